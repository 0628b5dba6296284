/*
 * Exposes typed references to the product center screen. These include a drawer with parent and
 * sub category lists, a product grid, sort controls, navigation title texts, a cart count text and
 * an included search-keyword layout that has its own binding. The static inflate overloads without
 * a component delegate to those taking DataBindingUtil's default component, which inflate
 * activity_product_center, while bind attaches to an existing root of that layout. A subclass
 * constructor supplies every view, and the included binding is registered as contained so that it
 * is driven together with this one.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.pdmobile_hd.R;

public abstract class ActivityProductCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonCustomerServiceTitle;

  @NonNull
  public final TextView buttonCustomerTitle;

  @NonNull
  public final TextView buttonFavoriteCenterTitle;

  @NonNull
  public final TextView buttonHomeTitle;

  @NonNull
  public final TextView buttonOrderCenterTitle;

  @NonNull
  public final TextView buttonShopCartTitle;

  @NonNull
  public final TextView buttonSortByTime;

  @NonNull
  public final LinearLayout drawerContent;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView iconSortByPrice;

  @NonNull
  public final ImageView iconSortBySale;

  @NonNull
  public final RecyclerView listViewParentCategory;

  @NonNull
  public final RecyclerView listViewSubCategory;

  @NonNull
  public final RecyclerView productGridView;

  /**
   * Holds the binding of the included layout rather than a plain view; it keeps its own views and
   * its own pending state.
   */
  @NonNull
  public final IncludeProductSearchKeywordLayoutBinding searchKeywordLayout;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtShopCartCount;

  @NonNull
  public final TextView txtSortByPrice;

  @NonNull
  public final TextView txtSortBySale;

  /**
   * Parameters follow the alphabetical order of the fields, and subclasses must pass their casts
   * in exactly this order; _localFieldCount is the number of observable slots the base class
   * tracks.
   */
  protected ActivityProductCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonCustomerServiceTitle, TextView buttonCustomerTitle, TextView buttonFavoriteCenterTitle, TextView buttonHomeTitle, TextView buttonOrderCenterTitle, TextView buttonShopCartTitle, TextView buttonSortByTime, LinearLayout drawerContent, DrawerLayout drawerLayout, ImageView iconSortByPrice, ImageView iconSortBySale, RecyclerView listViewParentCategory, RecyclerView listViewSubCategory, RecyclerView productGridView, IncludeProductSearchKeywordLayoutBinding searchKeywordLayout, TextView txtCategory, TextView txtShopCartCount, TextView txtSortByPrice, TextView txtSortBySale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCustomerServiceTitle = buttonCustomerServiceTitle;
    this.buttonCustomerTitle = buttonCustomerTitle;
    this.buttonFavoriteCenterTitle = buttonFavoriteCenterTitle;
    this.buttonHomeTitle = buttonHomeTitle;
    this.buttonOrderCenterTitle = buttonOrderCenterTitle;
    this.buttonShopCartTitle = buttonShopCartTitle;
    this.buttonSortByTime = buttonSortByTime;
    this.drawerContent = drawerContent;
    this.drawerLayout = drawerLayout;
    this.iconSortByPrice = iconSortByPrice;
    this.iconSortBySale = iconSortBySale;
    this.listViewParentCategory = listViewParentCategory;
    this.listViewSubCategory = listViewSubCategory;
    this.productGridView = productGridView;
    this.searchKeywordLayout = searchKeywordLayout;
    // Links the included binding to this one so that its rebind requests go through this binding;
    // this must come after the field is assigned, since the field is the argument.
    setContainedBinding(this.searchKeywordLayout);
    this.txtCategory = txtCategory;
    this.txtShopCartCount = txtShopCartCount;
    this.txtSortByPrice = txtSortByPrice;
    this.txtSortBySale = txtSortBySale;
  }

  @NonNull
  public static ActivityProductCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the caller adds the returned root
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id pins inflation to activity_product_center; the component arrives untyped as
    // Object.
    return ViewDataBinding.<ActivityProductCenterBinding>inflateInternal(inflater, R.layout.activity_product_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached tree without parent layout params.
    return ViewDataBinding.<ActivityProductCenterBinding>inflateInternal(inflater, R.layout.activity_product_center, null, false, component);
  }

  /**
   * Fills in DataBindingUtil's default component, as the inflate overloads do.
   */
  public static ActivityProductCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for this view and layout id; the cast narrows the general
    // ViewDataBinding it returns.
    return (ActivityProductCenterBinding)bind(component, view, R.layout.activity_product_center);
  }
}
