/*
 * Carries a single image URL string, and toString prints it as JSON.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;

import lombok.Data;

@Data
public class UploadSceneResult {

    private String imgUrl;

    @NonNull
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

}
