/*
 * Gives typed access to the phone member page. At the top are the avatar and edit-avatar area,
 * then a column of LinearLayout entries and their labels, plus the UserInfo variable that drives
 * the head and decides whether two entries are shown. Instances come only from inflate or bind,
 * which let the base class build the concrete subclass for R.layout.fragment_account_mobile. That
 * subclass resolves the views for the constructor and implements setUserInfo, which stores
 * mUserInfo and queues a refresh.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for R.layout.fragment_account_mobile, the phone's member page: the profile head and the
 * list of member entries.
 */
public abstract class FragmentAccountMobileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonAccountInfo;

  @NonNull
  public final LinearLayout buttonAuthorizationManagement;

  @NonNull
  public final LinearLayout buttonClientCenter;

  @NonNull
  public final LinearLayout buttonCustomerService;

  @NonNull
  public final LinearLayout buttonDataSync;

  @NonNull
  public final RelativeLayout buttonEditAvatar;

  @NonNull
  public final LinearLayout buttonFavoriteCenter;

  @NonNull
  public final LinearLayout buttonOrderCenter;

  /**
   * Its visibility is rewritten from userInfo on every binding pass, so setting it elsewhere lasts
   * only until the next rebind.
   */
  @NonNull
  public final LinearLayout buttonPayQrcode;

  @NonNull
  public final LinearLayout buttonProcurementCenter;

  @NonNull
  public final LinearLayout buttonProductManagement;

  /**
   * Shown or hidden from userInfo on each binding pass, like buttonPayQrcode.
   */
  @NonNull
  public final LinearLayout buttonUploadLocalProduct;

  /**
   * The subclass loads it from the avatar string of userInfo.
   */
  @NonNull
  public final QMUIRadiusImageView imgAvatar;

  @NonNull
  public final TextView txtLabelAuthorizationManagement;

  @NonNull
  public final TextView txtLabelDataSync;

  @NonNull
  public final TextView txtLabelFavoriteManagement;

  @NonNull
  public final TextView txtLabelHelp;

  @NonNull
  public final TextView txtLabelOrderCenter;

  @NonNull
  public final TextView txtLabelPayQrcode;

  @NonNull
  public final TextView txtLabelProcurementCenter;

  @NonNull
  public final TextView txtLabelProductManagement;

  @NonNull
  public final TextView txtLabelUploadLocalProduct;

  /**
   * Value last passed to setUserInfo. While it is null, the subclass hides both conditional
   * entries.
   */
  @Bindable
  protected UserInfo mUserInfo;

  /**
   * The subclass passes the 22 views by position, so this parameter order must stay in step with
   * its casts.
   */
  protected FragmentAccountMobileBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buttonAccountInfo, LinearLayout buttonAuthorizationManagement, LinearLayout buttonClientCenter, LinearLayout buttonCustomerService, LinearLayout buttonDataSync, RelativeLayout buttonEditAvatar, LinearLayout buttonFavoriteCenter, LinearLayout buttonOrderCenter, LinearLayout buttonPayQrcode, LinearLayout buttonProcurementCenter, LinearLayout buttonProductManagement, LinearLayout buttonUploadLocalProduct, QMUIRadiusImageView imgAvatar, TextView txtLabelAuthorizationManagement, TextView txtLabelDataSync, TextView txtLabelFavoriteManagement, TextView txtLabelHelp, TextView txtLabelOrderCenter, TextView txtLabelPayQrcode, TextView txtLabelProcurementCenter, TextView txtLabelProductManagement, TextView txtLabelUploadLocalProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccountInfo = buttonAccountInfo;
    this.buttonAuthorizationManagement = buttonAuthorizationManagement;
    this.buttonClientCenter = buttonClientCenter;
    this.buttonCustomerService = buttonCustomerService;
    this.buttonDataSync = buttonDataSync;
    this.buttonEditAvatar = buttonEditAvatar;
    this.buttonFavoriteCenter = buttonFavoriteCenter;
    this.buttonOrderCenter = buttonOrderCenter;
    this.buttonPayQrcode = buttonPayQrcode;
    this.buttonProcurementCenter = buttonProcurementCenter;
    this.buttonProductManagement = buttonProductManagement;
    this.buttonUploadLocalProduct = buttonUploadLocalProduct;
    this.imgAvatar = imgAvatar;
    this.txtLabelAuthorizationManagement = txtLabelAuthorizationManagement;
    this.txtLabelDataSync = txtLabelDataSync;
    this.txtLabelFavoriteManagement = txtLabelFavoriteManagement;
    this.txtLabelHelp = txtLabelHelp;
    this.txtLabelOrderCenter = txtLabelOrderCenter;
    this.txtLabelPayQrcode = txtLabelPayQrcode;
    this.txtLabelProcurementCenter = txtLabelProcurementCenter;
    this.txtLabelProductManagement = txtLabelProductManagement;
    this.txtLabelUploadLocalProduct = txtLabelUploadLocalProduct;
  }

  /**
   * Implementations store the value and queue a rebind, so the views change on the next pass, not
   * during this call.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  /**
   * Returns the stored value, which is null before the first setUserInfo.
   */
  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the tree is added to root at
   * once.
   */
  @NonNull
  public static FragmentAccountMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountMobileBinding>inflateInternal(inflater, R.layout.fragment_account_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree stays detached and its root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountMobileBinding>inflateInternal(inflater, R.layout.fragment_account_mobile, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the lookup goes by its layout id and the
   * result is cast to this type.
   */
  public static FragmentAccountMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountMobileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountMobileBinding)bind(component, view, R.layout.fragment_account_mobile);
  }
}
