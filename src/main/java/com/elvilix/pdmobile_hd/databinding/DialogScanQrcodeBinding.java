/*
 * Exposes the QR-code ImageView and title TextView of dialog_scan_qrcode, with static factories
 * that produce a binding for that layout. The component-free inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent() to their deprecated forms. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_scan_qrcode. The object returned is
 * a subclass, such as DialogScanQrcodeBindingImpl, that fills the two fields.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

/**
 * Binding for R.layout.dialog_scan_qrcode: a title above a QR-code image.
 */
public abstract class DialogScanQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageQrcode;

  @NonNull
  public final TextView txtTitle;

  /**
   * The parameter order is imageQrcode then txtTitle, which differs from the layout's slot order,
   * so a subclass must cast by slot rather than by position.
   */
  protected DialogScanQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageQrcode, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageQrcode = imageQrcode;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent or only lends layout parameters to the
    // inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScanQrcodeBinding>inflateInternal(inflater, R.layout.dialog_scan_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the top-level layout_* attributes are not applied.
    return ViewDataBinding.<DialogScanQrcodeBinding>inflateInternal(inflater, R.layout.dialog_scan_qrcode, null, false, component);
  }

  public static DialogScanQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScanQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree already inflated from dialog_scan_qrcode instead of inflating a
    // new one.
    return (DialogScanQrcodeBinding)bind(component, view, R.layout.dialog_scan_qrcode);
  }
}
