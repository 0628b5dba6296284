/*
 * Declares the views and Order variable for a procurement purchase row layout and provides
 * factories that inflate or bind that layout. The row pairs order id, creation time, item count
 * and total text with a nested RecyclerView for the order's products. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated twins. Every path
 * therefore ends in inflateInternal or the static bind for
 * R.layout.adapter_procurement_purchase_list_item.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.Order;

public abstract class AdapterProcurementPurchaseListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  /**
   * The nested list is exposed as a plain view; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtTotal;

  /**
   * Returned by getOrder; setOrder is abstract, so storing the order and scheduling the rebind
   * happen in the subclass.
   */
  @Bindable
  protected Order mOrder;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the six views
   * follow in alphabetical field order and are copied as given.
   */
  protected AdapterProcurementPurchaseListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout, RecyclerView productList, TextView txtCount,
      TextView txtCreateTime, TextView txtOrderId, TextView txtTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.productList = productList;
    this.txtCount = txtCount;
    this.txtCreateTime = txtCreateTime;
    this.txtOrderId = txtOrderId;
    this.txtTotal = txtTotal;
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static AdapterProcurementPurchaseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProcurementPurchaseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterProcurementPurchaseListItemBinding>inflateInternal(inflater, R.layout.adapter_procurement_purchase_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProcurementPurchaseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProcurementPurchaseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the row comes back unattached, so the caller must add its root view to a
    // container.
    return ViewDataBinding.<AdapterProcurementPurchaseListItemBinding>inflateInternal(inflater, R.layout.adapter_procurement_purchase_list_item, null, false, component);
  }

  public static AdapterProcurementPurchaseListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterProcurementPurchaseListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, since the static bind picks
    // the binding class by its layout id.
    return (AdapterProcurementPurchaseListItemBinding)bind(component, view, R.layout.adapter_procurement_purchase_list_item);
  }
}
