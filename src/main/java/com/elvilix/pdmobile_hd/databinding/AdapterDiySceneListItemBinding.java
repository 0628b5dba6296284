/*
 * Declares the single thumbnail view and the bindable Scene for the DIY scene list item, plus
 * static ways to inflate or bind that layout. All inflate overloads go through inflateInternal
 * with R.layout.adapter_diy_scene_list_item, and bind casts the binding for an existing view. The
 * short forms only add DataBindingUtil's default component. Subclasses pass imgThumb to the
 * constructor and implement setScene.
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
import com.elvilix.pdmobile_hd.entity.Scene;

public abstract class AdapterDiySceneListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgThumb;

  /**
   * Set by setScene and read back by getScene; null until a scene is set.
   */
  @Bindable
  protected Scene mScene;

  protected AdapterDiySceneListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThumb = imgThumb;
  }

  /**
   * Implementations store the scene and schedule a rebind.
   */
  public abstract void setScene(@Nullable Scene scene);

  @Nullable
  public Scene getScene() {
    return mScene;
  }

  @NonNull
  public static AdapterDiySceneListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDiySceneListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params for the inflated view.
    return ViewDataBinding.<AdapterDiySceneListItemBinding>inflateInternal(inflater, R.layout.adapter_diy_scene_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDiySceneListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDiySceneListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterDiySceneListItemBinding>inflateInternal(inflater, R.layout.adapter_diy_scene_list_item, null, false, component);
  }

  public static AdapterDiySceneListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDiySceneListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of this scene layout.
    return (AdapterDiySceneListItemBinding)bind(component, view, R.layout.adapter_diy_scene_list_item);
  }
}
