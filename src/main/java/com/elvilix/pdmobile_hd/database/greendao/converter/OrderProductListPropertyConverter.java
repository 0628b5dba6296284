/*
 * greenDAO converter that saves a List of OrderProduct as one fastjson JSON string and rebuilds it
 * as an ArrayList on read.
 */
package com.elvilix.pdmobile_hd.database.greendao.converter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elvilix.pdmobile_hd.entity.OrderProduct;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 订单产品数据属性转换器
 *
 */
public class OrderProductListPropertyConverter implements PropertyConverter<List<OrderProduct>, String> {

    @Override
    public ArrayList<OrderProduct> convertToEntityProperty(String databaseValue) {
        if (TextUtils.isEmpty(databaseValue)) {
            // No stored text means an empty list, not null.
            return new ArrayList<>();
        }
        ArrayList<OrderProduct> orderProducts;
        try {
            orderProducts = JSON.parseObject(databaseValue, new TypeReference<ArrayList<OrderProduct>>() {});
        } catch (Exception e) {
            // A parse failure also returns an empty list, so one bad column does not make the load
            // throw.
            orderProducts = new ArrayList<>();
        }
        return orderProducts;
    }

    @Override
    public String convertToDatabaseValue(List<OrderProduct> entityProperty) {
        return JSON.toJSONString(entityProperty);
    }
}
