/*
 * Gives typed access to one row of the client folder selector list: an add-customer container plus
 * name and phone text views. Its bindable Client is written only by the subclass's setClient,
 * which stores it and triggers a rebind that copies the client's name and phone into the two text
 * views. getClient returns the last client set, or null before any. Every static inflate and bind
 * overload forwards the layout id to ViewDataBinding.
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
 * Binding for adapter_client_folder_selector_list_item.
 */
public abstract class AdapterClientFolderSelectorListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout buttonAddCustomer;

  @NonNull
  public final android.widget.TextView txtClientName;

  @NonNull
  public final android.widget.TextView txtClientPhone;

  /**
   * Changed only through setClient so the dirty bit and listeners stay in step with the field.
   */
  @Bindable
  protected com.elvilix.pdmobile_hd.entity.Client mClient;

  /**
   * Order must match the slot casts in the concrete binding: add container, name, phone.
   */
  protected AdapterClientFolderSelectorListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout buttonAddCustomer,
      android.widget.TextView txtClientName,
      android.widget.TextView txtClientPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddCustomer = buttonAddCustomer;
    this.txtClientName = txtClientName;
    this.txtClientPhone = txtClientPhone;
  }

  /**
   * Null is allowed and clears both text views on the next pass.
   */
  public abstract void setClient(@Nullable com.elvilix.pdmobile_hd.entity.Client client);

  @Nullable
  public com.elvilix.pdmobile_hd.entity.Client getClient() {
    return mClient;
  }

  @NonNull
  public static AdapterClientFolderSelectorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterClientFolderSelectorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false suits list adapters, which attach rows themselves.
    return ViewDataBinding.<AdapterClientFolderSelectorListItemBinding>inflateInternal(inflater, R.layout.adapter_client_folder_selector_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterClientFolderSelectorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterClientFolderSelectorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so parent layout params are not applied.
    return ViewDataBinding.<AdapterClientFolderSelectorListItemBinding>inflateInternal(inflater, R.layout.adapter_client_folder_selector_list_item, null, false, component);
  }

  public static AdapterClientFolderSelectorListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterClientFolderSelectorListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (AdapterClientFolderSelectorListItemBinding)bind(component, view, R.layout.adapter_client_folder_selector_list_item);
  }
}
