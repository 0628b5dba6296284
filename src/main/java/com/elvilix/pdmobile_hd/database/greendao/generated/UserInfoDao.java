/*
 * Maps UserInfo objects to rows of the 29-column USER_INFO table for greenDAO. The table has no
 * primary key, so the key type is Void and the key methods return null or false. bindValues writes
 * the fields into insert and update statements, and the two readEntity variants read them back.
 * FactoryInfo is the one field not stored directly: a FactoryInfoPropertyConverter turns it into
 * and out of a TEXT column. Column order is shared by the Properties ordinals, CREATE TABLE, the
 * 1-based statement parameters, the cursor offsets and the entity constructor, so any column
 * change touches all of them.
 */
package com.elvilix.pdmobile_hd.database.greendao.generated;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elvilix.pdmobile_hd.database.greendao.converter.FactoryInfoPropertyConverter;
import com.elvilix.pdmobile_hd.entity.FactoryInfo;
import com.elvilix.pdmobile_hd.entity.UserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 业务员信息表
 */
public class UserInfoDao extends AbstractDao<UserInfo, Void> {

    /**
     * Table name as used, quoted, in createTable and dropTable.
     */
    public static final String TABLENAME = "USER_INFO";

    /**
     * Properties of entity UserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is a nullable TEXT column with no key flag, so the table allows duplicate or missing
         * ids.
         */
        public final static Property Id = new Property(0, String.class, "id", false, "ID");
        public final static Property AgentId = new Property(1, String.class, "agentId", false, "AGENT_ID");
        public final static Property BrandId = new Property(2, String.class, "brandId", false, "BRAND_ID");
        public final static Property AuthId = new Property(3, String.class, "authId", false, "AUTH_ID");
        public final static Property LicenseCode = new Property(4, String.class, "licenseCode", false, "LICENSE_CODE");
        public final static Property OperationPwd = new Property(5, String.class, "operationPwd", false, "OPERATION_PWD");
        public final static Property Name = new Property(6, String.class, "name", false, "NAME");
        public final static Property Company = new Property(7, String.class, "company", false, "COMPANY");
        public final static Property Phone = new Property(8, String.class, "phone", false, "PHONE");
        public final static Property Email = new Property(9, String.class, "email", false, "EMAIL");
        public final static Property Address = new Property(10, String.class, "address", false, "ADDRESS");
        /**
         * The int properties Status, NeedToExamine, ExamineStatus, UserDelete, PayCodeStatus and
         * CanUploadProduct map to NOT NULL INTEGER columns and are always written, with a zero
         * stored as 0.
         */
        public final static Property Status = new Property(11, int.class, "status", false, "STATUS");
        public final static Property DeviceUUid = new Property(12, String.class, "deviceUUid", false, "DEVICE_UUID");
        public final static Property DeviceType = new Property(13, String.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property CreateTime = new Property(14, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(15, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property RegisterTime = new Property(16, String.class, "registerTime", false, "REGISTER_TIME");
        public final static Property Avatar = new Property(17, String.class, "avatar", false, "AVATAR");
        public final static Property InviteCode = new Property(18, String.class, "inviteCode", false, "INVITE_CODE");
        /**
         * UpdatedData is the only boolean, stored as 1 for true and 0 for false.
         */
        public final static Property UpdatedData = new Property(19, boolean.class, "updatedData", false, "UPDATED_DATA");
        public final static Property NeedToExamine = new Property(20, int.class, "needToExamine", false, "NEED_TO_EXAMINE");
        public final static Property ExamineStatus = new Property(21, int.class, "examineStatus", false, "EXAMINE_STATUS");
        /**
         * Declared as String because the column holds the converter's text form; the entity field
         * itself is a FactoryInfo object, and queries on this property compare against that text.
         */
        public final static Property FactoryInfo = new Property(22, String.class, "factoryInfo", false, "FACTORY_INFO");
        public final static Property UserDelete = new Property(23, int.class, "userDelete", false, "USER_DELETE");
        public final static Property LastUseTime = new Property(24, String.class, "lastUseTime", false, "LAST_USE_TIME");
        public final static Property PayCodeStatus = new Property(25, int.class, "payCodeStatus", false, "PAY_CODE_STATUS");
        /**
         * The two QR-code URL fields at ordinals 26 and 27 are plain nullable TEXT columns, bound
         * to parameters 27 and 28.
         */
        public final static Property WechatPayQrcodeUrl = new Property(26, String.class, "wechatPayQrcodeUrl", false, "WECHAT_PAY_QRCODE_URL");
        public final static Property AlipayQrcodeUrl = new Property(27, String.class, "alipayQrcodeUrl", false, "ALIPAY_QRCODE_URL");
        public final static Property CanUploadProduct = new Property(28, int.class, "canUploadProduct", false, "CAN_UPLOAD_PRODUCT");
    }

    /**
     * One converter instance per DAO, shared by both bindValues overloads and both readEntity
     * variants. It is called only for non-null values, in either direction.
     */
    private final FactoryInfoPropertyConverter factoryInfoConverter = new FactoryInfoPropertyConverter();

    /**
     * The two constructors differ only in whether a DaoSession is handed to AbstractDao.
     */
    public UserInfoDao(DaoConfig config) {
        super(config);
    }
    
    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes creating an existing USER_INFO a no-op rather than an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // There is no PRIMARY KEY clause. The seven NOT NULL INTEGER columns are exactly the int
        // and boolean properties, and FACTORY_INFO is TEXT to hold the converted value.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" + //
                "\"ID\" TEXT," + // 0: id
                "\"AGENT_ID\" TEXT," + // 1: agentId
                "\"BRAND_ID\" TEXT," + // 2: brandId
                "\"AUTH_ID\" TEXT," + // 3: authId
                "\"LICENSE_CODE\" TEXT," + // 4: licenseCode
                "\"OPERATION_PWD\" TEXT," + // 5: operationPwd
                "\"NAME\" TEXT," + // 6: name
                "\"COMPANY\" TEXT," + // 7: company
                "\"PHONE\" TEXT," + // 8: phone
                "\"EMAIL\" TEXT," + // 9: email
                "\"ADDRESS\" TEXT," + // 10: address
                "\"STATUS\" INTEGER NOT NULL ," + // 11: status
                "\"DEVICE_UUID\" TEXT," + // 12: deviceUUid
                "\"DEVICE_TYPE\" TEXT," + // 13: deviceType
                "\"CREATE_TIME\" TEXT," + // 14: createTime
                "\"UPDATE_TIME\" TEXT," + // 15: updateTime
                "\"REGISTER_TIME\" TEXT," + // 16: registerTime
                "\"AVATAR\" TEXT," + // 17: avatar
                "\"INVITE_CODE\" TEXT," + // 18: inviteCode
                "\"UPDATED_DATA\" INTEGER NOT NULL ," + // 19: updatedData
                "\"NEED_TO_EXAMINE\" INTEGER NOT NULL ," + // 20: needToExamine
                "\"EXAMINE_STATUS\" INTEGER NOT NULL ," + // 21: examineStatus
                "\"FACTORY_INFO\" TEXT," + // 22: factoryInfo
                "\"USER_DELETE\" INTEGER NOT NULL ," + // 23: userDelete
                "\"LAST_USE_TIME\" TEXT," + // 24: lastUseTime
                "\"PAY_CODE_STATUS\" INTEGER NOT NULL ," + // 25: payCodeStatus
                "\"WECHAT_PAY_QRCODE_URL\" TEXT," + // 26: wechatPayQrcodeUrl
                "\"ALIPAY_QRCODE_URL\" TEXT," + // 27: alipayQrcodeUrl
                "\"CAN_UPLOAD_PRODUCT\" INTEGER NOT NULL );"); // 28: canUploadProduct
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, execSQL fails when USER_INFO is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Binds 29 parameters, each at its property ordinal plus one. For example, status (ordinal 11)
     * is parameter 12, factoryInfo (ordinal 22) is parameter 23, and canUploadProduct (ordinal 28)
     * is parameter 29.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        // Clearing first means any null String or FactoryInfo leaves its parameter NULL, rather
        // than a value from an earlier use of the same statement.
        stmt.clearBindings();
 
        // Every String field follows this pattern: bound when present, left NULL when absent, so
        // an empty string and null stay distinct in the table.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String agentId = entity.getAgentId();
        if (agentId != null) {
            stmt.bindString(2, agentId);
        }
 
        String brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindString(3, brandId);
        }
 
