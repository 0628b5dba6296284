/*
 * Stand-in for the chat screen of the MeiQia chat SDK (not served by Maven Central). There is no
 * chat service behind it: it only says so.
 */
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class MQConversationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText("Chat service is not available in this build.");
        setContentView(message);
    }
}
