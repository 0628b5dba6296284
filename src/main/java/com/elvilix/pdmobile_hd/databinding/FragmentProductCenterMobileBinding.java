/*
 * Declares typed handles for every id-bearing view in fragment_product_center_mobile. These
 * include the search box, sort controls, category lists, product grid, cart count and drawer. The
 * fields are final and set once by the protected constructor, whose arguments the implementing
 * class fills by position from its bindings array. The static inflate and bind methods resolve the
 * layout id and leave the choice of implementing class to the base class. No variables are
 * declared, so callers read and drive these views directly.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.pdmobile_hd.R;

public abstract class FragmentProductCenterMobileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonCategory;

  @NonNull
  public final LinearLayout buttonProjectCenter;

  @NonNull
  public final ImageView buttonSearch;

  /**
   * Held as a RelativeLayout, while the cart count text has its own field, txtShopCartCount.
   */
  @NonNull
  public final RelativeLayout buttonShopCart;

  @NonNull
  public final LinearLayout buttonSortByPrice;

  @NonNull
  public final LinearLayout buttonSortBySale;

  /**
   * Unlike the price and sale sort controls, this one is a single TextView with no separate icon
   * or label field.
   */
  @NonNull
  public final TextView buttonSortByTime;

  @NonNull
  public final LinearLayout drawerContent;

  /**
   * Both the DrawerLayout and its inner panel are exposed, so callers can open or close the drawer
   * and fill the panel separately.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView iconSortByPrice;

  @NonNull
  public final ImageView iconSortBySale;

  @NonNull
  public final EditText inputSearchKeyword;

  @NonNull
  public final RecyclerView listViewParentCategory;

  @NonNull
  public final RecyclerView listViewSubCategory;

  @NonNull
  public final RecyclerView productGridView;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtShopCartCount;

  @NonNull
  public final TextView txtSortByPrice;

  @NonNull
  public final TextView txtSortBySale;

  /**
   * Parameters are in alphabetical order of field name, and the implementing class passes slot
   * casts in exactly this order. Reordering one side without the other breaks the mapping.
   */
  protected FragmentProductCenterMobileBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buttonCategory, LinearLayout buttonProjectCenter, ImageView buttonSearch, RelativeLayout buttonShopCart, LinearLayout buttonSortByPrice, LinearLayout buttonSortBySale, TextView buttonSortByTime, LinearLayout drawerContent, DrawerLayout drawerLayout, ImageView iconSortByPrice, ImageView iconSortBySale, EditText inputSearchKeyword, RecyclerView listViewParentCategory, RecyclerView listViewSubCategory, RecyclerView productGridView, TextView txtCategory, TextView txtShopCartCount, TextView txtSortByPrice, TextView txtSortBySale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCategory = buttonCategory;
    this.buttonProjectCenter = buttonProjectCenter;
    this.buttonSearch = buttonSearch;
    this.buttonShopCart = buttonShopCart;
    this.buttonSortByPrice = buttonSortByPrice;
    this.buttonSortBySale = buttonSortBySale;
    this.buttonSortByTime = buttonSortByTime;
    this.drawerContent = drawerContent;
    this.drawerLayout = drawerLayout;
    this.iconSortByPrice = iconSortByPrice;
    this.iconSortBySale = iconSortBySale;
    this.inputSearchKeyword = inputSearchKeyword;
    this.listViewParentCategory = listViewParentCategory;
    this.listViewSubCategory = listViewSubCategory;
    this.productGridView = productGridView;
    this.txtCategory = txtCategory;
    this.txtShopCartCount = txtShopCartCount;
    this.txtSortByPrice = txtSortByPrice;
    this.txtSortBySale = txtSortBySale;
  }

  @NonNull
  public static FragmentProductCenterMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductCenterMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view is left
    // unattached.
    return ViewDataBinding.<FragmentProductCenterMobileBinding>inflateInternal(inflater, R.layout.fragment_product_center_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductCenterMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductCenterMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no layout params are taken from a container for the new root.
    return ViewDataBinding.<FragmentProductCenterMobileBinding>inflateInternal(inflater, R.layout.fragment_product_center_mobile, null, false, component);
  }

  public static FragmentProductCenterMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductCenterMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout, since the base bind selects
    // the class by layout id.
    return (FragmentProductCenterMobileBinding)bind(component, view, R.layout.fragment_product_center_mobile);
  }
}
