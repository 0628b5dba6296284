/*
 * Holds the last toast in a static field so the next call can cancel it. The resource-id form
 * resolves the string and then goes through the same path.
 */
package com.elvilix.library.util;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Short toasts. A new text replaces the toast still on screen instead of queueing behind it.
 */
public class ToastUtils {
    private static Toast sToast;

    public static void showText(Context context, String text) {
        if (sToast != null) {
            sToast.cancel();
        }
        // The application context is used so that the static toast does not keep an activity
        // alive.
        sToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        sToast.show();
    }

    public static void showText(Context context, @StringRes int stringId) {
        showText(context, context.getString(stringId));
    }
}
