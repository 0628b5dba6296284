/*
 * Abstract binding for the account-modify layout that exposes its title text, input field and
 * cancel and confirm texts as final fields. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap an already
 * inflated root view; the variants without a component pass DataBindingUtil's default one.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

/**
 * Binding for R.layout.activity_account_modify_info: one titled field with cancel and confirm.
 */
public abstract class ActivityAccountModifyInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonConfirm;

  @NonNull
  public final EditText inputContent;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only stores the view references; _localFieldCount comes from the subclass, which passes zero
   * for this layout.
   */
  protected ActivityAccountModifyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonCancel, TextView buttonConfirm, EditText inputContent, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.inputContent = inputContent;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityAccountModifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountModifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountModifyInfoBinding>inflateInternal(inflater, R.layout.activity_account_modify_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountModifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountModifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is unattached and has no parent layout parameters.
    return ViewDataBinding.<ActivityAccountModifyInfoBinding>inflateInternal(inflater, R.layout.activity_account_modify_info, null, false, component);
  }

  public static ActivityAccountModifyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountModifyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on the mapper returning this
    // binding type for the layout id.
    return (ActivityAccountModifyInfoBinding)bind(component, view, R.layout.activity_account_modify_info);
  }
}
