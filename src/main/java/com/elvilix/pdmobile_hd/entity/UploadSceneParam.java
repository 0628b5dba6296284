/*
 * Holds the URLs and request values that fastjson parses from either of two key spellings.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

@Data
public class UploadSceneParam {

    /**
     * Parsing accepts "createCodeUrl" or "qrCodeUrl", while toString writes only "qrCodeUrl"; the
     * other fields follow the same pattern, so "ajax_code" comes back out as "code".
     */
    @JSONField(alternateNames = {"createCodeUrl", "qrCodeUrl"})
    private String qrCodeUrl;

    @JSONField(alternateNames = {"ajaxLoadUrl", "requestUrl"})
    private String requestUrl;

    @JSONField(alternateNames = {"ajax_code", "code"})
    private String code;

    @JSONField(alternateNames = {"ajax_device", "deviceId"})
    private String deviceId;

    @JSONField(alternateNames = {"ajax_time", "time"})
    private String time;

    @NonNull
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

}
