/*
 * Carries factory branding and permission flags parsed by fastjson, accepting lan_id and
 * is_examine as alternate keys; toString writes it back as JSON.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

@Data
public class FactoryInfo {
    @JSONField(alternateNames = {"lan_id", "languageId"})
    private String languageId;
    private String company;
    private String logo;
    private String bgColor;
    private String titleColor;
    private String dataUpdateTime;

    /**
     * An int flag, so a payload without either key leaves it at zero.
     */
    @JSONField(alternateNames = {"is_examine", "needToExamine"})
    public int needToExamine;

    public int canUploadProduct;

    @NonNull
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
