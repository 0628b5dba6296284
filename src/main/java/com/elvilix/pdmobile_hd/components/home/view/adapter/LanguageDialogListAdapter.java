/*
 * Lists languages in a simple dialog list, with one title per row. When the highlight flag is on,
 * the row whose id matches the current language id is drawn in red and its name is combined with a
 * localized "using" label. The other rows then use the normal text color. The two-argument
 * constructor turns the flag on. The current id is read at construction and read again on each
 * notifyDataSetChanged, so notifying the adapter after a language change moves the highlight.
 */
package com.elvilix.pdmobile_hd.components.home.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.LanguageItem;
import com.elvilix.pdmobile_hd.helper.LanguageHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

import java.util.List;

public class LanguageDialogListAdapter extends BaseAdapter {

    private Activity mActivity;
    private List<LanguageItem> mData;
    private LayoutInflater mInflater;
    /**
     * A cached value that fill compares against each LanguageItem's id.
     */
    private int mCurrentLanguageId;
    /**
     * When false, rows show only the plain name and the text color is not touched.
     */
    private boolean mCurrentInviteCode;

    public LanguageDialogListAdapter(Activity activity, List<LanguageItem> list) {
        // The two-argument form always enables the current-language highlight.
        this(activity, list, true);
    }

    public LanguageDialogListAdapter(Activity activity, List<LanguageItem> list, boolean isCurrentInviteCode) {
        mActivity = activity;
        mData = list;
        mInflater = LayoutInflater.from(mActivity);
        mCurrentLanguageId = LanguageHelper.getCurrentLanguageId();
        mCurrentInviteCode = isCurrentInviteCode;
    }

    @Override
    public int getCount() {
        if (mData == null || mData.isEmpty()) return 0;
        return mData.size();
    }

    @Override
    public LanguageItem getItem(int position) {
        if (mData == null || mData.isEmpty()) return null;
        // Returns null for an empty or null list, or for a position at or past the end.
        if (mData.size() > position) return mData.get(position);
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = mInflater.inflate(R.layout.adapter_dialog_simple_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.fill(position);
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // The id is read again before super, so the rows redrawn by the notification compare
        // against the new current language.
        mCurrentLanguageId = LanguageHelper.getCurrentLanguageId();
        super.notifyDataSetChanged();
    }

    protected class ViewHolder {
        private TextView mTitle;

        private ViewHolder(View view) {
            mTitle = view.findViewById(R.id.text);
        }

        private void fill(int position) {
            LanguageItem item = getItem(position);
            if (item == null) return;

            String name = item.getName();
            if(mCurrentInviteCode){
                // The color is set on every fill, not only on a match. A recycled row could
                // otherwise keep the red from the row that was current earlier.
                int colorRes = R.color.common_text;
                if(item.getId() == mCurrentLanguageId){
                    colorRes = R.color.red_d74b4b;
                    // The label is fetched with the key Message_Using, with a string resource also
                    // passed to the helper. The name and the label then fill the two placeholders
                    // of the current-language format string.
                    String using = LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_Using", R.string.account_button_using);
                    name = mActivity.getString(R.string.button_placeholder_current_language, name, using);
                }
                int color = mActivity.getResources().getColor(colorRes);
                mTitle.setTextColor(color);
            }

            mTitle.setText(name);
        }

    }
}
