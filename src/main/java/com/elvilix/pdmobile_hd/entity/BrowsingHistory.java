/*
 * Records one product view made while serving a client, as a greenDAO row with an auto-increment
 * key. The client and product are each kept whole as text through their converters, beside
 * separate id columns that can be queried directly.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.elvilix.pdmobile_hd.database.greendao.converter.ClientPropertyConverter;
import com.elvilix.pdmobile_hd.database.greendao.converter.ProductPropertyConverter;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 客户的商品浏览记录
 */
@Data
@Entity
@NoArgsConstructor
@AllArgsConstructor
public class BrowsingHistory {

    /**
     * Boxed Long so a new record can be inserted with a null id and receive the next number from
     * the database.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * 浏览时服务中的客户
     */
    @Convert(converter = ClientPropertyConverter.class, columnType = String.class)
    private Client client;
    private String clientId;
    private long productId;
    /**
     * 浏览的商品
     */
    @Convert(converter = ProductPropertyConverter.class, columnType = String.class)
    private Product product;
    private String inviteCode;
    private Date updateTime;
    /**
     * 浏览页面，BrowsingPageEnum的名称
     */
    private String page;

    @Override
    @NonNull
    public String toString() {
        return JSON.toJSONString(this);
    }
}
