/*
 * Typed view holder for the activity_order_center_mobile layout, which exposes only a back button,
 * a title and the order list. The concrete subclass supplies these three views through the
 * constructor. Every static inflate and bind overload resolves through ViewDataBinding, keyed by
 * R.layout.activity_order_center_mobile.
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

public abstract class ActivityOrderCenterMobileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final TextView txtLabelOrderCenterTitle;

  /**
   * Unlike the full order center binding, this one has no included layout, so no binding is
   * registered as contained.
   */
  protected ActivityOrderCenterMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView buttonBack, RecyclerView orderList,
      TextView txtLabelOrderCenterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.orderList = orderList;
    this.txtLabelOrderCenterTitle = txtLabelOrderCenterTitle;
  }

  @NonNull
  public static ActivityOrderCenterMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only adds the default component. The overload that takes a component does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCenterMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root immediately.
    return ViewDataBinding.<ActivityOrderCenterMobileBinding>inflateInternal(inflater, R.layout.activity_order_center_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderCenterMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCenterMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityOrderCenterMobileBinding>inflateInternal(inflater, R.layout.activity_order_center_mobile, null, false, component);
  }

  public static ActivityOrderCenterMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderCenterMobileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout rather than inflating a new
    // one.
    return (ActivityOrderCenterMobileBinding)bind(component, view, R.layout.activity_order_center_mobile);
  }
}
