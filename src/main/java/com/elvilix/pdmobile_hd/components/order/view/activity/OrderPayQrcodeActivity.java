/*
 * Shows the payment QR codes for one order and lets the user confirm that the money was received.
 * startActivity packs the order into a nested Bundle and starts this screen for a result. setData
 * unpacks it, fills in the order number, client line and total, asks the view model to load the QR
 * images, and observes two LiveData paths whose image files are decoded into the two QR views.
 * Ticking the checkbox enables the confirm button, and a click on it hands the held order to the
 * view model's save call.
 */
package com.elvilix.pdmobile_hd.components.order.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.components.order.viewmodel.OrderPayQrcodeViewModel;
import com.elvilix.pdmobile_hd.databinding.ActivityOrderPayQrcodeBinding;
import com.elvilix.pdmobile_hd.entity.Order;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

import java.io.Serializable;
import java.util.Locale;

public class OrderPayQrcodeActivity extends BaseActivity<OrderPayQrcodeViewModel, ActivityOrderPayQrcodeBinding> {

    /**
     * Order read from the intent in setData; it stays null until then, and the confirm click
     * passes it to savePaidOrderInfo.
     */
    private Order mOrder;

    public static void startActivity(Activity activity, Order order, int requestCode){
        Bundle bundle = new Bundle();
        // The order goes into an inner bundle under "extra_order_detail", which is stored under
        // "extra_data"; setData reads back exactly these two keys, so they must stay in step. The
        // order must be Serializable.
        bundle.putSerializable("extra_order_detail", order);

        Intent intent = new Intent(activity, OrderPayQrcodeActivity.class);
        intent.putExtra("extra_data", bundle);
        // Started for a result, so the caller gets the request code back in onActivityResult when
        // this screen finishes.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected OrderPayQrcodeViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this activity, so it survives
        // configuration changes.
        return ViewModelProviders.of(this).get(OrderPayQrcodeViewModel.class);
    }

    @Override
    protected int getContextViewId() {
        return R.layout.activity_order_pay_qrcode;
    }

    @Override
    protected void initView() {
        // Labels are set at view init from the language system fields, with the string resources
        // as fallbacks.
        changeSystemFields(this);
    }

    @Override
    protected void setData() {
        Bundle bundle = getIntent().getBundleExtra("extra_data");
        // A missing bundle and an extra of the wrong type both close the screen at once, so a
        // caller that doesn't go through startActivity gets an empty result and no error.
        if(bundle == null){
            finish();
            return;
        }
        Serializable serializable = bundle.getSerializable("extra_order_detail");
        if(!(serializable instanceof Order)){
            finish();
            return;
        }
        mOrder = (Order) serializable;
        mDataBinding.txtOrderNumber.setText(mOrder.getKey());
        // Client fields are joined with ", ", giving for example "A, B, C" for name A, phone B and
        // address C.
        String info = mOrder.getClientName() + ", " + mOrder.getClientPhone() + ", " + mOrder.getClientAddress();
        mDataBinding.txtOrderContent.setText(info);
        // Two decimals in the device locale: 12.5 shows as "12.50", or "12,50" where the comma is
        // the decimal separator.
        mDataBinding.txtTotal.setText(String.format(Locale.getDefault(), "%.2f", mOrder.getOrderTotal()));
        // Loading starts before the observers attach; LiveData hands its latest value to an
        // observer once it becomes active, so a value posted in between still reaches the views.
        mViewModel.loadPayQrcode(this);
        // The observed value is a file path; BitmapFactory.decodeFile returns null when the file
        // can't be decoded, and a failed Glide load shows the white error placeholder.
        mViewModel.getWechatPayQrcode().observe(this, new Observer<String>(){

            @Override
            public void onChanged(String path) {
                Glide.with(OrderPayQrcodeActivity.this)
                        .asBitmap()
                        .load(BitmapFactory.decodeFile(path))
                        .error(R.color.white)
                        .into(mDataBinding.imageWechatCodeQrcode);
            }
        });
        // Same handling as the WeChat code, but the image goes into the Alipay view.
        mViewModel.getAlipayQrcode().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String path) {
                Glide.with(OrderPayQrcodeActivity.this)
                        .asBitmap()
                        .load(BitmapFactory.decodeFile(path))
                        .error(R.color.white)
                        .into(mDataBinding.imageAlipayCodeQrcode);
            }
        });
    }

    @Override
    protected void setEvent() {
        // The base implementation runs first so that any events it wires stay in place.
        super.setEvent();
        // The confirm button follows the checkbox: ticking enables it and unticking disables it
        // again.
        mDataBinding.checkboxConfirmPaid.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mDataBinding.buttonConfirmPaid.setEnabled(isChecked);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Back closes the screen, confirm saves the paid state, and any other id is passed on to
        // the base class.
        switch (view.getId()){
            case R.id.button_back:
                finish();
                break;
            case R.id.button_confirm_paid:
                mViewModel.savePaidOrderInfo(this, mOrder);
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    /**
     * Each label is looked up by its system field key, and the string resource is used as a
     * fallback.
     */
    private void changeSystemFields(Activity activity) {
        mDataBinding.txtLabelTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_PayOrder", R.string.order_pay_order_title));
        mDataBinding.txtLabelOrderNumber.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_OrderNum", R.string.order_list_label_order_number));
        mDataBinding.txtLabelTotal.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Money", R.string.order_list_label_sum));
        mDataBinding.checkboxConfirmPaid.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_HadReceivedCustomerMoney", R.string.order_label_confirm_paid));
        mDataBinding.buttonConfirmPaid.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_AffirmReceivedMoney", R.string.order_button_confirm_paid));
    }
}
