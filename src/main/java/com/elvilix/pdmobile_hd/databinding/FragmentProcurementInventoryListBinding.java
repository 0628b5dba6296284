/*
 * Declares the views of the procurement inventory list layout: delete and submit buttons, a
 * select-all check box, a RecyclerView and two summary TextViews. Unlike the shop cart layout, it
 * has no included binding and no bindable variables, so it only holds the views. The inflate and
 * bind overloads all resolve to R.layout.fragment_procurement_inventory_list and return this type;
 * those without a component use DataBindingUtil's default component.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

/**
 * Binding for fragment_procurement_inventory_list.
 */
public abstract class FragmentProcurementInventoryListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonDeleteSelected;

  @NonNull
  public final android.widget.Button buttonSubmitOrder;

  @NonNull
  public final android.widget.CheckBox checkboxSelectAll;

  /**
   * The list field is named shopCartList, after the view id in this layout.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView shopCartList;

  @NonNull
  public final android.widget.TextView txtProductCount;

  @NonNull
  public final android.widget.TextView txtTotal;

  /**
   * A subclass passes the views already cast from its mapped array; the parameter order must match
   * its super call, because an order mismatch puts a view into the wrong field or fails at the
   * cast.
   */
  protected FragmentProcurementInventoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonDeleteSelected,
      android.widget.Button buttonSubmitOrder,
      android.widget.CheckBox checkboxSelectAll,
      androidx.recyclerview.widget.RecyclerView shopCartList,
      android.widget.TextView txtProductCount,
      android.widget.TextView txtTotal) {
    // No included binding is registered, because this layout has none.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDeleteSelected = buttonDeleteSelected;
    this.buttonSubmitOrder = buttonSubmitOrder;
    this.checkboxSelectAll = checkboxSelectAll;
    this.shopCartList = shopCartList;
    this.txtProductCount = txtProductCount;
    this.txtTotal = txtTotal;
  }

  @NonNull
  public static FragmentProcurementInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot act as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProcurementInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated tree.
    return ViewDataBinding.<FragmentProcurementInventoryListBinding>inflateInternal(inflater, R.layout.fragment_procurement_inventory_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProcurementInventoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProcurementInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against a container.
    return ViewDataBinding.<FragmentProcurementInventoryListBinding>inflateInternal(inflater, R.layout.fragment_procurement_inventory_list, null, false, component);
  }

  public static FragmentProcurementInventoryListBinding bind(@NonNull View view) {
    // Binds an existing view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProcurementInventoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_procurement_inventory_list tree and casts the result to this
    // type.
    return (FragmentProcurementInventoryListBinding)bind(component, view, R.layout.fragment_procurement_inventory_list);
  }
}
