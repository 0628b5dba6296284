/*
 * Filters the client list by whether a client has a phone number; ALL applies no filter.
 */
package com.elvilix.pdmobile_hd.common;

/**
 * 客户联系方式筛选
 */
public enum ContactFilterEnum {
    ALL,
    WITH_PHONE,
    NO_PHONE
}
