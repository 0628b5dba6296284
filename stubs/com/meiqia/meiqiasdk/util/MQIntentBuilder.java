/*
 * Stand-in for com.meiqia.meiqiasdk.util.MQIntentBuilder of the MeiQia chat SDK (not served by
 * Maven Central): builds the Intent of the stand-in chat screen.
 */
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

public class MQIntentBuilder {

    private final Context mContext;

    public MQIntentBuilder(Context context) {
        mContext = context;
    }

    public Intent build() {
        Intent intent = new Intent(mContext, MQConversationActivity.class);
        // The builder may be given a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
