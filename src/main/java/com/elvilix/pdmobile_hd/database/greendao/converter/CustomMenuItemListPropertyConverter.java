/*
 * Stores a list of CustomMenuItem in one greenDAO string column as JSON, using fastjson in both
 * directions.
 */
package com.elvilix.pdmobile_hd.database.greendao.converter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elvilix.pdmobile_hd.entity.CustomMenuItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * CustomMenuItem数据属性转换器
 *
 */
public class CustomMenuItemListPropertyConverter implements PropertyConverter<List<CustomMenuItem>, String> {

    @Override
    public ArrayList<CustomMenuItem> convertToEntityProperty(String databaseValue) {
        // Unlike the other list converters here, an empty column reads as null rather than an
        // empty list, so readers must check for null.
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        }
        // It also stays null when parsing fails.
        ArrayList<CustomMenuItem> tabs = null;
        try {
            tabs = JSON.parseObject(databaseValue, new TypeReference<ArrayList<CustomMenuItem>>() {});
        } catch (Exception e) {
        }
        return tabs;
    }

    @Override
    public String convertToDatabaseValue(List<CustomMenuItem> entityProperty) {
        return JSON.toJSONString(entityProperty);
    }
}
