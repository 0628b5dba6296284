/*
 * Declares the typed views of the customer shop cart layout: a ToggleButton and an included
 * shop-cart-list binding. The inflate and bind overloads all use
 * R.layout.fragment_customer_shop_cart and return this type; the overloads without a component
 * argument pass DataBindingUtil's default component.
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
 * Binding for fragment_customer_shop_cart.
 */
public abstract class FragmentCustomerShopCartBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ToggleButton buttonChangeEditable;

  @NonNull
  public final com.elvilix.pdmobile_hd.databinding.IncludeShopCartListBinding shopCartContainer;

  /**
   * The arguments arrive already cast by the subclass, in the same order as in its super call.
   */
  protected FragmentCustomerShopCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ToggleButton buttonChangeEditable,
      com.elvilix.pdmobile_hd.databinding.IncludeShopCartListBinding shopCartContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChangeEditable = buttonChangeEditable;
    this.shopCartContainer = shopCartContainer;
    // Registers shopCartContainer as contained in this binding; the subclass forwards invalidation
    // and rebinds to it.
    setContainedBinding(this.shopCartContainer);
  }

  @NonNull
  public static FragmentCustomerShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot act as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated root.
    return ViewDataBinding.<FragmentCustomerShopCartBinding>inflateInternal(inflater, R.layout.fragment_customer_shop_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<FragmentCustomerShopCartBinding>inflateInternal(inflater, R.layout.fragment_customer_shop_cart, null, false, component);
  }

  public static FragmentCustomerShopCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerShopCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_customer_shop_cart tree and casts the result to this type.
    return (FragmentCustomerShopCartBinding)bind(component, view, R.layout.fragment_customer_shop_cart);
  }
}
