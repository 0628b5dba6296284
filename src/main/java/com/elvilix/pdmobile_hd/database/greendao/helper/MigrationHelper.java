/*
 * Rebuilds greenDAO tables to a new schema while keeping their rows, in four passes over the given
 * DAO classes that must run in this order: copy each existing table into a temporary table, drop
 * every table, create every table from its DAO, then copy the shared columns back. Table names
 * come from DaoConfig, and each DAO's static dropTable and createTable are called by reflection. A
 * DAO whose table did not exist before gets only its new empty table.
 */
package com.elvilix.pdmobile_hd.database.greendao.helper;

import android.database.Cursor;
import android.util.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库升级时迁移表：旧数据先复制到临时表，按新结构重建表后，再把两边共有的列复制回来
 */
public class MigrationHelper {

    private static final String TAG = "MigrationHelper";
    private static final String TEMP_SUFFIX = "_TEMP";

    /**
     * Lazily created under the class lock; the helper keeps no other state.
     */
    private static MigrationHelper sInstance;

    public static synchronized MigrationHelper getInstance() {
        if (sInstance == null) {
            sInstance = new MigrationHelper();
        }
        return sInstance;
    }

    @SafeVarargs
    public final void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String tableName = new DaoConfig(db, daoClass).tablename;
            // Only tables already in the main schema are saved; new tables get no temporary copy,
            // so restoreData returns early for them.
            if (!tableExists(db, false, tableName)) {
                continue;
            }
            String tempTableName = tableName + TEMP_SUFFIX;
            // Removes a leftover copy with the same name so the CREATE below cannot fail.
            db.execSQL("DROP TABLE IF EXISTS \"" + tempTableName + "\"");
            db.execSQL("CREATE TEMPORARY TABLE \"" + tempTableName + "\" AS SELECT * FROM \"" + tableName + "\"");
        }
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            // True asks dropTable for IF EXISTS; every drop finishes before any create.
            invokeTableMethod(db, daoClass, "dropTable", true);
        }
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            // False means no IF NOT EXISTS, which cannot fail here because the table was just
            // dropped.
            invokeTableMethod(db, daoClass, "createTable", false);
        }
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            restoreData(db, new DaoConfig(db, daoClass).tablename);
        }
    }

    /**
     * Copies the columns the old and new tables share. A new NOT NULL column that the old table
     * lacks gets 0.
     */
    private void restoreData(Database db, String tableName) {
        String tempTableName = tableName + TEMP_SUFFIX;
        if (!tableExists(db, true, tempTableName)) {
            return;
        }
        List<String> tempColumns = new ArrayList<>();
        Cursor cursor = db.rawQuery("PRAGMA temp.table_info(\"" + tempTableName + "\")", null);
        try {
            while (cursor.moveToNext()) {
                tempColumns.add(cursor.getString(cursor.getColumnIndex("name")));
            }
        } finally {
            cursor.close();
        }
        StringBuilder columns = new StringBuilder();
        StringBuilder values = new StringBuilder();
        // Walks the new table's columns, and names are matched exactly, case included. Example:
        // with an old copy of ID, NAME, OLD and a new table of ID, NAME, AGE NOT NULL, NOTE, the
        // statement becomes INSERT INTO T (ID,NAME,AGE) SELECT ID,NAME,0 FROM T_TEMP; OLD is lost
        // and NOTE takes its default.
        cursor = db.rawQuery("PRAGMA main.table_info(\"" + tableName + "\")", null);
        try {
            while (cursor.moveToNext()) {
                String column = cursor.getString(cursor.getColumnIndex("name"));
                boolean notNull = cursor.getInt(cursor.getColumnIndex("notnull")) == 1;
                String value;
                if (tempColumns.contains(column)) {
                    value = "\"" + column + "\"";
                } else if (notNull) {
                    value = "0";
                } else {
                    continue;
                }
                if (columns.length() > 0) {
                    columns.append(",");
                    values.append(",");
                }
                columns.append("\"").append(column).append("\"");
                values.append(value);
            }
        } finally {
            cursor.close();
        }
        // With no matching column no rows are copied, but the copy is still dropped.
        if (columns.length() > 0) {
            db.execSQL("INSERT INTO \"" + tableName + "\" (" + columns + ") SELECT " + values
                    + " FROM \"" + tempTableName + "\"");
        }
        db.execSQL("DROP TABLE \"" + tempTableName + "\"");
        Log.i(TAG, "Migrated table " + tableName);
    }

    private boolean tableExists(Database db, boolean temporary, String tableName) {
        String master = temporary ? "sqlite_temp_master" : "sqlite_master";
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + master + " WHERE type = ? AND name = ?",
                new String[]{"table", tableName});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * getMethod finds a public static method taking (Database, boolean), hence the null receiver;
     * any failure, a missing method included, is rethrown as DaoException and stops migrate.
     */
    private void invokeTableMethod(Database db, Class<? extends AbstractDao<?, ?>> daoClass,
                                   String methodName, boolean flag) {
        try {
            daoClass.getMethod(methodName, Database.class, boolean.class).invoke(null, db, flag);
        } catch (Exception e) {
            throw new DaoException("Could not call " + methodName + " of " + daoClass.getSimpleName(), e);
        }
    }
}
