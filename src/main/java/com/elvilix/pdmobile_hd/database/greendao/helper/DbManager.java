/*
 * Opens one SQLite database through DaoOpenHelper and keeps a single DaoMaster and DaoSession in
 * static fields, all guarded by the class lock. getDaoSession always goes through getDaoMaster, so
 * reopening the database also discards the old session, and a new one is built on the next call;
 * init only forces this at startup.
 */
package com.elvilix.pdmobile_hd.database.greendao.helper;

import android.content.Context;

import com.elvilix.pdmobile_hd.database.greendao.generated.DaoMaster;
import com.elvilix.pdmobile_hd.database.greendao.generated.DaoSession;

/**
 * 数据库管理类：打开数据库并持有唯一的DaoMaster与DaoSession
 */
public class DbManager {

    private static final String DB_NAME = "pdmobile_hd.db";

    /**
     * Compared by identity with each caller's application context; a different context closes the
     * current helper and reopens the database.
     */
    private static Context sContext;
    private static DaoOpenHelper sOpenHelper;
    private static DaoMaster sDaoMaster;
    private static DaoSession sDaoSession;

    private DbManager() {
    }

    /**
     * 打开数据库，在Application启动时调用
     */
    public static void init(Context context) {
        getDaoSession(context);
    }

    /**
     * The database is opened once per application; a new application context (a restarted
     * process) opens it again.
     */
    public static synchronized DaoMaster getDaoMaster(Context context) {
        Context appContext = context.getApplicationContext();
        if (sDaoMaster == null || sContext != appContext) {
            if (sOpenHelper != null) {
                sOpenHelper.close();
            }
            sContext = appContext;
            sOpenHelper = new DaoOpenHelper(appContext, DB_NAME, null);
            sDaoMaster = new DaoMaster(sOpenHelper.getWritableDb());
            sDaoSession = null;
        }
        return sDaoMaster;
    }

    public static synchronized DaoSession getDaoSession(Context context) {
        DaoMaster daoMaster = getDaoMaster(context);
        if (sDaoSession == null) {
            sDaoSession = daoMaster.newSession();
        }
        return sDaoSession;
    }
}
