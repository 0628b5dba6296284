/*
 * Abstract data binding for the client center screen layout: it holds typed references to six
 * views and a bindable selection flag, and it offers factory methods that build a concrete
 * binding. The inflate overloads inflate the layout resource and then bind it. The bind overloads
 * attach to a view that is already inflated. The one-argument overloads of each pair fill in the
 * default binding component from DataBindingUtil. The subclass implements setHasSelected so that a
 * change to the flag schedules a view refresh.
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

public abstract class ActivityProjectClientCenterMobileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonAddNew;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final TextView buttonShareSelected;

  @NonNull
  public final CheckBox checkboxSelectAll;

  @NonNull
  public final RecyclerView clientGridView;

  @NonNull
  public final TextView txtLabelTitle;

  /**
   * Backing value for getHasSelected. Only the subclass setter writes it, and that setter also
   * marks the binding dirty.
   */
  @Bindable
  protected boolean mHasSelected;

  /**
   * Views arrive already resolved from the inflated hierarchy. The superclass receives the
   * component, the root and the count of observable local fields, and each view reference is then
   * fixed for the life of the binding.
   */
  protected ActivityProjectClientCenterMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView buttonAddNew, ImageView buttonBack,
      TextView buttonShareSelected, CheckBox checkboxSelectAll, RecyclerView clientGridView,
      TextView txtLabelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddNew = buttonAddNew;
    this.buttonBack = buttonBack;
    this.buttonShareSelected = buttonShareSelected;
    this.checkboxSelectAll = checkboxSelectAll;
    this.clientGridView = clientGridView;
    this.txtLabelTitle = txtLabelTitle;
  }

  /**
   * Implementations must store the value and request a rebind; if they only assign the field, the
   * UI stays stale.
   */
  public abstract void setHasSelected(boolean hasSelected);

  public boolean getHasSelected() {
    return mHasSelected;
  }

  @NonNull
  public static ActivityProjectClientCenterMobileBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, so the layout is inflated without a
    // parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProjectClientCenterMobileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null root and attachToRoot false returns a detached hierarchy whose root
    // layout params are not resolved against any parent.
    return ViewDataBinding.<ActivityProjectClientCenterMobileBinding>inflateInternal(inflater, R.layout.activity_project_client_center_mobile,
        null, false, component);
  }

  @NonNull
  public static ActivityProjectClientCenterMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProjectClientCenterMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectClientCenterMobileBinding>inflateInternal(inflater, R.layout.activity_project_client_center_mobile, root, attachToRoot, component);
  }

  /**
   * Unlike inflate, this expects a view already inflated from this layout and only builds the
   * binding around it.
   */
  public static ActivityProjectClientCenterMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectClientCenterMobileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the superclass bind is cast to this type, which assumes the view came from
    // this layout.
    return (ActivityProjectClientCenterMobileBinding)bind(component, view, R.layout.activity_project_client_center_mobile);
  }
}
