/*
 * Wraps a server reply as a message, a numeric code and a data payload whose type T the caller
 * chooses.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;

import lombok.Data;

/**
 * 网络请求结果
 * @param <T>
 */
@Data
public class HttpResponse<T> {
    private String message;
    private int code;
    private T data;

    @NonNull
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
