/*
 * Keeps a List of Product as fastjson JSON text in one greenDAO column, parsed back into an
 * ArrayList on read.
 */
package com.elvilix.pdmobile_hd.database.greendao.converter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elvilix.pdmobile_hd.entity.Product;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 产品详情数据属性转换器
 *
 */
public class ProductListPropertyConverter implements PropertyConverter<List<Product>, String> {

    @Override
    public ArrayList<Product> convertToEntityProperty(String databaseValue) {
        if (TextUtils.isEmpty(databaseValue)) {
            // Empty or null column data gives an empty list.
            return new ArrayList<>();
        }
        ArrayList<Product> products;
        try {
            products = JSON.parseObject(databaseValue, new TypeReference<ArrayList<Product>>() {});
        } catch (Exception e) {
            // If parsing throws, the exception is caught and an empty list is returned instead.
            products = new ArrayList<>();
        }
        return products;
    }

    @Override
    public String convertToDatabaseValue(List<Product> entityProperty) {
        return JSON.toJSONString(entityProperty);
    }
}
