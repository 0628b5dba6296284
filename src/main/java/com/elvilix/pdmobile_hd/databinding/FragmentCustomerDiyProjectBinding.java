/*
 * Declares the public view handles of the customer DIY-project layout, which are a nested
 * bottom-bar binding and a RecyclerView grid, plus the static ways to get a binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_customer_diy_project.
 * bind(view) wraps a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_customer_diy_project.
 */
public abstract class FragmentCustomerDiyProjectBinding extends ViewDataBinding {
  @NonNull
  public final com.elvilix.pdmobile_hd.databinding.IncludeProjectCenterBottomBarBinding bottomBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView projectGrid;

  /**
   * The subclass supplies both views already cast from its mapped bindings array. _localFieldCount
   * sets how many observable fields the base class watches.
   */
  protected FragmentCustomerDiyProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elvilix.pdmobile_hd.databinding.IncludeProjectCenterBottomBarBinding bottomBar,
      androidx.recyclerview.widget.RecyclerView projectGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    // Marking the include as contained routes its rebind requests through this binding, so both
    // refresh in one pass.
    setContainedBinding(this.bottomBar);
    this.projectGrid = projectGrid;
  }

  @NonNull
  public static FragmentCustomerDiyProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerDiyProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules. With false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentCustomerDiyProjectBinding>inflateInternal(inflater, R.layout.fragment_customer_diy_project, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerDiyProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerDiyProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root is detached and must be added by the
    // caller.
    return ViewDataBinding.<FragmentCustomerDiyProjectBinding>inflateInternal(inflater, R.layout.fragment_customer_diy_project, null, false, component);
  }

  public static FragmentCustomerDiyProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerDiyProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by this layout id and casts the result to this abstract type.
    return (FragmentCustomerDiyProjectBinding)bind(component, view, R.layout.fragment_customer_diy_project);
  }
}
