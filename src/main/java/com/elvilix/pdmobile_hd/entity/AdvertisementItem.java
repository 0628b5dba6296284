/*
 * One advert picture and the link it opens, Serializable, with fastjson parsing accepting either
 * key listed for each field.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 广告项
 */
@Data
@NoArgsConstructor
public class AdvertisementItem implements Serializable {

    /**
     * Fixed serial version; changing it makes items serialized before unreadable.
     */
    private static final long serialVersionUID = 0xFFFFL;

    /**
     * 广告图片地址
     */
    @JSONField(alternateNames = {"img", "image"})
    private String image;
    /**
     * 点击后打开的链接
     */
    @JSONField(alternateNames = {"link", "url"})
    private String url;

    @Override
    @NonNull
    public String toString() {
        return JSON.toJSONString(this);
    }
}
