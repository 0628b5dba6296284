/*
 * Manages the account screen's state: it exposes the stored user, its license list and the two
 * pay-code image paths as LiveData, and runs the account actions behind the screen. Account
 * actions (avatar upload, info edit, switching or adding an invite code, deleting a license) call
 * the server through HttpUtils or UploadHelper. Their callbacks then update local storage
 * (UserHelper, LanguageHelper, Hawk) and the LiveData, and post UPDATE_USER_INFO on EventBus so
 * other screens refresh. License deletion is a chain: a confirm dialog, a server delete, a
 * background file purge, and then mHandler on the main thread, which may log out or switch to
 * another examined license. setActivity must be called first, because several callbacks and
 * mHandler use mActivity rather than the activity they were given.
 */
package com.elvilix.pdmobile_hd.components.member.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.orhanobut.hawk.Hawk;
import com.elvilix.library.bean.TipsMessage;
import com.elvilix.library.bean.TipsStatus;
import com.elvilix.library.dialog.OnDialogClickListener;
import com.elvilix.library.util.FileUtils;
import com.elvilix.library.util.network.NetworkState;
import com.elvilix.library.util.storage.StorageType;
import com.elvilix.pdmobile_hd.PdApplication;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.common.UploadTypeEnum;
import com.elvilix.pdmobile_hd.components.banner.view.activity.BannerActivity;
import com.elvilix.pdmobile_hd.components.home.viewmodel.BaseMenuViewModel;
import com.elvilix.pdmobile_hd.components.login.view.activity.LoginActivity;
import com.elvilix.pdmobile_hd.components.member.view.activity.AccountModifyInfoActivity;
import com.elvilix.pdmobile_hd.components.picker.view.activity.PicturePickerActivity;
import com.elvilix.pdmobile_hd.database.greendao.message.EventEnum;
import com.elvilix.pdmobile_hd.database.greendao.message.MessageEvent;
import com.elvilix.pdmobile_hd.entity.CheckAuthCodeResult;
import com.elvilix.pdmobile_hd.entity.FactoryInfo;
import com.elvilix.pdmobile_hd.entity.LanguageItem;
import com.elvilix.pdmobile_hd.entity.LicenseInfo;
import com.elvilix.pdmobile_hd.entity.UserInfo;
import com.elvilix.pdmobile_hd.helper.AccountHelper;
import com.elvilix.pdmobile_hd.helper.ClientHelper;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.DialogHelper;
import com.elvilix.pdmobile_hd.helper.FileCategory;
import com.elvilix.pdmobile_hd.helper.LanguageHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.LicenseHelper;
import com.elvilix.pdmobile_hd.helper.StorageHelper;
import com.elvilix.pdmobile_hd.helper.UploadHelper;
import com.elvilix.pdmobile_hd.helper.UserHelper;
import com.elvilix.pdmobile_hd.network.HttpResponseCallBack;
import com.elvilix.pdmobile_hd.network.HttpResponseCallBack2;
import com.elvilix.pdmobile_hd.network.HttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AccountViewModel extends BaseMenuViewModel {
    /**
     * Set only by setActivity; the language save, the desktop-icon check and the post-delete
     * navigation in mHandler all read it, so it is null until the screen calls setActivity.
     */
    private Activity mActivity;
    private MutableLiveData<UserInfo> mUserInfo = new MutableLiveData<>();
    private MutableLiveData<List<LicenseInfo>> mLicenseInfoList = new MutableLiveData<>();
    /**
     * Guards saveAccountInfo against a second submit while one request is in flight; both the
     * success and the error callback reset it, so a request that never calls back would leave it
     * stuck at true.
     */
    private boolean mIsSubmittingAccountInfo;
    /**
     * Message ids shared between the delete thread in deleteLocalLicenseData and mHandler; they
     * only need to be distinct from each other within this handler.
     */
    private final int HANDLER_DELETE_SUCCESS = 2305;
    private final int HANDLER_DELETE_FAILED = 2306;
    private final int HANDLER_DELETE_START = 2307;
    /**
     * Bound to the main looper so the worker thread in deleteLocalLicenseData can hand its result
     * back here, where LiveData.setValue and activity starts are allowed (setValue must run on the
     * main thread).
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            // Every message sent by deleteLocalLicenseData carries its localized toast under
            // extra_data; the empty default covers the bare HANDLER_DELETE_START message sent with
            // sendEmptyMessage.
            String toastMessage = bundle.getString("extra_data", "");
            switch (msg.what) {
                case HANDLER_DELETE_START:
                    getShowDialog().setValue(true);
                    break;
                case HANDLER_DELETE_FAILED:
                    getShowDialog().setValue(false);
                    showErrorMessage(toastMessage);
                    break;
                case HANDLER_DELETE_SUCCESS:
                    getShowDialog().setValue(false);
                    showSuccessMessage(toastMessage);
                    // The deleted code travels with the result so the handler can tell whether the
                    // account currently logged in was the one removed.
                    String inviteCode = bundle.getString("extra_invite_code", "");
                    if (!TextUtils.isEmpty(inviteCode)) {
                        UserInfo loginInfo = UserHelper.getUserInfo();
                        // Only when the deleted license is the current user's own is the stored
                        // user cleared; deleting any other license just falls through to the
                        // refresh event below.
                        if (loginInfo != null && inviteCode.equals(loginInfo.getLicenseCode())) {
                            UserHelper.saveUserInfo(null);
                            List<LicenseInfo> licenseInfos = mLicenseInfoList.getValue();
                            // With no license list loaded there is nothing to fall back to, so the
                            // user is sent to the login screen.
                            if (licenseInfos == null || licenseInfos.isEmpty()) {
                                LoginActivity.startActivity(mActivity, true);
                                return;
                            }
                            // Picks the first non-null license whose isExamined is true, in list
                            // order. switchInviteCode is called without isAddNew, so the user
                            // still sees the switch confirmation dialog. If no license qualifies,
                            // the loop ends and login opens.
                            for (LicenseInfo licenseInfo : licenseInfos) {
                                if (licenseInfo != null && licenseInfo.isExamined()) {
                                    switchInviteCode(mActivity, licenseInfo);
                                    return;
                                }
                            }
                            LoginActivity.startActivity(mActivity, true);
                        }
                    }
                    // Reached only when the current account was not the one deleted, or the code
                    // was empty; the early returns above skip both this event and
                    // super.handleMessage.
                    EventBus.getDefault().post(new MessageEvent(EventEnum.UPDATE_USER_INFO));
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public MutableLiveData<UserInfo> getUserInfo() {
        return mUserInfo;
    }

    public MutableLiveData<List<LicenseInfo>> getLicenseInfoList() {
        return mLicenseInfoList;
    }

    /**
     * Must be called before any action whose callback uses mActivity: switchInviteCode,
     * addNewInviteCode, login and the delete flow.
     */
    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    /**
     * Reads the locally stored user only, with no network call; the activity argument is not used.
     */
    public void fetchUserInfo(Activity activity) {
        UserInfo userInfo = UserHelper.getUserInfo();

        mUserInfo.setValue(userInfo);
    }

    /**
     * Opens the picker with the values true and 1 and the caller's request code; the chosen path
     * comes back through the activity result and is then passed to uploadAvatar.
     */
    public void changeAvatar(Activity activity, int requestCode) {
        PicturePickerActivity.startActivity(activity, true, 1, requestCode);
    }

    /**
     * Uploads the image as AVATAR_IMAGE; on success the server returns the avatar value, which
     * becomes the new avatar field and also names the local copy.
     */
    public void uploadAvatar(Activity activity, String path) {
        UploadHelper.uploadFile(activity, this, path, UploadTypeEnum.AVATAR_IMAGE,
                new HttpResponseCallBack<String>() {
                    @Override
                    public void onResponseSuccess(String data) {
                        UserInfo userInfo = UserHelper.getUserInfo();
                        if (userInfo != null) {
                            userInfo.setAvatar(data);
                            // 拷贝头像图片到固定目录
                            FileUtils.copyFile(path,
                                    StorageHelper.getImageLocaleUrl(FileCategory.OTHER, data));
                            // Storage, LiveData and the event are updated only when a user is
                            // stored; with no user the upload result is dropped without a message.
                            UserHelper.saveUserInfo(userInfo);
                            mUserInfo.setValue(userInfo);
                            EventBus.getDefault().post(new MessageEvent(EventEnum.UPDATE_USER_INFO));
                        }
                    }

                    @Override
                    public void onResponseError(int code, String message) {
                        showErrorMessage(message);
                    }
                });
    }

    /**
     * Loads the license list from LicenseHelper's local source; getAllLicenseInfoFromNetwork is
     * the server-backed counterpart.
     */
    public void fetchAllLicenseInfo(Activity activity) {
        List<LicenseInfo> licenseInfoList = LicenseHelper.getAllLicenseInfo(activity);

        mLicenseInfoList.setValue(licenseInfoList);
    }

    /**
     * The three shorter overloads fill defaults for the full method: no language (id 1) and
     * isAddNew false, which means a confirmation dialog is shown before switching.
     */
    public void switchInviteCode(Activity activity, LicenseInfo licenseInfo) {
        switchInviteCode(activity, licenseInfo, false);
    }

    public void switchInviteCode(Activity activity, LicenseInfo licenseInfo, boolean isAddNew) {
        switchInviteCode(activity, licenseInfo, null, isAddNew);
    }

    public void switchInviteCode(Activity activity, LicenseInfo licenseInfo, LanguageItem languageItem) {
        switchInviteCode(activity, licenseInfo, languageItem, false);
    }

    public void switchInviteCode(Activity activity,
                                 LicenseInfo licenseInfo,
                                 LanguageItem languageItem,
                                 boolean isAddNew) {
        // A missing license or code ends the call with the switch-failed toast before any dialog
        // or request.
        if (licenseInfo == null || TextUtils.isEmpty(licenseInfo.getLicenseCode())) {
            showErrorMessage(
                    LanguageSystemFieldHelper.getSystemFieldString(
                            activity,
                            "Message_SwitchError",
                            R.string.account_toast_error_switch_failed));
            return;
        }

        // 未指定语言时使用id为1的语言
        int currentLanguageId = languageItem == null ? 1 : languageItem.getId();
        // isAddNew skips the confirmation dialog, because addNewInviteCode has already validated
        // the code; otherwise the same request and success handling run only after the user
        // presses OK.
        if (isAddNew) {
            HttpUtils.checkAuthCode(activity, this, true, licenseInfo.getLicenseCode(),
                    new HttpResponseCallBack<CheckAuthCodeResult>() {
                        @Override
                        public void onResponseSuccess(CheckAuthCodeResult data) {
                            ArrayList<LanguageItem> list = data.getLanguage();
                            if (list != null && !list.isEmpty()) {
                                // Keeps only non-null languages whose status is 1. It walks
                                // backwards so that removals do not shift unvisited items: for
                                // statuses [1, 0, 1], i=2 keeps the third item, i=1 removes the
                                // second, i=0 keeps the first, leaving two. A forward loop would
                                // skip the item after each removal.
                                for (int i = list.size() - 1; i >= 0; i--) {
                                    LanguageItem item = list.get(i);
                                    if (item == null || item.getStatus() != 1) {
                                        list.remove(i);
                                    }
                                }
                            }
                            UserInfo userInfo = data.getUserInfo();
                            if (userInfo != null) {
                                // The new code is stored first, so the languages are saved under it.
                                DeviceHelper.setInviteCode(licenseInfo.getLicenseCode());
                            }
                            // The language list and the current language id are saved even when
                            // the response has no user; in that case the stored invite code is
                            // unchanged and nothing else happens.
                            LanguageHelper.saveLanguageList(mActivity, list);
                            LanguageHelper.saveCurrentLanguageId(currentLanguageId);
                            // Without a user in the response the screen stays put and no message
                            // is shown.
                            if (userInfo != null) {
                                DeviceHelper.checkAndChangeDesktopIconToKDE(mActivity, userInfo);
                                FactoryInfo factoryInfo = data.getFactoryInfo();
                                if (factoryInfo != null) {
                                    userInfo.setFactoryInfo(factoryInfo);
                                }
                                // The login flag, user and flags are all stored, and
                                // the client service stopped, before BannerActivity starts and
                                // this activity finishes. The next screen therefore starts from
                                // the new account's state.
                                Hawk.put("sp_login", true);
                                UserHelper.saveUserInfo(userInfo);
                                PdApplication.successLoginSecurityActivity = false;
                                PdApplication.hasShowUpdateToast = false;
                                ClientHelper.stopClientService();

                                // The new screen is started before this activity finishes, so the
                                // app is not left without a visible activity during the switch.
                                BannerActivity.startActivity(activity);
                                activity.finish();
                            }
                        }

                        @Override
                        public void onResponseError(int code, String message) {
                            showErrorMessage(message);
                        }
                    });
        } else {
            // The non-add path asks for confirmation first; if the user cancels, nothing is
            // requested or saved.
            DialogHelper.showConfirmDialog(activity,
                    LanguageSystemFieldHelper.getSystemFieldString(
                            activity,
                            "Message_ConfirmSwitchAuthCode",
                            R.string.account_dialog_toast_switch_account),
                    new OnDialogClickListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean okClicked) {
                            // Everything inside repeats the isAddNew branch step for step, so a
                            // change to the success handling must be made in both places.
                            if (okClicked) {
                                HttpUtils.checkAuthCode(activity, AccountViewModel.this, true, licenseInfo.getLicenseCode(),
                                        new HttpResponseCallBack<CheckAuthCodeResult>() {
                                            @Override
                                            public void onResponseSuccess(CheckAuthCodeResult data) {
                                                // The same backward filter as above: languages with
                                                // a null entry or a status other than 1 are dropped.
                                                ArrayList<LanguageItem> list = data.getLanguage();
                                                if (list != null && !list.isEmpty()) {
                                                    for (int i = list.size() - 1; i >= 0; i--) {
                                                        LanguageItem item = list.get(i);
                                                        if (item == null || item.getStatus() != 1) {
                                                            list.remove(i);
                                                        }
                                                    }
                                                }
                                                UserInfo userInfo = data.getUserInfo();
                                                if (userInfo != null) {
                                                    // The new code is stored first, so the languages are saved under it.
                                                    DeviceHelper.setInviteCode(licenseInfo.getLicenseCode());
                                                }
                                                LanguageHelper.saveLanguageList(mActivity, list);
                                                LanguageHelper.saveCurrentLanguageId(currentLanguageId);
                                                if (userInfo != null) {
                                                    DeviceHelper.checkAndChangeDesktopIconToKDE(mActivity, userInfo);
                                                    FactoryInfo factoryInfo = data.getFactoryInfo();
                                                    if (factoryInfo != null) {
                                                        userInfo.setFactoryInfo(factoryInfo);
                                                    }
                                                    // The same ordering as the add branch: the login
                                                    // flag, the user, the reset flags and the client
                                                    // service stop all happen before BannerActivity
                                                    // starts.
                                                    Hawk.put("sp_login", true);
                                                    UserHelper.saveUserInfo(userInfo);
                                                    PdApplication.successLoginSecurityActivity = false;
                                                    PdApplication.hasShowUpdateToast = false;
                                                    ClientHelper.stopClientService();

                                                    BannerActivity.startActivity(activity);
                                                    activity.finish();
                                                }
                                            }

                                            @Override
                                            public void onResponseError(int code, String message) {
                                                showErrorMessage(message);
                                            }
                                        });
                            }
                        }
                    });
        }
    }

    /**
     * 添加新账号
     */
    public void addNewInviteCode(Activity activity, String inviteCode) {
        // Blank or whitespace-only input shows the enter-code prompt and sends no request; trim is
        // called directly, so the caller must pass a non-null string.
        if (TextUtils.isEmpty(inviteCode.trim())) {
            showErrorMessage(
                    LanguageSystemFieldHelper.getSystemFieldString(
                            activity,
                            "Message_PleaseInputAuthCode",
                            R.string.login_toast_please_input_invite_code)
            );
            return;
        }

        // Adding a code needs a current account, both for the same-account check and to fill
        // registration fields; without one the user is sent to the login screen.
        UserInfo currentUserInfo = UserHelper.getUserInfo();
        if (currentUserInfo == null) {
            LoginActivity.startActivity(activity, true);
            return;
        }

        // The response comes as raw text, and the error callback also receives the code that was
        // tried, which the retry below reuses.
        HttpUtils.checkAuthCodeLogin(activity, this, true, inviteCode, new HttpResponseCallBack2<String>() {
            @Override
            public void onResponseSuccess(String data) {
                // An empty response body ends the flow with no message.
                if (TextUtils.isEmpty(data)) {
                    return;
                }

                // Unparseable text is reported as a network error.
                CheckAuthCodeResult authCode = AccountHelper.convertToCheckAuthCodeResult(data);
                if (authCode == null) {
                    showErrorMessage(
                            LanguageSystemFieldHelper.getSystemFieldString(
                                    activity,
                                    "Message_NetworkError",
                                    R.string.toast_network_error));
                    return;
                }

                UserInfo userInfo = authCode.getUserInfo();
                if (userInfo != null) {
                    // If the code belongs to the account already logged in, only a success toast
                    // is shown and no switch happens.
                    if (currentUserInfo.getId().equals(userInfo.getId())) {
                        showSuccessMessage(
                                LanguageSystemFieldHelper.getSystemFieldString(
                                        activity,
                                        "Message_SwitchSuccess",
                                        R.string.account_toast_invite_code_switch_success));
                        return;
                    }

                    DeviceHelper.checkAndChangeDesktopIconToKDE(mActivity, userInfo);

                    // A LicenseInfo holding only the code returned by the server is enough for
                    // switchInviteCode, which re-checks it with isAddNew true and so skips the
                    // confirmation dialog.
                    LicenseInfo licenseInfo = new LicenseInfo();
                    licenseInfo.setLicenseCode(userInfo.getLicenseCode());
                    switchInviteCode(activity, licenseInfo, true);
                } else {
                    // A code with no user behind it is registered through login, using the current
                    // language and the current account's company, name, phone, email and address.
                    login(activity, inviteCode, LanguageHelper.getCurrentLanguageId(),
                            currentUserInfo.getCompany(), currentUserInfo.getName(), currentUserInfo.getPhone(),
                            currentUserInfo.getEmail(), currentUserInfo.getAddress());
                }
            }

            @Override
            public void onResponseError(int code, String message, String inviteCode) {
                // For the error code -2361, the server's message is shown in a confirm dialog. On
                // OK, changeCodeDelete is called for that code and addNewInviteCode then runs
                // again from the start. Any other code just shows the message.
                if (code == -2361) {
                    DialogHelper.showConfirmDialog(
                            activity, message,
                            new OnDialogClickListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean okClicked) {
                                    if (okClicked) {
                                        HttpUtils.changeCodeDelete(activity, AccountViewModel.this,
                                                inviteCode, new HttpResponseCallBack<String>() {
                                                    @Override
                                                    public void onResponseSuccess(String data) {
                                                        // The retry repeats the full validation and request,
                                                        // so it can end in a switch, a registration or
                                                        // another error dialog.
                                                        addNewInviteCode(activity, inviteCode);
                                                    }

                                                    @Override
                                                    public void onResponseError(int code, String message) {
                                                        mTipsMessage.setValue(new TipsMessage(TipsStatus.ERROR, message));
                                                    }
                                                });
                                    }
                                }
                            }
                    );
                } else {
                    mTipsMessage.setValue(new TipsMessage(TipsStatus.ERROR, message));
                }
            }
        });
    }

    /**
     * Registers the invite code on the server with the given profile fields and, on success, logs
     * in as the returned user.
     */
    private void login(Activity activity, String inviteCode, int languageId, String licenseName,
                       String userName, String userPhone, String userEmail, String userAddress) {
        HttpUtils.submitLogin(activity, this, inviteCode, languageId, licenseName, userName,
                userPhone, userEmail, userAddress, new HttpResponseCallBack<UserInfo>() {
                    @Override
                    public void onResponseSuccess(UserInfo data) {
                        // 登录成功后跳转
                        if (data == null) {
                            return;
                        }

                        DeviceHelper.checkAndChangeDesktopIconToKDE(mActivity, data);

                        // The user is saved before the login flag and code are written, so the
                        // next screen finds a complete session.
                        UserHelper.saveUserInfo(data);

                        // 保存登录状态
                        Hawk.put("sp_login", true);
                        // The entered invite code is stored under sp_invite_code, and
                        // sp_current_client is reset to null so the next screen starts with no
                        // client selected.
                        Hawk.put("sp_invite_code", inviteCode);
                        Hawk.put("sp_current_client", null);
                        BannerActivity.startActivity(activity);
                        activity.finish();
                    }

                    @Override
                    public void onResponseError(int code, String message) {
                        mTipsMessage.setValue(new TipsMessage(TipsStatus.ERROR, message));
                    }
                });
    }

    /**
     * 保存账号基本信息
     */
    public void saveAccountInfo(Activity activity, UserInfo userInfo,
                                String licenseName, String userPhone, String userAddress) {
        // The network check runs before the field checks, so with no connection the user sees the
        // network error even if fields are empty.
        if (!NetworkState.isNetworkConnected(activity)) {
            showErrorMessage(
                    LanguageSystemFieldHelper.getSystemFieldString(
                            activity,
                            "Message_NetworkError",
                            R.string.toast_network_error));
            return;
        }

        if (TextUtils.isEmpty(licenseName)) {
            showNormalMessage(
                LanguageSystemFieldHelper.getSystemFieldString(
                        activity,
                        "Message_PleaseInputCompanyName",
                        R.string.login_toast_please_input_shop_name)
            );
            return;
        }

        if (TextUtils.isEmpty(userPhone)) {
            showNormalMessage(
                LanguageSystemFieldHelper.getSystemFieldString(
                        activity,
                        "Message_PleaseInputContactName",
                        R.string.login_toast_please_input_phone)
            );
            return;
        }

        if (TextUtils.isEmpty(userAddress)) {
            showNormalMessage(
                LanguageSystemFieldHelper.getSystemFieldString(
                        activity,
                        "Message_PleaseInputContactAddress",
                        R.string.login_toast_please_input_address)
            );
            return;
        }

        // A second call while a request is pending is dropped after validation, so the duplicate
        // shows no message.
        if (mIsSubmittingAccountInfo) {
            return;
        }

        getShowDialog().setValue(true);
        // The flag is set only after every check has passed, so an early return never leaves it
        // stuck at true.
        mIsSubmittingAccountInfo = true;

        HttpUtils.modifyAccountInfo(activity, this, licenseName, userPhone, userAddress,
                new HttpResponseCallBack<String>() {
                    @Override
                    public void onResponseSuccess(String data) {
                        // The caller's UserInfo object is changed only after the server accepts
                        // the edit; on error it keeps its old values.
                        mIsSubmittingAccountInfo = false;
                        userInfo.setCompany(licenseName);
                        userInfo.setPhone(userPhone);
                        userInfo.setAddress(userAddress);

                        UserHelper.saveUserInfo(userInfo);
                        showSuccessMessage(
                                LanguageSystemFieldHelper.getSystemFieldString(
                                        activity,
                                        "Message_EditSuccess",
                                        R.string.account_toast_account_info_modify_successfully));
                        // The same edited object is pushed to LiveData and storage, so this screen
                        // and listeners of the event see the new values together.
                        mUserInfo.setValue(userInfo);
                        EventBus.getDefault().post(new MessageEvent(EventEnum.UPDATE_USER_INFO));
                    }

                    @Override
                    public void onResponseError(int code, String message) {
                        mIsSubmittingAccountInfo = false;
                        showErrorMessage(message);
                    }
                });
    }

    /**
     * 确认后删除授权码对应的数据
     * @param licenseInfo 待删除授权码信息
     */
    public void showDeleteData(Activity activity, LicenseInfo licenseInfo) {
        // A null license is ignored with no dialog.
        if (licenseInfo == null) {
            return;
        }

        DialogHelper.showConfirmDialog(activity,
                LanguageSystemFieldHelper.getSystemFieldString(
                        activity,
                        "Message_AuthCodeDeleteTailTip",
                        R.string.account_toast_confirm_delete_invite_code_data),
                new OnDialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean okClicked) {
                        if (okClicked) {
                            deleteServerLicenseData(activity, licenseInfo);
                        }
                    }
                });
    }

    /**
     * 删除服务器授权码对应的数据
     * @param licenseInfo 待删除授权码信息
     */
    private void deleteServerLicenseData(Activity activity, LicenseInfo licenseInfo) {
        // The server delete comes first; local records and files are removed only after it
        // succeeds, so a failed request leaves the device unchanged.
        HttpUtils.deleteAuthCode(activity, this, licenseInfo.getLicenseCode(),
                new HttpResponseCallBack<String>() {
                    @Override
                    public void onResponseSuccess(String data) {
                        LicenseHelper.deleteLicenseInfo(activity, licenseInfo);
                        List<LicenseInfo> licenseInfos = mLicenseInfoList.getValue();
                        if (licenseInfos != null && !licenseInfos.isEmpty()) {
                            // Removal relies on LicenseInfo.equals matching the object in the
                            // list; the list is changed in place.
                            licenseInfos.remove(licenseInfo);
                        }
                        // setValue is called even with the same list instance, so observers are
                        // notified of the in-place removal.
                        mLicenseInfoList.setValue(licenseInfos);
                        // The local purge runs last and reports through mHandler, which may then
                        // log out or switch accounts if the deleted code was the current one.
                        deleteLocalLicenseData(activity, licenseInfo.getLicenseCode());
                    }

                    @Override
                    public void onResponseError(int code, String message) {
                        showErrorMessage(message);
                    }
                });
    }

    /**
     * 删除本地授权码相关的数据
     * @param licenseCode 授权码
     */
    private void deleteLocalLicenseData(Activity activity, String licenseCode) {
        // An empty code skips the purge, so neither the loading dialog nor any handler message is
        // produced.
        if (TextUtils.isEmpty(licenseCode)) {
            return;
        }

        // The loading dialog is shown through the handler before the thread starts; the result
        // message later hides it.
        mHandler.sendEmptyMessage(HANDLER_DELETE_START);

        // File deletion runs off the main thread; the result is sent back as a message instead of
        // touching LiveData here.
        new Thread(new Runnable() {
            @Override
            public void run() {
                int msgId;
                String toast;
                try {
                    // 删除各存储类型下该授权码的目录
                    StorageType[] storageTypes = StorageType.values();
                    // For each storage type, the directory for this code is removed if it exists.
                    // The database clear is inside the loop, so it runs once per storage type.
                    for (StorageType storageType : storageTypes) {
                        String inviteCodeDir = StorageHelper.getLocaleInviteCodeDir(storageType, licenseCode);
                        File file = new File(inviteCodeDir);
                        if (file.exists()) {
                            deleteDir(file);
                        }

                        // 删除数据库记录
                        AccountHelper.clearByInviteCode(activity, licenseCode);
                    }
                    // Success is reported only if the loop finishes without throwing; any
                    // exception reports failure instead. Return values from File.delete are not
                    // checked, so a file that cannot be deleted still counts as success.
                    msgId = HANDLER_DELETE_SUCCESS;
                    toast = LanguageSystemFieldHelper.getSystemFieldString(
                            activity,
                            "Message_DeleteSuccess",
                            R.string.toast_delete_success);
                } catch (Exception e) {
                    // On failure, the code is still attached below, so the handler's
                    // current-account logic is only run for the success message.
                    msgId = HANDLER_DELETE_FAILED;
                    toast = LanguageSystemFieldHelper.getSystemFieldString(
                            activity,
                            "Message_DeleteFail",
                            R.string.toast_delete_failed);
                }
                // Both results carry the toast and the deleted code under the keys that
                // handleMessage reads.
                Bundle bundle = new Bundle();
                bundle.putString("extra_data", toast);
                bundle.putString("extra_invite_code", licenseCode);
                // obtainMessage binds the message to mHandler, so sendToTarget delivers it on the
                // main looper.
                Message message = mHandler.obtainMessage();
                message.what = msgId;
                message.setData(bundle);
                message.sendToTarget();
            }
        }).start();
    }

    /**
     * Deletes a file, or a directory with everything inside it.
     */
    private static void deleteDir(File file) {
        // listFiles returns null for a plain file or an unreadable directory, which ends the
        // recursion at that node.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        // Children are deleted before their parent because File.delete cannot remove a non-empty
        // directory; the boolean result is ignored.
        file.delete();
    }

    /**
     * 从网络重新拉取全量的授权信息
     */
    public void getAllLicenseInfoFromNetwork(Activity activity, boolean isShowToast) {
        // Replaces the license list with the server's copy; isShowToast controls both the success
        // and the error message, so background refreshes stay silent.
        LicenseHelper.getAllLicenseInfoFromNetwork(activity,
                this,
                new HttpResponseCallBack<ArrayList<LicenseInfo>>() {
                    @Override
                    public void onResponseSuccess(ArrayList<LicenseInfo> data) {
                        // The list is published before the empty check, so a null or empty
                        // response still clears the screen's list.
                        mLicenseInfoList.setValue(data);
                        if (isShowToast) {
                            showSuccessMessage(
                                    LanguageSystemFieldHelper.getSystemFieldString(
                                            activity,
                                            "SUCCESS",
                                            R.string.account_toast_refresh_invite_code_successfully));
                        }
                        // An empty response leaves the stored user as it is.
                        if (data == null || data.isEmpty()) {
                            return;
                        }
                        UserInfo userInfo = UserHelper.getUserInfo();
                        if (userInfo != null) {
                            for (LicenseInfo licenseInfo : data) {
                                if (licenseInfo != null) {
                                    // String.valueOf always yields a string, so the equals call
                                    // below runs safely even if the user's code is null.
                                    String licenseCode = String.valueOf(userInfo.getLicenseCode());
                                    if (licenseCode.equals(licenseInfo.getLicenseCode())) {
                                        // 通知更新账号信息
                                        EventBus.getDefault().post(new MessageEvent(
                                                EventEnum.UPDATE_USER_INFO));

                                        // 更新当前使用的授权码审核状态
                                        userInfo.setNeedToExamine(licenseInfo.getNeedToExamine());
                                        // For the license matching the current code, the review
                                        // flags are copied from the server's copy onto the stored
                                        // user; the UPDATE_USER_INFO event above is posted before
                                        // this save.
                                        userInfo.setExamineStatus(licenseInfo.getExamineStatus());
                                        UserHelper.saveUserInfo(userInfo);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onResponseError(int code, String message) {
                        if (isShowToast) {
                            showErrorMessage(message);
                        }
                    }
                });
    }

    /**
     * Each of the three modify methods opens the same edit screen, and only the mode differs: 0
     * here for the shop name, 1 for the phone and 2 for the address.
     */
    public void modifyShopName(Context context) {
        AccountModifyInfoActivity.startActivity(context, 0);
    }

    public void modifyAccountPhone(Context context) {
        AccountModifyInfoActivity.startActivity(context, 1);
    }

    public void modifyAccountAddress(Context context) {
        AccountModifyInfoActivity.startActivity(context, 2);
    }

    /**
     * Only the chosen id is saved; screens pick up the change by handling
     * REFRESH_CURRENT_LANGUAGE.
     */
    public void switchCurrentLanguage(Activity activity, LanguageItem languageItem) {
        if (languageItem == null) {
            return;
        }
        LanguageHelper.saveCurrentLanguageId(languageItem.getId());
        EventBus.getDefault().post(new MessageEvent(EventEnum.REFRESH_CURRENT_LANGUAGE));
    }

    /**
     * 上传微信收款二维码图片
     */
    public void uploadWechatPayQrcode(Activity activity, int requestCode) {
        // uploadAlipayQrcode makes the same picker call; the two differ only in the request code
        // the caller passes, which decides which save method handles the result.
        PicturePickerActivity.startActivity(activity, true, 1, requestCode);
    }

    /**
     * 保存微信收款二维码图片
     */
    public void saveWechatPayQrcodeImage(Activity activity, String filePath) {
        savePayCodeImage(activity, true, filePath);
    }

    /**
     * 上传支付宝收款二维码图片
     */
    public void uploadAlipayQrcode(Activity activity, int requestCode) {
        PicturePickerActivity.startActivity(activity, true, 1, requestCode);
    }

    /**
     * 保存支付宝收款二维码图片
     */
    public void saveAliPayQrcodeImage(Activity activity, String filePath) {
        savePayCodeImage(activity, false, filePath);
    }

    /**
     * 保存微信/支付宝收款二维码图片
     */
    private void savePayCodeImage(Activity activity, boolean isWechatPay, String filePath) {
        // With no stored user, nothing is saved or copied.
        UserInfo userInfo = UserHelper.getUserInfo();
        if (userInfo == null) {
            return;
        }
        if (isWechatPay) {
            userInfo.setWechatPayQrcodeUrl(filePath);
        } else {
            userInfo.setAlipayQrcodeUrl(filePath);
        }
        // The picked path is saved on the user before the image is copied, so it stays saved even
        // if the copy fails.
        UserHelper.saveUserInfo(userInfo);

        String localAlipayQrcodePath = AccountHelper.getAlipayQrcodeImagePath();
        // isWechatPay selects which fixed local path receives the copy; the refresh event and
        // reload happen only if the copy succeeds.
        if (FileUtils.copyFile(filePath, isWechatPay ? AccountHelper.getWechatPayQrcodeImagePath() : localAlipayQrcodePath)) {
            EventBus.getDefault().post(new MessageEvent(EventEnum.UPDATE_USER_INFO));

            // Re-publishes both fixed paths so observers reload the image that was just copied.
            loadPayQrcode(activity);
        }
    }

    /**
     * Each holds a fixed local path rather than the stored URL. The same path is published again
     * after every change, so observers must reload the file itself.
     */
    private MutableLiveData<String> mWechatPayQrcode = new MutableLiveData<>();
    private MutableLiveData<String> mAlipayQrcode = new MutableLiveData<>();

    /**
     * 加载微信/支付宝收款二维码图片
     */
    public void loadPayQrcode(Activity activity) {
        // Nothing is published until a user is stored; the paths are set whether or not the files
        // exist.
        UserInfo userInfo = UserHelper.getUserInfo();
        if (userInfo == null) {
            return;
        }

        String localWechatPayQrcodePath = AccountHelper.getWechatPayQrcodeImagePath();
        // Both pay-code paths are always published together, even when only one image changed.
        mWechatPayQrcode.setValue(localWechatPayQrcodePath);

        String localAlipayQrcode = AccountHelper.getAlipayQrcodeImagePath();
        mAlipayQrcode.setValue(localAlipayQrcode);
    }

    public MutableLiveData<String> getWechatPayQrcode() {
        return mWechatPayQrcode;
    }

    public MutableLiveData<String> getAlipayQrcode() {
        return mAlipayQrcode;
    }

    /**
     * 删除微信/支付宝收款二维码图片
     */
    public void deletePayCodeImage(Activity activity, boolean isAlipayCode) {
        // The file is removed only after the user confirms; the stored QR code URL on the user is
        // left as it is.
        DialogHelper.showConfirmDialog(activity,
                LanguageSystemFieldHelper.getSystemFieldString(
                        activity, "Message_DeletePayQrcode",
                        R.string.account_toast_confirm_delete_pay_qrcode),
                new OnDialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean yesClicked) {
                        if (yesClicked) {
                            String localWechatPayQrcodePath = AccountHelper.getWechatPayQrcodeImagePath();
                            // isAlipayCode picks the target file; false means the WeChat Pay
                            // image.
                            String filePath = isAlipayCode ? AccountHelper.getAlipayQrcodeImagePath() : localWechatPayQrcodePath;
                            File file = new File(filePath);
                            if (file.exists()) {
                                // The page is refreshed only if the file existed and was deleted;
                                // a failed delete gives no message.
                                if (file.delete()) {
                                    // 删除文件成功，更新页面图片
                                    loadPayQrcode(activity);
                                }
                            }
                        }
                    }
                });
    }
}
