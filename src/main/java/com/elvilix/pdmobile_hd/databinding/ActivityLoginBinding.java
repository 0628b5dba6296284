/*
 * Declares the login screen binding, which holds eleven typed view references and three bindable
 * values: the LoginActivity model, whether login input is visible and whether it is enabled.
 * Subclasses implement the three setters, and the getters here return the stored values directly.
 * Overloads without a component delegate to the ones that take DataBindingUtil's default
 * component. Every factory therefore ends in inflateInternal or bind with R.layout.activity_login.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.login.view.activity.LoginActivity;

/**
 * Callers work with this type, while subclasses in this package supply the slot mapping and dirty
 * tracking.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final Button buttonSendInviteCode;

  @NonNull
  public final LinearLayout buttonToInviteCodeManagement;

  @NonNull
  public final EditText inputAccount;

  @NonNull
  public final EditText inputAddress;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputInviteCode;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final EditText inputShopName;

  @NonNull
  public final RadioGroup languageTabs;

  @NonNull
  public final TextView txtToInviteCodeManagement;

  /**
   * Holds the latest value given to setModel; implementing setters write these protected fields.
   */
  @Bindable
  protected LoginActivity mModel;

  /**
   * Read back by getLoginInputVisible; it is false until a setter runs.
   */
  @Bindable
  protected boolean mLoginInputVisible;

  @Bindable
  protected boolean mEnableLoginInput;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored exactly as given, in this parameter order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonLogin, Button buttonSendInviteCode, LinearLayout buttonToInviteCodeManagement,
      EditText inputAccount, EditText inputAddress, EditText inputEmail, EditText inputInviteCode,
      EditText inputPhone, EditText inputShopName, RadioGroup languageTabs,
      TextView txtToInviteCodeManagement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.buttonSendInviteCode = buttonSendInviteCode;
    this.buttonToInviteCodeManagement = buttonToInviteCodeManagement;
    this.inputAccount = inputAccount;
    this.inputAddress = inputAddress;
    this.inputEmail = inputEmail;
    this.inputInviteCode = inputInviteCode;
    this.inputPhone = inputPhone;
    this.inputShopName = inputShopName;
    this.languageTabs = languageTabs;
    this.txtToInviteCodeManagement = txtToInviteCodeManagement;
  }

  public abstract void setModel(@Nullable LoginActivity model);

  @Nullable
  public LoginActivity getModel() {
    return mModel;
  }

  public abstract void setLoginInputVisible(boolean loginInputVisible);

  public boolean getLoginInputVisible() {
    return mLoginInputVisible;
  }

  public abstract void setEnableLoginInput(boolean enableLoginInput);

  public boolean getEnableLoginInput() {
    return mEnableLoginInput;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates activity_login and builds its binding; when attachToRoot is true,
    // the view is also added to root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false attachToRoot.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_login; the cast assumes the
    // view came from that layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
