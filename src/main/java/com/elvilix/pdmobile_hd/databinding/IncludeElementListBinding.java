/*
 * Exposes the three views of the include_element_list layout (two RecyclerViews and a
 * LinearLayout) to code that inflates or binds that layout. The layout declares no variables, so
 * the type carries only view fields. The inflate and bind methods all go through ViewDataBinding,
 * which chooses a concrete subclass, either IncludeElementListBindingImpl or
 * IncludeElementListBindingLargeImpl.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.pdmobile_hd.R;

public abstract class IncludeElementListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView elementCategoryList;

  @NonNull
  public final LinearLayout elementListLayout;

  @NonNull
  public final RecyclerView elementRecyclerView;

  /**
   * Views arrive already cast by the subclass, and _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected IncludeElementListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView elementCategoryList, LinearLayout elementListLayout, RecyclerView elementRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elementCategoryList = elementCategoryList;
    this.elementListLayout = elementListLayout;
    this.elementRecyclerView = elementRecyclerView;
  }

  @NonNull
  public static IncludeElementListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeElementListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeElementListBinding>inflateInternal(inflater, R.layout.include_element_list, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeElementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeElementListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<IncludeElementListBinding>inflateInternal(inflater, R.layout.include_element_list, null, false, component);
  }

  public static IncludeElementListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeElementListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an include_element_list layout, because the cast assumes this
    // binding type.
    return (IncludeElementListBinding)bind(component, view, R.layout.include_element_list);
  }
}
