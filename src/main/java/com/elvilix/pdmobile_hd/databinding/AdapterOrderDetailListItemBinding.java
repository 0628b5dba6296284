/*
 * Exposes the view handles and the OrderProduct variable of the order-detail list row, and
 * provides static factories that inflate or bind layout adapter_order_detail_list_item. The
 * concrete subclass implements setOrderProduct, which stores mOrderProduct and schedules a rebind.
 * getOrderProduct only returns the value last set. Each overload that takes no component delegates
 * to one that passes DataBindingUtil's default component, and every path ends in inflateInternal
 * or bind with the same layout id.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.OrderProduct;

public abstract class AdapterOrderDetailListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView inputLocation;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtIndex;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtRemark;

  /**
   * Holds the value last given to setOrderProduct. It is null until the first call, and
   * getOrderProduct returns it unchanged.
   */
  @Bindable
  protected OrderProduct mOrderProduct;

  /**
   * Subclasses resolve and cast the views before calling this constructor, and the views must
   * arrive in this parameter order. _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected AdapterOrderDetailListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCover, TextView inputLocation, TextView txtAmount, TextView txtCount,
      TextView txtIndex, TextView txtName, TextView txtPrice, TextView txtRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.inputLocation = inputLocation;
    this.txtAmount = txtAmount;
    this.txtCount = txtCount;
    this.txtIndex = txtIndex;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtRemark = txtRemark;
  }

  public abstract void setOrderProduct(@Nullable OrderProduct orderProduct);

  @Nullable
  public OrderProduct getOrderProduct() {
    return mOrderProduct;
  }

  @NonNull
  public static AdapterOrderDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this is equivalent to calling the four-argument
    // overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOrderDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated row is not added to root, but root can still supply
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<AdapterOrderDetailListItemBinding>inflateInternal(inflater, R.layout.adapter_order_detail_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOrderDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which suits callers that attach the row themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOrderDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the row is returned detached.
    return ViewDataBinding.<AdapterOrderDetailListItemBinding>inflateInternal(inflater, R.layout.adapter_order_detail_list_item, null, false, component);
  }

  public static AdapterOrderDetailListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOrderDetailListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated adapter_order_detail_list_item for the result to
    // match this binding type.
    return (AdapterOrderDetailListItemBinding)bind(component, view, R.layout.adapter_order_detail_list_item);
  }
}
