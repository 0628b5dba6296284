/*
 * Holds typed references to the product detail screen's toolbar icons (back, favorite, refresh,
 * share, shop cart), a radio group with detail and params tabs, and a view pager. Static factories
 * inflate activity_product_detail or bind to an existing root of it. The overloads without a
 * component forward with DataBindingUtil's default component, and a subclass constructor supplies
 * all nine views.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elvilix.pdmobile_hd.R;

public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView buttonFavorite;

  @NonNull
  public final ImageView buttonRefresh;

  @NonNull
  public final ImageView buttonShare;

  @NonNull
  public final ImageView buttonShopCart;

  @NonNull
  public final RadioGroup radioGroupTabs;

  @NonNull
  public final RadioButton tabProductDetail;

  @NonNull
  public final RadioButton tabProductParams;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses pass the five ImageViews in this exact order; all five share a type, so a mix-up
   * would still compile and only show at runtime.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView buttonBack, ImageView buttonFavorite, ImageView buttonRefresh, ImageView buttonShare, ImageView buttonShopCart, RadioGroup radioGroupTabs, RadioButton tabProductDetail, RadioButton tabProductParams, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonFavorite = buttonFavorite;
    this.buttonRefresh = buttonRefresh;
    this.buttonShare = buttonShare;
    this.buttonShopCart = buttonShopCart;
    this.radioGroupTabs = radioGroupTabs;
    this.tabProductDetail = tabProductDetail;
    this.tabProductParams = tabProductParams;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the caller must add the returned root to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is untyped here, and the layout id decides which XML is inflated.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_product_detail.
   */
  public static ActivityProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result for this view and layout id to this binding type.
    return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
