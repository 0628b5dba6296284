/*
 * Gives typed access to one banner page of R.layout.adapter_banner_poster_content_item, which
 * exposes only the poster ImageView imgThumb. There are no bindable variables, so callers load the
 * image straight into imgThumb. Every static inflate and bind overload passes the layout id to
 * ViewDataBinding, with the default DataBindingComponent unless one is given, and gets the
 * concrete subclass back as this type.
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

/**
 * Binding for R.layout.adapter_banner_poster_content_item, one banner page with its poster image.
 */
public abstract class AdapterBannerPosterContentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgThumb;

  /**
   * The concrete binding supplies imgThumb from its mapped slot 1.
   */
  protected AdapterBannerPosterContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThumb = imgThumb;
  }

  @NonNull
  public static AdapterBannerPosterContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterBannerPosterContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the item is sized for root but left unattached, as a pager or
    // RecyclerView adapter needs.
    return ViewDataBinding.<AdapterBannerPosterContentItemBinding>inflateInternal(inflater, R.layout.adapter_banner_poster_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBannerPosterContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterBannerPosterContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so parent layout params are not applied.
    return ViewDataBinding.<AdapterBannerPosterContentItemBinding>inflateInternal(inflater, R.layout.adapter_banner_poster_content_item, null, false, component);
  }

  public static AdapterBannerPosterContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBannerPosterContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (AdapterBannerPosterContentItemBinding)bind(component, view, R.layout.adapter_banner_poster_content_item);
  }
}
