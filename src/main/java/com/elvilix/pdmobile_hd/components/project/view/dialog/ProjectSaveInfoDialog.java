/*
 * Collects a project name and client details in a modal dialog and hands them to a confirm
 * listener. show() loads the current client from ClientHelper. If there is one, its non-empty
 * fields are filled and locked, and both picker buttons are hidden; otherwise the pickers let the
 * user choose a client or an existing project name. On OK the project name must be non-empty,
 * mClient is created if absent, its fields are overwritten with the trimmed inputs, and it is
 * passed to onConfirm. The dismiss listener clears and re-enables all four inputs, so a reused
 * instance starts blank.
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
import com.elvilix.library.util.ToastUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.dialog.listener.SelectorListDialogListener;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.Project;
import com.elvilix.pdmobile_hd.helper.ClientHelper;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.DialogHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

import java.util.Date;

public class ProjectSaveInfoDialog extends QMUIDialog implements View.OnClickListener {
    private Activity mActivity;
    // 客户信息
    private Client mClient;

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

    private View buttonShowClientList;
    private View buttonShowProjectNameList;

    /**
     * Called on OK without a null check, so it must be non-null.
     */
    private OnDialogConfirmListener mOnDialogConfirmListener;

    public ProjectSaveInfoDialog(@NonNull Activity mActivity, OnDialogConfirmListener listener) {
        super(mActivity);
        this.mActivity = mActivity;
        this.mOnDialogConfirmListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be looked up only after setContentView; setEvent runs after initView
        // because it uses the button fields.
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

        buttonShowClientList = findViewById(R.id.button_show_client_list);
        buttonShowProjectNameList = findViewById(R.id.button_show_project_name_list);

        // Each label, hint and button text is looked up through LanguageSystemFieldHelper by a
        // field key, with a string resource id passed alongside.
        changeSystemFields(mActivity);
    }

    private void setEvent() {
        buttonOk.setOnClickListener(this);
        buttonCancel.setOnClickListener(this);
        buttonShowClientList.setOnClickListener(this);
        buttonShowProjectNameList.setOnClickListener(this);

        // The back key cancels the dialog, but a tap outside it does not, so typed input is not
        // lost to a stray touch.
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        // Needed because showClientInfo only ever disables fields and never re-enables them;
        // without this reset a reused dialog would keep the last client's locked values.
        setOnDismissListener(dialog -> {
            inputProjectName.setText("");
            inputClientName.setText("");
            inputClientPhone.setText("");
            inputClientAddress.setText("");

            inputProjectName.setEnabled(true);
            inputClientName.setEnabled(true);
            inputClientPhone.setEnabled(true);
            inputClientAddress.setEnabled(true);
        });
    }

    @Override
    public void onClick(View v) {

        // OK and Cancel fall through to dismiss() at the end, while the picker cases return so the
        // dialog stays open behind the list.
        switch (v.getId()) {
            case R.id.button_ok: {
                String projectName = inputProjectName.getText().toString().trim();
                // A whitespace-only name trims to "" and is rejected here, before dismiss, so the
                // dialog stays open.
                if (TextUtils.isEmpty(projectName)) {
                    String value = LanguageSystemFieldHelper.getSystemFieldString(mActivity,
                            "Message_PleaseInputPlanName",
                            R.string.project_dialog_hint_input_name);
                    ToastUtils.showText(mActivity, value);
                    return;
                }

                // A new client gets the device invite code and a single timestamp for both create
                // and update time; an existing client keeps its own timestamps.
                if (mClient == null) {
                    mClient = new Client();
                    mClient.setInviteCode(DeviceHelper.getInviteCode());
                    final Date now = new Date();
                    mClient.setCreateTime(now);
                    mClient.setUpdateTime(now);
                }

                // Locked fields hold the client's own values, so those stay unchanged, but
                // editable empty fields overwrite with "". Example: a client named "A" with an
                // empty phone shows "A" locked and an editable phone; typing "123" sets the phone
                // to "123".
                mClient.setName(inputClientName.getText().toString().trim());
                mClient.setPhone(inputClientPhone.getText().toString().trim());
                mClient.setAddress(inputClientAddress.getText().toString().trim());

                // The listener receives mClient itself, with the edits above applied to that
                // object.
                mOnDialogConfirmListener.onConfirm(projectName, mClient);
                break;
            }

            case R.id.button_cancel: {
                // Cancel does nothing but reach dismiss() below.
                break;
            }

            case R.id.button_show_client_list: {
                // This picker is only visible when show() found no current client.
                DialogHelper.showClientListDialog(mActivity, v,
                        new DialogHelper.ClientListDialogListener() {
                            @Override
                            public void onSelected(int position, Client client) {
                                // Selection replaces mClient. Client fields are cleared and
                                // unlocked first, so fields the chosen client has no value for
                                // stay empty and editable.
                                mClient = client;
                                inputClientName.setText("");
                                inputClientPhone.setText("");
                                inputClientAddress.setText("");
                                inputClientName.setEnabled(true);
                                inputClientPhone.setEnabled(true);
                                inputClientAddress.setEnabled(true);
                                showClientInfo();
                            }
                        });
                return;
            }

            case R.id.button_show_project_name_list: {
                // show diy project name list.
                DialogHelper.showProjectNameListDialog(mActivity, v,
                        new SelectorListDialogListener<Project>() {
                            @Override
                            public void onSelected(int position, Project project) {
                                // A null selection leaves the typed name as it is.
                                if (project == null) {
                                    return;
                                }

                                // Replaces any typed name; the field stays editable.
                                inputProjectName.setText(project.getName());
                            }
                        });
                return;
            }
        }

        dismiss();
    }


    @Override
    public void show() {
        // super.show() comes first because the dialog runs onCreate on its first show, and the
        // view fields used below are assigned there.
        super.show();
        // init current client for select.
        mClient = ClientHelper.getCurrentClient();
        if (mClient != null) {
            // INVISIBLE hides the pickers but keeps their layout space.
            buttonShowClientList.setVisibility(View.INVISIBLE);
            buttonShowProjectNameList.setVisibility(View.INVISIBLE);
            showClientInfo();
        } else {
            buttonShowClientList.setVisibility(View.VISIBLE);
            buttonShowProjectNameList.setVisibility(View.VISIBLE);
        }
    }

    private void showClientInfo() {
        // With no client the inputs are left as they are, blank and editable after a dismiss.
        if (this.mClient == null) {
            return;
        }

        // Each non-empty value is filled in and locked, while null or empty values leave the field
        // untouched. Callers therefore clear and enable the fields first, as the dismiss listener
        // and the client selection do.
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
     * Needs the views assigned by initView, which calls it last.
     */
    private void changeSystemFields(Activity activity) {
        txtLabel.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_DIY_SavePlan",
                R.string.project_dialog_save));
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
     * Receives the trimmed, non-empty project name and the non-null client.
     */
    public interface OnDialogConfirmListener {
        void onConfirm(String projectName, Client client);
    }
}
