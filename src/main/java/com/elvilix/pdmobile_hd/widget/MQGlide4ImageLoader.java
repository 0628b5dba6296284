/*
 * Adapts Glide 4 to the MQImageLoader contract. displayImage loads a path into an ImageView with a
 * placeholder, an error image and a fixed size, and downloadImage fetches a path off-screen and
 * hands it back as a Bitmap. Both first pass the path through the inherited getPath and report
 * that returned path, not the caller's original, to their listeners.
 */
package com.elvilix.pdmobile_hd.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.meiqia.meiqiasdk.imageloader.MQImageLoader;
import com.meiqia.meiqiasdk.util.MQUtils;

public class MQGlide4ImageLoader extends MQImageLoader {

    @Override
    public void displayImage(Activity activity, final ImageView imageView, String path, @DrawableRes int loadingResId, @DrawableRes int failResId, int width, int height, final MQDisplayImageListener displayImageListener) {
        final String finalPath = getPath(path);
        Glide.with(activity)
                .load(finalPath)
                .apply(new RequestOptions()
                        .placeholder(loadingResId)
                        .error(failResId)
                        .override(width, height))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on to show the failResId drawable; this
                        // method sends nothing to displayImageListener.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (displayImageListener != null) {
                            displayImageListener.onSuccess(imageView, finalPath);
                        }
                        // Returning false after notifying leaves Glide to put the drawable into
                        // imageView itself, so onSuccess runs before the image is set.
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void downloadImage(Context context, final String path, final MQDownloadImageListener downloadImageListener) {
        final String finalPath = getPath(path);

        // The application context ties the request to the app's lifecycle rather than a screen's,
        // so leaving an activity does not cancel the download.
        Glide.with(context.getApplicationContext())
                .load(finalPath)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (downloadImageListener != null) {
                            // The listener receives a Bitmap converted from the loaded Drawable,
                            // paired with the path after getPath.
                            downloadImageListener.onSuccess(finalPath, MQUtils.drawableToBitmap(resource));
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failure reaches the listener with the same getPath result that
                        // onSuccess would have received.
                        if (downloadImageListener != null) {
                            downloadImageListener.onFailed(finalPath);
                        }
                    }
                });
    }
}
