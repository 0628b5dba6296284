/*
 * Holds typed references to the thirteen views of the dialog_upload_shop_product form and offers
 * static factories that produce a binding for that layout. The views include three EditText
 * inputs, a NumberAddSubView, and Button confirm and cancel controls. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated forms, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_upload_shop_product.
 * DialogUploadShopProductBindingImpl and DialogUploadShopProductBindingLargeImpl both hand over
 * the views through the same protected constructor, so code using these fields works with either.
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
 * Binding for dialog_upload_shop_product.
 */
public abstract class DialogUploadShopProductBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonCancel;

  @NonNull
  public final android.widget.ImageView buttonClose;

  @NonNull
  public final android.widget.Button buttonConfirm;

  @NonNull
  public final android.widget.ImageView buttonShowSelector;

  @NonNull
  public final android.widget.EditText inputPrice;

  @NonNull
  public final android.widget.EditText inputProductName;

  @NonNull
  public final android.widget.EditText inputSpecification;

  @NonNull
  public final com.elvilix.library.widget.NumberAddSubView numberAddSubView;

  @NonNull
  public final android.widget.TextView txtLabelCount;

  @NonNull
  public final android.widget.TextView txtLabelPrice;

  @NonNull
  public final android.widget.TextView txtLabelProductName;

  @NonNull
  public final android.widget.TextView txtLabelSpec;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * Parameters follow alphabetical field order, not layout order. Each subclass must cast its slot
   * array to match: for example, buttonCancel comes first here but sits in slot 13.
   */
  protected DialogUploadShopProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonCancel,
      android.widget.ImageView buttonClose,
      android.widget.Button buttonConfirm,
      android.widget.ImageView buttonShowSelector,
      android.widget.EditText inputPrice,
      android.widget.EditText inputProductName,
      android.widget.EditText inputSpecification,
      com.elvilix.library.widget.NumberAddSubView numberAddSubView,
      android.widget.TextView txtLabelCount,
      android.widget.TextView txtLabelPrice,
      android.widget.TextView txtLabelProductName,
      android.widget.TextView txtLabelSpec,
      android.widget.TextView txtTitle) {
    // Both subclasses pass 0 for _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonClose = buttonClose;
    this.buttonConfirm = buttonConfirm;
    this.buttonShowSelector = buttonShowSelector;
    this.inputPrice = inputPrice;
    this.inputProductName = inputProductName;
    this.inputSpecification = inputSpecification;
    this.numberAddSubView = numberAddSubView;
    this.txtLabelCount = txtLabelCount;
    this.txtLabelPrice = txtLabelPrice;
    this.txtLabelProductName = txtLabelProductName;
    this.txtLabelSpec = txtLabelSpec;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogUploadShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the form is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUploadShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUploadShopProductBinding>inflateInternal(inflater, R.layout.dialog_upload_shop_product, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUploadShopProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUploadShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, LayoutInflater drops the top-level layout_* attributes.
    return ViewDataBinding.<DialogUploadShopProductBinding>inflateInternal(inflater, R.layout.dialog_upload_shop_product, null, false, component);
  }

  public static DialogUploadShopProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUploadShopProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree inflated from dialog_upload_shop_product; the cast assumes the
    // base returns a binding for that layout.
    return (DialogUploadShopProductBinding)bind(component, view, R.layout.dialog_upload_shop_product);
  }
}
