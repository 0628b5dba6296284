/*
 * Describes one entry in a custom menu. Most fields accept a snake_case server key or their
 * camelCase name, for example "url_type" or "urlType". updateTime stays a String and is not parsed
 * into a Date. urlType defaults to 0 when absent.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

import lombok.Data;

/**
 * 自定义菜单Item
 */
@Data
public class CustomMenuItem {
    /**
     * 自定义菜单Item标题
     */
    private String title;
    /**
     * 自定义菜单Item所属语言
     */
    @JSONField(alternateNames = { "lan_id", "languageId" })
    private String languageId;
    /**
     * 自定义菜单Item URL类型
     */
    @JSONField(alternateNames = { "url_type", "urlType" })
    private int urlType;
    /**
     * 自定义菜单Item icon地址
     */
    private String icon;
    /**
     * 链接
     */
    private String url;
    /**
     * 文章地址
     */
    @JSONField(alternateNames = { "article_url", "articleUrl" })
    private String articleUrl;
    /**
     * 图片集
     */
    @JSONField(alternateNames = { "imgs", "images" })
    private ArrayList<String> images;
    /**
     * 最后更新时间
     */
    @JSONField(alternateNames = { "update_time", "updateTime" })
    private String updateTime;

    @Override
    @NonNull
    public String toString() {
        // Serialized with the camelCase field names, so the output does not use the snake_case
        // keys it may have been read from.
        return JSON.toJSONString(this);
    }
}
