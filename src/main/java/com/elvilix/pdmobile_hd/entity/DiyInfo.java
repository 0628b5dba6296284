/*
 * Holds a DIY scene setting, namely whether the light is on and which scene file to use. It is
 * serializable and renders itself as JSON text.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

import lombok.Data;

@Data
public class DiyInfo implements Serializable {

    /**
     * Fixed serialization id; changing it stops instances stored earlier from being read back.
     */
    private static final long serialVersionUID = 0xffff;

    /**
     * 是否打开灯光
     */
    private boolean lightOn;
    /**
     * 场景文件
     */
    private String sceneFile;

    public DiyInfo() {
    }

    public DiyInfo(boolean lightOn, String sceneFile) {
        this.lightOn = lightOn;
        this.sceneFile = sceneFile;
    }

    @Override
    @NonNull
    public String toString() {
        return JSON.toJSONString(this);
    }
}
