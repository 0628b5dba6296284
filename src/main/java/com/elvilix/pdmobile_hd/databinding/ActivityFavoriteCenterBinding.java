/*
 * Holds typed references to the views of the favorites layout, which are a back button, a
 * delete-selected text, a select-all checkbox, a list and a title. It also holds two bindable
 * variables: the activity as the model, and a deleteMulti boolean. Static factories inflate
 * R.layout.activity_favorite_center, or bind an existing view, through ViewDataBinding helpers. A
 * concrete subclass implements both setters, and callers set the variables after creating the
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.favorite.view.activity.FavoriteCenterActivity;

/**
 * Callers depend on this abstract type, and a subclass supplies view mapping and the two setters.
 */
public abstract class ActivityFavoriteCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final TextView buttonDeleteSelected;

  @NonNull
  public final CheckBox checkboxSelectAll;

  @NonNull
  public final RecyclerView favoriteList;

  @NonNull
  public final TextView txtLabelFavoriteTitle;

  /**
   * Null until setModel assigns it.
   */
  @Bindable
  protected FavoriteCenterActivity mModel;

  /**
   * Java defaults it to false, so getDeleteMulti returns false until setDeleteMulti stores another
   * value.
   */
  @Bindable
  protected boolean mDeleteMulti;

  /**
   * Assigns each view once. A subclass must pass the views in this parameter order.
   */
  protected ActivityFavoriteCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView buttonBack, TextView buttonDeleteSelected,
      CheckBox checkboxSelectAll, RecyclerView favoriteList, TextView txtLabelFavoriteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonDeleteSelected = buttonDeleteSelected;
    this.checkboxSelectAll = checkboxSelectAll;
    this.favoriteList = favoriteList;
    this.txtLabelFavoriteTitle = txtLabelFavoriteTitle;
  }

  public abstract void setModel(@Nullable FavoriteCenterActivity model);

  @Nullable
  public FavoriteCenterActivity getModel() {
    return mModel;
  }

  /**
   * Left abstract so the subclass decides whether a change to this flag triggers a rebind.
   */
  public abstract void setDeleteMulti(boolean deleteMulti);

  public boolean getDeleteMulti() {
    return mDeleteMulti;
  }

  @NonNull
  public static ActivityFavoriteCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With the default component, attachToRoot true adds the tree to root, and false only uses
    // root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavoriteCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding.
    return ViewDataBinding.<ActivityFavoriteCenterBinding>inflateInternal(inflater, R.layout.activity_favorite_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavoriteCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent view is used, so no container layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavoriteCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFavoriteCenterBinding>inflateInternal(inflater, R.layout.activity_favorite_center, null, false, component);
  }

  public static ActivityFavoriteCenterBinding bind(@NonNull View view) {
    // Binds to an already inflated activity_favorite_center view instead of inflating the layout
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavoriteCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because the shared bind helper returns the base binding type.
    return (ActivityFavoriteCenterBinding)bind(component, view, R.layout.activity_favorite_center);
  }
}
