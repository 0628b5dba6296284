/*
 * Exposes the single RecyclerView of the client order-list mobile layout and the static ways to
 * get a binding for it. The inflate overloads that take a component call
 * ViewDataBinding.inflateInternal with R.layout.fragment_client_order_list_mobile. The overloads
 * without one pass DataBindingUtil.getDefaultComponent(). bind(view) works the same way for a view
 * that is already inflated.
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
 * Binding for fragment_client_order_list_mobile.
 */
public abstract class FragmentClientOrderListMobileBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView orderList;

  /**
   * The subclass passes orderList already cast from slot 1 of its mapped bindings array.
   */
  protected FragmentClientOrderListMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView orderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderList = orderList;
  }

  @NonNull
  public static FragmentClientOrderListMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClientOrderListMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root is left
    // unattached.
    return ViewDataBinding.<FragmentClientOrderListMobileBinding>inflateInternal(inflater, R.layout.fragment_client_order_list_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClientOrderListMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClientOrderListMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentClientOrderListMobileBinding>inflateInternal(inflater, R.layout.fragment_client_order_list_mobile, null, false, component);
  }

  public static FragmentClientOrderListMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClientOrderListMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by this layout id and casts the result to the abstract type.
    return (FragmentClientOrderListMobileBinding)bind(component, view, R.layout.fragment_client_order_list_mobile);
  }
}
