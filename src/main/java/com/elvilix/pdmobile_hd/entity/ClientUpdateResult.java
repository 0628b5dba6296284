/*
 * Holds the client id returned after an update, read from either a "userID" or an "id" key.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

@Data
public class ClientUpdateResult {
    @JSONField(alternateNames = { "userID", "id" })
    private String id;

    @Override
    @NonNull
    public String toString() {
        return JSON.toJSONString(this);
    }
}
