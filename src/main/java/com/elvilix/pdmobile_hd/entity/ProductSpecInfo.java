/*
 * Describes one product specification: option names and ids, sale, cost and editing prices, images
 * and visibility, read from and written to JSON by fastjson.
 */
package com.elvilix.pdmobile_hd.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.Data;

@Data
public class ProductSpecInfo implements Serializable {

    private static final long serialVersionUID = 0xFFFFL;

    private ArrayList<String> specNames;
    private float price;

    /**
     * alternateNames lets parsing accept either listed key for the same field.
     */
    @JSONField(alternateNames = {"cost_price","costPrice"})
    private float costPrice;

    private String oids;

    private String fid;

    @JSONField(alternateNames = {"img","cover"})
    private String cover;

    @JSONField(alternateNames = {"pdimg","diyPicture"})
    private String diyPicture;

    private ArrayList<ProductSpec> specs;

    @JSONField(alternateNames = {"is_show","show"})
    private boolean show = true;

    private float editingPrice;

    public List<String> getOidList() {
        List<String> oidsList = new ArrayList<>();
        // Null or empty oids give an empty mutable list; otherwise Arrays.asList returns a
        // fixed-size list, so callers cannot add to it. For ",," split drops the trailing blanks
        // and leaves length 0, so the empty list is returned.
        if (!TextUtils.isEmpty(oids)) {
            String[] idsArray = oids.split(",");
            if (idsArray.length > 0) {
                oidsList = Arrays.asList(idsArray);
            }
        }
        return oidsList;
    }

    @NonNull
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
