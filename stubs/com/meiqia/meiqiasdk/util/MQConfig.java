/*
 * Stand-in for com.meiqia.meiqiasdk.util.MQConfig of the MeiQia chat SDK (not served by Maven
 * Central). There is no chat service behind this stand-in, so init reports a failure.
 */
package com.meiqia.meiqiasdk.util;

import android.content.Context;

import com.meiqia.core.callback.OnInitCallback;

public final class MQConfig {

    /** Code given to OnInitCallback.onFailure: no chat service is reachable. */
    private static final int ERROR_CODE_NO_SERVICE = -1;

    private MQConfig() {
    }

    /**
     * context and appKey go unused here; the SDK initialises with them and can report success.
     */
    public static void init(Context context, String appKey, OnInitCallback onInitCallback) {
        if (onInitCallback != null) {
            onInitCallback.onFailure(ERROR_CODE_NO_SERVICE, "No chat service in this build");
        }
    }
}
