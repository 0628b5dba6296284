/*
 * Base binding for the scene category list item layout, exposing its root LinearLayout, the title
 * TextView and the bound SceneCategory. Static inflate helpers route through DataBindingUtil's
 * default component into inflateInternal with the one layout resource, and bind attaches to an
 * already inflated view. Subclasses must implement setCategory so that it stores mCategory and
 * schedules a rebind of the title.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.SceneCategory;

public abstract class AdapterSceneCategoryListItemBinding extends ViewDataBinding {
  /**
   * The root view of the row, kept public so callers can reach the whole item.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView txtTitle;

  /**
   * Written only by setCategory; a null value leaves the title bound to null.
   */
  @Bindable
  protected SceneCategory mCategory;

  /**
   * The subclass resolves both views from the inflated root and passes them in, so each final
   * field is assigned once.
   */
  protected AdapterSceneCategoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layout, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.txtTitle = txtTitle;
  }

  public abstract void setCategory(@Nullable SceneCategory category);

  @Nullable
  public SceneCategory getCategory() {
    return mCategory;
  }

  @NonNull
  public static AdapterSceneCategoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSceneCategoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root immediately; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<AdapterSceneCategoryListItemBinding>inflateInternal(inflater, R.layout.adapter_scene_category_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSceneCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSceneCategoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<AdapterSceneCategoryListItemBinding>inflateInternal(inflater, R.layout.adapter_scene_category_list_item, null, false, component);
  }

  public static AdapterSceneCategoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSceneCategoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from adapter_scene_category_list_item.
    return (AdapterSceneCategoryListItemBinding)bind(component, view, R.layout.adapter_scene_category_list_item);
  }
}
