/*
 * Describes a custom menu read from server JSON and persisted by greenDAO. The items list has no
 * column type of its own, so a property converter stores it in a String column and rebuilds it on
 * load. Lombok's all-args constructor takes the fields in declaration order, from title through
 * languageId. inviteCode and languageId have no alternate JSON names, so they are read only under
 * their own keys.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.elvilix.pdmobile_hd.database.greendao.converter.CustomMenuItemListPropertyConverter;

import java.util.ArrayList;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 自定义菜单类
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Entity
public class CustomMenu {

    /**
     * 自定义菜单标题
     */
    @JSONField(alternateNames = { "diyname", "title" })
    private String title;
    /**
     * 自定义菜单icon地址
     */
    @JSONField(alternateNames = { "diyIcon", "icon" })
    private String icon;
    /**
     * 该自定义菜单下展示的菜单列表
     */
    @JSONField(alternateNames = { "column", "items" })
    @Convert(converter = CustomMenuItemListPropertyConverter.class, columnType = String.class)
    private ArrayList<CustomMenuItem> items;
    /**
     * 是否显示该自定义菜单
     */
    @JSONField(alternateNames = { "AppMenuShow", "showState" })
    private int showState;
    /**
     * 该自定义菜单所属业务员邀请码
     */
    private String inviteCode;
    /**
     * 语言ID
     */
    private String languageId;

    /**
     * 是否显示该自定义菜单
     */
    public boolean isShowing() {
        // Only a value of 1 counts as shown; a missing key leaves the int at 0, so the menu stays
        // hidden, and any other value such as 2 also hides it.
        return showState == 1;
    }

    @Override
    @NonNull
    public String toString() {
        // Output uses field names such as "showState" rather than the server's alternate keys.
        return JSON.toJSONString(this);
    }
}
