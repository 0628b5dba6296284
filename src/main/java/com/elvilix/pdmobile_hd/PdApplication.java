/*
 * Runs once per process, before any screen opens. It starts Hawk, fills the static fields that the
 * screens read and write for the whole process, and then initialises storage, the database and the
 * chat service. The per-run flags are reset here, while the account flag and the language come
 * from saved state.
 */
package com.elvilix.pdmobile_hd;

import android.app.Application;
import android.content.pm.PackageManager;

import com.orhanobut.hawk.Hawk;
import com.elvilix.pdmobile_hd.database.greendao.helper.DbManager;
import com.elvilix.pdmobile_hd.helper.LanguageHelper;
import com.elvilix.pdmobile_hd.helper.MeiQiaServiceHelper;
import com.elvilix.pdmobile_hd.helper.StorageHelper;

/**
 * Starts storage, the database and the chat service, and holds the flags the screens share for
 * the life of the process.
 */
public class PdApplication extends Application {
    /**
     * 是否为KDE账号, saved by DeviceHelper under "sp_is_kde_account".
     */
    public static boolean isKDEAccount;
    /**
     * 设备是否有摄像头, which decides whether DIY offers the live camera.
     */
    public static boolean hasCamera;
    /**
     * 本次运行是否已提示过数据更新
     */
    public static boolean hasShowUpdateToast;
    /**
     * 是否需要校验账号, off while the account screens are open.
     */
    public static boolean needVerifyAccount = true;
    /**
     * 本次运行是否已通过操作密码验证
     */
    public static boolean successLoginSecurityActivity;
    /**
     * 当前语言ID
     */
    public static int currentLanguageId;

    @Override
    public void onCreate() {
        super.onCreate();
        // Hawk has to be built before the Hawk.get call below reads the stored account flag.
        Hawk.init(this).build();
        // A new run starts with the per-run flags cleared.
        hasShowUpdateToast = false;
        successLoginSecurityActivity = false;
        needVerifyAccount = true;
        // This reads false when nothing has been stored yet.
        isKDEAccount = Hawk.get("sp_is_kde_account", false);
        currentLanguageId = LanguageHelper.getCurrentLanguageId();
        // FEATURE_CAMERA_ANY is true for a front, back or external camera.
        hasCamera = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
        StorageHelper.init(this);
        DbManager.init(this);
        MeiQiaServiceHelper.initMeiQiaService(this);
    }
}
