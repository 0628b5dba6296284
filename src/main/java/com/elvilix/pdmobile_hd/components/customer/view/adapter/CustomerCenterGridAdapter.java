/*
 * Drives the customer-center grid: each item shows a client with edit, delete, view-records and
 * start-service actions, and a null item shows an "add customer" button. A fresh Holder is built
 * on every bind and becomes the click listener for that item's buttons, so clicks act on the
 * client from the latest bind. Adding, saving, deleting and error messages go through the shared
 * CustomerCenterViewModel. Starting service goes through ClientHelper and then refreshes the whole
 * list so the highlighted current client moves.
 */
package com.elvilix.pdmobile_hd.components.customer.view.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.library.dialog.OnDialogClickListener;
import com.elvilix.library.util.network.NetworkState;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.customer.view.activity.CustomerRecordActivity;
import com.elvilix.pdmobile_hd.components.customer.viewmodel.CustomerCenterViewModel;
import com.elvilix.pdmobile_hd.databinding.AdapterCustomerCenterGridItemBinding;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.helper.ClientHelper;
import com.elvilix.pdmobile_hd.helper.DialogHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

public class CustomerCenterGridAdapter extends BaseDBRecyclerViewAdapter<Client, AdapterCustomerCenterGridItemBinding> {

    private Activity mActivity;
    /**
     * Shared by every Holder for adding, saving and deleting clients and for showing errors.
     */
    private CustomerCenterViewModel mViewModel;

    public CustomerCenterGridAdapter(Activity activity, CustomerCenterViewModel viewModel) {
        super(R.layout.adapter_customer_center_grid_item, 14);
        mActivity = activity;
        mViewModel = viewModel;
    }

    @Override
    protected void onBindViewHolder(Client model, AdapterCustomerCenterGridItemBinding binding, int position) {
        super.onBindViewHolder(model, binding, position);

        CustomerCenterGridAdapter.Holder holder = new CustomerCenterGridAdapter.Holder(binding);
        binding.setClient(model);
        holder.fill(model);
    }

    /**
     * Holds view references for one item plus the bound client, and routes every button click of
     * that item by view id.
     */
    class Holder implements View.OnClickListener {

        /**
         * Per-holder edit flag: Edit flips it and quit-edit clears it, and it decides the button
         * labels and whether the inputs accept text.
         */
        private boolean mIsEditing = false;

        private AdapterCustomerCenterGridItemBinding mBinding;
        private Client mClient;

        private View clientNameSymbolContainer;
        private TextView txtClientNameSymbol;
        private TextView txtMineSymbol;

        private View operateButtonContainer;

        private EditText inputName;
        private EditText inputPhone;
        private EditText inputAddress;

        private RelativeLayout buttonAddCustomer;
        private TextView buttonEditClient;
        private TextView buttonDeleteClient;
        private TextView buttonViewRecords;
        private TextView buttonStartService;

        public Holder(AdapterCustomerCenterGridItemBinding binding) {
            mBinding = binding;

            inputName = binding.txtName;
            inputPhone = binding.txtPhone;
            inputAddress = binding.txtAddress;

            buttonAddCustomer = binding.buttonAddCustomer;
            buttonEditClient = binding.buttonEditClient;
            buttonDeleteClient = binding.buttonDeleteClient;
            buttonViewRecords = binding.buttonViewRecords;
            buttonStartService = binding.buttonStartService;

            clientNameSymbolContainer = binding.clientNameSymbolContainer;
            txtClientNameSymbol = binding.txtClientNameSymbol;

            txtMineSymbol = binding.txtMineSymbol;
            operateButtonContainer = binding.operateButtonContainer;

            // These labels are set once per holder; the edit and delete labels are later
            // overwritten by changeEditingState to match the edit flag.
            buttonEditClient.setText(LanguageSystemFieldHelper.getSystemFieldString(mActivity,
                    "Message_Edit", R.string.button_edit));

            buttonDeleteClient.setText(LanguageSystemFieldHelper.getSystemFieldString(mActivity,
                    "Public_Delete", R.string.button_delete));

            buttonViewRecords.setText(LanguageSystemFieldHelper.getSystemFieldString(mActivity,
                    "Message_CheckRecord", R.string.customer_button_view_record));

            buttonStartService.setText(LanguageSystemFieldHelper.getSystemFieldString(mActivity,
                    "Message_Servicing", R.string.customer_button_start_service));

            binding.txtLabelAddClient.setText(LanguageSystemFieldHelper.getSystemFieldString(mActivity,
                    "Message_AddNewCustomer", R.string.customer_button_add_new));

            txtMineSymbol.setText(LanguageSystemFieldHelper.getSystemFieldString(mActivity,
                    "Message_Customer_Mine", R.string.customer_label_is_me));
        }

