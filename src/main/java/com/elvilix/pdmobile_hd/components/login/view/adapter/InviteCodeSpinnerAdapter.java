/*
 * Supplies spinner rows that show each LicenseInfo's license code and factory name, reusing row
 * views through a ViewHolder kept in the view tag. Positions beyond the list yield a null item,
 * and a null item leaves that row's text unchanged.
 */
package com.elvilix.pdmobile_hd.components.login.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.LicenseInfo;

import java.util.List;

public class InviteCodeSpinnerAdapter extends BaseAdapter {

    /**
     * Kept by reference as given; null is treated as an empty list.
     */
    private List<LicenseInfo> mData;
    private LayoutInflater mInflater;

    public InviteCodeSpinnerAdapter(Context context, List<LicenseInfo> list) {
        mData = list;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return mData == null || mData.isEmpty() ? 0 : mData.size();
    }

    @Override
    public LicenseInfo getItem(int position) {
        // With 3 items, position 3 returns null, as does any position when the list is null or
        // empty.
        return getCount() == 0 || getCount() <= position ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, or 0 when no item exists there.
        return getItem(position) == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null) {
            // A recycled row already carries its holder in the tag, so no view lookup is repeated.
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            // Inflated without a parent, so the row's root layout params are not applied from the
            // spinner.
            convertView = mInflater.inflate(R.layout.adapter_invite_code_spinner, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        viewHolder.fill(position);
        return convertView;
    }

    protected class ViewHolder {

        private TextView mInviteCode;
        private TextView mFactoryName;

        private ViewHolder(View view) {
            mInviteCode = view.findViewById(R.id.txt_invite_code);
            mFactoryName = view.findViewById(R.id.txt_factory_name);
        }

        private void fill(int position) {
            LicenseInfo item = getItem(position);
            // Returns without touching the text views when no item exists at this position.
            if (item == null) {
                return;
            }
            mInviteCode.setText(item.getLicenseCode());
            mFactoryName.setText(item.getFactoryName());
        }


    }
}
