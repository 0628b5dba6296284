/*
 * Data-binding adapters that let layouts set images through attributes. A plain imageUrl source
 * goes straight to Glide with ic_no_pic as its fallback. The product, scene, other, project and
 * avatar attributes delegate to ImageLoader, which resolves local or remote paths by category.
 */
package com.elvilix.pdmobile_hd.helper;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.Scene;

public final class ImageLoaderAdapter {

    /**
     * Both adapters bind "imageUrl"; data binding picks one by the value's type, an int drawable
     * resource or a String URL.
     */
    @BindingAdapter("imageUrl")
    public static void adapterLoadImage(@NonNull ImageView imageView, @DrawableRes int resourceId) {
        Glide.with(imageView.getContext())
                .load(resourceId)
                .error(R.drawable.ic_no_pic)
                .into(imageView);
    }

    @BindingAdapter("imageUrl")
    public static void adapterLoadImage(@NonNull ImageView imageView, String imageUrl) {
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .error(R.drawable.ic_no_pic)
                .into(imageView);
    }

    @BindingAdapter("productImage")
    public static void adapterLoadProductImage(ImageView imageView, String imageNameOrUrl) {
        ImageLoader.loadProductImage(imageView.getContext(), imageNameOrUrl, imageView);
    }

    @BindingAdapter("sceneImage")
    public static void adapterLoadSceneImage(ImageView imageView, @NonNull Scene scene) {
        ImageLoader.loadSceneImage(imageView.getContext(), scene.getThumb(),
                scene.isPublicScene(), imageView);
    }

    @BindingAdapter("otherImage")
    public static void adapterLoadOtherImage(ImageView imageView, String imageNameOrUrl) {
        ImageLoader.loadOtherImage(imageView.getContext(), imageNameOrUrl, imageView);
    }

    @BindingAdapter("projectImage")
    public static void adapterLoadProjectImage(ImageView imageView, String imageNameOrUrl) {
        ImageLoader.loadProjectImage(imageView.getContext(), imageNameOrUrl, imageView);
    }

    @BindingAdapter("avatarImage")
    public static void adapterLoadAvatarImage(ImageView imageView, String imageNameOrUrl) {
        // Avatars fall back to R.drawable.icon when loading fails.
        ImageLoader.loadOtherImage(imageView.getContext(), imageNameOrUrl, imageView,
                R.drawable.icon);
    }
}
