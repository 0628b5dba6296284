package com.elvilix.library.base;

import androidx.annotation.StringRes;

/**
 * 功能描述：
 * BaseView 基于 MVP 模式
 - @param <T> - 维持抽象层的Presenter，作为P层的抽象和接口 -
 */

public interface BaseView<T> {

    /**
     * T is the presenter type; showMessage takes either a string resource id or literal text.
     */
    void setPresenter(T presenter);

    /**
     * 显示字符串资源
     *
     * @param message message
     */
    void showMessage(@StringRes int message);

    /**
     * 显示字符串信息
     * @param message message
     */
    void showMessage(String message);
}
