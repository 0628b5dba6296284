/*
 * Declares the typed handles for the project-center screen, including a nested binding for its
 * included bottom bar and a bindable model slot typed as ProjectCenterActivity. Subclasses supply
 * the views through the protected constructor and implement setModel. The static inflate and bind
 * overloads all route through ViewDataBinding with activity_project_center, which yields the
 * concrete subclass.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

/**
 * Binding for activity_project_center.
 */
public abstract class ActivityProjectCenterBinding extends ViewDataBinding {
  @NonNull
  public final com.elvilix.pdmobile_hd.databinding.IncludeProjectCenterBottomBarBinding bottomBar;

  @NonNull
  public final android.widget.ImageView buttonBack;

  @NonNull
  public final android.widget.ImageView buttonSearch;

  @NonNull
  public final android.widget.TextView buttonShareSelected;

  @NonNull
  public final android.widget.EditText inputSearchKeyword;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView projectGrid;

  @NonNull
  public final android.widget.TextView txtLabelProjectCenterTitle;

  @Bindable
  protected com.elvilix.pdmobile_hd.components.project.view.activity.ProjectCenterActivity mModel;

  /**
   * Subclasses pass the bottom-bar binding first, then the plain views. _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected ActivityProjectCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elvilix.pdmobile_hd.databinding.IncludeProjectCenterBottomBarBinding bottomBar,
      android.widget.ImageView buttonBack,
      android.widget.ImageView buttonSearch,
      android.widget.TextView buttonShareSelected,
      android.widget.EditText inputSearchKeyword,
      androidx.recyclerview.widget.RecyclerView projectGrid,
      android.widget.TextView txtLabelProjectCenterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    // Links the included binding to this one, so a rebind the bottom bar requests is scheduled
    // through this binding rather than on its own.
    setContainedBinding(this.bottomBar);
    this.buttonBack = buttonBack;
    this.buttonSearch = buttonSearch;
    this.buttonShareSelected = buttonShareSelected;
    this.inputSearchKeyword = inputSearchKeyword;
    this.projectGrid = projectGrid;
    this.txtLabelProjectCenterTitle = txtLabelProjectCenterTitle;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable com.elvilix.pdmobile_hd.components.project.view.activity.ProjectCenterActivity model);

  @Nullable
  public com.elvilix.pdmobile_hd.components.project.view.activity.ProjectCenterActivity getModel() {
    // Returns whatever setModel last stored, or null if it was never called.
    return mModel;
  }

  @NonNull
  public static ActivityProjectCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProjectCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_project_center and returns its binding typed as this class.
    return ViewDataBinding.<ActivityProjectCenterBinding>inflateInternal(inflater, R.layout.activity_project_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the inflated tree detached for the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProjectCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectCenterBinding>inflateInternal(inflater, R.layout.activity_project_center, null, false, component);
  }

  public static ActivityProjectCenterBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_project_center and returns its binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id and cast to the abstract type.
    return (ActivityProjectCenterBinding)bind(component, view, R.layout.activity_project_center);
  }
}
