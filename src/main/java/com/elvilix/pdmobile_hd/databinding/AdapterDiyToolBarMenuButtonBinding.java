/*
 * Declares the binding for the toolbar menu-button layout. It exposes the icon ImageView and label
 * TextView and holds the MenuBean they display. Callers get an instance from the static inflate or
 * bind methods, which all pass R.layout.adapter_diy_tool_bar_menu_button to ViewDataBinding, and
 * then hand data over with setMenu. The body of setMenu is left to the subclasses, which decide
 * how the bean reaches the views.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.MenuBean;

public abstract class AdapterDiyToolBarMenuButtonBinding extends ViewDataBinding {
  /**
   * The subclass resolves these view references once, in its constructor, from the inflated
   * hierarchy, and they never change afterwards.
   */
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtLabel;

  /**
   * Holds the bean most recently passed to setMenu. getMenu returns it unchanged, so it stays null
   * until a menu is set.
   */
  @Bindable
  protected MenuBean mMenu;

  /**
   * The third argument is the number of observable fields the subclass tracks; the two views
   * arrive already cast to their types.
   */
  protected AdapterDiyToolBarMenuButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgIcon, TextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.txtLabel = txtLabel;
  }

  public abstract void setMenu(@Nullable MenuBean menu);

  @Nullable
  public MenuBean getMenu() {
    return mMenu;
  }

  /**
   * Supplies the default binding component so callers need not pass one. With attachToRoot false,
   * root only provides layout parameters.
   */
  @NonNull
  public static AdapterDiyToolBarMenuButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDiyToolBarMenuButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterDiyToolBarMenuButtonBinding>inflateInternal(inflater, R.layout.adapter_diy_tool_bar_menu_button, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDiyToolBarMenuButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  @Deprecated
  public static AdapterDiyToolBarMenuButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterDiyToolBarMenuButtonBinding>inflateInternal(inflater, R.layout.adapter_diy_tool_bar_menu_button, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of creating a new hierarchy.
   */
  public static AdapterDiyToolBarMenuButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDiyToolBarMenuButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterDiyToolBarMenuButtonBinding)bind(component, view, R.layout.adapter_diy_tool_bar_menu_button);
  }
}
