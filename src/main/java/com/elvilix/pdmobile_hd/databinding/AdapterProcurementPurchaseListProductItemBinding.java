/*
 * Declares the typed view holder for one purchase-list product row: three public TextViews, the
 * OrderProduct held for binding, and static factories that either inflate
 * R.layout.adapter_procurement_purchase_list_product_item or wrap a view that is already inflated.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, which create the
 * concrete subclass. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 * Callers supply the row's data through setOrderProduct, whose concrete body decides which views
 * change, while getOrderProduct only returns the last stored value.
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
 * Binding for adapter_procurement_purchase_list_product_item.
 */
public abstract class AdapterProcurementPurchaseListProductItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtCostPrice;

  @NonNull
  public final android.widget.TextView txtProductParams;

  @NonNull
  public final android.widget.TextView txtTotal;

  /**
   * Holds the value last passed to setOrderProduct and stays null until the first call.
   */
  @Bindable
  protected com.elvilix.pdmobile_hd.entity.OrderProduct mOrderProduct;

  /**
   * Subclasses pass the views already found in the inflated tree, so each final field is set
   * exactly once. _localFieldCount is the number of observable fields the base class tracks for
   * this binding.
   */
  protected AdapterProcurementPurchaseListProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txtCostPrice,
      android.widget.TextView txtProductParams,
      android.widget.TextView txtTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCostPrice = txtCostPrice;
    this.txtProductParams = txtProductParams;
    this.txtTotal = txtTotal;
  }

  public abstract void setOrderProduct(@Nullable com.elvilix.pdmobile_hd.entity.OrderProduct orderProduct);

  @Nullable
  public com.elvilix.pdmobile_hd.entity.OrderProduct getOrderProduct() {
    return mOrderProduct;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it,
   * so the caller decides when the row joins a parent.
   */
  @NonNull
  public static AdapterProcurementPurchaseListProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProcurementPurchaseListProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterProcurementPurchaseListProductItemBinding>inflateInternal(inflater, R.layout.adapter_procurement_purchase_list_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProcurementPurchaseListProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until one
   * adds it.
   */
  @Deprecated
  @NonNull
  public static AdapterProcurementPurchaseListProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterProcurementPurchaseListProductItemBinding>inflateInternal(inflater, R.layout.adapter_procurement_purchase_list_product_item, null, false, component);
  }

  public static AdapterProcurementPurchaseListProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @Deprecated
  public static AdapterProcurementPurchaseListProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterProcurementPurchaseListProductItemBinding)bind(component, view, R.layout.adapter_procurement_purchase_list_product_item);
  }
}
