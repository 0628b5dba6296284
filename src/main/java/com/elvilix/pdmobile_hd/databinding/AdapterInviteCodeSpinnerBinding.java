/*
 * Gives callers typed access to the two text views of one invite-code spinner row: the code and
 * its factory name. There is no bindable variable, so both texts can only be filled by writing to
 * the public fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * adapter_invite_code_spinner, and the bind overloads wrap a row that is already inflated.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

/**
 * Binding for R.layout.adapter_invite_code_spinner, one licence code row with its factory name.
 */
public abstract class AdapterInviteCodeSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtFactoryName;

  @NonNull
  public final TextView txtInviteCode;

  /**
   * Takes the factory name before the invite code. The subclass passes the views in this order,
   * not in slot order.
   */
  protected AdapterInviteCodeSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtFactoryName, TextView txtInviteCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtFactoryName = txtFactoryName;
    this.txtInviteCode = txtInviteCode;
  }

  @NonNull
  public static AdapterInviteCodeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterInviteCodeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false lets the parent supply layout params without adding the row to it.
    return ViewDataBinding.<AdapterInviteCodeSpinnerBinding>inflateInternal(inflater, R.layout.adapter_invite_code_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterInviteCodeSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterInviteCodeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent drops the row's XML layout params.
    return ViewDataBinding.<AdapterInviteCodeSpinnerBinding>inflateInternal(inflater, R.layout.adapter_invite_code_spinner, null, false, component);
  }

  public static AdapterInviteCodeSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterInviteCodeSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_invite_code_spinner.
    return (AdapterInviteCodeSpinnerBinding)bind(component, view, R.layout.adapter_invite_code_spinner);
  }
}
