/*
 * Declares the views and bindable variables for the mobile order-form row layout and provides the
 * factory methods that create a binding for it. The concrete subclass supplies the setters and the
 * view updates. Each inflate or bind overload without a component argument forwards to its twin
 * with DataBindingUtil.getDefaultComponent(). Every path therefore ends in inflateInternal or the
 * static bind keyed on R.layout.adapter_order_form_mobile_list_item.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.ShopCart;

public abstract class AdapterOrderFormMobileListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductParams;

  /**
   * Read back by getShopCart; the subclass setter writes it and marks the binding dirty.
   */
  @Bindable
  protected ShopCart mShopCart;

  /**
   * Backing value for getEditable, written through setEditable.
   */
  @Bindable
  protected boolean mEditable;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the view arguments
   * are copied in this order into the public final fields.
   */
  protected AdapterOrderFormMobileListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout, TextView txtCount, TextView txtPrice,
      TextView txtProductParams) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.txtCount = txtCount;
    this.txtPrice = txtPrice;
    this.txtProductParams = txtProductParams;
  }

  public abstract void setShopCart(@Nullable ShopCart shopCart);

  @Nullable
  public ShopCart getShopCart() {
    return mShopCart;
  }

  public abstract void setEditable(boolean editable);

  public boolean getEditable() {
    return mEditable;
  }

  @NonNull
  public static AdapterOrderFormMobileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderFormMobileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterOrderFormMobileListItemBinding>inflateInternal(inflater, R.layout.adapter_order_form_mobile_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOrderFormMobileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderFormMobileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new row is inflated unattached, so the caller must add its root view to
    // a container.
    return ViewDataBinding.<AdapterOrderFormMobileListItemBinding>inflateInternal(inflater, R.layout.adapter_order_form_mobile_list_item, null, false, component);
  }

  public static AdapterOrderFormMobileListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOrderFormMobileListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, because the static bind
    // picks the binding class by that layout id.
    return (AdapterOrderFormMobileListItemBinding)bind(component, view, R.layout.adapter_order_form_mobile_list_item);
  }
}
