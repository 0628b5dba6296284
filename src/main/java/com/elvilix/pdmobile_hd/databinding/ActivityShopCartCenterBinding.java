/*
 * Declares the binding for the shop cart center layout. It holds the back button, an editable
 * toggle, a title text and the binding of the included shop cart list, and it has no bindable
 * variables. Callers create it through the static inflate and bind methods, which go through
 * ViewDataBinding with the activity_shop_cart_center layout id. The concrete subclass does the
 * view mapping.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public abstract class ActivityShopCartCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ToggleButton buttonChangeEditable;

  /**
   * Binding of the included list layout, created during view mapping. The list's own views are
   * reached through this object rather than through fields here.
   */
  @NonNull
  public final IncludeShopCartListBinding shopCartContainer;

  @NonNull
  public final TextView txtShopCartCenterTitle;

  /**
   * Stores the mapped views. The included binding goes to setContainedBinding so its rebinds run
   * through this binding as its parent.
   */
  protected ActivityShopCartCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView buttonBack, ToggleButton buttonChangeEditable,
      IncludeShopCartListBinding shopCartContainer, TextView txtShopCartCenterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonChangeEditable = buttonChangeEditable;
    this.shopCartContainer = shopCartContainer;
    setContainedBinding(this.shopCartContainer);
    this.txtShopCartCenterTitle = txtShopCartCenterTitle;
  }

  /**
   * Default-component inflate; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityShopCartCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopCartCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopCartCenterBinding>inflateInternal(inflater, R.layout.activity_shop_cart_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopCartCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflate: null root and no attach.
   */
  @Deprecated
  @NonNull
  public static ActivityShopCartCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopCartCenterBinding>inflateInternal(inflater, R.layout.activity_shop_cart_center, null, false, component);
  }

  public static ActivityShopCartCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_shop_cart_center layout for the cast to hold.
   */
  @Deprecated
  public static ActivityShopCartCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShopCartCenterBinding)bind(component, view, R.layout.activity_shop_cart_center);
  }
}
