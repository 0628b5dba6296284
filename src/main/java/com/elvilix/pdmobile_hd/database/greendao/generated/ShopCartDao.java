/*
 * Maps ShopCart objects to rows of the SHOP_CART table for greenDAO. The base AbstractDao calls
 * bindValues to fill insert and update statements, and readEntity to build or refill objects from
 * cursor rows. It also calls the key methods to track the auto-assigned Long id. Each column
 * appears in four places that must stay in the same order: the Properties ordinal, the CREATE
 * TABLE list, the 1-based statement parameter (ordinal plus one) and the cursor column (offset
 * plus ordinal). Absent object fields are written as NULL, primitive fields fill NOT NULL columns,
 * and booleans are stored as the integers 1 or 0.
 */
package com.elvilix.pdmobile_hd.database.greendao.generated;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elvilix.pdmobile_hd.entity.ShopCart;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 购物车表
 */
public class ShopCartDao extends AbstractDao<ShopCart, Long> {

    /**
     * Table name as it appears, quoted, in the SQL literals of createTable and dropTable; changing
     * this constant alone does not change those statements.
     */
    public static final String TABLENAME = "SHOP_CART";

    /**
     * Properties of entity ShopCart.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key (the true argument). It maps to the _id column,
         * not ID, and is a boxed Long, so null can stand for a row not yet inserted.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ProductId = new Property(1, long.class, "productId", false, "PRODUCT_ID");
        public final static Property ProductName = new Property(2, String.class, "productName", false, "PRODUCT_NAME");
        public final static Property ProductParams = new Property(3, String.class, "productParams", false, "PRODUCT_PARAMS");
        public final static Property Cover = new Property(4, String.class, "cover", false, "COVER");
        /**
         * Price is a float field in a REAL column: it is written through bindDouble and read back
         * with getFloat, so it round-trips at float precision.
         */
        public final static Property Price = new Property(5, float.class, "price", false, "PRICE");
        public final static Property Count = new Property(6, int.class, "count", false, "COUNT");
        public final static Property SpecId = new Property(7, String.class, "specId", false, "SPEC_ID");
        public final static Property SpecDesc = new Property(8, String.class, "specDesc", false, "SPEC_DESC");
        public final static Property Remark = new Property(9, String.class, "remark", false, "REMARK");
        public final static Property ClientId = new Property(10, String.class, "clientId", false, "CLIENT_ID");
        public final static Property InviteCode = new Property(11, String.class, "inviteCode", false, "INVITE_CODE");
        /**
         * Boolean properties such as Edited and ShopGoods live in NOT NULL INTEGER columns holding
         * 1 for true and 0 for false.
         */
        public final static Property Edited = new Property(12, boolean.class, "edited", false, "EDITED");
        public final static Property OrderType = new Property(13, int.class, "orderType", false, "ORDER_TYPE");
        public final static Property LanguageId = new Property(14, String.class, "languageId", false, "LANGUAGE_ID");
        public final static Property ShopGoods = new Property(15, boolean.class, "shopGoods", false, "SHOP_GOODS");
        public final static Property Location = new Property(16, String.class, "location", false, "LOCATION");
    }

    /**
     * The two constructors differ only in whether a DaoSession is passed on to AbstractDao.
     */
    public ShopCartDao(DaoConfig config) {
        super(config);
    }
    
    public ShopCartDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has SHOP_CART does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY AUTOINCREMENT on _id makes SQLite assign a fresh row id whenever the
        // id parameter is left NULL. This column order must match the Properties ordinals and the
        // cursor offsets used below.
        db.execSQL("CREATE TABLE " + constraint + "\"SHOP_CART\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PRODUCT_ID\" INTEGER NOT NULL ," + // 1: productId
                "\"PRODUCT_NAME\" TEXT," + // 2: productName
                "\"PRODUCT_PARAMS\" TEXT," + // 3: productParams
                "\"COVER\" TEXT," + // 4: cover
                "\"PRICE\" REAL NOT NULL ," + // 5: price
                "\"COUNT\" INTEGER NOT NULL ," + // 6: count
                "\"SPEC_ID\" TEXT," + // 7: specId
                "\"SPEC_DESC\" TEXT," + // 8: specDesc
                "\"REMARK\" TEXT," + // 9: remark
                "\"CLIENT_ID\" TEXT," + // 10: clientId
                "\"INVITE_CODE\" TEXT," + // 11: inviteCode
                "\"EDITED\" INTEGER NOT NULL ," + // 12: edited
                "\"ORDER_TYPE\" INTEGER NOT NULL ," + // 13: orderType
                "\"LANGUAGE_ID\" TEXT," + // 14: languageId
                "\"SHOP_GOODS\" INTEGER NOT NULL ," + // 15: shopGoods
                "\"LOCATION\" TEXT);"); // 16: location
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL fails when SHOP_CART is absent; with true, dropping a
        // missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHOP_CART\"";
        db.execSQL(sql);
    }

    /**
     * Fills the 17 statement parameters from the entity at index ordinal plus one. For example,
     * productId (ordinal 1) goes to parameter 2 and location (ordinal 16) to parameter 17.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ShopCart entity) {
        // Clearing first makes every skipped null field NULL; without it, a parameter could keep a
        // value bound earlier on the same statement.
        stmt.clearBindings();
 
        // A null id is left unbound, and so NULL, which lets SQLite pick a new _id on insert. An
        // id that is already set is written as is.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields are bound unconditionally: they cannot be null in Java and their
        // columns are NOT NULL, so a zero is stored as 0, never NULL.
        stmt.bindLong(2, entity.getProductId());
 
        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(3, productName);
        }
 
        String productParams = entity.getProductParams();
        if (productParams != null) {
            stmt.bindString(4, productParams);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(5, cover);
        }
        // The float price widens to double for binding, and the int count is bound as a long.
        stmt.bindDouble(6, entity.getPrice());
        stmt.bindLong(7, entity.getCount());
 
        String specId = entity.getSpecId();
        if (specId != null) {
            stmt.bindString(8, specId);
        }
 
        String specDesc = entity.getSpecDesc();
        if (specDesc != null) {
            stmt.bindString(9, specDesc);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(10, remark);
        }
 
        String clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindString(11, clientId);
        }
 
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(12, inviteCode);
        }
        // true becomes 1 and false becomes 0, which matches the getShort(...) != 0 test used when
        // reading.
        stmt.bindLong(13, entity.getEdited() ? 1L: 0L);
        stmt.bindLong(14, entity.getOrderType());
 
        String languageId = entity.getLanguageId();
        if (languageId != null) {
            stmt.bindString(15, languageId);
        }
        stmt.bindLong(16, entity.getShopGoods() ? 1L: 0L);
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(17, location);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement. Both
     * overloads must change together, or the two write paths will store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ShopCart entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getProductId());
 
        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(3, productName);
        }
 
        String productParams = entity.getProductParams();
        if (productParams != null) {
            stmt.bindString(4, productParams);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(5, cover);
        }
        stmt.bindDouble(6, entity.getPrice());
        stmt.bindLong(7, entity.getCount());
 
        String specId = entity.getSpecId();
        if (specId != null) {
            stmt.bindString(8, specId);
        }
 
        String specDesc = entity.getSpecDesc();
        if (specDesc != null) {
            stmt.bindString(9, specDesc);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(10, remark);
        }
 
        String clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindString(11, clientId);
        }
 
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(12, inviteCode);
        }
        stmt.bindLong(13, entity.getEdited() ? 1L: 0L);
        stmt.bindLong(14, entity.getOrderType());
 
        String languageId = entity.getLanguageId();
        if (languageId != null) {
            stmt.bindString(15, languageId);
        }
        stmt.bindLong(16, entity.getShopGoods() ? 1L: 0L);
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(17, location);
        }
    }

    /**
     * Reads the key from the first column of this entity's slice of the row. A NULL _id gives null
     * rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new ShopCart from the 17 columns starting at offset; offset is nonzero when this
     * entity's columns follow other columns in the same row.
     */
    @Override
    public ShopCart readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which must equal the column order.
        // Swapping two String arguments would still compile but would put data in the wrong
        // fields.
        ShopCart entity = new ShopCart( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // productId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // productName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // productParams
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cover
            cursor.getFloat(offset + 5), // price
            cursor.getInt(offset + 6), // count
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // specId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // specDesc
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // remark
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // clientId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // inviteCode
            cursor.getShort(offset + 12) != 0, // edited
            cursor.getInt(offset + 13), // orderType
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // languageId
            cursor.getShort(offset + 15) != 0, // shopGoods
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // location
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the row, with the same null and boolean
     * handling as the constructing variant.
     */
    @Override
    public void readEntity(Cursor cursor, ShopCart entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProductId(cursor.getLong(offset + 1));
        entity.setProductName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProductParams(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCover(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPrice(cursor.getFloat(offset + 5));
        entity.setCount(cursor.getInt(offset + 6));
        entity.setSpecId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSpecDesc(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRemark(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setClientId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setInviteCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEdited(cursor.getShort(offset + 12) != 0);
        entity.setOrderType(cursor.getInt(offset + 13));
        entity.setLanguageId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setShopGoods(cursor.getShort(offset + 15) != 0);
        entity.setLocation(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    /**
     * After an insert, copies the row id that SQLite assigned into the entity and returns it as
     * the key. For example, a cart inserted with a null id that lands in row 42 ends with getId()
     * returning 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(ShopCart entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Tolerates null: a null entity yields a null key instead of an exception.
     */
    @Override
    public Long getKey(ShopCart entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once an id is present. Unlike getKey, this dereferences the entity, so it needs a
     * non-null argument.
     */
    @Override
    public boolean hasKey(ShopCart entity) {
        return entity.getId() != null;
    }

    /**
     * Declares the entity modifiable, which is what lets the new id be written back into it after
     * insert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
