/*
 * Declares the typed view holder for the pager navigation layout, which exposes its
 * PaginationIndicator. Its static factories either inflate that layout or attach to a view that is
 * already inflated. Each convenience overload forwards to a deprecated overload with the default
 * DataBindingComponent, and that overload calls the ViewDataBinding helper with
 * R.layout.include_pager_navigation.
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
import com.elvilix.pdmobile_hd.widget.PaginationIndicator;

public abstract class IncludePagerNavigationBinding extends ViewDataBinding {
  @NonNull
  public final PaginationIndicator paginationIndicator;

  /**
   * Subclasses pass in the indicator they have already found in the view tree. The local field
   * count tells the base class how many observable fields to track.
   */
  protected IncludePagerNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, PaginationIndicator paginationIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paginationIndicator = paginationIndicator;
  }

  @NonNull
  public static IncludePagerNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePagerNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludePagerNavigationBinding>inflateInternal(inflater, R.layout.include_pager_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePagerNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePagerNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the tree unattached, so the caller must place the
    // returned root view.
    return ViewDataBinding.<IncludePagerNavigationBinding>inflateInternal(inflater, R.layout.include_pager_navigation, null, false, component);
  }

  public static IncludePagerNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePagerNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout instead of inflating a new tree. The
    // result is cast to this type.
    return (IncludePagerNavigationBinding)bind(component, view, R.layout.include_pager_navigation);
  }
}
