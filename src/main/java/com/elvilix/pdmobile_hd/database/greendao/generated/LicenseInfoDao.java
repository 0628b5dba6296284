/*
 * Maps LicenseInfo objects to the keyless LICENSE_INFO table and back for greenDAO's AbstractDao.
 * Seven columns hold plain strings and ints. The ArrayList of LanguageItem is flattened into one
 * TEXT column by languageInfoListConverter when binding, and the same converter rebuilds it when
 * reading. No column is a primary key, so the key type is Void, keys are always null and rows are
 * found through queries. Parameter indexes, Properties ordinals and cursor offsets follow the same
 * column order, with parameters one higher than ordinals.
 */
package com.elvilix.pdmobile_hd.database.greendao.generated;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elvilix.pdmobile_hd.database.greendao.converter.LanguageInfoListPropertyConverter;
import com.elvilix.pdmobile_hd.entity.LanguageItem;
import com.elvilix.pdmobile_hd.entity.LicenseInfo;

import java.util.ArrayList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 许可证表
 */
public class LicenseInfoDao extends AbstractDao<LicenseInfo, Void> {

    public static final String TABLENAME = "LICENSE_INFO";

    /**
     * Properties of entity LicenseInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property LicenseCode = new Property(0, String.class, "licenseCode", false, "LICENSE_CODE");
        public final static Property RegisterTime = new Property(1, String.class, "registerTime", false, "REGISTER_TIME");
        public final static Property DataUpdateTime = new Property(2, String.class, "dataUpdateTime", false, "DATA_UPDATE_TIME");
        public final static Property AgentName = new Property(3, String.class, "agentName", false, "AGENT_NAME");
        public final static Property FactoryName = new Property(4, String.class, "factoryName", false, "FACTORY_NAME");
        /**
         * needToExamine and examineStatus are ints kept in NOT NULL INTEGER columns, so they are
         * always written and read without a null check.
         */
        public final static Property NeedToExamine = new Property(5, int.class, "needToExamine", false, "NEED_TO_EXAMINE");
        public final static Property ExamineStatus = new Property(6, int.class, "examineStatus", false, "EXAMINE_STATUS");
        /**
         * Typed String because the column holds the converter's text, while the entity field is an
         * ArrayList of LanguageItem.
         */
        public final static Property LanguageInfoList = new Property(7, String.class, "languageInfoList", false, "LANGUAGE_INFO_LIST");
    }

    /**
     * The same converter instance writes the list in bindValues and parses it in readEntity, so
     * its two directions must agree on the text format.
     */
    private final LanguageInfoListPropertyConverter languageInfoListConverter = new LanguageInfoListPropertyConverter();

    public LicenseInfoDao(DaoConfig config) {
        super(config);
    }
    
    public LicenseInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With no PRIMARY KEY or UNIQUE constraint, repeated inserts of the same license add
        // further rows rather than replacing one.
        db.execSQL("CREATE TABLE " + constraint + "\"LICENSE_INFO\" (" + //
                "\"LICENSE_CODE\" TEXT," + // 0: licenseCode
                "\"REGISTER_TIME\" TEXT," + // 1: registerTime
                "\"DATA_UPDATE_TIME\" TEXT," + // 2: dataUpdateTime
                "\"AGENT_NAME\" TEXT," + // 3: agentName
                "\"FACTORY_NAME\" TEXT," + // 4: factoryName
                "\"NEED_TO_EXAMINE\" INTEGER NOT NULL ," + // 5: needToExamine
                "\"EXAMINE_STATUS\" INTEGER NOT NULL ," + // 6: examineStatus
                "\"LANGUAGE_INFO_LIST\" TEXT);"); // 7: languageInfoList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LICENSE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LicenseInfo entity) {
        // Statements can be reused, so clearing first turns every field skipped below for being
        // null into NULL instead of a previous entity's value.
        stmt.clearBindings();
 
        String licenseCode = entity.getLicenseCode();
        if (licenseCode != null) {
            stmt.bindString(1, licenseCode);
        }
 
        String registerTime = entity.getRegisterTime();
        if (registerTime != null) {
            stmt.bindString(2, registerTime);
        }
 
        String dataUpdateTime = entity.getDataUpdateTime();
        if (dataUpdateTime != null) {
            stmt.bindString(3, dataUpdateTime);
        }
 
        String agentName = entity.getAgentName();
        if (agentName != null) {
            stmt.bindString(4, agentName);
        }
 
        String factoryName = entity.getFactoryName();
        if (factoryName != null) {
            stmt.bindString(5, factoryName);
        }
        // Both ints are bound unconditionally at parameters 6 and 7, right after factoryName at 5.
        stmt.bindLong(6, entity.getNeedToExamine());
        stmt.bindLong(7, entity.getExamineStatus());
 
        // A null list leaves parameter 8 NULL and reads back as null without calling the
        // converter; an empty list is not null, so it is converted and stored, keeping empty and
        // absent apart.
        ArrayList<LanguageItem> languageInfoList = entity.getLanguageInfoList();
        if (languageInfoList != null) {
            stmt.bindString(8, languageInfoListConverter.convertToDatabaseValue(languageInfoList));
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for the platform SQLiteStatement; any change to one
     * must go into the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LicenseInfo entity) {
        stmt.clearBindings();
 
        String licenseCode = entity.getLicenseCode();
        if (licenseCode != null) {
            stmt.bindString(1, licenseCode);
        }
 
        String registerTime = entity.getRegisterTime();
        if (registerTime != null) {
            stmt.bindString(2, registerTime);
        }
 
        String dataUpdateTime = entity.getDataUpdateTime();
        if (dataUpdateTime != null) {
            stmt.bindString(3, dataUpdateTime);
        }
 
        String agentName = entity.getAgentName();
        if (agentName != null) {
            stmt.bindString(4, agentName);
        }
 
        String factoryName = entity.getFactoryName();
        if (factoryName != null) {
            stmt.bindString(5, factoryName);
        }
        stmt.bindLong(6, entity.getNeedToExamine());
        stmt.bindLong(7, entity.getExamineStatus());
 
        ArrayList<LanguageItem> languageInfoList = entity.getLanguageInfoList();
        if (languageInfoList != null) {
            stmt.bindString(8, languageInfoListConverter.convertToDatabaseValue(languageInfoList));
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Returns null without reading the cursor, as the table has no key column.
        return null;
    }    

    @Override
    public LicenseInfo readEntity(Cursor cursor, int offset) {
        // Column offset+7 reaches convertToEntityProperty only when it is not NULL, so the
        // converter never receives a null string from here; with offset 0, licenseCode is column 0
        // and the list text is column 7.
        LicenseInfo entity = new LicenseInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // licenseCode
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // registerTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dataUpdateTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // agentName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // factoryName
            cursor.getInt(offset + 5), // needToExamine
            cursor.getInt(offset + 6), // examineStatus
            cursor.isNull(offset + 7) ? null : languageInfoListConverter.convertToEntityProperty(cursor.getString(offset + 7)) // languageInfoList
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LicenseInfo entity, int offset) {
        // Overwrites all eight fields of an existing instance, including replacing its list with a
        // freshly parsed one or null.
        entity.setLicenseCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRegisterTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDataUpdateTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAgentName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFactoryName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNeedToExamine(cursor.getInt(offset + 5));
        entity.setExamineStatus(cursor.getInt(offset + 6));
        entity.setLanguageInfoList(cursor.isNull(offset + 7) ? null : languageInfoListConverter.convertToEntityProperty(cursor.getString(offset + 7)));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(LicenseInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(LicenseInfo entity) {
        return null;
    }

    @Override
    public boolean hasKey(LicenseInfo entity) {
        // Always false, since no column identifies a stored license.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
