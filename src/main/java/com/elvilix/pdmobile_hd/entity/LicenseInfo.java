/*
 * Carries a device license that greenDAO stores, with the language list kept in one String column
 * through a converter. Approval comes from two int flags. needToExamine() reads the review flag,
 * and getExamineStatusEnum() maps the status code. isExamined() combines the two, so a license
 * that needs no review counts as approved.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.elvilix.pdmobile_hd.common.ExamineStatusEnum;
import com.elvilix.pdmobile_hd.database.greendao.converter.LanguageInfoListPropertyConverter;

import java.util.ArrayList;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Entity
public class LicenseInfo {
    @JSONField(alternateNames = {"license_code", "licenseCode"})
    private String licenseCode; /* 许可证唯一标识 */
    @JSONField(alternateNames = {"register_time", "registerTime"})
    private String registerTime; /* 注册日期 */
    private String dataUpdateTime; /* 数据更新日期 */
    @JSONField(alternateNames = {"agent_name", "agentName"})
    private String agentName; /* 代理商名称 */
    @JSONField(alternateNames = {"factory_name", "factoryName"})
    private String factoryName; /* 工厂商名称 */
    @JSONField(alternateNames = {"is_examine", "needToExamine"})
    public int needToExamine;      /* 是否需要审核 */
    @JSONField(alternateNames = {"examine_status", "examineStatus"})
    public int examineStatus; /* 审核状态：0未审核，1通过审核，2未通过审核 */
    @JSONField(alternateNames = {"lanInfo", "languageInfoList"})
    @Convert(converter = LanguageInfoListPropertyConverter.class, columnType = String.class)
    private ArrayList<LanguageItem> languageInfoList; /* 可用的语言信息 */

    @NonNull
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public boolean needToExamine() {
        // Only exactly 1 means review is required, and 0 or any other value means it is not.
        return needToExamine == 1;
    }

    public ExamineStatusEnum getExamineStatusEnum() {
        // Any code other than 1 or 2 falls back to UNEXAMINED, including the default 0 and unknown
        // values.
        ExamineStatusEnum examineStatusEnum = ExamineStatusEnum.UNEXAMINED;
        switch (examineStatus) {
            case 1:
                examineStatusEnum = ExamineStatusEnum.EXAMINED;
                break;
            case 2:
                examineStatusEnum = ExamineStatusEnum.EXAMINED_FAILED;
                break;
        }
        return examineStatusEnum;
    }

    /**
     * 设备绑定是否已通过审核
     *
     * @return true 通过审核
     * false 未通过审核
     */
    public boolean isExamined() {
        // With needToExamine 0 this returns true whatever the status. With needToExamine 1 it
        // returns false for status 2 and true for status 1.
        return (!needToExamine() || ExamineStatusEnum.EXAMINED == getExamineStatusEnum());
    }
}
