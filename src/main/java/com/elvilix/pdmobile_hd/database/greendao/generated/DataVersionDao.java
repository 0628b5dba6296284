/*
 * Maps DataVersion objects to rows of the DATA_VERSION table and back. Properties fixes five
 * columns by ordinal. readEntity adds that ordinal to the cursor offset, and both bindValues
 * overloads add one to it for the statement parameter index. The table has no primary key column,
 * so the key methods return null or false. The app version passes through
 * AppVersionPropertyConverter as text, and the update time is stored as epoch milliseconds.
 */
package com.elvilix.pdmobile_hd.database.greendao.generated;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elvilix.pdmobile_hd.database.greendao.converter.AppVersionPropertyConverter;
import com.elvilix.pdmobile_hd.entity.AppVersion;
import com.elvilix.pdmobile_hd.entity.DataVersion;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 数据版本号表
 */
public class DataVersionDao extends AbstractDao<DataVersion, Void> {

    /**
     * Must agree with the name that createTable and dropTable spell out again in their SQL.
     */
    public static final String TABLENAME = "DATA_VERSION";

    /**
     * Properties of entity DataVersion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 4 follow the column order of the CREATE TABLE statement. Changing one
         * without the others sends reads and binds to the wrong columns. The fourth argument is
         * false for all five, so none is a primary key.
         */
        public final static Property AppVersion = new Property(0, String.class, "appVersion", false, "APP_VERSION");
        /**
         * Declared as Date, while the column is INTEGER holding Date.getTime() milliseconds.
         */
        public final static Property DataUpdateTime = new Property(1, Date.class, "dataUpdateTime", false, "DATA_UPDATE_TIME");
        public final static Property DownloadPage = new Property(2, String.class, "downloadPage", false, "DOWNLOAD_PAGE");
        public final static Property DownloadAndroid = new Property(3, String.class, "downloadAndroid", false, "DOWNLOAD_ANDROID");
        public final static Property InviteCode = new Property(4, String.class, "inviteCode", false, "INVITE_CODE");
    }

    /**
     * One converter instance per DAO, used both when binding and when reading the appVersion
     * column.
     */
    private final AppVersionPropertyConverter appVersionConverter = new AppVersionPropertyConverter();

    public DataVersionDao(DaoConfig config) {
        super(config);
    }
    
    public DataVersionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true produces CREATE TABLE IF NOT EXISTS "DATA_VERSION" (...), while false gives a plain
        // CREATE that fails if the table already exists. No column is declared PRIMARY KEY, so
        // rows are told apart only by SQLite's hidden rowid.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DATA_VERSION\" (" + //
                "\"APP_VERSION\" TEXT," + // 0: appVersion
                "\"DATA_UPDATE_TIME\" INTEGER," + // 1: dataUpdateTime
                "\"DOWNLOAD_PAGE\" TEXT," + // 2: downloadPage
                "\"DOWNLOAD_ANDROID\" TEXT," + // 3: downloadAndroid
                "\"INVITE_CODE\" TEXT);"); // 4: inviteCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS "DATA_VERSION", which succeeds
        // even when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DATA_VERSION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DataVersion entity) {
        // clearBindings resets every parameter to NULL. A null field skipped below is therefore
        // stored as NULL rather than keeping the value bound for an earlier entity when the
        // statement is reused.
        stmt.clearBindings();
 
        AppVersion appVersion = entity.getAppVersion();
        if (appVersion != null) {
            // Bind indexes are one-based, so column ordinal 0 goes to index 1, and so on up to
            // inviteCode at index 5.
            stmt.bindString(1, appVersionConverter.convertToDatabaseValue(appVersion));
        }
 
        Date dataUpdateTime = entity.getDataUpdateTime();
        if (dataUpdateTime != null) {
            // Stored as milliseconds since the epoch, so new Date(1500) binds 1500.
            stmt.bindLong(2, dataUpdateTime.getTime());
        }
 
        String downloadPage = entity.getDownloadPage();
        if (downloadPage != null) {
            stmt.bindString(3, downloadPage);
        }
 
        String downloadAndroid = entity.getDownloadAndroid();
        if (downloadAndroid != null) {
            stmt.bindString(4, downloadAndroid);
        }
 
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(5, inviteCode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DataVersion entity) {
        // Same steps as the DatabaseStatement overload, for raw Android statements. Adding or
        // moving a column means changing both overloads identically.
        stmt.clearBindings();
 
        AppVersion appVersion = entity.getAppVersion();
        if (appVersion != null) {
            stmt.bindString(1, appVersionConverter.convertToDatabaseValue(appVersion));
        }
 
        Date dataUpdateTime = entity.getDataUpdateTime();
        if (dataUpdateTime != null) {
            stmt.bindLong(2, dataUpdateTime.getTime());
        }
 
        String downloadPage = entity.getDownloadPage();
        if (downloadPage != null) {
            stmt.bindString(3, downloadPage);
        }
 
        String downloadAndroid = entity.getDownloadAndroid();
        if (downloadAndroid != null) {
            stmt.bindString(4, downloadAndroid);
        }
 
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(5, inviteCode);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so this always yields null.
        return null;
    }    

    @Override
    public DataVersion readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor. With offset 3, downloadPage
        // comes from column 5. The isNull checks turn NULL columns into null fields; without them
        // getLong on a NULL time would return 0 and produce new Date(0).
        DataVersion entity = new DataVersion( //
            cursor.isNull(offset + 0) ? null : appVersionConverter.convertToEntityProperty(cursor.getString(offset + 0)), // appVersion
            cursor.isNull(offset + 1) ? null : new Date(cursor.getLong(offset + 1)), // dataUpdateTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // downloadPage
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // downloadAndroid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // inviteCode
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DataVersion entity, int offset) {
        // Refreshes an existing object in place, applying the same offset arithmetic and NULL
        // handling column by column.
        entity.setAppVersion(cursor.isNull(offset + 0) ? null : appVersionConverter.convertToEntityProperty(cursor.getString(offset + 0)));
        entity.setDataUpdateTime(cursor.isNull(offset + 1) ? null : new Date(cursor.getLong(offset + 1)));
        entity.setDownloadPage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDownloadAndroid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInviteCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(DataVersion entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(DataVersion entity) {
        return null;
    }

    @Override
    public boolean hasKey(DataVersion entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
