/*
 * Collects a project name and client details, like the older save dialog, but the caller supplies
 * the client through show(client). Project names are offered from the list
 * ProjectHelper.searchDiyProject returns for that client. OK requires both a project name and a
 * client name. Without a client, a new one is saved through ClientHelper.saveClient with OK
 * disabled, and onConfirm and dismiss run only in the success callback. With a client, it is
 * updated in place and confirmed at once.
 */
package com.elvilix.pdmobile_hd.components.project.view.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.library.util.ToastUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.dialog.listener.SelectorListDialogListener;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.Project;
import com.elvilix.pdmobile_hd.helper.ClientHelper;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.DialogHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.ProjectHelper;
import com.elvilix.pdmobile_hd.network.HttpResponseCallBack;

import java.util.Date;
import java.util.List;

public class ProjectSaveInfoNewDialog extends QMUIDialog implements View.OnClickListener {
    private Activity mActivity;
    /**
     * Used only as an argument to ClientHelper.saveClient.
     */
    private BaseViewModel mViewModel;
    // 客户信息
    private Client mClient;
    /**
     * Projects offered by the name picker. Each show(client) rebuilds it, and it stays null when
     * there is no client.
     */
    private List<Project> mProjectList;

    private TextView txtLabel;
    private TextView txtLabelProjectName;
    private TextView txtLabelNickname;
    private TextView txtLabelPhone;
    private TextView txtLabelAddress;

    private EditText inputProjectName;
    private EditText inputClientName;
    private EditText inputClientPhone;
    private EditText inputClientAddress;

    private TextView buttonOk;
    private TextView buttonCancel;

    /**
     * The only picker here; the client is chosen by the caller rather than in this dialog.
     */
    private View buttonShowProjectNameList;

    private OnDialogConfirmListener mOnDialogConfirmListener;

