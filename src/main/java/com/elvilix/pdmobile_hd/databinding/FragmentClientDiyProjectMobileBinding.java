/*
 * Declares the public view handles of the client DIY-project mobile layout, which are a nested
 * bottom-bar binding and a RecyclerView grid, together with the static ways to get a binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_client_diy_project_mobile. bind(view) wraps a view that is already inflated.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for fragment_client_diy_project_mobile.
 */
public abstract class FragmentClientDiyProjectMobileBinding extends ViewDataBinding {
  @NonNull
  public final com.elvilix.pdmobile_hd.databinding.IncludeProjectCenterBottomBarMobileBinding bottomBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView projectGrid;

  /**
   * The subclass calls this with views already cast from its mapped bindings array.
   * _localFieldCount sets how many observable fields the base class watches.
   */
  protected FragmentClientDiyProjectMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elvilix.pdmobile_hd.databinding.IncludeProjectCenterBottomBarMobileBinding bottomBar,
      androidx.recyclerview.widget.RecyclerView projectGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    // Registering the include as contained routes its rebind requests through this binding, so
    // both update in the same pass.
    setContainedBinding(this.bottomBar);
    this.projectGrid = projectGrid;
  }

  @NonNull
  public static FragmentClientDiyProjectMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClientDiyProjectMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules. With false, root only supplies layout parameters,
    // and the caller adds the returned view itself.
    return ViewDataBinding.<FragmentClientDiyProjectMobileBinding>inflateInternal(inflater, R.layout.fragment_client_diy_project_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClientDiyProjectMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClientDiyProjectMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach give a detached tree, whose root gets no layout parameters from
    // a parent.
    return ViewDataBinding.<FragmentClientDiyProjectMobileBinding>inflateInternal(inflater, R.layout.fragment_client_diy_project_mobile, null, false, component);
  }

  public static FragmentClientDiyProjectMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClientDiyProjectMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id for a view that is already inflated, then casts the
    // result to this abstract type.
    return (FragmentClientDiyProjectMobileBinding)bind(component, view, R.layout.fragment_client_diy_project_mobile);
  }
}
