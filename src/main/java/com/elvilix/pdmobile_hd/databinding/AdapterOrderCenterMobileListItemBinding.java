/*
 * Gives callers the delete icon, pay button and nested product list, plus the amount, client-name
 * label, order-number and product-count texts of one mobile order-center row, along with the Order
 * it shows. setOrder is left to a subclass, and getOrder returns whatever that subclass last
 * stored. All inflate overloads end in ViewDataBinding.inflateInternal with
 * adapter_order_center_mobile_list_item. The bind overloads wrap a view already inflated from that
 * layout.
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
 * Binding for adapter_order_center_mobile_list_item.
 */
public abstract class AdapterOrderCenterMobileListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView buttonDelete;

  @NonNull
  public final android.widget.TextView buttonToPay;

  /**
   * A RecyclerView inside the row. Nothing here gives it an adapter, so its items depend on what
   * the holder of the binding sets.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView productList;

  @NonNull
  public final android.widget.TextView txtAmount;

  @NonNull
  public final android.widget.TextView txtLabelClientName;

  @NonNull
  public final android.widget.TextView txtOrderNumber;

  @NonNull
  public final android.widget.TextView txtProductCount;

  /**
   * Meant to be changed through setOrder, so that the subclass can schedule a rebind. getOrder
   * reads it back as is.
   */
  @Bindable
  protected com.elvilix.pdmobile_hd.entity.Order mOrder;

  /**
   * Stores the views in the given order, so a subclass must pass them exactly as listed here.
   */
  protected AdapterOrderCenterMobileListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView buttonDelete,
      android.widget.TextView buttonToPay,
      androidx.recyclerview.widget.RecyclerView productList,
      android.widget.TextView txtAmount,
      android.widget.TextView txtLabelClientName,
      android.widget.TextView txtOrderNumber,
      android.widget.TextView txtProductCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDelete = buttonDelete;
    this.buttonToPay = buttonToPay;
    this.productList = productList;
    this.txtAmount = txtAmount;
    this.txtLabelClientName = txtLabelClientName;
    this.txtOrderNumber = txtOrderNumber;
    this.txtProductCount = txtProductCount;
  }

  public abstract void setOrder(@Nullable com.elvilix.pdmobile_hd.entity.Order order);

  @Nullable
  public com.elvilix.pdmobile_hd.entity.Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static AdapterOrderCenterMobileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOrderCenterMobileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the row out of the parent while still using its layout params, as
    // RecyclerView adapters require.
    return ViewDataBinding.<AdapterOrderCenterMobileListItemBinding>inflateInternal(inflater, R.layout.adapter_order_center_mobile_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOrderCenterMobileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOrderCenterMobileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent drops the row's XML layout params.
    return ViewDataBinding.<AdapterOrderCenterMobileListItemBinding>inflateInternal(inflater, R.layout.adapter_order_center_mobile_list_item, null, false, component);
  }

  public static AdapterOrderCenterMobileListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOrderCenterMobileListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_order_center_mobile_list_item.
    return (AdapterOrderCenterMobileListItemBinding)bind(component, view, R.layout.adapter_order_center_mobile_list_item);
  }
}
