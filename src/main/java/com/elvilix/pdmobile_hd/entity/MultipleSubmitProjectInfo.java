/*
 * Groups several project submissions under one customer id, and toString renders the whole object
 * as JSON with fastjson.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;

import java.util.List;

import lombok.Data;

@Data
public class MultipleSubmitProjectInfo {
    private String customer_id;
    private List<ProjectSubmitInfo> project;

    @NonNull
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
