/*
 * Exposes a spec title text view and a FlowRadioGroup container for the spec selector list item,
 * together with a bindable slot for a ProductSpecGroup. Callers obtain an instance by inflating
 * adapter_product_spec_selector_list_item or by binding a view already inflated from it. The short
 * overloads pass the default binding component to the deprecated ones, which delegate to
 * ViewDataBinding.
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

import com.elvilix.library.widget.FlowRadioGroup;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.ProductSpecGroup;

public abstract class AdapterProductSpecSelectorListItemBinding extends ViewDataBinding {
  @NonNull
  public final FlowRadioGroup layoutSpecGroup;

  @NonNull
  public final TextView txtSpecTitle;

  /**
   * Last group passed to setSpecGroup; it is null until set and is read back through getSpecGroup.
   */
  @Bindable
  protected ProductSpecGroup mSpecGroup;

  /**
   * Only subclasses build instances, handing in the radio group and title view already resolved
   * from the inflated tree.
   */
  protected AdapterProductSpecSelectorListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowRadioGroup layoutSpecGroup, TextView txtSpecTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSpecGroup = layoutSpecGroup;
    this.txtSpecTitle = txtSpecTitle;
  }

  public abstract void setSpecGroup(@Nullable ProductSpecGroup specGroup);

  @Nullable
  public ProductSpecGroup getSpecGroup() {
    return mSpecGroup;
  }

  @NonNull
  public static AdapterProductSpecSelectorListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters and the caller attaches
    // the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProductSpecSelectorListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterProductSpecSelectorListItemBinding>inflateInternal(inflater, R.layout.adapter_product_spec_selector_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProductSpecSelectorListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProductSpecSelectorListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the row is inflated without parent layout parameters.
    return ViewDataBinding.<AdapterProductSpecSelectorListItemBinding>inflateInternal(inflater, R.layout.adapter_product_spec_selector_list_item, null, false, component);
  }

  public static AdapterProductSpecSelectorListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterProductSpecSelectorListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // adapter_product_spec_selector_list_item.
    return (AdapterProductSpecSelectorListItemBinding)bind(component, view, R.layout.adapter_product_spec_selector_list_item);
  }
}
