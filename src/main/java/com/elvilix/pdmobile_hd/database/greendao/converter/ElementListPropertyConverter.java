/*
 * Maps a List of Element to a fastjson JSON string for a greenDAO column, and rebuilds it as an
 * ArrayList when the entity is loaded.
 */
package com.elvilix.pdmobile_hd.database.greendao.converter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elvilix.pdmobile_hd.entity.Element;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 产品详情数据属性转换器
 *
 */
public class ElementListPropertyConverter implements PropertyConverter<List<Element>, String> {

    @Override
    public ArrayList<Element> convertToEntityProperty(String databaseValue) {
        // A column with no text gives a new empty ArrayList.
        if (TextUtils.isEmpty(databaseValue)) {
            return new ArrayList<>();
        }
        ArrayList<Element> elements;
        try {
            elements = JSON.parseObject(databaseValue, new TypeReference<ArrayList<Element>>() {});
        } catch (Exception e) {
            // Parse errors are caught and also give an empty list; for example a truncated "[{"
            // string reads as [].
            elements = new ArrayList<>();
        }
        return elements;
    }

    @Override
    public String convertToDatabaseValue(List<Element> entityProperty) {
        return JSON.toJSONString(entityProperty);
    }
}
