/*
 * Base view model for the customer center: it searches local clients, reports their total count,
 * opens the add-client dialog, and deletes or edits clients on the server before mirroring the
 * change locally. Results reach the screen only through LiveData: the client list, the total
 * count, an added flag, and a refresh flag raised after an add or a successful delete. Delete and
 * edit check connectivity first and report outcomes as localized messages through the base class.
 */
package com.elvilix.pdmobile_hd.components.customer.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.elvilix.library.dialog.OnDialogClickListener;
import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.library.util.network.NetworkState;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.common.ContactFilterEnum;
import com.elvilix.pdmobile_hd.common.TimeFilterEnum;
import com.elvilix.pdmobile_hd.components.customer.view.dialog.NewClientDialog;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.ClientUpdateResult;
import com.elvilix.pdmobile_hd.entity.Project;
import com.elvilix.pdmobile_hd.helper.ClientHelper;
import com.elvilix.pdmobile_hd.helper.DialogHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.ProjectHelper;
import com.elvilix.pdmobile_hd.network.HttpResponseCallBack;
import com.elvilix.pdmobile_hd.network.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerCenterViewModel extends BaseViewModel {

    /**
     * Public and shared with subclasses, which may append to it; when filled by searchClients the
     * list holds a null entry at index 0.
     */
    public MutableLiveData<List<Client>> mClients = new MutableLiveData<>();
    private MutableLiveData<Boolean> mAddNewClientSuccessfully = new MutableLiveData<>();
    /**
     * Protected so subclasses can publish it; a subclass that overrides fetchTotalCount may leave
     * it unset.
     */
    protected MutableLiveData<Long> mTotalCount = new MutableLiveData<>();
    private MutableLiveData<Boolean> mRefresh = new MutableLiveData<>();

    /**
     * Replaced on every showAddClientDialog call, so only the most recent dialog is referenced.
     */
    private NewClientDialog mNewClientDialog;

    public MutableLiveData<List<Client>> getClients() {
        return mClients;
    }

    public void searchClients(Activity activity, String filter, ContactFilterEnum contactFilter,
                              TimeFilterEnum timeFilter, int page_count, int page, boolean isCheckClientCount) {
        // A null result becomes an empty list so the leading entry can still be inserted.
        List<Client> clients = ClientHelper.searchClients(activity, filter, contactFilter, timeFilter, page_count, page);
        if (clients == null) {
            clients = new ArrayList<>();
        }
        // The list always starts with a null entry, so observers must handle a null client at
        // position 0.
        clients.add(0, null);
        mClients.setValue(clients);

        // Dispatches to a subclass override if one exists, and that override may compute something
        // other than the published count.
        fetchTotalCount(activity, filter, contactFilter, timeFilter);
        if (isCheckClientCount) {
            // 判断是否需要添加客户
            int minesCount = 0;
            // The null entry counts as the user's own. So for null plus two own clients, size 3
            // minus count 3 gives 0 and the prompt opens, while null plus one other client gives 2
            // - 1 = 1 and it does not.
            for (Client client : clients) {
                if (client == null || client.isMine()) {
                    ++minesCount;
                }
            }
            if (clients.isEmpty() || clients.size() - minesCount < 1) {
                showNormalMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,
                        "Message_PleaseAddCustomer",
                        R.string.customer_toast_please_add_client));
                // The message is shown and then the add dialog opens right away.
                showAddClientDialog(activity);
            }
        }

    }

    public MutableLiveData<Boolean> getAddNewClientSuccessfully() {
        return mAddNewClientSuccessfully;
    }

    /**
     * The dialog is created with the given activity on every call, so it never outlives a
     * recreated activity. A confirm raises both the added and refresh flags.
     */
    public void showAddClientDialog(Activity activity) {
        mNewClientDialog = new NewClientDialog(activity, this, new OnDialogClickListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirmed) {
                // A dismissed or cancelled dialog changes no LiveData.
                if (confirmed) {
                    mAddNewClientSuccessfully.setValue(true);
                    mRefresh.setValue(true);
                }
            }
        });
        mNewClientDialog.show();
    }

    public MutableLiveData<Long> getTotalCount() {
        return mTotalCount;
    }

    public void fetchTotalCount(Activity activity, String filter, ContactFilterEnum contactFilter,
                                TimeFilterEnum timeFilter) {
        // Queries the count with the same filters as the search and publishes it unchanged.
        long totalCount = ClientHelper.getTotalCount(activity, filter, contactFilter, timeFilter);
        mTotalCount.setValue(totalCount);
    }

    public MutableLiveData<Boolean> getRefresh() {
        return mRefresh;
    }

    public void deleteClient(Activity activity, Client client) {
        // A null client returns quietly without any message.
        if (client == null) {
            return;
        }

        // Connectivity is checked before the confirm dialog, so offline users get an error and
        // never see it.
        if (!NetworkState.isNetworkConnected(activity)) {
            showErrorMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,
                    "Message_NetworkError", R.string.toast_network_error));
            return;
        }
        DialogHelper.showConfirmDialog(activity,
                LanguageSystemFieldHelper.getSystemFieldString(activity,
                        "Message_ConfrimDeleteCustomer",
                        R.string.customer_toast_confirm_delete_client_info), new OnDialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirmed) {
                        if (confirmed) {
                            // The server delete runs first; local data is touched only in the
                            // success callback.
                            HttpUtils.deleteClient(activity, CustomerCenterViewModel.this, client.getId(), new HttpResponseCallBack<String>() {
                                @Override
                                public void onResponseSuccess(String result) {
                                    showSuccessMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,
                                            "Message_DeleteCustomerInfoSuccess",
                                            R.string.toast_delete_success));
                                    // 删除本地客户信息
                                    ClientHelper.deleteClient(activity, client);
                                    // If the deleted client is the one currently in use, its
                                    // client service is stopped too.
                                    if (ClientHelper.getCurrentClientId().equals(client.getId())) {
                                        ClientHelper.stopClientService();
                                    }
                                    // 删除本地所有该客户下的项目信息
                                    List<Project> projects = ProjectHelper.getProjectsByClientId(activity, client);
                                    if (projects != null) {
                                        ProjectHelper.deleteProjects(activity, projects);
                                    }

                                    // Refresh is raised only after the local cleanup, so a reload
                                    // sees the client and its projects gone; an error only shows a
                                    // message.
                                    mRefresh.setValue(true);
                                }

                                @Override
                                public void onResponseError(int responseCode, String responseDesc) {
                                    showErrorMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,
                                            "Message_DeleteCustomerInfoFail",
                                            R.string.toast_delete_failed));
                                }
                            });
                        }
                    }
                });
    }

    public void saveClient(Activity activity, Client client, TextView txtProductName, String name, String phone, String address) {
        // TextUtils.isEmpty also rejects null; phone and address are not checked and may be empty.
        if (TextUtils.isEmpty(name)) {
            showErrorMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,
                    "Message_PleaseInputCustomerName",
                    R.string.customer_toast_please_input_client_name));
            return;
        }

        if (!NetworkState.isNetworkConnected(activity)) {
            showErrorMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,
                    "Message_NetworkError", R.string.toast_network_error));
            return;
        }

        // The edits go into the entity first, so the request carries them.
        client.setName(name);
        client.setPhone(phone);
        client.setAddress(address);
        // On an error the entity still holds the new name, phone and address in memory, while the
        // label and the stored record keep the old values.
        HttpUtils.saveClientInfo(activity, CustomerCenterViewModel.this, client, new HttpResponseCallBack<ClientUpdateResult>() {
            @Override
            public void onResponseSuccess(ClientUpdateResult result) {
                showSuccessMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,
                        "Message_EditCustomerInfoSuccess",
                        R.string.customer_toast_modify_successfully));

                // The label and local record change only on success.
                txtProductName.setText(name);
                ClientHelper.updateClient(activity, client);
            }

            @Override
            public void onResponseError(int responseCode, String responseDesc) {
                showErrorMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,
                        "Message_EditCustomerInfoFail",
                        R.string.customer_toast_modify_failed));
            }
        });
    }
}
