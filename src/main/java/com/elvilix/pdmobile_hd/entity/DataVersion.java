/*
 * Records the app and data version state for a salesperson's invite code and is persisted by
 * greenDAO. The nested AppVersion goes through a property converter into a single String column.
 * It is read from either a "version" or an "appVersion" key. The download page and Android
 * download addresses sit beside it as plain strings.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.elvilix.pdmobile_hd.database.greendao.converter.AppVersionPropertyConverter;

import java.util.Date;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 数据版本类
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Entity
public class DataVersion {

    /**
     * 应用版本信息
     */
    @JSONField(alternateNames = { "version", "appVersion" })
    @Convert(converter = AppVersionPropertyConverter.class, columnType = String.class)
    private AppVersion appVersion;
    /**
     * 数据最后更新时间
     */
    private Date dataUpdateTime;
    /**
     * 下载页面地址
     */
    private String downloadPage;
    /**
     * 安卓版本下载地址
     */
    private String downloadAndroid;
    /**
     * 该数据所属业务员邀请码
     */
    private String inviteCode;

    @Override
    @NonNull
    public String toString() {
        // Output uses the key "appVersion", whichever alternate name the value was read from.
        return JSON.toJSONString(this);
    }
}
