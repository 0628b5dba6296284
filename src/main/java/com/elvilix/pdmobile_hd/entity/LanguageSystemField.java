/*
 * Holds one language-system field record that greenDAO stores as a table row and fastjson reads
 * from either snake_case or camelCase keys; toString renders the whole record as JSON.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 语言系统的字段数据
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Entity
public class LanguageSystemField implements Serializable {
    // 顺序列化标识
    private static final long serialVersionUID = 0x0000FFFF;

    /**
     * The key is a String, so greenDAO does not generate it and each record must already carry its
     * id.
     */
    @Id
    private String id;
    @JSONField(alternateNames = {"cate_id", "categoryId"})
    private String categoryId;
    @JSONField(alternateNames = {"lan_id", "languageId"})
    private String languageId;
    private String mark;
    @JSONField(alternateNames = {"field_name", "fieldName"})
    private String fieldName;
    /**
     * This is a primitive int, so a missing err_code key leaves it at 0.
     */
    @JSONField(alternateNames = {"err_code", "errorCode"})
    private int errorCode;
    @JSONField(alternateNames = {"update_time", "updateTime"})
    private String updateTime;
    private String inviteCode;

    @NonNull
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
