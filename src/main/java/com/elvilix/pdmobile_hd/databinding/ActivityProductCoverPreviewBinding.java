/*
 * Gives typed access to the cover preview screen's close button and image, with static factories
 * that inflate activity_product_cover_preview or bind to an existing root of it. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which call
 * the ViewDataBinding helpers with the layout id. A subclass constructor hands over both views.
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

public abstract class ActivityProductCoverPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ImageView image;

  /**
   * Subclasses pass the close button first and the image second; the two share a type, so swapping
   * them would still compile.
   */
  protected ActivityProductCoverPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView buttonClose, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.image = image;
  }

  @NonNull
  public static ActivityProductCoverPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only lends layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductCoverPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id ties inflation to activity_product_cover_preview; the component is passed
    // untyped.
    return ViewDataBinding.<ActivityProductCoverPreviewBinding>inflateInternal(inflater, R.layout.activity_product_cover_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductCoverPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductCoverPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached tree.
    return ViewDataBinding.<ActivityProductCoverPreviewBinding>inflateInternal(inflater, R.layout.activity_product_cover_preview, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_product_cover_preview.
   */
  public static ActivityProductCoverPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductCoverPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns for this view and layout id.
    return (ActivityProductCoverPreviewBinding)bind(component, view, R.layout.activity_product_cover_preview);
  }
}
