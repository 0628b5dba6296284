/*
 * A named group of spec options, read from "option" or "productSpecs" in JSON; Product keeps a
 * list of these in its formats field and stores it as a String column through a converter.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class ProductSpecGroup implements Serializable {
    private static final long serialVersionUID = 0xFFFFL;
    
    private String name;
    @JSONField(alternateNames = {"option", "productSpecs"})
    private ArrayList<ProductSpec> productSpecs;
    
    @Override
    @NonNull
    public String toString() {
        return JSON.toJSONString(this);
    }
}
