/*
 * Provides typed access to the QR-code image and label of dialog_upload_scene_qrcode, with static
 * factories that create or attach a binding. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those pass
 * R.layout.dialog_upload_scene_qrcode to ViewDataBinding. DialogUploadSceneQrcodeBindingImpl
 * supplies the two views through the protected constructor.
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

public abstract class DialogUploadSceneQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageQrcode;

  @NonNull
  public final TextView txtLabel;

  /**
   * Both views are stored exactly as passed; subclasses cast them from their slot array in this
   * parameter order.
   */
  protected DialogUploadSceneQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageQrcode, TextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageQrcode = imageQrcode;
    this.txtLabel = txtLabel;
  }

  @NonNull
  public static DialogUploadSceneQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters; when it is true, root becomes
    // the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUploadSceneQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUploadSceneQrcodeBinding>inflateInternal(inflater, R.layout.dialog_upload_scene_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUploadSceneQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUploadSceneQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A parentless inflate, so the top-level layout_* attributes are not applied.
    return ViewDataBinding.<DialogUploadSceneQrcodeBinding>inflateInternal(inflater, R.layout.dialog_upload_scene_qrcode, null, false, component);
  }

  public static DialogUploadSceneQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUploadSceneQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view tree already inflated from dialog_upload_scene_qrcode rather than
    // inflating a new one.
    return (DialogUploadSceneQrcodeBinding)bind(component, view, R.layout.dialog_upload_scene_qrcode);
  }
}
