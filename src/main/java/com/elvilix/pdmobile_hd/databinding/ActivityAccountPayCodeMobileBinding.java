/*
 * Abstract binding that exposes the views of the account pay-code layout as final fields: a back
 * image, both pay-code images, their edit and delete texts, and the two LinearLayouts that hold
 * the buttons. It declares no variables, so callers work on these fields directly. The static
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an already inflated root view; both default to DataBindingUtil's default
 * component.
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
 * Binding for R.layout.activity_account_pay_code_mobile: the WeChat and Alipay pay-code images, each
 * with its edit button or its edit/delete row.
 */
public abstract class ActivityAccountPayCodeMobileBinding extends ViewDataBinding {
  /**
   * Final and non-null once constructed, so each field refers to the same view for the binding's
   * whole lifetime.
   */
  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final TextView buttonDeleteAlipayCode;

  @NonNull
  public final TextView buttonDeleteWechatCode;

  @NonNull
  public final TextView buttonEditAlipayCode;

  @NonNull
  public final TextView buttonEditAlipayCode2;

  @NonNull
  public final TextView buttonEditWechatCode;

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
   * Parameters arrive in alphabetical field order and are only stored; a subclass passes views
   * from its bindings array, and its order must match these parameters.
   */
  protected ActivityAccountPayCodeMobileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView buttonBack, TextView buttonDeleteAlipayCode, TextView buttonDeleteWechatCode, TextView buttonEditAlipayCode, TextView buttonEditAlipayCode2, TextView buttonEditWechatCode, TextView buttonEditWechatCode2, ImageView imageAlipayCodeQrcode, ImageView imageWechatCodeQrcode, LinearLayout layoutAlipayCodeButtons, LinearLayout layoutWechatPayCodeButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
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

  @NonNull
  public static ActivityAccountPayCodeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new layout is added to root; otherwise root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountPayCodeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountPayCodeMobileBinding>inflateInternal(inflater, R.layout.activity_account_pay_code_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountPayCodeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountPayCodeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated variants take the component explicitly, and the annotation permits null.
    return ViewDataBinding.<ActivityAccountPayCodeMobileBinding>inflateInternal(inflater, R.layout.activity_account_pay_code_mobile, null, false, component);
  }

  public static ActivityAccountPayCodeMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountPayCodeMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the default mapper returning the binding class registered for this layout
    // id, so view should be the root of that layout.
    return (ActivityAccountPayCodeMobileBinding)bind(component, view, R.layout.activity_account_pay_code_mobile);
  }
}
