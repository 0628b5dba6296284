/*
 * Gives callers the delete button and its label, the row container, and the state, total and
 * update-time texts of one order-center row, together with the Order shown in it. The subclass
 * implements setOrder and writes three further text views from the order during a binding pass.
 * The six views declared here are not written by the binding. All inflate overloads end in
 * ViewDataBinding.inflateInternal with adapter_order_center_list_item, and the bind overloads wrap
 * an existing view.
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
 * Binding for adapter_order_center_list_item.
 */
public abstract class AdapterOrderCenterListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout buttonDelete;

  @NonNull
  public final android.widget.TextView buttonDeleteText;

  @NonNull
  public final android.widget.LinearLayout orderItem;

  @NonNull
  public final android.widget.TextView txtStateDescription;

  @NonNull
  public final android.widget.TextView txtTotal;

  @NonNull
  public final android.widget.TextView txtUpdateTime;

  /**
   * Set through setOrder in the subclass, which also flags a rebind. Assigning the field directly
   * leaves the texts stale.
   */
  @Bindable
  protected com.elvilix.pdmobile_hd.entity.Order mOrder;

  /**
   * The subclass passes each view from its slot in the order declared here, so reordering the
   * parameters requires changing both classes.
   */
  protected AdapterOrderCenterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout buttonDelete,
      android.widget.TextView buttonDeleteText,
      android.widget.LinearLayout orderItem,
      android.widget.TextView txtStateDescription,
      android.widget.TextView txtTotal,
      android.widget.TextView txtUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDelete = buttonDelete;
    this.buttonDeleteText = buttonDeleteText;
    this.orderItem = orderItem;
    this.txtStateDescription = txtStateDescription;
    this.txtTotal = txtTotal;
    this.txtUpdateTime = txtUpdateTime;
  }

  /**
   * Null is accepted and clears the texts bound from the order on the next pass.
   */
  public abstract void setOrder(@Nullable com.elvilix.pdmobile_hd.entity.Order order);

  @Nullable
  public com.elvilix.pdmobile_hd.entity.Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static AdapterOrderCenterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOrderCenterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent supplies only layout params, as list adapters need.
    return ViewDataBinding.<AdapterOrderCenterListItemBinding>inflateInternal(inflater, R.layout.adapter_order_center_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOrderCenterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOrderCenterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent drops the row's XML layout params.
    return ViewDataBinding.<AdapterOrderCenterListItemBinding>inflateInternal(inflater, R.layout.adapter_order_center_list_item, null, false, component);
  }

  public static AdapterOrderCenterListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOrderCenterListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterOrderCenterListItemBinding)bind(component, view, R.layout.adapter_order_center_list_item);
  }
}
