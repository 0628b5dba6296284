/*
 * Holds typed references to the licence-code screen's views and offers the static entry points
 * that create or attach a binding for R.layout.activity_authorization_management. Each inflate or
 * bind overload without a component forwards to the matching overload with
 * DataBindingUtil.getDefaultComponent(). That overload passes the layout id to ViewDataBinding,
 * which returns the concrete subclass. The subclass fills every field through the protected
 * constructor, so each field is assigned once and stays final.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

/**
 * Binding for R.layout.activity_authorization_management: the stored licence codes with refresh and
 * add, and the new-code row.
 */
public abstract class ActivityAuthorizationManagementBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonAdd;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonConfirm;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView buttonRefreshLicenseInfo;

  @NonNull
  public final EditText inputNewInviteCode;

  /**
   * An ExpandableListView, so callers must give it an ExpandableListAdapter rather than a plain
   * list adapter.
   */
  @NonNull
  public final ExpandableListView inviteCodeExpendList;

  @NonNull
  public final LinearLayout operateButtonContainer;

  @NonNull
  public final TextView txtLabel;

  /**
   * Stores the views exactly as passed. Several parameters share the TextView type, so an argument
   * out of order in the subclass would swap buttons without any compile error.
   */
  protected ActivityAuthorizationManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonAdd, ImageView buttonBack, TextView buttonCancel, TextView buttonConfirm, LinearLayout buttonContainer, TextView buttonRefreshLicenseInfo, EditText inputNewInviteCode, ExpandableListView inviteCodeExpendList, LinearLayout operateButtonContainer, TextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAdd = buttonAdd;
    this.buttonBack = buttonBack;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.buttonContainer = buttonContainer;
    this.buttonRefreshLicenseInfo = buttonRefreshLicenseInfo;
    this.inputNewInviteCode = inputNewInviteCode;
    this.inviteCodeExpendList = inviteCodeExpendList;
    this.operateButtonContainer = operateButtonContainer;
    this.txtLabel = txtLabel;
  }

  @NonNull
  public static ActivityAuthorizationManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root no parent layout params are applied, the usual LayoutInflater rule, and
    // attachToRoot then has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthorizationManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only types the result; the object itself is whatever binding the mapper
    // registers for this layout id.
    return ViewDataBinding.<ActivityAuthorizationManagementBinding>inflateInternal(inflater, R.layout.activity_authorization_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthorizationManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthorizationManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the view detached, so the caller must add getRoot() to a
    // parent or call setContentView with it.
    return ViewDataBinding.<ActivityAuthorizationManagementBinding>inflateInternal(inflater, R.layout.activity_authorization_management, null, false, component);
  }

  public static ActivityAuthorizationManagementBinding bind(@NonNull View view) {
    // Use this for a view that was inflated from this layout some other way, for example by
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorizationManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id, and the cast relies on that id mapping to
    // this class.
    return (ActivityAuthorizationManagementBinding)bind(component, view, R.layout.activity_authorization_management);
  }
}
