/*
 * Stores a list of strings as one JSON array string and parses it back on load.
 */
package com.elvilix.pdmobile_hd.database.greendao.converter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;

import org.greenrobot.greendao.converter.PropertyConverter;

public class StringListPropertyConverter implements PropertyConverter<ArrayList<String>, String> {

    @Override
    public ArrayList<String> convertToEntityProperty(String databaseValue) {
        // Null or empty text returns an empty list.
        if (TextUtils.isEmpty(databaseValue)) {
            return new ArrayList<>();
        }
        ArrayList<String> entity = null;
        try {
            // For example, the text ["a","b"] parses to a two-element list holding "a" and "b".
            // Text such as abc, which is not a JSON array, throws and becomes an empty list.
            entity = JSON.parseObject(databaseValue, new TypeReference<ArrayList<String>>() {  });
        } catch (Exception e) {
            entity = new ArrayList<>();
        }
        return entity;
    }

    /**
     * A list holding the single string x is written as ["x"].
     */
    @Override
    public String convertToDatabaseValue(ArrayList<String> entityProperty) {
        return JSON.toJSONString(entityProperty);
    }
}
