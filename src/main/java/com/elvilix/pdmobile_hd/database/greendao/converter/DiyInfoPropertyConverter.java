/*
 * Keeps one DiyInfo in a greenDAO string column as fastjson JSON, parsed back through a
 * TypeReference on read.
 */
package com.elvilix.pdmobile_hd.database.greendao.converter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elvilix.pdmobile_hd.entity.DiyInfo;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * DIY配置数据属性转换器
 *
 */
public class DiyInfoPropertyConverter implements PropertyConverter<DiyInfo, String> {

    @Override
    public DiyInfo convertToEntityProperty(String databaseValue) {
        // Empty or null column text gives null.
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        }
        // A parse exception leaves this null as well, the same result as an empty column.
        DiyInfo diyInfo = null;
        try {
            diyInfo = JSON.parseObject(databaseValue, new TypeReference<DiyInfo>() {});
        } catch (Exception e) {
        }
        return diyInfo;
    }

    @Override
    public String convertToDatabaseValue(DiyInfo entityProperty) {
        return JSON.toJSONString(entityProperty);
    }
}
