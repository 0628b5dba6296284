/*
 * Saves a single ProductSpecInfo as a JSON string in one column and rebuilds it from that string
 * on load.
 */
package com.elvilix.pdmobile_hd.database.greendao.converter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elvilix.pdmobile_hd.entity.ProductSpecInfo;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ProductSpecInfoPropertyConverter implements PropertyConverter<ProductSpecInfo, String> {

    @Override
    public ProductSpecInfo convertToEntityProperty(String databaseValue) {
        // Empty or null text gives null, unlike the list converters, which return an empty list.
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        }
        ProductSpecInfo entity = null;
        try {
            // If the stored text fails to parse, the exception is ignored and the method returns
            // null instead of throwing.
            entity = JSON.parseObject(databaseValue, new TypeReference<ProductSpecInfo>() {  });
        } catch (Exception e) {
        }
        return entity;
    }

    @Override
    public String convertToDatabaseValue(ProductSpecInfo entityProperty) {
        return JSON.toJSONString(entityProperty);
    }
}
