/*
 * Holds one user account as the app receives and stores it, built as both a fastjson parse target
 * and a greenDAO entity. Several fields accept either a snake_case or a camelCase JSON key. The
 * nested factoryInfo is kept in a single String column through its converter. The server's integer
 * flags are turned into booleans and an ExamineStatusEnum by the helper methods at the end, and
 * isExamined combines two of them.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.elvilix.pdmobile_hd.common.ExamineStatusEnum;
import com.elvilix.pdmobile_hd.database.greendao.converter.FactoryInfoPropertyConverter;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Entity
public class UserInfo implements Serializable{
    private static final long serialVersionUID = 0xFFFFL;

    private String id;
    /**
     * Parsing fills this field from whichever listed key appears. The same pattern applies to
     * every alternateNames annotation below.
     */
    @JSONField(alternateNames = {"agent_id", "agentId"})
    private String agentId;
    @JSONField(alternateNames = {"brand_id", "brandId"})
    private String brandId;
    @JSONField(alternateNames = {"auth_id", "authId"})
    private String authId;
    @JSONField(alternateNames = {"license_code", "licenseCode"})
    private String licenseCode;
    @JSONField(alternateNames = {"opretionPwd", "operationPwd"})
    private String operationPwd;
    private String name;
    private String company;
    private String phone;
    private String email;
    private String address;
    private int status;
    @JSONField(alternateNames = {"device_uuid", "deviceUUid"})
    private String deviceUUid;
    @JSONField(alternateNames = {"device_type", "deviceType"})
    private String deviceType;
    @JSONField(alternateNames = {"create_time", "createTime"})
    private String createTime;
    @JSONField(alternateNames = {"update_time", "updateTime"})
    private String updateTime;
    @JSONField(alternateNames = {"register_time", "registerTime"})
    private String registerTime;
    /**
     * The avatar is also filled from a "codeImg" key.
     */
    @JSONField(alternateNames = {"codeImg", "avatar"})
    private String avatar;
    private String inviteCode;
    private boolean updatedData;
    @JSONField(alternateNames = {"is_examine", "needToExamine"})
    public int needToExamine;
    @JSONField(alternateNames = {"examine_status", "examineStatus"})
    public int examineStatus;
    /**
     * The converter turns FactoryInfo into a String column for greenDAO, so the database never
     * stores it as a separate table.
     */
    @Convert(converter = FactoryInfoPropertyConverter.class, columnType = String.class)
    private FactoryInfo factoryInfo;
    @JSONField(alternateNames = {"user_delete", "userDelete"})
    private int userDelete;
    private String lastUseTime;
    @JSONField(alternateNames = {"paycode_status", "payCodeStatus"})
    private int payCodeStatus;
    private String wechatPayQrcodeUrl;
    private String alipayQrcodeUrl;
    public int canUploadProduct;

    @Override
    @NonNull
    public String toString() {
        // Overrides the Lombok-generated toString, so logging a user prints its JSON form.
        return JSON.toJSONString(this);
    }

    // Declared explicitly so the boolean accessor is named getUpdatedData instead of isUpdatedData
    public boolean getUpdatedData() {
        return this.updatedData;
    }

    public boolean needToExamine() {
        // Only exactly 1 means review is required; 0 and any other value mean it is not.
        return this.needToExamine == 1;
    }

    public ExamineStatusEnum getExamineStatusEnum() {
        // UNEXAMINED is the fallback, so 0 and any code other than 1 or 2 map to it.
        ExamineStatusEnum status = ExamineStatusEnum.UNEXAMINED;
        switch (examineStatus) {
            case 1: {
                status = ExamineStatusEnum.EXAMINED;
                break;
            }
            case 2: {
                status = ExamineStatusEnum.EXAMINED_FAILED;
                break;
            }
        }
        return status;
    }

    public boolean isExamined() {
        // A user who needs no review counts as examined whatever examineStatus says. For example,
        // needToExamine=0 with examineStatus=2 gives true, but needToExamine=1 with
        // examineStatus=2 gives false.
        return !needToExamine() || ExamineStatusEnum.EXAMINED == getExamineStatusEnum();
    }

    public boolean isShowingPayCode() {
        // As with the other flags, only the value 1 counts as true.
        return this.payCodeStatus == 1;
    }

    public boolean isCanUploadProduct() {
        return this.canUploadProduct == 1;
    }
}
