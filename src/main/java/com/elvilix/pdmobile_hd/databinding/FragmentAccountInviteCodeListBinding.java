/*
 * Gives typed access to the licence-code tab's views: an expandable list of codes, a row of
 * operate buttons, and an input row for a new code with cancel and confirm buttons. The layout
 * declares no variable, so the binding serves only as a view holder. Instances come from inflate
 * or bind, which let the base class build the concrete subclass for
 * R.layout.fragment_account_invite_code_list.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

/**
 * Binding for R.layout.fragment_account_invite_code_list, the tablet account tab of licence codes.
 */
public abstract class FragmentAccountInviteCodeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonAdd;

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
   * No expression feeds this list, so any adapter it shows is set by code outside the binding.
   */
  @NonNull
  public final ExpandableListView inviteCodeExpendList;

  @NonNull
  public final LinearLayout operateButtonContainer;

  /**
   * The subclass passes the views by position, so this parameter order must match its casts.
   */
  protected FragmentAccountInviteCodeListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonAdd, TextView buttonCancel, TextView buttonConfirm, LinearLayout buttonContainer, TextView buttonRefreshLicenseInfo, EditText inputNewInviteCode, ExpandableListView inviteCodeExpendList, LinearLayout operateButtonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAdd = buttonAdd;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.buttonContainer = buttonContainer;
    this.buttonRefreshLicenseInfo = buttonRefreshLicenseInfo;
    this.inputNewInviteCode = inputNewInviteCode;
    this.inviteCodeExpendList = inviteCodeExpendList;
    this.operateButtonContainer = operateButtonContainer;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the tree is added to root at
   * once.
   */
  @NonNull
  public static FragmentAccountInviteCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountInviteCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountInviteCodeListBinding>inflateInternal(inflater, R.layout.fragment_account_invite_code_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountInviteCodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree stays detached and its root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountInviteCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot false, but with a
    // component the caller chooses.
    return ViewDataBinding.<FragmentAccountInviteCodeListBinding>inflateInternal(inflater, R.layout.fragment_account_invite_code_list, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the lookup goes by its layout id and the
   * result is cast to this type.
   */
  public static FragmentAccountInviteCodeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountInviteCodeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountInviteCodeListBinding)bind(component, view, R.layout.fragment_account_invite_code_list);
  }
}
