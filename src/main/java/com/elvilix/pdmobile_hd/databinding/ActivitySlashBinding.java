/*
 * Declares a binding for the activity_slash layout that exposes no views and no variables, so it
 * only serves as a typed handle on the inflated root. Creation goes through the static inflate and
 * bind methods, which reach ViewDataBinding with that layout id.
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

public abstract class ActivitySlashBinding extends ViewDataBinding {
  /**
   * Only forwards to the base class, since there are no views to store.
   */
  protected ActivitySlashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component inflate; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySlashBinding>inflateInternal(inflater, R.layout.activity_slash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflate: null root and no attach.
   */
  @Deprecated
  @NonNull
  public static ActivitySlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySlashBinding>inflateInternal(inflater, R.layout.activity_slash, null, false, component);
  }

  public static ActivitySlashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_slash layout for the cast to hold.
   */
  @Deprecated
  public static ActivitySlashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySlashBinding)bind(component, view, R.layout.activity_slash);
  }
}
