/*
 * Publishes two payment QR code image paths read from stored account settings, and records a paid
 * order before closing the screen with a success result.
 */
package com.elvilix.pdmobile_hd.components.order.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.pdmobile_hd.entity.Order;
import com.elvilix.pdmobile_hd.helper.AccountHelper;
import com.elvilix.pdmobile_hd.helper.OrderHelper;
import com.elvilix.pdmobile_hd.helper.UserHelper;

public class OrderPayQrcodeViewModel extends BaseViewModel {

    private MutableLiveData<String> mWechatPayQrcode = new MutableLiveData<>();
    private MutableLiveData<String> mAlipayQrcode = new MutableLiveData<>();


    public MutableLiveData<String> getWechatPayQrcode() {
        return mWechatPayQrcode;
    }


    public MutableLiveData<String> getAlipayQrcode() {
        return mAlipayQrcode;
    }


    /**
     * 获取二维码
     */
    public void loadPayQrcode(Activity activity) {
        // With no cached user, neither path is published.
        if (UserHelper.getUserInfo() == null) {
            return;
        }
        String localWechatPayQrcode = AccountHelper.getWechatPayQrcodeImagePath();
        mWechatPayQrcode.setValue(localWechatPayQrcode);
        String localAlipayQrcode = AccountHelper.getAlipayQrcodeImagePath();
        mAlipayQrcode.setValue(localAlipayQrcode);
    }

    /**
     * Saves the order first, then sets RESULT_OK and finishes so the caller can react to the
     * payment.
     */
    public void savePaidOrderInfo(Activity activity, Order order){
        OrderHelper.savePaidOrderInfo(order);
        //设置页面返回标志
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
