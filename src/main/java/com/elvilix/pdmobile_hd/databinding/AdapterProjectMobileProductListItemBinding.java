/*
 * Exposes the count, price and parameter text views of the
 * adapter_project_mobile_product_list_item layout and holds one bindable Product. setProduct is
 * abstract, so the subclass returned by inflate or bind decides which views the product fills;
 * getProduct only returns the stored field. Every factory ends in inflateInternal or bind with
 * this layout id, using the default component when none is given.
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
 * Binding for adapter_project_mobile_product_list_item.
 */
public abstract class AdapterProjectMobileProductListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtCount;

  @NonNull
  public final android.widget.TextView txtPrice;

  @NonNull
  public final android.widget.TextView txtProductParams;

  /**
   * Holds the product last stored by a subclass; it is null until then.
   */
  @Bindable
  protected com.elvilix.pdmobile_hd.entity.Product mProduct;

  /**
   * The three TextViews are assigned by position, so swapping arguments still compiles but points
   * the fields at the wrong views.
   */
  protected AdapterProjectMobileProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txtCount,
      android.widget.TextView txtPrice,
      android.widget.TextView txtProductParams) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCount = txtCount;
    this.txtPrice = txtPrice;
    this.txtProductParams = txtProductParams;
  }

  /**
   * Abstract: storing the product and refreshing the views is left to the subclass.
   */
  public abstract void setProduct(@Nullable com.elvilix.pdmobile_hd.entity.Product product);

  @Nullable
  public com.elvilix.pdmobile_hd.entity.Product getProduct() {
    return mProduct;
  }

  /**
   * The binding is returned whether or not attachToRoot adds the inflated root to root.
   */
  @NonNull
  public static AdapterProjectMobileProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProjectMobileProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterProjectMobileProductListItemBinding>inflateInternal(inflater, R.layout.adapter_project_mobile_product_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProjectMobileProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProjectMobileProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller adds the root view and supplies its layout
    // parameters.
    return ViewDataBinding.<AdapterProjectMobileProductListItemBinding>inflateInternal(inflater, R.layout.adapter_project_mobile_product_list_item, null, false, component);
  }

  /**
   * The view must come from this layout, because bind checks it against this layout id.
   */
  public static AdapterProjectMobileProductListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterProjectMobileProductListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterProjectMobileProductListItemBinding)bind(component, view, R.layout.adapter_project_mobile_product_list_item);
  }
}
