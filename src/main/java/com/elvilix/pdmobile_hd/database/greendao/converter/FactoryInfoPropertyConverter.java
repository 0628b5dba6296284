/*
 * Stores one FactoryInfo as fastjson JSON text in a greenDAO column, written with toJSONString and
 * read with parseObject.
 */
package com.elvilix.pdmobile_hd.database.greendao.converter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elvilix.pdmobile_hd.entity.FactoryInfo;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 品牌数据属性转换器
 *
 */
public class FactoryInfoPropertyConverter implements PropertyConverter<FactoryInfo, String> {

    @Override
    public FactoryInfo convertToEntityProperty(String databaseValue) {
        // Empty or null text gives null.
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        }
        // Stays null if parseObject throws, so callers get null for both empty and unreadable
        // data.
        FactoryInfo factoryInfo = null;
        try {
            factoryInfo = JSON.parseObject(databaseValue, new TypeReference<FactoryInfo>() {});
        } catch (Exception e) {
        }
        return factoryInfo;
    }

    @Override
    public String convertToDatabaseValue(FactoryInfo entityProperty) {
        return JSON.toJSONString(entityProperty);
    }
}
