/*
 * Declares the typed holder for the project center bottom bar. It exposes three action TextViews,
 * their container, a select-all CheckBox and a PaginationIndicator. Subclasses find these views
 * and pass them to the constructor, which stores them. The static factories either inflate
 * R.layout.include_project_center_bottom_bar or wrap a view already inflated from it. The
 * convenience overloads supply the default DataBindingComponent to the deprecated ones.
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
 * Binding for include_project_center_bottom_bar.
 */
public abstract class IncludeProjectCenterBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView buttonAddToShopCart;

  /**
   * Typed as a LinearLayout, unlike the action buttons, which are TextViews.
   */
  @NonNull
  public final android.widget.LinearLayout buttonContainer;

  @NonNull
  public final android.widget.TextView buttonCreateOrderForm;

  @NonNull
  public final android.widget.TextView buttonDeleteProject;

  /**
   * A CheckBox, so callers can read and change its checked state directly.
   */
  @NonNull
  public final android.widget.CheckBox checkboxSelectAll;

  /**
   * The same widget type that the pager navigation layout exposes.
   */
  @NonNull
  public final com.elvilix.pdmobile_hd.widget.PaginationIndicator paginationIndicator;

  /**
   * The parameter order here is the order the implementation's casts must follow.
   */
  protected IncludeProjectCenterBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView buttonAddToShopCart,
      android.widget.LinearLayout buttonContainer,
      android.widget.TextView buttonCreateOrderForm,
      android.widget.TextView buttonDeleteProject,
      android.widget.CheckBox checkboxSelectAll,
      com.elvilix.pdmobile_hd.widget.PaginationIndicator paginationIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddToShopCart = buttonAddToShopCart;
    this.buttonContainer = buttonContainer;
    this.buttonCreateOrderForm = buttonCreateOrderForm;
    this.buttonDeleteProject = buttonDeleteProject;
    this.checkboxSelectAll = checkboxSelectAll;
    this.paginationIndicator = paginationIndicator;
  }

  @NonNull
  public static IncludeProjectCenterBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only provides layout parameters and the tree is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeProjectCenterBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeProjectCenterBottomBarBinding>inflateInternal(inflater, R.layout.include_project_center_bottom_bar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeProjectCenterBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeProjectCenterBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<IncludeProjectCenterBottomBarBinding>inflateInternal(inflater, R.layout.include_project_center_bottom_bar, null, false, component);
  }

  public static IncludeProjectCenterBottomBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProjectCenterBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating a new tree.
    return (IncludeProjectCenterBottomBarBinding)bind(component, view, R.layout.include_project_center_bottom_bar);
  }
}
