/*
 * Holds typed references to the client record screen: a back button, a client name and update-time
 * text, a title, a radio group, four radio buttons and a ViewPager. Overloads without a component
 * forward to those using DataBindingUtil.getDefaultComponent(). Those pass
 * R.layout.activity_client_record_mobile to ViewDataBinding to obtain the concrete subclass. That
 * subclass assigns every final field once through the protected constructor.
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
 * Binding for activity_client_record_mobile.
 */
public abstract class ActivityClientRecordMobileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView buttonBack;

  @NonNull
  public final android.widget.RadioButton buttonDiyProject;

  /**
   * Typed as RadioGroup, so callers can listen for checked changes on it and read
   * getCheckedRadioButtonId().
   */
  @NonNull
  public final android.widget.RadioGroup buttonGroups;

  @NonNull
  public final android.widget.RadioButton buttonHistory;

  @NonNull
  public final android.widget.RadioButton buttonOrderList;

  @NonNull
  public final android.widget.RadioButton buttonShopCart;

  @NonNull
  public final android.widget.TextView txtClientName;

  @NonNull
  public final android.widget.TextView txtLabelClientRecordTitle;

  @NonNull
  public final android.widget.TextView txtUpdateTime;

  /**
   * The binding only exposes the pager; its adapter, and any link between checked buttons and
   * pages, must be set up by the caller.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Four RadioButton and three TextView parameters share types, so an argument out of order in the
   * subclass would swap views without a compile error.
   */
  protected ActivityClientRecordMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView buttonBack,
      android.widget.RadioButton buttonDiyProject,
      android.widget.RadioGroup buttonGroups,
      android.widget.RadioButton buttonHistory,
      android.widget.RadioButton buttonOrderList,
      android.widget.RadioButton buttonShopCart,
      android.widget.TextView txtClientName,
      android.widget.TextView txtLabelClientRecordTitle,
      android.widget.TextView txtUpdateTime,
      androidx.viewpager.widget.ViewPager viewPager) {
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

  @NonNull
  public static ActivityClientRecordMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means no parent layout params, per LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClientRecordMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete object is the one the mapper registers for
    // R.layout.activity_client_record_mobile.
    return ViewDataBinding.<ActivityClientRecordMobileBinding>inflateInternal(inflater, R.layout.activity_client_record_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClientRecordMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClientRecordMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller adds getRoot() to a view tree.
    return ViewDataBinding.<ActivityClientRecordMobileBinding>inflateInternal(inflater, R.layout.activity_client_record_mobile, null, false, component);
  }

  public static ActivityClientRecordMobileBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClientRecordMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this class for this layout id.
    return (ActivityClientRecordMobileBinding)bind(component, view, R.layout.activity_client_record_mobile);
  }
}
