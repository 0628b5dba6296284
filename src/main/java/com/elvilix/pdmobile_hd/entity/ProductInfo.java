/*
 * Wraps the product list of a JSON response, read from either "productArr" or "products"; Lombok
 * generates the accessors.
 */
package com.elvilix.pdmobile_hd.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

import lombok.Data;

@Data
public class ProductInfo {
    @JSONField(alternateNames = {"productArr", "products"})
    private ArrayList<Product> products;
}
