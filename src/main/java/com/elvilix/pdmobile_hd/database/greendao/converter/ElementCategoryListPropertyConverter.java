/*
 * Persists an ArrayList of ElementCategory in one greenDAO string column as fastjson JSON. The
 * converter is typed on ArrayList itself, not on List.
 */
package com.elvilix.pdmobile_hd.database.greendao.converter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elvilix.pdmobile_hd.entity.ElementCategory;

import java.util.ArrayList;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 组件类型属性转换器
 *
 */
public class ElementCategoryListPropertyConverter implements PropertyConverter<ArrayList<ElementCategory>, String> {

    @Override
    public ArrayList<ElementCategory> convertToEntityProperty(String databaseValue) {
        // Empty or null text reads as an empty list.
        if (TextUtils.isEmpty(databaseValue)) {
            return new ArrayList<>();
        }
        ArrayList<ElementCategory> elementCategorys;
        try {
            elementCategorys = JSON.parseObject(databaseValue, new TypeReference<ArrayList<ElementCategory>>() {});
        } catch (Exception e) {
            // Malformed JSON also falls back to an empty list, and the exception does not
            // propagate.
            elementCategorys = new ArrayList<>();
        }
        return elementCategorys;
    }

    @Override
    public String convertToDatabaseValue(ArrayList<ElementCategory> entityProperty) {
        return JSON.toJSONString(entityProperty);
    }
}
