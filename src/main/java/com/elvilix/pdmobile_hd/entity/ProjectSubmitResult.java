/*
 * A serializable data holder for a cloud service's reply after a project is submitted. Fastjson
 * fills it from JSON, and the fields marked with alternateNames accept either of the listed keys.
 * Lombok's @Data supplies the accessors, and toString turns the object back into JSON.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;

/**
 * project提交云服务返回封装
 *
 */
@Data
public class ProjectSubmitResult implements Serializable {

    private static final long serialVersionUID = 0xffff;

    private String id;

    private String title;

    private String describe;

    /**
     * 截图http地址，此地址用来生成二维码
     */
    @JSONField(alternateNames = {"webpageUrl", "webPageUrl"})
    private String webPageUrl;


    @JSONField(alternateNames = {"original_id", "miniOriginalId"})
    private String miniOriginalId;

    /**
     * 小程序具体页面path相对路径
     */
    @JSONField(alternateNames = {"mini_path", "miniPagePath"})
    private String miniPagePath;

    /**
     * 项目文件完整云端服务地址
     */
    private String pdimg;

    /**
     * 项目文件预览二维码完整云端服务地址
     */
    @JSONField(alternateNames = {"mini_img", "shareQrCodeImage"})
    private String shareQrCodeImage;

    @NonNull
    @Override
    public String toString() {
        // Fastjson's alternateNames only affect parsing, so this output uses the field names and
        // not the alternate keys.
        return JSON.toJSONString(this);
    }
}
