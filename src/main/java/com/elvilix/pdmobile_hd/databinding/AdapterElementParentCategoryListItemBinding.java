/*
 * Declares the binding for the parent-category list row, whose only exposed view is
 * buttonCategory. It holds the ElementCategory shown in that row and leaves setElementCategory to
 * a subclass. The static inflate and bind methods all resolve to
 * R.layout.adapter_element_parent_category_list_item through ViewDataBinding, using the default
 * binding component unless the caller supplies one. A caller typically inflates the row, keeps the
 * binding, and calls setElementCategory each time the row shows a different category.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.ElementCategory;

public abstract class AdapterElementParentCategoryListItemBinding extends ViewDataBinding {
  /**
   * In the shown implementation this is the layout's root view itself, so the row and this
   * TextView are one and the same object.
   */
  @NonNull
  public final TextView buttonCategory;

  /**
   * Holds the last value passed to setElementCategory and is null before the first call;
   * getElementCategory returns it as stored.
   */
  @Bindable
  protected ElementCategory mElementCategory;

  /**
   * Receives the view already cast by the subclass; the local field count is the number of
   * observable fields that subclass registers.
   */
  protected AdapterElementParentCategoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCategory = buttonCategory;
  }

  public abstract void setElementCategory(@Nullable ElementCategory elementCategory);

  @Nullable
  public ElementCategory getElementCategory() {
    return mElementCategory;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only supplies layout
   * parameters, which is the usual choice inside list adapters.
   */
  @NonNull
  public static AdapterElementParentCategoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the two-argument variant below, and both pass the same
   * layout id.
   */
  @NonNull
  @Deprecated
  public static AdapterElementParentCategoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterElementParentCategoryListItemBinding>inflateInternal(inflater, R.layout.adapter_element_parent_category_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterElementParentCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container until it is added to
   * one.
   */
  @NonNull
  @Deprecated
  public static AdapterElementParentCategoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterElementParentCategoryListItemBinding>inflateInternal(inflater, R.layout.adapter_element_parent_category_list_item, null, false, component);
  }

  public static AdapterElementParentCategoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, which returns the binding for the layout id given
   * here.
   */
  @Deprecated
  public static AdapterElementParentCategoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterElementParentCategoryListItemBinding)bind(component, view, R.layout.adapter_element_parent_category_list_item);
  }
}
