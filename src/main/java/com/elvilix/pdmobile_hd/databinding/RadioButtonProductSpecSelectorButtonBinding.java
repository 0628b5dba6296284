/*
 * Wraps a layout whose single view is a Button and exposes it as the button field. The static
 * inflate methods inflate R.layout.radio_button_product_spec_selector_button and return a concrete
 * subclass. bind does the same for a view that already exists. The component-free overloads call
 * the deprecated ones with DataBindingUtil's default component.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public abstract class RadioButtonProductSpecSelectorButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * Subclasses pass the layout's root view, already cast to Button. The local field count is
   * forwarded unchanged.
   */
  protected RadioButtonProductSpecSelectorButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static RadioButtonProductSpecSelectorButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadioButtonProductSpecSelectorButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When a parent is given, its layout parameters are applied to the inflated button, which is
    // added to the parent only when attachToRoot is true.
    return ViewDataBinding.<RadioButtonProductSpecSelectorButtonBinding>inflateInternal(inflater, R.layout.radio_button_product_spec_selector_button, root, attachToRoot, component);
  }

  @NonNull
  public static RadioButtonProductSpecSelectorButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadioButtonProductSpecSelectorButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the button is returned unattached, and the caller adds getRoot() to a
    // container itself.
    return ViewDataBinding.<RadioButtonProductSpecSelectorButtonBinding>inflateInternal(inflater, R.layout.radio_button_product_spec_selector_button, null, false, component);
  }

  public static RadioButtonProductSpecSelectorButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadioButtonProductSpecSelectorButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed with the view, so the cast expects a Button inflated from that
    // layout.
    return (RadioButtonProductSpecSelectorButtonBinding)bind(component, view, R.layout.radio_button_product_spec_selector_button);
  }
}