        public void fill(Client client) {
            // Because onBindViewHolder builds a new Holder per bind, mIsEditing is still false
            // here, so every rebind, including the one after notifyDataSetChanged, returns the
            // item to its non-editing look.
            mClient = client;

            /**
             * 列表可能发生复用，如果此前item的编辑状态设定正确，状态不会变化；
             * 如果此前item的编辑状态设定错误，则此处再应用正确的状态
             */
            changeEditingState(mIsEditing);

            if (client == null) {
                buttonAddCustomer.setVisibility(View.VISIBLE);
                buttonAddCustomer.setOnClickListener(this);

            } else {
                // Ids are compared as strings: a client with id 42 is current when ClientHelper
                // reports "42", which gives white text on the red corner shape and the servicing
                // label; any other id gets grey text on a transparent background and the
                // start-service label.
                boolean isCurrent = String.valueOf(client.getId()).equals(ClientHelper.getCurrentClientId());
                int textColor = isCurrent ? R.color.white : R.color.gray_999999;
                int background = isCurrent ? R.drawable.shape_button_red_bottom_right_r6dp : R.drawable.transparent;
                String buttonText = isCurrent ? LanguageSystemFieldHelper.getSystemFieldString(mActivity,
                        "Message_Servicing", R.string.customer_button_servicing)

                        : LanguageSystemFieldHelper.getSystemFieldString(mActivity,
                        "Message_StartService", R.string.customer_button_start_service);

                // A client marked as mine shows the mine label and hides the whole operate-button
                // container; any other client shows the container and hides the label.
                int txtMineVisibility = View.GONE;
                int operateButtonContainerVisibility = View.VISIBLE;
                if (client.isMine()) {
                    txtMineVisibility = View.VISIBLE;
                    operateButtonContainerVisibility = View.GONE;
                }

                txtMineSymbol.setVisibility(txtMineVisibility);
                operateButtonContainer.setVisibility(operateButtonContainerVisibility);

                buttonStartService.setTextColor(mActivity.getResources().getColor(textColor));
                buttonStartService.setText(buttonText);
                buttonStartService.setBackground(mActivity.getResources().getDrawable(background));

                buttonAddCustomer.setVisibility(View.GONE);
                // Listeners are set again on every bind because the holder, and so the listener
                // object, is new each time.
                buttonEditClient.setOnClickListener(this);
                buttonDeleteClient.setOnClickListener(this);
                buttonViewRecords.setOnClickListener(this);
                buttonStartService.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.button_add_customer:
                    mViewModel.showAddClientDialog(mActivity);
                    break;

                case R.id.button_edit_client:
                    // In edit mode the Edit button acts as Save: without a network it shows an
                    // error and returns before toggling, so the item stays in edit mode with its
                    // typed text.
                    if (mIsEditing) {
                        if (!NetworkState.isNetworkConnected(mActivity)) {
                            mViewModel.showErrorMessage(LanguageSystemFieldHelper.getSystemFieldString(mActivity,
                                    "Message_NetworkError", R.string.toast_network_error));
                            return;
                        }

                        // Trimmed input is handed to the view model together with the name-symbol
                        // view; the flag is toggled right after this call is made.
                        mViewModel.saveClient(mActivity, mClient, txtClientNameSymbol,
                                inputName.getText().toString().trim(),
                                inputPhone.getText().toString().trim(),
                                inputAddress.getText().toString().trim());
                    }

                    // Toggling covers both a plain Edit press, which enters edit mode, and a Save
                    // with network, which leaves it.
                    mIsEditing = !mIsEditing;
                    changeEditingState(mIsEditing);
                    break;

                case R.id.button_delete_client:
                    // In edit mode this button means quit editing: the client is set on the
                    // binding again before the inputs are locked; outside edit mode it deletes
                    // through the view model.
                    if (mIsEditing) {
                        mIsEditing = false;
                        mBinding.setClient(mClient);
                        changeEditingState(mIsEditing);

                    } else {
                        mViewModel.deleteClient(mActivity, mClient);
                    }
                    break;

                case R.id.button_view_records:
                    CustomerRecordActivity.startActivity(mActivity, mClient);
                    break;

                case R.id.button_start_service:
                    // With a client already in service, pressing start on that same client does
                    // nothing and pressing it on another asks for confirmation before switching;
                    // with no current client, service starts at once.
                    if (!TextUtils.isEmpty(ClientHelper.getCurrentClientId())) {
                        if (ClientHelper.getCurrentClientId().equals(String.valueOf(mClient.getId()))) {
                            return;
                        }

                        String title = LanguageSystemFieldHelper.getSystemFieldString(mActivity,
                                "Public_Tip", R.string.customer_toast_change_client_title);

                        String message = LanguageSystemFieldHelper.getSystemFieldString(mActivity,
                                "Message_IsEndServiceAndStartNewService",
                                R.string.customer_toast_change_client);

                        // Only the confirm choice switches service; cancelling leaves the current
                        // client unchanged.
                        DialogHelper.showConfirmDialog(mActivity, title, message,
                                new OnDialogClickListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean isConfirm) {
                                        if (isConfirm) {
                                            ClientHelper.startClientService(mActivity, mClient);

                                            // Every item is refreshed because both the old and the
                                            // new current client change their start-service look.
                                            notifyDataSetChanged();
                                        }
                                    }
                                });

                    } else {
                        ClientHelper.startClientService(mActivity, mClient);

                        notifyDataSetChanged();
                    }
                    break;

