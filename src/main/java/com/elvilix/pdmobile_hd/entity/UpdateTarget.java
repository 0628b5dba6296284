/*
 * Describes one indexed batch of file path maps under a FileCategory, with a finished flag;
 * toString renders it as JSON.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.elvilix.pdmobile_hd.helper.FileCategory;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class UpdateTarget {

    private int index;

    private FileCategory fileCategory;

    /**
     * Each map holds string key-value pairs.
     */
    private List<Map<String, String>> filePathMapList;

    private boolean finished;

    @NonNull
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

}
