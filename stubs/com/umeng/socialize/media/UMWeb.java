/*
 * Stand-in for com.umeng.socialize.media.UMWeb of the Umeng share SDK (not served by Maven
 * Central): a shared web link.
 */
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {

    private final String mUrl;

    public UMWeb(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }
}
