/*
 * Stores one AppVersion in a greenDAO string column as fastjson JSON, serialized on write and
 * parsed back on read.
 */
package com.elvilix.pdmobile_hd.database.greendao.converter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elvilix.pdmobile_hd.entity.AppVersion;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 版本更新数据属性转换器
 *
 */
public class AppVersionPropertyConverter implements PropertyConverter<AppVersion, String> {

    @Override
    public AppVersion convertToEntityProperty(String databaseValue) {
        // A null or empty column reads as null.
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        }
        // Stays null when parsing throws, so unreadable JSON reads back as null, just like an
        // empty column.
        AppVersion version = null;
        try {
            version = JSON.parseObject(databaseValue, new TypeReference<AppVersion>() {});
        } catch (Exception e) {
        }
        return version;
    }

    @Override
    public String convertToDatabaseValue(AppVersion entityProperty) {
        return JSON.toJSONString(entityProperty);
    }
}
