/*
 * Base binding for the selector list item layout, exposing only the txtName TextView and no
 * bindable variable. Its static helpers inflate the layout through inflateInternal or attach to an
 * existing view, passing DataBindingUtil's default component when none is given. With no variable
 * to bind, callers set txtName's content directly.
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

public abstract class AdapterSelectorListItemBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 by the subclass; slot 0 is the root layout.
   */
  @NonNull
  public final TextView txtName;

  /**
   * The subclass resolves txtName before calling this, so the final field is set once.
   */
  protected AdapterSelectorListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtName = txtName;
  }

  @NonNull
  public static AdapterSelectorListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSelectorListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row joins root at once.
    return ViewDataBinding.<AdapterSelectorListItemBinding>inflateInternal(inflater, R.layout.adapter_selector_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSelectorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSelectorListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached row; the caller attaches it.
    return ViewDataBinding.<AdapterSelectorListItemBinding>inflateInternal(inflater, R.layout.adapter_selector_list_item, null, false, component);
  }

  public static AdapterSelectorListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSelectorListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from adapter_selector_list_item.
    return (AdapterSelectorListItemBinding)bind(component, view, R.layout.adapter_selector_list_item);
  }
}
