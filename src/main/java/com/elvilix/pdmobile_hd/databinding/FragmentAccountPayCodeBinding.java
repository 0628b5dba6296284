/*
 * Gives typed access to the pay-code tab's views: two image slots, each with a LinearLayout of
 * buttons, a delete button and two separate edit buttons. The layout declares no variable, so the
 * fragment fills the images and wires the buttons itself. Instances come from inflate or bind,
 * which let the base class build the concrete subclass for R.layout.fragment_account_pay_code.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

/**
 * Binding for R.layout.fragment_account_pay_code, the tablet account tab of the two pay-code images.
 */
public abstract class FragmentAccountPayCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonDeleteAlipayCode;

  @NonNull
  public final TextView buttonDeleteWechatCode;

  @NonNull
  public final TextView buttonEditAlipayCode;

  /**
   * A view distinct from buttonEditAlipayCode, so a listener set on one does not reach the other.
   */
  @NonNull
  public final TextView buttonEditAlipayCode2;

  @NonNull
  public final TextView buttonEditWechatCode;

  /**
   * Likewise distinct from buttonEditWechatCode.
   */
  @NonNull
  public final TextView buttonEditWechatCode2;

  @NonNull
  public final ImageView imageAlipayCodeQrcode;

  @NonNull
  public final ImageView imageWechatCodeQrcode;

  @NonNull
  public final LinearLayout layoutAlipayCodeButtons;

  @NonNull
  public final LinearLayout layoutWechatPayCodeButtons;

  /**
   * The subclass passes the ten views by position, so this parameter order must match its casts.
   */
  protected FragmentAccountPayCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonDeleteAlipayCode, TextView buttonDeleteWechatCode, TextView buttonEditAlipayCode, TextView buttonEditAlipayCode2, TextView buttonEditWechatCode, TextView buttonEditWechatCode2, ImageView imageAlipayCodeQrcode, ImageView imageWechatCodeQrcode, LinearLayout layoutAlipayCodeButtons, LinearLayout layoutWechatPayCodeButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDeleteAlipayCode = buttonDeleteAlipayCode;
    this.buttonDeleteWechatCode = buttonDeleteWechatCode;
    this.buttonEditAlipayCode = buttonEditAlipayCode;
    this.buttonEditAlipayCode2 = buttonEditAlipayCode2;
    this.buttonEditWechatCode = buttonEditWechatCode;
    this.buttonEditWechatCode2 = buttonEditWechatCode2;
    this.imageAlipayCodeQrcode = imageAlipayCodeQrcode;
    this.imageWechatCodeQrcode = imageWechatCodeQrcode;
    this.layoutAlipayCodeButtons = layoutAlipayCodeButtons;
    this.layoutWechatPayCodeButtons = layoutWechatPayCodeButtons;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the tree is added to root at
   * once.
   */
  @NonNull
  public static FragmentAccountPayCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountPayCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountPayCodeBinding>inflateInternal(inflater, R.layout.fragment_account_pay_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountPayCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree stays detached and its root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountPayCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot false, but with a
    // component the caller chooses.
    return ViewDataBinding.<FragmentAccountPayCodeBinding>inflateInternal(inflater, R.layout.fragment_account_pay_code, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the lookup goes by its layout id and the
   * result is cast to this type.
   */
  public static FragmentAccountPayCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountPayCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountPayCodeBinding)bind(component, view, R.layout.fragment_account_pay_code);
  }
}
