/*
 * Wraps the client-list response: the clients, read from either a "cusList" or a "clientList" key,
 * the total client count and the maximum number of clients shown.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

import lombok.Data;

/**
 * 获取客户列表返回
 */
@Data
public class ClientListResult {

    /**
     * 客户列表
     */
    @JSONField(alternateNames = { "cusList", "clientList" })
    private ArrayList<Client> clientList;

    /**
     * 已有客户总数
     */
    private long count;

    /**
     * 最多显示客户数量
     */
    private int showNum;

    @Override
    @NonNull
    public String toString() {
        // Rendered with the field names, so the list appears as "clientList".
        return JSON.toJSONString(this);
    }
}
