/*
 * Stand-in for com.meiqia.meiqiasdk.imageloader.MQImage of the MeiQia chat SDK (not served by
 * Maven Central): holds the image loader the chat screens use.
 */
package com.meiqia.meiqiasdk.imageloader;

public final class MQImage {

    private static MQImageLoader sImageLoader;

    private MQImage() {
    }

    /**
     * Only stored: nothing here reads it, while the SDK displays its chat images through it.
     */
    public static void setImageLoader(MQImageLoader imageLoader) {
        sImageLoader = imageLoader;
    }
}
