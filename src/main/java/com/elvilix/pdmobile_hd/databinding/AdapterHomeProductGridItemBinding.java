/*
 * Gives callers typed handles to the thumbnail, container and price views of one home-grid product
 * cell, plus the Product shown in it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with adapter_home_product_grid_item. The bind overloads wrap a
 * view that is already inflated from that layout. The subclass that fills the view fields also
 * implements setProduct, so a caller inflates or binds first, then sets the product, and the views
 * change on the next binding pass.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.Product;

/**
 * Binding for R.layout.adapter_home_product_grid_item, one product cell of the home grids.
 */
public abstract class AdapterHomeProductGridItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView txtPrice;

  /**
   * Written by setProduct in the subclass, which also marks the binding dirty. Assigning the field
   * directly would leave the views showing the old product.
   */
  @Bindable
  protected Product mProduct;

  protected AdapterHomeProductGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgThumb, LinearLayout layout, TextView txtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThumb = imgThumb;
    this.layout = layout;
    this.txtPrice = txtPrice;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static AdapterHomeProductGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHomeProductGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params, which is the usual way to
    // inflate a RecyclerView item.
    return ViewDataBinding.<AdapterHomeProductGridItemBinding>inflateInternal(inflater, R.layout.adapter_home_product_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeProductGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHomeProductGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent drops the root's XML layout params.
    return ViewDataBinding.<AdapterHomeProductGridItemBinding>inflateInternal(inflater, R.layout.adapter_home_product_grid_item, null, false, component);
  }

  public static AdapterHomeProductGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeProductGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterHomeProductGridItemBinding)bind(component, view, R.layout.adapter_home_product_grid_item);
  }
}
