/*
 * Gives typed fields for the order payment dialog and factories to create or attach them. The
 * fields are an order number and content, a total, two QR code images, a confirm check box and a
 * confirm button, plus their labels. inflate and bind without a component use
 * DataBindingUtil.getDefaultComponent(). They forward to the deprecated overloads, which inflate
 * or bind R.layout.dialog_order_pay_qrcode. The subclass passes views in through the protected
 * constructor.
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
 * Binding for dialog_order_pay_qrcode.
 */
public abstract class DialogOrderPayQrcodeBinding extends ViewDataBinding {
  /**
   * This class does not link the check box to the button; whether the button depends on the box
   * being checked is not decided here.
   */
  @NonNull
  public final android.widget.Button buttonConfirmPaid;

  @NonNull
  public final android.widget.CheckBox checkboxConfirmPaid;

  /**
   * Plain ImageViews: nothing in this binding loads an image into the two QR code views.
   */
  @NonNull
  public final android.widget.ImageView imageAlipayCodeQrcode;

  @NonNull
  public final android.widget.ImageView imageWechatCodeQrcode;

  /**
   * Each value TextView has a matching label TextView, such as txtOrderNumber and
   * txtLabelOrderNumber; both are TextViews, so mixing them up compiles.
   */
  @NonNull
  public final android.widget.TextView txtLabelOrderNumber;

  @NonNull
  public final android.widget.TextView txtLabelTitle;

  @NonNull
  public final android.widget.TextView txtLabelTotal;

  /**
   * Order content sits in its own TextView, separate from the number and the total.
   */
  @NonNull
  public final android.widget.TextView txtOrderContent;

  @NonNull
  public final android.widget.TextView txtOrderNumber;

  @NonNull
  public final android.widget.TextView txtTotal;

  /**
   * Alphabetical parameter order; eight of the ten are TextViews or ImageViews, so a subclass
   * passing two of them in the wrong order would compile and run with swapped views.
   */
  protected DialogOrderPayQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonConfirmPaid,
      android.widget.CheckBox checkboxConfirmPaid,
      android.widget.ImageView imageAlipayCodeQrcode,
      android.widget.ImageView imageWechatCodeQrcode,
      android.widget.TextView txtLabelOrderNumber,
      android.widget.TextView txtLabelTitle,
      android.widget.TextView txtLabelTotal,
      android.widget.TextView txtOrderContent,
      android.widget.TextView txtOrderNumber,
      android.widget.TextView txtTotal) {
    // _localFieldCount is the number of observed fields; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirmPaid = buttonConfirmPaid;
    this.checkboxConfirmPaid = checkboxConfirmPaid;
    this.imageAlipayCodeQrcode = imageAlipayCodeQrcode;
    this.imageWechatCodeQrcode = imageWechatCodeQrcode;
    this.txtLabelOrderNumber = txtLabelOrderNumber;
    this.txtLabelTitle = txtLabelTitle;
    this.txtLabelTotal = txtLabelTotal;
    this.txtOrderContent = txtOrderContent;
    this.txtOrderNumber = txtOrderNumber;
    this.txtTotal = txtTotal;
  }

  @NonNull
  public static DialogOrderPayQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderPayQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root, which may be null.
    return ViewDataBinding.<DialogOrderPayQrcodeBinding>inflateInternal(inflater, R.layout.dialog_order_pay_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderPayQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form; the tree is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderPayQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree, so the root's layout_ attributes are not
    // resolved against a parent.
    return ViewDataBinding.<DialogOrderPayQrcodeBinding>inflateInternal(inflater, R.layout.dialog_order_pay_qrcode, null, false, component);
  }

  public static DialogOrderPayQrcodeBinding bind(@NonNull View view) {
    // Binds views that already exist, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderPayQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the views already under view; the layout id tells bind which binding to build, and the
    // result is cast to this type.
    return (DialogOrderPayQrcodeBinding)bind(component, view, R.layout.dialog_order_pay_qrcode);
  }
}
