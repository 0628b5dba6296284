/*
 * Shows the rows of a caller-supplied adapter in a popup of fixed width, with the scrollbar and
 * dividers hidden. Row clicks reach the caller through setOnItemClickListener.
 */
package com.elvilix.pdmobile_hd.components.dialog.view;

import android.app.Activity;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.qmuiteam.qmui.widget.QMUIWrapContentListView;
import com.elvilix.pdmobile_hd.R;

public class SelectorListDialog extends PopupWindow {


    private ListView listView;

    public SelectorListDialog(Activity context, BaseAdapter adapter, int width, int height) {
        super(context);

        // The height goes to the QMUI list's constructor and also to its layout params.
        listView = new QMUIWrapContentListView(context, height);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        listView.setLayoutParams(layoutParams);
        listView.setAdapter(adapter);
        listView.setVerticalScrollBarEnabled(false);
        listView.setDivider(null);

        setContentView(listView);
        // Only the width is set on the popup itself; its height is left to PopupWindow.
        setWidth(width);

        setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_bg_white_border_2dp_f2f2f2f2_r3dp));
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        // Forwards to the list view, so the positions the listener receives are adapter rows.
        if (listView != null) {
            listView.setOnItemClickListener(onItemClickListener);
        }
    }
}
