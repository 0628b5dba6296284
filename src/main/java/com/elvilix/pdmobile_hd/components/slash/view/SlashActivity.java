/*
 * Launch screen that switches the launcher icon by PdApplication.isKDEAccount, then opens
 * BannerActivity when user info is stored or LoginActivity otherwise, and finishes at once so Back
 * does not return here.
 */
package com.elvilix.pdmobile_hd.components.slash.view;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.elvilix.pdmobile_hd.PdApplication;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.banner.view.activity.BannerActivity;
import com.elvilix.pdmobile_hd.components.login.view.activity.LoginActivity;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.UserHelper;

public class SlashActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slash);
        DeviceHelper.changeDesktopIcon(this, PdApplication.isKDEAccount);
        // Only a null from getUserInfo sends the user to login; any non-null value counts as
        // signed in.
        if (UserHelper.getUserInfo() != null) {
            BannerActivity.startActivity(this);
        } else {
            LoginActivity.startActivity(this);
        }
        finish();
    }
}
