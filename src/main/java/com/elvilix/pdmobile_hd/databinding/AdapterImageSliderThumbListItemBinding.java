/*
 * Gives callers the single thumbnail view of one slider list item and keeps a url string beside
 * it. All inflate overloads end in ViewDataBinding.inflateInternal with
 * adapter_image_slider_thumb_list_item, and the bind overloads wrap an already inflated view. The
 * subclass implements setUrl, and getUrl returns whatever was last stored, or null before the
 * first call.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;
import java.lang.String;

/**
 * Binding for R.layout.adapter_image_slider_thumb_list_item, one thumbnail of the slider's list.
 * The adapter loads the image itself; url is only held.
 */
public abstract class AdapterImageSliderThumbListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgThumb;

  /**
   * Bindable makes this a property that can be announced through notifyPropertyChanged. The
   * subclass setter stores it without announcing it, so a new value never triggers a rebind.
   */
  @Bindable
  protected String mUrl;

  protected AdapterImageSliderThumbListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThumb = imgThumb;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static AdapterImageSliderThumbListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterImageSliderThumbListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Pass attachToRoot false when the parent is a RecyclerView. The parent then only supplies
    // layout params.
    return ViewDataBinding.<AdapterImageSliderThumbListItemBinding>inflateInternal(inflater, R.layout.adapter_image_slider_thumb_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterImageSliderThumbListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterImageSliderThumbListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are dropped.
    return ViewDataBinding.<AdapterImageSliderThumbListItemBinding>inflateInternal(inflater, R.layout.adapter_image_slider_thumb_list_item, null, false, component);
  }

  public static AdapterImageSliderThumbListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterImageSliderThumbListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_image_slider_thumb_list_item.
    return (AdapterImageSliderThumbListItemBinding)bind(component, view, R.layout.adapter_image_slider_thumb_list_item);
  }
}
