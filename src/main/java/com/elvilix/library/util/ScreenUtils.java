/*
 * Reads display metrics and system resources for sizes, toggles the window's fullscreen flag and
 * captures a view into a bitmap. saveViewCapture draws the view, hands the bitmap to
 * ImageUtils.saveBitmap, and only after a successful save posts a toast thumbnail to the UI
 * thread. The capture needs a view that has been measured and laid out; an unlaid view has zero
 * size and yields null.
 */
package com.elvilix.library.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;

/**
 * Screen sizes, unit conversion, full screen and view captures.
 */
public class ScreenUtils {

    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest instead of truncating: 10dp at density 2.75
        // is 27.5, giving 28 rather than 27.
        return (int) (dpValue * density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    /**
     * Long side over short side of the screen, e.g. 1.78 for 1920x1080.
     */
    public static float getScreenRate(Context context) {
        DisplayMetrics metrics = getDisplayMetrics(context);
        int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        // Dividing the long side by the short one makes the rate independent of orientation, so
        // 1080x1920 and 1920x1080 both give 1.78. A zero side returns 0 instead of dividing by
        // zero.
        return shortSide == 0 ? 0 : (float) longSide / shortSide;
    }

    public static int getStatueBarHeight(Context context) {
        // The platform's own dimen is looked up by name. A resource id of 0 means it is absent,
        // and the height is then reported as 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static void setFullscreen(Activity activity, boolean fullscreen) {
        if (fullscreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Draws the view into a bitmap and saves it as dir/fileName. With showThumbnail a small copy
     * of the capture is shown in a toast. Returns the saved path, or null.
     */
    public static String saveViewCapture(final Activity activity, String dir, String fileName,
                                         View view, boolean showThumbnail) {
        // createBitmap throws on zero width or height, so such views return null first.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        final Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // The view draws itself onto a canvas backed by the new bitmap, so the capture holds only
        // what this view renders.
        view.draw(new Canvas(bitmap));
        String path = ImageUtils.saveBitmap(bitmap, dir + File.separator + fileName);
        if (path != null && showThumbnail) {
            // runOnUiThread ensures the toast is created on the UI thread, whichever thread ran
            // the capture.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showThumbnail(activity, bitmap);
                }
            });
        }
        return path;
    }

    private static void showThumbnail(Activity activity, Bitmap bitmap) {
        ImageView imageView = new ImageView(activity);
        // The thumbnail target is a fifth of the screen width, for example 216 px on a 1080-wide
        // screen.
        imageView.setImageBitmap(BitmapUtils.zoomBitmap(bitmap, getScreenWidth(activity) / 5));
        Toast toast = new Toast(activity.getApplicationContext());
        toast.setView(imageView);
        toast.setDuration(Toast.LENGTH_SHORT);
        // Offsets are 16dp from the end and bottom edges, converted to pixels for the current
        // density.
        toast.setGravity(Gravity.END | Gravity.BOTTOM, dip2px(activity, 16), dip2px(activity, 16));
        toast.show();
    }

    private static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