    public ProjectSaveInfoNewDialog(@NonNull final Activity activity,
                                    BaseViewModel viewModel,
                                    final OnDialogConfirmListener listener) {
        super(activity);
        this.mActivity = activity;
        this.mViewModel = viewModel;
        this.mOnDialogConfirmListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_project_save_info);
        initView();
        setEvent();
    }

    private void initView() {
        txtLabel = findViewById(R.id.txt_label);
        txtLabelProjectName = findViewById(R.id.txt_label_project_name);
        txtLabelNickname = findViewById(R.id.txt_label_nickname);
        txtLabelPhone = findViewById(R.id.txt_label_phone);
        txtLabelAddress = findViewById(R.id.txt_label_address);

        inputProjectName = findViewById(R.id.input_project_name);
        inputClientName = findViewById(R.id.input_client_name);
        inputClientPhone = findViewById(R.id.input_client_phone);
        inputClientAddress = findViewById(R.id.input_client_address);

        buttonOk = findViewById(R.id.button_ok);
        buttonCancel = findViewById(R.id.button_cancel);

        buttonShowProjectNameList = findViewById(R.id.button_show_project_name_list);

        changeSystemFields(mActivity);
    }

    private void setEvent() {
        buttonOk.setOnClickListener(this);
        buttonCancel.setOnClickListener(this);
        buttonShowProjectNameList.setOnClickListener(this);

        setCancelable(true);
        setCanceledOnTouchOutside(false);

        // Also re-enables OK, which would otherwise stay disabled if the dialog was dismissed, for
        // example by the back key, while a save was still pending.
        setOnDismissListener(dialog -> {
            inputProjectName.setText("");
            inputClientName.setText("");
            inputClientPhone.setText("");
            inputClientAddress.setText("");

            inputProjectName.setEnabled(true);
            inputClientName.setEnabled(true);
            inputClientPhone.setEnabled(true);
            inputClientAddress.setEnabled(true);
            buttonOk.setEnabled(true);
        });
    }

    @Override
    public void onClick(View v) {
        // OK with an existing client and Cancel reach dismiss() at the end. Validation failures,
        // the pending save and the picker return early to keep the dialog open.
        switch (v.getId()) {
            case R.id.button_ok: {
                final String projectName = inputProjectName.getText().toString().trim();
                if (TextUtils.isEmpty(projectName)) {
                    String value = LanguageSystemFieldHelper.getSystemFieldString(mActivity,
                            "Message_PleaseInputPlanName",
                            R.string.project_dialog_hint_input_name);
                    ToastUtils.showText(mActivity, value);
                    return;
                }

                final String clientName = inputClientName.getText().toString().trim();
                // Unlike the older dialog, a client name is required here as well.
                if (TextUtils.isEmpty(clientName)) {
                    String value = LanguageSystemFieldHelper.getSystemFieldString(mActivity,
                            "Message_PleaseInputCustomerName",
                            R.string.client_hint_please_input_name);
                    ToastUtils.showText(mActivity, value);
                    return;
                }

                // Without a client, the new one is saved before confirming, and the result arrives
                // asynchronously in the callback.
                if (mClient == null) {
                    final Client newClient = new Client();
                    newClient.setName(clientName);
                    newClient.setPhone(inputClientPhone.getText().toString().trim());
                    newClient.setAddress(inputClientAddress.getText().toString().trim());
                    newClient.setInviteCode(DeviceHelper.getInviteCode());
                    final Date nowDate = new Date();
                    newClient.setCreateTime(nowDate);
                    newClient.setUpdateTime(nowDate);

                    // Blocks a second tap from starting a duplicate save while the request is in
                    // flight; the error callback or the dismiss listener enables it again.
                    buttonOk.setEnabled(false);
                    // save new client item.
                    ClientHelper.saveClient(mActivity, mViewModel, newClient, true, new HttpResponseCallBack<Client>() {
                        @Override
                        public void onResponseSuccess(final Client item) {
                            // Passes the built client, not the item returned by the save.
                            mClient = newClient;
                            mOnDialogConfirmListener.onConfirm(projectName, newClient);
                            dismiss();
                        }

                        // On failure the dialog stays open and OK is enabled again, so pressing
                        // OK again retries the save.
                        @Override
                        public void onResponseError(final int code, final String message) {
                            buttonOk.setEnabled(true);
                        }
                    });
                    // Returning here keeps the dialog open until the save callback decides whether
                    // to confirm and dismiss.
                    return;
                }

                // An existing client is edited in place and confirmed with no save call from this
                // dialog; locked fields keep its own values.
                mClient.setName(clientName);
                mClient.setPhone(inputClientPhone.getText().toString().trim());
                mClient.setAddress(inputClientAddress.getText().toString().trim());

                mOnDialogConfirmListener.onConfirm(projectName, mClient);
                break;
            }

            case R.id.button_cancel: {
                break;
            }

            case R.id.button_show_project_name_list: {
                // show diy project name list.
                DialogHelper.showProjectNameListDialog(mActivity, v,
                        mProjectList,
                        new SelectorListDialogListener<Project>() {
                            @Override
                            public void onSelected(int position, Project project) {
                                if (project == null) {
                                    return;
                                }

                                inputProjectName.setText(project.getName());
                            }
                        });
                return;
            }
        }

        // Reached by OK with an existing client and by Cancel.
        dismiss();
    }

    /**
     * Call this overload, not the inherited show(), so the client and project list are set for
     * this showing. super.show() comes first because onCreate, which assigns the views, runs on
     * the first show.
     */
    public void show(final Client client) {
        super.show();
        // init current client for select.
        mClient = client;
        // With a null client the inputs stay blank and editable, so OK will create and save a new
        // client.
        showClientInfo();

        // query client project list.
        mProjectList = null;
        if (mClient != null) {
            mProjectList = ProjectHelper.searchDiyProject(mActivity,
                    "",
                    mClient.getId(),
                    5,
                    1);
        }

        // change diy name list selector.
        int value = View.INVISIBLE;
        // The picker appears only when there is at least one project; a null or empty list hides
        // it.
        if (mProjectList != null && !mProjectList.isEmpty()) {
            value = View.VISIBLE;
        }
        buttonShowProjectNameList.setVisibility(value);
    }

    private void showClientInfo() {
        // With no client the fields are left as the dismiss listener reset them.
        if (this.mClient == null) {
            return;
        }

        // Each non-empty value is filled in and locked; null or empty values leave the field blank
        // and editable for input.
        if (!TextUtils.isEmpty(mClient.getName())) {
            inputClientName.setText(this.mClient.getName());

            inputClientName.setEnabled(false);
        }

        if (!TextUtils.isEmpty(mClient.getPhone())) {
            inputClientPhone.setText(this.mClient.getPhone());

            inputClientPhone.setEnabled(false);
        }

        if (!TextUtils.isEmpty(mClient.getAddress())) {
            inputClientAddress.setText(this.mClient.getAddress());

            inputClientAddress.setEnabled(false);
        }
    }

    /**
     * Runs from initView after all views are assigned, and uses the same keys as the older dialog.
     */
    private void changeSystemFields(Activity activity) {
        txtLabel.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_DIY_SavePlan", R.string.project_dialog_save));
        txtLabelProjectName.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_PlanName_colon", R.string.project_dialog_name));
        txtLabelNickname.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_CustomerName_colon", R.string.client_label_name));
        txtLabelPhone.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_CustomerPhone_colon", R.string.client_label_phone));
        txtLabelAddress.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_CustomerAddress_colon", R.string.client_label_address));
        inputProjectName.setHint(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_PleaseInputPlanName", R.string.project_dialog_hint_input_name));
        inputClientName.setHint(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_PleaseInputCustomerName", R.string.client_hint_please_input_name));
        inputClientPhone.setHint(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_PleaseInputCustomerPhone", R.string.client_hint_please_input_phone));
        inputClientAddress.setHint(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_PleaseInputCustomerAddress", R.string.client_hint_please_input_address));
        buttonOk.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Public_Confirm", R.string.button_dialog_ok));
        buttonCancel.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Public_Cancel", R.string.button_cancel));
    }

    /**
     * Receives the trimmed project name and a client whose name is non-empty.
     */
    public interface OnDialogConfirmListener {
        void onConfirm(String projectName, Client client);
    }
}
