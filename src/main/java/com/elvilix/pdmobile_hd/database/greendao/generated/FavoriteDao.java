/*
 * Maps Favorite objects to rows of the FAVORITE table and back for greenDAO's AbstractDao, which
 * calls these methods when it inserts, loads, refreshes or deletes. Each Properties ordinal is
 * also the column's position in the CREATE TABLE list and its cursor offset in readEntity; plus
 * one, it is the column's statement parameter index. All of these must stay in step. The Product
 * object is stored as TEXT through productConverter in both directions. The INTEGER PRIMARY KEY
 * _id gives each row a numeric key, which is copied back into the entity after insert.
 */
package com.elvilix.pdmobile_hd.database.greendao.generated;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elvilix.pdmobile_hd.database.greendao.converter.ProductPropertyConverter;
import com.elvilix.pdmobile_hd.entity.Favorite;
import com.elvilix.pdmobile_hd.entity.Product;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 收藏表
 */
public class FavoriteDao extends AbstractDao<Favorite, Long> {

    public static final String TABLENAME = "FAVORITE";

    /**
     * Properties of entity Favorite.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ProductId = new Property(1, long.class, "productId", false, "PRODUCT_ID");
        /**
         * Typed String because the column holds productConverter's text form of the Product, while
         * the entity field is a Product.
         */
        public final static Property Product = new Property(2, String.class, "product", false, "PRODUCT");
        public final static Property InviteCode = new Property(3, String.class, "inviteCode", false, "INVITE_CODE");
        public final static Property UpdateTime = new Property(4, String.class, "updateTime", false, "UPDATE_TIME");
    }

    /**
     * One converter instance serves both writing in bindValues and reading in readEntity, so what
     * one direction writes is what the other parses.
     */
    private final ProductPropertyConverter productConverter = new ProductPropertyConverter();

    public FavoriteDao(DaoConfig config) {
        super(config);
    }
    
    public FavoriteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement leaves an existing FAVORITE table and its rows
        // untouched instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FAVORITE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PRODUCT_ID\" INTEGER NOT NULL ," + // 1: productId
                "\"PRODUCT\" TEXT," + // 2: product
                "\"INVITE_CODE\" TEXT," + // 3: inviteCode
                "\"UPDATE_TIME\" TEXT);"); // 4: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FAVORITE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Favorite entity) {
        // Statements can be reused across entities, so clearing first makes every parameter
        // skipped below for a null field go in as NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, and SQLite then picks a new rowid for the INTEGER
        // PRIMARY KEY column; a preset id is stored as given, so a duplicate fails a plain insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // productId is a primitive long and always bound, so the NOT NULL column never receives
        // NULL from this method.
        stmt.bindLong(2, entity.getProductId());
 
        Product product = entity.getProduct();
        if (product != null) {
            stmt.bindString(3, productConverter.convertToDatabaseValue(product));
        }
 
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(4, inviteCode);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(5, updateTime);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload above, for the platform SQLiteStatement
     * type; any column change has to be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Favorite entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getProductId());
 
        Product product = entity.getProduct();
        if (product != null) {
            stmt.bindString(3, productConverter.convertToDatabaseValue(product));
        }
 
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(4, inviteCode);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(5, updateTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset+0; a NULL there becomes a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Favorite readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's order, which matches the column ordinals; offset
        // shifts them all when this entity's columns do not start at column 0, e.g. offset 3 reads
        // id from column 3 and updateTime from column 7.
        Favorite entity = new Favorite( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // productId
            cursor.isNull(offset + 2) ? null : productConverter.convertToEntityProperty(cursor.getString(offset + 2)), // product
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // inviteCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // updateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Favorite entity, int offset) {
        // Overwrites every field of an existing instance, setting nullable ones to null when their
        // column is NULL, so no stale value survives a refresh.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProductId(cursor.getLong(offset + 1));
        entity.setProduct(cursor.isNull(offset + 2) ? null : productConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setInviteCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpdateTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Favorite entity, long rowId) {
        // Because _id is the rowid, the rowid is the key: inserting with id null where SQLite
        // assigns rowid 12 sets the entity's id to 12 and returns 12.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Favorite entity) {
        // Null-safe: a null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Favorite entity) {
        // An entity whose id is still null counts as having no key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
