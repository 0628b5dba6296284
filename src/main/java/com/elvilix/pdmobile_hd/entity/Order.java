/*
 * Holds one order read from JSON by fastjson, where each annotated field accepts either a prefixed
 * server key or its own camel-case name, so one class parses both shapes. Lombok @Data supplies
 * getters, setters, equals and hashCode, while toString is written by hand to emit JSON. The
 * order's line items are parsed into the products list of OrderProduct, which is also
 * Serializable, so a whole order can go through Java serialization.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class Order implements Serializable {
    /**
     * Fixed serialization id; changing it makes previously serialized orders fail to read back.
     */
    private static final long serialVersionUID = 65535L;
    @JSONField(alternateNames = {"OR_ID", "id"})
    private String id;
    @JSONField(alternateNames = {"OR_FactoryID", "factoryId"})
    private String factoryId;
    @JSONField(alternateNames = {"OR_Code", "inviteCode"})
    private String inviteCode;
    @JSONField(alternateNames = {"OR_Key", "key"})
    private String key;
    /**
     * Totals are primitive floats, so a missing key leaves 0.0 rather than null, and cent values
     * may round.
     */
    @JSONField(alternateNames = {"OR_OrderTotal", "orderTotal"})
    private float orderTotal;
    @JSONField(alternateNames = {"OR_GoodsPrice", "goodsTotal"})
    private float goodsTotal;
    /**
     * Has no annotation, so only a key named exactly "state" fills it; the "OR_State" key goes to
     * stateDescription instead.
     */
    private int state;
    @JSONField(alternateNames = {"OR_State", "stateDescription"})
    private String stateDescription;
    @JSONField(alternateNames = {"OR_DeleteState", "deleted"})
    private boolean deleted;
    @JSONField(alternateNames = {"OR_CreateTime", "createTime"})
    private String createTime;
    @JSONField(alternateNames = {"OR_HandleTime", "handleTime"})
    private String handleTime;
    @JSONField(alternateNames = {"OR_CancelTime", "cancelTime"})
    private String cancelTime;
    @JSONField(alternateNames = {"OR_DeliveryTime", "deliveryTime"})
    private String deliveryTime;
    @JSONField(alternateNames = {"OR_Province", "province"})
    private String province;
    @JSONField(alternateNames = {"OR_City", "city"})
    private String city;
    @JSONField(alternateNames = {"OR_County", "country"})
    private String country;
    @JSONField(alternateNames = {"OR_Link", "clientName"})
    private String clientName;
    @JSONField(alternateNames = {"OR_Phone", "clientPhone"})
    private String clientPhone;
    @JSONField(alternateNames = {"OR_Detail", "clientAddress"})
    private String clientAddress;
    @JSONField(alternateNames = {"OR_Message", "message"})
    private String message;
    @JSONField(alternateNames = {"OR_OrderType", "orderType"})
    private String orderType;
    @JSONField(alternateNames = {"OR_Edition", "appVersion"})
    private String appVersion;
    @JSONField(alternateNames = {"OR_System", "system"})
    private String system;
    @JSONField(alternateNames = {"OR_Administrators", "administrators"})
    private String administrators;
    @JSONField(alternateNames = {"OR_QCUser", "seller"})
    private String seller;
    @JSONField(alternateNames = {"OR_QCPhone", "sellerPhone"})
    private String sellerPhone;
    /**
     * Reads the list from "goodsArr" or "products", parsing each element as an OrderProduct; if
     * neither key is present the list stays null.
     */
    @JSONField(alternateNames = {"goodsArr", "products"})
    private ArrayList<OrderProduct> products;

    /**
     * Tax rate and discount stay strings, unlike the float totals, so any arithmetic needs parsing
     * first.
     */
    @JSONField(alternateNames = {"OR_TaxRate", "taxRate"})
    private String taxRate;
    @JSONField(alternateNames = {"OR_Discount", "discount"})
    private String discount;

    @Override
    @NonNull
    public String toString() {
        // fastjson writes Java property names such as "orderTotal", not the OR_ keys, and this
        // override keeps Lombok from generating its own toString.
        return JSON.toJSONString(this);
    }
}
