/*
 * Lists the storage categories for files. toString returns each lowercase label instead of the
 * constant name, so SCREEN_SHOT gives "screen_shot".
 */
package com.elvilix.pdmobile_hd.helper;

import androidx.annotation.NonNull;

/**
 * 文件类别枚举
 */
public enum FileCategory {

    PRODUCT("product"),

    SCENE("scene"),

    OTHER("other"),

    PROJECT("project"),

    SCREEN_SHOT("screen_shot");

    private String category;

    FileCategory(String category) {
        this.category = category;
    }

    @NonNull
    @Override
    public String toString() {
        return category;
    }
}
