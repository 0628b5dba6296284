/*
 * Declares the typed view handles and the bindable spec-info slot for the price-modification spec
 * list item, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each non-deprecated factory forwards to its deprecated twin with the
 * default binding component, which hands the layout resource to ViewDataBinding's inflate or bind
 * machinery. The concrete subclass receives the resolved views through the protected constructor.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.ProductSpecInfo;

public abstract class AdapterProductModifyPriceSpecsListItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputModifyPrice;

  @NonNull
  public final LinearLayout layoutParamLabel;

  @NonNull
  public final TextView txtPrice;

  /**
   * Holds the value last passed to setProductSpecInfo; subclasses write it, and getProductSpecInfo
   * reads it back, returning null until something is set.
   */
  @Bindable
  protected ProductSpecInfo mProductSpecInfo;

  /**
   * Only subclasses build instances; the three views arrive already resolved from the inflated
   * tree and stay fixed because the fields are final.
   */
  protected AdapterProductModifyPriceSpecsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inputModifyPrice, LinearLayout layoutParamLabel,
      TextView txtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputModifyPrice = inputModifyPrice;
    this.layoutParamLabel = layoutParamLabel;
    this.txtPrice = txtPrice;
  }

  public abstract void setProductSpecInfo(@Nullable ProductSpecInfo productSpecInfo);

  @Nullable
  public ProductSpecInfo getProductSpecInfo() {
    return mProductSpecInfo;
  }

  @NonNull
  public static AdapterProductModifyPriceSpecsListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters and the caller attaches
    // the view itself, as a list adapter does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProductModifyPriceSpecsListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterProductModifyPriceSpecsListItemBinding>inflateInternal(inflater, R.layout.adapter_product_modify_price_specs_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProductModifyPriceSpecsListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProductModifyPriceSpecsListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the row is inflated without parent layout parameters.
    return ViewDataBinding.<AdapterProductModifyPriceSpecsListItemBinding>inflateInternal(inflater, R.layout.adapter_product_modify_price_specs_list_item, null, false, component);
  }

  public static AdapterProductModifyPriceSpecsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterProductModifyPriceSpecsListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // adapter_product_modify_price_specs_list_item.
    return (AdapterProductModifyPriceSpecsListItemBinding)bind(component, view, R.layout.adapter_product_modify_price_specs_list_item);
  }
}
