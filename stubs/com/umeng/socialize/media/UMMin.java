/*
 * Stand-in for com.umeng.socialize.media.UMMin of the Umeng share SDK (not served by Maven
 * Central): a shared WeChat mini programme page, with a web link for older clients.
 */
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {

    private final String mUrl;
    private String mPath;
    private String mUserName;

    public UMMin(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public String getUserName() {
        return mUserName;
    }
}
