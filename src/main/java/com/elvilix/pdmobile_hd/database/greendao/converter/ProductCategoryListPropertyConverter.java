/*
 * Persists an ArrayList of ProductCategory in a single greenDAO string column, serialized and
 * parsed with fastjson. The converter is typed on ArrayList rather than List.
 */
package com.elvilix.pdmobile_hd.database.greendao.converter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elvilix.pdmobile_hd.entity.ProductCategory;

import java.util.ArrayList;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 产品类型属性转换器
 *
 */
public class ProductCategoryListPropertyConverter implements PropertyConverter<ArrayList<ProductCategory>, String> {

    @Override
    public ArrayList<ProductCategory> convertToEntityProperty(String databaseValue) {
        if (TextUtils.isEmpty(databaseValue)) {
            // Null or empty text becomes an empty list.
            return new ArrayList<>();
        }
        ArrayList<ProductCategory> productCategorys;
        try {
            productCategorys = JSON.parseObject(databaseValue, new TypeReference<ArrayList<ProductCategory>>() {});
        } catch (Exception e) {
            // Any exception from parsing also falls back to an empty list.
            productCategorys = new ArrayList<>();
        }
        return productCategorys;
    }

    @Override
    public String convertToDatabaseValue(ArrayList<ProductCategory> entityProperty) {
        return JSON.toJSONString(entityProperty);
    }
}
