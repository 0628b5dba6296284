/*
 * Lets greenDAO store a list of AdvertisementItem in one string column as fastjson JSON.
 * convertToDatabaseValue serializes the list on write, and convertToEntityProperty parses it back
 * on read.
 */
package com.elvilix.pdmobile_hd.database.greendao.converter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elvilix.pdmobile_hd.entity.AdvertisementItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 广告数据属性转换器
 *
 */
public class AdvertisementListPropertyConverter implements PropertyConverter<List<AdvertisementItem>, String> {

    @Override
    public ArrayList<AdvertisementItem> convertToEntityProperty(String databaseValue) {
        // A null or empty column reads as a new empty list rather than null.
        if (TextUtils.isEmpty(databaseValue)) {
            return new ArrayList<>();
        }
        ArrayList<AdvertisementItem> items;
        try {
            items = JSON.parseObject(databaseValue, new TypeReference<ArrayList<AdvertisementItem>>() {});
        } catch (Exception e) {
            // A parse exception also gives an empty list, so bad JSON does not make the load
            // throw.
            items = new ArrayList<>();
        }
        return items;
    }

    @Override
    public String convertToDatabaseValue(List<AdvertisementItem> entityProperty) {
        return JSON.toJSONString(entityProperty);
    }
}
