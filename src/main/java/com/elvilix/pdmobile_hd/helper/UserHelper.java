/*
 * Stores the logged-in UserInfo in Hawk under one key and reads theme colours from its
 * FactoryInfo. The colour getters return an empty string when no user or factory info is stored.
 * changeOperationPassword updates the server first. Only on success does it write the new password
 * into the stored UserInfo and notify the listener.
 */
package com.elvilix.pdmobile_hd.helper;

import android.app.Activity;

import com.orhanobut.hawk.Hawk;
import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.pdmobile_hd.entity.FactoryInfo;
import com.elvilix.pdmobile_hd.entity.UserInfo;
import com.elvilix.pdmobile_hd.network.HttpResponseCallBack;
import com.elvilix.pdmobile_hd.network.HttpUtils;

public class UserHelper {

    /**
     * 保存用户信息
     * @param userInfo 用户信息
     */
    public static void saveUserInfo(UserInfo userInfo) {
        // Replaces any earlier entry under the same key, which getUserInfo reads back for every
        // other method here.
        Hawk.put("sp_user_info", userInfo);
    }

    /**
     * 获取用户信息
     * @return UserInfo
     */
    public static UserInfo getUserInfo() {
        // Returns null when nothing has been saved yet.
        return Hawk.get("sp_user_info", null);
    }

    /**
     * 获取背景色
     * @return 背景色
     */
    public static String getBgColor() {
        UserInfo userInfo = getUserInfo();
        if (null != userInfo) {
            FactoryInfo factoryInfo = userInfo.getFactoryInfo();
            if (null != factoryInfo) {
                return factoryInfo.getBgColor();
            }
        }
        // An empty string, not null, marks a missing colour, so callers that parse it must check
        // for empty first.
        return "";
    }

    /**
     * 获取标题颜色
     * @return 标题颜色
     */
    public static String getTitleColor() {
        UserInfo userInfo = getUserInfo();
        if (null != userInfo) {
            FactoryInfo factoryInfo = userInfo.getFactoryInfo();
            if (null != factoryInfo) {
                return factoryInfo.getTitleColor();
            }
        }
        return "";
    }

    /**
     * 变更操作密码
     * @param activity Activity
     * @param viewModel BaseViewModel
     * @param operationPassword 登录操作密码
     * @param localizeOperationPassword 安全登录操作密码
     * @param listener 回调接口
     */
    public static void changeOperationPassword(Activity activity, BaseViewModel viewModel,
            String operationPassword, int localizeOperationPassword, OnOperationPasswordDialogListener listener) {
        HttpUtils.changeOperationPassword(activity, viewModel, operationPassword, localizeOperationPassword, new HttpResponseCallBack<String>() {
            @Override
            public void onResponseSuccess(String result) {
                UserInfo userInfo = getUserInfo();
                // The stored copy changes only after the server accepts the change, which keeps
                // the local password matching the server.
                userInfo.setOperationPwd(operationPassword);
                saveUserInfo(userInfo);
                if (null != listener) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onResponseError(int errorCode, String message) {
                if (null != listener) {
                    // Only the message is passed on; the error code is dropped.
                    listener.onFailed(message);
                }
            }
        });
    }
}
