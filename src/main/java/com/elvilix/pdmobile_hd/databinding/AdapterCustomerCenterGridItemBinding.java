/*
 * Gives typed access to one card in the customer center grid. It holds an add-customer tile and
 * label, four action buttons (delete, edit, start service, view records) inside an operate
 * container, a name-symbol container with its text, a mine marker, and editable name, phone and
 * address fields. A bindable Client is set through the abstract setClient, implemented by the
 * concrete subclass; getClient returns the last value or null. Every static inflate and bind
 * overload forwards R.layout.adapter_customer_center_grid_item to ViewDataBinding and returns the
 * concrete subclass as this type.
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
 * Binding for adapter_customer_center_grid_item.
 */
public abstract class AdapterCustomerCenterGridItemBinding extends ViewDataBinding {
  /**
   * Separate from the client details, so a single card layout serves both the add tile and a
   * client card.
   */
  @NonNull
  public final android.widget.RelativeLayout buttonAddCustomer;

  @NonNull
  public final android.widget.TextView buttonDeleteClient;

  @NonNull
  public final android.widget.TextView buttonEditClient;

  @NonNull
  public final android.widget.TextView buttonStartService;

  @NonNull
  public final android.widget.TextView buttonViewRecords;

  /**
   * Holds txtClientNameSymbol, so the symbol can be shown or hidden as a group.
   */
  @NonNull
  public final android.widget.LinearLayout clientNameSymbolContainer;

  /**
   * Wraps the four action buttons so they can be toggled together.
   */
  @NonNull
  public final android.widget.LinearLayout operateButtonContainer;

  /**
   * The name, phone and address fields are EditText, so the card's values can be edited in place.
   */
  @NonNull
  public final android.widget.EditText txtAddress;

  @NonNull
  public final android.widget.TextView txtClientNameSymbol;

  @NonNull
  public final android.widget.TextView txtLabelAddClient;

  @NonNull
  public final android.widget.TextView txtMineSymbol;

  @NonNull
  public final android.widget.EditText txtName;

  @NonNull
  public final android.widget.EditText txtPhone;

  /**
   * Changed only through setClient so the subclass can track it for rebinding.
   */
  @Bindable
  protected com.elvilix.pdmobile_hd.entity.Client mClient;

  /**
   * The concrete binding passes its mapped views in this exact parameter order; changing either
   * side alone assigns the wrong views.
   */
  protected AdapterCustomerCenterGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout buttonAddCustomer,
      android.widget.TextView buttonDeleteClient,
      android.widget.TextView buttonEditClient,
      android.widget.TextView buttonStartService,
      android.widget.TextView buttonViewRecords,
      android.widget.LinearLayout clientNameSymbolContainer,
      android.widget.LinearLayout operateButtonContainer,
      android.widget.EditText txtAddress,
      android.widget.TextView txtClientNameSymbol,
      android.widget.TextView txtLabelAddClient,
      android.widget.TextView txtMineSymbol,
      android.widget.EditText txtName,
      android.widget.EditText txtPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddCustomer = buttonAddCustomer;
    this.buttonDeleteClient = buttonDeleteClient;
    this.buttonEditClient = buttonEditClient;
    this.buttonStartService = buttonStartService;
    this.buttonViewRecords = buttonViewRecords;
    this.clientNameSymbolContainer = clientNameSymbolContainer;
    this.operateButtonContainer = operateButtonContainer;
    this.txtAddress = txtAddress;
    this.txtClientNameSymbol = txtClientNameSymbol;
    this.txtLabelAddClient = txtLabelAddClient;
    this.txtMineSymbol = txtMineSymbol;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
  }

  /**
   * Null is accepted; how a null client affects the views is decided by the subclass.
   */
  public abstract void setClient(@Nullable com.elvilix.pdmobile_hd.entity.Client client);

  @Nullable
  public com.elvilix.pdmobile_hd.entity.Client getClient() {
    return mClient;
  }

  @NonNull
  public static AdapterCustomerCenterGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCustomerCenterGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false lets the grid's adapter attach the card itself.
    return ViewDataBinding.<AdapterCustomerCenterGridItemBinding>inflateInternal(inflater, R.layout.adapter_customer_center_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCustomerCenterGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCustomerCenterGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so parent layout params are not applied.
    return ViewDataBinding.<AdapterCustomerCenterGridItemBinding>inflateInternal(inflater, R.layout.adapter_customer_center_grid_item, null, false, component);
  }

  public static AdapterCustomerCenterGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCustomerCenterGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (AdapterCustomerCenterGridItemBinding)bind(component, view, R.layout.adapter_customer_center_grid_item);
  }
}
