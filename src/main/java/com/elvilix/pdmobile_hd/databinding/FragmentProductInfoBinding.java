/*
 * Declares typed handles for fragment_product_info: buttons, the cover image and its container,
 * two RecyclerViews, the title and a PLVideoView. It also declares one bindable variable, the
 * ProductInfoFragment model. The implementing class fills the view fields by position through the
 * protected constructor and implements setModel to store the model and schedule a rebind. getModel
 * reads the same field back, and the static inflate and bind methods resolve the layout id through
 * the base class.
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
import com.elvilix.pdmobile_hd.components.product.view.fragment.ProductInfoFragment;
import com.pili.pldroid.player.widget.PLVideoView;

public abstract class FragmentProductInfoBinding extends ViewDataBinding {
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
  public final ImageView productCover;

  @NonNull
  public final RecyclerView productParameterList;

  @NonNull
  public final RecyclerView thumbsRecyclerView;

  @NonNull
  public final TextView txtProductTitle;

  @NonNull
  public final PLVideoView videoView;

  /**
   * Written only by the subclass's setModel. It may be null before a model is set or after null is
   * passed.
   */
  @Bindable
  protected ProductInfoFragment mModel;

  /**
   * Parameter order must match the order of casts in the implementing constructor, which fills
   * them from slots 1 to 10.
   */
  protected FragmentProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonAddToShopCart, ImageView buttonPlay, Button buttonToDiy, ImageView buttonZoomIn, RelativeLayout coverContainer, ImageView productCover, RecyclerView productParameterList, RecyclerView thumbsRecyclerView, TextView txtProductTitle, PLVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddToShopCart = buttonAddToShopCart;
    this.buttonPlay = buttonPlay;
    this.buttonToDiy = buttonToDiy;
    this.buttonZoomIn = buttonZoomIn;
    this.coverContainer = coverContainer;
    this.productCover = productCover;
    this.productParameterList = productParameterList;
    this.thumbsRecyclerView = thumbsRecyclerView;
    this.txtProductTitle = txtProductTitle;
    this.videoView = videoView;
  }

  /**
   * Abstract here because the implementing class must also mark its dirty flag and notify
   * listeners when the model changes.
   */
  public abstract void setModel(@Nullable ProductInfoFragment model);

  @Nullable
  public ProductInfoFragment getModel() {
    // Returns whatever setModel last stored, with no rebind or notification.
    return mModel;
  }

  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductInfoBinding>inflateInternal(inflater, R.layout.fragment_product_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent gives the new root no container layout params.
    return ViewDataBinding.<FragmentProductInfoBinding>inflateInternal(inflater, R.layout.fragment_product_info, null, false, component);
  }

  public static FragmentProductInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind selects the class by layout id, so the cast only holds for this layout's root.
    return (FragmentProductInfoBinding)bind(component, view, R.layout.fragment_product_info);
  }
}
