/*
 * Shows clients in a data-binding recycler item where a null entry stands for an "add customer"
 * slot. Each bind hands the client to the binding, then wraps the binding in a fresh Holder that
 * either reveals the add button or hides it and writes in the client's name and phone.
 */
package com.elvilix.pdmobile_hd.components.customer.view.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.databinding.AdapterClientFolderSelectorListItemBinding;
import com.elvilix.pdmobile_hd.entity.Client;

public class ClientFolderSelectorListAdapter extends BaseDBRecyclerViewAdapter<Client, AdapterClientFolderSelectorListItemBinding> {

    public ClientFolderSelectorListAdapter(Activity activity) {
        super(R.layout.adapter_client_folder_selector_list_item, 14);
    }

    @Override
    protected void onBindViewHolder(Client model, AdapterClientFolderSelectorListItemBinding binding, int position) {
        super.onBindViewHolder(model, binding, position);

        Holder holder = new Holder(binding);
        binding.setClient(model);
        holder.fill(model);
    }

    class Holder {

        private RelativeLayout buttonAddCustomer;

        private TextView txtClientName;
        private TextView txtClientPhone;

        public Holder(AdapterClientFolderSelectorListItemBinding binding) {
            buttonAddCustomer = binding.buttonAddCustomer;

            txtClientName = binding.txtClientName;
            txtClientPhone = binding.txtClientPhone;
        }

        /**
         * A null client just shows the add button and leaves the two text views as they were.
         */
        public void fill(Client client) {
            if (client == null) {
                buttonAddCustomer.setVisibility(View.VISIBLE);

            } else {
                buttonAddCustomer.setVisibility(View.GONE);

                txtClientName.setText(client.getName());
                txtClientPhone.setText(client.getPhone());
            }
        }
    }
}
