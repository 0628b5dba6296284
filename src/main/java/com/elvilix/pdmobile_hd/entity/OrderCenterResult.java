/*
 * Holds one page of order-center results, the orders plus two long counters, bound only by exact
 * field names.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

import lombok.Data;

@Data
public class OrderCenterResult {
    private ArrayList<Order> orderList;
    private long count;
    private long pageShow;

    @Override
    @NonNull
    public String toString() {
        return JSON.toJSONString(this);
    }
}
