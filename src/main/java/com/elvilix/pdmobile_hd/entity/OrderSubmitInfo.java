/*
 * Carries the data sent when an order is submitted, including the nested list of purchased items.
 * Lombok @Data supplies the accessors, and toString renders the whole object as JSON through
 * fastjson.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

import lombok.Data;

@Data
public class OrderSubmitInfo {
    private String authCode;
    private String device_id;//用户设备号
    private String userID;//用户唯一id
    private String edition;//软件版本号（android不用传）
    private String system;//android 7.0
    private int orderType;//1=普通订单，2=供货单
    private String qcUser;//验货人
    private String qcPhone;//验货联系方式
    private String message;//备注
    private String address;//收获地址
    private String phone;//手机号
    private String link;//详细地址
    private long delivery;//运费，分
    private ArrayList<OrderSubmitItem> data;//购买的商品列表 [{},{}]
    private String taxrate;//会员等级对应增值税
    private String discount;//商品总金额，用户输入的，

    @Override
    @NonNull
    public String toString() {
        // fastjson reads the properties through the generated getters, so renaming a field changes
        // its key in this output.
        return JSON.toJSONString(this);
    }
}
