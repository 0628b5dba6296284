/*
 * The list always drops below its anchor: direction and animation style are only stored here,
 * whereas QMUI 1.x's popup applies both.
 */
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * Stand-in for QMUI 1.x's QMUIListPopup, which QMUI 2.0.1 no longer has: a list in a
 * PopupWindow shown under its anchor. Only the members that the app calls.
 */
public class QMUIListPopup {
    private final Context mContext;
    private final ListAdapter mAdapter;
    private PopupWindow mWindow;
    private int mAnimStyle;
    private int mPreferredDirection;

    public QMUIListPopup(Context context, int direction, ListAdapter adapter) {
        mContext = context;
        mPreferredDirection = direction;
        mAdapter = adapter;
    }

    public void create(int width, int maxHeight, AdapterView.OnItemClickListener onItemClickListener) {
        ListView listView = new ListView(mContext);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(onItemClickListener);
        // The window is always maxHeight tall here, while QMUI's list shrinks to a short list's
        // content.
        mWindow = new PopupWindow(listView, width, maxHeight, true);
        mWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        mWindow.setOutsideTouchable(true);
    }

    public void setAnimStyle(int animStyle) {
        mAnimStyle = animStyle;
    }

    public void setPreferredDirection(int direction) {
        mPreferredDirection = direction;
    }

    public void show(View anchor) {
        mWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        if (mWindow != null) {
            mWindow.dismiss();
        }
    }
}
