/*
 * Stand-in for com.umeng.socialize.handler.UMTwitterReceiver of the Umeng share SDK (not served by
 * Maven Central): the receiver of Twitter's share results. There is no share service behind it,
 * so it only logs what it receives.
 */
package com.umeng.socialize.handler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class UMTwitterReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("UMTwitterReceiver", "share result: " + intent.getAction());
    }
}
