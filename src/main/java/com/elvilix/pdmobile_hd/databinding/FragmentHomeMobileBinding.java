/*
 * Holds the views of the phone home page and two bindable advertisement items, one for the
 * new-products image and one for the recommended-products image. The subclass casts its mapped
 * views into the constructor, then implements the two abstract setters so that setting an item
 * marks it dirty and schedules a rebind. The getters only return the stored items, which are null
 * until set. The static inflate and bind overloads all resolve to R.layout.fragment_home_mobile
 * and return this type.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.elvilix.library.widget.NoScrollGridView;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.AdvertisementItem;

/**
 * Binding for R.layout.fragment_home_mobile, the phone home page: search row, banner, and the new and
 * recommended product grids with their advertisement images.
 */
public abstract class FragmentHomeMobileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonMoreNewProducts;

  @NonNull
  public final LinearLayout buttonMoreRecommendProducts;

  @NonNull
  public final ImageView buttonProjectCenter;

  @NonNull
  public final LinearLayout buttonSearch;

  @NonNull
  public final ImageView buttonShopCart;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final NoScrollGridView gridViewNewProducts;

  @NonNull
  public final NoScrollGridView gridViewRecommendProducts;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imgAdNewProduct;

  @NonNull
  public final ImageView imgAdRecommendProduct;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtLabelMoreNewProducts;

  @NonNull
  public final TextView txtLabelMoreRecommendProducts;

  @NonNull
  public final TextView txtLabelNewProducts;

  @NonNull
  public final TextView txtLabelRecommendProducts;

  @NonNull
  public final TextView txtShopCartCount;

  /**
   * Item whose image is shown in imgAdNewProduct; the subclass's setter stores it here and marks
   * it dirty.
   */
  @Bindable
  protected AdvertisementItem mNewProductsAdvertisementItem;

  /**
   * Item whose image is shown in imgAdRecommendProduct; it is set through
   * setRecommendProductsAdvertisementItem.
   */
  @Bindable
  protected AdvertisementItem mRecommendProductsAdvertisementItem;

  /**
   * The views arrive already cast by the subclass; any change to the parameter order must also be
   * made in the subclass's super call, or views would end up in the wrong fields.
   */
  protected FragmentHomeMobileBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buttonMoreNewProducts, LinearLayout buttonMoreRecommendProducts, ImageView buttonProjectCenter, LinearLayout buttonSearch, ImageView buttonShopCart, ConvenientBanner convenientBanner, NoScrollGridView gridViewNewProducts, NoScrollGridView gridViewRecommendProducts, ImageView imageLogo, ImageView imgAdNewProduct, ImageView imgAdRecommendProduct, ScrollView scrollView, TextView txtLabelMoreNewProducts, TextView txtLabelMoreRecommendProducts, TextView txtLabelNewProducts, TextView txtLabelRecommendProducts, TextView txtShopCartCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMoreNewProducts = buttonMoreNewProducts;
    this.buttonMoreRecommendProducts = buttonMoreRecommendProducts;
    this.buttonProjectCenter = buttonProjectCenter;
    this.buttonSearch = buttonSearch;
    this.buttonShopCart = buttonShopCart;
    this.convenientBanner = convenientBanner;
    this.gridViewNewProducts = gridViewNewProducts;
    this.gridViewRecommendProducts = gridViewRecommendProducts;
    this.imageLogo = imageLogo;
    this.imgAdNewProduct = imgAdNewProduct;
    this.imgAdRecommendProduct = imgAdRecommendProduct;
    this.scrollView = scrollView;
    this.txtLabelMoreNewProducts = txtLabelMoreNewProducts;
    this.txtLabelMoreRecommendProducts = txtLabelMoreRecommendProducts;
    this.txtLabelNewProducts = txtLabelNewProducts;
    this.txtLabelRecommendProducts = txtLabelRecommendProducts;
    this.txtShopCartCount = txtShopCartCount;
  }

  /**
   * The implementation stores the item, sets its dirty bit, notifies observers and requests a
   * rebind; null is accepted.
   */
  public abstract void setNewProductsAdvertisementItem(@Nullable AdvertisementItem newProductsAdvertisementItem);

  @Nullable
  public AdvertisementItem getNewProductsAdvertisementItem() {
    return mNewProductsAdvertisementItem;
  }

  /**
   * Works like the new-products setter but uses its own dirty bit and property id.
   */
  public abstract void setRecommendProductsAdvertisementItem(@Nullable AdvertisementItem recommendProductsAdvertisementItem);

  @Nullable
  public AdvertisementItem getRecommendProductsAdvertisementItem() {
    return mRecommendProductsAdvertisementItem;
  }

  @NonNull
  public static FragmentHomeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot act as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated tree.
    return ViewDataBinding.<FragmentHomeMobileBinding>inflateInternal(inflater, R.layout.fragment_home_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters are not applied.
    return ViewDataBinding.<FragmentHomeMobileBinding>inflateInternal(inflater, R.layout.fragment_home_mobile, null, false, component);
  }

  public static FragmentHomeMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a fragment_home_mobile tree and casts the result to this type.
    return (FragmentHomeMobileBinding)bind(component, view, R.layout.fragment_home_mobile);
  }
}
