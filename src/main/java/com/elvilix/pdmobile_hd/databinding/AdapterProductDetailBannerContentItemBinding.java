/*
 * Declares the holder for one product-detail banner item, which exposes only its imgThumb view and
 * carries no data variable. Static factories either inflate
 * R.layout.adapter_product_detail_banner_content_item through ViewDataBinding.inflateInternal or
 * wrap an existing view with ViewDataBinding.bind. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). Since no variable exists, any content for imgThumb must
 * be set through the field itself.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public abstract class AdapterProductDetailBannerContentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgThumb;

  /**
   * The subclass passes the ImageView found in the inflated tree, so imgThumb is set once here.
   */
  protected AdapterProductDetailBannerContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThumb = imgThumb;
  }

  /**
   * With attachToRoot false the item is not added to root; root only supplies layout parameters.
   */
  @NonNull
  public static AdapterProductDetailBannerContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProductDetailBannerContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterProductDetailBannerContentItemBinding>inflateInternal(inflater, R.layout.adapter_product_detail_banner_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProductDetailBannerContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static AdapterProductDetailBannerContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterProductDetailBannerContentItemBinding>inflateInternal(inflater, R.layout.adapter_product_detail_banner_content_item, null, false, component);
  }

  public static AdapterProductDetailBannerContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating it again.
   */
  @Deprecated
  public static AdapterProductDetailBannerContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterProductDetailBannerContentItemBinding)bind(component, view, R.layout.adapter_product_detail_banner_content_item);
  }
}
