/*
 * Holds typed references to a product top menu bar. These are five title TextViews, a category and
 * a cart-count TextView, and the binding of an included search-keyword layout. The constructor
 * stores each view and registers the included binding as a child of this one, so the two are bound
 * together. Static factories inflate the layout or bind an existing view, and the convenience
 * overloads forward the default DataBindingComponent to the deprecated overloads.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public abstract class IncludeProductTopMenuBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonCustomerServiceTitle;

  @NonNull
  public final TextView buttonCustomerTitle;

  @NonNull
  public final TextView buttonFavoriteCenterTitle;

  @NonNull
  public final TextView buttonOrderCenterTitle;

  @NonNull
  public final TextView buttonShopCartTitle;

  /**
   * This field holds a binding, not a view. Its inputSearchKeyword field reaches the EditText
   * inside the included layout.
   */
  @NonNull
  public final IncludeProductSearchKeywordLayoutBinding searchKeywordLayout;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtShopCartCount;

  /**
   * The implementation passes these in slot order from its scan. The included binding arrives
   * already created, from slot 2.
   */
  protected IncludeProductTopMenuBarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonCustomerServiceTitle, TextView buttonCustomerTitle, TextView buttonFavoriteCenterTitle, TextView buttonOrderCenterTitle, TextView buttonShopCartTitle, IncludeProductSearchKeywordLayoutBinding searchKeywordLayout, TextView txtCategory, TextView txtShopCartCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCustomerServiceTitle = buttonCustomerServiceTitle;
    this.buttonCustomerTitle = buttonCustomerTitle;
    this.buttonFavoriteCenterTitle = buttonFavoriteCenterTitle;
    this.buttonOrderCenterTitle = buttonOrderCenterTitle;
    this.buttonShopCartTitle = buttonShopCartTitle;
    this.searchKeywordLayout = searchKeywordLayout;
    // Runs after the field is assigned, because it registers the child just stored. It links the
    // child binding to this parent binding.
    setContainedBinding(this.searchKeywordLayout);
    this.txtCategory = txtCategory;
    this.txtShopCartCount = txtShopCartCount;
  }

  @NonNull
  public static IncludeProductTopMenuBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProductTopMenuBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<IncludeProductTopMenuBarBinding>inflateInternal(inflater, R.layout.include_product_top_menu_bar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeProductTopMenuBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProductTopMenuBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller adds the returned root view.
    return ViewDataBinding.<IncludeProductTopMenuBarBinding>inflateInternal(inflater, R.layout.include_product_top_menu_bar, null, false, component);
  }

  public static IncludeProductTopMenuBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProductTopMenuBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout. The included search layout's binding is then
    // reachable through searchKeywordLayout.
    return (IncludeProductTopMenuBarBinding)bind(component, view, R.layout.include_product_top_menu_bar);
  }
}
