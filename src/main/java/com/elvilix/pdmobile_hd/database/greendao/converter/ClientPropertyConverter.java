/*
 * greenDAO converter that keeps one Client as a fastjson JSON string, written with toJSONString
 * and read back with parseObject.
 */
package com.elvilix.pdmobile_hd.database.greendao.converter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elvilix.pdmobile_hd.entity.Client;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 客户数据属性转换器
 *
 */
public class ClientPropertyConverter implements PropertyConverter<Client, String> {

    @Override
    public Client convertToEntityProperty(String databaseValue) {
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        }
        // A parse exception is caught and leaves this null, so empty and unreadable columns both
        // give a null Client.
        Client client = null;
        try {
            client = JSON.parseObject(databaseValue, new TypeReference<Client>() {});
        } catch (Exception e) {
        }
        return client;
    }

    @Override
    public String convertToDatabaseValue(Client entityProperty) {
        return JSON.toJSONString(entityProperty);
    }
}
