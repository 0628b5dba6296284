/*
 * Collects a new client's name, phone and address and saves the client at once through
 * ClientHelper.saveClient, using the view model given at construction. The save result reaches the
 * OnDialogClickListener as true on success and false on error, and the dialog then dismisses
 * itself. Cancel also reports false. Any dismissal empties the inputs, but a back-key cancel
 * closes the dialog without calling the listener.
 */
package com.elvilix.pdmobile_hd.components.customer.view.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elvilix.library.dialog.OnDialogClickListener;
import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.library.util.ToastUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.helper.ClientHelper;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.network.HttpResponseCallBack;

import java.util.Date;

public class NewClientDialog extends QMUIDialog implements View.OnClickListener{

    private Activity mActivity;
    private BaseViewModel mViewModel;
    private OnDialogClickListener mOnDialogClickListener;

    private TextView txtLabelTitle;
    private TextView txtLabelNickname;
    private TextView txtLabelPhone;
    private TextView txtLabelAddress;
    private EditText inputNickname, inputPhone, inputAddress;
    private TextView buttonOk, buttonCancel;

    public NewClientDialog(@NonNull Activity context,
                          BaseViewModel viewModel,
                          OnDialogClickListener listener) {
        super(context);
        mActivity = context;
        mViewModel = viewModel;
        mOnDialogClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_new_client);

        initView();
        // initView must run first, so the buttons exist when setEvent attaches listeners to them.
        setEvent();
    }

    private void initView() {
        txtLabelTitle = (TextView) findViewById(R.id.txt_label_title);
        txtLabelNickname = (TextView) findViewById(R.id.txt_label_nickname);
        txtLabelPhone = (TextView) findViewById(R.id.txt_label_phone);
        txtLabelAddress = (TextView) findViewById(R.id.txt_label_address);

        inputNickname = (EditText) findViewById(R.id.input_nickname);
        inputPhone = (EditText) findViewById(R.id.input_phone);
        inputAddress = (EditText) findViewById(R.id.input_address);
        buttonOk = (TextView) findViewById(R.id.button_ok);
        buttonCancel = (TextView) findViewById(R.id.button_cancel);

        // Needs the views found above, since it sets their text and hints.
        changeSystemFields(mActivity);
    }

    private void setEvent() {
        buttonOk.setOnClickListener(this);
        buttonCancel.setOnClickListener(this);

        // The back key cancels the dialog, but an outside touch does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // Fires after every dismiss, including those in the save callbacks, so a reused instance
        // reopens with empty inputs.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                inputNickname.setText("");
                inputPhone.setText("");
                inputAddress.setText("");
            }
        });
    }

    @Override
    public void onClick(View v){
        int viewId = v.getId();
        if(viewId == R.id.button_ok){
            String nickname = inputNickname.getText().toString().trim();
            // The name is trimmed first, so spaces alone count as empty: the toast shows, nothing
            // is saved and the dialog stays open.
            if(TextUtils.isEmpty(nickname)){
                ToastUtils.showText(mActivity, LanguageSystemFieldHelper.getSystemFieldString(mActivity,"Message_PleaseInputCustomerName", R.string.customer_toast_please_input_client_name));
                return;
            }

            //新增
            Client client = new Client();
            client.setName(nickname);
            client.setPhone(inputPhone.getText().toString().trim());
            client.setAddress(inputAddress.getText().toString().trim());
            String inviteCode = DeviceHelper.getInviteCode();
            client.setInviteCode(inviteCode);
            // One Date serves both times, so a new client's create and update times are equal.
            Date nowTime = new Date();
            client.setCreateTime(nowTime);
            client.setUpdateTime(nowTime);
            // The dialog is not dismissed until one of the two callbacks runs. The inputs are read
            // before this call, so edits made in the meantime are not saved.
            ClientHelper.saveClient(mActivity, mViewModel, client, true, new HttpResponseCallBack<Client>() {
                @Override
                public void onResponseSuccess(Client result) {
                    // The listener runs before dismiss, so the inputs still hold the saved values
                    // while it runs.
                    mOnDialogClickListener.onClick(NewClientDialog.this, true);
                    NewClientDialog.this.dismiss();
                }

                @Override
                public void onResponseError(int code, String message) {
                    // The error code and message are not passed on; the listener only learns
                    // false, the same value Cancel sends.
                    mOnDialogClickListener.onClick(NewClientDialog.this, false);
                    NewClientDialog.this.dismiss();
                }
            });
        } else if(viewId == R.id.button_cancel){
            // The listener is called without a null check here and in both save callbacks, so the
            // listener given to the constructor must be non-null.
            mOnDialogClickListener.onClick(NewClientDialog.this, false);
            dismiss();
        }
    }

    /**
     * Labels, hints and button texts are all set here once, when the dialog is created, each
     * fetched by a key together with a resource id.
     */
    private void changeSystemFields(Activity context){
        txtLabelTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_SettingBeforeService", R.string.client_label_before_service));

        txtLabelNickname.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_CustomerName_colon", R.string.client_label_name));
        inputNickname.setHint(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_PleaseInputCustomerName", R.string.client_hint_please_input_name));

        txtLabelPhone.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_CustomerPhone_colon", R.string.client_label_phone));
        inputPhone.setHint(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_PleaseInputCustomerPhone", R.string.client_hint_please_input_phone));

        txtLabelAddress.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_CustomerAddress_colon", R.string.client_label_address));
        inputAddress.setHint(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_PleaseInputCustomerAddress", R.string.client_hint_please_input_address));

        buttonOk.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Public_Confirm", R.string.button_dialog_ok));
        buttonCancel.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Public_Cancel", R.string.button_dialog_cancel));
    }
}
