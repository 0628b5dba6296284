/*
 * Exposes the client info dialog's labels, three text inputs and three button-like views as public
 * final fields, plus factories to inflate R.layout.dialog_client_info or attach to an existing
 * view. The non-deprecated inflate and bind overloads add DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones. Those reach inflateInternal or ViewDataBinding.bind.
 * DialogClientInfoBindingImpl and DialogClientInfoBindingLargeImpl both pass the views up through
 * the protected constructor, so callers see the same fields whichever layout was chosen.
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
 * Binding for dialog_client_info.
 */
public abstract class DialogClientInfoBinding extends ViewDataBinding {
  /**
   * OK and Cancel are TextViews, not Buttons, so click handling attaches to plain text views.
   */
  @NonNull
  public final android.widget.TextView buttonCancel;

  @NonNull
  public final android.widget.TextView buttonOk;

  /**
   * An ImageView acting as a button; it is the only control here typed as ImageView.
   */
  @NonNull
  public final android.widget.ImageView buttonShowClientList;

  /**
   * The three inputs are EditTexts that callers read and write directly; this binding holds no
   * variable mirroring their text.
   */
  @NonNull
  public final android.widget.EditText inputAddress;

  @NonNull
  public final android.widget.EditText inputNickname;

  @NonNull
  public final android.widget.EditText inputPhone;

  @NonNull
  public final android.widget.TextView txtLabelAddress;

  @NonNull
  public final android.widget.TextView txtLabelNickname;

  @NonNull
  public final android.widget.TextView txtLabelPhone;

  @NonNull
  public final android.widget.TextView txtLabelTitle;

  /**
   * Parameters are in alphabetical order of field name, not layout order, and subclasses must pass
   * views in this order; swapping two TextViews or two EditTexts compiles and runs with the wrong
   * views in the fields.
   */
  protected DialogClientInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView buttonCancel,
      android.widget.TextView buttonOk,
      android.widget.ImageView buttonShowClientList,
      android.widget.EditText inputAddress,
      android.widget.EditText inputNickname,
      android.widget.EditText inputPhone,
      android.widget.TextView txtLabelAddress,
      android.widget.TextView txtLabelNickname,
      android.widget.TextView txtLabelPhone,
      android.widget.TextView txtLabelTitle) {
    // _localFieldCount is the number of observed fields; both subclasses shown pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.buttonShowClientList = buttonShowClientList;
    this.inputAddress = inputAddress;
    this.inputNickname = inputNickname;
    this.inputPhone = inputPhone;
    this.txtLabelAddress = txtLabelAddress;
    this.txtLabelNickname = txtLabelNickname;
    this.txtLabelPhone = txtLabelPhone;
    this.txtLabelTitle = txtLabelTitle;
  }

  @NonNull
  public static DialogClientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding built for it; the binding's class depends on
    // which layout variant is resolved.
    return ViewDataBinding.<DialogClientInfoBinding>inflateInternal(inflater, R.layout.dialog_client_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form; the tree is returned without being attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree whose root layout_ attributes are not resolved
    // against a parent.
    return ViewDataBinding.<DialogClientInfoBinding>inflateInternal(inflater, R.layout.dialog_client_info, null, false, component);
  }

  public static DialogClientInfoBinding bind(@NonNull View view) {
    // Binds views that already exist, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClientInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the existing views under view instead of inflating; the layout id tells bind which
    // binding to build, and the result is cast to this type.
    return (DialogClientInfoBinding)bind(component, view, R.layout.dialog_client_info);
  }
}
