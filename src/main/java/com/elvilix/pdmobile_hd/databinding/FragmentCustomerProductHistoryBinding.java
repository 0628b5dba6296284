/*
 * Declares the typed view fields of the customer product history layout: the product RecyclerView
 * and the included pager-navigation binding. The static inflate and bind overloads all end in the
 * library's inflateInternal or bind, using layout R.layout.fragment_customer_product_history, and
 * return this type. Overloads without a component argument use DataBindingUtil's default
 * component.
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
 * Binding for fragment_customer_product_history.
 */
public abstract class FragmentCustomerProductHistoryBinding extends ViewDataBinding {
  @NonNull
  public final com.elvilix.pdmobile_hd.databinding.IncludePagerNavigationBinding pagerNavigation;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView productList;

  /**
   * The subclass supplies the views already cast from its binding array; the order of the
   * parameters must match the order of its super call.
   */
  protected FragmentCustomerProductHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elvilix.pdmobile_hd.databinding.IncludePagerNavigationBinding pagerNavigation,
      androidx.recyclerview.widget.RecyclerView productList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerNavigation = pagerNavigation;
    // Registers the included binding as contained in this one, which the subclass relies on when
    // it forwards invalidation and rebinding to pagerNavigation.
    setContainedBinding(this.pagerNavigation);
    this.productList = productList;
  }

  @NonNull
  public static FragmentCustomerProductHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerProductHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCustomerProductHistoryBinding>inflateInternal(inflater, R.layout.fragment_customer_product_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerProductHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerProductHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not resolved against any container.
    return ViewDataBinding.<FragmentCustomerProductHistoryBinding>inflateInternal(inflater, R.layout.fragment_customer_product_history, null, false, component);
  }

  public static FragmentCustomerProductHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerProductHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_customer_product_history and casts the result to this
    // type.
    return (FragmentCustomerProductHistoryBinding)bind(component, view, R.layout.fragment_customer_product_history);
  }
}
