/*
 * Declares schema version 17 and the full set of nineteen DAO classes for the app's local SQLite
 * database, and provides the entry points for opening it. The constructor registers each DAO class
 * with the greenDAO base class, which fills the config map that newSession passes to every
 * DaoSession. createAllTables and dropAllTables run the same nineteen table operations. The nested
 * open helpers call them: OpenHelper when the database file is first created, and DevOpenHelper
 * also whenever the stored version differs from this one.
 */
package com.elvilix.pdmobile_hd.database.greendao.generated;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * 数据库管理者，工具类跟数据库的连接以及版本操作
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the base DAO master and the open helpers. When an installed database holds a
     * lower number, Android's open helper calls onUpgrade, which in DevOpenHelper wipes every
     * table, so raising this value means all stored rows are discarded on the next open.
     */
    public static final int SCHEMA_VERSION = 17;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true each statement becomes CREATE TABLE IF NOT EXISTS, so a database
        // that already has some of these tables only gains the missing ones. With false, as
        // onCreate passes, any existing table makes its statement fail. A new entity's DAO has to
        // be listed here, in dropAllTables and in the constructor.
        ElementDao.createTable(db, ifNotExists);
        ClientDao.createTable(db, ifNotExists);
        LanguageItemDao.createTable(db, ifNotExists);
        ProductDao.createTable(db, ifNotExists);
        FavoriteDao.createTable(db, ifNotExists);
        ShopGoodsDao.createTable(db, ifNotExists);
        LanguageSystemFieldDao.createTable(db, ifNotExists);
        DataVersionDao.createTable(db, ifNotExists);
        SceneCategoryDao.createTable(db, ifNotExists);
        SceneDao.createTable(db, ifNotExists);
        UserInfoDao.createTable(db, ifNotExists);
        BrowsingHistoryDao.createTable(db, ifNotExists);
        ShopCartDao.createTable(db, ifNotExists);
        AdvertisementDao.createTable(db, ifNotExists);
        LicenseInfoDao.createTable(db, ifNotExists);
        CustomMenuDao.createTable(db, ifNotExists);
        ProjectDao.createTable(db, ifNotExists);
        ElementCategoryDao.createTable(db, ifNotExists);
        ProductCategoryDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        // ifExists true lets each drop succeed even when that table was never created, as happens
        // when an older schema lacked some of these entities.
        ElementDao.dropTable(db, ifExists);
        ClientDao.dropTable(db, ifExists);
        LanguageItemDao.dropTable(db, ifExists);
        ProductDao.dropTable(db, ifExists);
        FavoriteDao.dropTable(db, ifExists);
        ShopGoodsDao.dropTable(db, ifExists);
        LanguageSystemFieldDao.dropTable(db, ifExists);
        DataVersionDao.dropTable(db, ifExists);
        SceneCategoryDao.dropTable(db, ifExists);
        SceneDao.dropTable(db, ifExists);
        UserInfoDao.dropTable(db, ifExists);
        BrowsingHistoryDao.dropTable(db, ifExists);
        ShopCartDao.dropTable(db, ifExists);
        AdvertisementDao.dropTable(db, ifExists);
        LicenseInfoDao.dropTable(db, ifExists);
        CustomMenuDao.dropTable(db, ifExists);
        ProjectDao.dropTable(db, ifExists);
        ElementCategoryDao.dropTable(db, ifExists);
        ProductCategoryDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Opening through DevOpenHelper means any version change found here drops and recreates
        // every table before the session is returned. The session uses IdentityScopeType.Session.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database in greenDAO's StandardDatabase so both constructors share
        // one registration path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The base class keeps db and the version, and each registerDaoClass call adds that DAO's
        // DaoConfig to daoConfigMap under its class. DaoSession reads that map by class, so a DAO
        // missing here makes session construction fail.
        super(db, SCHEMA_VERSION);
        registerDaoClass(ElementDao.class);
        registerDaoClass(ClientDao.class);
        registerDaoClass(LanguageItemDao.class);
        registerDaoClass(ProductDao.class);
        registerDaoClass(FavoriteDao.class);
        registerDaoClass(ShopGoodsDao.class);
        registerDaoClass(LanguageSystemFieldDao.class);
        registerDaoClass(DataVersionDao.class);
        registerDaoClass(SceneCategoryDao.class);
        registerDaoClass(SceneDao.class);
        registerDaoClass(UserInfoDao.class);
        registerDaoClass(BrowsingHistoryDao.class);
        registerDaoClass(ShopCartDao.class);
        registerDaoClass(AdvertisementDao.class);
        registerDaoClass(LicenseInfoDao.class);
        registerDaoClass(CustomMenuDao.class);
        registerDaoClass(ProjectDao.class);
        registerDaoClass(ElementCategoryDao.class);
        registerDaoClass(ProductCategoryDao.class);
    }

    public DaoSession newSession() {
        // With the session scope, loading the same key twice in one session returns the same
        // cached object until DaoSession.clear is called.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the cache policy, for example IdentityScopeType.None to build a
        // fresh object from every row read.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Both constructors pass SCHEMA_VERSION, so the version check always compares against
            // this class's constant.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // False here because a brand-new database has none of these tables yet, so a plain
            // CREATE TABLE should succeed for each one.
            createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops with IF EXISTS and then recreates through onCreate. Going from 16 to 17, for
            // example, leaves all nineteen tables present but empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
