/*
 * Declares typed handles for fragment_procurement_purchase_list: a RecyclerView and the binding of
 * an included pager-navigation layout. It also offers static inflate and bind entry points. Every
 * inflate overload ends in inflateInternal with the same layout id, and bind casts the base bind
 * result. The implementing class chosen for that layout fills the fields through the protected
 * constructor.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

/**
 * Binding for fragment_procurement_purchase_list.
 */
public abstract class FragmentProcurementPurchaseListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView orderList;

  @NonNull
  public final com.elvilix.pdmobile_hd.databinding.IncludePagerNavigationBinding pagerNavigation;

  protected FragmentProcurementPurchaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView orderList,
      com.elvilix.pdmobile_hd.databinding.IncludePagerNavigationBinding pagerNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderList = orderList;
    this.pagerNavigation = pagerNavigation;
    // Marks pagerNavigation as contained in this binding, so the child's binding work is driven
    // through this parent rather than scheduled on its own.
    setContainedBinding(this.pagerNavigation);
  }

  @NonNull
  public static FragmentProcurementPurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProcurementPurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only supplies layout params, and the
    // returned root is not added to it.
    return ViewDataBinding.<FragmentProcurementPurchaseListBinding>inflateInternal(inflater, R.layout.fragment_procurement_purchase_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProcurementPurchaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProcurementPurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params are taken from a container for the new root view.
    return ViewDataBinding.<FragmentProcurementPurchaseListBinding>inflateInternal(inflater, R.layout.fragment_procurement_purchase_list, null, false, component);
  }

  public static FragmentProcurementPurchaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProcurementPurchaseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class by layout id, so the cast only holds when the view
    // is the root of this layout.
    return (FragmentProcurementPurchaseListBinding)bind(component, view, R.layout.fragment_procurement_purchase_list);
  }
}
