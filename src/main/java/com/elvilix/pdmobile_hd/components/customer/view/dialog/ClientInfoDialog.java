/*
 * Collects a client's name, phone and address, which can be prefilled from a client list opened
 * through DialogHelper, and on OK hands a freshly built Client to the OnDialogConfirmListener. A
 * client picked from the list stays in mPickedClient until OK, a new pick or a dismissal clears
 * it. OK does not dismiss the dialog, while Cancel dismisses it directly. Every dismissal empties
 * the three inputs and drops the picked client, so a reused instance reopens blank.
 */
package com.elvilix.pdmobile_hd.components.customer.view.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elvilix.library.util.ToastUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.DialogHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

import java.util.Date;

public class ClientInfoDialog extends QMUIDialog implements View.OnClickListener{

    private Activity mActivity;
    private OnDialogConfirmListener mOnDialogConfirmListener;

    private TextView txtLabelTitle;
    private TextView txtLabelNickname;
    private TextView txtLabelPhone;
    private TextView txtLabelAddress;
    private EditText inputNickname, inputPhone, inputAddress;
    private ImageView buttonShowClientList;
    private TextView buttonOk, buttonCancel;
    // The client last picked from the list; its id goes with the confirmed client.
    private Client mPickedClient;

    public ClientInfoDialog(@NonNull Activity context,
                                 OnDialogConfirmListener listener) {
        super(context);
        mActivity = context;
        mOnDialogConfirmListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_client_info);

        // initView must run before setEvent, which attaches listeners to the views that initView
        // looks up.
        initView();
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
        buttonShowClientList = (ImageView) findViewById(R.id.button_show_client_list);
        buttonOk = (TextView) findViewById(R.id.button_ok);
        buttonCancel = (TextView) findViewById(R.id.button_cancel);

        // Called only after all views are found, since it sets text and hints on each of them.
        changeSystemFields(mActivity);
    }

    private void setEvent() {
        buttonShowClientList.setOnClickListener(this);
        buttonOk.setOnClickListener(this);
        buttonCancel.setOnClickListener(this);

        // The back key cancels the dialog, but a touch outside it does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // Clearing mPickedClient here keeps an id from an earlier pick from being attached to a
        // client entered on the next opening.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                inputNickname.setText("");
                inputPhone.setText("");
                inputAddress.setText("");
                mPickedClient = null;
            }
        });
    }

    @Override
    public void onClick(View v){
        int viewId = v.getId();
        if(viewId == R.id.button_show_client_list){
            // The tapped view v is passed along with a listener. A pick always replaces
            // mPickedClient, even with null, and then refills the inputs.
            DialogHelper.showClientListDialog(mActivity, v, new DialogHelper.ClientListDialogListener() {
                @Override
                public void onSelected(int position, Client client) {
                    mPickedClient = client;
                    showClientInfo(client);
                }
            });
        } else if(viewId == R.id.button_ok){
            String nickname = inputNickname.getText().toString().trim();
            // The name is trimmed first, so input of only spaces counts as empty and stops here
            // with a toast. Phone and address may be empty.
            if(TextUtils.isEmpty(nickname)){
                ToastUtils.showText(mActivity, LanguageSystemFieldHelper.getSystemFieldString(mActivity,"Message_PleaseInputCustomerName", R.string.customer_toast_please_input_client_name));
                return;
            }

            // The new Client gets one shared Date, so its create and update times are equal. A
            // client picked from the list lends it its id.
            Client client = new Client();
            client.setName(nickname);
            client.setPhone(inputPhone.getText().toString().trim());
            client.setAddress(inputAddress.getText().toString().trim());
            String inviteCode = DeviceHelper.getInviteCode();
            client.setInviteCode(inviteCode);
            Date nowTime = new Date();
            client.setCreateTime(nowTime);
            client.setUpdateTime(nowTime);
            // The pick is cleared after use, so a second OK press without a new pick yields a
            // client with no id copied, even though the fields stay filled.
            if (mPickedClient != null) {
                client.setId(mPickedClient.getId());
                mPickedClient = null;
            }
            // Called without a null check, so the listener passed to the constructor must not be
            // null when OK is pressed.
            mOnDialogConfirmListener.onConfirm(client);
        } else if(viewId == R.id.button_cancel){
            dismiss();
        }
    }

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

    /**
     * Only non-empty values overwrite an input: a picked client with a name but an empty phone
     * replaces the name and leaves whatever phone was typed.
     */
    private void showClientInfo(Client clientInfo) {
        if(clientInfo == null) {
            return;
        }
        if(!TextUtils.isEmpty(clientInfo.getName())) {
            inputNickname.setText(clientInfo.getName());
        }
        if(!TextUtils.isEmpty(clientInfo.getPhone())) {
            inputPhone.setText(clientInfo.getPhone());
        }
        if(!TextUtils.isEmpty(clientInfo.getAddress())) {
            inputAddress.setText(clientInfo.getAddress());
        }
    }

    /**
     * Receives the Client built on OK, which carries the picked client's id when one was chosen.
     */
    public interface OnDialogConfirmListener {
        void onConfirm(Client clientInfo);
    }
}
