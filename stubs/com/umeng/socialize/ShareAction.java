/*
 * Stand-in for com.umeng.socialize.ShareAction of the Umeng share SDK (not served by Maven
 * Central), written from ShareHelper. There is no share service behind it: share() keeps the
 * action as the last one shared, where it can be read back.
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {

    private static ShareAction sLastShared;

    private BaseMediaObject mMedia;
    private SHARE_MEDIA mPlatform;

    /** The activity is not kept: the last shared action outlives it. */
    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(BaseMediaObject media) {
        mMedia = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public void share() {
        synchronized (ShareAction.class) {
            sLastShared = this;
        }
    }

    public static synchronized ShareAction getLastShared() {
        return sLastShared;
    }

    public BaseMediaObject getMedia() {
        return mMedia;
    }

    public SHARE_MEDIA getPlatform() {
        return mPlatform;
    }
}
