/*
 * Gives typed access to one row of the client selector list with three text views: name, phone and
 * an is-me marker. There are no bindable variables, so adapters set the text on these views
 * directly. Every static inflate and bind overload passes the layout id to ViewDataBinding, with
 * the default component unless one is given.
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
 * Binding for adapter_client_selector_list_item.
 */
public abstract class AdapterClientSelectorListItemBinding extends ViewDataBinding {
  /**
   * Its content and visibility are managed by calling code; this binding sets nothing on it.
   */
  @NonNull
  public final android.widget.TextView txtIsMe;

  @NonNull
  public final android.widget.TextView txtName;

  @NonNull
  public final android.widget.TextView txtPhone;

  /**
   * Fields are in alphabetical order, not layout order; the concrete binding maps slot 3 to
   * txtIsMe, 1 to txtName and 2 to txtPhone.
   */
  protected AdapterClientSelectorListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txtIsMe,
      android.widget.TextView txtName,
      android.widget.TextView txtPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtIsMe = txtIsMe;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
  }

  @NonNull
  public static AdapterClientSelectorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterClientSelectorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false lets a list adapter attach the row itself.
    return ViewDataBinding.<AdapterClientSelectorListItemBinding>inflateInternal(inflater, R.layout.adapter_client_selector_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterClientSelectorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterClientSelectorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so parent layout params are not applied.
    return ViewDataBinding.<AdapterClientSelectorListItemBinding>inflateInternal(inflater, R.layout.adapter_client_selector_list_item, null, false, component);
  }

  public static AdapterClientSelectorListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterClientSelectorListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (AdapterClientSelectorListItemBinding)bind(component, view, R.layout.adapter_client_selector_list_item);
  }
}
