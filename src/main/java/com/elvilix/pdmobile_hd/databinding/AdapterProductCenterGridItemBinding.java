/*
 * Declares the typed holder for one product-center grid cell: six views exposed as public final
 * fields, the Product held for binding, and static factories that inflate
 * R.layout.adapter_product_center_grid_item or wrap a view that is already inflated. The factories
 * route through ViewDataBinding.inflateInternal or ViewDataBinding.bind, which produce the
 * concrete subclass. The overloads without a component use DataBindingUtil.getDefaultComponent().
 * Data enters through setProduct, and getProduct returns only the last stored value.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.Product;

public abstract class AdapterProductCenterGridItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonAddToShopCart;

  @NonNull
  public final ImageView buttonFavorite;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  /**
   * Holds the value last passed to setProduct and stays null until the first call.
   */
  @Bindable
  protected Product mProduct;

  /**
   * The parameters arrive in the order the subclasses read them, from bindings[1] through
   * bindings[6], so each field is set exactly once here.
   */
  protected AdapterProductCenterGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView buttonAddToShopCart, ImageView buttonFavorite, ImageView imgThumb, LinearLayout layout, TextView txtName, TextView txtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddToShopCart = buttonAddToShopCart;
    this.buttonFavorite = buttonFavorite;
    this.imgThumb = imgThumb;
    this.layout = layout;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the cell is not added to it,
   * so the caller adds it to a parent itself.
   */
  @NonNull
  public static AdapterProductCenterGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProductCenterGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterProductCenterGridItemBinding>inflateInternal(inflater, R.layout.adapter_product_center_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProductCenterGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the cell's root gets no layout parameters until a container adds it.
   */
  @NonNull
  @Deprecated
  public static AdapterProductCenterGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterProductCenterGridItemBinding>inflateInternal(inflater, R.layout.adapter_product_center_grid_item, null, false, component);
  }

  public static AdapterProductCenterGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  @Deprecated
  public static AdapterProductCenterGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterProductCenterGridItemBinding)bind(component, view, R.layout.adapter_product_center_grid_item);
  }
}
