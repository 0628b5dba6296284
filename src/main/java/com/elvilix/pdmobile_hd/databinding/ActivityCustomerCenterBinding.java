/*
 * Holds typed references to the views of the customer center layout and to the activity bound as
 * its model, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each factory passes R.layout.activity_customer_center to a
 * ViewDataBinding helper, which returns the binding object for that layout. The concrete subclass
 * implements setModel and tracks pending rebinds. Callers create the binding first, then call
 * setModel, and then read the view fields directly.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.customer.view.activity.CustomerCenterActivity;
import com.elvilix.pdmobile_hd.widget.PaginationIndicator;

/**
 * Callers depend only on this abstract type. The subclass maps view ids to these fields and keeps
 * the dirty flags.
 */
public abstract class ActivityCustomerCenterBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so each field refers to the
   * same view for the life of the binding. The annotation marks it as never null.
   */
  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final RelativeLayout buttonSearch;

  @NonNull
  public final RecyclerView customerGrid;

  @NonNull
  public final EditText inputSearchKeyword;

  /**
   * PaginationIndicator comes from this app's own widget package, not from the Android framework.
   */
  @NonNull
  public final PaginationIndicator paginationIndicator;

  @NonNull
  public final RadioButton tabContactTypeAll;

  @NonNull
  public final RadioButton tabContactTypeNoPhone;

  @NonNull
  public final RadioButton tabContactTypeWithPhone;

  @NonNull
  public final RadioButton tabTimeFilterAll;

  @NonNull
  public final RadioButton tabTimeFilterBeforeYesterday;

  @NonNull
  public final RadioButton tabTimeFilterToday;

  @NonNull
  public final RadioButton tabTimeFilterYesterday;

  @NonNull
  public final RadioGroup tabsGroupContactType;

  @NonNull
  public final RadioGroup tabsGroupTimeFilter;

  @NonNull
  public final TextView txtLabelClientCenterTitle;

  /**
   * Marked Bindable so layout expressions may observe it. Java leaves it null until setModel
   * assigns it, so getModel returns null before that call.
   */
  @Bindable
  protected CustomerCenterActivity mModel;

  /**
   * Only stores the views it receives. The subclass decides which mapped view goes into each
   * parameter, so this parameter order must match the order the subclass passes them in.
   */
  protected ActivityCustomerCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonBack, RelativeLayout buttonSearch, RecyclerView customerGrid,
      EditText inputSearchKeyword, PaginationIndicator paginationIndicator,
      RadioButton tabContactTypeAll, RadioButton tabContactTypeNoPhone,
      RadioButton tabContactTypeWithPhone, RadioButton tabTimeFilterAll,
      RadioButton tabTimeFilterBeforeYesterday, RadioButton tabTimeFilterToday,
      RadioButton tabTimeFilterYesterday, RadioGroup tabsGroupContactType,
      RadioGroup tabsGroupTimeFilter, TextView txtLabelClientCenterTitle) {
    // The subclass passes 0 for _localFieldCount because it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonSearch = buttonSearch;
    this.customerGrid = customerGrid;
    this.inputSearchKeyword = inputSearchKeyword;
    this.paginationIndicator = paginationIndicator;
    this.tabContactTypeAll = tabContactTypeAll;
    this.tabContactTypeNoPhone = tabContactTypeNoPhone;
    this.tabContactTypeWithPhone = tabContactTypeWithPhone;
    this.tabTimeFilterAll = tabTimeFilterAll;
    this.tabTimeFilterBeforeYesterday = tabTimeFilterBeforeYesterday;
    this.tabTimeFilterToday = tabTimeFilterToday;
    this.tabTimeFilterYesterday = tabTimeFilterYesterday;
    this.tabsGroupContactType = tabsGroupContactType;
    this.tabsGroupTimeFilter = tabsGroupTimeFilter;
    this.txtLabelClientCenterTitle = txtLabelClientCenterTitle;
  }

  /**
   * Left abstract so the subclass decides what assigning the model does, such as whether it
   * schedules a rebind.
   */
  public abstract void setModel(@Nullable CustomerCenterActivity model);

  @Nullable
  public CustomerCenterActivity getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated tree is added to
   * root. With false, root only supplies layout parameters, and root may be null.
   */
  @NonNull
  public static ActivityCustomerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with this id and returns the binding tied to it, cast to
    // this type.
    return ViewDataBinding.<ActivityCustomerCenterBinding>inflateInternal(inflater, R.layout.activity_customer_center, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityCustomerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerCenterBinding>inflateInternal(inflater, R.layout.activity_customer_center, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_customer_center instead of inflating the layout
   * again.
   */
  public static ActivityCustomerCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind helper returns the base binding type, so the result is cast to this class.
    return (ActivityCustomerCenterBinding)bind(component, view, R.layout.activity_customer_center);
  }
}
