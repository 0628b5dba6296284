/*
 * Gives typed access to the views of the order detail layout and holds one nullable Order value
 * shown in it. Every static inflate and bind method resolves to the data binding library with
 * R.layout.activity_order_detail_mobile, and the library builds the concrete subclass. That
 * subclass's constructor passes the views it located to the protected constructor here, which only
 * stores them. After inflating, callers hand over the order with setOrder, and the subclass
 * schedules a rebind that copies order fields into its own text views. The public view fields are
 * left for the screen code to fill or wire up.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

/**
 * Binding for activity_order_detail_mobile.
 */
public abstract class ActivityOrderDetailMobileBinding extends ViewDataBinding {
  /**
   * Public view fields are final and set once by the constructor; the concrete binding fills them
   * from views it found by id in the inflated tree, so they always refer to views under this
   * binding's root.
   */
  @NonNull
  public final android.widget.ImageView buttonBack;

  @NonNull
  public final android.widget.LinearLayout buttonDownloadOrder;

  @NonNull
  public final android.widget.LinearLayout buttonPrinter;

  @NonNull
  public final android.widget.ImageView buttonShare;

  @NonNull
  public final android.widget.Button buttonToPay;

  /**
   * orderList is only exposed here; nothing in this binding gives it an adapter or layout manager,
   * so the screen code must supply both.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView orderList;

  @NonNull
  public final android.widget.TextView txtAmount;

  @NonNull
  public final android.widget.TextView txtLabelClientAddress;

  @NonNull
  public final android.widget.TextView txtLabelClientName;

  @NonNull
  public final android.widget.TextView txtLabelClientPhone;

  @NonNull
  public final android.widget.TextView txtLabelDeliveryTime;

  @NonNull
  public final android.widget.TextView txtLabelDownload;

  @NonNull
  public final android.widget.TextView txtLabelProductList;

  @NonNull
  public final android.widget.TextView txtLabelProductRemark;

  @NonNull
  public final android.widget.TextView txtLabelSellerPhone;

  @NonNull
  public final android.widget.TextView txtLabelTrackPeople;

  @NonNull
  public final android.widget.TextView txtLabelUpdateTime;

  @NonNull
  public final android.widget.TextView txtOrderDetailTitle;

  @NonNull
  public final android.widget.TextView txtOrderNumber;

  @NonNull
  public final android.widget.TextView txtOrderTime;

  @NonNull
  public final android.widget.TextView txtProductCount;

  @NonNull
  public final android.widget.TextView txtStateDescription;

  /**
   * Backing field for the bound variable, written by setOrder in the concrete binding and read by
   * getOrder. It stays null until setOrder is called, and while it is null the bound text views
   * show empty text.
   */
  @Bindable
  protected com.elvilix.pdmobile_hd.entity.Order mOrder;

  /**
   * _localFieldCount sizes the library's table of observed objects; the concrete binding passes 0
   * because it observes none. The view parameters must stay in the same order as the subclass's
   * call, since most share the type TextView and a swap would compile yet attach the wrong view.
   */
  protected ActivityOrderDetailMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView buttonBack,
      android.widget.LinearLayout buttonDownloadOrder,
      android.widget.LinearLayout buttonPrinter,
      android.widget.ImageView buttonShare,
      android.widget.Button buttonToPay,
      androidx.recyclerview.widget.RecyclerView orderList,
      android.widget.TextView txtAmount,
      android.widget.TextView txtLabelClientAddress,
      android.widget.TextView txtLabelClientName,
      android.widget.TextView txtLabelClientPhone,
      android.widget.TextView txtLabelDeliveryTime,
      android.widget.TextView txtLabelDownload,
      android.widget.TextView txtLabelProductList,
      android.widget.TextView txtLabelProductRemark,
      android.widget.TextView txtLabelSellerPhone,
      android.widget.TextView txtLabelTrackPeople,
      android.widget.TextView txtLabelUpdateTime,
      android.widget.TextView txtOrderDetailTitle,
      android.widget.TextView txtOrderNumber,
      android.widget.TextView txtOrderTime,
      android.widget.TextView txtProductCount,
      android.widget.TextView txtStateDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonDownloadOrder = buttonDownloadOrder;
    this.buttonPrinter = buttonPrinter;
    this.buttonShare = buttonShare;
    this.buttonToPay = buttonToPay;
    this.orderList = orderList;
    this.txtAmount = txtAmount;
    this.txtLabelClientAddress = txtLabelClientAddress;
    this.txtLabelClientName = txtLabelClientName;
    this.txtLabelClientPhone = txtLabelClientPhone;
    this.txtLabelDeliveryTime = txtLabelDeliveryTime;
    this.txtLabelDownload = txtLabelDownload;
    this.txtLabelProductList = txtLabelProductList;
    this.txtLabelProductRemark = txtLabelProductRemark;
    this.txtLabelSellerPhone = txtLabelSellerPhone;
    this.txtLabelTrackPeople = txtLabelTrackPeople;
    this.txtLabelUpdateTime = txtLabelUpdateTime;
    this.txtOrderDetailTitle = txtOrderDetailTitle;
    this.txtOrderNumber = txtOrderNumber;
    this.txtOrderTime = txtOrderTime;
    this.txtProductCount = txtProductCount;
    this.txtStateDescription = txtStateDescription;
  }

  /**
   * The concrete binding stores the value, marks it dirty and schedules a rebind, so the views
   * change on the next binding pass rather than inside this call.
   */
  public abstract void setOrder(@Nullable com.elvilix.pdmobile_hd.entity.Order order);

  @Nullable
  public com.elvilix.pdmobile_hd.entity.Order getOrder() {
    return mOrder;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is added to root,
   * and with false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityOrderDetailMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; this and the two-argument variant below
   * are where every inflate path calls inflateInternal with this layout's id.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderDetailMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailMobileBinding>inflateInternal(inflater, R.layout.activity_order_detail_mobile, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, which suits passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityOrderDetailMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailMobileBinding>inflateInternal(inflater, R.layout.activity_order_detail_mobile, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component, instead
   * of inflating a new tree.
   */
  public static ActivityOrderDetailMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailMobileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderDetailMobileBinding)bind(component, view, R.layout.activity_order_detail_mobile);
  }
}
