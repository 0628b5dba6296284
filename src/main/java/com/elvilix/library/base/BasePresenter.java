package com.elvilix.library.base;

/**
 * 功能描述：
 * BasePresenter 基于 MVP 模式
 */
public interface BasePresenter {
}
