/*
 * Maps LanguageItem objects to the LANGUAGE_ITEM table and back for greenDAO's AbstractDao. The
 * table has no primary key. ID is an ordinary NOT NULL integer column, so the key type is Void and
 * every key method returns null or false. Rows are reached through queries built from the
 * Properties columns. SQLite's implicit rowid is never read here. Column order, Properties
 * ordinals and cursor offsets match, with statement parameters at ordinal plus one.
 */
package com.elvilix.pdmobile_hd.database.greendao.generated;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elvilix.pdmobile_hd.entity.LanguageItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 语言表
 */
public class LanguageItemDao extends AbstractDao<LanguageItem, Void> {

    public static final String TABLENAME = "LANGUAGE_ITEM";

    /**
     * Properties of entity LanguageItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary-key flag is false, so id is plain data and two rows may carry the same
         * value.
         */
        public final static Property Id = new Property(0, int.class, "id", false, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Status = new Property(2, int.class, "status", false, "STATUS");
        public final static Property UpdateTime = new Property(3, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property InviteCode = new Property(4, String.class, "inviteCode", false, "INVITE_CODE");
    }

    public LanguageItemDao(DaoConfig config) {
        super(config);
    }
    
    public LanguageItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With no PRIMARY KEY or UNIQUE column, inserting the same item twice produces two rows.
        db.execSQL("CREATE TABLE " + constraint + "\"LANGUAGE_ITEM\" (" + //
                "\"ID\" INTEGER NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"STATUS\" INTEGER NOT NULL ," + // 2: status
                "\"UPDATE_TIME\" TEXT," + // 3: updateTime
                "\"INVITE_CODE\" TEXT);"); // 4: inviteCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LANGUAGE_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LanguageItem entity) {
        // Statements can be reused, so clearing first makes the null Strings skipped below go in
        // as NULL rather than as a previous entity's values.
        stmt.clearBindings();
        // id and status are ints and always bound; status takes parameter 3 because name sits
        // between them at ordinal 1.
        stmt.bindLong(1, entity.getId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getStatus());
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(4, updateTime);
        }
 
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(5, inviteCode);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for the platform SQLiteStatement; both must bind
     * the same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LanguageItem entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getStatus());
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(4, updateTime);
        }
 
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(5, inviteCode);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Returns null without reading the cursor, as no column serves as key.
        return null;
    }    

    @Override
    public LanguageItem readEntity(Cursor cursor, int offset) {
        // id and status are read with getInt and no null check, which their NOT NULL columns back
        // up; the String fields map SQL NULL to null.
        LanguageItem entity = new LanguageItem( //
            cursor.getInt(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getInt(offset + 2), // status
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // updateTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // inviteCode
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LanguageItem entity, int offset) {
        // Overwrites all five fields, so a refresh leaves nothing from the instance's earlier
        // state.
        entity.setId(cursor.getInt(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStatus(cursor.getInt(offset + 2));
        entity.setUpdateTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInviteCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /**
     * The rowId SQLite assigned is discarded, and nothing in the entity records it.
     */
    @Override
    protected final Void updateKeyAfterInsert(LanguageItem entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(LanguageItem entity) {
        return null;
    }

    @Override
    public boolean hasKey(LanguageItem entity) {
        // Always false, so the base class never sees an instance as identified by a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
