/*
 * Gives typed access to the id-bearing views of the shop-profile layout and to the UserInfo
 * variable that fills it. Callers get an instance only through inflate or bind, which hand the
 * layout id to the base class so that it builds the concrete subclass. That subclass resolves the
 * views and passes them to the constructor here. setUserInfo, implemented there, stores mUserInfo
 * and schedules a refresh of the views, and getUserInfo reads the same field back.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.UserInfo;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Binding for R.layout.fragment_account_info, the tablet account tab of the shop's profile.
 */
public abstract class FragmentAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView buttonEdit;

  @NonNull
  public final RelativeLayout buttonEditAvatar;

  @NonNull
  public final TextView buttonSave;

  @NonNull
  public final QMUIRadiusImageView imgAvatar;

  @NonNull
  public final EditText inputAddress;

  @NonNull
  public final EditText inputSellerPhone;

  @NonNull
  public final EditText inputShopName;

  @NonNull
  public final TextView txtAppVersion;

  @NonNull
  public final TextView txtLabelAppVersion;

  @NonNull
  public final TextView txtLabelContactAddress;

  @NonNull
  public final TextView txtLabelContactPhone;

  @NonNull
  public final TextView txtLabelPublishedTime;

  @NonNull
  public final TextView txtLabelShopName;

  /**
   * Value last passed to setUserInfo. It is null until then, and the subclass reads it each time
   * it rebinds.
   */
  @Bindable
  protected UserInfo mUserInfo;

  /**
   * The subclass passes each view by position, so this parameter order must stay in step with its
   * casts. _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonCancel, LinearLayout buttonContainer, TextView buttonEdit, RelativeLayout buttonEditAvatar, TextView buttonSave, QMUIRadiusImageView imgAvatar, EditText inputAddress, EditText inputSellerPhone, EditText inputShopName, TextView txtAppVersion, TextView txtLabelAppVersion, TextView txtLabelContactAddress, TextView txtLabelContactPhone, TextView txtLabelPublishedTime, TextView txtLabelShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonContainer = buttonContainer;
    this.buttonEdit = buttonEdit;
    this.buttonEditAvatar = buttonEditAvatar;
    this.buttonSave = buttonSave;
    this.imgAvatar = imgAvatar;
    this.inputAddress = inputAddress;
    this.inputSellerPhone = inputSellerPhone;
    this.inputShopName = inputShopName;
    this.txtAppVersion = txtAppVersion;
    this.txtLabelAppVersion = txtLabelAppVersion;
    this.txtLabelContactAddress = txtLabelContactAddress;
    this.txtLabelContactPhone = txtLabelContactPhone;
    this.txtLabelPublishedTime = txtLabelPublishedTime;
    this.txtLabelShopName = txtLabelShopName;
  }

  /**
   * Implementations store the value and queue a rebind, so the views change on the next binding
   * pass, not during this call.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  /**
   * Uses the app's default binding component. attachToRoot decides whether the new tree is added
   * to root at once.
   */
  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountInfoBinding>inflateInternal(inflater, R.layout.fragment_account_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the tree detached, and its root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountInfoBinding>inflateInternal(inflater, R.layout.fragment_account_info, null, false, component);
  }

  /**
   * The view must be the root inflated from this layout, because the lookup goes by
   * R.layout.fragment_account_info and the result is cast to this type.
   */
  public static FragmentAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountInfoBinding)bind(component, view, R.layout.fragment_account_info);
  }
}
