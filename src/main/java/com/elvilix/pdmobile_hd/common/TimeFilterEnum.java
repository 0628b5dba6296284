/*
 * Filters clients by the day they were created; ALL means no time limit.
 */
package com.elvilix.pdmobile_hd.common;

/**
 * 客户创建时间筛选
 */
public enum TimeFilterEnum {
    ALL,
    TODAY,
    YESTERDAY,
    BEFORE_YESTERDAY
}
