/*
 * Exposes the views of the include_scene_list layout as typed public fields: one upload button,
 * two RecyclerViews and a LinearLayout. Callers get an instance in one of two ways: the static
 * inflate methods create the view tree from R.layout.include_scene_list, and bind wraps a view
 * that already exists. A concrete subclass fills the fields once in its constructor, and they
 * never change after that. The overloads without a component argument delegate to the deprecated
 * ones and pass DataBindingUtil's default component.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.pdmobile_hd.R;

public abstract class IncludeSceneListBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonUploadScene;

  @NonNull
  public final RecyclerView sceneCategoryList;

  @NonNull
  public final LinearLayout sceneListLayout;

  @NonNull
  public final RecyclerView sceneRecyclerView;

  /**
   * Subclasses pass views they have already located and cast from their bindings array. The local
   * field count goes to ViewDataBinding unchanged.
   */
  protected IncludeSceneListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonUploadScene, RecyclerView sceneCategoryList, LinearLayout sceneListLayout, RecyclerView sceneRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUploadScene = buttonUploadScene;
    this.sceneCategoryList = sceneCategoryList;
    this.sceneListLayout = sceneListLayout;
    this.sceneRecyclerView = sceneRecyclerView;
  }

  @NonNull
  public static IncludeSceneListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSceneListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters. The returned binding's
    // root view is then not yet in the hierarchy.
    return ViewDataBinding.<IncludeSceneListBinding>inflateInternal(inflater, R.layout.include_scene_list, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSceneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSceneListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view stays detached. The caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<IncludeSceneListBinding>inflateInternal(inflater, R.layout.include_scene_list, null, false, component);
  }

  public static IncludeSceneListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSceneListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed together with the view, so the cast expects a view whose tree came
    // from include_scene_list.
    return (IncludeSceneListBinding)bind(component, view, R.layout.include_scene_list);
  }
}
