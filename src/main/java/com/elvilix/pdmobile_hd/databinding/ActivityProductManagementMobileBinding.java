/*
 * Exposes the product management screen's views and two layout variables, a UserInfo and an
 * edit-mode flag. The views include batch action buttons, a manage toggle, a select-all box,
 * category drawer lists, the product list with its PaginationIndicator, and title texts. The
 * setters are abstract and left to a subclass, while the getters here only read the protected
 * fields that the subclass writes. Static inflate overloads route through DataBindingUtil's
 * default component to activity_product_management_mobile, and bind wraps an existing root of that
 * layout.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.UserInfo;
import com.elvilix.pdmobile_hd.widget.PaginationIndicator;

public abstract class ActivityProductManagementMobileBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonBatchAddToOrder;

  @NonNull
  public final Button buttonBatchModifyPrice;

  @NonNull
  public final Button buttonChangeToHide;

  @NonNull
  public final Button buttonChangeToShow;

  @NonNull
  public final Button buttonGlobalModifyPrice;

  @NonNull
  public final ToggleButton buttonManage;

  @NonNull
  public final CheckBox buttonSelectAll;

  @NonNull
  public final LinearLayout drawerContent;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView listViewParentCategory;

  @NonNull
  public final RecyclerView listViewSubCategory;

  @NonNull
  public final PaginationIndicator paginationIndicator;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtLabelTitle;

  /**
   * Null until a value is stored; getUserInfo returns it unchanged.
   */
  @Bindable
  protected UserInfo mUserInfo;

  /**
   * Defaults to false, so getEditMode reports false before any setEditMode call.
   */
  @Bindable
  protected boolean mEditMode;

  /**
   * Subclasses must pass views in this order, with the RecyclerViews for the parent list, the sub
   * list and the product list at their own positions, since the same type appears three times.
   */
  protected ActivityProductManagementMobileBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonBatchAddToOrder, Button buttonBatchModifyPrice, Button buttonChangeToHide, Button buttonChangeToShow, Button buttonGlobalModifyPrice, ToggleButton buttonManage, CheckBox buttonSelectAll, LinearLayout drawerContent, DrawerLayout drawerLayout, RecyclerView listViewParentCategory, RecyclerView listViewSubCategory, PaginationIndicator paginationIndicator, RecyclerView productList, TextView txtCategory, TextView txtLabelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBatchAddToOrder = buttonBatchAddToOrder;
    this.buttonBatchModifyPrice = buttonBatchModifyPrice;
    this.buttonChangeToHide = buttonChangeToHide;
    this.buttonChangeToShow = buttonChangeToShow;
    this.buttonGlobalModifyPrice = buttonGlobalModifyPrice;
    this.buttonManage = buttonManage;
    this.buttonSelectAll = buttonSelectAll;
    this.drawerContent = drawerContent;
    this.drawerLayout = drawerLayout;
    this.listViewParentCategory = listViewParentCategory;
    this.listViewSubCategory = listViewSubCategory;
    this.paginationIndicator = paginationIndicator;
    this.productList = productList;
    this.txtCategory = txtCategory;
    this.txtLabelTitle = txtLabelTitle;
  }

  /**
   * Abstract; whatever a subclass stores in mUserInfo is what getUserInfo later returns.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  public abstract void setEditMode(boolean editMode);

  /**
   * Reads the field directly, so it reflects only values that a subclass wrote into mEditMode.
   */
  public boolean getEditMode() {
    return mEditMode;
  }

  @NonNull
  public static ActivityProductManagementMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductManagementMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id pins inflation to activity_product_management_mobile; the component is
    // untyped.
    return ViewDataBinding.<ActivityProductManagementMobileBinding>inflateInternal(inflater, R.layout.activity_product_management_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductManagementMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductManagementMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached tree.
    return ViewDataBinding.<ActivityProductManagementMobileBinding>inflateInternal(inflater, R.layout.activity_product_management_mobile, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_product_management_mobile.
   */
  public static ActivityProductManagementMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductManagementMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this view and layout id; the cast narrows it to this
    // type.
    return (ActivityProductManagementMobileBinding)bind(component, view, R.layout.activity_product_management_mobile);
  }
}
