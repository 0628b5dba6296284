/*
 * Holds typed references to every view of the activity_order_form layout, plus two bindable
 * variables, a UserInfo and a Client, that a concrete subclass writes into those views. The static
 * inflate and bind methods create an instance for that layout through ViewDataBinding. The
 * constructor only stores the views it is handed in final fields. The setters are abstract so the
 * subclass can record which variable changed and schedule a rebind, while the getters here just
 * return the protected fields those setters write.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Abstract, so callers hold this type while the view lookup and the per-variable update logic come
 * from the subclass that inflate or bind returns.
 */
public abstract class ActivityOrderFormBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null: it is assigned once in the constructor from a view
   * already found in the inflated layout, so it can be used right after inflate or bind with no
   * findViewById call.
   */
  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView buttonPrinter;

  @NonNull
  public final Button buttonSaveOrder;

  @NonNull
  public final ImageView buttonShare;

  @NonNull
  public final EditText inputAddress;

  @NonNull
  public final EditText inputClient;

  @NonNull
  public final EditText inputDiscount;

  @NonNull
  public final EditText inputOrderRemark;

  @NonNull
  public final EditText inputSeller;

  @NonNull
  public final EditText inputSellerPhone;

  @NonNull
  public final EditText inputTaxRate;

  @NonNull
  public final EditText inputTelephone;

  /**
   * Only the reference is kept here; nothing in this class gives the list an adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmountZh;

  @NonNull
  public final EditText txtDeliveryDate;

  @NonNull
  public final TextView txtLabelChineseNum;

  @NonNull
  public final TextView txtLabelClientAddress;

  @NonNull
  public final TextView txtLabelClientName;

  @NonNull
  public final TextView txtLabelClientPhone;

  @NonNull
  public final TextView txtLabelDeliveryTime;

  @NonNull
  public final TextView txtLabelDiscount;

  @NonNull
  public final TextView txtLabelOrderRemark;

  @NonNull
  public final TextView txtLabelProductAmount;

  @NonNull
  public final TextView txtLabelProductCount;

  @NonNull
  public final TextView txtLabelProductList;

  @NonNull
  public final TextView txtLabelProductLocation;

  @NonNull
  public final TextView txtLabelProductName;

  @NonNull
  public final TextView txtLabelProductPrice;

  @NonNull
  public final TextView txtLabelProductRemark;

  @NonNull
  public final TextView txtLabelPurchaseOrder;

  @NonNull
  public final TextView txtLabelSellerPhone;

  @NonNull
  public final TextView txtLabelSerialNumber;

  @NonNull
  public final TextView txtLabelSpecImage;

  @NonNull
  public final TextView txtLabelTaxRate;

  @NonNull
  public final TextView txtLabelTotal;

  @NonNull
  public final TextView txtLabelTrackPeople;

  @NonNull
  public final TextView txtOrderFormTitle;

  @NonNull
  public final TextView txtOrderTime;

  @NonNull
  public final TextView txtTaxRateSymbol;

  /**
   * Backing field for the userInfo variable, protected so the subclass setter can write it; it
   * stays null until a setter runs.
   */
  @Bindable
  protected UserInfo mUserInfo;

  /**
   * Backing field for the client variable, written by the subclass's setClient and null until
   * then.
   */
  @Bindable
  protected Client mClient;

  /**
   * _localFieldCount is handed to the ViewDataBinding base, which sizes its table of observed
   * fields from it. The view arguments come in the same order as the field declarations and are
   * stored without checks.
   */
  protected ActivityOrderFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonBack, ImageView buttonPrinter, Button buttonSaveOrder, ImageView buttonShare,
      EditText inputAddress, EditText inputClient, EditText inputDiscount,
      EditText inputOrderRemark, EditText inputSeller, EditText inputSellerPhone,
      EditText inputTaxRate, EditText inputTelephone, RecyclerView orderList, TextView txtAmount,
      TextView txtAmountZh, EditText txtDeliveryDate, TextView txtLabelChineseNum,
      TextView txtLabelClientAddress, TextView txtLabelClientName, TextView txtLabelClientPhone,
      TextView txtLabelDeliveryTime, TextView txtLabelDiscount, TextView txtLabelOrderRemark,
      TextView txtLabelProductAmount, TextView txtLabelProductCount, TextView txtLabelProductList,
      TextView txtLabelProductLocation, TextView txtLabelProductName, TextView txtLabelProductPrice,
      TextView txtLabelProductRemark, TextView txtLabelPurchaseOrder, TextView txtLabelSellerPhone,
      TextView txtLabelSerialNumber, TextView txtLabelSpecImage, TextView txtLabelTaxRate,
      TextView txtLabelTotal, TextView txtLabelTrackPeople, TextView txtOrderFormTitle,
      TextView txtOrderTime, TextView txtTaxRateSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonPrinter = buttonPrinter;
    this.buttonSaveOrder = buttonSaveOrder;
    this.buttonShare = buttonShare;
    this.inputAddress = inputAddress;
    this.inputClient = inputClient;
    this.inputDiscount = inputDiscount;
    this.inputOrderRemark = inputOrderRemark;
    this.inputSeller = inputSeller;
    this.inputSellerPhone = inputSellerPhone;
    this.inputTaxRate = inputTaxRate;
    this.inputTelephone = inputTelephone;
    this.orderList = orderList;
    this.txtAmount = txtAmount;
    this.txtAmountZh = txtAmountZh;
    this.txtDeliveryDate = txtDeliveryDate;
    this.txtLabelChineseNum = txtLabelChineseNum;
    this.txtLabelClientAddress = txtLabelClientAddress;
    this.txtLabelClientName = txtLabelClientName;
    this.txtLabelClientPhone = txtLabelClientPhone;
    this.txtLabelDeliveryTime = txtLabelDeliveryTime;
    this.txtLabelDiscount = txtLabelDiscount;
    this.txtLabelOrderRemark = txtLabelOrderRemark;
    this.txtLabelProductAmount = txtLabelProductAmount;
    this.txtLabelProductCount = txtLabelProductCount;
    this.txtLabelProductList = txtLabelProductList;
    this.txtLabelProductLocation = txtLabelProductLocation;
    this.txtLabelProductName = txtLabelProductName;
    this.txtLabelProductPrice = txtLabelProductPrice;
    this.txtLabelProductRemark = txtLabelProductRemark;
    this.txtLabelPurchaseOrder = txtLabelPurchaseOrder;
    this.txtLabelSellerPhone = txtLabelSellerPhone;
    this.txtLabelSerialNumber = txtLabelSerialNumber;
    this.txtLabelSpecImage = txtLabelSpecImage;
    this.txtLabelTaxRate = txtLabelTaxRate;
    this.txtLabelTotal = txtLabelTotal;
    this.txtLabelTrackPeople = txtLabelTrackPeople;
    this.txtOrderFormTitle = txtOrderFormTitle;
    this.txtOrderTime = txtOrderTime;
    this.txtTaxRateSymbol = txtTaxRateSymbol;
  }

  /**
   * In ActivityOrderFormBindingImpl this stores the value, marks it dirty and requests a rebind,
   * so passing null empties the seller name and phone fields on the next pass.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  /**
   * Returns the last value given to setUserInfo, or null if there was none; reading it never
   * schedules a rebind.
   */
  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  /**
   * The Impl version drives the client name, phone and address fields the same way, and null
   * empties them.
   */
  public abstract void setClient(@Nullable Client client);

  @Nullable
  public Client getClient() {
    return mClient;
  }

  /**
   * Uses the default DataBindingComponent and inflates with no parent, so no container supplies
   * layout params for the root view.
   */
  @NonNull
  public static ActivityOrderFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_order_form with no parent and no attach, lets ViewDataBinding pick
   * the binding class for that layout, then casts it to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderFormBinding>inflateInternal(inflater, R.layout.activity_order_form, null, false, component);
  }

  /**
   * root, when given, supplies layout params for the inflated view; attachToRoot true also adds
   * the view to root, as LayoutInflater does.
   */
  @NonNull
  public static ActivityOrderFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderFormBinding>inflateInternal(inflater, R.layout.activity_order_form, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from activity_order_form instead of inflating a new
   * one; the layout id passed on selects the binding, so the view must come from that layout.
   */
  public static ActivityOrderFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the binding chosen for this layout id extends
    // ActivityOrderFormBinding.
    return (ActivityOrderFormBinding)bind(component, view, R.layout.activity_order_form);
  }
}
