/*
 * Describes one language entry stored by greenDAO and parsed by fastjson, with Lombok supplying
 * accessors and both constructors.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Entity
public class LanguageItem implements Serializable {
    private static final long serialVersionUID = 65535;
    private int id;
    private String name;
    private int status;
    @JSONField(alternateNames = {"update_time", "updateTime"})
    private String updateTime;
    private String inviteCode;

    @NonNull
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    /**
     * Only status 1 counts as available; 0, 2 or any other value returns false.
     */
    public boolean isAvailable(){
        return status == 1;
    }
}
