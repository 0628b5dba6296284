/*
 * Stores CustomMenu objects in the CUSTOM_MENU table through greenDAO's AbstractDao, with no key
 * column. On write, a CustomMenuItemListPropertyConverter turns the items list into a single TEXT
 * value, and on read the same instance parses it back. showState is a primitive int in a NOT NULL
 * column, so it is always written. Column order in Properties, createTable, bindValues and
 * readEntity must agree. Because every key method yields null or false, the base class's key-based
 * load, update and delete have no key to use for this type.
 */
package com.elvilix.pdmobile_hd.database.greendao.generated;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elvilix.pdmobile_hd.database.greendao.converter.CustomMenuItemListPropertyConverter;
import com.elvilix.pdmobile_hd.entity.CustomMenu;
import com.elvilix.pdmobile_hd.entity.CustomMenuItem;

import java.util.ArrayList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 自定义菜单表
 */
public class CustomMenuDao extends AbstractDao<CustomMenu, Void> {

    public static final String TABLENAME = "CUSTOM_MENU";

    /**
     * Properties of entity CustomMenu.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Title = new Property(0, String.class, "title", false, "TITLE");
        public final static Property Icon = new Property(1, String.class, "icon", false, "ICON");
        /**
         * Declared as String because the ITEMS column holds the converter's text form, not the
         * ArrayList the entity exposes.
         */
        public final static Property Items = new Property(2, String.class, "items", false, "ITEMS");
        /**
         * int.class has no null state, and SHOW_STATE is created NOT NULL to match.
         */
        public final static Property ShowState = new Property(3, int.class, "showState", false, "SHOW_STATE");
        public final static Property InviteCode = new Property(4, String.class, "inviteCode", false, "INVITE_CODE");
        public final static Property LanguageId = new Property(5, String.class, "languageId", false, "LANGUAGE_ID");
    }

    /**
     * One converter instance serves every read and write in this DAO, so items survive a save and
     * reload only if convertToEntityProperty undoes convertToDatabaseValue.
     */
    private final CustomMenuItemListPropertyConverter itemsConverter = new CustomMenuItemListPropertyConverter();

    public CustomMenuDao(DaoConfig config) {
        super(config);
    }
    
    public CustomMenuDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // There is no PRIMARY KEY clause, so SQLite's hidden rowid is the only row identity, and
        // this DAO never reads it.
        db.execSQL("CREATE TABLE " + constraint + "\"CUSTOM_MENU\" (" + //
                "\"TITLE\" TEXT," + // 0: title
                "\"ICON\" TEXT," + // 1: icon
                "\"ITEMS\" TEXT," + // 2: items
                "\"SHOW_STATE\" INTEGER NOT NULL ," + // 3: showState
                "\"INVITE_CODE\" TEXT," + // 4: inviteCode
                "\"LANGUAGE_ID\" TEXT);"); // 5: languageId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUSTOM_MENU\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CustomMenu entity) {
        // Cleared so that fields skipped below bind as NULL rather than as the previous entity's
        // values.
        stmt.clearBindings();
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(2, icon);
        }
 
        ArrayList<CustomMenuItem> items = entity.getItems();
        // A null list stores NULL and the converter is not called; an empty list still goes
        // through the converter.
        if (items != null) {
            stmt.bindString(3, itemsConverter.convertToDatabaseValue(items));
        }
        // No null check: showState is a primitive and is bound as a long on every call, so 2 binds
        // as 2 and 0 binds as 0, never NULL.
        stmt.bindLong(4, entity.getShowState());
 
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(5, inviteCode);
        }
 
        String languageId = entity.getLanguageId();
        if (languageId != null) {
            stmt.bindString(6, languageId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CustomMenu entity) {
        // Mirrors the DatabaseStatement form for Android's SQLiteStatement; both forms must keep
        // the same indexes and converter use.
        stmt.clearBindings();
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(2, icon);
        }
 
        ArrayList<CustomMenuItem> items = entity.getItems();
        if (items != null) {
            stmt.bindString(3, itemsConverter.convertToDatabaseValue(items));
        }
        stmt.bindLong(4, entity.getShowState());
 
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(5, inviteCode);
        }
 
        String languageId = entity.getLanguageId();
        if (languageId != null) {
            stmt.bindString(6, languageId);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Always null: with no key column, nothing is read from the cursor.
        return null;
    }    

    @Override
    public CustomMenu readEntity(Cursor cursor, int offset) {
        // offset marks where these six columns start. ITEMS at offset + 2 is passed to the
        // converter only when it is not NULL. SHOW_STATE at offset + 3 is read without a NULL
        // check because its column is NOT NULL.
        CustomMenu entity = new CustomMenu( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // title
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // icon
            cursor.isNull(offset + 2) ? null : itemsConverter.convertToEntityProperty(cursor.getString(offset + 2)), // items
            cursor.getInt(offset + 3), // showState
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // inviteCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // languageId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CustomMenu entity, int offset) {
        entity.setTitle(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIcon(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // As in the constructor form, a NULL ITEMS column sets items to null instead of calling
        // the converter.
        entity.setItems(cursor.isNull(offset + 2) ? null : itemsConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setShowState(cursor.getInt(offset + 3));
        entity.setInviteCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLanguageId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /**
     * Nothing is copied back after insert; the row id the insert produced is dropped.
     */
    @Override
    protected final Void updateKeyAfterInsert(CustomMenu entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /**
     * No CustomMenu ever has a key, so the base class cannot find, update or delete one by key.
     */
    @Override
    public Void getKey(CustomMenu entity) {
        return null;
    }

    @Override
    public boolean hasKey(CustomMenu entity) {
        // Always false, whatever the entity holds, consistent with getKey returning null.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class fill existing instances through the three-argument
        // readEntity.
        return true;
    }
    
}
