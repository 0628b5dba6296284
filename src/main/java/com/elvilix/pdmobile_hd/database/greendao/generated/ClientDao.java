/*
 * Maps Client objects to rows of the CLIENT table and back through greenDAO's AbstractDao, keyed
 * by the text ID column. Properties fixes the order of the eight columns. That same order is used
 * by createTable, by both bindValues methods as 1-based parameter indexes, and by both readEntity
 * methods as offsets from the cursor start, so a column that is added or moved must change in all
 * of them together. The two dates are held as epoch milliseconds in INTEGER columns. The key
 * methods give the base class the entity's own id, never the SQLite row id.
 */
package com.elvilix.pdmobile_hd.database.greendao.generated;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elvilix.pdmobile_hd.entity.Client;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 客户表
 */
public class ClientDao extends AbstractDao<Client, String> {

    /**
     * Table name for this DAO; it matches the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "CLIENT";

    /**
     * Properties of entity Client.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the key flag true makes ID the key column. Each ordinal is also the
         * cursor offset that readEntity adds, and the ordinal plus one is the bind index, so Phone
         * at ordinal 2 binds at index 3.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Phone = new Property(2, String.class, "phone", false, "PHONE");
        public final static Property Address = new Property(3, String.class, "address", false, "ADDRESS");
        public final static Property InviteCode = new Property(4, String.class, "inviteCode", false, "INVITE_CODE");
        /**
         * Date-typed properties sit over INTEGER columns that hold Date.getTime() values, so raw
         * SQL on these columns sees millisecond numbers, not text.
         */
        public final static Property CreateTime = new Property(5, Date.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(6, Date.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Mine = new Property(7, Integer.class, "mine", false, "MINE");
    }

    public ClientDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session form gives the base class the shared DaoSession; the single-argument form builds
     * the DAO without one.
     */
    public ClientDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when CLIENT already exists; with false,
        // SQLite raises an error in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CLIENT\" (" + //
                "\"ID\" TEXT PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"PHONE\" TEXT," + // 2: phone
                "\"ADDRESS\" TEXT," + // 3: address
                "\"INVITE_CODE\" TEXT," + // 4: inviteCode
                "\"CREATE_TIME\" INTEGER," + // 5: createTime
                "\"UPDATE_TIME\" INTEGER," + // 6: updateTime
                "\"MINE\" INTEGER);"); // 7: mine
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent fails with an SQL error instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CLIENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Client entity) {
        // Statements are reused across inserts, so old values are cleared first. Any parameter
        // left unbound below then goes to SQLite as NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        String id = entity.getId();
        // A null field is skipped rather than bound, which stores NULL in its column; every field
        // below follows the same rule.
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(3, phone);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(4, address);
        }
 
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(5, inviteCode);
        }
 
        Date createTime = entity.getCreateTime();
        if (createTime != null) {
            // Dates go in as epoch milliseconds: a Date whose getTime() is 1500 is stored as 1500
            // and comes back from readEntity as new Date(1500).
            stmt.bindLong(6, createTime.getTime());
        }
 
        Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(7, updateTime.getTime());
        }
 
        // MINE is a boxed Integer so it can be NULL; a non-null value is widened to long for the
        // bind.
        Integer mine = entity.getMine();
        if (mine != null) {
            stmt.bindLong(8, mine);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Client entity) {
        // Same binding as the DatabaseStatement form, written against Android's SQLiteStatement;
        // both forms must keep the same indexes and null rules.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(3, phone);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(4, address);
        }
 
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(5, inviteCode);
        }
 
        Date createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(6, createTime.getTime());
        }
 
        Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(7, updateTime.getTime());
        }
 
        Integer mine = entity.getMine();
        if (mine != null) {
            stmt.bindLong(8, mine);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's run in the cursor, read at offset + 0; SQL
        // NULL becomes a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Client readEntity(Cursor cursor, int offset) {
        // offset is where this entity's eight columns begin in the row. With offset 0 they are
        // columns 0 to 7; with offset 3, as when other columns come first, they are columns 3 to
        // 10. Every NULL column becomes a null field.
        Client entity = new Client( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // phone
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // address
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // inviteCode
            cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)), // createTime
            cursor.isNull(offset + 6) ? null : new Date(cursor.getLong(offset + 6)), // updateTime
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // mine
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Client entity, int offset) {
        // Overwrites every field of an existing instance, using the same offsets and null handling
        // as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPhone(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInviteCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreateTime(cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)));
        entity.setUpdateTime(cursor.isNull(offset + 6) ? null : new Date(cursor.getLong(offset + 6)));
        entity.setMine(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Client entity, long rowId) {
        // The key is the text id the entity already carries, so the SQLite row id from the insert
        // is ignored.
        return entity.getId();
    }
    
    @Override
    public String getKey(Client entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Client entity) {
        // True only when id is set; entity must be non-null here, since getId is called on it
        // directly.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write into existing instances, as the three-argument
        // readEntity does.
        return true;
    }
    
}
