/*
 * Gives typed access to the six views of dialog_shop_cart_add_successfully and the static ways to
 * get a binding for it. The inflate and bind overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those pass
 * R.layout.dialog_shop_cart_add_successfully to the ViewDataBinding base. The subclass
 * DialogShopCartAddSuccessfullyBindingImpl calls the protected constructor with the views it
 * found.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public abstract class DialogShopCartAddSuccessfullyBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView buttonConfirm;

  @NonNull
  public final TextView txtLabelContent;

  @NonNull
  public final TextView txtLabelTitle;

  @NonNull
  public final TextView txtSecondToSkip;

  /**
   * Views must be passed in this alphabetical field order, and the subclass casts follow it;
   * buttonClose is the only ImageView among them.
   */
  protected DialogShopCartAddSuccessfullyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonCancel, ImageView buttonClose, TextView buttonConfirm, TextView txtLabelContent, TextView txtLabelTitle, TextView txtSecondToSkip) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonClose = buttonClose;
    this.buttonConfirm = buttonConfirm;
    this.txtLabelContent = txtLabelContent;
    this.txtLabelTitle = txtLabelTitle;
    this.txtSecondToSkip = txtSecondToSkip;
  }

  @NonNull
  public static DialogShopCartAddSuccessfullyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShopCartAddSuccessfullyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShopCartAddSuccessfullyBinding>inflateInternal(inflater, R.layout.dialog_shop_cart_add_successfully, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShopCartAddSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShopCartAddSuccessfullyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, LayoutInflater ignores the layout_* attributes of the
    // top-level element.
    return ViewDataBinding.<DialogShopCartAddSuccessfullyBinding>inflateInternal(inflater, R.layout.dialog_shop_cart_add_successfully, null, false, component);
  }

  public static DialogShopCartAddSuccessfullyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShopCartAddSuccessfullyBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view tree already inflated from this layout; returns the binding the base class
    // produces for that layout id.
    return (DialogShopCartAddSuccessfullyBinding)bind(component, view, R.layout.dialog_shop_cart_add_successfully);
  }
}
