/*
 * Declares the typed view fields and the product variable for a browsing-history grid cell, plus
 * the static factories that produce it. inflate builds a new view tree from
 * adapter_customer_product_history_grid_item, bind wraps a view that already exists, and both
 * return this abstract type while setProduct is left to the concrete subclass. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

/**
 * Binding for adapter_customer_product_history_grid_item.
 */
public abstract class AdapterCustomerProductHistoryGridItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgThumb;

  @NonNull
  public final android.widget.LinearLayout layout;

  @NonNull
  public final android.widget.TextView txtName;

  @NonNull
  public final android.widget.TextView txtPrice;

  /**
   * Holds the last BrowsingHistory the subclass stored in setProduct; getProduct returns it as is,
   * and it is null until one is set.
   */
  @Bindable
  protected com.elvilix.pdmobile_hd.entity.BrowsingHistory mProduct;

  /**
   * The subclass finds the four views and passes them in, and _localFieldCount tells the base
   * class how many observable fields it may watch.
   */
  protected AdapterCustomerProductHistoryGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgThumb,
      android.widget.LinearLayout layout,
      android.widget.TextView txtName,
      android.widget.TextView txtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThumb = imgThumb;
    this.layout = layout;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
  }

  public abstract void setProduct(@Nullable com.elvilix.pdmobile_hd.entity.BrowsingHistory product);

  @Nullable
  public com.elvilix.pdmobile_hd.entity.BrowsingHistory getProduct() {
    return mProduct;
  }

  @NonNull
  public static AdapterCustomerProductHistoryGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCustomerProductHistoryGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<AdapterCustomerProductHistoryGridItemBinding>inflateInternal(inflater, R.layout.adapter_customer_product_history_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCustomerProductHistoryGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCustomerProductHistoryGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root view is neither attached nor given layout parameters
    // from a container.
    return ViewDataBinding.<AdapterCustomerProductHistoryGridItemBinding>inflateInternal(inflater, R.layout.adapter_customer_product_history_grid_item, null, false, component);
  }

  public static AdapterCustomerProductHistoryGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCustomerProductHistoryGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view; the result is cast to
    // this abstract type.
    return (AdapterCustomerProductHistoryGridItemBinding)bind(component, view, R.layout.adapter_customer_product_history_grid_item);
  }
}
