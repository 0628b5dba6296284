/*
 * Starts a slide or push animation on a view and sets its visibility in the same call. The two
 * slide methods force a 600 ms duration, while the push and pull methods keep the duration from
 * the resource.
 */
package com.elvilix.pdmobile_hd.helper;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.elvilix.pdmobile_hd.R;

public class AnimationHelper {
  public static void hideViewSlideOutLeft(Context context, @NonNull View view) {
    // The cast requires the animation resource's root to be a set. Any other root throws
    // ClassCastException.
    AnimationSet animationSet = (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.slide_out_left);
    animationSet.setDuration(600L);
    view.startAnimation(animationSet);
    // Visibility is set right after the animation starts, not when it ends.
    view.setVisibility(View.GONE);
  }

  public static void showViewSlideOutLeft(Context context, @NonNull View view) {
    AnimationSet animationSet = (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.slide_in_left);
    animationSet.setDuration(600L);
    view.startAnimation(animationSet);
    view.setVisibility(View.VISIBLE);
  }

  public static void showViewPushUpIn(Context context, @NonNull View view) {
    AnimationSet animationSet = (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.push_up_in);
    view.startAnimation(animationSet);
    view.setVisibility(View.VISIBLE);
  }

  public static void hideViewPullDownOut(Context context, @NonNull View view) {
    AnimationSet animationSet = (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.pull_down_out);
    view.startAnimation(animationSet);
    view.setVisibility(View.GONE);
  }
}
