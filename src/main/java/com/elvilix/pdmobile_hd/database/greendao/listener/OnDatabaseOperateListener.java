/*
 * Callback pair that reports whether a database operation succeeded or failed.
 */
package com.elvilix.pdmobile_hd.database.greendao.listener;

/**
 * GreenDao操作的回调接口
 */
public interface OnDatabaseOperateListener {

    void onSuccess();

    void onFailed();
}
