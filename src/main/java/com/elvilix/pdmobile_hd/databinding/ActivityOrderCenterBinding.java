/*
 * Holds typed references to the views of the activity_order_center layout and offers static
 * factories that either inflate that layout or attach to a view tree that already exists. Every
 * inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.activity_order_center. The concrete subclass passes each view in through the
 * constructor. The included pager navigation arrives as its own binding and is linked to this one
 * as a contained child.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.pdmobile_hd.R;

public abstract class ActivityOrderCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final IncludePagerNavigationBinding pagerNavigation;

  @NonNull
  public final TextView txtLabelAmount;

  @NonNull
  public final TextView txtLabelClientName;

  @NonNull
  public final TextView txtLabelOrderCenterTitle;

  @NonNull
  public final TextView txtLabelOrderNumber;

  @NonNull
  public final TextView txtLabelOrderStatus;

  @NonNull
  public final TextView txtLabelSeller;

  @NonNull
  public final TextView txtLabelUpdateTime;

  /**
   * _localFieldCount is the number of observed slots the base class tracks. The Impl passes 1,
   * which reserves slot 0 for the included pager navigation.
   */
  protected ActivityOrderCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonBack, RecyclerView orderList, IncludePagerNavigationBinding pagerNavigation,
      TextView txtLabelAmount, TextView txtLabelClientName, TextView txtLabelOrderCenterTitle,
      TextView txtLabelOrderNumber, TextView txtLabelOrderStatus, TextView txtLabelSeller,
      TextView txtLabelUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.orderList = orderList;
    this.pagerNavigation = pagerNavigation;
    // This call must come after the field is assigned. It links the included binding to this one
    // so that its rebinds are driven through this binding rather than scheduled on their own.
    setContainedBinding(this.pagerNavigation);
    this.txtLabelAmount = txtLabelAmount;
    this.txtLabelClientName = txtLabelClientName;
    this.txtLabelOrderCenterTitle = txtLabelOrderCenterTitle;
    this.txtLabelOrderNumber = txtLabelOrderNumber;
    this.txtLabelOrderStatus = txtLabelOrderStatus;
    this.txtLabelSeller = txtLabelSeller;
    this.txtLabelUpdateTime = txtLabelUpdateTime;
  }

  @NonNull
  public static ActivityOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the app-wide default component. When attachToRoot is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class mapped to that layout id.
    return ViewDataBinding.<ActivityOrderCenterBinding>inflateInternal(inflater, R.layout.activity_order_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the returned root is detached and gets no
    // container layout params.
    return ViewDataBinding.<ActivityOrderCenterBinding>inflateInternal(inflater, R.layout.activity_order_center, null, false, component);
  }

  public static ActivityOrderCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for an already inflated view by its layout id; no new
    // views are created.
    return (ActivityOrderCenterBinding)bind(component, view, R.layout.activity_order_center);
  }
}
