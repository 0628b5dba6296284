/*
 * Models a customer that is both read from server JSON and stored as a greenDAO entity. Each
 * JSON-mapped field accepts either a server key or its own name, so both "userName" and "name"
 * fill name. The selected flag is left out of the database but is still carried by Java
 * serialization. isMine turns the nullable integer flag into a boolean.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Date;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

import lombok.Data;

/**
 * 客户类
 */
@Data
@Entity
public class Client implements Serializable {

    /**
     * Fixed serialization id; changing it stops instances serialized earlier from being read back.
     */
    private static final long serialVersionUID = 0xffff;

    /**
     * 客户UUID
     */
    @Id
    private String id = "";
    /**
     * 客户姓名
     */
    @JSONField(alternateNames = {"userName", "name"})
    private String name;
    /**
     * 客户手机号
     */
    @JSONField(alternateNames = {"userPhone", "phone"})
    private String phone;
    /**
     * 客户地址
     */
    @JSONField(alternateNames = {"userAddress", "address"})
    private String address;
    /**
     * 该客户所属业务员邀请码
     */
    @JSONField(alternateNames = {"authCode", "inviteCode"})
    private String inviteCode;
    /**
     * 创建时间
     */
    @JSONField(alternateNames = {"addTime", "createTime"})
    private Date createTime;
    /**
     * 上次更新时间
     */
    private Date updateTime;
    /**
     * 是否为当前业务员创建的
     */
    @JSONField(alternateNames = {"is_mine", "mine"})
    private Integer mine = 0;
    /**
     * 选中
     */
    @Transient
    private boolean selected;

    public Client() {
    }

    /**
     * Takes every field except selected and copies the values as given, so mine may be null here,
     * which isMine tolerates.
     */
    public Client(String id, String name, String phone, String address, String inviteCode, Date createTime,
            Date updateTime, Integer mine) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.address = address;
        this.inviteCode = inviteCode;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.mine = mine;
    }

    /**
     * 是否是自己的客户
     */
    public boolean isMine() {
        // The null check runs before unboxing so a missing flag cannot throw; null, 0 or 2 give
        // false and only 1 gives true.
        return mine != null && mine == 1;
    }

    @Override
    @NonNull
    public String toString() {
        return JSON.toJSONString(this);
    }
}
