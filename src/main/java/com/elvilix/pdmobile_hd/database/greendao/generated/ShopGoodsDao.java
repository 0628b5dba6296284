/*
 * Maps ShopGoods objects to rows of the SHOP_GOODS table for greenDAO. The table has no primary
 * key, so the key type is Void and every key method returns null or false. Writes go through
 * bindValues and reads go through the two readEntity variants. The Properties ordinal, the CREATE
 * TABLE column, the statement parameter (ordinal plus one) and the cursor column (offset plus
 * ordinal) must all agree. Only price and count are NOT NULL; the eight String fields become NULL
 * when absent.
 */
package com.elvilix.pdmobile_hd.database.greendao.generated;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elvilix.pdmobile_hd.entity.ShopGoods;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 商品表
 */
public class ShopGoodsDao extends AbstractDao<ShopGoods, Void> {

    /**
     * Table name used, quoted, in the create and drop statements below.
     */
    public static final String TABLENAME = "SHOP_GOODS";

    /**
     * Properties of entity ShopGoods.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is a plain nullable TEXT column and is not a key (the false argument), so nothing in
         * the schema stops two rows from sharing an id or having none.
         */
        public final static Property Id = new Property(0, String.class, "id", false, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Spec = new Property(2, String.class, "spec", false, "SPEC");
        /**
         * Price is a float in a REAL column, bound as a double and read back with getFloat.
         */
        public final static Property Price = new Property(3, float.class, "price", false, "PRICE");
        public final static Property Count = new Property(4, int.class, "count", false, "COUNT");
        public final static Property Code = new Property(5, String.class, "code", false, "CODE");
        public final static Property DeviceId = new Property(6, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property LanguageId = new Property(7, String.class, "languageId", false, "LANGUAGE_ID");
        public final static Property CreateTime = new Property(8, String.class, "createTime", false, "CREATE_TIME");
        public final static Property InviteCode = new Property(9, String.class, "inviteCode", false, "INVITE_CODE");
    }

    public ShopGoodsDao(DaoConfig config) {
        super(config);
    }
    
    public ShopGoodsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS turns a repeated create into a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With no PRIMARY KEY clause, rows are identified only by SQLite's implicit rowid, which
        // this DAO never reads or stores.
        db.execSQL("CREATE TABLE " + constraint + "\"SHOP_GOODS\" (" + //
                "\"ID\" TEXT," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"SPEC\" TEXT," + // 2: spec
                "\"PRICE\" REAL NOT NULL ," + // 3: price
                "\"COUNT\" INTEGER NOT NULL ," + // 4: count
                "\"CODE\" TEXT," + // 5: code
                "\"DEVICE_ID\" TEXT," + // 6: deviceId
                "\"LANGUAGE_ID\" TEXT," + // 7: languageId
                "\"CREATE_TIME\" TEXT," + // 8: createTime
                "\"INVITE_CODE\" TEXT);"); // 9: inviteCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, execSQL fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHOP_GOODS\"";
        db.execSQL(sql);
    }

    /**
     * Binds the ten fields to parameters 1 to 10. For example, price (ordinal 3) goes to parameter
     * 4 as a double, and count (ordinal 4) goes to parameter 5 as a long.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ShopGoods entity) {
        // Cleared first, so a null field leaves its parameter NULL instead of a value left over
        // from an earlier use of the statement.
        stmt.clearBindings();
 
        // The id is an ordinary String column here, bound like the other text fields and skipped
        // when null.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String spec = entity.getSpec();
        if (spec != null) {
            stmt.bindString(3, spec);
        }
        // price and count are always bound because their columns are NOT NULL; a zero is stored as
        // 0, not NULL.
        stmt.bindDouble(4, entity.getPrice());
        stmt.bindLong(5, entity.getCount());
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(6, code);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(7, deviceId);
        }
 
        String languageId = entity.getLanguageId();
        if (languageId != null) {
            stmt.bindString(8, languageId);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(9, createTime);
        }
 
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(10, inviteCode);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement, and the two must be
     * kept identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ShopGoods entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String spec = entity.getSpec();
        if (spec != null) {
            stmt.bindString(3, spec);
        }
        stmt.bindDouble(4, entity.getPrice());
        stmt.bindLong(5, entity.getCount());
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(6, code);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(7, deviceId);
        }
 
        String languageId = entity.getLanguageId();
        if (languageId != null) {
            stmt.bindString(8, languageId);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(9, createTime);
        }
 
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(10, inviteCode);
        }
    }

    /**
     * With no key column, the key read from any row is null.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Builds a ShopGoods from the ten columns starting at offset. NULL text columns become null,
     * and the argument order must match the constructor's parameters.
     */
    @Override
    public ShopGoods readEntity(Cursor cursor, int offset) {
        ShopGoods entity = new ShopGoods( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // spec
            cursor.getFloat(offset + 3), // price
            cursor.getInt(offset + 4), // count
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // code
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // deviceId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // languageId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // createTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // inviteCode
        );
        return entity;
    }
     
    /**
     * Refills an existing instance field by field from the same column layout, with the same null
     * handling.
     */
    @Override
    public void readEntity(Cursor cursor, ShopGoods entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSpec(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPrice(cursor.getFloat(offset + 3));
        entity.setCount(cursor.getInt(offset + 4));
        entity.setCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDeviceId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLanguageId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreateTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setInviteCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /**
     * There is nothing to copy back after insert: the SQLite row id has no matching field, so it
     * is dropped and null is returned.
     */
    @Override
    protected final Void updateKeyAfterInsert(ShopGoods entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /**
     * Always null, whatever the id field holds.
     */
    @Override
    public Void getKey(ShopGoods entity) {
        return null;
    }

    /**
     * Always false, even for an entity whose id field is set, since that field is not a key.
     */
    @Override
    public boolean hasKey(ShopGoods entity) {
        return false;
    }

    /**
     * Reports the entity as modifiable even though no key is ever written back to it.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
