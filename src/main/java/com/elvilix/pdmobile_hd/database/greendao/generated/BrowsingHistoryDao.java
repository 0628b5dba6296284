/*
 * greenDAO data access for the BROWSING_HISTORY table. Properties names each column with its
 * index, and createTable and dropTable manage the schema. bindValues writes an entity into an
 * insert or update statement, and readEntity builds one back from a cursor row. Column index n in
 * Properties, bind position n + 1 and cursor offset + n must all agree. Client and Product objects
 * are stored as TEXT through the two converters, and the Date is stored as epoch milliseconds.
 */
package com.elvilix.pdmobile_hd.database.greendao.generated;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elvilix.pdmobile_hd.database.greendao.converter.ClientPropertyConverter;
import com.elvilix.pdmobile_hd.database.greendao.converter.ProductPropertyConverter;
import com.elvilix.pdmobile_hd.entity.BrowsingHistory;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.Product;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 浏览记录表
 */
public class BrowsingHistoryDao extends AbstractDao<BrowsingHistory, Long> {

    public static final String TABLENAME = "BROWSING_HISTORY";

    /**
     * Properties of entity BrowsingHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The id is the primary key, mapped to SQLite's _id column name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Client = new Property(1, String.class, "client", false, "CLIENT");
        public final static Property ClientId = new Property(2, String.class, "clientId", false, "CLIENT_ID");
        /**
         * productId is a primitive long, so its column is NOT NULL and reads never check it for
         * null.
         */
        public final static Property ProductId = new Property(3, long.class, "productId", false, "PRODUCT_ID");
        public final static Property Product = new Property(4, String.class, "product", false, "PRODUCT");
        public final static Property InviteCode = new Property(5, String.class, "inviteCode", false, "INVITE_CODE");
        public final static Property UpdateTime = new Property(6, Date.class, "updateTime", false, "UPDATE_TIME");
        /**
         * This column holds a BrowsingPageEnum name as plain text.
         */
        public final static Property Page = new Property(7, String.class, "page", false, "PAGE");
    }

    /**
     * The converters turn the Client and Product objects into the TEXT stored in CLIENT and
     * PRODUCT, and back again.
     */
    private final ClientPropertyConverter clientConverter = new ClientPropertyConverter();
    private final ProductPropertyConverter productConverter = new ProductPropertyConverter();

    public BrowsingHistoryDao(DaoConfig config) {
        super(config);
    }
    
    public BrowsingHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, the call runs without error on a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"BROWSING_HISTORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CLIENT\" TEXT," + // 1: client
                "\"CLIENT_ID\" TEXT," + // 2: clientId
                "\"PRODUCT_ID\" INTEGER NOT NULL ," + // 3: productId
                "\"PRODUCT\" TEXT," + // 4: product
                "\"INVITE_CODE\" TEXT," + // 5: inviteCode
                "\"UPDATE_TIME\" INTEGER," + // 6: updateTime
                "\"PAGE\" TEXT);"); // 7: page
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BROWSING_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BrowsingHistory entity) {
        // Bindings are cleared first because the statement is reused and null fields are skipped
        // rather than bound; without this, a null field would keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves position 1 unbound, which is NULL, so SQLite assigns the next row
            // id.
            stmt.bindLong(1, id);
        }
 
        Client client = entity.getClient();
        if (client != null) {
            stmt.bindString(2, clientConverter.convertToDatabaseValue(client));
        }
 
        String clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindString(3, clientId);
        }
        // productId is primitive, so it is always bound.
        stmt.bindLong(4, entity.getProductId());
 
        Product product = entity.getProduct();
        if (product != null) {
            stmt.bindString(5, productConverter.convertToDatabaseValue(product));
        }
 
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(6, inviteCode);
        }
 
        Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            // The Date is stored as milliseconds since the epoch in an INTEGER column.
            stmt.bindLong(7, updateTime.getTime());
        }
 
        String page = entity.getPage();
        if (page != null) {
            stmt.bindString(8, page);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BrowsingHistory entity) {
        // These are the same bindings for the platform SQLiteStatement, and both overloads have to
        // change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Client client = entity.getClient();
        if (client != null) {
            stmt.bindString(2, clientConverter.convertToDatabaseValue(client));
        }
 
        String clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindString(3, clientId);
        }
        stmt.bindLong(4, entity.getProductId());
 
        Product product = entity.getProduct();
        if (product != null) {
            stmt.bindString(5, productConverter.convertToDatabaseValue(product));
        }
 
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(6, inviteCode);
        }
 
        Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(7, updateTime.getTime());
        }
 
        String page = entity.getPage();
        if (page != null) {
            stmt.bindString(8, page);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the entity's columns start after other columns, as in a joined query;
        // the key is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BrowsingHistory readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow column order. Each nullable column is checked with
        // isNull, so a NULL becomes null rather than 0: a NULL UPDATE_TIME gives a null
        // updateTime, not a date at the epoch.
        BrowsingHistory entity = new BrowsingHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : clientConverter.convertToEntityProperty(cursor.getString(offset + 1)), // client
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // clientId
            cursor.getLong(offset + 3), // productId
            cursor.isNull(offset + 4) ? null : productConverter.convertToEntityProperty(cursor.getString(offset + 4)), // product
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // inviteCode
            cursor.isNull(offset + 6) ? null : new Date(cursor.getLong(offset + 6)), // updateTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // page
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BrowsingHistory entity, int offset) {
        // Refills an existing entity using the same offsets as the constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClient(cursor.isNull(offset + 1) ? null : clientConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setClientId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProductId(cursor.getLong(offset + 3));
        entity.setProduct(cursor.isNull(offset + 4) ? null : productConverter.convertToEntityProperty(cursor.getString(offset + 4)));
        entity.setInviteCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdateTime(cursor.isNull(offset + 6) ? null : new Date(cursor.getLong(offset + 6)));
        entity.setPage(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BrowsingHistory entity, long rowId) {
        // After an insert, the SQLite row id is written back into the entity, so hasKey becomes
        // true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BrowsingHistory entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BrowsingHistory entity) {
        // An entity without an id counts as not yet inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets update and refresh change rows of this table.
        return true;
    }
    
}
