/*
 * Chooses a list sort direction; DESC and ASC order the data.
 */
package com.elvilix.pdmobile_hd.common;

/**
 * 排序方式: NORMAL leaves the order alone.
 */
public enum DataSortModeEnum {
    NORMAL,
    DESC,
    ASC
}
