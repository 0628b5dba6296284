/*
 * Maps LanguageSystemField objects to the LANGUAGE_SYSTEM_FIELD table and back for greenDAO's
 * AbstractDao, keyed by the text ID column. Writes go through bindValues, which turns each field
 * into a statement parameter at its Properties ordinal plus one. Reads go through readEntity,
 * which takes the same fields from cursor columns at offset plus ordinal. The caller supplies the
 * key, not SQLite, so after insert the entity's own id is returned unchanged and the rowid is
 * ignored. Only errorCode is a primitive in a NOT NULL column; every other column may hold NULL.
 */
package com.elvilix.pdmobile_hd.database.greendao.generated;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elvilix.pdmobile_hd.entity.LanguageSystemField;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 语言系统字段表
 */
public class LanguageSystemFieldDao extends AbstractDao<LanguageSystemField, String> {

    public static final String TABLENAME = "LANGUAGE_SYSTEM_FIELD";

    /**
     * Properties of entity LanguageSystemField.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property flagged as primary key, and its String type makes String the
         * DAO's key type.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property CategoryId = new Property(1, String.class, "categoryId", false, "CATEGORY_ID");
        public final static Property LanguageId = new Property(2, String.class, "languageId", false, "LANGUAGE_ID");
        public final static Property Mark = new Property(3, String.class, "mark", false, "MARK");
        public final static Property FieldName = new Property(4, String.class, "fieldName", false, "FIELD_NAME");
        public final static Property ErrorCode = new Property(5, int.class, "errorCode", false, "ERROR_CODE");
        public final static Property UpdateTime = new Property(6, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property InviteCode = new Property(7, String.class, "inviteCode", false, "INVITE_CODE");
    }

    public LanguageSystemFieldDao(DaoConfig config) {
        super(config);
    }
    
    public LanguageSystemFieldDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY and so is not the rowid: a plain insert with an ID already
        // present fails the uniqueness check, and the rowid stays separate from the key.
        db.execSQL("CREATE TABLE " + constraint + "\"LANGUAGE_SYSTEM_FIELD\" (" + //
                "\"ID\" TEXT PRIMARY KEY ," + // 0: id
                "\"CATEGORY_ID\" TEXT," + // 1: categoryId
                "\"LANGUAGE_ID\" TEXT," + // 2: languageId
                "\"MARK\" TEXT," + // 3: mark
                "\"FIELD_NAME\" TEXT," + // 4: fieldName
                "\"ERROR_CODE\" INTEGER NOT NULL ," + // 5: errorCode
                "\"UPDATE_TIME\" TEXT," + // 6: updateTime
                "\"INVITE_CODE\" TEXT);"); // 7: inviteCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LANGUAGE_SYSTEM_FIELD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LanguageSystemField entity) {
        // Statements can be reused, so clearing first makes each field skipped below for being
        // null go in as NULL instead of a previous entity's value.
        stmt.clearBindings();
 
        // A null id is left unbound and so written as NULL; the column has no NOT NULL, and such
        // an entity reports false from hasKey.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(2, categoryId);
        }
 
        String languageId = entity.getLanguageId();
        if (languageId != null) {
            stmt.bindString(3, languageId);
        }
 
        String mark = entity.getMark();
        if (mark != null) {
            stmt.bindString(4, mark);
        }
 
        String fieldName = entity.getFieldName();
        if (fieldName != null) {
            stmt.bindString(5, fieldName);
        }
        // errorCode is an int widened by bindLong and always bound; parameter 6 matches its
        // ordinal 5.
        stmt.bindLong(6, entity.getErrorCode());
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(7, updateTime);
        }
 
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(8, inviteCode);
        }
    }

    /**
     * Same bindings for the platform SQLiteStatement; the two overloads must keep identical
     * indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LanguageSystemField entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(2, categoryId);
        }
 
        String languageId = entity.getLanguageId();
        if (languageId != null) {
            stmt.bindString(3, languageId);
        }
 
        String mark = entity.getMark();
        if (mark != null) {
            stmt.bindString(4, mark);
        }
 
        String fieldName = entity.getFieldName();
        if (fieldName != null) {
            stmt.bindString(5, fieldName);
        }
        stmt.bindLong(6, entity.getErrorCode());
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(7, updateTime);
        }
 
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(8, inviteCode);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the text in column offset+0, or null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public LanguageSystemField readEntity(Cursor cursor, int offset) {
        // The seven String columns map SQL NULL to null, while errorCode uses getInt with no null
        // check, relying on its NOT NULL column; with offset 2, id comes from column 2 and
        // inviteCode from column 9.
        LanguageSystemField entity = new LanguageSystemField( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // categoryId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // languageId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mark
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fieldName
            cursor.getInt(offset + 5), // errorCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // updateTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // inviteCode
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LanguageSystemField entity, int offset) {
        // Overwrites all eight fields, so a refresh clears any field whose column is now NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCategoryId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLanguageId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMark(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFieldName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setErrorCode(cursor.getInt(offset + 5));
        entity.setUpdateTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setInviteCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final String updateKeyAfterInsert(LanguageSystemField entity, long rowId) {
        // Returns the caller-set id and ignores rowId because the text key is not the rowid;
        // inserting an entity with id a1 yields key a1 whatever rowid SQLite chose, and a null id
        // yields a null key.
        return entity.getId();
    }
    
    @Override
    public String getKey(LanguageSystemField entity) {
        // Null-safe: a null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LanguageSystemField entity) {
        // An entity with a null id has no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
