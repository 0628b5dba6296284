/*
 * One selectable spec option, with id and name read from "oid"/"orName" or the plain keys; Lombok
 * generates accessors and equality, and toString emits fastjson JSON.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;

@Data
public class ProductSpec implements Serializable {
    private static final long serialVersionUID = 0xFFFFL;
    
    @JSONField(alternateNames = {"oid", "id"})
    private String id;
    @JSONField(alternateNames = {"orName", "name"})
    private String name;
    
    @Override
    @NonNull
    public String toString() {
        return JSON.toJSONString(this);
    }
}
