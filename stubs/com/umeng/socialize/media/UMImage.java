/*
 * Stand-in for com.umeng.socialize.media.UMImage of the Umeng share SDK (not served by Maven
 * Central): a shared image, given by URL or as a bitmap.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {

    private final String mImageUrl;
    private final Bitmap mBitmap;

    public UMImage(Context context, String imageUrl) {
        mImageUrl = imageUrl;
        mBitmap = null;
    }

    public UMImage(Context context, Bitmap bitmap) {
        mImageUrl = null;
        mBitmap = bitmap;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }
}
