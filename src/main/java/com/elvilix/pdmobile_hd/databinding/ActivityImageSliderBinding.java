/*
 * Exposes the seven id'd views of activity_image_slider as final fields: close, previous, next and
 * thumbnail-list toggle buttons, a ZoomImageView, a RelativeLayout and a RecyclerView of
 * thumbnails. It declares no data variables. The static inflate overloads end in inflateInternal
 * with this layout id, using DataBindingUtil's default component when none is given. The bind
 * overloads attach to a root view that is already inflated. A concrete subclass supplies the views
 * to the protected constructor in parameter order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.widget.ZoomImageView;

public abstract class ActivityImageSliderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ImageView buttonNext;

  @NonNull
  public final ImageView buttonPrev;

  @NonNull
  public final ImageView buttonThumbListToggle;

  /**
   * Typed as the app's ZoomImageView, so callers can use that class's methods without a cast.
   */
  @NonNull
  public final ZoomImageView imageDetail;

  @NonNull
  public final RelativeLayout layout;

  /**
   * Thumbnail list; the toggle button is the view named for showing and hiding it.
   */
  @NonNull
  public final RecyclerView thumbsRecyclerView;

  /**
   * Four parameters share the ImageView type, so a swapped argument would compile yet attach a
   * field to the wrong button.
   */
  protected ActivityImageSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonClose, ImageView buttonNext, ImageView buttonPrev,
      ImageView buttonThumbListToggle, ZoomImageView imageDetail, RelativeLayout layout,
      RecyclerView thumbsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonNext = buttonNext;
    this.buttonPrev = buttonPrev;
    this.buttonThumbListToggle = buttonThumbListToggle;
    this.imageDetail = imageDetail;
    this.layout = layout;
    this.thumbsRecyclerView = thumbsRecyclerView;
  }

  /**
   * With attachToRoot true the inflated views are added to root. A non-null root also supplies the
   * layout parameters for the top element.
   */
  @NonNull
  public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageSliderBinding>inflateInternal(inflater, R.layout.activity_image_slider, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the top element's layout parameters wait until the view is added
   * somewhere.
   */
  @NonNull
  public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageSliderBinding>inflateInternal(inflater, R.layout.activity_image_slider, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_image_slider layout.
   */
  public static ActivityImageSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityImageSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The library lookup returns a general ViewDataBinding, which is cast to this type.
    return (ActivityImageSliderBinding)bind(component, view, R.layout.activity_image_slider);
  }
}
