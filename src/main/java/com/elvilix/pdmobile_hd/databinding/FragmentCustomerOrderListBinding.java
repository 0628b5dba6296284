/*
 * Declares the public view handles of the customer order-list layout and the static ways to get a
 * binding. The handles are an order RecyclerView, a nested pager-navigation binding and six label
 * TextViews for amount, client name, order number, status, seller and update time. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_customer_order_list.
 * bind(view) wraps a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

/**
 * Binding for fragment_customer_order_list.
 */
public abstract class FragmentCustomerOrderListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView orderList;

  @NonNull
  public final com.elvilix.pdmobile_hd.databinding.IncludePagerNavigationBinding pagerNavigation;

  @NonNull
  public final android.widget.TextView txtLabelAmount;

  @NonNull
  public final android.widget.TextView txtLabelClientName;

  @NonNull
  public final android.widget.TextView txtLabelOrderNumber;

  @NonNull
  public final android.widget.TextView txtLabelOrderStatus;

  @NonNull
  public final android.widget.TextView txtLabelSeller;

  @NonNull
  public final android.widget.TextView txtLabelUpdateTime;

  /**
   * A subclass supplies each view already cast, in this parameter order. _localFieldCount sets how
   * many observable fields the base class watches.
   */
  protected FragmentCustomerOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView orderList,
      com.elvilix.pdmobile_hd.databinding.IncludePagerNavigationBinding pagerNavigation,
      android.widget.TextView txtLabelAmount,
      android.widget.TextView txtLabelClientName,
      android.widget.TextView txtLabelOrderNumber,
      android.widget.TextView txtLabelOrderStatus,
      android.widget.TextView txtLabelSeller,
      android.widget.TextView txtLabelUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderList = orderList;
    this.pagerNavigation = pagerNavigation;
    // pagerNavigation is the only nested binding, so it is the only one registered as contained.
    // Its rebind requests go through this binding.
    setContainedBinding(this.pagerNavigation);
    this.txtLabelAmount = txtLabelAmount;
    this.txtLabelClientName = txtLabelClientName;
    this.txtLabelOrderNumber = txtLabelOrderNumber;
    this.txtLabelOrderStatus = txtLabelOrderStatus;
    this.txtLabelSeller = txtLabelSeller;
    this.txtLabelUpdateTime = txtLabelUpdateTime;
  }

  @NonNull
  public static FragmentCustomerOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules. With false, root only supplies layout parameters,
    // and the caller adds the view.
    return ViewDataBinding.<FragmentCustomerOrderListBinding>inflateInternal(inflater, R.layout.fragment_customer_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach give a detached tree whose root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentCustomerOrderListBinding>inflateInternal(inflater, R.layout.fragment_customer_order_list, null, false, component);
  }

  public static FragmentCustomerOrderListBinding bind(@NonNull View view) {
    // Uses the default component, so a view inflated from this layout can be wrapped without
    // passing one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by this layout id for a view that is already inflated and casts the
    // result to this abstract type.
    return (FragmentCustomerOrderListBinding)bind(component, view, R.layout.fragment_customer_order_list);
  }
}
