/*
 * Holds the seventeen views of include_main_bottom_menu_bar as public final fields, so callers
 * reach them without searching the view tree. The concrete subclass's constructor fills the fields
 * once, and they are never reassigned. The inflate overloads build a new tree from the layout,
 * while bind wraps a tree that already exists. Both go through ViewDataBinding, which supplies the
 * concrete subclass.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

/**
 * Binding for R.layout.include_main_bottom_menu_bar, the tablet's bottom bar of navigation buttons.
 * It has no variables; its buttons call the host activity's onClick.
 */
public abstract class IncludeMainBottomMenuBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accountUpdateRedPoint;

  /**
   * Each LinearLayout button has a separate TextView field for its title, and buttonHome also has
   * buttonHomeIcon. The click target and the text it shows are therefore changed through different
   * fields.
   */
  @NonNull
  public final LinearLayout buttonCustomerMenu;

  @NonNull
  public final LinearLayout buttonDiyCenter;

  @NonNull
  public final TextView buttonDiyCenterTitle;

  @NonNull
  public final LinearLayout buttonHome;

  @NonNull
  public final ImageView buttonHomeIcon;

  @NonNull
  public final TextView buttonHomeTitle;

  /**
   * An ImageView, unlike the LinearLayout buttons, so code that treats all buttons alike must not
   * cast it to LinearLayout.
   */
  @NonNull
  public final ImageView buttonLanguageList;

  @NonNull
  public final LinearLayout buttonMemberSetting;

  @NonNull
  public final TextView buttonMemberSettingTitle;

  @NonNull
  public final LinearLayout buttonProductCenter;

  @NonNull
  public final TextView buttonProductCenterTitle;

  @NonNull
  public final LinearLayout buttonProjectCenter;

  @NonNull
  public final TextView buttonProjectCenterTitle;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imgCustomerMenuIcon;

  @NonNull
  public final TextView txtCustomerMenuTitle;

  /**
   * Parameters follow field names in alphabetical order, not layout order, so the subclass passes
   * slots out of sequence, starting with slot 16 for accountUpdateRedPoint.
   */
  protected IncludeMainBottomMenuBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView accountUpdateRedPoint, LinearLayout buttonCustomerMenu, LinearLayout buttonDiyCenter, TextView buttonDiyCenterTitle, LinearLayout buttonHome, ImageView buttonHomeIcon, TextView buttonHomeTitle, ImageView buttonLanguageList, LinearLayout buttonMemberSetting, TextView buttonMemberSettingTitle, LinearLayout buttonProductCenter, TextView buttonProductCenterTitle, LinearLayout buttonProjectCenter, TextView buttonProjectCenterTitle, ImageView imageLogo, ImageView imgCustomerMenuIcon, TextView txtCustomerMenuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountUpdateRedPoint = accountUpdateRedPoint;
    this.buttonCustomerMenu = buttonCustomerMenu;
    this.buttonDiyCenter = buttonDiyCenter;
    this.buttonDiyCenterTitle = buttonDiyCenterTitle;
    this.buttonHome = buttonHome;
    this.buttonHomeIcon = buttonHomeIcon;
    this.buttonHomeTitle = buttonHomeTitle;
    this.buttonLanguageList = buttonLanguageList;
    this.buttonMemberSetting = buttonMemberSetting;
    this.buttonMemberSettingTitle = buttonMemberSettingTitle;
    this.buttonProductCenter = buttonProductCenter;
    this.buttonProductCenterTitle = buttonProductCenterTitle;
    this.buttonProjectCenter = buttonProjectCenter;
    this.buttonProjectCenterTitle = buttonProjectCenterTitle;
    this.imageLogo = imageLogo;
    this.imgCustomerMenuIcon = imgCustomerMenuIcon;
    this.txtCustomerMenuTitle = txtCustomerMenuTitle;
  }

  @NonNull
  public static IncludeMainBottomMenuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default DataBindingComponent from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMainBottomMenuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMainBottomMenuBarBinding>inflateInternal(inflater, R.layout.include_main_bottom_menu_bar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMainBottomMenuBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMainBottomMenuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root in a container.
    return ViewDataBinding.<IncludeMainBottomMenuBarBinding>inflateInternal(inflater, R.layout.include_main_bottom_menu_bar, null, false, component);
  }

  public static IncludeMainBottomMenuBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMainBottomMenuBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of include_main_bottom_menu_bar, because the cast assumes bind
    // returned this binding type.
    return (IncludeMainBottomMenuBarBinding)bind(component, view, R.layout.include_main_bottom_menu_bar);
  }
}
