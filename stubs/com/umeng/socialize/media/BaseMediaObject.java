/*
 * Stand-in for com.umeng.socialize.media.BaseMediaObject of the Umeng share SDK (not served by
 * Maven Central): the shared content, kept as set.
 */
package com.umeng.socialize.media;

public abstract class BaseMediaObject {

    private String mTitle;
    private String mDescription;
    private UMImage mThumb;

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }

    public UMImage getThumb() {
        return mThumb;
    }
}
