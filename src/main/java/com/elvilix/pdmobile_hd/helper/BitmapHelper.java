/*
 * Static bitmap drawing helpers: turning a drawable into a bitmap, stamping a smaller picture onto
 * a background's bottom-right corner, and making a rounded, colour-filled drawable. Each draws on
 * a fresh ARGB_8888 bitmap through a Canvas, and none keeps state between calls.
 */
package com.elvilix.pdmobile_hd.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.elvilix.library.util.ScreenUtils;

/**
 * Bitmap drawing for shared pictures and backgrounds.
 */
public class BitmapHelper {

    /**
     * Draws the drawable at its own size; one without a size gets 1 x 1 pixel. Null stays null.
     */
    public static Bitmap drawable2Bitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // A bitmap drawable's own bitmap is returned as is, not copied, so the caller shares it
        // with the drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables such as colour drawables report -1 for intrinsic size; clamping to 1 keeps
        // createBitmap from throwing on a zero or negative size.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // setBounds stays on the drawable after this call, so a drawable also shown in a view gets
        // these bounds too.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Draws the foreground (a QR code) over the bottom-right corner of a copy of the background,
     * a tenth of its width away from the edges. A missing picture leaves the other one as it is.
     */
    public static Bitmap combineBitmap(Bitmap background, Bitmap foreground) {
        if (background == null) {
            return foreground;
        }
        if (foreground == null) {
            return background;
        }
        // The result has the background's size, so any part of the foreground beyond it is
        // clipped.
        Bitmap result = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(background, 0, 0, null);
        // The margin is a tenth of the foreground's width, used on both axes: a 200 px code on a
        // 1000 x 800 background gets margin 20 and lands at left 780, top 580.
        float margin = foreground.getWidth() / 10f;
        float left = background.getWidth() - foreground.getWidth() - margin;
        float top = background.getHeight() - foreground.getHeight() - margin;
        canvas.drawBitmap(foreground, left, top, null);
        return result;
    }

    /**
     * A width x height drawable filled with the colour (e.g. "#d74b4b") and with 6dp corners.
     */
    public static BitmapDrawable createDrawableCornerRadius6dp(Context context, int width, int height, String color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Color.parseColor throws IllegalArgumentException for an unknown colour string, and
        // createBitmap needs a positive width and height.
        paint.setColor(Color.parseColor(color));
        float radius = ScreenUtils.dip2px(context, 6);
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
