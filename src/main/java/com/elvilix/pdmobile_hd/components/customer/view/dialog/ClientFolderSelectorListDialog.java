/*
 * Shows a five-column grid of clients to pick from, and passes a tapped item's position and Client
 * to the SelectorListDialogListener given at construction. The adapter is built in onCreate, which
 * runs during the first show(). Each show() then reloads the grid through refreshClientData, whose
 * list always begins with a null entry ahead of the searched clients.
 */
package com.elvilix.pdmobile_hd.components.customer.view.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elvilix.library.adapter.OnItemClickListener;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.common.ContactFilterEnum;
import com.elvilix.pdmobile_hd.common.TimeFilterEnum;
import com.elvilix.pdmobile_hd.components.customer.view.adapter.ClientFolderSelectorListAdapter;
import com.elvilix.pdmobile_hd.components.dialog.listener.SelectorListDialogListener;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.helper.ClientHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

import java.util.ArrayList;
import java.util.List;

public class ClientFolderSelectorListDialog extends QMUIDialog {

    private Activity mActivity;
    private SelectorListDialogListener<Client> mSelectorListener;
    private ClientFolderSelectorListAdapter mClientGridAdapter;

    public ClientFolderSelectorListDialog(@NonNull Activity context,
                                          SelectorListDialogListener<Client> listener) {
        super(context);
        mActivity = context;
        mSelectorListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_client_folder_selector_list);

        // initView must run first, because setEvent attaches the click listener to the adapter
        // that initView creates.
        initView();
        setEvent();
    }

    private void initView() {
        TextView labelTextView =  (TextView) findViewById(R.id.txt_label);
        labelTextView.setText(LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_Customer",R.string.client_label_please_select_client));

        RecyclerView clientGridView = (RecyclerView) findViewById(R.id.client_grid_view);
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 5, GridLayoutManager.VERTICAL,false);
        mClientGridAdapter = new ClientFolderSelectorListAdapter(mActivity);
        clientGridView.setLayoutManager(layoutManager);
        clientGridView.setAdapter(mClientGridAdapter);
    }

    private void setEvent() {
        mClientGridAdapter.setOnItemClickListener(new OnItemClickListener<Client>() {
            @Override
            public void onItemClick(View view, Client data, int position) {
                // A null listener is allowed, and taps are then ignored. Long clicks return false,
                // so they are not consumed.
                if(mSelectorListener != null) {
                    mSelectorListener.onSelected(position, data);
                }
            }

            @Override
            public boolean onItemLongClick(View view, Client data, int position) {
                return false;
            }
        });
    }

    /**
     * Uses mClientGridAdapter from onCreate, so it only works once the dialog has been shown at
     * least once.
     */
    public void refreshClientData() {
        List<Client> clientList = ClientHelper.searchClients(mActivity, "", ContactFilterEnum.ALL, TimeFilterEnum.ALL, 9, -1);
        // A null search result becomes an empty list, so the grid then holds only the leading null
        // entry.
        if(clientList == null) {
            clientList = new ArrayList<>();
        }
        // Inserting at index 0 shifts every search result one place: the client at result index 0
        // sits at adapter index 1.
        clientList.add(0, null);
        mClientGridAdapter.setNewData(clientList);
    }

    @Override
    public void show() {
        // super.show() comes first because on the first showing it triggers onCreate, which
        // creates the adapter that refreshClientData fills.
        super.show();
        refreshClientData();
    }
}
