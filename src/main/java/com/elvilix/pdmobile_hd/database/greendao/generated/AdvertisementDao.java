/*
 * Maps Advertisement entities to the ADVERTISEMENT table for greenDAO. The table has seven TEXT
 * columns: four hold AdvertisementItem lists turned into text by per-column converters, and three
 * hold plain strings. Writes go through bindValues and reads through readEntity. Both depend on
 * one shared column order: property ordinal n is cursor offset n and statement parameter n+1. The
 * table has no primary key, so the key type is Void and every key method returns null or false.
 */
package com.elvilix.pdmobile_hd.database.greendao.generated;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elvilix.pdmobile_hd.database.greendao.converter.AdvertisementListPropertyConverter;
import com.elvilix.pdmobile_hd.entity.Advertisement;
import com.elvilix.pdmobile_hd.entity.AdvertisementItem;

import java.util.ArrayList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AdvertisementDao extends AbstractDao<Advertisement, Void> {

    public static final String TABLENAME = "ADVERTISEMENT";

    /**
     * Properties of entity Advertisement.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The false argument marks the property as not a primary key, and all seven properties
         * pass false. Ordinals 0 to 6 must match the column order in createTable.
         */
        public final static Property AdvNewInfo = new Property(0, String.class, "advNewInfo", false, "ADV_NEW_INFO");
        public final static Property AdvRecommendInfo = new Property(1, String.class, "advRecommendInfo", false, "ADV_RECOMMEND_INFO");
        public final static Property BannerInfo = new Property(2, String.class, "bannerInfo", false, "BANNER_INFO");
        public final static Property IndexPoster = new Property(3, String.class, "indexPoster", false, "INDEX_POSTER");
        public final static Property BgColor = new Property(4, String.class, "bgColor", false, "BG_COLOR");
        public final static Property InviteCode = new Property(5, String.class, "inviteCode", false, "INVITE_CODE");
        public final static Property LanguageId = new Property(6, String.class, "languageId", false, "LANGUAGE_ID");
    }

    /**
     * Each list column gets its own converter instance. The same instance is used when binding and
     * when reading that column.
     */
    private final AdvertisementListPropertyConverter advNewInfoConverter = new AdvertisementListPropertyConverter();
    private final AdvertisementListPropertyConverter advRecommendInfoConverter = new AdvertisementListPropertyConverter();
    private final AdvertisementListPropertyConverter bannerInfoConverter = new AdvertisementListPropertyConverter();
    private final AdvertisementListPropertyConverter indexPosterConverter = new AdvertisementListPropertyConverter();

    public AdvertisementDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This constructor also receives the session, for DAOs created within a DaoSession.
     */
    public AdvertisementDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement reads CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is declared PRIMARY KEY or NOT NULL, so any column may be NULL and SQLite's
        // implicit rowid is the only row identity.
        db.execSQL("CREATE TABLE " + constraint + "\"ADVERTISEMENT\" (" +
                "\"ADV_NEW_INFO\" TEXT," + // 0: advNewInfo
                "\"ADV_RECOMMEND_INFO\" TEXT," + // 1: advRecommendInfo
                "\"BANNER_INFO\" TEXT," + // 2: bannerInfo
                "\"INDEX_POSTER\" TEXT," + // 3: indexPoster
                "\"BG_COLOR\" TEXT," + // 4: bgColor
                "\"INVITE_CODE\" TEXT," + // 5: inviteCode
                "\"LANGUAGE_ID\" TEXT);"); // 6: languageId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADVERTISEMENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Advertisement entity) {
        // clearBindings resets every parameter to NULL. Without it, a field that is null on this
        // entity could keep a value bound for an earlier entity.
        stmt.clearBindings();
 
        // A null list is skipped and stored as NULL. An empty list is not null, so it still goes
        // through its converter and is bound.
        ArrayList<AdvertisementItem> advNewInfo = entity.getAdvNewInfo();
        if (advNewInfo != null) {
            // Statement parameters are 1-based: advNewInfo at ordinal 0 binds at index 1, and so
            // on up to languageId at ordinal 6 binding at index 7.
            stmt.bindString(1, advNewInfoConverter.convertToDatabaseValue(advNewInfo));
        }
 
        ArrayList<AdvertisementItem> advRecommendInfo = entity.getAdvRecommendInfo();
        if (advRecommendInfo != null) {
            stmt.bindString(2, advRecommendInfoConverter.convertToDatabaseValue(advRecommendInfo));
        }
 
        ArrayList<AdvertisementItem> bannerInfo = entity.getBannerInfo();
        if (bannerInfo != null) {
            stmt.bindString(3, bannerInfoConverter.convertToDatabaseValue(bannerInfo));
        }
 
        ArrayList<AdvertisementItem> indexPoster = entity.getIndexPoster();
        if (indexPoster != null) {
            stmt.bindString(4, indexPosterConverter.convertToDatabaseValue(indexPoster));
        }
 
        // Plain string fields are bound as they are, with no converter.
        String bgColor = entity.getBgColor();
        if (bgColor != null) {
            stmt.bindString(5, bgColor);
        }
 
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(6, inviteCode);
        }
 
        String languageId = entity.getLanguageId();
        if (languageId != null) {
            stmt.bindString(7, languageId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Advertisement entity) {
        // Does the same binding as the DatabaseStatement overload, but on a raw Android
        // SQLiteStatement. The two overloads must use the same indices, or values land in the
        // wrong columns depending on which path runs.
        stmt.clearBindings();
 
        ArrayList<AdvertisementItem> advNewInfo = entity.getAdvNewInfo();
        if (advNewInfo != null) {
            stmt.bindString(1, advNewInfoConverter.convertToDatabaseValue(advNewInfo));
        }
 
        ArrayList<AdvertisementItem> advRecommendInfo = entity.getAdvRecommendInfo();
        if (advRecommendInfo != null) {
            stmt.bindString(2, advRecommendInfoConverter.convertToDatabaseValue(advRecommendInfo));
        }
 
        ArrayList<AdvertisementItem> bannerInfo = entity.getBannerInfo();
        if (bannerInfo != null) {
            stmt.bindString(3, bannerInfoConverter.convertToDatabaseValue(bannerInfo));
        }
 
        ArrayList<AdvertisementItem> indexPoster = entity.getIndexPoster();
        if (indexPoster != null) {
            stmt.bindString(4, indexPosterConverter.convertToDatabaseValue(indexPoster));
        }
 
        String bgColor = entity.getBgColor();
        if (bgColor != null) {
            stmt.bindString(5, bgColor);
        }
 
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(6, inviteCode);
        }
 
        String languageId = entity.getLanguageId();
        if (languageId != null) {
            stmt.bindString(7, languageId);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is nothing to read and the key is always null.
        return null;
    }    

    @Override
    public Advertisement readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, and they are read at
        // offset+0 through offset+6 in Properties order. For example, with offset 3, languageId
        // comes from cursor column 9. A NULL column becomes a null field and never reaches its
        // converter.
        Advertisement entity = new Advertisement(
            cursor.isNull(offset + 0) ? null : advNewInfoConverter.convertToEntityProperty(cursor.getString(offset + 0)), // advNewInfo
            cursor.isNull(offset + 1) ? null : advRecommendInfoConverter.convertToEntityProperty(cursor.getString(offset + 1)), // advRecommendInfo
            cursor.isNull(offset + 2) ? null : bannerInfoConverter.convertToEntityProperty(cursor.getString(offset + 2)), // bannerInfo
            cursor.isNull(offset + 3) ? null : indexPosterConverter.convertToEntityProperty(cursor.getString(offset + 3)), // indexPoster
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bgColor
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // inviteCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // languageId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Advertisement entity, int offset) {
        // Refills an existing entity in place with the same column mapping. All seven fields are
        // overwritten, and a NULL column sets its field to null.
        entity.setAdvNewInfo(cursor.isNull(offset + 0) ? null : advNewInfoConverter.convertToEntityProperty(cursor.getString(offset + 0)));
        entity.setAdvRecommendInfo(cursor.isNull(offset + 1) ? null : advRecommendInfoConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setBannerInfo(cursor.isNull(offset + 2) ? null : bannerInfoConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setIndexPoster(cursor.isNull(offset + 3) ? null : indexPosterConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setBgColor(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInviteCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLanguageId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(Advertisement entity, long rowId) {
        // The rowId SQLite assigns on insert is dropped because the entity has no key field to
        // hold it.
        return null;
    }
    
    @Override
    public Void getKey(Advertisement entity) {
        // Without a key, getKey always returns null and hasKey below always reports false.
        return null;
    }

    @Override
    public boolean hasKey(Advertisement entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
