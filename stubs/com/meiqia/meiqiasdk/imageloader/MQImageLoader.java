/*
 * Stand-in for com.meiqia.meiqiasdk.imageloader.MQImageLoader of the MeiQia chat SDK (not served
 * by Maven Central), written from MQGlide4ImageLoader.
 */
package com.meiqia.meiqiasdk.imageloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/** Loads the chat screens' images. */
public abstract class MQImageLoader {

    public abstract void displayImage(Activity activity, ImageView imageView, String path,
            int loadingResId, int failResId, int width, int height, MQDisplayImageListener displayImageListener);

    public abstract void downloadImage(Context context, String path, MQDownloadImageListener downloadImageListener);

    /** A local file path as a file:// URI; other paths as given, null as "". */
    protected String getPath(String path) {
        if (path == null) {
            return "";
        }
        if (path.startsWith("/")) {
            return "file://" + path;
        }
        return path;
    }

    public interface MQDisplayImageListener {
        void onSuccess(ImageView imageView, String path);
    }

    public interface MQDownloadImageListener {
        void onSuccess(String path, Bitmap bitmap);

        void onFailed(String path);
    }
}
