/*
 * Maps Project objects to rows of the PROJECT table and back for greenDAO's AbstractDao, which
 * calls these hooks when it inserts, updates, loads or refreshes entities. Each entity field has a
 * fixed position: Properties ordinal N, CREATE TABLE column N and statement bind index N+1 must
 * all agree, and readEntity reads cursor column offset+N. Five object-valued fields (client,
 * products, projectSubmitResult, diyInfo, elements) are turned into TEXT by converter instances
 * held by this DAO and parsed back on reads. The numeric _id column is the SQLite rowid, so an
 * insert with a null id gets a key from the database, and that key is copied back into the entity.
 */
package com.elvilix.pdmobile_hd.database.greendao.generated;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elvilix.pdmobile_hd.database.greendao.converter.ClientPropertyConverter;
import com.elvilix.pdmobile_hd.database.greendao.converter.DiyInfoPropertyConverter;
import com.elvilix.pdmobile_hd.database.greendao.converter.ElementListPropertyConverter;
import com.elvilix.pdmobile_hd.database.greendao.converter.ProductListPropertyConverter;
import com.elvilix.pdmobile_hd.database.greendao.converter.ProjectSubmitResultPropertyConverter;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.DiyInfo;
import com.elvilix.pdmobile_hd.entity.Element;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.entity.Project;
import com.elvilix.pdmobile_hd.entity.ProjectSubmitResult;

import java.util.ArrayList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 方案表
 */
public class ProjectDao extends AbstractDao<Project, Long> {

