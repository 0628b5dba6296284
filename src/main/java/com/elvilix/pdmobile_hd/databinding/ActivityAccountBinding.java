/*
 * Base binding for the activity_account layout. It exposes six views as final fields, holds two
 * bindable variables (a UserInfo and the AccountActivity model), and offers static inflate and
 * bind factories that return a concrete binding. The abstract setters are left to the implementing
 * class, which decides how each change triggers a rebind. The getters only return whatever was
 * last set.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.library.widget.NoScrollViewPager;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.member.view.activity.AccountActivity;
import com.elvilix.pdmobile_hd.entity.UserInfo;

public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final RadioGroup radioGroupTabs;

  @NonNull
  public final RadioButton tabAccountInfo;

  @NonNull
  public final RadioButton tabAuthorization;

  @NonNull
  public final RadioButton tabPayCode;

  @NonNull
  public final NoScrollViewPager viewPager;

  @Bindable
  protected UserInfo mUserInfo;

  @Bindable
  protected AccountActivity mModel;

  /**
   * Stores the view references handed in by the implementation. _localFieldCount tells the base
   * class how many observable fields it has to track.
   */
  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonClose, RadioGroup radioGroupTabs, RadioButton tabAccountInfo,
      RadioButton tabAuthorization, RadioButton tabPayCode, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.radioGroupTabs = radioGroupTabs;
    this.tabAccountInfo = tabAccountInfo;
    this.tabAuthorization = tabAuthorization;
    this.tabPayCode = tabPayCode;
    this.viewPager = viewPager;
  }

  /**
   * Implementations are expected to store the value and schedule a rebind of views that depend on
   * it.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  /**
   * Kept abstract, so each implementation decides whether a new model affects any view.
   */
  public abstract void setModel(@Nullable AccountActivity model);

  @Nullable
  public AccountActivity getModel() {
    return mModel;
  }

  /**
   * Inflates R.layout.activity_account with the default binding component. attachToRoot follows
   * the usual LayoutInflater rules for the given root.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params from a root are not applied and the view is not
   * attached.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_account. Another layout yields a
    // different binding type.
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}
