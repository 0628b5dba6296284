/*
 * Supplies rows for a list of menu entries, each showing a title and an optional icon. getView
 * reuses a recycled row's ViewHolder from its tag, or inflates a new row and attaches a holder to
 * it. The holder's fill then reads the entry through getItem, so a position with no item leaves
 * the row untouched. The adapter holds the caller's list itself rather than a copy of it.
 */
package com.elvilix.pdmobile_hd.components.home.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.CustomMenuItem;
import com.elvilix.pdmobile_hd.helper.ImageLoader;

import java.util.List;

public class CustomMenuAdapter extends BaseAdapter {

    private Activity mActivity;
    private List<CustomMenuItem> mData;
    private LayoutInflater mInflater;

    public CustomMenuAdapter(Activity activity, List<CustomMenuItem> list) {
        mActivity = activity;
        mData = list;
        mInflater = LayoutInflater.from(mActivity);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem and getItemId can rely on getCount without their
        // own null checks.
        if (mData == null || mData.isEmpty()) return 0;
        return mData.size();
    }

    @Override
    public CustomMenuItem getItem(int position) {
        if (getCount() == 0) return null;
        if (getCount() > position) return mData.get(position);
        return null;
    }

    @Override
    public long getItemId(int i) {
        // A position with no item reports id 0, and a valid position uses itself as the id; for
        // example, position 2 gives id 2.
        if (getItem(i) == null) return 0;
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            // A recycled row already carries the holder that was set as its tag when it was first
            // inflated below.
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = mInflater.inflate(R.layout.adapter_dialog_custom_menu_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.fill(position);
        return convertView;
    }

    protected class ViewHolder {
        private TextView mTitle;
        private ImageView mIcon;

        private ViewHolder(View view) {
            mTitle = view.findViewById(R.id.text);
            mIcon = view.findViewById(R.id.icon);
        }

        private void fill(int position) {
            CustomMenuItem item = getItem(position);
            if (item == null) return;

            // A null or empty icon string hides the icon with GONE, so it takes no space. The
            // other branch sets VISIBLE again because a recycled row may have been hidden for an
            // earlier entry.
            if (TextUtils.isEmpty(item.getIcon())) {
                mIcon.setVisibility(View.GONE);
            } else {
                mIcon.setVisibility(View.VISIBLE);
                ImageLoader.loadOtherImage(mActivity, item.getIcon(), mIcon);
            }
            mTitle.setText(item.getTitle());
        }
    }
}
