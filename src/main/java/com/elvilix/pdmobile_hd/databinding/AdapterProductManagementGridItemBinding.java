/*
 * Declares typed fields for the fifteen views of the adapter_product_management_grid_item layout.
 * It also holds two bindable variables, a Product and an edit-mode flag, that the layout's
 * expressions read. The setters are abstract, so the subclass returned by inflate or bind decides
 * how a new value reaches the views; the getters here only return the stored fields. Each static
 * factory ends in inflateInternal or bind with this layout id, using the default component when
 * none is passed.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.Product;

public abstract class AdapterProductManagementGridItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonAddToShopCart;

  @NonNull
  public final ImageView buttonDelete;

  @NonNull
  public final ImageView buttonEditPrice;

  @NonNull
  public final LinearLayout buttonEditSavePrice;

  @NonNull
  public final TextView buttonEditSavePriceText;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final EditText inputModifyPrice;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutModifyPrice;

  @NonNull
  public final LinearLayout operateButtonContainer;

  @NonNull
  public final TextView txtLabelHidden;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceSymbol;

  /**
   * Holds the product last stored by a subclass; it is null until then, and getProduct returns it
   * unchanged.
   */
  @Bindable
  protected Product mProduct;

  /**
   * Stays false, the Java default for boolean, until a subclass stores a value.
   */
  @Bindable
  protected boolean mEditMode;

  /**
   * Assigns the views strictly by position. A subclass that swaps two arguments of the same type,
   * such as two TextViews, still compiles but points the fields at the wrong views.
   */
  protected AdapterProductManagementGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView buttonAddToShopCart, ImageView buttonDelete, ImageView buttonEditPrice, LinearLayout buttonEditSavePrice, TextView buttonEditSavePriceText, CheckBox checkbox, ImageView imgThumb, EditText inputModifyPrice, LinearLayout layout, LinearLayout layoutModifyPrice, LinearLayout operateButtonContainer, TextView txtLabelHidden, TextView txtName, TextView txtPrice, TextView txtPriceSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddToShopCart = buttonAddToShopCart;
    this.buttonDelete = buttonDelete;
    this.buttonEditPrice = buttonEditPrice;
    this.buttonEditSavePrice = buttonEditSavePrice;
    this.buttonEditSavePriceText = buttonEditSavePriceText;
    this.checkbox = checkbox;
    this.imgThumb = imgThumb;
    this.inputModifyPrice = inputModifyPrice;
    this.layout = layout;
    this.layoutModifyPrice = layoutModifyPrice;
    this.operateButtonContainer = operateButtonContainer;
    this.txtLabelHidden = txtLabelHidden;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtPriceSymbol = txtPriceSymbol;
  }

  /**
   * Abstract: how a new product changes the views depends on the subclass instance, while
   * getProduct only reads mProduct.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  /**
   * Left to the subclass, like setProduct; getEditMode reads mEditMode, which stays false until a
   * subclass writes it.
   */
  public abstract void setEditMode(boolean editMode);

  public boolean getEditMode() {
    return mEditMode;
  }

  /**
   * With attachToRoot true, the inflated root is added to root; the returned binding is the same
   * either way.
   */
  @NonNull
  public static AdapterProductManagementGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProductManagementGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterProductManagementGridItemBinding>inflateInternal(inflater, R.layout.adapter_product_management_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProductManagementGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProductManagementGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied and
    // the caller must add the root view itself.
    return ViewDataBinding.<AdapterProductManagementGridItemBinding>inflateInternal(inflater, R.layout.adapter_product_management_grid_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static AdapterProductManagementGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterProductManagementGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterProductManagementGridItemBinding)bind(component, view, R.layout.adapter_product_management_grid_item);
  }
}
