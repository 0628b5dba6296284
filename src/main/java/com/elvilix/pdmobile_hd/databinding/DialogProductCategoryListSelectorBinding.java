/*
 * Gives typed access to the two lists of the category selector dialog and factories to inflate
 * R.layout.dialog_product_category_list_selector or attach to an existing view. The overloads
 * without a component add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, which call inflateInternal or ViewDataBinding.bind. The subclass supplies both
 * RecyclerViews through the protected constructor.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.pdmobile_hd.R;

/**
 * Binding for R.layout.dialog_product_category_list_selector: parent categories beside their
 * subcategories.
 */
public abstract class DialogProductCategoryListSelectorBinding extends ViewDataBinding {
  /**
   * A RecyclerView exposed as is; nothing here sets its adapter, layout manager or selection.
   */
  @NonNull
  public final RecyclerView parentCategoryRecyclerView;

  /**
   * A second, independent RecyclerView; this class keeps no state linking a choice in the parent
   * list to this list's contents.
   */
  @NonNull
  public final RecyclerView subCategoryRecyclerView;

  /**
   * Parent list first, then sub list; the subclass passes them in that order, and since both are
   * RecyclerViews a swap would compile unnoticed.
   */
  protected DialogProductCategoryListSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView parentCategoryRecyclerView, RecyclerView subCategoryRecyclerView) {
    // _localFieldCount is the number of observed fields; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.parentCategoryRecyclerView = parentCategoryRecyclerView;
    this.subCategoryRecyclerView = subCategoryRecyclerView;
  }

  @NonNull
  public static DialogProductCategoryListSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProductCategoryListSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root, which may be null.
    return ViewDataBinding.<DialogProductCategoryListSelectorBinding>inflateInternal(inflater, R.layout.dialog_product_category_list_selector, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProductCategoryListSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form; the tree is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProductCategoryListSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree, so the root's layout_ attributes are not
    // resolved against a parent.
    return ViewDataBinding.<DialogProductCategoryListSelectorBinding>inflateInternal(inflater, R.layout.dialog_product_category_list_selector, null, false, component);
  }

  public static DialogProductCategoryListSelectorBinding bind(@NonNull View view) {
    // Binds views that already exist, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProductCategoryListSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the views under view instead of inflating; the layout id tells bind which binding to
    // build, and the result is cast to this type.
    return (DialogProductCategoryListSelectorBinding)bind(component, view, R.layout.dialog_product_category_list_selector);
  }
}
