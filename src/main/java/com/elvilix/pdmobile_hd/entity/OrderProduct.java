/*
 * Holds one line item of an order, read by fastjson from either its OG_ prefixed key or its
 * camel-case name, with an orderId field alongside the item's own ids.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderProduct implements Serializable {
    /**
     * Matches Order's serialization id; Order's products list needs this class to be Serializable
     * too.
     */
    private static final long serialVersionUID = 65535L;
    @JSONField(alternateNames = {"OG_ID", "id"})
    private String id;
    @JSONField(alternateNames = {"OG_OID", "orderId"})
    private String orderId;
    @JSONField(alternateNames = {"OG_GID", "productId"})
    private String productId;
    @JSONField(alternateNames = {"OG_GuigeID", "productSpecId"})
    private String productSpecId;
    @JSONField(alternateNames = {"OG_Guige", "productSpecName"})
    private String productSpecName;
    @JSONField(alternateNames = {"OG_Name", "productName"})
    private String productName;
    @JSONField(alternateNames = {"OG_Img", "productCover"})
    private String productCover;
    /**
     * No line total is stored, so a caller multiplies price by count, for example 12.5 × 4 = 50.0;
     * missing keys leave both at 0.
     */
    @JSONField(alternateNames = {"OG_Price", "productPrice"})
    private float productPrice;
    @JSONField(alternateNames = {"OG_Number", "productCount"})
    private int productCount;
    @JSONField(alternateNames = {"OG_Message", "remark"})
    private String remark;
    @JSONField(alternateNames = {"OG_InstallPosition", "installPosition"})
    private String installPosition;

    @Override
    @NonNull
    public String toString() {
        // Output uses property names such as "productName", not the OG_ keys.
        return JSON.toJSONString(this);
    }
}
