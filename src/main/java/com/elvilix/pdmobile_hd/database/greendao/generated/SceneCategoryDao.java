/*
 * Maps SceneCategory objects to rows of the SCENE_CATEGORY table for greenDAO, binding fields into
 * prepared statements and rebuilding entities from cursor rows. The table has no primary key, so
 * the DAO is typed with Void as its key and reports no key for any entity. Property ordinal N,
 * column N, bind index N+1 and cursor column offset+N all refer to the same field. The two list
 * fields are flattened into TEXT columns by converters held by this DAO and parsed back on reads.
 */
package com.elvilix.pdmobile_hd.database.greendao.generated;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elvilix.pdmobile_hd.database.greendao.converter.SceneCategoryListPropertyConverter;
import com.elvilix.pdmobile_hd.database.greendao.converter.StringListPropertyConverter;
import com.elvilix.pdmobile_hd.entity.SceneCategory;

import java.util.ArrayList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 场景分类表
 */
public class SceneCategoryDao extends AbstractDao<SceneCategory, Void> {

    /**
     * Must equal the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "SCENE_CATEGORY";

    /**
     * Properties of entity SceneCategory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is not flagged as a primary key and maps to a plain TEXT column named ID, so it is
         * stored as ordinary data.
         */
        public final static Property Id = new Property(0, String.class, "id", false, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property LanguageId = new Property(2, String.class, "languageId", false, "LANGUAGE_ID");
        public final static Property InviteCode = new Property(3, String.class, "inviteCode", false, "INVITE_CODE");
        /**
         * SubList and SubCategoryIds are declared String because that is their stored column type;
         * the entity holds lists that the converters translate.
         */
        public final static Property SubList = new Property(4, String.class, "subList", false, "SUB_LIST");
        public final static Property SubCategoryIds = new Property(5, String.class, "subCategoryIds", false, "SUB_CATEGORY_IDS");
    }

    /**
     * subListConverter stores the nested child categories inside the parent's SUB_LIST column as
     * one string, so children are not separate rows; subCategoryIdsConverter does the same for a
     * list of id strings.
     */
    private final SceneCategoryListPropertyConverter subListConverter = new SceneCategoryListPropertyConverter();
    private final StringListPropertyConverter subCategoryIdsConverter = new StringListPropertyConverter();

    public SceneCategoryDao(DaoConfig config) {
        super(config);
    }
    
    public SceneCategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column has PRIMARY KEY, UNIQUE or NOT NULL, so the same ID can be inserted twice and
        // produce two rows, and any column may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SCENE_CATEGORY\" (" + //
                "\"ID\" TEXT," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"LANGUAGE_ID\" TEXT," + // 2: languageId
                "\"INVITE_CODE\" TEXT," + // 3: inviteCode
                "\"SUB_LIST\" TEXT," + // 4: subList
                "\"SUB_CATEGORY_IDS\" TEXT);"); // 5: subCategoryIds
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCENE_CATEGORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SceneCategory entity) {
        // Clearing first means fields skipped for being null end up NULL instead of keeping the
        // value bound for the previous entity.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String languageId = entity.getLanguageId();
        if (languageId != null) {
            stmt.bindString(3, languageId);
        }
 
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(4, inviteCode);
        }
 
        // A null list leaves the column NULL, while an empty list still passes through the
        // converter and is stored as the string it returns, so the two cases stay distinct.
        ArrayList<SceneCategory> subList = entity.getSubList();
        if (subList != null) {
            stmt.bindString(5, subListConverter.convertToDatabaseValue(subList));
        }
 
        ArrayList<String> subCategoryIds = entity.getSubCategoryIds();
        if (subCategoryIds != null) {
            stmt.bindString(6, subCategoryIdsConverter.convertToDatabaseValue(subCategoryIds));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SceneCategory entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String languageId = entity.getLanguageId();
        if (languageId != null) {
            stmt.bindString(3, languageId);
        }
 
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(4, inviteCode);
        }
 
        ArrayList<SceneCategory> subList = entity.getSubList();
        if (subList != null) {
            stmt.bindString(5, subListConverter.convertToDatabaseValue(subList));
        }
 
        ArrayList<String> subCategoryIds = entity.getSubCategoryIds();
        if (subCategoryIds != null) {
            stmt.bindString(6, subCategoryIdsConverter.convertToDatabaseValue(subCategoryIds));
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Always null, whatever the cursor holds, since no column serves as a key.
        return null;
    }    

    @Override
    public SceneCategory readEntity(Cursor cursor, int offset) {
        // Argument order must match the SceneCategory constructor; NULL columns become null fields
        // and never reach a converter.
        SceneCategory entity = new SceneCategory( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // languageId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // inviteCode
            cursor.isNull(offset + 4) ? null : subListConverter.convertToEntityProperty(cursor.getString(offset + 4)), // subList
            cursor.isNull(offset + 5) ? null : subCategoryIdsConverter.convertToEntityProperty(cursor.getString(offset + 5)) // subCategoryIds
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SceneCategory entity, int offset) {
        // Refreshes an existing entity in place with the same column mapping as the constructing
        // form, overwriting every field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLanguageId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setInviteCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSubList(cursor.isNull(offset + 4) ? null : subListConverter.convertToEntityProperty(cursor.getString(offset + 4)));
        entity.setSubCategoryIds(cursor.isNull(offset + 5) ? null : subCategoryIdsConverter.convertToEntityProperty(cursor.getString(offset + 5)));
     }
    
    /**
     * The rowid SQLite reports after an insert is ignored and nothing is written to the entity,
     * because there is no key field to receive it.
     */
    @Override
    protected final Void updateKeyAfterInsert(SceneCategory entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(SceneCategory entity) {
        // Null for every entity, including a null one.
        return null;
    }

    @Override
    public boolean hasKey(SceneCategory entity) {
        // Always false, so no SceneCategory is ever treated as having a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
