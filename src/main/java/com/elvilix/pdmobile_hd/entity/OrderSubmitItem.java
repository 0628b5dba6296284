/*
 * Describes one line of a submitted order, used for both goods and free gifts; @Data provides the
 * accessors and toString emits fastjson JSON.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;

import lombok.Data;

/**
 * 包括赠品和商品
 */
@Data
public class OrderSubmitItem {
    private int id;//	商品id
    private long gid;//	添加到购物车返回id,赠品为0
    private int num;//	购买数量
    private float price;//显示的价格，打印的时候为启用促销后的价格
    private String spec_id;//规格id,杯型id
    private String spec_str;//规格属性文字描述,杯型文字，则赠品为""
    private String message;//用户留言，则赠品为""
    private String install_position;//安装位置,多个安装位置以逗号分隔

    @Override
    @NonNull
    public String toString() {
        // The override replaces Lombok's field dump with JSON.
        return JSON.toJSONString(this);
    }
}
