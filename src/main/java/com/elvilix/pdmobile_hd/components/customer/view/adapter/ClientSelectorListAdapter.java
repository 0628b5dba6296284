/*
 * Feeds client rows to a list view through the classic BaseAdapter pattern: getView inflates a row
 * only when no recycled view is given, keeps a ViewHolder in the view's tag, and asks it to fill
 * itself by position. The holder reads back through getItem, so the list handed to the constructor
 * is the live source for every bind. The "mine" label appears only for clients whose isMine flag
 * is set.
 */
package com.elvilix.pdmobile_hd.components.customer.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

import java.util.List;

public class ClientSelectorListAdapter extends BaseAdapter {

	private Activity mActivity;
	private LayoutInflater mInflater;	
	private List<Client> mData;
	
	public ClientSelectorListAdapter(Activity activity, List<Client> data) {
		this.mActivity = activity;
		this.mData = data;
		this.mInflater = LayoutInflater.from(activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view already carries its holder in the tag; a new one is inflated, given a
		// holder and tagged for later reuse.
		ViewHolder holder = null;
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
			
		} else {
			convertView = mInflater.inflate(R.layout.adapter_client_selector_list_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		
		holder.fill(position);
		return convertView;
	}
	
	protected class ViewHolder {
		
		private TextView txtName;
		private TextView txtPhone;
		private TextView txtIsMe;
		
		private ViewHolder(View view) {
			txtName = (TextView) view.findViewById(R.id.txt_name);
			txtPhone = (TextView) view.findViewById(R.id.txt_phone);
			txtIsMe = (TextView) view.findViewById(R.id.txt_is_me);
			
			// The "mine" label text is the same for every row, so it is set once per holder; fill
			// only changes its visibility.
			txtIsMe.setText(LanguageSystemFieldHelper.getSystemFieldString(mActivity,
					"Message_Customer_Mine", R.string.customer_label_is_me));
		}
		
		private void fill(int pos) {
			Client client = getItem(pos);
			if (client == null) {
				return;
			}
			
			txtName.setText(client.getName());
			txtPhone.setText(client.getPhone());
			
			int visibility = client.isMine() ? View.VISIBLE : View.GONE;
			txtIsMe.setVisibility(visibility);
		}
	}
	
	@Override
	public Client getItem(int position) {
		// Returns null for a null or empty list, which makes fill return early without touching
		// the row.
		if (getCount() == 0) {
			return null;
		}
		
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public int getCount() {
		return mData == null || mData.isEmpty() ? 0 : mData.size();
	}
}
