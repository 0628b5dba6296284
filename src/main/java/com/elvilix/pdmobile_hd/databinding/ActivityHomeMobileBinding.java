/*
 * Holds typed references to the views with ids in the activity_home_mobile layout and three
 * bindable variables: a client and two advertisement items. Static factories either inflate that
 * layout or attach to an already inflated view. The inflate overloads that take no component pass
 * DataBindingUtil's default component and end in inflateInternal, while the bind overloads go
 * through ViewDataBinding.bind with the same layout id. The setters are abstract, so a concrete
 * subclass decides which variable changes refresh views, and the getters return the protected
 * fields those setters write. Instances come from these factories, not from the protected
 * constructor.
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

import com.elvilix.library.widget.NoScrollViewPager;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.AdvertisementItem;
import com.elvilix.pdmobile_hd.entity.Client;

public abstract class ActivityHomeMobileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accountUpdateRedPoint;

  @NonNull
  public final LinearLayout buttonCurrentClient;

  @NonNull
  public final LinearLayout buttonCustomerMenu;

  @NonNull
  public final LinearLayout buttonDiyCenter;

  @NonNull
  public final TextView buttonDiyCenterTitle;

  @NonNull
  public final LinearLayout buttonHome;

  @NonNull
  public final ImageView buttonHomeIcon;

  @NonNull
  public final TextView buttonHomeTitle;

  @NonNull
  public final LinearLayout buttonMemberSetting;

  @NonNull
  public final ImageView buttonMemberSettingIcon;

  @NonNull
  public final TextView buttonMemberSettingTitle;

  @NonNull
  public final LinearLayout buttonProductCenter;

  @NonNull
  public final ImageView buttonProductCenterIcon;

  @NonNull
  public final TextView buttonProductCenterTitle;

  @NonNull
  public final TextView buttonService;

  /**
   * The concrete binding shows this container when client is non-null and sets it to GONE when
   * client is null.
   */
  @NonNull
  public final LinearLayout clientButtonContainer;

  @NonNull
  public final ImageView imgCustomerMenuIcon;

  /**
   * The concrete binding shows the client's name here, and a null client leaves the text null.
   */
  @NonNull
  public final TextView txtAccountName;

  @NonNull
  public final TextView txtCustomerMenuTitle;

  @NonNull
  public final TextView txtLabelClientTitle;

  /**
   * Pager of the home screen, typed as the library's NoScrollViewPager rather than the plain
   * ViewPager.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Bindable variables are protected so the subclass setters can write them, and each getter below
   * returns its field as stored.
   */
  @Bindable
  protected AdvertisementItem mNewProductsAdvertisementItem;

  @Bindable
  protected Client mClient;

  @Bindable
  protected AdvertisementItem mRecommendProductsAdvertisementItem;

  /**
   * Views must arrive in exactly this parameter order. Many share a type, such as the TextViews,
   * so two swapped arguments would still compile but would attach fields to the wrong views.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ActivityHomeMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accountUpdateRedPoint, LinearLayout buttonCurrentClient,
      LinearLayout buttonCustomerMenu, LinearLayout buttonDiyCenter, TextView buttonDiyCenterTitle,
      LinearLayout buttonHome, ImageView buttonHomeIcon, TextView buttonHomeTitle,
      LinearLayout buttonMemberSetting, ImageView buttonMemberSettingIcon,
      TextView buttonMemberSettingTitle, LinearLayout buttonProductCenter,
      ImageView buttonProductCenterIcon, TextView buttonProductCenterTitle, TextView buttonService,
      LinearLayout clientButtonContainer, ImageView imgCustomerMenuIcon, TextView txtAccountName,
      TextView txtCustomerMenuTitle, TextView txtLabelClientTitle,
      NoScrollViewPager viewPager) {
    // Java requires the superclass to be built before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountUpdateRedPoint = accountUpdateRedPoint;
    this.buttonCurrentClient = buttonCurrentClient;
    this.buttonCustomerMenu = buttonCustomerMenu;
    this.buttonDiyCenter = buttonDiyCenter;
    this.buttonDiyCenterTitle = buttonDiyCenterTitle;
    this.buttonHome = buttonHome;
    this.buttonHomeIcon = buttonHomeIcon;
    this.buttonHomeTitle = buttonHomeTitle;
    this.buttonMemberSetting = buttonMemberSetting;
    this.buttonMemberSettingIcon = buttonMemberSettingIcon;
    this.buttonMemberSettingTitle = buttonMemberSettingTitle;
    this.buttonProductCenter = buttonProductCenter;
    this.buttonProductCenterIcon = buttonProductCenterIcon;
    this.buttonProductCenterTitle = buttonProductCenterTitle;
    this.buttonService = buttonService;
    this.clientButtonContainer = clientButtonContainer;
    this.imgCustomerMenuIcon = imgCustomerMenuIcon;
    this.txtAccountName = txtAccountName;
    this.txtCustomerMenuTitle = txtCustomerMenuTitle;
    this.txtLabelClientTitle = txtLabelClientTitle;
    this.viewPager = viewPager;
  }

  /**
   * In the shown subclass this setter only stores the item and refreshes no view.
   */
  public abstract void setNewProductsAdvertisementItem(
      @Nullable AdvertisementItem newProductsAdvertisementItem);

  @Nullable
  public AdvertisementItem getNewProductsAdvertisementItem() {
    return mNewProductsAdvertisementItem;
  }

  /**
   * In the shown subclass this setter marks the client bit dirty and requests a rebind, which
   * updates the container visibility and the account name.
   */
  public abstract void setClient(@Nullable Client client);

  @Nullable
  public Client getClient() {
    return mClient;
  }

  public abstract void setRecommendProductsAdvertisementItem(
      @Nullable AdvertisementItem recommendProductsAdvertisementItem);

  @Nullable
  public AdvertisementItem getRecommendProductsAdvertisementItem() {
    return mRecommendProductsAdvertisementItem;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root. A non-null root also supplies
   * the layout parameters for the layout's top element.
   */
  @NonNull
  public static ActivityHomeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHomeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with this layout id, so switching the layout resource would only
    // need to change this call and the one without a parent.
    return ViewDataBinding.<ActivityHomeMobileBinding>inflateInternal(inflater, R.layout.activity_home_mobile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top element's layout parameters are not applied until the
   * caller adds the view somewhere.
   */
  @NonNull
  public static ActivityHomeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHomeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, matching the overload above.
    return ViewDataBinding.<ActivityHomeMobileBinding>inflateInternal(inflater, R.layout.activity_home_mobile, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated activity_home_mobile layout.
   */
  public static ActivityHomeMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHomeMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The library lookup returns a general ViewDataBinding, so it is cast to this type.
    return (ActivityHomeMobileBinding)bind(component, view, R.layout.activity_home_mobile);
  }
}
