/*
 * Delays a fragment's first data load until the page is visible and both its view and its host
 * activity exist, for pages whose visibility arrives through setUserVisibleHint. onCreateView and
 * onActivityCreated raise flags that setUserVisibleHint checks before it runs lazyLoad once. Later
 * visible hints call onUserVisible instead. If the page is marked visible before it is created,
 * onResume performs that first load.
 */
package com.elvilix.library.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilix.library.lifecycle.BaseViewModel;

public abstract class BaseLazyFragment<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends BaseFragment<VM, DB> {

    private boolean createView;
    private boolean activityCreated;
    private boolean lazy;//是否已经加载过
    private boolean isFirstTab;//是否为第一个Tab标签

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        createView = true;
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Once lazy is set, this branch is closed, so every later visible hint falls through to
        // onUserVisible.
        if (isVisibleToUser && createView && activityCreated && !lazy) {
            //既可见，又创建，又有视图，页没有懒加载(第一次加载数据)
            lazy = true;
            lazyLoad();
        } else if (isVisibleToUser && !createView && !activityCreated && !lazy) {
            //可见，但未创建，未有视图，页没有懒加载（准第一次加载）
            isFirstTab = true;
        } else if (isVisibleToUser) {
            //其他可见状态初始化
            onUserVisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The lazy check stops a page that has already loaded from loading again on each resume.
        if (isFirstTab && !lazy) {
            lazy = true;
            lazyLoad();
        }
    }

    //加载数据
    protected abstract void lazyLoad();

    //可见时扩展
    protected abstract void onUserVisible();
}
