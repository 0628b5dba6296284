/*
 * Grid of Clients with selection checkboxes; a null entry is drawn as an add-customer tile that
 * opens the view model's add-client dialog. Selection lives in each Client's selected flag. In
 * single-choose mode the adapter also keeps mSingleSelectedClient and, on every bind, forces the
 * flag to match it, so at most one bound row shows checked. Each checkbox change runs
 * changeButtonStatus, which counts the selection, reports it to the optional listener and then
 * redraws all rows.
 */
package com.elvilix.pdmobile_hd.components.project.view.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.common.OnSelectAllAndDeleteListener;
import com.elvilix.pdmobile_hd.components.project.viewmodel.ProjectClientCenterViewModel;
import com.elvilix.pdmobile_hd.databinding.AdapterProjectClientCenterGridItemBinding;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;

import java.util.ArrayList;
import java.util.List;

public class ProjectClientCenterGridAdapter extends BaseDBRecyclerViewAdapter<Client, AdapterProjectClientCenterGridItemBinding> {

    private Activity                                mActivity;
    private ProjectClientCenterViewModel mViewModel;
    private OnSelectAllAndDeleteListener<Client> mSelectAllAndDeleteListener;
    /**
     * Read once at construction; it decides whether changeButtonStatus counts every entry or all
     * but one.
     */
    private boolean                                 mIsPhone;
    private boolean                                 mSingleChooseClient;
    /**
     * The single chosen client, compared by reference, not by equals; null when none is chosen.
     */
    private Client                                  mSingleSelectedClient;

    public ProjectClientCenterGridAdapter(Activity activity, ProjectClientCenterViewModel viewModel) {
        this(activity, viewModel, false);
    }

    public ProjectClientCenterGridAdapter(Activity activity, ProjectClientCenterViewModel viewModel, boolean singleChooseClient) {
        super(R.layout.adapter_project_client_center_grid_item, 14);
        mActivity = activity;
        mViewModel = viewModel;
        mIsPhone = DeviceHelper.isPhone();
        mSingleChooseClient = singleChooseClient;
    }

    @Override
    protected void onBindViewHolder(Client client, AdapterProjectClientCenterGridItemBinding dataBinding, int position) {
        super.onBindViewHolder(client, dataBinding, position);
        // A new Holder is made on every bind; it only caches the binding's views, so nothing
        // carries over between binds.
        Holder holder = new Holder(dataBinding);
        dataBinding.setClient(client);
        holder.fill(client);
    }

    public void setSelectAllAndDeleteListener(OnSelectAllAndDeleteListener<Client> selectAllAndDeleteListener) {
        mSelectAllAndDeleteListener = selectAllAndDeleteListener;
    }

    /**
     * Sets the flags and redraws without telling the listener; in single-choose mode the rebind
     * overwrites each flag with the identity check in fill, so only mSingleSelectedClient ends up
     * selected.
     */
    public void selectedAll(boolean isChecked) {
        if (mData == null || mData.isEmpty()) return;

        for (Client client : mData) {
            if (client == null) continue;

            client.setSelected(isChecked);
        }

        notifyDataSetChanged();
    }

    private void changeButtonStatus() {
        // An empty list returns before the listener is told and before any redraw.
        if (mData == null || mData.isEmpty()) return;

        List<Client> selectedClients = new ArrayList<>();
        for (Client client : mData) {
            if (client == null || !client.isSelected()) continue;

            selectedClients.add(client);
        }

        // Example: 5 entries with 4 selected count as all checked on a tablet (4 == 4) but not on
        // a phone (5 != 4).
        int selectableCount = (mIsPhone) ? mData.size() : mData.size() - 1; // 非手机时少算一项
        boolean allCheckBoxChecked = selectableCount == selectedClients.size();
        boolean deleteButtonEnable = !selectedClients.isEmpty();

        if (mSelectAllAndDeleteListener != null) {
            if (mSingleChooseClient) { // 只能选择单个客户时，全选状态始终为 false
                allCheckBoxChecked = false;
            }

            mSelectAllAndDeleteListener.changeButtonStatus(allCheckBoxChecked, deleteButtonEnable);
        }

        // The full redraw is what unchecks the previously chosen row in single-choose mode,
        // because fill resets each flag against mSingleSelectedClient.
        notifyDataSetChanged();
    }

    /**
     * Per-bind helper that fills one row and handles the add-customer tap; as an inner class it
     * reads the adapter's mode and chosen client.
     */
    class Holder implements View.OnClickListener {
        private AdapterProjectClientCenterGridItemBinding mBinding;
        private RelativeLayout buttonAddCustomer;
        private CheckBox       checkBox;

        private TextView txtClientName;
        private TextView txtClientPhone;
        private TextView txtClientAddress;

        public Holder(AdapterProjectClientCenterGridItemBinding dataBinding) {
            mBinding = dataBinding;
            buttonAddCustomer = dataBinding.buttonAddCustomer;
            checkBox = dataBinding.checkbox;
            txtClientName = dataBinding.txtClientName;
            txtClientPhone = dataBinding.txtClientPhone;
            txtClientAddress = dataBinding.txtClientAddress;
        }

        public void fill(final Client client) {
            // A null client marks the add-customer tile; in this branch no text or checkbox state
            // is set.
            if (client == null) {
                buttonAddCustomer.setVisibility(View.VISIBLE);
                buttonAddCustomer.setOnClickListener(this);
            } else {
                buttonAddCustomer.setVisibility(View.GONE);
                txtClientName.setText(client.getName());
                txtClientPhone.setText(client.getPhone());
                txtClientAddress.setText(client.getAddress());
                // The listener is detached before setChecked, so the state set here does not run
                // changeButtonStatus or change the chosen client.
                checkBox.setOnCheckedChangeListener(null);

                if (mSingleChooseClient) {
                    // In single-choose mode, only the client that is the chosen reference keeps
                    // its flag; every other bound client is cleared.
                    client.setSelected(mSingleSelectedClient == client);
                }

                checkBox.setChecked(client.isSelected());
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (mSingleChooseClient) {
                            // Unchecking the chosen client clears the choice, and checking any
                            // client makes it the choice; unchecking a client that is not chosen
                            // leaves the choice alone.
                            if (mSingleSelectedClient == client && !isChecked) {
                                mSingleSelectedClient = null;
                            } else if (isChecked) {
                                mSingleSelectedClient = client;
                            }
                        }

                        client.setSelected(isChecked);
                        // The redraw inside changeButtonStatus rebinds the previous choice with
                        // its flag now false.
                        changeButtonStatus();
                    }
                });
            }
        }

        @Override public void onClick(View v) {
            int viewId = v.getId();
            // Only the add-customer tile registers this holder as a click listener, so only that
            // id is handled.
            if (viewId == R.id.button_add_customer) {
                mViewModel.showAddClientDialog(mActivity);
            }
        }
    }

}
