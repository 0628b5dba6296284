/*
 * Declares the holder for one product-detail parameter row: a key TextView, a value TextView, the
 * ProductParameter held for binding, and static factories that inflate
 * R.layout.adapter_product_detail_params_list_item or wrap a view that is already inflated. All
 * factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). Data enters through setProductParameter,
 * and getProductParameter returns the last stored value.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.ProductParameter;

public abstract class AdapterProductDetailParamsListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtKey;

  @NonNull
  public final TextView txtValue;

  /**
   * Holds the value last passed to setProductParameter and stays null until the first call.
   */
  @Bindable
  protected ProductParameter mProductParameter;

  /**
   * txtKey and txtValue arrive in the order the subclasses read them from bindings[1] and
   * bindings[2].
   */
  protected AdapterProductDetailParamsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtKey, TextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtKey = txtKey;
    this.txtValue = txtValue;
  }

  public abstract void setProductParameter(@Nullable ProductParameter productParameter);

  @Nullable
  public ProductParameter getProductParameter() {
    return mProductParameter;
  }

  /**
   * attachToRoot false keeps the row out of root while still taking root's layout parameters.
   */
  @NonNull
  public static AdapterProductDetailParamsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProductDetailParamsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterProductDetailParamsListItemBinding>inflateInternal(inflater, R.layout.adapter_product_detail_params_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProductDetailParamsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the row's root gets no layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static AdapterProductDetailParamsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterProductDetailParamsListItemBinding>inflateInternal(inflater, R.layout.adapter_product_detail_params_list_item, null, false, component);
  }

  public static AdapterProductDetailParamsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  @Deprecated
  public static AdapterProductDetailParamsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterProductDetailParamsListItemBinding)bind(component, view, R.layout.adapter_product_detail_params_list_item);
  }
}
