/*
 * Holds typed access to the banner screen: the ConvenientBanner view and the binding of the
 * included bottom menu bar. The static inflate and bind overloads without a component forward to
 * those taking DataBindingUtil.getDefaultComponent(). Those in turn pass R.layout.activity_banner
 * to ViewDataBinding, whose concrete subclass sets both final fields through the protected
 * constructor.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.elvilix.pdmobile_hd.R;

/**
 * Binding for R.layout.activity_banner: the poster banner above the included bottom bar.
 */
public abstract class ActivityBannerBinding extends ViewDataBinding {
  /**
   * A nested binding, not a View, so the bar's own views are reached through this object's fields.
   */
  @NonNull
  public final IncludeMainBottomMenuBarBinding bottomBar;

  @NonNull
  public final ConvenientBanner convenientBanner;

  /**
   * Both references are fixed for the life of the binding; the subclass registers bottomBar as a
   * contained binding right after this constructor returns.
   */
  protected ActivityBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeMainBottomMenuBarBinding bottomBar, ConvenientBanner convenientBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.convenientBanner = convenientBanner;
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete type comes from the mapper's lookup of R.layout.activity_banner; the type
    // argument only types the result.
    return ViewDataBinding.<ActivityBannerBinding>inflateInternal(inflater, R.layout.activity_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() in a
    // view tree.
    return ViewDataBinding.<ActivityBannerBinding>inflateInternal(inflater, R.layout.activity_banner, null, false, component);
  }

  public static ActivityBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBannerBinding)bind(component, view, R.layout.activity_banner);
  }
}
