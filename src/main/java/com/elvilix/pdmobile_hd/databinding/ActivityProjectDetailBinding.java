/*
 * Abstract data binding for the project detail layout: it exposes thirteen typed view references
 * and two bindable variables, a ProjectDetailActivity model and a Project. Callers get an instance
 * through inflate, which creates the view tree from the layout resource, or through bind, which
 * wraps a view that is already inflated. The overloads without a component pass DataBindingUtil's
 * default one. The subclass decides how setting each variable updates the views. The getters
 * return whatever was last stored and never trigger any work.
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
import com.elvilix.pdmobile_hd.components.project.view.activity.ProjectDetailActivity;
import com.elvilix.pdmobile_hd.entity.Project;

public abstract class ActivityProjectDetailBinding extends ViewDataBinding {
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
  public final TextView txtName;

  @NonNull
  public final TextView txtProductCount;

  @NonNull
  public final TextView txtTotal;

  /**
   * Holds the activity handed in as the model variable. Only the subclass setter assigns it.
   */
  @Bindable
  protected ProjectDetailActivity mModel;

  /**
   * The project whose fields the concrete binding pushes into the text and image views. It may be
   * null, and in that case those views receive null values.
   */
  @Bindable
  protected Project mProject;

  /**
   * The superclass keeps the component, the root and the local field count. Every view reference
   * is stored once and is final, so the fields stay valid for the binding's whole lifetime.
   */
  protected ActivityProjectDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonAddToShopCart, ImageView buttonBack,
      Button buttonModifyProject, ImageView buttonShare, ImageView imageQrcode,
      RecyclerView productList, RelativeLayout projectCaptureContainer, ImageView projectImage,
      TextView txtAddress, TextView txtLabelProductList, TextView txtName, TextView txtProductCount,
      TextView txtTotal) {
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
    this.txtName = txtName;
    this.txtProductCount = txtProductCount;
    this.txtTotal = txtTotal;
  }

  /**
   * Implementations store the activity. Whether this also refreshes views depends on whether any
   * binding expression reads it.
   */
  public abstract void setModel(@Nullable ProjectDetailActivity model);

  @Nullable
  public ProjectDetailActivity getModel() {
    return mModel;
  }

  /**
   * Implementations are expected to store the project and schedule a rebind so that the name,
   * client and image views update.
   */
  public abstract void setProject(@Nullable Project project);

  @Nullable
  public Project getProject() {
    return mProject;
  }

  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated detached: root is null and attachToRoot is false, so the caller adds
    // the returned root view itself.
    return ViewDataBinding.<ActivityProjectDetailBinding>inflateInternal(inflater, R.layout.activity_project_detail, null, false, component);
  }

  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and the attach choice unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, the layout params come from that parent. When attachToRoot is true,
    // the tree is also added to it.
    return ViewDataBinding.<ActivityProjectDetailBinding>inflateInternal(inflater, R.layout.activity_project_detail, root, attachToRoot, component);
  }

  public static ActivityProjectDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_project_detail instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to this layout, since the superclass bind picks the
    // implementation by layout id.
    return (ActivityProjectDetailBinding)bind(component, view, R.layout.activity_project_detail);
  }
}
