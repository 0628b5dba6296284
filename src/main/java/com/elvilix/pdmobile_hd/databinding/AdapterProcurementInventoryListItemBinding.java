/*
 * Declares the views and the ShopCart variable for the procurement inventory row layout and
 * provides factory methods that inflate or bind that layout. The row holds a checkbox, a delete
 * button, a NumberAddSubView quantity control, and price and parameter text. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to their deprecated twins. Every path
 * therefore ends in inflateInternal or the static bind for
 * R.layout.adapter_procurement_inventory_list_item.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.library.widget.NumberAddSubView;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.ShopCart;

public abstract class AdapterProcurementInventoryListItemBinding extends ViewDataBinding {
  /**
   * The public final view fields are set once in the constructor and let callers reach each view
   * without a findViewById lookup.
   */
  @NonNull
  public final ImageView buttonDelete;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final NumberAddSubView numberView;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductParams;

  /**
   * Returned by getShopCart; the subclass setter stores it and schedules a rebind.
   */
  @Bindable
  protected ShopCart mShopCart;

  /**
   * The arguments after _localFieldCount arrive in alphabetical field order and are copied
   * directly into the matching fields.
   */
  protected AdapterProcurementInventoryListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView buttonDelete, CheckBox checkbox, LinearLayout layout,
      NumberAddSubView numberView, TextView txtPrice, TextView txtProductParams) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDelete = buttonDelete;
    this.checkbox = checkbox;
    this.layout = layout;
    this.numberView = numberView;
    this.txtPrice = txtPrice;
    this.txtProductParams = txtProductParams;
  }

  public abstract void setShopCart(@Nullable ShopCart shopCart);

  @Nullable
  public ShopCart getShopCart() {
    return mShopCart;
  }

  @NonNull
  public static AdapterProcurementInventoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProcurementInventoryListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterProcurementInventoryListItemBinding>inflateInternal(inflater, R.layout.adapter_procurement_inventory_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProcurementInventoryListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProcurementInventoryListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row comes back unattached and the caller must add its root view
    // to a container.
    return ViewDataBinding.<AdapterProcurementInventoryListItemBinding>inflateInternal(inflater, R.layout.adapter_procurement_inventory_list_item, null, false, component);
  }

  public static AdapterProcurementInventoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterProcurementInventoryListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since the static bind picks the
    // binding class by that layout id.
    return (AdapterProcurementInventoryListItemBinding)bind(component, view, R.layout.adapter_procurement_inventory_list_item);
  }
}
