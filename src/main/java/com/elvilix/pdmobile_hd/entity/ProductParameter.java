/*
 * Holds one key/value parameter of a product; Lombok @Data supplies accessors and equality, and
 * the explicit toString replaces Lombok's with fastjson's JSON form.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

import lombok.Data;

@Data
public class ProductParameter implements Serializable {
    private static final long serialVersionUID = 0xFFFFL;
    
    private String key;
    private String value;
    
    @Override
    @NonNull
    public String toString() {
        return JSON.toJSONString(this);
    }
}
