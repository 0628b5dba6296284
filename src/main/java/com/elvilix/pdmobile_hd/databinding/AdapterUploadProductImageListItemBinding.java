/*
 * Base binding for the upload product image list item layout, exposing a check box, a delete
 * ImageView and a thumbnail ImageView, with a bindable String url. The static inflate helpers
 * supply DataBindingUtil's default component when none is given and end in inflateInternal with
 * this layout resource; bind attaches to an existing view. Subclasses implement setUrl, which
 * stores mUrl and schedules the rebind that uses it.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;
import java.lang.String;

public abstract class AdapterUploadProductImageListItemBinding extends ViewDataBinding {
  /**
   * Public so callers can read or react to the row's checked state directly.
   */
  @NonNull
  public final CheckBox buttonCheck;

  /**
   * Public so callers can attach their own click handling for removing the image.
   */
  @NonNull
  public final ImageView buttonDelete;

  /**
   * The thumbnail view; the subclass passes it in with the other two views.
   */
  @NonNull
  public final ImageView imgThumb;

  /**
   * Written only by a subclass's setUrl; getUrl returns it as stored, null included.
   */
  @Bindable
  protected String mUrl;

  /**
   * The three views are resolved by the subclass and passed in, so each final field is set once.
   */
  protected AdapterUploadProductImageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox buttonCheck, ImageView buttonDelete, ImageView imgThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCheck = buttonCheck;
    this.buttonDelete = buttonDelete;
    this.imgThumb = imgThumb;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static AdapterUploadProductImageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUploadProductImageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root during inflation.
    return ViewDataBinding.<AdapterUploadProductImageListItemBinding>inflateInternal(inflater, R.layout.adapter_upload_product_image_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterUploadProductImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUploadProductImageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds a detached row; the caller must add it to a parent.
    return ViewDataBinding.<AdapterUploadProductImageListItemBinding>inflateInternal(inflater, R.layout.adapter_upload_product_image_list_item, null, false, component);
  }

  public static AdapterUploadProductImageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterUploadProductImageListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from adapter_upload_product_image_list_item.
    return (AdapterUploadProductImageListItemBinding)bind(component, view, R.layout.adapter_upload_product_image_list_item);
  }
}
