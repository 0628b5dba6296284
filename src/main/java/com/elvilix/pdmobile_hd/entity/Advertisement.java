/*
 * Holds the advert lists for one invite code and language, parsed from server JSON and saved as a
 * greenDAO entity. Each of the four picture lists is stored as a single text column through
 * AdvertisementListPropertyConverter, while the colour, invite code and language id are plain
 * string columns. Parsing accepts either key listed for a field. The all-arguments constructor
 * takes the fields in declaration order, so moving a field changes its parameters.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.elvilix.pdmobile_hd.database.greendao.converter.AdvertisementListPropertyConverter;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 广告数据，每个邀请码与语言一条
 */
@Data
@Entity
@NoArgsConstructor
@AllArgsConstructor
public class Advertisement {

    /**
     * 新品广告
     */
    @JSONField(alternateNames = {"adv_new_info", "advNewInfo"})
    @Convert(converter = AdvertisementListPropertyConverter.class, columnType = String.class)
    private ArrayList<AdvertisementItem> advNewInfo;
    /**
     * 推荐广告
     */
    @JSONField(alternateNames = {"adv_recommend_info", "advRecommendInfo"})
    @Convert(converter = AdvertisementListPropertyConverter.class, columnType = String.class)
    private ArrayList<AdvertisementItem> advRecommendInfo;
    /**
     * 首页轮播图
     */
    @JSONField(alternateNames = {"banner_info", "bannerInfo"})
    @Convert(converter = AdvertisementListPropertyConverter.class, columnType = String.class)
    private ArrayList<AdvertisementItem> bannerInfo;
    /**
     * 首页海报
     */
    @JSONField(alternateNames = {"index_poster", "indexPoster"})
    @Convert(converter = AdvertisementListPropertyConverter.class, columnType = String.class)
    private ArrayList<AdvertisementItem> indexPoster;
    /**
     * 背景颜色
     */
    @JSONField(alternateNames = {"bg_color", "bgColor"})
    private String bgColor;
    /**
     * 该广告所属业务员邀请码
     */
    private String inviteCode;
    /**
     * 语言ID
     */
    @JSONField(alternateNames = {"lan_id", "languageId"})
    private String languageId;

    /**
     * Returns fastjson's output instead of a Lombok-built string, so logs show the nested lists as
     * JSON; fields are written under their own names, since alternateNames only widen what parsing
     * accepts.
     */
    @Override
    @NonNull
    public String toString() {
        return JSON.toJSONString(this);
    }
}
