/*
 * Holds a single id that fastjson reads from either a userID or an id key, and prints back as
 * JSON.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

@Data
public class IdResult{
    @JSONField(alternateNames = {"userID","id"})
    private String id;

    @NonNull
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
