/*
 * Stores one Product as a JSON string in a text column through fastjson, and parses it back when
 * the entity is read.
 */
package com.elvilix.pdmobile_hd.database.greendao.converter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elvilix.pdmobile_hd.entity.Product;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ProductPropertyConverter implements PropertyConverter<Product, String> {

    @Override
    public Product convertToEntityProperty(String databaseValue) {
        // Empty or null text means there is no product, so the result is null rather than an empty
        // object.
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        }
        Product entity = null;
        try {
            // A parse exception is caught and leaves entity null, so malformed text also reads as
            // null.
            entity = JSON.parseObject(databaseValue, new TypeReference<Product>() {  });
        } catch (Exception e) {
        }
        return entity;
    }

    @Override
    public String convertToDatabaseValue(Product entityProperty) {
        return JSON.toJSONString(entityProperty);
    }
}
