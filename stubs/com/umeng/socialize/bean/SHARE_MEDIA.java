/*
 * Stand-in for com.umeng.socialize.bean.SHARE_MEDIA of the Umeng share SDK (not served by Maven
 * Central); the platforms ShareHelper offers.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    FACEBOOK("com.facebook.katana"),
    TWITTER("com.twitter.android");

    private final String mAppPackage;

    SHARE_MEDIA(String appPackage) {
        mAppPackage = appPackage;
    }

    /** Package of the platform's app. */
    public String getAppPackage() {
        return mAppPackage;
    }
}
