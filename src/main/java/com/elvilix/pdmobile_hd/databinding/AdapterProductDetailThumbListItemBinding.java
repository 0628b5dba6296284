/*
 * Gives typed access to the thumbnail ImageView and its RelativeLayout container in the
 * adapter_product_detail_thumb_list_item layout. The static factories either inflate that layout
 * or wrap a view already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this one layout id, using DataBindingUtil's default
 * component when the caller passes none. The subclass built by those calls fills the final view
 * fields through the protected constructor.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public abstract class AdapterProductDetailThumbListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final RelativeLayout layout;

  /**
   * Both views are stored in final NonNull fields, so a subclass must pass non-null views in this
   * order: image first, container second.
   */
  protected AdapterProductDetailThumbListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgThumb, RelativeLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThumb = imgThumb;
    this.layout = layout;
  }

  /**
   * Delegates to the four-argument overload with the default component, so callers never need to
   * supply one.
   */
  @NonNull
  public static AdapterProductDetailThumbListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProductDetailThumbListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterProductDetailThumbListItemBinding>inflateInternal(inflater, R.layout.adapter_product_detail_thumb_list_item, root, attachToRoot, component);
  }

  /**
   * Ends in the two-argument overload, which inflates with no parent and no attachment, so the
   * caller must add the root view itself.
   */
  @NonNull
  public static AdapterProductDetailThumbListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProductDetailThumbListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterProductDetailThumbListItemBinding>inflateInternal(inflater, R.layout.adapter_product_detail_thumb_list_item, null, false, component);
  }

  /**
   * The view must come from this layout, because the layout id is what the base bind call checks
   * against.
   */
  public static AdapterProductDetailThumbListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterProductDetailThumbListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterProductDetailThumbListItemBinding)bind(component, view, R.layout.adapter_product_detail_thumb_list_item);
  }
}
