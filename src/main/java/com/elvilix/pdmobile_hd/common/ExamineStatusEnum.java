/*
 * Review state with three values: not yet reviewed, passed or failed.
 */
package com.elvilix.pdmobile_hd.common;

/**
 * 审核状态: the server sends 1 for examined and 2 for failed; anything else is unexamined.
 */
public enum ExamineStatusEnum {
    UNEXAMINED,
    EXAMINED,
    EXAMINED_FAILED
}
