/*
 * Declares the view handles and the bindable Project slot for the project-center grid cell: a
 * checkbox, a QMUIRadiusImageView, a title container, a NoScrollGridView and text views for the
 * client name, the creation time and the project name. The concrete subclass supplies the views
 * resolved from the inflated layout through the protected constructor and implements setProject.
 * Static factories inflate adapter_project_center_grid_item or bind a view already inflated from
 * it. The non-deprecated overloads pass the default binding component to the deprecated ones,
 * which delegate to ViewDataBinding.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.elvilix.library.widget.NoScrollGridView;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.Project;

public abstract class AdapterProjectCenterGridItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final QMUIRadiusImageView imgProjectCapture;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final NoScrollGridView productNameGrid;

  @NonNull
  public final TextView txtClientName;

  @NonNull
  public final TextView txtProjectCreateTime;

  @NonNull
  public final TextView txtProjectName;

  /**
   * Last project passed to setProject; it is null until set and is read back through getProject.
   */
  @Bindable
  protected Project mProject;

  /**
   * Only subclasses build instances; all seven views arrive already resolved and stay fixed
   * because the fields are final.
   */
  protected AdapterProjectCenterGridItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, QMUIRadiusImageView imgProjectCapture,
      LinearLayout layoutTitle, NoScrollGridView productNameGrid, TextView txtClientName,
      TextView txtProjectCreateTime, TextView txtProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.imgProjectCapture = imgProjectCapture;
    this.layoutTitle = layoutTitle;
    this.productNameGrid = productNameGrid;
    this.txtClientName = txtClientName;
    this.txtProjectCreateTime = txtProjectCreateTime;
    this.txtProjectName = txtProjectName;
  }

  public abstract void setProject(@Nullable Project project);

  @Nullable
  public Project getProject() {
    return mProject;
  }

  @NonNull
  public static AdapterProjectCenterGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters and the caller attaches
    // the cell itself, as a grid adapter does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProjectCenterGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterProjectCenterGridItemBinding>inflateInternal(inflater, R.layout.adapter_project_center_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProjectCenterGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProjectCenterGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the cell is inflated without parent layout parameters.
    return ViewDataBinding.<AdapterProjectCenterGridItemBinding>inflateInternal(inflater, R.layout.adapter_project_center_grid_item, null, false, component);
  }

  public static AdapterProjectCenterGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterProjectCenterGridItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from adapter_project_center_grid_item.
    return (AdapterProjectCenterGridItemBinding)bind(component, view, R.layout.adapter_project_center_grid_item);
  }
}
