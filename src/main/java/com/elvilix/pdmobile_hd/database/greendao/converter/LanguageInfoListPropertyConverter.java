/*
 * Converts a List of LanguageItem to and from a JSON string column for greenDAO, using fastjson.
 */
package com.elvilix.pdmobile_hd.database.greendao.converter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elvilix.pdmobile_hd.entity.LanguageItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 多语言支持 数据转换器
 *
 */
public class LanguageInfoListPropertyConverter implements PropertyConverter<List<LanguageItem>, String> {

    @Override
    public ArrayList<LanguageItem> convertToEntityProperty(String databaseValue) {
        if (TextUtils.isEmpty(databaseValue)) {
            // Empty or null column data reads as an empty list, so callers can iterate over it
            // here without a null check.
            return new ArrayList<>();
        }
        ArrayList<LanguageItem> languageInfos;
        try {
            languageInfos = JSON.parseObject(databaseValue, new TypeReference<ArrayList<LanguageItem>>() {});
        } catch (Exception e) {
            // Unparseable JSON is handled the same way: the exception is caught and an empty list
            // is returned.
            languageInfos = new ArrayList<>();
        }

        return languageInfos;
    }

    @Override
    public String convertToDatabaseValue(List<LanguageItem> entityProperty) {
        return JSON.toJSONString(entityProperty);
    }
}
