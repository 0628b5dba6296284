/*
 * Exposes the name text view of one goods selector list row and the static entry points that
 * inflate the row or attach to an existing view. Each overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one, and all of them use
 * R.layout.adapter_shop_goods_selector_list_item. No bindable variables are declared, so callers
 * fill the text view directly.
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

/**
 * The only view handle is the name text view.
 */
public abstract class AdapterShopGoodsSelectorListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtName;

  /**
   * txtName comes already resolved by the subclass from its slot array.
   */
  protected AdapterShopGoodsSelectorListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtName = txtName;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the row is added to it at
   * once.
   */
  @NonNull
  public static AdapterShopGoodsSelectorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AdapterShopGoodsSelectorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterShopGoodsSelectorListItemBinding>inflateInternal(inflater, R.layout.adapter_shop_goods_selector_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static AdapterShopGoodsSelectorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AdapterShopGoodsSelectorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterShopGoodsSelectorListItemBinding>inflateInternal(inflater, R.layout.adapter_shop_goods_selector_list_item, null, false, component);
  }

  /**
   * The view must be the root of this row layout.
   */
  public static AdapterShopGoodsSelectorListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterShopGoodsSelectorListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the goods selector row layout.
    return (AdapterShopGoodsSelectorListItemBinding)bind(component, view, R.layout.adapter_shop_goods_selector_list_item);
  }
}
