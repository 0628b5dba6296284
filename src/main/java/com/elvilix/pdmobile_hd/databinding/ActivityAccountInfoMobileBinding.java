/*
 * Base binding for the activity_account_info_mobile layout. It holds references to twenty views
 * (clickable containers, an avatar image and text views) and one bindable UserInfo. Its static
 * inflate and bind factories turn the layout, or an already inflated view, into a concrete
 * binding. How a new UserInfo reaches the text views is left to the implementing class through the
 * abstract setter. The getter returns only the last value stored in mUserInfo.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.UserInfo;

public abstract class ActivityAccountInfoMobileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonAddress;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final LinearLayout buttonDataSync;

  @NonNull
  public final RelativeLayout buttonEditAvatar;

  @NonNull
  public final LinearLayout buttonSellerPhone;

  @NonNull
  public final LinearLayout buttonShopName;

  @NonNull
  public final LinearLayout buttonUpdateApp;

  @NonNull
  public final QMUIRadiusImageView imgAvatar;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAppVersion;

  @NonNull
  public final TextView txtLabelAppVersion;

  @NonNull
  public final TextView txtLabelAvatar;

  @NonNull
  public final TextView txtLabelContactAddress;

  @NonNull
  public final TextView txtLabelContactPhone;

  @NonNull
  public final TextView txtLabelDataSync;

  @NonNull
  public final TextView txtLabelPublishedTime;

  @NonNull
  public final TextView txtLabelShopName;

  @NonNull
  public final TextView txtLabelTitle;

  @NonNull
  public final TextView txtLabelUpdateApp;

  @NonNull
  public final TextView txtSellerPhone;

  @NonNull
  public final TextView txtShopName;

  @Bindable
  protected UserInfo mUserInfo;

  /**
   * View references arrive in the same order as the fields are declared. An implementation must
   * pass each view in its matching position, or fields end up holding the wrong views or fail with
   * a cast error.
   */
  protected ActivityAccountInfoMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonAddress, ImageView buttonBack,
      LinearLayout buttonDataSync, RelativeLayout buttonEditAvatar, LinearLayout buttonSellerPhone,
      LinearLayout buttonShopName, LinearLayout buttonUpdateApp, QMUIRadiusImageView imgAvatar,
      TextView txtAddress, TextView txtAppVersion, TextView txtLabelAppVersion,
      TextView txtLabelAvatar, TextView txtLabelContactAddress, TextView txtLabelContactPhone,
      TextView txtLabelDataSync, TextView txtLabelPublishedTime, TextView txtLabelShopName,
      TextView txtLabelTitle, TextView txtLabelUpdateApp, TextView txtSellerPhone,
      TextView txtShopName) {
    // The base class receives the binding component, the root view and the number of observable
    // fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddress = buttonAddress;
    this.buttonBack = buttonBack;
    this.buttonDataSync = buttonDataSync;
    this.buttonEditAvatar = buttonEditAvatar;
    this.buttonSellerPhone = buttonSellerPhone;
    this.buttonShopName = buttonShopName;
    this.buttonUpdateApp = buttonUpdateApp;
    this.imgAvatar = imgAvatar;
    this.txtAddress = txtAddress;
    this.txtAppVersion = txtAppVersion;
    this.txtLabelAppVersion = txtLabelAppVersion;
    this.txtLabelAvatar = txtLabelAvatar;
    this.txtLabelContactAddress = txtLabelContactAddress;
    this.txtLabelContactPhone = txtLabelContactPhone;
    this.txtLabelDataSync = txtLabelDataSync;
    this.txtLabelPublishedTime = txtLabelPublishedTime;
    this.txtLabelShopName = txtLabelShopName;
    this.txtLabelTitle = txtLabelTitle;
    this.txtLabelUpdateApp = txtLabelUpdateApp;
    this.txtSellerPhone = txtSellerPhone;
    this.txtShopName = txtShopName;
  }

  /**
   * Implementations decide how storing a UserInfo marks dependent views dirty and schedules a
   * rebind. The value may be null.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  /**
   * Returns null until a UserInfo has been set.
   */
  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  /**
   * Inflates R.layout.activity_account_info_mobile with the default component. The root supplies
   * layout params, and attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static ActivityAccountInfoMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component, which may be null, into ViewDataBinding.inflateInternal together
   * with this layout's resource id.
   */
  @Deprecated
  @NonNull
  public static ActivityAccountInfoMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountInfoMobileBinding>inflateInternal(inflater, R.layout.activity_account_info_mobile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller has to add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityAccountInfoMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountInfoMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view on its own.
    return ViewDataBinding.<ActivityAccountInfoMobileBinding>inflateInternal(inflater, R.layout.activity_account_info_mobile, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ActivityAccountInfoMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountInfoMobileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of activity_account_info_mobile. A view from any
    // other layout produces a different binding class.
    return (ActivityAccountInfoMobileBinding)bind(component, view, R.layout.activity_account_info_mobile);
  }
}
