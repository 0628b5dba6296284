/*
 * Thin wrappers over android.util.Log; String.valueOf turns a null message into the text "null",
 * so Log never receives null.
 */
package com.elvilix.library.util;

import android.util.Log;

/**
 * Log lines; the one-argument forms use the library tag.
 */
public class LogUtils {
    private static final String TAG = "PdLog";

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
