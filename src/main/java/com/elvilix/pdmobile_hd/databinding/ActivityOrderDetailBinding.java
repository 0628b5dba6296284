/*
 * Typed access to the views of the activity_order_detail layout, plus one bindable Order variable
 * that the layout can observe. The concrete subclass passes every view through the long
 * constructor in a fixed parameter order and must supply setOrder, while getOrder reads mOrder
 * directly. The static inflate and bind overloads either create the views or attach to ones that
 * already exist. Both paths end in ViewDataBinding calls keyed by R.layout.activity_order_detail.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.Order;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView buttonPrinter;

  @NonNull
  public final ImageView buttonShare;

  @NonNull
  public final Button buttonToPay;

  /**
   * This field is declared as TextView, like the other two input fields, so only TextView methods
   * are reachable on it without a cast.
   */
  @NonNull
  public final TextView inputDiscount;

  @NonNull
  public final TextView inputOrderRemark;

  @NonNull
  public final TextView inputTaxRate;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmountZh;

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
  public final TextView txtOrderDetailTitle;

  @NonNull
  public final TextView txtOrderTime;

  @NonNull
  public final TextView txtStateDescription;

  @Bindable
  protected Order mOrder;

  /**
   * The parameters follow the field names in alphabetical order, and the subclass must pass its
   * arguments in exactly that order. Because most parameters are TextView, swapping two of them
   * still compiles but wires the wrong views.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonBack, ImageView buttonPrinter, ImageView buttonShare, Button buttonToPay,
      TextView inputDiscount, TextView inputOrderRemark, TextView inputTaxRate,
      RecyclerView orderList, TextView txtAmount, TextView txtAmountZh,
      TextView txtLabelChineseNum, TextView txtLabelClientAddress, TextView txtLabelClientName,
      TextView txtLabelClientPhone, TextView txtLabelDeliveryTime, TextView txtLabelDiscount,
      TextView txtLabelOrderRemark, TextView txtLabelProductAmount, TextView txtLabelProductCount,
      TextView txtLabelProductList, TextView txtLabelProductLocation, TextView txtLabelProductName,
      TextView txtLabelProductPrice, TextView txtLabelProductRemark, TextView txtLabelPurchaseOrder,
      TextView txtLabelSellerPhone, TextView txtLabelSerialNumber, TextView txtLabelSpecImage,
      TextView txtLabelTaxRate, TextView txtLabelTotal, TextView txtLabelTrackPeople,
      TextView txtOrderDetailTitle, TextView txtOrderTime, TextView txtStateDescription) {
    // The base constructor must run first, since it attaches the root and sizes the observer slots
    // from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonPrinter = buttonPrinter;
    this.buttonShare = buttonShare;
    this.buttonToPay = buttonToPay;
    this.inputDiscount = inputDiscount;
    this.inputOrderRemark = inputOrderRemark;
    this.inputTaxRate = inputTaxRate;
    this.orderList = orderList;
    this.txtAmount = txtAmount;
    this.txtAmountZh = txtAmountZh;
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
    this.txtOrderDetailTitle = txtOrderDetailTitle;
    this.txtOrderTime = txtOrderTime;
    this.txtStateDescription = txtStateDescription;
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the real inflation happens in the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding mapped to its layout id. If attachToRoot is
    // true, the root view is already added to root.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached binding using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_order_detail; it creates no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the base lookup which binding class to return for the view.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