        String authId = entity.getAuthId();
        if (authId != null) {
            stmt.bindString(4, authId);
        }
 
        String licenseCode = entity.getLicenseCode();
        if (licenseCode != null) {
            stmt.bindString(5, licenseCode);
        }
 
        String operationPwd = entity.getOperationPwd();
        if (operationPwd != null) {
            stmt.bindString(6, operationPwd);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }
 
        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(8, company);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(9, phone);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(10, email);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(11, address);
        }
        // status is an int and is bound unconditionally into its NOT NULL column.
        stmt.bindLong(12, entity.getStatus());
 
        String deviceUUid = entity.getDeviceUUid();
        if (deviceUUid != null) {
            stmt.bindString(13, deviceUUid);
        }
 
        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(14, deviceType);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(15, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(16, updateTime);
        }
 
        String registerTime = entity.getRegisterTime();
        if (registerTime != null) {
            stmt.bindString(17, registerTime);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(18, avatar);
        }
 
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(19, inviteCode);
        }
        // true is stored as 1 and false as 0. Reading uses getShort(...) != 0, so any nonzero
        // value counts as true.
        stmt.bindLong(20, entity.getUpdatedData() ? 1L: 0L);
        stmt.bindLong(21, entity.getNeedToExamine());
        stmt.bindLong(22, entity.getExamineStatus());
 
        // A null FactoryInfo is skipped before the converter runs, so the converter never receives
        // null here and the column stays NULL.
        FactoryInfo factoryInfo = entity.getFactoryInfo();
        if (factoryInfo != null) {
            // The converter turns the object into the text stored in FACTORY_INFO (parameter 23
            // for ordinal 22). Whatever it produces must be accepted by convertToEntityProperty
            // when the row is read back.
            stmt.bindString(23, factoryInfoConverter.convertToDatabaseValue(factoryInfo));
        }
        // userDelete and payCodeStatus are ints written directly, like the other NOT NULL columns.
        stmt.bindLong(24, entity.getUserDelete());
 
        String lastUseTime = entity.getLastUseTime();
        if (lastUseTime != null) {
            stmt.bindString(25, lastUseTime);
        }
        stmt.bindLong(26, entity.getPayCodeStatus());
 
        String wechatPayQrcodeUrl = entity.getWechatPayQrcodeUrl();
        if (wechatPayQrcodeUrl != null) {
            stmt.bindString(27, wechatPayQrcodeUrl);
        }
 
        String alipayQrcodeUrl = entity.getAlipayQrcodeUrl();
        if (alipayQrcodeUrl != null) {
            stmt.bindString(28, alipayQrcodeUrl);
        }
        // The last parameter, 29, matches the last CREATE TABLE column and ordinal 28.
        stmt.bindLong(29, entity.getCanUploadProduct());
    }

    /**
     * Same steps as the DatabaseStatement overload, but for Android's SQLiteStatement. Both must
     * change together so that either write path stores the same row.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String agentId = entity.getAgentId();
        if (agentId != null) {
            stmt.bindString(2, agentId);
        }
 
        String brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindString(3, brandId);
        }
 
        String authId = entity.getAuthId();
        if (authId != null) {
            stmt.bindString(4, authId);
        }
 
        String licenseCode = entity.getLicenseCode();
        if (licenseCode != null) {
            stmt.bindString(5, licenseCode);
        }
 
        String operationPwd = entity.getOperationPwd();
        if (operationPwd != null) {
            stmt.bindString(6, operationPwd);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }
 
        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(8, company);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(9, phone);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(10, email);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(11, address);
        }
        stmt.bindLong(12, entity.getStatus());
 
        String deviceUUid = entity.getDeviceUUid();
        if (deviceUUid != null) {
            stmt.bindString(13, deviceUUid);
        }
 
        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(14, deviceType);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(15, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(16, updateTime);
        }
 
        String registerTime = entity.getRegisterTime();
        if (registerTime != null) {
            stmt.bindString(17, registerTime);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(18, avatar);
        }
 
        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(19, inviteCode);
        }
        stmt.bindLong(20, entity.getUpdatedData() ? 1L: 0L);
        stmt.bindLong(21, entity.getNeedToExamine());
        stmt.bindLong(22, entity.getExamineStatus());
 
        FactoryInfo factoryInfo = entity.getFactoryInfo();
        if (factoryInfo != null) {
            stmt.bindString(23, factoryInfoConverter.convertToDatabaseValue(factoryInfo));
        }
        stmt.bindLong(24, entity.getUserDelete());
 
        String lastUseTime = entity.getLastUseTime();
        if (lastUseTime != null) {
            stmt.bindString(25, lastUseTime);
        }
        stmt.bindLong(26, entity.getPayCodeStatus());
 
        String wechatPayQrcodeUrl = entity.getWechatPayQrcodeUrl();
        if (wechatPayQrcodeUrl != null) {
            stmt.bindString(27, wechatPayQrcodeUrl);
        }
 
        String alipayQrcodeUrl = entity.getAlipayQrcodeUrl();
        if (alipayQrcodeUrl != null) {
            stmt.bindString(28, alipayQrcodeUrl);
        }
        stmt.bindLong(29, entity.getCanUploadProduct());
    }

    /**
     * With no key column, no key is read from the row.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Builds a UserInfo from the 29 columns starting at offset; offset is nonzero when the row
     * holds other columns before this entity's.
     */
    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        // Arguments must follow the constructor's parameter order, which matches the column order.
        // Most are Strings, so a swap would compile but misplace data.
        UserInfo entity = new UserInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // agentId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // brandId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // authId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // licenseCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // operationPwd
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // company
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // phone
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // email
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // address
            cursor.getInt(offset + 11), // status
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // deviceUUid
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // deviceType
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // createTime
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // updateTime
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // registerTime
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // avatar
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // inviteCode
            cursor.getShort(offset + 19) != 0, // updatedData
            cursor.getInt(offset + 20), // needToExamine
            cursor.getInt(offset + 21), // examineStatus
            cursor.isNull(offset + 22) ? null : factoryInfoConverter.convertToEntityProperty(cursor.getString(offset + 22)), // factoryInfo
            cursor.getInt(offset + 23), // userDelete
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // lastUseTime
            cursor.getInt(offset + 25), // payCodeStatus
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // wechatPayQrcodeUrl
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // alipayQrcodeUrl
            cursor.getInt(offset + 28) // canUploadProduct
        );
        return entity;
    }
     
    /**
     * Overwrites all fields of an existing instance from the row, using the same null, boolean and
     * converter handling as the constructing variant.
     */
    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAgentId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBrandId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAuthId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLicenseCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOperationPwd(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCompany(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPhone(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEmail(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAddress(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStatus(cursor.getInt(offset + 11));
        entity.setDeviceUUid(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDeviceType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCreateTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUpdateTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRegisterTime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setAvatar(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setInviteCode(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // Boolean read back from the stored 1 or 0.
        entity.setUpdatedData(cursor.getShort(offset + 19) != 0);
        entity.setNeedToExamine(cursor.getInt(offset + 20));
        entity.setExamineStatus(cursor.getInt(offset + 21));
        // A NULL in FACTORY_INFO yields a null field without calling the converter; any other
        // value is text that is turned back into a FactoryInfo.
        entity.setFactoryInfo(cursor.isNull(offset + 22) ? null : factoryInfoConverter.convertToEntityProperty(cursor.getString(offset + 22)));
        entity.setUserDelete(cursor.getInt(offset + 23));
        entity.setLastUseTime(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setPayCodeStatus(cursor.getInt(offset + 25));
        entity.setWechatPayQrcodeUrl(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setAlipayQrcodeUrl(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setCanUploadProduct(cursor.getInt(offset + 28));
     }
    
    /**
     * The SQLite row id from an insert is not kept, because the entity has no key field to hold
     * it.
     */
    @Override
    protected final Void updateKeyAfterInsert(UserInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /**
     * Always null: UserInfo rows carry no key for the base DAO.
     */
    @Override
    public Void getKey(UserInfo entity) {
        return null;
    }

    /**
     * Always false, whatever the id field holds.
     */
    @Override
    public boolean hasKey(UserInfo entity) {
        return false;
    }

    /**
     * Returns true even though no key is ever written back after insert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
