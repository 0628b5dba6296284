/*
 * Holds one goods record that fastjson can parse from snake_case or camelCase keys and that
 * greenDAO maps as a database entity. Lombok supplies accessors, equals/hashCode and both
 * constructors; the all-args constructor takes the instance fields in declaration order, from id
 * to inviteCode.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Entity
public class ShopGoods implements Serializable {

    /**
     * Fixed so that instances serialized earlier still deserialize after fields change.
     */
    private static final long serialVersionUID = 0xFFFF;

    private String id;

    /**
     * On parse, fastjson accepts either "goods_name" or "name", but output uses the field name, so
     * toString writes "name".
     */
    @JSONField(alternateNames = {"goods_name", "name"})
    private String name;

    @JSONField(alternateNames = {"goods_spec", "spec"})
    private String spec;

    @JSONField(alternateNames = {"goods_price", "price"})
    private float price;

    @JSONField(alternateNames = {"goods_num", "count"})
    private int count;

    private String code;

    @JSONField(alternateNames = {"device_id", "deviceId"})
    private String deviceId;

    @JSONField(alternateNames = {"lan_id", "languageId"})
    private String languageId;

    @JSONField(alternateNames = {"create_time", "createTime"})
    private String createTime;

    private String inviteCode;

    /**
     * Replaces Lombok's toString with fastjson output.
     */
    @NonNull
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