    /**
     * Table name used by greenDAO; it must equal the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "PROJECT";

    /**
     * Properties of entity Project.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name,
         * and the ordinal is the column position that createTable and readEntity rely on. Id is
         * the only key and maps to the column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property ClientId = new Property(2, String.class, "clientId", false, "CLIENT_ID");
        /**
         * Client is declared as String although the entity holds a Client object, because the type
         * here is the stored column type produced by clientConverter, which is what query
         * comparisons see.
         */
        public final static Property Client = new Property(3, String.class, "client", false, "CLIENT");
        public final static Property Capture = new Property(4, String.class, "capture", false, "CAPTURE");
        public final static Property CaptureWithShareCode = new Property(5, String.class, "captureWithShareCode", false, "CAPTURE_WITH_SHARE_CODE");
        /**
         * Total is a primitive float, so unlike the other properties it has no null state, which
         * matches its NOT NULL column.
         */
        public final static Property Total = new Property(6, float.class, "total", false, "TOTAL");
        public final static Property Products = new Property(7, String.class, "products", false, "PRODUCTS");
        public final static Property CreateTime = new Property(8, String.class, "createTime", false, "CREATE_TIME");
        public final static Property InviteCode = new Property(9, String.class, "inviteCode", false, "INVITE_CODE");
        public final static Property Description = new Property(10, String.class, "description", false, "DESCRIPTION");
        public final static Property ShareQRCode = new Property(11, String.class, "shareQRCode", false, "SHARE_QRCODE");
        public final static Property ProjectSubmitResult = new Property(12, String.class, "projectSubmitResult", false, "PROJECT_SUBMIT_RESULT");
        public final static Property DiyInfo = new Property(13, String.class, "diyInfo", false, "DIY_INFO");
        public final static Property Elements = new Property(14, String.class, "elements", false, "ELEMENTS");
        public final static Property CaptureOnlineUrl = new Property(15, String.class, "captureOnlineUrl", false, "CAPTURE_ONLINE_URL");
    }

    /**
     * Converters are created once per DAO and shared by both bindValues overloads and both
     * readEntity methods; each turns an object or list into the TEXT stored in its column and back
     * again. They never receive null, since every call site checks for null first.
     */
    private final ClientPropertyConverter clientConverter = new ClientPropertyConverter();
    private final ProductListPropertyConverter productsConverter = new ProductListPropertyConverter();
    private final ProjectSubmitResultPropertyConverter projectSubmitResultConverter = new ProjectSubmitResultPropertyConverter();
    private final DiyInfoPropertyConverter diyInfoConverter = new DiyInfoPropertyConverter();
    private final ElementListPropertyConverter elementsConverter = new ElementListPropertyConverter();

    /**
     * Both constructors pass the configuration through to AbstractDao; the second one also hands
     * over the DaoSession.
     */
    public ProjectDao(DaoConfig config) {
        super(config);
    }
    
    public ProjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the prefix ends in a space, so the statement reads CREATE TABLE IF
        // NOT EXISTS "PROJECT" (...); with false it reads CREATE TABLE "PROJECT" (...), which
        // fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here defines the positions that Properties ordinals, bind indices and
        // cursor offsets rely on, so adding or reordering a column means changing all of them
        // together. _id INTEGER PRIMARY KEY makes it SQLite's rowid, and TOTAL is the only NOT
        // NULL column.
        db.execSQL("CREATE TABLE " + constraint + "\"PROJECT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"CLIENT_ID\" TEXT," + // 2: clientId
                "\"CLIENT\" TEXT," + // 3: client
                "\"CAPTURE\" TEXT," + // 4: capture
                "\"CAPTURE_WITH_SHARE_CODE\" TEXT," + // 5: captureWithShareCode
                "\"TOTAL\" REAL NOT NULL ," + // 6: total
                "\"PRODUCTS\" TEXT," + // 7: products
                "\"CREATE_TIME\" TEXT," + // 8: createTime
                "\"INVITE_CODE\" TEXT," + // 9: inviteCode
                "\"DESCRIPTION\" TEXT," + // 10: description
                "\"SHARE_QRCODE\" TEXT," + // 11: shareQRCode
                "\"PROJECT_SUBMIT_RESULT\" TEXT," + // 12: projectSubmitResult
                "\"DIY_INFO\" TEXT," + // 13: diyInfo
                "\"ELEMENTS\" TEXT," + // 14: elements
                "\"CAPTURE_ONLINE_URL\" TEXT);"); // 15: captureOnlineUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Same prefix idiom as createTable; without ifExists the statement fails when the table is
        // absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Project entity) {
        // The statement can be reused for several entities, and a null field is written by
        // skipping its bind; clearing first resets every slot to NULL, so a null field cannot
        // inherit the value bound for the previous entity.
        stmt.clearBindings();
 
        // Bind indices are 1-based, one more than the Property ordinal: id with ordinal 0 goes to
        // index 1. A null id leaves _id NULL, so SQLite chooses the rowid.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindString(3, clientId);
        }
 
        // The Client object is turned into a string by clientConverter before binding; a null
        // client skips the converter and leaves the column NULL.
        Client client = entity.getClient();
        if (client != null) {
            stmt.bindString(4, clientConverter.convertToDatabaseValue(client));
        }
 
        String capture = entity.getCapture();
        if (capture != null) {
            stmt.bindString(5, capture);
        }
 
        String captureWithShareCode = entity.getCaptureWithShareCode();
        if (captureWithShareCode != null) {
            stmt.bindString(6, captureWithShareCode);
        }
        // Total is always bound because its column is NOT NULL; the float widens to double, so
        // 12.5f is stored as 12.5 and comes back as 12.5f through getFloat.
        stmt.bindDouble(7, entity.getTotal());
 
        // The whole product list is serialised into one TEXT value in this row, not spread over
        // separate rows.
        ArrayList<Product> products = entity.getProducts();
        if (products != null) {
            stmt.bindString(8, productsConverter.convertToDatabaseValue(products));
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(9, createTime);
        }
 
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(10, inviteCode);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(11, description);
        }
 
        String shareQRCode = entity.getShareQRCode();
        if (shareQRCode != null) {
            stmt.bindString(12, shareQRCode);
        }
 
        ProjectSubmitResult projectSubmitResult = entity.getProjectSubmitResult();
        if (projectSubmitResult != null) {
            stmt.bindString(13, projectSubmitResultConverter.convertToDatabaseValue(projectSubmitResult));
        }
 
        DiyInfo diyInfo = entity.getDiyInfo();
        if (diyInfo != null) {
            stmt.bindString(14, diyInfoConverter.convertToDatabaseValue(diyInfo));
        }
 
        ArrayList<Element> elements = entity.getElements();
        if (elements != null) {
            stmt.bindString(15, elementsConverter.convertToDatabaseValue(elements));
        }
 
        String captureOnlineUrl = entity.getCaptureOnlineUrl();
        if (captureOnlineUrl != null) {
            stmt.bindString(16, captureOnlineUrl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Project entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindString(3, clientId);
        }
 
        Client client = entity.getClient();
        if (client != null) {
            stmt.bindString(4, clientConverter.convertToDatabaseValue(client));
        }
 
        String capture = entity.getCapture();
        if (capture != null) {
            stmt.bindString(5, capture);
        }
 
        String captureWithShareCode = entity.getCaptureWithShareCode();
        if (captureWithShareCode != null) {
            stmt.bindString(6, captureWithShareCode);
        }
        stmt.bindDouble(7, entity.getTotal());
 
        ArrayList<Product> products = entity.getProducts();
        if (products != null) {
            stmt.bindString(8, productsConverter.convertToDatabaseValue(products));
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(9, createTime);
        }
 
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(10, inviteCode);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(11, description);
        }
 
        String shareQRCode = entity.getShareQRCode();
        if (shareQRCode != null) {
            stmt.bindString(12, shareQRCode);
        }
 
        ProjectSubmitResult projectSubmitResult = entity.getProjectSubmitResult();
        if (projectSubmitResult != null) {
            stmt.bindString(13, projectSubmitResultConverter.convertToDatabaseValue(projectSubmitResult));
        }
 
        DiyInfo diyInfo = entity.getDiyInfo();
        if (diyInfo != null) {
            stmt.bindString(14, diyInfoConverter.convertToDatabaseValue(diyInfo));
        }
 
        ArrayList<Element> elements = entity.getElements();
        if (elements != null) {
            stmt.bindString(15, elementsConverter.convertToDatabaseValue(elements));
        }
 
        String captureOnlineUrl = entity.getCaptureOnlineUrl();
        if (captureOnlineUrl != null) {
            stmt.bindString(16, captureOnlineUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, turning SQL NULL into a null Long rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Project readEntity(Cursor cursor, int offset) {
        // Builds a new Project from a row whose columns start at offset; with offset 3, for
        // example, name comes from cursor column 4. The argument order must match the Project
        // constructor's parameter order, and each nullable column is tested with isNull so NULL
        // becomes Java null and converters only receive real strings.
        Project entity = new Project( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // clientId
            cursor.isNull(offset + 3) ? null : clientConverter.convertToEntityProperty(cursor.getString(offset + 3)), // client
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // capture
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // captureWithShareCode
            cursor.getFloat(offset + 6), // total
            cursor.isNull(offset + 7) ? null : productsConverter.convertToEntityProperty(cursor.getString(offset + 7)), // products
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // createTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // inviteCode
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // description
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // shareQRCode
            cursor.isNull(offset + 12) ? null : projectSubmitResultConverter.convertToEntityProperty(cursor.getString(offset + 12)), // projectSubmitResult
            cursor.isNull(offset + 13) ? null : diyInfoConverter.convertToEntityProperty(cursor.getString(offset + 13)), // diyInfo
            cursor.isNull(offset + 14) ? null : elementsConverter.convertToEntityProperty(cursor.getString(offset + 14)), // elements
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // captureOnlineUrl
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Project entity, int offset) {
        // Fills an existing entity instead of creating one, using the same offsets and null
        // handling as the constructing form; every field is overwritten, including those whose
        // column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClientId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setClient(cursor.isNull(offset + 3) ? null : clientConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setCapture(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCaptureWithShareCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // No isNull check here because the TOTAL column is NOT NULL.
        entity.setTotal(cursor.getFloat(offset + 6));
        entity.setProducts(cursor.isNull(offset + 7) ? null : productsConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setCreateTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setInviteCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDescription(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setShareQRCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setProjectSubmitResult(cursor.isNull(offset + 12) ? null : projectSubmitResultConverter.convertToEntityProperty(cursor.getString(offset + 12)));
        entity.setDiyInfo(cursor.isNull(offset + 13) ? null : diyInfoConverter.convertToEntityProperty(cursor.getString(offset + 13)));
        entity.setElements(cursor.isNull(offset + 14) ? null : elementsConverter.convertToEntityProperty(cursor.getString(offset + 14)));
        entity.setCaptureOnlineUrl(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Project entity, long rowId) {
        // Called after an insert with the rowid SQLite assigned, which for this table is the _id
        // value, so it is written into the entity. For example, inserting with a null id into a
        // table whose largest _id is 6 usually yields 7, and the entity's id becomes 7.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Project entity) {
        // Returns null for a null entity instead of failing; for a non-null entity it returns the
        // id, which stays null until the entity is inserted or given an id.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Project entity) {
        // This dereferences entity, so callers must pass a non-null Project; false means the
        // entity has no id yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update existing Project rows, which it matches by the
        // _id key.
        return true;
    }
    
}