                default:
                    break;
            }
        }

        /**
         * Switches one item between view and edit modes: labels swap between Edit/Delete and
         * Save/Quit-edit, the three inputs get a framed or plain background and are enabled only
         * while editing, and the name input takes the place of the name-symbol container in edit
         * mode.
         */
        private void changeEditingState(boolean isEditing) {
            String editButtonText = isEditing ? LanguageSystemFieldHelper.getSystemFieldString(mActivity,
                    "Public_Save", R.string.button_save) : LanguageSystemFieldHelper.getSystemFieldString(mActivity,
                    "Message_Edit", R.string.button_edit);
            buttonEditClient.setText(editButtonText);

            String deleteButtonText = isEditing ? LanguageSystemFieldHelper.getSystemFieldString(mActivity,
                    "Message_QuitEdit", R.string.button_edit_cancel) : LanguageSystemFieldHelper.getSystemFieldString(mActivity,
                    "Public_Delete", R.string.button_delete);
            buttonDeleteClient.setText(deleteButtonText);

            int inputBackground = isEditing ? R.drawable.shape_stroke_solid_1px_f2f2f2_r3dp : R.drawable.white;
            inputName.setBackgroundResource(inputBackground);
            inputPhone.setBackgroundResource(inputBackground);
            inputAddress.setBackgroundResource(inputBackground);

            inputName.setEnabled(isEditing);
            inputPhone.setEnabled(isEditing);
            inputAddress.setEnabled(isEditing);

            if (isEditing) {
                clientNameSymbolContainer.setVisibility(View.GONE);
                inputName.setVisibility(View.VISIBLE);

            } else {
                inputName.setVisibility(View.GONE);
                clientNameSymbolContainer.setVisibility(View.VISIBLE);
            }
        }
    }
}
