/*
 * Plain ListView adapter that shows each Project's name, one row per list entry. Rows are recycled
 * through a ViewHolder kept in the view's tag. A null list is treated as empty, and getItem then
 * returns null, which fill skips.
 */
package com.elvilix.pdmobile_hd.components.project.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.Project;

import java.util.List;

public class ProjectNameSelectorListAdapter extends BaseAdapter {

    private List<Project> mData;
    private LayoutInflater mInflater;

    public ProjectNameSelectorListAdapter(Activity activity, List<Project> data) {
        mData = data;
        mInflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        // A null list and an empty list both report 0 rows.
        return (mData == null || mData.isEmpty()) ? 0 : mData.size();
    }

    @Override
    public Project getItem(int position) {
        // Only the empty case is guarded; for a non-empty list the position goes straight to
        // List.get.
        return (getCount() == 0) ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position is used as the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A recycled view already carries its holder in the tag; a new view is inflated without a
        // parent and gets a holder attached.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = mInflater.inflate(R.layout.adapter_selector_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        viewHolder.fill(position);
        return convertView;
    }

    protected class ViewHolder {
        private TextView txtName;

        private ViewHolder(View convertView) {
            txtName = (TextView) convertView.findViewById(R.id.txt_name);
        }

        /**
         * Looks the project up by position on each bind, so a row reused for another position
         * shows the new name.
         */
        private void fill(int position) {
            Project data = getItem(position);
            if (data == null) return;

            txtName.setText(data.getName());
        }

    }

}
