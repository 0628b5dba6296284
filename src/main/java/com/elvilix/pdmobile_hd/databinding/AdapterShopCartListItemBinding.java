/*
 * Declares the typed view handles and the two bindable variables, an editable flag and a ShopCart,
 * for one shopping-cart list row. It also provides the static entry points that inflate that row
 * layout or attach to an existing view. Subclasses implement setEditable and setShopCart, which
 * store the value and schedule a rebind, while the getters here only return the stored fields.
 * Every inflate and bind overload without a component argument passes DataBindingUtil's default
 * component to the overload that takes one. All paths end in ViewDataBinding.inflateInternal or
 * bind with R.layout.adapter_shop_cart_list_item.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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

/**
 * Abstract so that each layout variant of the row can resolve its views from its own slot order
 * while callers see one type.
 */
public abstract class AdapterShopCartListItemBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final ImageView buttonDelete;

  @NonNull
  public final ImageView buttonEditPrice;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final EditText inputPrice;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutChangePrice;

  @NonNull
  public final LinearLayout layoutShowPrice;

  @NonNull
  public final NumberAddSubView numberView;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceSymbol;

  @NonNull
  public final TextView txtProductParams;

  /**
   * Last value passed to setEditable, false until set; subclasses read it during a rebind to
   * choose the edit-price icon's visibility.
   */
  @Bindable
  protected boolean mEditable;

  /**
   * May be null, in which case the subclass rebind leaves every row view at its default values.
   */
  @Bindable
  protected ShopCart mShopCart;

  /**
   * The views arrive already resolved by the subclass constructor, and _localFieldCount goes
   * unchanged to the base class.
   */
  protected AdapterShopCartListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCancel, Button buttonConfirm, ImageView buttonDelete, ImageView buttonEditPrice,
      CheckBox checkbox, ImageView imgCover, EditText inputPrice, LinearLayout layout,
      LinearLayout layoutChangePrice, LinearLayout layoutShowPrice, NumberAddSubView numberView,
      TextView txtPrice, TextView txtPriceSymbol, TextView txtProductParams) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.buttonDelete = buttonDelete;
    this.buttonEditPrice = buttonEditPrice;
    this.checkbox = checkbox;
    this.imgCover = imgCover;
    this.inputPrice = inputPrice;
    this.layout = layout;
    this.layoutChangePrice = layoutChangePrice;
    this.layoutShowPrice = layoutShowPrice;
    this.numberView = numberView;
    this.txtPrice = txtPrice;
    this.txtPriceSymbol = txtPriceSymbol;
    this.txtProductParams = txtProductParams;
  }

  public abstract void setEditable(boolean editable);

  @Nullable
  public ShopCart getShopCart() {
    return mShopCart;
  }

  public abstract void setShopCart(@Nullable ShopCart shopCart);

  /**
   * Returns the stored flag only, so it reflects the last setEditable call, not anything the user
   * did in the views.
   */
  public boolean getEditable() {
    return mEditable;
  }

  /**
   * root supplies layout parameters for the inflated view, and attachToRoot decides whether the
   * row is also added to it.
   */
  @NonNull
  public static AdapterShopCartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AdapterShopCartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterShopCartListItemBinding>inflateInternal(inflater, R.layout.adapter_shop_cart_list_item, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must add the returned root view to
   * a container itself.
   */
  @NonNull
  public static AdapterShopCartListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AdapterShopCartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterShopCartListItemBinding>inflateInternal(inflater, R.layout.adapter_shop_cart_list_item, null, false, component);
  }

  /**
   * view must be the root of an already inflated adapter_shop_cart_list_item layout.
   */
  public static AdapterShopCartListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterShopCartListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so it only works when the view was inflated from this row
    // layout.
    return (AdapterShopCartListItemBinding)bind(component, view, R.layout.adapter_shop_cart_list_item);
  }
}
