/*
 * Exposes the single RecyclerView of the client product-history mobile layout and the static ways
 * to get a binding for it. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_client_product_history_mobile. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). bind(view) works the same way for a view that is already
 * inflated.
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
 * Binding for fragment_client_product_history_mobile.
 */
public abstract class FragmentClientProductHistoryMobileBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView productList;

  /**
   * The subclass passes productList already cast from slot 1 of its mapped bindings array.
   * _localFieldCount sets how many observable fields are watched.
   */
  protected FragmentClientProductHistoryMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView productList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productList = productList;
  }

  @NonNull
  public static FragmentClientProductHistoryMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClientProductHistoryMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view itself.
    return ViewDataBinding.<FragmentClientProductHistoryMobileBinding>inflateInternal(inflater, R.layout.fragment_client_product_history_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClientProductHistoryMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClientProductHistoryMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach give a detached tree, whose root has no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentClientProductHistoryMobileBinding>inflateInternal(inflater, R.layout.fragment_client_product_history_mobile, null, false, component);
  }

  public static FragmentClientProductHistoryMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClientProductHistoryMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by this layout id for a view that is already inflated and casts the
    // result to the abstract type.
    return (FragmentClientProductHistoryMobileBinding)bind(component, view, R.layout.fragment_client_product_history_mobile);
  }
}
