/*
 * Describes the views of the product parameters layout and its one variable, a
 * ProductParamsFragment model, so callers can hold this abstract type while
 * FragmentProductParamsBindingImpl does the rebinding. Every static inflate and bind method ends
 * in a ViewDataBinding helper with R.layout.fragment_product_params, and that helper chooses the
 * concrete class. The constructor receives every view already found and cast. Callers set the
 * model after the binding exists, and the next rebinding points the clickable views at it.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.product.view.fragment.ProductParamsFragment;
import com.pili.pldroid.player.widget.PLVideoView;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public abstract class FragmentProductParamsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAddToShopCart;

  @NonNull
  public final ImageView buttonPlay;

  @NonNull
  public final Button buttonToDiy;

  @NonNull
  public final ImageView buttonZoomIn;

  @NonNull
  public final RelativeLayout coverContainer;

  @NonNull
  public final ImageView imgProductQrcode;

  @NonNull
  public final QMUIFloatLayout labelsContainer;

  @NonNull
  public final ImageView productCover;

  @NonNull
  public final RecyclerView productParameterList;

  @NonNull
  public final RecyclerView productSpecSelectorList;

  @NonNull
  public final RecyclerView thumbsRecyclerView;

  @NonNull
  public final TextView txtLabelProductParam;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final PLVideoView videoView;

  @Bindable
  protected ProductParamsFragment mModel;

  /**
   * Views arrive in parameter order, which is alphabetical by field name rather than the order of
   * the layout slots. _localFieldCount is the number of observable objects the binding watches.
   */
  protected FragmentProductParamsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonAddToShopCart, ImageView buttonPlay, Button buttonToDiy, ImageView buttonZoomIn, RelativeLayout coverContainer, ImageView imgProductQrcode, QMUIFloatLayout labelsContainer, ImageView productCover, RecyclerView productParameterList, RecyclerView productSpecSelectorList, RecyclerView thumbsRecyclerView, TextView txtLabelProductParam, TextView txtProductName, TextView txtProductPrice, PLVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddToShopCart = buttonAddToShopCart;
    this.buttonPlay = buttonPlay;
    this.buttonToDiy = buttonToDiy;
    this.buttonZoomIn = buttonZoomIn;
    this.coverContainer = coverContainer;
    this.imgProductQrcode = imgProductQrcode;
    this.labelsContainer = labelsContainer;
    this.productCover = productCover;
    this.productParameterList = productParameterList;
    this.productSpecSelectorList = productSpecSelectorList;
    this.thumbsRecyclerView = thumbsRecyclerView;
    this.txtLabelProductParam = txtLabelProductParam;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
    this.videoView = videoView;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; it does not touch the
   * views at once.
   */
  public abstract void setModel(@Nullable ProductParamsFragment model);

  @Nullable
  public ProductParamsFragment getModel() {
    return mModel;
  }

  /**
   * Uses whatever DataBindingComponent is registered through DataBindingUtil, then defers to the
   * four-argument overload.
   */
  @NonNull
  public static FragmentProductParamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductParamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // view to a container itself.
    return ViewDataBinding.<FragmentProductParamsBinding>inflateInternal(inflater, R.layout.fragment_product_params, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductParamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the layout's root gets no layout params from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentProductParamsBinding>inflateInternal(inflater, R.layout.fragment_product_params, null, false, component);
  }

  public static FragmentProductParamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductParamsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_product_params layout, because the cast assumes bind
    // returned this binding type.
    return (FragmentProductParamsBinding)bind(component, view, R.layout.fragment_product_params);
  }
}
