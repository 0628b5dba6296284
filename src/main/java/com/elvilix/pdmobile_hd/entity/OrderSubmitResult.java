/*
 * Holds the order id and key returned after an order is submitted, and toString renders them as
 * JSON.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

@Data
public class OrderSubmitResult {
    /**
     * Parsing accepts either key spelling, orderid or orderId.
     */
    @JSONField(alternateNames = {"orderid","orderId"})
    private String orderId;//	订单id
    private String orderKey;//失败时为空

    @Override
    @NonNull
    public String toString() {
        return JSON.toJSONString(this);
    }
}
