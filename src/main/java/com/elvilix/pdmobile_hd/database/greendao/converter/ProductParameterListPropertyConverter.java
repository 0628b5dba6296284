/*
 * Keeps a list of ProductParameter objects in one text column. On save, fastjson writes the list
 * as a JSON string. On load, the string is parsed back into a list, and the result is never null.
 */
package com.elvilix.pdmobile_hd.database.greendao.converter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elvilix.pdmobile_hd.entity.ProductParameter;

import java.util.ArrayList;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ProductParameterListPropertyConverter implements PropertyConverter<ArrayList<ProductParameter>, String> {

    @Override
    public ArrayList<ProductParameter> convertToEntityProperty(String databaseValue) {
        // Null or empty column text gives a new empty list without calling the parser.
        if (TextUtils.isEmpty(databaseValue)) {
            return new ArrayList<>();
        }
        ArrayList<ProductParameter> entity = null;
        try {
            // The anonymous TypeReference keeps the element type at runtime, so the elements are
            // built as ProductParameter objects. Any parse exception is caught and turned into an
            // empty list.
            entity = JSON.parseObject(databaseValue, new TypeReference<ArrayList<ProductParameter>>() {  });
        } catch (Exception e) {
            entity = new ArrayList<>();
        }
        return entity;
    }

    @Override
    public String convertToDatabaseValue(ArrayList<ProductParameter> entityProperty) {
        return JSON.toJSONString(entityProperty);
    }
}
