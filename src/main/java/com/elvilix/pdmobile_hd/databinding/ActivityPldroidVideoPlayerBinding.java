/*
 * Gives typed access to the back button and the PLVideoView of the video player layout, with no
 * bound variables. The inflate and bind methods pass R.layout.activity_pldroid_video_player to the
 * data binding library, which builds the concrete subclass and hands these two views to the
 * constructor.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;
import com.pili.pldroid.player.widget.PLVideoView;

/**
 * Binding for R.layout.activity_pldroid_video_player: the video view under a back button.
 */
public abstract class ActivityPldroidVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final PLVideoView videoView;

  /**
   * Only stores the two views; setting up playback, such as the video path, is left to the caller.
   */
  protected ActivityPldroidVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView buttonBack, PLVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.videoView = videoView;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPldroidVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPldroidVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPldroidVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_pldroid_video_player, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, which suits passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityPldroidVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPldroidVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPldroidVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_pldroid_video_player, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityPldroidVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPldroidVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPldroidVideoPlayerBinding)bind(component, view, R.layout.activity_pldroid_video_player);
  }
}
