/*
 * Base binding for the scene parent category list item layout, whose one view is the
 * buttonCategory TextView bound to a SceneCategory. The inflate overloads without a component
 * fetch DataBindingUtil's default component and pass it on, so all paths end in inflateInternal
 * with this layout resource. Subclasses implement setSceneCategory, which stores mSceneCategory
 * and requests a rebind that writes the category name into the button.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.SceneCategory;

public abstract class AdapterSceneParentCategoryListItemBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes; the subclass takes it from slot 0, which is the layout's
   * root.
   */
  @NonNull
  public final TextView buttonCategory;

  /**
   * Written only by setSceneCategory; null is allowed and clears the button text on the next bind.
   */
  @Bindable
  protected SceneCategory mSceneCategory;

  /**
   * The subclass passes the already resolved view, so the final field is assigned once.
   */
  protected AdapterSceneParentCategoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCategory = buttonCategory;
  }

  public abstract void setSceneCategory(@Nullable SceneCategory sceneCategory);

  @Nullable
  public SceneCategory getSceneCategory() {
    return mSceneCategory;
  }

  @NonNull
  public static AdapterSceneParentCategoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSceneParentCategoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation with attachToRoot true adds the row to root immediately; with false, root only
    // guides layout parameters.
    return ViewDataBinding.<AdapterSceneParentCategoryListItemBinding>inflateInternal(inflater, R.layout.adapter_scene_parent_category_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSceneParentCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSceneParentCategoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Produces a detached row with no parent; the caller must attach it.
    return ViewDataBinding.<AdapterSceneParentCategoryListItemBinding>inflateInternal(inflater, R.layout.adapter_scene_parent_category_list_item, null, false, component);
  }

  public static AdapterSceneParentCategoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSceneParentCategoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from adapter_scene_parent_category_list_item.
    return (AdapterSceneParentCategoryListItemBinding)bind(component, view, R.layout.adapter_scene_parent_category_list_item);
  }
}
