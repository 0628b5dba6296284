/*
 * Version details of the app as the server reports them: number, name, notes and whether the
 * update is forced. Parsing accepts either key listed for each field, and because the number and
 * flag are primitives, a missing one stays 0 or false.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 应用版本信息，存为数据版本表中的一列
 */
@Data
@NoArgsConstructor
public class AppVersion {

    /**
     * 版本号
     */
    @JSONField(alternateNames = {"version_code", "versionCode"})
    private int versionCode;
    /**
     * 版本名称
     */
    @JSONField(alternateNames = {"version_name", "versionName"})
    private String versionName;
    /**
     * 更新说明
     */
    @JSONField(alternateNames = {"content", "info"})
    private String info;
    /**
     * 是否强制更新
     */
    @JSONField(alternateNames = {"is_force", "forceToUpdate"})
    private boolean forceToUpdate;

    @Override
    @NonNull
    public String toString() {
        return JSON.toJSONString(this);
    }
}
