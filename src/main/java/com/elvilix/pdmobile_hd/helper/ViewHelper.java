/*
 * Saves view captures into image storage and changes view visibility with optional slide or push
 * animations. The saveLightDiyScreenShot overloads fill in defaults one at a time: the screenshot
 * category, a shown thumbnail, and a name built from the current time. Every overload ends in the
 * five-argument version, which finds the category's image directory and hands off to ScreenUtils.
 * Both show and hide go through setVisibilityWithAnim, which maps an AnimTypeEnum to an animation
 * resource. The rounded-background helper waits to run until the view has been laid out.
 */
package com.elvilix.pdmobile_hd.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.elvilix.library.util.DateTimeUtils;
import com.elvilix.library.util.ScreenUtils;
import com.elvilix.library.util.storage.StorageType;
import com.elvilix.pdmobile_hd.R;

public class ViewHelper {

    /**
     * 截图保存Light
     * @param activity Activity
     * @param view View
     * @return 保存的文件名
     */
    public static String saveLightDiyScreenShot(Activity activity, View view) {
        return saveLightDiyScreenShot(activity, view, FileCategory.SCREEN_SHOT);
    }

    public static String saveLightDiyScreenShot(Activity activity, View view,
            FileCategory category) {
        return saveLightDiyScreenShot(activity, view, category, true);
    }

    public static String saveLightDiyScreenShot(Activity activity, View view,
            FileCategory category, boolean showThumbnail) {
        long currentTimeMillis = System.currentTimeMillis();
        String format = DateTimeUtils.getScreenshotTimeFormat(currentTimeMillis);
        // The name is the resource template filled in with the formatted current time.
        String imageName = activity.getString(R.string.project_placeholder_capture_filename, format);
        return saveLightDiyScreenShot(activity, view, category, imageName, showThumbnail);
    }

    public static String saveLightDiyScreenShot(Activity activity, View view,
            FileCategory category, String imageName) {
        return saveLightDiyScreenShot(activity, view, category, imageName, true);
    }

    public static String saveLightDiyScreenShot(Activity activity, View view,
            FileCategory category, String imageName, boolean showThumbnail) {
        // The directory depends on the category. The returned string is whatever ScreenUtils
        // reports for the saved capture.
        String rootDir = StorageHelper.getLocaleStorageDir(StorageType.TYPE_IMAGE, category);
        return ScreenUtils.saveViewCapture(activity, rootDir, imageName, view, showThumbnail);
    }

    public static String saveViewCaptureToScreenshotDir(Activity activity, View view) {
        long currentTimeMillis = System.currentTimeMillis();
        String format = DateTimeUtils.getScreenshotTimeFormat(currentTimeMillis);
        String imageName = activity.getString(R.string.project_placeholder_capture_filename, format);
        // Unlike the other overloads, this one writes to the system screenshots directory and
        // never shows a thumbnail.
        return ScreenUtils.saveViewCapture(activity,
                StorageHelper.getSystemScreenshotsDir(), imageName, view, false);
    }

    /**
     * View 隐藏的同时执行动画
     * @param context 上下文
     * @param view View
     * @param animType 动画类型
     */
    public static void hideViewWithAnim(Context context, View view, AnimTypeEnum animType) {
        setVisibilityWithAnim(context, view, View.GONE, animType);
    }

    /**
     * View 显示的同时执行动画
     * @param context 上下文
     * @param view View
     * @param animType 动画类型
     */
    public static void showViewWithAnim(Context context, View view, AnimTypeEnum animType) {
        setVisibilityWithAnim(context, view, View.VISIBLE, animType);
    }

    /**
     * View 设置 Visibility 的同时执行动画
     * @param context 上下文
     * @param view View
     * @param visibility View.setVisibility 状态
     * @param animType 动画类型
     */
    public static void setVisibilityWithAnim(Context context, View view,
            int visibility, AnimTypeEnum animType) {
        // NONE clears any running animation, so the view switches straight to the new visibility.
        if (animType == AnimTypeEnum.NONE) {
            view.clearAnimation();
        } else {
            int animResId = getAnimResId(animType);
            // The loaded resource must have a set at its root for this cast to work. Its duration
            // is then set to 500 ms, whatever the XML says.
            AnimationSet animationSet = (AnimationSet) AnimationUtils.loadAnimation(context, animResId);
            animationSet.setDuration(500L);
            view.startAnimation(animationSet);
        }
        view.setVisibility(visibility);
    }

    /**
     * 获取动画资源Id
     * @param animType 动画类型
     * @return 动画资源Id
     */
    private static int getAnimResId(AnimTypeEnum animType) {
        // Any type not listed in the switch falls back to slide_in_left.
        int animResId = R.anim.slide_in_left;
        switch (animType) {
            case SLIDE_OUT_TO_LEFT:
                animResId = R.anim.slide_out_left;
                break;
            case SLIDE_IN_FROM_RIGHT:
                animResId = R.anim.slide_in_right;
                break;
            case SLIDE_OUT_TO_RIGHT:
                animResId = R.anim.slide_out_right;
                break;
            case PUSH_IN_FROM_DOWN:
                animResId = R.anim.push_in_from_down;
                break;
            case PUSH_OUT_TO_DOWN:
                animResId = R.anim.push_out_to_down;
                break;
            default:
                break;
        }
        return animResId;
    }

    /**
     * 设置TextView颜色
     * @param tv TextView
     * @param color 颜色
     */
    public static void setTextViewColor(TextView tv, String color) {
        // Color.parseColor throws IllegalArgumentException for an empty or badly formed string,
        // such as the empty value UserHelper returns when no factory colour is stored.
        tv.setTextColor(Color.parseColor(color));
    }

    /**
     * 设置背景色圆角6dp
     * @param context 上下文
     * @param view View
     * @param bgColor 背景色
     */
    public static void setBackgroundDrawableCornerRadius6dp(final Context context, final View view, final String bgColor) {
        // A null view or an empty colour does nothing.
        if (null == view || TextUtils.isEmpty(bgColor)) {
            return;
        }
        // Posting delays the work until after layout, when the width and height are known. A view
        // that still measures zero in either dimension gets no background.
        view.post(new Runnable() {
            @Override
            public void run() {
                if (view.getWidth() > 0 && view.getHeight() > 0) {
                    BitmapDrawable drawable = BitmapHelper.createDrawableCornerRadius6dp(context,
                            view.getWidth(), view.getHeight(), bgColor);
                    view.setBackground(drawable);
                }
            }
        });
    }
}
