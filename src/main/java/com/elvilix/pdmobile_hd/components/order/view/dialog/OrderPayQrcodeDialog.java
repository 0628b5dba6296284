/*
 * Shows an order's number, client summary and total next to two payment QR code images, and tells
 * the caller when the operator confirms that payment was received. onCreate inflates the layout,
 * looks up the views, sets the localized labels and then wires the events. show() fills in the
 * order data and loads both images every time the dialog is displayed. Ticking the checkbox
 * enables the confirm button and unticking disables it, and pressing the button notifies the
 * listener and closes the dialog.
 */
package com.elvilix.pdmobile_hd.components.order.view.dialog;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elvilix.library.dialog.OnDialogClickListener;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.Order;
import com.elvilix.pdmobile_hd.helper.AccountHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

import java.util.Locale;

public class OrderPayQrcodeDialog extends QMUIDialog implements View.OnClickListener {

    /**
     * Used as the context for the localized label lookups and as the Glide request owner in
     * show().
     */
    private Activity mActivity;
    private Order mOrder;
    /**
     * May be null; onClick checks for this before calling it.
     */
    private OnDialogClickListener mOnDialogClickListener;

    private TextView txtLabelTitle;
    private TextView txtLabelOrderNumber;
    private TextView txtLabelTotal;
    private TextView txtOrderNumber;
    private TextView txtOrderContent;
    private TextView txtTotal;
    private ImageView imageWechatCodeQrcode;
    private ImageView imageAlipayCodeQrcode;
    private CheckBox checkboxConfirmPaid;
    private Button buttonConfirmPaid;

    public OrderPayQrcodeDialog(Activity activity, Order order, OnDialogClickListener onDialogClickListener) {
        super(activity);
        mActivity = activity;
        mOrder = order;
        mOnDialogClickListener = onDialogClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_pay_qrcode);

        // initView must run first because changeSystemFields and setEvent dereference the view
        // fields it assigns.
        initView();
        changeSystemFields(mActivity);
        setEvent();
    }

    private void initView() {
        txtLabelTitle = findViewById(R.id.txt_label_title);
        txtLabelOrderNumber = findViewById(R.id.txt_label_order_number);
        txtLabelTotal = findViewById(R.id.txt_label_total);
        txtOrderNumber = findViewById(R.id.txt_order_number);
        txtOrderContent = findViewById(R.id.txt_order_content);
        txtTotal = findViewById(R.id.txt_total);
        imageWechatCodeQrcode = findViewById(R.id.image_wechat_code_qrcode);
        imageAlipayCodeQrcode = findViewById(R.id.image_alipay_code_qrcode);
        checkboxConfirmPaid = findViewById(R.id.checkbox_confirm_paid);
        buttonConfirmPaid = findViewById(R.id.button_confirm_paid);
    }

    private void setEvent() {
        buttonConfirmPaid.setOnClickListener(this);
        checkboxConfirmPaid.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keeps the confirm button's enabled state equal to the checkbox state; before the
                // first toggle the button keeps whatever state the layout gives it.
                buttonConfirmPaid.setEnabled(isChecked);
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_confirm_paid:
                if (mOnDialogClickListener != null) {
                    // This is the only call to the listener in this dialog, and it always passes
                    // true as the positive flag.
                    mOnDialogClickListener.onClick(this, true);
                }
                // The dialog closes even when no listener was supplied.
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        // super.show() runs first because Dialog.show() calls onCreate on the first display, so
        // the view fields are assigned before they are filled below.
        super.show();
        txtOrderNumber.setText(mOrder.getKey());
        // String concatenation turns a null field into the text "null", e.g. a missing phone gives
        // "Li, null, Street 1".
        String orderInfo = mOrder.getClientName() + ", "
                + mOrder.getClientPhone() + ", "
                + mOrder.getClientAddress();
        txtOrderContent.setText(orderInfo);
        // Formats to two decimals in the device locale, so 12.5 shows as "12.50", or "12,50" in a
        // locale that uses a comma.
        txtTotal.setText(String.format(Locale.getDefault(), "%.2f", mOrder.getOrderTotal()));
        String wechatPayQrcodeImagePath = AccountHelper.getWechatPayQrcodeImagePath();
        // BitmapFactory.decodeFile runs synchronously on the calling thread before Glide receives
        // the bitmap, and it returns null when the file cannot be decoded.
        Glide.with(mActivity)
                .asBitmap()
                .load(BitmapFactory.decodeFile(wechatPayQrcodeImagePath))
                .into(imageWechatCodeQrcode);

        String alipayQrcodeImagePath = AccountHelper.getAlipayQrcodeImagePath();
        Glide.with(mActivity)
                .asBitmap()
                .load(BitmapFactory.decodeFile(alipayQrcodeImagePath))
                .into(imageAlipayCodeQrcode);
    }

    /**
     * Takes each label text from LanguageSystemFieldHelper by a field key, paired with a bundled
     * string resource id.
     */
    private void changeSystemFields(Activity activity) {
        txtLabelTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_PayOrder", R.string.order_pay_order_title));

        txtLabelOrderNumber.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_OrderNum", R.string.order_list_label_order_number));

        txtLabelTotal.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_Money", R.string.order_list_label_sum));

        checkboxConfirmPaid.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_HadReceivedCustomerMoney", R.string.order_label_confirm_paid));

        buttonConfirmPaid.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_AffirmReceivedMoney", R.string.order_button_confirm_paid));
    }
}
