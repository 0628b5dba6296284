/*
 * Three styles a tip's text can take: normal, success or error.
 */
package com.elvilix.library.bean;

public enum TipsStatus {
    /**
     * 提示文本样式
     */
    NORMAL,
    /**
     * 提示文本样式
     */
    SUCCESS,
    /**
     * 提示文本样式
     */
    ERROR
}
