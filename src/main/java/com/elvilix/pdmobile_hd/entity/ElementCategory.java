/*
 * Element category tree node for one invite code and language, parsed from JSON and saved with
 * greenDAO. Children read from the sub or subList key are nested ElementCategory objects, and the
 * whole child list is stored as one text column through its converter, so a saved row carries its
 * full subtree.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.elvilix.pdmobile_hd.database.greendao.converter.ElementCategoryListPropertyConverter;
import com.elvilix.pdmobile_hd.database.greendao.converter.StringListPropertyConverter;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Entity
@NoArgsConstructor
@AllArgsConstructor
public class ElementCategory implements Serializable {

    private static final long serialVersionUID = 0xFFFFL;

    private String id;
    private String name;
    @JSONField(alternateNames = {"lan_id", "languageId"})
    private String languageId;
    private String inviteCode;
    @JSONField(alternateNames = {"sub", "subList"})
    @Convert(converter = ElementCategoryListPropertyConverter.class, columnType = String.class)
    private ArrayList<ElementCategory> subList;
    /**
     * A separate list of ids stored as text beside the nested children; it has no JSON alias, and
     * nothing in this class fills it from subList.
     */
    @Convert(converter = StringListPropertyConverter.class, columnType = String.class)
    private ArrayList<String> subCategoryIds;

    @Override
    @NonNull
    public String toString() {
        return JSON.toJSONString(this);
    }
}
