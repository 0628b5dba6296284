/*
 * Holds typed references to the client centre screen's views: a back button, add and search
 * buttons, a search field, two filter buttons, a title and the customer grid. The static inflate
 * and bind overloads without a component forward to those using
 * DataBindingUtil.getDefaultComponent(). Those pass R.layout.activity_client_center_mobile to
 * ViewDataBinding, which returns the concrete subclass. That subclass sets every final field once
 * through the protected constructor.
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
 * Binding for activity_client_center_mobile.
 */
public abstract class ActivityClientCenterMobileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView buttonAddNew;

  @NonNull
  public final android.widget.ImageView buttonBack;

  @NonNull
  public final android.widget.TextView buttonFilterByContact;

  @NonNull
  public final android.widget.TextView buttonFilterByTime;

  @NonNull
  public final android.widget.ImageView buttonSearch;

  /**
   * The binding only hands over the view; the caller must set a layout manager and an adapter
   * before anything is shown.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView customerGrid;

  /**
   * Keyword input; reading or filtering its text is left to whoever handles buttonSearch.
   */
  @NonNull
  public final android.widget.EditText inputSearchKeyword;

  @NonNull
  public final android.widget.TextView txtLabelClientCenterTitle;

  /**
   * Three ImageView parameters sit side by side, so arguments out of order would swap the add,
   * back and search buttons without a compile error.
   */
  protected ActivityClientCenterMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView buttonAddNew,
      android.widget.ImageView buttonBack,
      android.widget.TextView buttonFilterByContact,
      android.widget.TextView buttonFilterByTime,
      android.widget.ImageView buttonSearch,
      androidx.recyclerview.widget.RecyclerView customerGrid,
      android.widget.EditText inputSearchKeyword,
      android.widget.TextView txtLabelClientCenterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddNew = buttonAddNew;
    this.buttonBack = buttonBack;
    this.buttonFilterByContact = buttonFilterByContact;
    this.buttonFilterByTime = buttonFilterByTime;
    this.buttonSearch = buttonSearch;
    this.customerGrid = customerGrid;
    this.inputSearchKeyword = inputSearchKeyword;
    this.txtLabelClientCenterTitle = txtLabelClientCenterTitle;
  }

  @NonNull
  public static ActivityClientCenterMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means no parent layout params are applied, per LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClientCenterMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The object comes from the mapper's entry for R.layout.activity_client_center_mobile; the
    // type argument only types the result.
    return ViewDataBinding.<ActivityClientCenterMobileBinding>inflateInternal(inflater, R.layout.activity_client_center_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClientCenterMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClientCenterMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityClientCenterMobileBinding>inflateInternal(inflater, R.layout.activity_client_center_mobile, null, false, component);
  }

  public static ActivityClientCenterMobileBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example through setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClientCenterMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this class for this layout id.
    return (ActivityClientCenterMobileBinding)bind(component, view, R.layout.activity_client_center_mobile);
  }
}
