/*
 * Declares the cover container, thumbnail and name views and the Product variable for a DIY
 * product list cell, together with the static factories that build it from
 * adapter_diy_product_list_item. inflate creates a fresh view tree and bind wraps one that already
 * exists; both return this abstract type, and setProduct is supplied by the concrete subclass.
 * Overloads without a component argument fall back to DataBindingUtil's default component.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.Product;

public abstract class AdapterDiyProductListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout coverContainer;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final TextView txtName;

  /**
   * Holds what setProduct last stored; getProduct returns it unchanged, and it is null until a
   * Product is set.
   */
  @Bindable
  protected Product mProduct;

  /**
   * The subclass finds the three views and passes them in; _localFieldCount tells the base class
   * how many observable fields it may watch.
   */
  protected AdapterDiyProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout coverContainer, ImageView imgThumb, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverContainer = coverContainer;
    this.imgThumb = imgThumb;
    this.txtName = txtName;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static AdapterDiyProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDiyProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<AdapterDiyProductListItemBinding>inflateInternal(inflater, R.layout.adapter_diy_product_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDiyProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDiyProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<AdapterDiyProductListItemBinding>inflateInternal(inflater, R.layout.adapter_diy_product_list_item, null, false, component);
  }

  public static AdapterDiyProductListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDiyProductListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the result is cast to
    // this abstract type.
    return (AdapterDiyProductListItemBinding)bind(component, view, R.layout.adapter_diy_product_list_item);
  }
}
