/*
 * Maps Element objects to the twelve-column ELEMENT table through greenDAO's AbstractDao, with no
 * key column. All values are stored as they are, with no converters. Text fields go into TEXT
 * columns, including the two time fields, which are kept as strings. sort and status are primitive
 * ints in NOT NULL INTEGER columns. Column order is shared by Properties, createTable, the two
 * bindValues methods and the two readEntity methods: a property's ordinal is its cursor offset,
 * and the ordinal plus one is its bind index. The key methods all report no key.
 */
package com.elvilix.pdmobile_hd.database.greendao.generated;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elvilix.pdmobile_hd.entity.Element;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 元素表
 */
public class ElementDao extends AbstractDao<Element, Void> {

    public static final String TABLENAME = "ELEMENT";

    /**
     * Properties of entity Element.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * ID is not marked as a key (fourth argument false), and its column has no constraint, so
         * rows with equal or null ids can coexist.
         */
        public final static Property Id = new Property(0, String.class, "id", false, "ID");
        public final static Property ClassifyId = new Property(1, String.class, "classifyId", false, "CLASSIFY_ID");
        public final static Property AuthorId = new Property(2, String.class, "authorId", false, "AUTHOR_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Thumb = new Property(4, String.class, "thumb", false, "THUMB");
        public final static Property Image = new Property(5, String.class, "image", false, "IMAGE");
        /**
         * REAL_HEIGHT holds text, not a number, so ordering or comparing it in SQL follows text
         * rules; for example, "10" sorts before "9".
         */
        public final static Property RealHeight = new Property(6, String.class, "realHeight", false, "REAL_HEIGHT");
        /**
         * Sort and Status are primitive ints backed by NOT NULL columns, so they are never null in
         * the entity or in the table.
         */
        public final static Property Sort = new Property(7, int.class, "sort", false, "SORT");
        public final static Property Status = new Property(8, int.class, "status", false, "STATUS");
        /**
         * Both time fields are plain strings; nothing in this DAO parses or checks their format.
         */
        public final static Property CreateTime = new Property(9, String.class, "createTime", false, "CREATE_TIME");
        /**
         * Update_time is the property name as it stands, and its column is UPDATE_TIME.
         */
        public final static Property Update_time = new Property(10, String.class, "update_time", false, "UPDATE_TIME");
        public final static Property InviteCode = new Property(11, String.class, "inviteCode", false, "INVITE_CODE");
    }

    public ElementDao(DaoConfig config) {
        super(config);
    }
    
    public ElementDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only SORT and STATUS are NOT NULL; each of the other ten columns stores NULL when its
        // field is null.
        db.execSQL("CREATE TABLE " + constraint + "\"ELEMENT\" (" + //
                "\"ID\" TEXT," + // 0: id
                "\"CLASSIFY_ID\" TEXT," + // 1: classifyId
                "\"AUTHOR_ID\" TEXT," + // 2: authorId
                "\"NAME\" TEXT," + // 3: name
                "\"THUMB\" TEXT," + // 4: thumb
                "\"IMAGE\" TEXT," + // 5: image
                "\"REAL_HEIGHT\" TEXT," + // 6: realHeight
                "\"SORT\" INTEGER NOT NULL ," + // 7: sort
                "\"STATUS\" INTEGER NOT NULL ," + // 8: status
                "\"CREATE_TIME\" TEXT," + // 9: createTime
                "\"UPDATE_TIME\" TEXT," + // 10: update_time
                "\"INVITE_CODE\" TEXT);"); // 11: inviteCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing ELEMENT table raises an SQL error instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ELEMENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Element entity) {
        // Cleared first so that skipped fields below bind as NULL instead of keeping values from
        // the previous entity on this reused statement.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String classifyId = entity.getClassifyId();
        if (classifyId != null) {
            stmt.bindString(2, classifyId);
        }
 
        String authorId = entity.getAuthorId();
        if (authorId != null) {
            stmt.bindString(3, authorId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String thumb = entity.getThumb();
        if (thumb != null) {
            stmt.bindString(5, thumb);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(6, image);
        }
 
        // realHeight at ordinal 6 binds at index 7, and a null value leaves index 7 unbound, so
        // the column stores NULL.
        String realHeight = entity.getRealHeight();
        if (realHeight != null) {
            stmt.bindString(7, realHeight);
        }
        // sort and status are bound on every call with no null check, since ints cannot be null; a
        // value of 0 is stored as 0, not NULL.
        stmt.bindLong(8, entity.getSort());
        stmt.bindLong(9, entity.getStatus());
 
        // createTime is bound as plain text, unlike ClientDao's Date fields, so its format is
        // whatever string the caller put in.
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(10, createTime);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(11, update_time);
        }
 
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(12, inviteCode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Element entity) {
        // Same binding as the DatabaseStatement form, for Android's SQLiteStatement; the twelve
        // indexes and the null checks must stay identical to it.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String classifyId = entity.getClassifyId();
        if (classifyId != null) {
            stmt.bindString(2, classifyId);
        }
 
        String authorId = entity.getAuthorId();
        if (authorId != null) {
            stmt.bindString(3, authorId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String thumb = entity.getThumb();
        if (thumb != null) {
            stmt.bindString(5, thumb);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(6, image);
        }
 
        String realHeight = entity.getRealHeight();
        if (realHeight != null) {
            stmt.bindString(7, realHeight);
        }
        stmt.bindLong(8, entity.getSort());
        stmt.bindLong(9, entity.getStatus());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(10, createTime);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(11, update_time);
        }
 
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(12, inviteCode);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Always null, because the ELEMENT table has no key column.
        return null;
    }    

    @Override
    public Element readEntity(Cursor cursor, int offset) {
        // With offset 0 the columns run from 0 to 11; with offset 5 they would run from 5 to 16.
        // SORT and STATUS at offset + 7 and offset + 8 are read without a NULL check because their
        // columns are NOT NULL.
        Element entity = new Element( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // classifyId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // authorId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // thumb
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // image
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // realHeight
            cursor.getInt(offset + 7), // sort
            cursor.getInt(offset + 8), // status
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // createTime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // update_time
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // inviteCode
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Element entity, int offset) {
        // Overwrites all twelve fields of an existing instance, using the same offsets as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setClassifyId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAuthorId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setThumb(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRealHeight(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // No NULL check is needed for sort and status, as in the constructor form; a stored 0
        // reads back as 0.
        entity.setSort(cursor.getInt(offset + 7));
        entity.setStatus(cursor.getInt(offset + 8));
        entity.setCreateTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUpdate_time(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setInviteCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /**
     * No key field exists to update after insert, so the row id is discarded.
     */
    @Override
    protected final Void updateKeyAfterInsert(Element entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /**
     * No Element has a key, so key-based load, update and delete in the base class have nothing to
     * work with.
     */
    @Override
    public Void getKey(Element entity) {
        return null;
    }

    /**
     * Always false, consistent with getKey returning null.
     */
    @Override
    public boolean hasKey(Element entity) {
        return false;
    }

    /**
     * Returning true lets the base class refill existing instances through the three-argument
     * readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
