/*
 * Keeps a local database copy of the license list and refreshes it from the server. The network
 * call saves a non-empty reply over the stored rows, then forwards the reply or the error to an
 * optional caller callback.
 */
package com.elvilix.pdmobile_hd.helper;

import android.app.Activity;

import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.pdmobile_hd.database.greendao.generated.LicenseInfoDao;
import com.elvilix.pdmobile_hd.database.greendao.helper.DbManager;
import com.elvilix.pdmobile_hd.entity.LicenseInfo;
import com.elvilix.pdmobile_hd.network.HttpResponseCallBack;
import com.elvilix.pdmobile_hd.network.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class LicenseHelper {


    private static com.elvilix.pdmobile_hd.database.greendao.generated.LicenseInfoDao getLicenseInfoDao(Activity activity) {
        return DbManager.getDaoSession(activity).getLicenseInfoDao();
    }

    // --------------------- 数据库操作 --------------------- //
    public static void saveAllLicenseInfo(Activity activity, List<LicenseInfo> licenseInfoList) {
        LicenseInfoDao licenseInfoDao = getLicenseInfoDao(activity);

        // Every stored license is deleted before the null check, so passing null or an empty list
        // clears the table.
        licenseInfoDao.deleteAll();

        if (licenseInfoList == null || licenseInfoList.isEmpty()) {
            return;
        }
        licenseInfoDao.saveInTx(licenseInfoList);
    }

    public static List<LicenseInfo> getAllLicenseInfo(Activity activity) {
        return getLicenseInfoDao(activity).queryBuilder().list();
    }

    public static void deleteLicenseInfo(Activity activity, LicenseInfo licenseInfo) {
        // Deletes every row with the same license code, not just this instance. A null licenseInfo
        // throws at getLicenseCode.
        getLicenseInfoDao(activity).queryBuilder()
                .where(LicenseInfoDao.Properties.LicenseCode.eq(licenseInfo.getLicenseCode()))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    // --------------------- 获取数据（联网） --------------------- //
    public static void getAllLicenseInfoFromNetwork(Activity activity, BaseViewModel viewModel) {
        getAllLicenseInfoFromNetwork(activity, viewModel, null);
    }

    public static void getAllLicenseInfoFromNetwork(Activity activity, BaseViewModel viewModel,
                                                    HttpResponseCallBack<ArrayList<LicenseInfo>> responseCallBack) {
        HttpUtils.getAllLicenseInfo(activity, viewModel, new HttpResponseCallBack<ArrayList<LicenseInfo>>() {
            @Override
            public void onResponseSuccess(ArrayList<LicenseInfo> licenseInfoList) {
                // 存入数据库
                if (licenseInfoList != null && !licenseInfoList.isEmpty()) {
                    // Only a non-empty reply replaces the stored rows. An empty or null reply
                    // leaves the previous licenses in place, unlike a direct call to
                    // saveAllLicenseInfo.
                    LicenseHelper.saveAllLicenseInfo(activity, licenseInfoList);
                }

                // The caller's callback is optional and runs after the database write has
                // finished, so it can read the fresh rows.
                if (responseCallBack != null) {
                    responseCallBack.onResponseSuccess(licenseInfoList);
                }
            }

            @Override
            public void onResponseError(int code, String message) {
                // An error leaves the database unchanged and is passed on only if a callback was
                // given.
                if (responseCallBack != null) {
                    responseCallBack.onResponseError(code, message);
                }
            }
        });
    }
}
