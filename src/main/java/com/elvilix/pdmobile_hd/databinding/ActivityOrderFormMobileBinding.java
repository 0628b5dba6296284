/*
 * Holds typed references to the views of the activity_order_form_mobile layout, plus the bindable
 * UserInfo and Client that a subclass writes into them. Instances come from the static inflate and
 * bind methods, which resolve the binding for that layout through ViewDataBinding; the constructor
 * only stores the views it is given. Compared with ActivityOrderFormBinding, it has no discount or
 * tax-rate inputs and adds download, shop name and shop address views. Its printer control is a
 * LinearLayout rather than an ImageView.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.UserInfo;

/**
 * Abstract: setUserInfo and setClient have no body here, so storing values, tracking changes and
 * writing them into views is left to a subclass.
 */
public abstract class ActivityOrderFormMobileBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, filled once by the constructor from views already
   * found in the inflated layout.
   */
  @NonNull
  public final ImageView buttonBack;

  /**
   * Both this and buttonPrinter are LinearLayouts, so click listeners attach to the whole
   * container rather than to an image.
   */
  @NonNull
  public final LinearLayout buttonDownloadOrder;

  @NonNull
  public final LinearLayout buttonPrinter;

  @NonNull
  public final Button buttonSaveOrder;

  @NonNull
  public final ImageView buttonShare;

  @NonNull
  public final EditText inputAddress;

  @NonNull
  public final EditText inputClient;

  @NonNull
  public final EditText inputOrderRemark;

  @NonNull
  public final EditText inputSeller;

  @NonNull
  public final EditText inputSellerPhone;

  /**
   * Typed as TextView, unlike the EditText fields with the same prefix, so EditText methods need a
   * cast.
   */
  @NonNull
  public final TextView inputShopAddress;

  @NonNull
  public final TextView inputShopName;

  @NonNull
  public final EditText inputTelephone;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final EditText txtDeliveryDate;

  @NonNull
  public final TextView txtLabelClientAddress;

  @NonNull
  public final TextView txtLabelClientName;

  @NonNull
  public final TextView txtLabelClientPhone;

  @NonNull
  public final TextView txtLabelDeliveryTime;

  @NonNull
  public final TextView txtLabelProductList;

  @NonNull
  public final TextView txtLabelProductRemark;

  @NonNull
  public final TextView txtLabelPurchaseOrder;

  @NonNull
  public final TextView txtLabelSellerPhone;

  @NonNull
  public final TextView txtLabelTitle;

  @NonNull
  public final TextView txtLabelTrackPeople;

  @NonNull
  public final TextView txtLabelUpdateTime;

  @NonNull
  public final TextView txtOrderTime;

  @NonNull
  public final TextView txtProductCount;

  /**
   * Protected backing field for userInfo; getUserInfo reads it directly, so a subclass setter must
   * write it here for the getter to see the value.
   */
  @Bindable
  protected UserInfo mUserInfo;

  /**
   * Backing field for client, null until a setter writes it.
   */
  @Bindable
  protected Client mClient;

  /**
   * Stores each view as given. A subclass must pass views in exactly this parameter order, since
   * several share a type and a swap would not be caught by a cast.
   */
  protected ActivityOrderFormMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView buttonBack, LinearLayout buttonDownloadOrder,
      LinearLayout buttonPrinter, Button buttonSaveOrder, ImageView buttonShare,
      EditText inputAddress, EditText inputClient, EditText inputOrderRemark, EditText inputSeller,
      EditText inputSellerPhone, TextView inputShopAddress, TextView inputShopName,
      EditText inputTelephone, RecyclerView orderList, TextView txtAmount, EditText txtDeliveryDate,
      TextView txtLabelClientAddress, TextView txtLabelClientName, TextView txtLabelClientPhone,
      TextView txtLabelDeliveryTime, TextView txtLabelProductList, TextView txtLabelProductRemark,
      TextView txtLabelPurchaseOrder, TextView txtLabelSellerPhone, TextView txtLabelTitle,
      TextView txtLabelTrackPeople, TextView txtLabelUpdateTime, TextView txtOrderTime,
      TextView txtProductCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonDownloadOrder = buttonDownloadOrder;
    this.buttonPrinter = buttonPrinter;
    this.buttonSaveOrder = buttonSaveOrder;
    this.buttonShare = buttonShare;
    this.inputAddress = inputAddress;
    this.inputClient = inputClient;
    this.inputOrderRemark = inputOrderRemark;
    this.inputSeller = inputSeller;
    this.inputSellerPhone = inputSellerPhone;
    this.inputShopAddress = inputShopAddress;
    this.inputShopName = inputShopName;
    this.inputTelephone = inputTelephone;
    this.orderList = orderList;
    this.txtAmount = txtAmount;
    this.txtDeliveryDate = txtDeliveryDate;
    this.txtLabelClientAddress = txtLabelClientAddress;
    this.txtLabelClientName = txtLabelClientName;
    this.txtLabelClientPhone = txtLabelClientPhone;
    this.txtLabelDeliveryTime = txtLabelDeliveryTime;
    this.txtLabelProductList = txtLabelProductList;
    this.txtLabelProductRemark = txtLabelProductRemark;
    this.txtLabelPurchaseOrder = txtLabelPurchaseOrder;
    this.txtLabelSellerPhone = txtLabelSellerPhone;
    this.txtLabelTitle = txtLabelTitle;
    this.txtLabelTrackPeople = txtLabelTrackPeople;
    this.txtLabelUpdateTime = txtLabelUpdateTime;
    this.txtOrderTime = txtOrderTime;
    this.txtProductCount = txtProductCount;
  }

  /**
   * Abstract; when the views change after this call, and what a null argument does, is decided by
   * the subclass.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  public abstract void setClient(@Nullable Client client);

  /**
   * Returns mClient as last stored, or null; it reads nothing back from the EditTexts, so user
   * edits are not reflected here.
   */
  @Nullable
  public Client getClient() {
    return mClient;
  }

  /**
   * Uses the default DataBindingComponent and inflates with no parent.
   */
  @NonNull
  public static ActivityOrderFormMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_order_form_mobile unattached, and casts the binding that
   * ViewDataBinding picks for that layout.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderFormMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderFormMobileBinding>inflateInternal(inflater, R.layout.activity_order_form_mobile, null, false, component);
  }

  /**
   * root supplies layout params and, with attachToRoot true, receives the inflated view.
   */
  @NonNull
  public static ActivityOrderFormMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderFormMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderFormMobileBinding>inflateInternal(inflater, R.layout.activity_order_form_mobile, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_order_form_mobile rather than inflating a new one.
   */
  public static ActivityOrderFormMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderFormMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding chosen for this layout id extends this class.
    return (ActivityOrderFormMobileBinding)bind(component, view, R.layout.activity_order_form_mobile);
  }
}
