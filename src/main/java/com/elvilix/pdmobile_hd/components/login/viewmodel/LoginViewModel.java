/*
 * Drives the login screen in two steps. First, checkAuthCode sends the entered code to the server.
 * From the reply it either logs the user in and opens the banner screen, shows the extra inputs,
 * or hides them. Then login submits those inputs together with the same code. Both paths stop
 * users who are not examined and send them to code management through a dialog. Results reach the
 * screen through three LiveData fields plus the inherited tips message, while login state, the
 * user, the code and languages are kept through Hawk and helper classes.
 */
package com.elvilix.pdmobile_hd.components.login.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.orhanobut.hawk.Hawk;
import com.elvilix.library.bean.TipsMessage;
import com.elvilix.library.bean.TipsStatus;
import com.elvilix.library.dialog.OnDialogClickListener;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.banner.view.activity.BannerActivity;
import com.elvilix.pdmobile_hd.components.home.viewmodel.BaseMenuViewModel;
import com.elvilix.pdmobile_hd.components.member.view.activity.AccountActivity;
import com.elvilix.pdmobile_hd.components.member.view.activity.AuthorizationManagementActivity;
import com.elvilix.pdmobile_hd.entity.CheckAuthCodeResult;
import com.elvilix.pdmobile_hd.entity.FactoryInfo;
import com.elvilix.pdmobile_hd.entity.LanguageItem;
import com.elvilix.pdmobile_hd.entity.LanguageSystemField;
import com.elvilix.pdmobile_hd.entity.LicenseInfo;
import com.elvilix.pdmobile_hd.entity.UserInfo;
import com.elvilix.pdmobile_hd.helper.AccountHelper;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.DialogHelper;
import com.elvilix.pdmobile_hd.helper.LanguageHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.LicenseHelper;
import com.elvilix.pdmobile_hd.helper.UserHelper;
import com.elvilix.pdmobile_hd.network.HttpResponseCallBack;
import com.elvilix.pdmobile_hd.network.HttpResponseCallBack2;
import com.elvilix.pdmobile_hd.network.HttpUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LoginViewModel extends BaseMenuViewModel {

    /**
     * Languages offered after the last code check, with unavailable and null entries removed; set
     * to null when login is called without a code.
     */
    private MutableLiveData<ArrayList<LanguageItem>> mLanguageTypes = new MutableLiveData<>();
    /**
     * True when the code was accepted but the reply carried no user, so the fields that login
     * needs must be filled; false after any failed, empty or unreadable reply.
     */
    private MutableLiveData<Boolean> mLoginInputVisible = new MutableLiveData<>();
    /**
     * Holds the stored licenses first, then the server's list, or null after a request error.
     */
    private MutableLiveData<List<LicenseInfo>> mLicenseInfoList = new MutableLiveData<>();

    /**
     * Checks the code with the server and ends in one of three states: logged in and moved to the
     * banner screen, extra inputs shown, or inputs hidden. An empty code only shows a prompt and
     * sends no request.
     */
    public void checkAuthCode(final Activity activity, final String inviteCode) {
        if (TextUtils.isEmpty(inviteCode)) {
            showNormalMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,
                    "Message_PleaseInputAuthCode", R.string.login_toast_please_input_invite_code));
            return;
        }

        HttpUtils.checkAuthCodeLogin(activity, this, true, inviteCode, new HttpResponseCallBack2<String>() {
            @Override
            public void onResponseSuccess(String body) {
                // An empty body, or one that cannot be converted to a result, counts as a failure
                // and hides the inputs.
                if (TextUtils.isEmpty(body)) {
                    mLoginInputVisible.setValue(false);
                    return;
                }
                CheckAuthCodeResult result = AccountHelper.convertToCheckAuthCodeResult(body);
                if (result == null) {
                    mLoginInputVisible.setValue(false);
                    return;
                }
                UserInfo userInfo = result.getUserInfo();
                if (userInfo != null) {
                    // The factory's audit setting is copied onto the user before isExamined is
                    // called, so that call sees the setting from this reply.
                    FactoryInfo factoryInfo = result.getFactoryInfo();
                    if (factoryInfo != null) {
                        userInfo.setNeedToExamine(factoryInfo.getNeedToExamine());
                    }
                    if (!userInfo.isExamined()) {
                        // An unexamined user stops here with nothing saved; dismissing the dialog
                        // opens code management.
                        showNeedExamineDialog(activity);
                        mLoginInputVisible.setValue(false);
                        return;
                    }
                }

                ArrayList<LanguageItem> languageList = result.getLanguage();
                if (languageList != null && !languageList.isEmpty()) {
                    // Walks backwards so removing index i does not shift items not yet visited;
                    // for example, [A unavailable, B] keeps B at i=1, then removes A at i=0,
                    // leaving [B].
                    for (int i = languageList.size() - 1; i >= 0; i--) {
                        LanguageItem item = languageList.get(i);
                        if (item == null || !item.isAvailable()) {
                            languageList.remove(i);
                        }
                    }
                }
                // The code is stored first, so the languages and labels below are saved under it.
                Hawk.put("sp_invite_code", inviteCode);
                // The filtered list, which may be null or empty, is saved and published even when
                // the reply has no user.
                LanguageHelper.saveLanguageList(activity, languageList);
                mLanguageTypes.setValue(languageList);
                String systemField = result.getSystemField();
                if (!TextUtils.isEmpty(systemField)) {
                    // Each value of this JSON object is parsed into a LanguageSystemField list and
                    // saved, while the keys are not used; LinkedHashMap keeps the server's order,
                    // so the lists are saved in that order.
                    LinkedHashMap<String, String> systemFieldMap = JSON.parseObject(systemField, new TypeReference<LinkedHashMap<String, String>>(){
                    });
                    if (systemFieldMap != null && !systemFieldMap.isEmpty()) {
                        Set<Map.Entry<String, String>> entrySet = systemFieldMap.entrySet();
                        for (Map.Entry<String, String> entry : entrySet) {
                            ArrayList<LanguageSystemField> list = LanguageSystemFieldHelper.parseStringToLanguageSystemFieldList(entry.getValue());
                            LanguageSystemFieldHelper.saveLanguageSystemFieldList(activity, list);
                        }
                    }
                }

                // A reply with a user logs in at once; a reply without one means the code passed
                // but login's extra fields are still needed.
                if (userInfo != null) {
                    DeviceHelper.checkAndChangeDesktopIconToKDE(activity, userInfo);
                    FactoryInfo factoryInfo = result.getFactoryInfo();
                    if (factoryInfo != null) {
                        userInfo.setFactoryInfo(factoryInfo);
                        userInfo.setNeedToExamine(factoryInfo.getNeedToExamine());
                    }
                    // The login flag and user are stored, and the current client is cleared.
                    // Finishing keeps Back from returning to login.
                    Hawk.put("sp_login", true);
                    UserHelper.saveUserInfo(userInfo);

                    Hawk.put("sp_current_client", null);

                    BannerActivity.startActivity(activity);
                    activity.finish();
                } else {
                    mLoginInputVisible.setValue(true);
                }
            }

            @Override
            public void onResponseError(int code, String errorMessage, String oldCode) {
                // For error code -2361 the server's message is shown as a confirm question. On
                // confirm, the code the callback gives as oldCode is deleted, and the whole check
                // is run again with oldCode. On cancel, nothing changes.
                if (code == -2361) {
                    DialogHelper.showConfirmDialog(activity,errorMessage, new OnDialogClickListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean isConfirm) {
                            if (isConfirm) {
                                HttpUtils.changeCodeDelete(activity, LoginViewModel.this,oldCode, new HttpResponseCallBack<String>() {
                                    @Override
                                    public void onResponseSuccess(String s) {
                                        checkAuthCode(activity,oldCode);
                                    }

                                    @Override
                                    public void onResponseError(int code, String message) {
                                        // If the delete fails, its message is shown and the inputs
                                        // are hidden, as for other errors.
                                        mTipsMessage.setValue(new TipsMessage(TipsStatus.ERROR, message));
                                        mLoginInputVisible.setValue(false);
                                    }
                                });
                            }
                        }
                    });
                } else {
                    mTipsMessage.setValue(new TipsMessage(TipsStatus.ERROR, errorMessage));
                    mLoginInputVisible.setValue(false);
                }
            }

        });
    }

    /**
     * Submits the extra fields with the code. The fields are checked in order, and only the first
     * empty one is reported before returning.
     */
    public void login(final Activity activity, final String inviteCode, int type, String companyName, String workerAccountName,
                      String contactName, String contactPhone, String contactAddress) {

        if (TextUtils.isEmpty(inviteCode)) {
            showNormalMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,
                    "Message_PleaseInputAuthCode", R.string.login_toast_please_input_invite_code));
            // A missing code takes the screen back to the code step: the languages are cleared and
            // the extra inputs hidden.
            mLanguageTypes.setValue(null);
            mLoginInputVisible.setValue(false);
            return;
        }

        if (TextUtils.isEmpty(companyName)) {
            showNormalMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,
                    "Message_PleaseInputCompanyName", R.string.login_toast_please_input_shop_name));
            return;
        }

        if (TextUtils.isEmpty(workerAccountName)) {
            showNormalMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,
                    "Message_PleaseInputTrackPeopleName", R.string.login_toast_please_input_account_name));
            return;
        }

        if (TextUtils.isEmpty(contactName)) {
            showNormalMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,
                    "Message_PleaseInputContactName", R.string.login_toast_please_input_phone));
            return;
        }

        if (TextUtils.isEmpty(contactAddress)) {
            showNormalMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,
                    "Message_PleaseInputContactAddress", R.string.login_toast_please_input_address));
            return;
        }

        HttpUtils.submitLogin(activity, this, inviteCode, type, companyName, workerAccountName, contactName, contactPhone,
                contactAddress, new HttpResponseCallBack<UserInfo>() {
            @Override
            public void onResponseSuccess(UserInfo userInfo) {
                // A null user is dropped without a message; an unexamined user gets the same
                // dialog as in checkAuthCode, and nothing is stored.
                if (userInfo == null) {
                    return;
                }

                if (!userInfo.isExamined()) {
                    showNeedExamineDialog(activity);
                    return;
                }

                DeviceHelper.checkAndChangeDesktopIconToKDE(activity, userInfo);
                // Unlike checkAuthCode, the code is stored after the user here, and the language
                // lists are left as they are.
                UserHelper.saveUserInfo(userInfo);

                Hawk.put("sp_login", true);

                Hawk.put("sp_invite_code", inviteCode);
                Hawk.put("sp_current_client", null);

                BannerActivity.startActivity(activity);
                activity.finish();
            }

            @Override
            public void onResponseError(int code, String errorMessage) {
                // Errors only show a tip; input visibility is left alone, so the user can correct
                // the fields and submit again.
                mTipsMessage.setValue(new TipsMessage(TipsStatus.ERROR, errorMessage));
            }

        });

    }

    public MutableLiveData<ArrayList<LanguageItem>> getLanguageTypes() {
        return mLanguageTypes;
    }

    public MutableLiveData<Boolean> getLoginInputVisible() {
        return mLoginInputVisible;
    }

    public MutableLiveData<List<LicenseInfo>> getLicenseInfoList() {
        return mLicenseInfoList;
    }

    /**
     * Publishes the stored list at once so the screen has something to show, then asks the server.
     */
    public void getAllLicenseInfo(Activity activity) {
        List<LicenseInfo> list = LicenseHelper.getAllLicenseInfo(activity);
        mLicenseInfoList.setValue(list);
        HttpUtils.getAllLicenseInfo(activity, this, new HttpResponseCallBack<ArrayList<LicenseInfo>>() {
            @Override
            public void onResponseSuccess(ArrayList<LicenseInfo> licenseInfoArrayList) {
                // Only a non-empty reply replaces the stored copy, but the shown value is replaced
                // even by an empty or null reply.
                if (licenseInfoArrayList != null && !licenseInfoArrayList.isEmpty()) {
                    LicenseHelper.saveAllLicenseInfo(activity, licenseInfoArrayList);
                }
                mLicenseInfoList.setValue(licenseInfoArrayList);
            }

            @Override
            public void onResponseError(int code, String errorMessage) {
                // A failed request clears the shown list instead of keeping the stored one.
                mLicenseInfoList.setValue(null);
            }
        });
    }

    /**
     * Phones open the authorization management screen. Other devices open AccountActivity through
     * its fromLogin overload, which hides the account info tab there.
     */
    public void toInviteCodeManagement(Activity activity) {
        if (DeviceHelper.isPhone()) {
            AuthorizationManagementActivity.startActivity(activity, false, true);
        } else {
            AccountActivity.startActivity(activity, true);
        }
    }

    /**
     * Shared by both login paths for unexamined users; the move to code management runs on
     * dismissal, however the dialog is closed.
     */
    private void showNeedExamineDialog(final Activity activity) {
        com.elvilix.library.dialog.DialogHelper.showAlertDialog(activity, LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_NeedAuditAuthCodeTip", R.string.login_dialog_need_examine), new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                toInviteCodeManagement(activity);
            }
        });
    }

}
