/*
 * Declares the binding for a home-screen product category row, which exposes a LinearLayout and a
 * title TextView and holds the ProductCategory being shown. The static inflate and bind overloads
 * all pass R.layout.adapter_home_product_category_list_item to ViewDataBinding and use the default
 * component unless one is given. setCategory is abstract, and the shown subclass implements it to
 * schedule a rebind that updates txtTitle. Callers normally create the binding once per row and
 * call setCategory whenever the row is reused for a different category.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.ProductCategory;

/**
 * Binding for R.layout.adapter_home_product_category_list_item, one category row.
 */
public abstract class AdapterHomeProductCategoryListItemBinding extends ViewDataBinding {
  /**
   * In the shown implementation this is the root view itself (slot 0 of the mapped bindings), not
   * a nested container.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the last value from setCategory and stays null until it is first called; getCategory
   * returns it unchanged.
   */
  @Bindable
  protected ProductCategory mCategory;

  /**
   * Views arrive already cast by the subclass; the local field count is the number of observable
   * fields that subclass registers.
   */
  protected AdapterHomeProductCategoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layout, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.txtTitle = txtTitle;
  }

  public abstract void setCategory(@Nullable ProductCategory category);

  @Nullable
  public ProductCategory getCategory() {
    return mCategory;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only supplies layout
   * parameters, as list adapters usually need.
   */
  @NonNull
  public static AdapterHomeProductCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload that takes a parent ends here.
   */
  @Deprecated
  @NonNull
  public static AdapterHomeProductCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeProductCategoryListItemBinding>inflateInternal(inflater, R.layout.adapter_home_product_category_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeProductCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and no attachment, so the caller must add the returned root to a container
   * itself.
   */
  @Deprecated
  @NonNull
  public static AdapterHomeProductCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeProductCategoryListItemBinding>inflateInternal(inflater, R.layout.adapter_home_product_category_list_item, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new hierarchy.
   */
  public static AdapterHomeProductCategoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for this layout's id.
   */
  @Deprecated
  public static AdapterHomeProductCategoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterHomeProductCategoryListItemBinding)bind(component, view, R.layout.adapter_home_product_category_list_item);
  }
}
