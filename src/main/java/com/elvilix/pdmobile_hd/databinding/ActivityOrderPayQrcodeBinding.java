/*
 * Gives typed access to the eleven views of the QR-code payment layout and holds no bound
 * variables. The inflate and bind methods pass R.layout.activity_order_pay_qrcode to the data
 * binding library, which builds the concrete subclass. That subclass finds the views by id and
 * passes them to the protected constructor, which only stores them. All text, images and checkbox
 * state are left for the screen code to set.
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
 * Binding for activity_order_pay_qrcode.
 */
public abstract class ActivityOrderPayQrcodeBinding extends ViewDataBinding {
  /**
   * These final fields are set once in the constructor, and each is non-null as long as the layout
   * contains a view with the matching id.
   */
  @NonNull
  public final android.widget.ImageView buttonBack;

  @NonNull
  public final android.widget.Button buttonConfirmPaid;

  /**
   * checkboxConfirmPaid and buttonConfirmPaid are separate views, so the screen code must make any
   * link between ticking the box and enabling the button.
   */
  @NonNull
  public final android.widget.CheckBox checkboxConfirmPaid;

  @NonNull
  public final android.widget.ImageView imageAlipayCodeQrcode;

  @NonNull
  public final android.widget.ImageView imageWechatCodeQrcode;

  @NonNull
  public final android.widget.TextView txtLabelOrderNumber;

  @NonNull
  public final android.widget.TextView txtLabelTitle;

  @NonNull
  public final android.widget.TextView txtLabelTotal;

  @NonNull
  public final android.widget.TextView txtOrderContent;

  @NonNull
  public final android.widget.TextView txtOrderNumber;

  @NonNull
  public final android.widget.TextView txtTotal;

  /**
   * The parameter order must match the concrete binding's call; several parameters are TextView or
   * ImageView, so a swap would compile yet attach the wrong view.
   */
  protected ActivityOrderPayQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView buttonBack,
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
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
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

  /**
   * Uses the default component; attachToRoot decides whether the new tree is added to root or
   * whether root only supplies layout parameters.
   */
  @NonNull
  public static ActivityOrderPayQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; this and the two-argument variant below
   * are where the inflate paths call inflateInternal with this layout's id.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderPayQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderPayQrcodeBinding>inflateInternal(inflater, R.layout.activity_order_pay_qrcode, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, which suits passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityOrderPayQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderPayQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderPayQrcodeBinding>inflateInternal(inflater, R.layout.activity_order_pay_qrcode, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component, without inflating
   * anything.
   */
  public static ActivityOrderPayQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderPayQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderPayQrcodeBinding)bind(component, view, R.layout.activity_order_pay_qrcode);
  }
}
