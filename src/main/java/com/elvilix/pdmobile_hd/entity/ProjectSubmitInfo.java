/*
 * Holds a project submission request: auth code, device id, contact name, phone and address,
 * image, title, description and two OrderSubmitItem lists.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

import lombok.Data;

@Data
public class ProjectSubmitInfo {

    private String authCode;
    private String device_id;
    private String name;
    private String phone;
    private String address;
    private String pdimg;
    private String projectTitle;
    private String projectDesc;
    private ArrayList<OrderSubmitItem> goodsInfo;
    private ArrayList<OrderSubmitItem> data;

    @NonNull
    @Override
    public String toString() {
        // Prints the whole request as a fastjson string.
        return JSON.toJSONString(this);
    }
}
