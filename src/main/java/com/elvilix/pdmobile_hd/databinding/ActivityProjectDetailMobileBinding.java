/*
 * Declares the typed binding for the project detail layout. It holds one final reference per view
 * that callers reach, plus a bindable Project that the subclass turns into view content. Instances
 * come from the static inflate and bind factories, which go through ViewDataBinding with the
 * activity_project_detail_mobile layout id. The concrete subclass maps the views and rebinds them,
 * and callers push data in through setProject.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.Project;

public abstract class ActivityProjectDetailMobileBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAddToShopCart;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final Button buttonModifyProject;

  @NonNull
  public final ImageView buttonShare;

  @NonNull
  public final ImageView imageQrcode;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final RelativeLayout projectCaptureContainer;

  @NonNull
  public final ImageView projectImage;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtLabelProductList;

  @NonNull
  public final TextView txtLabelProjectTitle;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtProductCount;

  @NonNull
  public final TextView txtTotal;

  /**
   * Last project passed to setProject. Read by getProject and by the subclass when it rebinds;
   * null until a project is set.
   */
  @Bindable
  protected Project mProject;

  /**
   * Receives views the subclass has already located and only stores them. _localFieldCount is
   * handed to the base class, which uses it to size its listeners for observed fields.
   */
  protected ActivityProjectDetailMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonAddToShopCart, ImageView buttonBack,
      Button buttonModifyProject, ImageView buttonShare, ImageView imageQrcode,
      RecyclerView productList, RelativeLayout projectCaptureContainer, ImageView projectImage,
      TextView txtAddress, TextView txtLabelProductList, TextView txtLabelProjectTitle,
      TextView txtName, TextView txtProductCount, TextView txtTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddToShopCart = buttonAddToShopCart;
    this.buttonBack = buttonBack;
    this.buttonModifyProject = buttonModifyProject;
    this.buttonShare = buttonShare;
    this.imageQrcode = imageQrcode;
    this.productList = productList;
    this.projectCaptureContainer = projectCaptureContainer;
    this.projectImage = projectImage;
    this.txtAddress = txtAddress;
    this.txtLabelProductList = txtLabelProductList;
    this.txtLabelProjectTitle = txtLabelProjectTitle;
    this.txtName = txtName;
    this.txtProductCount = txtProductCount;
    this.txtTotal = txtTotal;
  }

  /**
   * The subclass records the project, marks it dirty and schedules a rebind. Null is accepted and
   * makes the next rebind pass null values to every bound view.
   */
  public abstract void setProject(@Nullable Project project);

  /**
   * Returns the reference from the last setProject call itself, not a copy.
   */
  @Nullable
  public Project getProject() {
    return mProject;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated tree is added to
   * root; otherwise root only supplies layout params.
   */
  @NonNull
  public static ActivityProjectDetailMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared inflate path: inflateInternal inflates activity_project_detail_mobile and returns its
   * binding, typed by the explicit type argument.
   */
  @Deprecated
  @NonNull
  public static ActivityProjectDetailMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectDetailMobileBinding>inflateInternal(inflater, R.layout.activity_project_detail_mobile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no parent layout params.
   */
  @NonNull
  public static ActivityProjectDetailMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false for attach, which is what the single-argument overload relies on.
   */
  @Deprecated
  @NonNull
  public static ActivityProjectDetailMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectDetailMobileBinding>inflateInternal(inflater, R.layout.activity_project_detail_mobile, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityProjectDetailMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view is the root of an activity_project_detail_mobile layout; the
   * layout id tells ViewDataBinding which binding class to build.
   */
  @Deprecated
  public static ActivityProjectDetailMobileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityProjectDetailMobileBinding)bind(component, view, R.layout.activity_project_detail_mobile);
  }
}
