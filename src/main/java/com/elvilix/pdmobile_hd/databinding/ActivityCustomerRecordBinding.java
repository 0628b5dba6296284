/*
 * Holds typed references to the views of the customer record layout and to the activity bound as
 * its model. The views are a back button, three text views, a radio group, four radio buttons and
 * a ViewPager. Static factories inflate R.layout.activity_customer_record, or bind an existing
 * view, through ViewDataBinding helpers and return this type. The concrete subclass implements
 * setModel, and callers set the model after creating the binding.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.customer.view.activity.CustomerRecordActivity;

/**
 * Callers compile against this type. View lookup and rebind handling live in the subclass.
 */
public abstract class ActivityCustomerRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final RadioButton buttonDiyProject;

  @NonNull
  public final RadioGroup buttonGroups;

  @NonNull
  public final RadioButton buttonHistory;

  @NonNull
  public final RadioButton buttonOrderList;

  @NonNull
  public final RadioButton buttonShopCart;

  @NonNull
  public final TextView txtClientName;

  @NonNull
  public final TextView txtLabelClientRecordTitle;

  @NonNull
  public final TextView txtUpdateTime;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Remains null until setModel assigns it, so getModel can return null.
   */
  @Bindable
  protected CustomerRecordActivity mModel;

  /**
   * Stores the views as given. The subclass must pass them in exactly this parameter order, or a
   * field receives the wrong view, or the cast inside the subclass fails.
   */
  protected ActivityCustomerRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView buttonBack, RadioButton buttonDiyProject,
      RadioGroup buttonGroups, RadioButton buttonHistory, RadioButton buttonOrderList,
      RadioButton buttonShopCart, TextView txtClientName, TextView txtLabelClientRecordTitle,
      TextView txtUpdateTime, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonDiyProject = buttonDiyProject;
    this.buttonGroups = buttonGroups;
    this.buttonHistory = buttonHistory;
    this.buttonOrderList = buttonOrderList;
    this.buttonShopCart = buttonShopCart;
    this.txtClientName = txtClientName;
    this.txtLabelClientRecordTitle = txtLabelClientRecordTitle;
    this.txtUpdateTime = txtUpdateTime;
    this.viewPager = viewPager;
  }

  /**
   * The subclass decides what assigning the model does beyond storing it.
   */
  public abstract void setModel(@Nullable CustomerRecordActivity model);

  @Nullable
  public CustomerRecordActivity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityCustomerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated tree is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id to inflateInternal, which inflates it and returns the matching
    // binding.
    return ViewDataBinding.<ActivityCustomerRecordBinding>inflateInternal(inflater, R.layout.activity_customer_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerRecordBinding>inflateInternal(inflater, R.layout.activity_customer_record, null, false, component);
  }

  public static ActivityCustomerRecordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_customer_record instead of inflating the layout
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared bind helper returns the base binding type.
    return (ActivityCustomerRecordBinding)bind(component, view, R.layout.activity_customer_record);
  }
}
