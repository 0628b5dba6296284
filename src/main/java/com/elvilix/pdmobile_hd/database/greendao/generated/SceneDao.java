/*
 * Maps Scene objects to the SCENE table for greenDAO: bindValues writes an entity's fields into a
 * prepared statement, and readEntity builds or refreshes an entity from a cursor row. There is no
 * primary key, so the DAO is typed with Void and the key hooks always report none. All fields are
 * stored directly without converters; strings go to TEXT, while sort, status and publicScene go to
 * INTEGER columns. Property ordinal N, column N, bind index N+1 and cursor column offset+N all
 * name the same field.
 */
package com.elvilix.pdmobile_hd.database.greendao.generated;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elvilix.pdmobile_hd.entity.Scene;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 场景表
 */
public class SceneDao extends AbstractDao<Scene, Void> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "SCENE";

    /**
     * Properties of entity Scene.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is a non-key TEXT column, so the table does not enforce unique ids.
         */
        public final static Property Id = new Property(0, String.class, "id", false, "ID");
        public final static Property ClassifyId = new Property(1, String.class, "classifyId", false, "CLASSIFY_ID");
        public final static Property AuthorId = new Property(2, String.class, "authorId", false, "AUTHOR_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Thumb = new Property(4, String.class, "thumb", false, "THUMB");
        public final static Property Image = new Property(5, String.class, "image", false, "IMAGE");
        /**
         * RealHeight is kept as text, so SQL comparisons and ordering on it compare strings; for
         * example "100" sorts before "20".
         */
        public final static Property RealHeight = new Property(6, String.class, "realHeight", false, "REAL_HEIGHT");
        /**
         * Sort and Status are primitives, so they cannot be null and their columns are NOT NULL.
         */
        public final static Property Sort = new Property(7, int.class, "sort", false, "SORT");
        public final static Property Status = new Property(8, boolean.class, "status", false, "STATUS");
        public final static Property ShowAccountLevel = new Property(9, String.class, "showAccountLevel", false, "SHOW_ACCOUNT_LEVEL");
        public final static Property CreateTime = new Property(10, String.class, "createTime", false, "CREATE_TIME");
        public final static Property Update_time = new Property(11, String.class, "update_time", false, "UPDATE_TIME");
        public final static Property InviteCode = new Property(12, String.class, "inviteCode", false, "INVITE_CODE");
        /**
         * PublicScene is an Integer rather than an int, so unlike Sort it can be null, and its
         * column allows NULL.
         */
        public final static Property PublicScene = new Property(13, Integer.class, "publicScene", false, "PUBLIC_SCENE");
    }

    public SceneDao(DaoConfig config) {
        super(config);
    }
    
    public SceneDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Same prefix idiom as the other tables; with ifNotExists false the statement fails if
        // SCENE already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SORT and STATUS are the only NOT NULL columns and no column is a key, so duplicate rows
        // are allowed.
        db.execSQL("CREATE TABLE " + constraint + "\"SCENE\" (" + //
                "\"ID\" TEXT," + // 0: id
                "\"CLASSIFY_ID\" TEXT," + // 1: classifyId
                "\"AUTHOR_ID\" TEXT," + // 2: authorId
                "\"NAME\" TEXT," + // 3: name
                "\"THUMB\" TEXT," + // 4: thumb
                "\"IMAGE\" TEXT," + // 5: image
                "\"REAL_HEIGHT\" TEXT," + // 6: realHeight
                "\"SORT\" INTEGER NOT NULL ," + // 7: sort
                "\"STATUS\" INTEGER NOT NULL ," + // 8: status
                "\"SHOW_ACCOUNT_LEVEL\" TEXT," + // 9: showAccountLevel
                "\"CREATE_TIME\" TEXT," + // 10: createTime
                "\"UPDATE_TIME\" TEXT," + // 11: update_time
                "\"INVITE_CODE\" TEXT," + // 12: inviteCode
                "\"PUBLIC_SCENE\" INTEGER);"); // 13: publicScene
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCENE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Scene entity) {
        // Resets all slots first, since null fields are left unbound and would otherwise keep the
        // values of the previous entity.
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
        // Sort is always bound; the int widens without loss to the long that bindLong takes.
        stmt.bindLong(8, entity.getSort());
        // SQLite has no boolean type, so status is stored as 1 for true and 0 for false.
        stmt.bindLong(9, entity.getStatus() ? 1L: 0L);
 
        String showAccountLevel = entity.getShowAccountLevel();
        if (showAccountLevel != null) {
            stmt.bindString(10, showAccountLevel);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(11, createTime);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(12, update_time);
        }
 
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(13, inviteCode);
        }
 
        // Unboxed only when non-null: a null publicScene leaves the column NULL while 0 is stored
        // as 0, so the two stay distinct.
        Integer publicScene = entity.getPublicScene();
        if (publicScene != null) {
            stmt.bindLong(14, publicScene);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Scene entity) {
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
        stmt.bindLong(9, entity.getStatus() ? 1L: 0L);
 
        String showAccountLevel = entity.getShowAccountLevel();
        if (showAccountLevel != null) {
            stmt.bindString(10, showAccountLevel);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(11, createTime);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(12, update_time);
        }
 
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(13, inviteCode);
        }
 
        Integer publicScene = entity.getPublicScene();
        if (publicScene != null) {
            stmt.bindLong(14, publicScene);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Always null; there is no key column to read.
        return null;
    }    

    @Override
    public Scene readEntity(Cursor cursor, int offset) {
        // Argument order must match the Scene constructor. Sort and status are read without isNull
        // checks because their columns are NOT NULL, and status uses a nonzero test, so 1 gives
        // true, 0 gives false and a stored 2 would also give true.
        Scene entity = new Scene( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // classifyId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // authorId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // thumb
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // image
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // realHeight
            cursor.getInt(offset + 7), // sort
            cursor.getShort(offset + 8) != 0, // status
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // showAccountLevel
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // createTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // update_time
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // inviteCode
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13) // publicScene
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Scene entity, int offset) {
        // Refreshes an existing Scene in place with the same column mapping as the constructing
        // form, overwriting every field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setClassifyId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAuthorId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setThumb(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRealHeight(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSort(cursor.getInt(offset + 7));
        // Same nonzero test as in the constructing form: 0 reads as false and any other number as
        // true.
        entity.setStatus(cursor.getShort(offset + 8) != 0);
        entity.setShowAccountLevel(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCreateTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUpdate_time(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setInviteCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // The isNull check keeps a NULL publicScene as null instead of turning it into 0.
        entity.setPublicScene(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
     }
    
    /**
     * The rowid from the insert is discarded because Scene has no key field to hold it.
     */
    @Override
    protected final Void updateKeyAfterInsert(Scene entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(Scene entity) {
        // Null for every entity, including a null one.
        return null;
    }

    @Override
    public boolean hasKey(Scene entity) {
        // Always false, so no Scene is ever treated as having a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
