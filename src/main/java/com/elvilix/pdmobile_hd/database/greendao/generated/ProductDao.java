/*
 * Maps the Product entity to the PRODUCT SQLite table for greenDAO. It creates and drops the
 * table, binds each entity field into insert and update statements, and rebuilds entities from
 * query cursors. The column layout is shared by the Properties ordinals, the CREATE TABLE text,
 * both bindValues methods and both readEntity methods: the field at ordinal k is bound as
 * parameter k + 1 and read at cursor position offset + k. Six converter fields turn list and
 * spec-info fields into TEXT on write and back into objects on read. The autoincrement rowId
 * column is the key: insert leaves it unbound when it is null, and updateKeyAfterInsert copies the
 * assigned row id back into the entity.
 */
package com.elvilix.pdmobile_hd.database.greendao.generated;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elvilix.pdmobile_hd.database.greendao.converter.ProductParameterListPropertyConverter;
import com.elvilix.pdmobile_hd.database.greendao.converter.ProductSpecGroupListPropertyConverter;
import com.elvilix.pdmobile_hd.database.greendao.converter.ProductSpecInfoListPropertyConverter;
import com.elvilix.pdmobile_hd.database.greendao.converter.ProductSpecInfoPropertyConverter;
import com.elvilix.pdmobile_hd.database.greendao.converter.StringListPropertyConverter;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.entity.ProductParameter;
import com.elvilix.pdmobile_hd.entity.ProductSpecGroup;
import com.elvilix.pdmobile_hd.entity.ProductSpecInfo;

import java.util.ArrayList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The Long key type is the rowId column, not the id field. readKey, getKey, hasKey and
 * updateKeyAfterInsert all work through rowId only, so id is an ordinary NOT NULL column as far as
 * this DAO is concerned.
 */
public class ProductDao extends AbstractDao<Product, Long> {

    /**
     * The same table name is also written as a quoted literal in createTable and dropTable, so
     * renaming the table means changing all three places.
     */
    public static final String TABLENAME = "PRODUCT";

