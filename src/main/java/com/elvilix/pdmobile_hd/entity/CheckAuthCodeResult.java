/*
 * Answer to an invite code check: the salesperson, the factory, the languages offered and the
 * per-language system fields. systemField is kept as raw JSON text keyed by language and is not
 * parsed here, so whoever reads it must parse it; the language list accepts the key lanInfo or
 * language.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 邀请码校验结果
 */
@Data
@NoArgsConstructor
public class CheckAuthCodeResult {

    /**
     * 业务员信息
     */
    @JSONField(alternateNames = {"user_info", "userInfo"})
    private UserInfo userInfo;
    /**
     * 工厂信息
     */
    @JSONField(alternateNames = {"factory_info", "factoryInfo"})
    private FactoryInfo factoryInfo;
    /**
     * 可用的语言信息
     */
    @JSONField(alternateNames = {"lanInfo", "language"})
    private ArrayList<LanguageItem> language;
    /**
     * 各语言的系统字段，JSON文本：键为语言，值为该语言的字段列表
     */
    @JSONField(alternateNames = {"system_field", "systemField"})
    private String systemField;

    @Override
    @NonNull
    public String toString() {
        return JSON.toJSONString(this);
    }
}
