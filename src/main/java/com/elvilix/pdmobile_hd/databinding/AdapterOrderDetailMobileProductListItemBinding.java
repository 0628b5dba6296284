/*
 * Exposes the root layout, the count, price and parameter text views, and the OrderProduct
 * variable for the mobile product row of an order detail. It also offers static factories that
 * inflate or bind layout adapter_order_detail_mobile_product_list_item. setOrderProduct is left to
 * the subclass, which stores the product and schedules a rebind. The overloads without a component
 * pass DataBindingUtil's default component, and all paths reach inflateInternal or bind with this
 * layout id.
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
import com.elvilix.pdmobile_hd.entity.OrderProduct;

public abstract class AdapterOrderDetailMobileProductListItemBinding extends ViewDataBinding {
  /**
   * The subclass passes slot 0 here, which is the row's root view, so this field and getRoot refer
   * to the same view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductParams;

  /**
   * Null until setOrderProduct runs, and getOrderProduct returns it as stored.
   */
  @Bindable
  protected OrderProduct mOrderProduct;

  /**
   * Views must be resolved and cast by the caller and passed in this order. _localFieldCount is
   * the number of observable fields the base class tracks.
   */
  protected AdapterOrderDetailMobileProductListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout, TextView txtCount, TextView txtPrice,
      TextView txtProductParams) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.txtCount = txtCount;
    this.txtPrice = txtPrice;
    this.txtProductParams = txtProductParams;
  }

  public abstract void setOrderProduct(@Nullable OrderProduct orderProduct);

  @Nullable
  public OrderProduct getOrderProduct() {
    return mOrderProduct;
  }

  @NonNull
  public static AdapterOrderDetailMobileProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the row can be attached to root at once or later,
    // depending on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOrderDetailMobileProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only informs layout parameters and the row is returned
    // detached.
    return ViewDataBinding.<AdapterOrderDetailMobileProductListItemBinding>inflateInternal(inflater, R.layout.adapter_order_detail_mobile_product_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOrderDetailMobileProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOrderDetailMobileProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned unattached for the caller to add.
    return ViewDataBinding.<AdapterOrderDetailMobileProductListItemBinding>inflateInternal(inflater, R.layout.adapter_order_detail_mobile_product_list_item, null, false, component);
  }

  public static AdapterOrderDetailMobileProductListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOrderDetailMobileProductListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated adapter_order_detail_mobile_product_list_item for
    // the cast to this type to hold.
    return (AdapterOrderDetailMobileProductListItemBinding)bind(component, view, R.layout.adapter_order_detail_mobile_product_list_item);
  }
}
