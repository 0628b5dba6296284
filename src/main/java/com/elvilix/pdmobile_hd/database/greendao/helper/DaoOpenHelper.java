/*
 * Opens the greenDAO database. When the stored schema version is below the requested one, it first
 * runs the parent upgrade step and then hands seven DAO classes to MigrationHelper, so their
 * tables carry over to the new schema. Any table whose DAO is not in that list is not passed to
 * the migration.
 */
package com.elvilix.pdmobile_hd.database.greendao.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.elvilix.pdmobile_hd.database.greendao.generated.AdvertisementDao;
import com.elvilix.pdmobile_hd.database.greendao.generated.ClientDao;
import com.elvilix.pdmobile_hd.database.greendao.generated.CustomMenuDao;
import com.elvilix.pdmobile_hd.database.greendao.generated.DaoMaster;
import com.elvilix.pdmobile_hd.database.greendao.generated.FavoriteDao;
import com.elvilix.pdmobile_hd.database.greendao.generated.ProjectDao;
import com.elvilix.pdmobile_hd.database.greendao.generated.SceneDao;
import com.elvilix.pdmobile_hd.database.greendao.generated.UserInfoDao;

import org.greenrobot.greendao.database.Database;

public class DaoOpenHelper extends DaoMaster.OpenHelper {

    /**
     * Passes the database name and the optional cursor factory straight to the parent helper.
     */
    public DaoOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The parent upgrade runs before the migration, so anything it does to the schema is
        // already in place when the tables are migrated.
        super.onUpgrade(db, oldVersion, newVersion);

        /*
         * GreenDao升级操作：迁移各表
         * */
        if (oldVersion < newVersion) {
            // Runs only when oldVersion < newVersion. For example, going from 3 to 4 migrates all
            // seven tables in one call, while equal versions skip it.
            MigrationHelper.getInstance().migrate(db,
                    AdvertisementDao.class,
                    ProjectDao.class,
                    FavoriteDao.class,
                    ClientDao.class,
                    SceneDao.class,
                    CustomMenuDao.class,
                    UserInfoDao.class
            );
        }
    }
}
