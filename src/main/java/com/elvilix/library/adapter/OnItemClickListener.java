package com.elvilix.library.adapter;

import android.view.View;

/**
 * Description: 点击事件基类
 *
 */
public interface OnItemClickListener<Data> {
    /**
     * 短击监听
     * @param view view
     * @param data data
     * @param position position
     */
    void onItemClick(View view, Data data, int position);

    /**
     * 长击监听
     * @param view v
     * @param data d
     * @param position p
     */
    boolean onItemLongClick(View view, Data data, int position);
}
