/*
 * Declares the thumbnail view and the Element variable for a DIY element list cell, and the static
 * factories that build it from adapter_diy_element_list_item. inflate creates a new view tree and
 * bind wraps an existing one; both return this abstract type, and the concrete subclass supplies
 * setElement. Calls without a component use DataBindingUtil's default component.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.Element;

public abstract class AdapterDiyElementListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgThumb;

  /**
   * Holds what setElement last stored; getElement returns it unchanged, and it is null before any
   * set.
   */
  @Bindable
  protected Element mElement;

  /**
   * The subclass finds imgThumb and passes it in; being final, it stays the same view for the life
   * of the binding.
   */
  protected AdapterDiyElementListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThumb = imgThumb;
  }

  public abstract void setElement(@Nullable Element element);

  @Nullable
  public Element getElement() {
    return mElement;
  }

  @NonNull
  public static AdapterDiyElementListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDiyElementListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or root only lends its layout
    // parameters.
    return ViewDataBinding.<AdapterDiyElementListItemBinding>inflateInternal(inflater, R.layout.adapter_diy_element_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDiyElementListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDiyElementListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<AdapterDiyElementListItemBinding>inflateInternal(inflater, R.layout.adapter_diy_element_list_item, null, false, component);
  }

  public static AdapterDiyElementListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDiyElementListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library creates for this view; the result is cast to
    // this type.
    return (AdapterDiyElementListItemBinding)bind(component, view, R.layout.adapter_diy_element_list_item);
  }
}
