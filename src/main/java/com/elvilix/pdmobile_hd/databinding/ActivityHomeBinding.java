/*
 * Declares the view references and bindable variables of the home layout, plus the static entry
 * points that inflate or bind that layout into a binding object. The constructor only stores views
 * that a subclass has already found. The three setters are abstract, so storing a variable,
 * marking it dirty and updating views all happen in the subclass, and the getters here just return
 * the protected fields it writes. The inflate and bind overloads without a component parameter
 * pass DataBindingUtil's default component on to the overloads that take one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.elvilix.library.widget.NoScrollGridView;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.AdvertisementItem;
import com.elvilix.pdmobile_hd.entity.Client;

/**
 * Binding for R.layout.activity_home, the tablet home: top and bottom bars as included bindings,
 * the banner, two product grids with their advertisement images, and the current client.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * This is a binding object for the included bottom bar layout, not a view. The subclass
   * registers it as a contained binding and forwards invalidation and binding passes to it.
   */
  @NonNull
  public final IncludeMainBottomMenuBarBinding bottomBar;

  @NonNull
  public final LinearLayout buttonCurrentClient;

  @NonNull
  public final LinearLayout buttonMoreNewProducts;

  @NonNull
  public final LinearLayout buttonMoreRecommendProducts;

  @NonNull
  public final TextView buttonService;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final NoScrollGridView gridViewNewProducts;

  @NonNull
  public final NoScrollGridView gridViewRecommendProducts;

  /**
   * The subclass loads the new-products advertisement image into this view during its binding
   * pass.
   */
  @NonNull
  public final ImageView imgAdNewProduct;

  @NonNull
  public final ImageView imgAdRecommendProduct;

  /**
   * Like bottomBar, this is the binding of an included layout, here the top menu bar.
   */
  @NonNull
  public final IncludeMainTopMenuBarBinding topMenuBar;

  /**
   * Of the plain views here, this TextView, the two advertisement ImageViews and an id-less
   * container are the only ones the subclass writes. This one receives the client's name.
   */
  @NonNull
  public final TextView txtAccountName;

  @NonNull
  public final TextView txtLabelClientTitle;

  @NonNull
  public final TextView txtLabelMoreNewProducts;

  @NonNull
  public final TextView txtLabelMoreRecommendProducts;

  @NonNull
  public final TextView txtLabelNewProducts;

  @NonNull
  public final TextView txtLabelRecommendProducts;

  /**
   * Only the subclass setters write these fields, and each setter also calls notifyPropertyChanged
   * with the variable's id.
   */
  @Bindable
  protected AdvertisementItem mNewProductsAdvertisementItem;

  @Bindable
  protected Client mClient;

  @Bindable
  protected AdvertisementItem mRecommendProductsAdvertisementItem;

  /**
   * The subclass passes 0 for _localFieldCount, and its onFieldChange always returns false, so no
   * observable field is tracked.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeMainBottomMenuBarBinding bottomBar, LinearLayout buttonCurrentClient, LinearLayout buttonMoreNewProducts, LinearLayout buttonMoreRecommendProducts, TextView buttonService, ConvenientBanner convenientBanner, NoScrollGridView gridViewNewProducts, NoScrollGridView gridViewRecommendProducts, ImageView imgAdNewProduct, ImageView imgAdRecommendProduct, IncludeMainTopMenuBarBinding topMenuBar, TextView txtAccountName, TextView txtLabelClientTitle, TextView txtLabelMoreNewProducts, TextView txtLabelMoreRecommendProducts, TextView txtLabelNewProducts, TextView txtLabelRecommendProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.buttonCurrentClient = buttonCurrentClient;
    this.buttonMoreNewProducts = buttonMoreNewProducts;
    this.buttonMoreRecommendProducts = buttonMoreRecommendProducts;
    this.buttonService = buttonService;
    this.convenientBanner = convenientBanner;
    this.gridViewNewProducts = gridViewNewProducts;
    this.gridViewRecommendProducts = gridViewRecommendProducts;
    this.imgAdNewProduct = imgAdNewProduct;
    this.imgAdRecommendProduct = imgAdRecommendProduct;
    this.topMenuBar = topMenuBar;
    this.txtAccountName = txtAccountName;
    this.txtLabelClientTitle = txtLabelClientTitle;
    this.txtLabelMoreNewProducts = txtLabelMoreNewProducts;
    this.txtLabelMoreRecommendProducts = txtLabelMoreRecommendProducts;
    this.txtLabelNewProducts = txtLabelNewProducts;
    this.txtLabelRecommendProducts = txtLabelRecommendProducts;
  }

  /**
   * A null item is allowed and reaches the subclass's image loader call as a null image path.
   */
  public abstract void setNewProductsAdvertisementItem(@Nullable AdvertisementItem newProductsAdvertisementItem);

  @Nullable
  public AdvertisementItem getNewProductsAdvertisementItem() {
    // Returns the last value set, which can be newer than what the views show until the requested
    // rebind has run.
    return mNewProductsAdvertisementItem;
  }

  /**
   * In the subclass, a null client hides an id-less container and gives txtAccountName null text
   * on the next pass.
   */
  public abstract void setClient(@Nullable Client client);

  @Nullable
  public Client getClient() {
    return mClient;
  }

  public abstract void setRecommendProductsAdvertisementItem(@Nullable AdvertisementItem recommendProductsAdvertisementItem);

  @Nullable
  public AdvertisementItem getRecommendProductsAdvertisementItem() {
    return mRecommendProductsAdvertisementItem;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated root is not added to root, which then only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_home and returns the binding object for that
    // layout, cast to this type.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from activity_home.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
