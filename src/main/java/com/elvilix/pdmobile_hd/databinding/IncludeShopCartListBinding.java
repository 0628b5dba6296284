/*
 * Exposes the shop cart panel's views as typed fields: add-product buttons, delete and submit
 * buttons, a select-all checkbox, the cart RecyclerView and the count and total text views. It
 * also declares one bindable boolean, deleteMulti. The read accessor lives here; the setter is
 * abstract, so each concrete binding decides how a change is turned into view updates. Instances
 * come from the static inflate methods using R.layout.include_shop_cart_list, or from bind on a
 * view that already exists. The component-free overloads forward to the deprecated ones with
 * DataBindingUtil's default component.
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
 * Binding for include_shop_cart_list.
 */
public abstract class IncludeShopCartListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView buttonAddShopProduct;

  @NonNull
  public final android.widget.TextView buttonAddShopProductMobile;

  @NonNull
  public final android.widget.Button buttonDeleteSelected;

  @NonNull
  public final android.widget.Button buttonSubmitOrder;

  @NonNull
  public final android.widget.CheckBox checkboxSelectAll;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView shopCartList;

  @NonNull
  public final android.widget.TextView txtProductCount;

  @NonNull
  public final android.widget.TextView txtTotal;

  /**
   * Holds the current deleteMulti value. It starts as false, and the subclass setter changes it
   * and then requests a rebind.
   */
  @Bindable
  protected boolean mDeleteMulti;

  /**
   * Subclasses must supply the eight views in exactly this parameter order. Their slot numbers do
   * not follow it.
   */
  protected IncludeShopCartListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView buttonAddShopProduct,
      android.widget.TextView buttonAddShopProductMobile,
      android.widget.Button buttonDeleteSelected,
      android.widget.Button buttonSubmitOrder,
      android.widget.CheckBox checkboxSelectAll,
      androidx.recyclerview.widget.RecyclerView shopCartList,
      android.widget.TextView txtProductCount,
      android.widget.TextView txtTotal) {
    // The local field count is forwarded unchanged; the subclasses pass zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddShopProduct = buttonAddShopProduct;
    this.buttonAddShopProductMobile = buttonAddShopProductMobile;
    this.buttonDeleteSelected = buttonDeleteSelected;
    this.buttonSubmitOrder = buttonSubmitOrder;
    this.checkboxSelectAll = checkboxSelectAll;
    this.shopCartList = shopCartList;
    this.txtProductCount = txtProductCount;
    this.txtTotal = txtTotal;
  }

  /**
   * Implementations store the value, mark the binding dirty and schedule a rebind. The visibility
   * of the cart views changes only when that rebind runs.
   */
  public abstract void setDeleteMulti(boolean deleteMulti);

  /**
   * Returns the stored value right away, even when the views have not yet been rebound to reflect
   * it.
   */
  public boolean getDeleteMulti() {
    return mDeleteMulti;
  }

  @NonNull
  public static IncludeShopCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeShopCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters. attachToRoot controls whether the inflated panel
    // is also added to that root.
    return ViewDataBinding.<IncludeShopCartListBinding>inflateInternal(inflater, R.layout.include_shop_cart_list, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeShopCartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeShopCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the panel is returned detached, and the caller must place getRoot() itself.
    return ViewDataBinding.<IncludeShopCartListBinding>inflateInternal(inflater, R.layout.include_shop_cart_list, null, false, component);
  }

  public static IncludeShopCartListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeShopCartListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from include_shop_cart_list, since that layout id is passed
    // along with the view.
    return (IncludeShopCartListBinding)bind(component, view, R.layout.include_shop_cart_list);
  }
}
