/*
 * Gives typed access to the views of the project client center screen: back button, share-selected
 * text, select-all checkbox, client grid, pagination indicator and title. It also carries one
 * bindable flag, hasSelected. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_project_client_center, which
 * builds the concrete subclass and returns it as this type. That subclass implements
 * setHasSelected, storing mHasSelected and scheduling a rebind, while getHasSelected only reads
 * the stored value.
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
 * Binding for activity_project_client_center.
 */
public abstract class ActivityProjectClientCenterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView buttonBack;

  @NonNull
  public final android.widget.TextView buttonShareSelected;

  @NonNull
  public final android.widget.CheckBox checkboxSelectAll;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView clientGridView;

  @NonNull
  public final com.elvilix.pdmobile_hd.widget.PaginationIndicator paginationIndicator;

  @NonNull
  public final android.widget.TextView txtLabelTitle;

  @Bindable
  protected boolean mHasSelected;

  /**
   * Parameter order is fixed: the concrete binding passes its mapped view slots in exactly this
   * order, so reordering here silently swaps views.
   */
  protected ActivityProjectClientCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView buttonBack,
      android.widget.TextView buttonShareSelected,
      android.widget.CheckBox checkboxSelectAll,
      androidx.recyclerview.widget.RecyclerView clientGridView,
      com.elvilix.pdmobile_hd.widget.PaginationIndicator paginationIndicator,
      android.widget.TextView txtLabelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonShareSelected = buttonShareSelected;
    this.checkboxSelectAll = checkboxSelectAll;
    this.clientGridView = clientGridView;
    this.paginationIndicator = paginationIndicator;
    this.txtLabelTitle = txtLabelTitle;
  }

  /**
   * Left abstract so the concrete binding can set its dirty bit and request a rebind after storing
   * the value; assigning mHasSelected directly would not update the views.
   */
  public abstract void setHasSelected(boolean hasSelected);

  public boolean getHasSelected() {
    return mHasSelected;
  }

  @NonNull
  public static ActivityProjectClientCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default DataBindingComponent filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProjectClientCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as parent; with attachToRoot false the view gets root's layout
    // params but stays unattached, which RecyclerView and fragment code expect.
    return ViewDataBinding.<ActivityProjectClientCenterBinding>inflateInternal(inflater, R.layout.activity_project_client_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectClientCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProjectClientCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so parent layout params are not applied and the view is never attached.
    return ViewDataBinding.<ActivityProjectClientCenterBinding>inflateInternal(inflater, R.layout.activity_project_client_center, null, false, component);
  }

  public static ActivityProjectClientCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectClientCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated; the cast assumes the view came from this layout,
    // otherwise a ClassCastException or an error from bind follows.
    return (ActivityProjectClientCenterBinding)bind(component, view, R.layout.activity_project_client_center);
  }
}