    /**
     * Properties of entity Product.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is flagged as the primary key by the true argument and mapped to the "_id"
         * column. It is a boxed Long so that a new entity can carry null until an insert assigns a
         * value.
         */
        public final static Property RowId = new Property(0, Long.class, "rowId", true, "_id");
        /**
         * Primitive long, so it is always bound and always read without a null check, unlike
         * rowId. The schema puts no UNIQUE constraint on this column, so duplicate id values are
         * accepted.
         */
        public final static Property Id = new Property(1, long.class, "id", false, "ID");
        /**
         * Nullable String fields such as this one keep null and the empty string apart. A null
         * value is not bound and reads back as null, while "" is stored as empty TEXT and reads
         * back as "".
         */
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property CategoryId = new Property(3, String.class, "categoryId", false, "CATEGORY_ID");
        public final static Property AuthId = new Property(4, String.class, "authId", false, "AUTH_ID");
        public final static Property LanguageId = new Property(5, String.class, "languageId", false, "LANGUAGE_ID");
        public final static Property Cover = new Property(6, String.class, "cover", false, "COVER");
        public final static Property DiyImage = new Property(7, String.class, "diyImage", false, "DIY_IMAGE");
        public final static Property VideoPath = new Property(8, String.class, "videoPath", false, "VIDEO_PATH");
        public final static Property OtherImages = new Property(9, String.class, "otherImages", false, "OTHER_IMAGES");
        public final static Property Sort = new Property(10, int.class, "sort", false, "SORT");
        public final static Property AddTime = new Property(11, String.class, "addTime", false, "ADD_TIME");
        public final static Property UpdateTime = new Property(12, String.class, "updateTime", false, "UPDATE_TIME");
        /**
         * Boolean fields such as this one are stored in an INTEGER column as 1 or 0. When read
         * back, any non-zero number counts as true.
         */
        public final static Property MultiSpecification = new Property(13, boolean.class, "multiSpecification", false, "MULTI_SPECIFICATION");
        public final static Property Show = new Property(14, boolean.class, "show", false, "SHOW");
        public final static Property DescriptionFile = new Property(15, String.class, "descriptionFile", false, "DESCRIPTION_FILE");
        /**
         * Typed as String because the column holds the converter's text form, even though the
         * entity field is a list of ProductParameter. The same holds for ordinals 9, 36, 37, 40
         * and 42.
         */
        public final static Property Parameters = new Property(16, String.class, "parameters", false, "PARAMETERS");
        /**
         * Price and cost price are floats on the entity but REAL columns in the table. Writing
         * widens each float to double exactly, and reading narrows it back, so a value such as
         * 19.99f comes back as the same float.
         */
        public final static Property Price = new Property(17, float.class, "price", false, "PRICE");
        public final static Property CostPrice = new Property(18, float.class, "costPrice", false, "COST_PRICE");
        public final static Property Stock = new Property(19, int.class, "stock", false, "STOCK");
        public final static Property Unit = new Property(20, String.class, "unit", false, "UNIT");
        public final static Property Weight = new Property(21, String.class, "weight", false, "WEIGHT");
        /**
         * Apart from rowId and id, sale and trueSale are the only long fields. The other integer
         * fields are int and are widened when passed to bindLong.
         */
        public final static Property Sale = new Property(22, long.class, "sale", false, "SALE");
        public final static Property TrueSale = new Property(23, long.class, "trueSale", false, "TRUE_SALE");
        /**
         * Deleted is an int column, not a boolean, so it is stored and read as a full integer
         * rather than as 1/0.
         */
        public final static Property Deleted = new Property(24, int.class, "deleted", false, "DELETED");
        public final static Property Less = new Property(25, String.class, "less", false, "LESS");
        public final static Property FreeShipping = new Property(26, boolean.class, "freeShipping", false, "FREE_SHIPPING");
        public final static Property Type = new Property(27, int.class, "type", false, "TYPE");
        public final static Property Fine = new Property(28, boolean.class, "fine", false, "FINE");
        public final static Property HotSale = new Property(29, boolean.class, "hotSale", false, "HOT_SALE");
        public final static Property Limited = new Property(30, int.class, "limited", false, "LIMITED");
        public final static Property Recommend = new Property(31, boolean.class, "recommend", false, "RECOMMEND");
        public final static Property Newest = new Property(32, boolean.class, "newest", false, "NEWEST");
        public final static Property Barcode = new Property(33, String.class, "barcode", false, "BARCODE");
        public final static Property Brand = new Property(34, String.class, "brand", false, "BRAND");
        public final static Property Carton = new Property(35, String.class, "carton", false, "CARTON");
        public final static Property Formats = new Property(36, String.class, "formats", false, "FORMATS");
        public final static Property SpecsPriceList = new Property(37, String.class, "specsPriceList", false, "SPECS_PRICE_LIST");
        public final static Property Favorite = new Property(38, boolean.class, "favorite", false, "FAVORITE");
        public final static Property InShopCart = new Property(39, boolean.class, "inShopCart", false, "IN_SHOP_CART");
        /**
         * Holds a single ProductSpecInfo rather than a list. It has its own converter, separate
         * from the list converter used for SpecsPriceList.
         */
        public final static Property SelectedProductSpecInfo = new Property(40, String.class, "selectedProductSpecInfo", false, "SELECTED_PRODUCT_SPEC_INFO");
        public final static Property InviteCode = new Property(41, String.class, "inviteCode", false, "INVITE_CODE");
        public final static Property LabelList = new Property(42, String.class, "labelList", false, "LABEL_LIST");
        public final static Property BuyUrl = new Property(43, String.class, "buyUrl", false, "BUY_URL");
        public final static Property HideState = new Property(44, int.class, "hideState", false, "HIDE_STATE");
        /**
         * The highest ordinal is 45, giving 46 properties. That count must equal the number of
         * columns in CREATE TABLE and the number of parameters bound in bindValues.
         */
        public final static Property UserAdded = new Property(45, int.class, "userAdded", false, "USER_ADDED");
    }

    /**
     * Each converter belongs to this DAO and serves exactly one column in both directions.
     * otherImages and labelList use separate instances of the same converter type. Every call to a
     * converter sits behind a null check, so converters only ever receive non-null values.
     */
    private final StringListPropertyConverter otherImagesConverter = new StringListPropertyConverter();
    private final ProductParameterListPropertyConverter parametersConverter = new ProductParameterListPropertyConverter();
    private final ProductSpecGroupListPropertyConverter formatsConverter = new ProductSpecGroupListPropertyConverter();
    private final ProductSpecInfoListPropertyConverter specsPriceListConverter = new ProductSpecInfoListPropertyConverter();
    private final ProductSpecInfoPropertyConverter selectedProductSpecInfoConverter = new ProductSpecInfoPropertyConverter();
    private final StringListPropertyConverter labelListConverter = new StringListPropertyConverter();

    /**
     * Passes the config straight to AbstractDao without attaching a session.
     */
    public ProductDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also hands the owning DaoSession to AbstractDao.
     */
    public ProductDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS "PRODUCT" (...).
        // Running it against a database that already has the table is then a no-op rather than an
        // SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Properties ordinals and the bind and cursor
        // indexes, so a new column has to be added at the same position in all of them. Apart from
        // the key, columns backed by primitive fields are NOT NULL and columns backed by object
        // fields stay nullable. Identifiers are double-quoted so that every name is treated as an
        // identifier.
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: rowId
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"NAME\" TEXT," + // 2: name
                "\"CATEGORY_ID\" TEXT," + // 3: categoryId
                "\"AUTH_ID\" TEXT," + // 4: authId
                "\"LANGUAGE_ID\" TEXT," + // 5: languageId
                "\"COVER\" TEXT," + // 6: cover
                "\"DIY_IMAGE\" TEXT," + // 7: diyImage
                "\"VIDEO_PATH\" TEXT," + // 8: videoPath
                "\"OTHER_IMAGES\" TEXT," + // 9: otherImages
                "\"SORT\" INTEGER NOT NULL ," + // 10: sort
                "\"ADD_TIME\" TEXT," + // 11: addTime
                "\"UPDATE_TIME\" TEXT," + // 12: updateTime
                "\"MULTI_SPECIFICATION\" INTEGER NOT NULL ," + // 13: multiSpecification
                "\"SHOW\" INTEGER NOT NULL ," + // 14: show
                "\"DESCRIPTION_FILE\" TEXT," + // 15: descriptionFile
                "\"PARAMETERS\" TEXT," + // 16: parameters
                "\"PRICE\" REAL NOT NULL ," + // 17: price
                "\"COST_PRICE\" REAL NOT NULL ," + // 18: costPrice
                "\"STOCK\" INTEGER NOT NULL ," + // 19: stock
                "\"UNIT\" TEXT," + // 20: unit
                "\"WEIGHT\" TEXT," + // 21: weight
                "\"SALE\" INTEGER NOT NULL ," + // 22: sale
                "\"TRUE_SALE\" INTEGER NOT NULL ," + // 23: trueSale
                "\"DELETED\" INTEGER NOT NULL ," + // 24: deleted
                "\"LESS\" TEXT," + // 25: less
                "\"FREE_SHIPPING\" INTEGER NOT NULL ," + // 26: freeShipping
                "\"TYPE\" INTEGER NOT NULL ," + // 27: type
                "\"FINE\" INTEGER NOT NULL ," + // 28: fine
                "\"HOT_SALE\" INTEGER NOT NULL ," + // 29: hotSale
                "\"LIMITED\" INTEGER NOT NULL ," + // 30: limited
                "\"RECOMMEND\" INTEGER NOT NULL ," + // 31: recommend
                "\"NEWEST\" INTEGER NOT NULL ," + // 32: newest
                "\"BARCODE\" TEXT," + // 33: barcode
                "\"BRAND\" TEXT," + // 34: brand
                "\"CARTON\" TEXT," + // 35: carton
                "\"FORMATS\" TEXT," + // 36: formats
                "\"SPECS_PRICE_LIST\" TEXT," + // 37: specsPriceList
                "\"FAVORITE\" INTEGER NOT NULL ," + // 38: favorite
                "\"IN_SHOP_CART\" INTEGER NOT NULL ," + // 39: inShopCart
                "\"SELECTED_PRODUCT_SPEC_INFO\" TEXT," + // 40: selectedProductSpecInfo
                "\"INVITE_CODE\" TEXT," + // 41: inviteCode
                "\"LABEL_LIST\" TEXT," + // 42: labelList
                "\"BUY_URL\" TEXT," + // 43: buyUrl
                "\"HIDE_STATE\" INTEGER NOT NULL ," + // 44: hideState
                "\"USER_ADDED\" INTEGER NOT NULL );"); // 45: userAdded
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail. With true,
        // the missing table is skipped silently.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRODUCT\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement from the entity, where parameter n takes the
     * field with ordinal n - 1. This overload takes greenDAO's DatabaseStatement wrapper. The next
     * overload takes a raw SQLiteStatement, and the two must keep identical bindings.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Product entity) {
        // A prepared statement may be reused for another entity, so values left from the previous
        // one must be cleared. Any parameter that stays unbound after this method is NULL in
        // SQLite, which is how every null field reaches the table.
        stmt.clearBindings();
 
        // A null rowId leaves parameter 1 unbound. On insert, the INTEGER PRIMARY KEY
        // AUTOINCREMENT column then receives NULL and SQLite chooses the next row id itself.
        Long rowId = entity.getRowId();
        if (rowId != null) {
            stmt.bindLong(1, rowId);
        }
        // Values from primitive getters are bound unconditionally because they have no null case.
        // If the entity was never given an id, the value stored is 0.
        stmt.bindLong(2, entity.getId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(4, categoryId);
        }
 
        String authId = entity.getAuthId();
        if (authId != null) {
            stmt.bindString(5, authId);
        }
 
        String languageId = entity.getLanguageId();
        if (languageId != null) {
            stmt.bindString(6, languageId);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(7, cover);
        }
 
        String diyImage = entity.getDiyImage();
        if (diyImage != null) {
            stmt.bindString(8, diyImage);
        }
 
        String videoPath = entity.getVideoPath();
        if (videoPath != null) {
            stmt.bindString(9, videoPath);
        }
 
        // List fields are serialised to one TEXT value by their converter. A null list leaves the
        // column NULL, while an empty list still goes through the converter and is stored as
        // whatever text it produces.
        ArrayList<String> otherImages = entity.getOtherImages();
        if (otherImages != null) {
            stmt.bindString(10, otherImagesConverter.convertToDatabaseValue(otherImages));
        }
        // The int sort value is widened to long by bindLong. It is read back with getInt, so it
        // always stays within int range.
        stmt.bindLong(11, entity.getSort());
 
        String addTime = entity.getAddTime();
        if (addTime != null) {
            stmt.bindString(12, addTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(13, updateTime);
        }
        // true binds 1 and false binds 0. The same pattern is used for all nine boolean columns,
        // at parameters 14, 15, 27, 29, 30, 32, 33, 39 and 40.
        stmt.bindLong(14, entity.getMultiSpecification() ? 1L: 0L);
        stmt.bindLong(15, entity.getShow() ? 1L: 0L);
 
        String descriptionFile = entity.getDescriptionFile();
        if (descriptionFile != null) {
            stmt.bindString(16, descriptionFile);
        }
 
        ArrayList<ProductParameter> parameters = entity.getParameters();
        if (parameters != null) {
            stmt.bindString(17, parametersConverter.convertToDatabaseValue(parameters));
        }
        // bindDouble receives each float widened to double, which is exact. Reading with getFloat
        // then restores the original float value.
        stmt.bindDouble(18, entity.getPrice());
        stmt.bindDouble(19, entity.getCostPrice());
        stmt.bindLong(20, entity.getStock());
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(21, unit);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(22, weight);
        }
        // sale and trueSale are already longs and bind without widening. deleted, on the next
        // line, is an int and is widened.
        stmt.bindLong(23, entity.getSale());
        stmt.bindLong(24, entity.getTrueSale());
        stmt.bindLong(25, entity.getDeleted());
 
        String less = entity.getLess();
        if (less != null) {
            stmt.bindString(26, less);
        }
        stmt.bindLong(27, entity.getFreeShipping() ? 1L: 0L);
        stmt.bindLong(28, entity.getType());
        stmt.bindLong(29, entity.getFine() ? 1L: 0L);
        stmt.bindLong(30, entity.getHotSale() ? 1L: 0L);
        stmt.bindLong(31, entity.getLimited());
        stmt.bindLong(32, entity.getRecommend() ? 1L: 0L);
        stmt.bindLong(33, entity.getNewest() ? 1L: 0L);
 
        String barcode = entity.getBarcode();
        if (barcode != null) {
            stmt.bindString(34, barcode);
        }
 
        String brand = entity.getBrand();
        if (brand != null) {
            stmt.bindString(35, brand);
        }
 
        String carton = entity.getCarton();
        if (carton != null) {
            stmt.bindString(36, carton);
        }
 
        ArrayList<ProductSpecGroup> formats = entity.getFormats();
        if (formats != null) {
            stmt.bindString(37, formatsConverter.convertToDatabaseValue(formats));
        }
 
        ArrayList<ProductSpecInfo> specsPriceList = entity.getSpecsPriceList();
        if (specsPriceList != null) {
            stmt.bindString(38, specsPriceListConverter.convertToDatabaseValue(specsPriceList));
        }
        stmt.bindLong(39, entity.getFavorite() ? 1L: 0L);
        stmt.bindLong(40, entity.getInShopCart() ? 1L: 0L);
 
        // A single object rather than a list, but handled the same way: serialised to TEXT when
        // present and left NULL otherwise.
        ProductSpecInfo selectedProductSpecInfo = entity.getSelectedProductSpecInfo();
        if (selectedProductSpecInfo != null) {
            stmt.bindString(41, selectedProductSpecInfoConverter.convertToDatabaseValue(selectedProductSpecInfo));
        }
 
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(42, inviteCode);
        }
 
        ArrayList<String> labelList = entity.getLabelList();
        if (labelList != null) {
            stmt.bindString(43, labelListConverter.convertToDatabaseValue(labelList));
        }
 
        String buyUrl = entity.getBuyUrl();
        if (buyUrl != null) {
            stmt.bindString(44, buyUrl);
        }
        // The last two parameters, 45 and 46, carry ordinals 44 and 45, so the statement binds 46
        // parameters in all, one per column.
        stmt.bindLong(45, entity.getHideState());
        stmt.bindLong(46, entity.getUserAdded());
    }

    /**
     * Same bindings as the DatabaseStatement overload, for Android's SQLiteStatement type. Any
     * change to one overload must be copied here with the same indexes, or the two write paths
     * would store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Product entity) {
        // Clears leftover values for the same reason as in the other overload, so that unbound
        // parameters become NULL.
        stmt.clearBindings();
 
        Long rowId = entity.getRowId();
        if (rowId != null) {
            stmt.bindLong(1, rowId);
        }
        stmt.bindLong(2, entity.getId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(4, categoryId);
        }
 
        String authId = entity.getAuthId();
        if (authId != null) {
            stmt.bindString(5, authId);
        }
 
        String languageId = entity.getLanguageId();
        if (languageId != null) {
            stmt.bindString(6, languageId);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(7, cover);
        }
 
        String diyImage = entity.getDiyImage();
        if (diyImage != null) {
            stmt.bindString(8, diyImage);
        }
 
        String videoPath = entity.getVideoPath();
        if (videoPath != null) {
            stmt.bindString(9, videoPath);
        }
 
        ArrayList<String> otherImages = entity.getOtherImages();
        if (otherImages != null) {
            stmt.bindString(10, otherImagesConverter.convertToDatabaseValue(otherImages));
        }
        stmt.bindLong(11, entity.getSort());
 
        String addTime = entity.getAddTime();
        if (addTime != null) {
            stmt.bindString(12, addTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(13, updateTime);
        }
        stmt.bindLong(14, entity.getMultiSpecification() ? 1L: 0L);
        stmt.bindLong(15, entity.getShow() ? 1L: 0L);
 
        String descriptionFile = entity.getDescriptionFile();
        if (descriptionFile != null) {
            stmt.bindString(16, descriptionFile);
        }
 
        ArrayList<ProductParameter> parameters = entity.getParameters();
        if (parameters != null) {
            stmt.bindString(17, parametersConverter.convertToDatabaseValue(parameters));
        }
        stmt.bindDouble(18, entity.getPrice());
        stmt.bindDouble(19, entity.getCostPrice());
        stmt.bindLong(20, entity.getStock());
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(21, unit);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(22, weight);
        }
        stmt.bindLong(23, entity.getSale());
        stmt.bindLong(24, entity.getTrueSale());
        stmt.bindLong(25, entity.getDeleted());
 
        String less = entity.getLess();
        if (less != null) {
            stmt.bindString(26, less);
        }
        stmt.bindLong(27, entity.getFreeShipping() ? 1L: 0L);
        stmt.bindLong(28, entity.getType());
        stmt.bindLong(29, entity.getFine() ? 1L: 0L);
        stmt.bindLong(30, entity.getHotSale() ? 1L: 0L);
        stmt.bindLong(31, entity.getLimited());
        stmt.bindLong(32, entity.getRecommend() ? 1L: 0L);
        stmt.bindLong(33, entity.getNewest() ? 1L: 0L);
 
        String barcode = entity.getBarcode();
        if (barcode != null) {
            stmt.bindString(34, barcode);
        }
 
        String brand = entity.getBrand();
        if (brand != null) {
            stmt.bindString(35, brand);
        }
 
        String carton = entity.getCarton();
        if (carton != null) {
            stmt.bindString(36, carton);
        }
 
        ArrayList<ProductSpecGroup> formats = entity.getFormats();
        if (formats != null) {
            stmt.bindString(37, formatsConverter.convertToDatabaseValue(formats));
        }
 
        ArrayList<ProductSpecInfo> specsPriceList = entity.getSpecsPriceList();
        if (specsPriceList != null) {
            stmt.bindString(38, specsPriceListConverter.convertToDatabaseValue(specsPriceList));
        }
        stmt.bindLong(39, entity.getFavorite() ? 1L: 0L);
        stmt.bindLong(40, entity.getInShopCart() ? 1L: 0L);
 
        ProductSpecInfo selectedProductSpecInfo = entity.getSelectedProductSpecInfo();
        if (selectedProductSpecInfo != null) {
            stmt.bindString(41, selectedProductSpecInfoConverter.convertToDatabaseValue(selectedProductSpecInfo));
        }
 
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(42, inviteCode);
        }
 
        ArrayList<String> labelList = entity.getLabelList();
        if (labelList != null) {
            stmt.bindString(43, labelListConverter.convertToDatabaseValue(labelList));
        }
 
        String buyUrl = entity.getBuyUrl();
        if (buyUrl != null) {
            stmt.bindString(44, buyUrl);
        }
        stmt.bindLong(45, entity.getHideState());
        stmt.bindLong(46, entity.getUserAdded());
    }

    /**
     * Reads only the key column at offset + 0, returning null when the row's _id is NULL. No other
     * column is touched.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new Product through its all-fields constructor, so the argument order must follow
     * that constructor's parameter order, which matches the column ordinals. offset is where this
     * entity's columns begin in the cursor row, so the column with ordinal k is read at offset +
     * k. With offset 0, for example, price is read from column 17.
     */
    @Override
    public Product readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull first, so a NULL comes back as null rather than
        // a default value. Converter columns are decoded only when their text is not NULL.
        // Booleans use getShort(...) != 0, so a stored 1, or any other non-zero number, reads as
        // true.
        Product entity = new Product( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rowId
            cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // categoryId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // authId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // languageId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // cover
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // diyImage
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // videoPath
            cursor.isNull(offset + 9) ? null : otherImagesConverter.convertToEntityProperty(cursor.getString(offset + 9)), // otherImages
            cursor.getInt(offset + 10), // sort
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // addTime
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // updateTime
            cursor.getShort(offset + 13) != 0, // multiSpecification
            cursor.getShort(offset + 14) != 0, // show
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // descriptionFile
            cursor.isNull(offset + 16) ? null : parametersConverter.convertToEntityProperty(cursor.getString(offset + 16)), // parameters
            cursor.getFloat(offset + 17), // price
            cursor.getFloat(offset + 18), // costPrice
            cursor.getInt(offset + 19), // stock
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // unit
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // weight
            cursor.getLong(offset + 22), // sale
            cursor.getLong(offset + 23), // trueSale
            cursor.getInt(offset + 24), // deleted
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // less
            cursor.getShort(offset + 26) != 0, // freeShipping
            cursor.getInt(offset + 27), // type
            cursor.getShort(offset + 28) != 0, // fine
            cursor.getShort(offset + 29) != 0, // hotSale
            cursor.getInt(offset + 30), // limited
            cursor.getShort(offset + 31) != 0, // recommend
            cursor.getShort(offset + 32) != 0, // newest
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // barcode
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // brand
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // carton
            cursor.isNull(offset + 36) ? null : formatsConverter.convertToEntityProperty(cursor.getString(offset + 36)), // formats
            cursor.isNull(offset + 37) ? null : specsPriceListConverter.convertToEntityProperty(cursor.getString(offset + 37)), // specsPriceList
            cursor.getShort(offset + 38) != 0, // favorite
            cursor.getShort(offset + 39) != 0, // inShopCart
            cursor.isNull(offset + 40) ? null : selectedProductSpecInfoConverter.convertToEntityProperty(cursor.getString(offset + 40)), // selectedProductSpecInfo
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // inviteCode
            cursor.isNull(offset + 42) ? null : labelListConverter.convertToEntityProperty(cursor.getString(offset + 42)), // labelList
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // buyUrl
            cursor.getInt(offset + 44), // hideState
            cursor.getInt(offset + 45) // userAdded
        );
        return entity;
    }
     
    /**
     * Refreshes an existing Product in place through its setters, reading the same positions as
     * the constructor-based variant. Every field is overwritten, including rowId, so afterwards
     * the entity mirrors the row.
     */
    @Override
    public void readEntity(Cursor cursor, Product entity, int offset) {
        // The key is overwritten as well, and a NULL _id sets rowId to null.
        entity.setRowId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCategoryId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAuthId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLanguageId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCover(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDiyImage(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setVideoPath(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // A NULL column sets the field to null without calling the converter. Otherwise, the
        // converter's decoded value is passed to the setter.
        entity.setOtherImages(cursor.isNull(offset + 9) ? null : otherImagesConverter.convertToEntityProperty(cursor.getString(offset + 9)));
        entity.setSort(cursor.getInt(offset + 10));
        entity.setAddTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUpdateTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // Boolean columns are decoded the same way as in the constructor variant: zero gives
        // false, anything else gives true.
        entity.setMultiSpecification(cursor.getShort(offset + 13) != 0);
        entity.setShow(cursor.getShort(offset + 14) != 0);
        entity.setDescriptionFile(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setParameters(cursor.isNull(offset + 16) ? null : parametersConverter.convertToEntityProperty(cursor.getString(offset + 16)));
        // The REAL value is narrowed from double back to float here, matching the widening done in
        // bindValues.
        entity.setPrice(cursor.getFloat(offset + 17));
        entity.setCostPrice(cursor.getFloat(offset + 18));
        entity.setStock(cursor.getInt(offset + 19));
        entity.setUnit(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setWeight(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSale(cursor.getLong(offset + 22));
        entity.setTrueSale(cursor.getLong(offset + 23));
        entity.setDeleted(cursor.getInt(offset + 24));
        entity.setLess(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setFreeShipping(cursor.getShort(offset + 26) != 0);
        entity.setType(cursor.getInt(offset + 27));
        entity.setFine(cursor.getShort(offset + 28) != 0);
        entity.setHotSale(cursor.getShort(offset + 29) != 0);
        entity.setLimited(cursor.getInt(offset + 30));
        entity.setRecommend(cursor.getShort(offset + 31) != 0);
        entity.setNewest(cursor.getShort(offset + 32) != 0);
        entity.setBarcode(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setBrand(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setCarton(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setFormats(cursor.isNull(offset + 36) ? null : formatsConverter.convertToEntityProperty(cursor.getString(offset + 36)));
        entity.setSpecsPriceList(cursor.isNull(offset + 37) ? null : specsPriceListConverter.convertToEntityProperty(cursor.getString(offset + 37)));
        entity.setFavorite(cursor.getShort(offset + 38) != 0);
        entity.setInShopCart(cursor.getShort(offset + 39) != 0);
        entity.setSelectedProductSpecInfo(cursor.isNull(offset + 40) ? null : selectedProductSpecInfoConverter.convertToEntityProperty(cursor.getString(offset + 40)));
        entity.setInviteCode(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setLabelList(cursor.isNull(offset + 42) ? null : labelListConverter.convertToEntityProperty(cursor.getString(offset + 42)));
        entity.setBuyUrl(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setHideState(cursor.getInt(offset + 44));
        // The last read is at offset + 45, the final column of this entity's block. Any further
        // columns in the cursor row start at offset + 46.
        entity.setUserAdded(cursor.getInt(offset + 45));
     }
    
    /**
     * Receives the row id SQLite assigned to an insert, stores it in rowId, and returns it as the
     * key. Inserting a Product whose rowId is null into an empty table, for example, yields 1,
     * which ends up on the entity.
     */
    @Override
    protected final Long updateKeyAfterInsert(Product entity, long rowId) {
        // The primitive long is boxed into the entity's Long rowId, so hasKey returns true from
        // this point on.
        entity.setRowId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity instead of throwing. For a non-null entity it returns rowId,
     * which is still null if the entity has never been inserted or loaded.
     */
    @Override
    public Long getKey(Product entity) {
        if(entity != null) {
            return entity.getRowId();
        } else {
            return null;
        }
    }

    /**
     * Reads rowId directly, so unlike getKey it expects a non-null entity. The result is true once
     * an insert or a cursor read has set rowId.
     */
    @Override
    public boolean hasKey(Product entity) {
        return entity.getRowId() != null;
    }

    /**
     * Returning true marks Product rows as updatable through this DAO.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
