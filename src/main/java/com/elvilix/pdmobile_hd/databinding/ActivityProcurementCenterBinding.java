/*
 * Declares typed references to the procurement center screen's back button, title text, radio
 * group with its two list-type buttons, and view pager. It also offers static factories that
 * inflate activity_procurement_center or bind to an existing root of it. The overloads without a
 * component forward to the deprecated ones with DataBindingUtil's default component, and those
 * call the ViewDataBinding helpers with this layout id. The helpers return a subclass, such as
 * ActivityProcurementCenterBindingImpl, whose constructor fills these final fields.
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
 * Binding for activity_procurement_center.
 */
public abstract class ActivityProcurementCenterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView buttonBack;

  @NonNull
  public final android.widget.RadioButton buttonOrderInventoryList;

  @NonNull
  public final android.widget.RadioButton buttonOrderPurchaseList;

  @NonNull
  public final android.widget.RadioGroup orderListTypes;

  @NonNull
  public final android.widget.TextView txtLabelTitle;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Only subclasses call this, passing views already cast from the mapped bindings array; the
   * arguments must follow this parameter order, not the order of the array slots.
   */
  protected ActivityProcurementCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView buttonBack,
      android.widget.RadioButton buttonOrderInventoryList,
      android.widget.RadioButton buttonOrderPurchaseList,
      android.widget.RadioGroup orderListTypes,
      android.widget.TextView txtLabelTitle,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonOrderInventoryList = buttonOrderInventoryList;
    this.buttonOrderPurchaseList = buttonOrderPurchaseList;
    this.orderListTypes = orderListTypes;
    this.txtLabelTitle = txtLabelTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityProcurementCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object; callers of the non-deprecated overloads get
   * DataBindingUtil.getDefaultComponent() here.
   */
  @Deprecated
  @NonNull
  public static ActivityProcurementCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the result is always bound to
    // activity_procurement_center.
    return ViewDataBinding.<ActivityProcurementCenterBinding>inflateInternal(inflater, R.layout.activity_procurement_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProcurementCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProcurementCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back unattached and without parent layout
    // params.
    return ViewDataBinding.<ActivityProcurementCenterBinding>inflateInternal(inflater, R.layout.activity_procurement_center, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_procurement_center; the default component is
   * filled in as for inflate.
   */
  public static ActivityProcurementCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProcurementCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for this view and layout id; the cast narrows
    // its ViewDataBinding result to this type.
    return (ActivityProcurementCenterBinding)bind(component, view, R.layout.activity_procurement_center);
  }
}
