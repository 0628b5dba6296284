/*
 * Loads images into ImageViews with Glide through a chain of overloads that narrow to two core
 * methods. One chooses between a local file and a remote URL for an image name in a category; the
 * other builds the Glide request with an optional listener and error drawable. An error resource
 * id of 0 means no error drawable.
 */
package com.elvilix.pdmobile_hd.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.elvilix.pdmobile_hd.R;

import java.io.File;

public class ImageLoader {

    /**
     * Product images fall back to ic_no_product_pic when loading fails.
     */
    public static void loadProductImage(Context context, String imageNameOrUrl, ImageView imageView) {
        loadImage(context, FileCategory.PRODUCT, imageNameOrUrl, imageView, R.drawable.ic_no_product_pic);
    }

    /**
     * Only scene images pass an isPublic flag; every other path uses false.
     */
    public static void loadSceneImage(Context context, String imageNameOrUrl, boolean isPublic, ImageView imageView) {
        loadImage(context, FileCategory.SCENE, imageNameOrUrl, isPublic, imageView);
    }

    public static void loadOtherImage(Context context, String imageNameOrUrl, ImageView imageView) {
        loadOtherImage(context, imageNameOrUrl, imageView, 0);
    }

    public static void loadOtherImage(Context context, String imageNameOrUrl, ImageView imageView, @DrawableRes int errorResourceId) {
        loadImage(context, FileCategory.OTHER, imageNameOrUrl, imageView, errorResourceId);
    }

    public static void loadProjectImage(Context context, String imageNameOrUrl, ImageView imageView) {
        loadImage(context, FileCategory.PROJECT, imageNameOrUrl, imageView);
    }

    public static void loadImage(Context context, FileCategory fileCategory, String imageNameOrUrl, ImageView imageView) {
        loadImage(context, fileCategory, imageNameOrUrl, false, imageView);
    }

    public static void loadImage(Context context, FileCategory fileCategory, String imageNameOrUrl,
                                 boolean isPublic, ImageView imageView) {
        loadImage(context, fileCategory, imageNameOrUrl, imageView, 0, isPublic);
    }

    public static void loadImage(Context context, FileCategory fileCategory, String imageNameOrUrl,
                                 ImageView imageView, @DrawableRes int errorResourceId) {
        loadImage(context, fileCategory, imageNameOrUrl, imageView, errorResourceId, false);
    }

    public static void loadImage(Context context, FileCategory fileCategory, String imageNameOrUrl,
                                 ImageView imageView, @DrawableRes int errorResourceId, boolean isPublic) {
        String imagePath = StorageHelper.getImageLocaleUrl(fileCategory, imageNameOrUrl, isPublic);
        File file = new File(imagePath);
        String url = null;
        // Scene images always use the local path, even when the file is missing, so this method
        // never sends them to the remote URL.
        if (file.exists() || fileCategory == FileCategory.SCENE) {
            url = imagePath;
        } else {
            url = StorageHelper.getFileRemoteUrl(imageNameOrUrl);
        }
        loadImage(context, url, imageView, errorResourceId);
    }

    public static void loadImage(Context context, String imageUrl, ImageView imageView) {
        loadImage(context, imageUrl, imageView, 0);
    }

    public static void loadImage(Context context, String imageUrl, ImageView imageView, RequestListener<Drawable> requestListener) {
        loadImage(context, imageUrl, imageView, requestListener, 0);
    }

    public static void loadImage(Context context, String imageUrl, ImageView imageView,
                                 @DrawableRes int errorResourceId) {
        loadImage(context, imageUrl, imageView, null, errorResourceId);
    }

    /**
     * The four branches cover the optional listener and the optional error drawable. Any exception
     * while building the request is caught and dropped, leaving the view unchanged.
     */
    public static void loadImage(Context context, String imageUrl, ImageView imageView,
                                 RequestListener<Drawable> requestListener, @DrawableRes int errorResourceId) {
        // 使用Glide加载图片
        try {
            if (errorResourceId != 0) {
                if (requestListener == null) {
                    Glide
                            .with(context)
                            .load(imageUrl)
                            .error(errorResourceId)
                            .into(imageView);
                } else {
                    Glide
                            .with(context)
                            .load(imageUrl)
                            .listener(requestListener)
                            .error(errorResourceId)
                            .into(imageView);
                }
            } else {
                if (requestListener == null) {
                    Glide
                            .with(context)
                            .load(imageUrl)
                            .into(imageView);
                } else {
                    Glide
                            .with(context)
                            .load(imageUrl)
                            .listener(requestListener)
                            .into(imageView);
                }
            }
        } catch (Exception e) {
        }
    }
}
