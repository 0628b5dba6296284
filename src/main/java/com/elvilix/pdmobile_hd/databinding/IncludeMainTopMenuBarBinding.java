/*
 * Holds the eleven views of include_main_top_menu_bar as public final fields, filled once by a
 * subclass constructor that finds them in the inflated tree. The inflate overloads build a new
 * tree from the layout, and the bind overloads wrap one that is already inflated. Both delegate to
 * ViewDataBinding, which supplies the concrete subclass. The protected constructor keeps callers
 * outside the package and subclasses from building one directly.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

/**
 * Binding for R.layout.include_main_top_menu_bar, the tablet home's top row of shortcuts with the
 * shop cart badge. It has no variables; its buttons call the host activity's onClick.
 */
public abstract class IncludeMainTopMenuBarBinding extends ViewDataBinding {
  /**
   * Every LinearLayout button has its own title TextView field, and buttonShopCart also has
   * txtShopCartCount.
   */
  @NonNull
  public final LinearLayout buttonCustomer;

  @NonNull
  public final LinearLayout buttonCustomerService;

  @NonNull
  public final TextView buttonCustomerServiceTitle;

  @NonNull
  public final TextView buttonCustomerTitle;

  @NonNull
  public final LinearLayout buttonFavoriteCenter;

  @NonNull
  public final TextView buttonFavoriteCenterTitle;

  @NonNull
  public final LinearLayout buttonOrderCenter;

  @NonNull
  public final TextView buttonOrderCenterTitle;

  @NonNull
  public final LinearLayout buttonShopCart;

  @NonNull
  public final TextView buttonShopCartTitle;

  /**
   * A plain TextView, so any count it shows is text the caller formats; the binding computes
   * nothing.
   */
  @NonNull
  public final TextView txtShopCartCount;

  /**
   * Arguments come in field-name order and are stored unchanged, and _localFieldCount goes to
   * ViewDataBinding.
   */
  protected IncludeMainTopMenuBarBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buttonCustomer, LinearLayout buttonCustomerService, TextView buttonCustomerServiceTitle, TextView buttonCustomerTitle, LinearLayout buttonFavoriteCenter, TextView buttonFavoriteCenterTitle, LinearLayout buttonOrderCenter, TextView buttonOrderCenterTitle, LinearLayout buttonShopCart, TextView buttonShopCartTitle, TextView txtShopCartCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCustomer = buttonCustomer;
    this.buttonCustomerService = buttonCustomerService;
    this.buttonCustomerServiceTitle = buttonCustomerServiceTitle;
    this.buttonCustomerTitle = buttonCustomerTitle;
    this.buttonFavoriteCenter = buttonFavoriteCenter;
    this.buttonFavoriteCenterTitle = buttonFavoriteCenterTitle;
    this.buttonOrderCenter = buttonOrderCenter;
    this.buttonOrderCenterTitle = buttonOrderCenterTitle;
    this.buttonShopCart = buttonShopCart;
    this.buttonShopCartTitle = buttonShopCartTitle;
    this.txtShopCartCount = txtShopCartCount;
  }

  @NonNull
  public static IncludeMainTopMenuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingComponent registered with DataBindingUtil, then defers to the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMainTopMenuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root at once; with false, root is used only for
    // layout params.
    return ViewDataBinding.<IncludeMainTopMenuBarBinding>inflateInternal(inflater, R.layout.include_main_top_menu_bar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMainTopMenuBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMainTopMenuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated root gets no layout params from a container until it
    // is added.
    return ViewDataBinding.<IncludeMainTopMenuBarBinding>inflateInternal(inflater, R.layout.include_main_top_menu_bar, null, false, component);
  }

  public static IncludeMainTopMenuBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMainTopMenuBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because bind looks it up by layout id and the cast
    // assumes this binding type.
    return (IncludeMainTopMenuBarBinding)bind(component, view, R.layout.include_main_top_menu_bar);
  }
}
