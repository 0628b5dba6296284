/*
 * Base binding for the project product list item layout: it holds the price TextView and the bound
 * Product, and its static helpers create or attach a concrete binding through ViewDataBinding. The
 * overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one, so every inflate ends in inflateInternal with the same
 * layout resource. Subclasses supply setProduct, which stores mProduct and schedules a rebind;
 * getProduct only reads the field back.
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
 * Binding for adapter_project_product_list_item.
 */
public abstract class AdapterProjectProductListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtPrice;

  /**
   * Written only by a subclass's setProduct; null is allowed and makes the row bind null into each
   * view.
   */
  @Bindable
  protected com.elvilix.pdmobile_hd.entity.Product mProduct;

  /**
   * The subclass resolves the price view from the inflated root before calling this, so the final
   * field is set exactly once.
   */
  protected AdapterProjectProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtPrice = txtPrice;
  }

  public abstract void setProduct(@Nullable com.elvilix.pdmobile_hd.entity.Product product);

  @Nullable
  public com.elvilix.pdmobile_hd.entity.Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static AdapterProjectProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProjectProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the one layout resource; when attachToRoot is true the view
    // is added to root as part of inflation.
    return ViewDataBinding.<AdapterProjectProductListItemBinding>inflateInternal(inflater, R.layout.adapter_project_product_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProjectProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProjectProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view, so the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<AdapterProjectProductListItemBinding>inflateInternal(inflater, R.layout.adapter_project_product_list_item, null, false, component);
  }

  public static AdapterProjectProductListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterProjectProductListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_project_product_list_item.
    return (AdapterProjectProductListItemBinding)bind(component, view, R.layout.adapter_project_product_list_item);
  }
}
