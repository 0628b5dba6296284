/*
 * Keeps one DataVersion row per invite code in the greenDAO database and uses its AppVersion to
 * offer app updates. Saving first deletes the rows for the current invite code, then inserts, so
 * getDataVersion's unique query finds at most one match. fetchAppVersionFromServer saves whatever
 * the server returns, then shows either the update dialog or a newest-version notice.
 * compareAndShowForceUpdateApp works only from the stored row and shows the dialog only for forced
 * updates. The dialog chooses between the in-app download service and the browser, depending on
 * which download field is set.
 */
package com.elvilix.pdmobile_hd.helper;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import com.elvilix.library.dialog.OnDialogClickListener;
import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.library.util.PackageUtils;
import com.elvilix.library.util.WebViewUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.update.service.AppUpdateService;
import com.elvilix.pdmobile_hd.database.greendao.generated.DataVersionDao;
import com.elvilix.pdmobile_hd.database.greendao.helper.DbManager;
import com.elvilix.pdmobile_hd.entity.AppVersion;
import com.elvilix.pdmobile_hd.entity.DataVersion;
import com.elvilix.pdmobile_hd.network.HttpResponseCallBack;
import com.elvilix.pdmobile_hd.network.HttpUtils;

public class VersionHelper {

    /**
     * 获取数据版本数据库
     * @param activity Activity
     * @return DataVersionDao
     */
    private static DataVersionDao getDataVersionDao(Activity activity) {
        // Each call gets the DAO from the session for the given activity.
        return DbManager.getDaoSession(activity).getDataVersionDao();
    }

    /**
     * 保存数据版本
     * @param activity Activity
     * @param dataVersion 数据版本
     */
    public static void saveDataVersion(Activity activity, DataVersion dataVersion) {
        if (null == dataVersion) {
            return;
        }
        // The record gets the current invite code so it matches the delete and query filters that
        // use the same code.
        dataVersion.setInviteCode(DeviceHelper.getInviteCode());
        DataVersionDao versionDao = getDataVersionDao(activity);
        // Deleting first keeps a single row per invite code. Deleting without detaching leaves any
        // cached entity objects in memory.
        versionDao.queryBuilder()
                .where(DataVersionDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        versionDao.saveInTx(dataVersion);
    }

    /**
     * 获取数据版本
     * @param activity Activity
     * @return DataVersion
     */
    public static DataVersion getDataVersion(Activity activity) {
        // unique() returns null when no row exists and throws if several rows match, so the
        // delete-before-save in saveDataVersion matters.
        return getDataVersionDao(activity)
                .queryBuilder()
                .where(DataVersionDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()))
                .unique();
    }

    /**
     * 从服务器获取 App Version
     * @param activity Activity
     * @param viewModel BaseViewModel
     */
    public static void fetchAppVersionFromServer(Activity activity, BaseViewModel viewModel) {
        HttpUtils.getDataVersion(activity, viewModel, new HttpResponseCallBack<DataVersion>() {
            @Override
            public void onResponseSuccess(DataVersion result) {
                // 保存数据版本到数据库
                VersionHelper.saveDataVersion(activity, result);
                // 版本是否有更新
                if (null == result) {
                    String message = LanguageSystemFieldHelper.getSystemFieldString(activity,
                            "Message_CurrentAppVersionIsNewest",
                            R.string.toast_app_version_is_newest);
                    DialogHelper.showAlertDialog(activity, message);
                    return;
                }
                AppVersion appVersion = result.getAppVersion();
                // An update is offered only when the server's versionCode is greater than the
                // installed one. For example, server 12 against installed 11 shows the dialog; an
                // equal or lower code shows the newest-version message.
                if (null != appVersion && appVersion.getVersionCode() > PackageUtils.getVersionCode(activity)) {
                    VersionHelper.showUpdateAppDialog(activity, result, appVersion);
                } else {
                    String message = LanguageSystemFieldHelper.getSystemFieldString(activity,
                            "Message_CurrentAppVersionIsNewest",
                            R.string.toast_app_version_is_newest);
                    DialogHelper.showAlertDialog(activity, message);
                }
            }

            // A failed request shows nothing to the user.
            @Override
            public void onResponseError(int errorCode, String message) {

            }
        });
    }

    /**
     * 清除指定激活码的数据版本
     * @param activity Activity
     * @param inviteCode 激活码
     */
    public static void clearByInviteCode(Activity activity, String inviteCode) {
        // Unlike saveDataVersion, this deletes rows for whatever code is passed in, not only the
        // current device's code.
        getDataVersionDao(activity)
                .queryBuilder()
                .where(DataVersionDao.Properties.InviteCode.eq(inviteCode))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * 比较并显示是否强制更新
     * @param activity Activity
     */
    public static void compareAndShowForceUpdateApp(Activity activity) {
        // 获取数据版本
        DataVersion dataVersion = getDataVersion(activity);
        // With no stored row nothing is shown, and this check never contacts the server.
        if (null == dataVersion) {
            return;
        }
        AppVersion appVersion = dataVersion.getAppVersion();
        // Both a newer versionCode and the force flag are required. Optional updates are offered
        // only through fetchAppVersionFromServer.
        if (null != appVersion && appVersion.getVersionCode() > PackageUtils.getVersionCode(activity)
                && appVersion.isForceToUpdate()) {
            showUpdateAppDialog(activity, dataVersion, appVersion);
        }
    }

    /**
     * 显示更新程序提示
     * @param activity Activity
     * @param dataVersion 数据版本
     * @param appVersion App 版本
     */
    public static void showUpdateAppDialog(Activity activity, DataVersion dataVersion, AppVersion appVersion) {
        // With neither a download URL nor a download page there is nowhere to send the user, so no
        // dialog is shown.
        if (TextUtils.isEmpty(dataVersion.getDownloadAndroid())
                && TextUtils.isEmpty(dataVersion.getDownloadPage())) {
            return;
        }
        String label = LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Public_Tip", R.string.label_app_update);
        String message = appVersion.getInfo();
        // The force flag is passed to the dialog helper, which decides how the dialog behaves for
        // a forced update.
        boolean forceToUpdate = appVersion.isForceToUpdate();
        DialogHelper.showUpdateAppDialog(activity, label, message, forceToUpdate, new OnDialogClickListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // 保存数据版本
                saveDataVersion(activity, dataVersion);
                // The version is saved for either button, so dismissing the dialog still records
                // it. Only confirm goes on to the download.
                if (!confirm) {
                    return;
                }
                // The direct Android download is used first. The browser page is used only when
                // that field is empty.
                if (TextUtils.isEmpty(dataVersion.getDownloadAndroid())) {
                    // 打开浏览器进行下载
                    WebViewUtils.openBrowser(activity, dataVersion.getDownloadPage());
                } else {
                    // 调用 AppUpdateService 下载文件
                    AppUpdateService.startDownLoadAppService(activity, appVersion.getVersionName(),
                            dataVersion.getDownloadAndroid());
                }
            }
        });
    }
}
