/*
 * Device-level settings and UI tweaks: the invite code kept in Hawk that scopes the other helpers'
 * queries, the device type that decides phone or tablet behavior, keyboard hiding, screen
 * orientation, the version label and which launcher icon is shown.
 */
package com.elvilix.pdmobile_hd.helper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.orhanobut.hawk.Hawk;
import com.elvilix.library.util.PackageUtils;
import com.elvilix.pdmobile_hd.PdApplication;
import com.elvilix.pdmobile_hd.components.slash.view.SlashActivity;
import com.elvilix.pdmobile_hd.entity.UserInfo;
import com.elvilix.pdmobile_hd.network.HttpUtils;

public class DeviceHelper {
    /**
     * Public and mutable. isPhone, the orientation handling and the version label all read it on
     * each call, so changing it changes their behavior.
     */
    public static String DEVICE_TYPE = "3";

    public static String getDeviceUUid(Context context){
        return Settings.System.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    /**
     * Returns an empty string when no code was ever set; the other helpers then use that value as
     * a plain equality filter.
     */
    public static String getInviteCode(){
        return Hawk.get("sp_invite_code", "");
    }

    public static void setInviteCode(String inviteCode) {
        Hawk.put("sp_invite_code", inviteCode);
    }


    /**
     * Clears focus first, then hides the keyboard using the field's window token. A null field
     * does nothing, and an inactive input method is left alone.
     */
    public static void hideSoftKeyboard(Context context, EditText mEtWord) {
        if (mEtWord == null) {
            return;
        }

        mEtWord.clearFocus();

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(mEtWord.getWindowToken(), 0);
        }
    }

    public static String getDeviceType() {
        return DEVICE_TYPE;
    }

    /**
     * Decides the account kind from the user's auth id, keeps it both in PdApplication and in
     * Hawk, then switches the launcher icon to match.
     */
    public static void checkAndChangeDesktopIconToKDE(Activity activity, UserInfo userInfo) {
        if(userInfo == null) {
            return;
        }
        PdApplication.isKDEAccount = "2044".equals(userInfo.getAuthId());
        Hawk.put("sp_is_kde_account", PdApplication.isKDEAccount);
        changeDesktopIcon(activity, PdApplication.isKDEAccount);
    }

    /**
     * Two launcher components are switched: SlashActivity's class name, and the same name with
     * "_kde" appended. The one not wanted is disabled first, then the chosen one is enabled.
     * DONT_KILL_APP keeps the process running while the change applies.
     */
    public static void changeDesktopIcon(Activity activity, boolean isKDEAccount) {
        PackageManager packageManager = activity.getPackageManager();
        if(packageManager == null) {
            return;
        }
        String normalIconName = SlashActivity.class.getName();
        String othersFlavorIconName = normalIconName + "_kde";

        String targetEnabledName = "";
        String targetDisableName = "";

        if(isKDEAccount) {
            targetDisableName = normalIconName;
            targetEnabledName = othersFlavorIconName;
        }else {
            targetDisableName = othersFlavorIconName;
            targetEnabledName = normalIconName;
        }

        ComponentName disableComponent = new ComponentName(activity.getApplication(), targetDisableName);
        ComponentName enableComponent = new ComponentName(activity.getApplication(), targetEnabledName);

        packageManager.setComponentEnabledSetting(
                disableComponent,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(
                enableComponent,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * True only when DEVICE_TYPE equals "4"; with the value set above, it is false.
     */
    public static boolean isPhone() {
        return "4".equals(DEVICE_TYPE);
    }

    /**
     * Requests a new orientation only when the current one is wrong: phones go to portrait, other
     * devices to landscape.
     */
    public static void checkDeviceAndChangeOrientation(Activity activity) {
        if(isPhone()) {
            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

        }else {
            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }

    /**
     * For version name X, this yields vXA on a phone and vXAH on any other device.
     */
    public static String getAppVersionLabel(Activity activity) {
        String postFix = "";
        if(DeviceHelper.isPhone()) {
            postFix = "A";
        }else {
            postFix = "AH";
        }
        return "v" + PackageUtils.getVersionName(activity) + postFix;
    }

    /**
     * Reports the last-use time to the server with no callback, so the result is not observed.
     */
    public static void saveExitTime(Context context) {
        HttpUtils.saveLastUseTime(context, null);
    }
}
