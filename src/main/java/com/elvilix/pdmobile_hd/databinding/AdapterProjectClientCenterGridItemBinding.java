/*
 * Exposes the add-customer container, the checkbox and the client address, name and phone texts of
 * the adapter_project_client_center_grid_item layout, plus one bindable Client. setClient is
 * abstract, so the subclass instance returned by inflate or bind decides how a client reaches the
 * text views. getClient only returns the stored field. All factories end in inflateInternal or
 * bind with this single layout id, using the default component when none is given.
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
 * Binding for adapter_project_client_center_grid_item.
 */
public abstract class AdapterProjectClientCenterGridItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout buttonAddCustomer;

  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final android.widget.TextView txtClientAddress;

  @NonNull
  public final android.widget.TextView txtClientName;

  @NonNull
  public final android.widget.TextView txtClientPhone;

  /**
   * Holds the client last stored by a subclass; it is null until one is set.
   */
  @Bindable
  protected com.elvilix.pdmobile_hd.entity.Client mClient;

  /**
   * Fields are filled by argument position, so a subclass must keep this order; swapping two of
   * the three TextViews would compile but mislabel them.
   */
  protected AdapterProjectClientCenterGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout buttonAddCustomer,
      android.widget.CheckBox checkbox,
      android.widget.TextView txtClientAddress,
      android.widget.TextView txtClientName,
      android.widget.TextView txtClientPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddCustomer = buttonAddCustomer;
    this.checkbox = checkbox;
    this.txtClientAddress = txtClientAddress;
    this.txtClientName = txtClientName;
    this.txtClientPhone = txtClientPhone;
  }

  /**
   * Abstract, so storing a client and updating the views is up to the subclass.
   */
  public abstract void setClient(@Nullable com.elvilix.pdmobile_hd.entity.Client client);

  @Nullable
  public com.elvilix.pdmobile_hd.entity.Client getClient() {
    return mClient;
  }

  /**
   * The returned binding is the same whether or not attachToRoot adds the inflated root to root.
   */
  @NonNull
  public static AdapterProjectClientCenterGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProjectClientCenterGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterProjectClientCenterGridItemBinding>inflateInternal(inflater, R.layout.adapter_project_client_center_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProjectClientCenterGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProjectClientCenterGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller attaches the root and sets its layout
    // parameters.
    return ViewDataBinding.<AdapterProjectClientCenterGridItemBinding>inflateInternal(inflater, R.layout.adapter_project_client_center_grid_item, null, false, component);
  }

  /**
   * The view must have been inflated from this layout, since bind checks against this layout id.
   */
  public static AdapterProjectClientCenterGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterProjectClientCenterGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterProjectClientCenterGridItemBinding)bind(component, view, R.layout.adapter_project_client_center_grid_item);
  }
}
