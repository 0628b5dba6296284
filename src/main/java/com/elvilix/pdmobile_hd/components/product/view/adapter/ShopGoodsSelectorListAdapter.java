/*
 * Feeds a ListView-style widget with shop goods, showing each item's name in an inflated row.
 * getView reuses a recycled row through the ViewHolder stored in its tag, and the holder reads its
 * item back through getItem.
 */
package com.elvilix.pdmobile_hd.components.product.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.ShopGoods;

import java.util.List;

public class ShopGoodsSelectorListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<ShopGoods> mData;

    public ShopGoodsSelectorListAdapter(Activity activity, List<ShopGoods> list) {
        this.mData = list;
        this.mInflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        // A null list is treated like an empty one, so the widget sees zero rows instead of
        // failing.
        if (mData == null || mData.isEmpty()) {
            return 0;
        } else {
            return mData.size();
        }
    }

    @Override
    public ShopGoods getItem(int position) {
        // With no data, this returns null instead of touching the list. ViewHolder.fill then
        // leaves the row as it was.
        if (getCount() == 0) {
            return null;
        }
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled view already carries its holder as its tag. Only a new view is inflated and
        // given a holder, so the lookups in the holder's constructor run once per view.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = mInflater.inflate(R.layout.adapter_shop_goods_selector_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.fill(position);
        return convertView;
    }

    protected class ViewHolder {
        private TextView txtName;

        private ViewHolder(View view) {
            txtName = (TextView) view.findViewById(R.id.txt_name);
        }

        private void fill(int position) {
            ShopGoods item = getItem(position);
            if (item == null) {
                return;
            }
            txtName.setText(item.getName());
        }

    }
}
