/*
 * Converts between a list of ProductSpecInfo objects and the JSON text stored in one column, using
 * fastjson in both directions.
 */
package com.elvilix.pdmobile_hd.database.greendao.converter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elvilix.pdmobile_hd.entity.ProductSpecInfo;

import java.util.ArrayList;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ProductSpecInfoListPropertyConverter implements PropertyConverter<ArrayList<ProductSpecInfo>, String> {

    @Override
    public ArrayList<ProductSpecInfo> convertToEntityProperty(String databaseValue) {
        // Null or empty text is treated as an empty list, not as null.
        if (TextUtils.isEmpty(databaseValue)) {
            return new ArrayList<>();
        }
        ArrayList<ProductSpecInfo> entity = null;
        try {
            // Each element is parsed as ProductSpecInfo because of the TypeReference. If the text
            // is not a valid JSON array of such objects, the exception is swallowed and an empty
            // list is returned.
            entity = JSON.parseObject(databaseValue, new TypeReference<ArrayList<ProductSpecInfo>>() {  });
        } catch (Exception e) {
            entity = new ArrayList<>();
        }
        return entity;
    }

    @Override
    public String convertToDatabaseValue(ArrayList<ProductSpecInfo> entityProperty) {
        return JSON.toJSONString(entityProperty);
    }
}
