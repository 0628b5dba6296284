/*
 * Exposes the views and the ShopCart variable for a row of the order form, and provides static
 * factories that inflate or bind layout adapter_order_form_list_item. Install location and remark
 * are EditText fields in this row, and the other five views are an image and text views.
 * setShopCart is implemented by a subclass, while getShopCart returns the stored value. The
 * overloads without a component pass DataBindingUtil's default component, and every path uses this
 * layout id.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.ShopCart;

public abstract class AdapterOrderFormListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCover;

  /**
   * The location field is an EditText here, so the user can type into it, unlike the TextView with
   * the same name in the order-detail row.
   */
  @NonNull
  public final EditText inputLocation;

  /**
   * Editable remark input for this cart line.
   */
  @NonNull
  public final EditText inputRemark;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtIndex;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  /**
   * The last cart entry given to setShopCart. It is null until the first call.
   */
  @Bindable
  protected ShopCart mShopCart;

  /**
   * Views arrive already resolved and cast, in this order. _localFieldCount is the count of
   * observable fields the base class watches.
   */
  protected AdapterOrderFormListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCover, EditText inputLocation, EditText inputRemark,
      TextView txtAmount, TextView txtCount, TextView txtIndex, TextView txtName,
      TextView txtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.inputLocation = inputLocation;
    this.inputRemark = inputRemark;
    this.txtAmount = txtAmount;
    this.txtCount = txtCount;
    this.txtIndex = txtIndex;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
  }

  /**
   * Implementations store the cart entry and schedule a rebind of the row.
   */
  public abstract void setShopCart(@Nullable ShopCart shopCart);

  @Nullable
  public ShopCart getShopCart() {
    return mShopCart;
  }

  @NonNull
  public static AdapterOrderFormListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOrderFormListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the row is returned detached, and root only supplies layout
    // parameters.
    return ViewDataBinding.<AdapterOrderFormListItemBinding>inflateInternal(inflater, R.layout.adapter_order_form_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOrderFormListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOrderFormListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<AdapterOrderFormListItemBinding>inflateInternal(inflater, R.layout.adapter_order_form_list_item, null, false, component);
  }

  public static AdapterOrderFormListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOrderFormListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated adapter_order_form_list_item for the cast to this
    // type to hold.
    return (AdapterOrderFormListItemBinding)bind(component, view, R.layout.adapter_order_form_list_item);
  }
}
