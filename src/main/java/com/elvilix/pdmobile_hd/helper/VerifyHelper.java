/*
 * Guards protected screens with an operation-password check that is valid for one day, and
 * re-checks the device's invite code with the server. The guard combines an in-memory flag on
 * PdApplication with a timestamp in Hawk. Access stays open only while this process has passed the
 * dialog and that pass happened today. Invite-code checking replaces the stored UserInfo with the
 * server result but keeps the local id and updated-data values. It then sends unexamined users to
 * an account screen and sends errors other than network errors to login.
 */
package com.elvilix.pdmobile_hd.helper;

import android.app.Activity;
import android.content.Intent;

import com.orhanobut.hawk.Hawk;
import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.library.util.DateTimeUtils;
import com.elvilix.library.util.network.NetworkState;
import com.elvilix.pdmobile_hd.PdApplication;
import com.elvilix.pdmobile_hd.components.login.view.activity.LoginActivity;
import com.elvilix.pdmobile_hd.components.member.view.activity.AccountActivity;
import com.elvilix.pdmobile_hd.components.member.view.activity.AuthorizationManagementActivity;
import com.elvilix.pdmobile_hd.entity.CheckAuthCodeResult;
import com.elvilix.pdmobile_hd.entity.FactoryInfo;
import com.elvilix.pdmobile_hd.entity.UserInfo;
import com.elvilix.pdmobile_hd.network.HttpResponseCallBack;
import com.elvilix.pdmobile_hd.network.HttpResponseCode;
import com.elvilix.pdmobile_hd.network.HttpUtils;

public class VerifyHelper {

    /**
     *  判断是否禁止进入安全登录 Activity
     * @param activity Activity
     * @param viewModel BaseViewModel
     * @return 禁止进入
     */
    public static boolean denyLoginSecurityActivity(Activity activity, BaseViewModel viewModel, Class<?> activityCls) {
        boolean isSuccessLoginSecurityActivity = PdApplication.successLoginSecurityActivity;
        long lastLoginOperationPassword = Hawk.get("LAST_LOGIN_OPERATION_PASSWORD", 0L);
        // Both conditions are needed. A restarted process loses the flag, and a new day makes the
        // stored time stale; either case shows the dialog again.
        if (isSuccessLoginSecurityActivity && DateTimeUtils.isTodayTime(lastLoginOperationPassword)) {
            return false;
        }
        // The flag is cleared first, so a cancelled or failed dialog leaves the screen locked.
        PdApplication.successLoginSecurityActivity = false;
        AccountHelper.showInputOperationDialog(activity, new OnOperationPasswordDialogListener() {
            @Override
            public void onSuccess() {
                PdApplication.successLoginSecurityActivity = true;
                // The flag and the timestamp are set together, so the next call on the same day
                // returns false without a dialog.
                Hawk.put("LAST_LOGIN_OPERATION_PASSWORD", System.currentTimeMillis());
                Intent intent = new Intent(activity, activityCls);
                activity.startActivity(intent);
            }

            @Override
            public void onFailed(String errorMsg) {
                viewModel.showErrorMessage(errorMsg);
            }
        });
        // Returning true tells the caller not to open the screen itself. The dialog's success path
        // starts activityCls instead.
        return true;
    }

    /**
     * 验证注册码
     * @param activity Activity
     */
    public static void verifyInviteCode(Activity activity) {
        // When offline, the check is skipped and the stored user stays as it is.
        if (!NetworkState.isNetworkConnected(activity)) {
            return;
        }
        HttpUtils.verifyInviteCode(activity, DeviceHelper.getInviteCode(), new HttpResponseCallBack<CheckAuthCodeResult>() {
            @Override
            public void onResponseSuccess(CheckAuthCodeResult result) {
                if (null == result) {
                    return;
                }
                UserInfo userInfo = result.getUserInfo();
                if (null == userInfo) {
                    return;
                }
                FactoryInfo factoryInfo = result.getFactoryInfo();
                if (null != factoryInfo) {
                    // The factory info is copied onto the user, and the need-to-examine value
                    // comes from the factory, not from the user record.
                    userInfo.setFactoryInfo(factoryInfo);
                    userInfo.setNeedToExamine(factoryInfo.getNeedToExamine());
                }
                UserInfo existUserInfo = UserHelper.getUserInfo();
                // The server result replaces the stored user, but the id and updated-data come
                // from the local copy so they survive the refresh.
                userInfo.setId(existUserInfo.getId());
                userInfo.setUpdatedData(existUserInfo.getUpdatedData());
                // 保存用户信息
                UserHelper.saveUserInfo(userInfo);
                // 跳转账号详情
                if (!userInfo.isExamined()) {
                    // Phones and other devices open different screens for an unexamined account.
                    if (DeviceHelper.isPhone()) {
                        AuthorizationManagementActivity.startActivity(activity, true);
                    } else {
                        AccountActivity.startActivity(activity, false, true);
                    }
                }
            }

            @Override
            public void onResponseError(int errorCode, String message) {
                // Network errors leave the user where they are. Any other error opens the login
                // screen.
                if (errorCode == HttpResponseCode.NETWORK_ERROR) {
                    return;
                }
                LoginActivity.startActivity(activity, true);
            }
        });
    }
}
