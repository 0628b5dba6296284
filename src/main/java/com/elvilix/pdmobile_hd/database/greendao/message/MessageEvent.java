/*
 * Carries an event kind, an optional text and an optional Bundle between components. toString
 * renders the whole object as JSON.
 */
package com.elvilix.pdmobile_hd.database.greendao.message;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;

import lombok.Data;

/**
 * 消息事件
 */
@Data
public class MessageEvent {
    /**
     * 消息
     */
    public String message;
    /**
     * 事件
     */
    public EventEnum event;
    /**
     * 附带数据
     */
    public Bundle data;

    /**
     * message and data stay null.
     */
    public MessageEvent(EventEnum event) {
        this.event = event;
    }

    public MessageEvent(String message, EventEnum event) {
        this.message = message;
        this.event = event;
    }

    /**
     * Reuses the two-argument constructor, then attaches the Bundle.
     */
    public MessageEvent(String message, EventEnum event, Bundle data) {
        this(message, event);
        this.data = data;
    }

    @NonNull
    @Override
    public String toString() {
        // Serialises every field, including the Bundle, through fastjson.
        return JSON.toJSONString(this);
    }
}
