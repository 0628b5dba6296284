/*
 * Declares the binding for a favorites list row. It exposes a delete ImageView, a CheckBox, a
 * thumbnail ImageView and three TextViews for cost price, label price and product name, and it
 * holds the Favorite for that row. The static inflate and bind methods all resolve to
 * R.layout.adapter_favorite_center_list_item through ViewDataBinding, using the default component
 * unless one is supplied. setFavorite is abstract, and the subclasses give it its body, storing
 * the Favorite and scheduling a rebind.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.Favorite;

public abstract class AdapterFavoriteCenterListItemBinding extends ViewDataBinding {
  /**
   * The subclass constructor assigns all six view references once, and the references never
   * change; callers can attach listeners or set content on them directly.
   */
  @NonNull
  public final ImageView buttonDelete;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final TextView txtCostPrice;

  @NonNull
  public final TextView txtLabelPrice;

  @NonNull
  public final TextView txtProductName;

  /**
   * Holds the value from the last setFavorite call and is null until then; getFavorite returns it
   * as stored.
   */
  @Bindable
  protected Favorite mFavorite;

  /**
   * The arguments must appear in this order, because the subclass passes its bindings array slots
   * 1 to 6 positionally.
   */
  protected AdapterFavoriteCenterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView buttonDelete, CheckBox checkbox, ImageView imgThumb, TextView txtCostPrice, TextView txtLabelPrice, TextView txtProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDelete = buttonDelete;
    this.checkbox = checkbox;
    this.imgThumb = imgThumb;
    this.txtCostPrice = txtCostPrice;
    this.txtLabelPrice = txtLabelPrice;
    this.txtProductName = txtProductName;
  }

  public abstract void setFavorite(@Nullable Favorite favorite);

  @Nullable
  public Favorite getFavorite() {
    return mFavorite;
  }

  /**
   * Supplies the default component; when attachToRoot is false, the parent only provides layout
   * parameters for the new row.
   */
  @NonNull
  public static AdapterFavoriteCenterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent and attachment flag pass straight to inflateInternal along with this layout's
   * resource id.
   */
  @NonNull
  @Deprecated
  public static AdapterFavoriteCenterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFavoriteCenterListItemBinding>inflateInternal(inflater, R.layout.adapter_favorite_center_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFavoriteCenterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFavoriteCenterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned view to a
    // container.
    return ViewDataBinding.<AdapterFavoriteCenterListItemBinding>inflateInternal(inflater, R.layout.adapter_favorite_center_list_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout, without inflating a new one.
   */
  public static AdapterFavoriteCenterListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFavoriteCenterListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterFavoriteCenterListItemBinding)bind(component, view, R.layout.adapter_favorite_center_list_item);
  }
}
