/*
 * Prepares data for an order detail screen: the ordered products with their total quantity, a time
 * chosen by order state, and the order itself, each exposed as LiveData. It also starts side
 * actions. A share QR code is fetched from the server and shown in a ScanQrCodeDialog. The order's
 * Excel detail file is downloaded with a success or failure message. A payment QR dialog, once
 * confirmed, records the order as paid, re-publishes it and marks the activity result as
 * RESULT_OK.
 */
package com.elvilix.pdmobile_hd.components.order.viewmodel;

import android.app.Activity;
import android.app.Dialog;

import androidx.lifecycle.MutableLiveData;

import com.elvilix.library.dialog.OnDialogClickListener;
import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.dialog.view.ScanQrCodeDialog;
import com.elvilix.pdmobile_hd.components.order.view.activity.OrderPayQrcodeActivity;
import com.elvilix.pdmobile_hd.components.order.view.dialog.OrderPayQrcodeDialog;
import com.elvilix.pdmobile_hd.entity.Order;
import com.elvilix.pdmobile_hd.entity.OrderProduct;
import com.elvilix.pdmobile_hd.file.FileDownloadListener;
import com.elvilix.pdmobile_hd.file.FileDownloadManager;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.OrderHelper;
import com.elvilix.pdmobile_hd.helper.StorageHelper;
import com.elvilix.pdmobile_hd.network.HttpResponseCallBack;
import com.elvilix.pdmobile_hd.network.HttpUtils;

import java.io.File;
import java.util.List;

public class OrderDetailViewModel extends BaseViewModel {

    private MutableLiveData<List<OrderProduct>> mOrderProducts = new MutableLiveData<>();

    private MutableLiveData<String> mOrderTime = new MutableLiveData<>();

    private MutableLiveData<Integer> mProductCount = new MutableLiveData<>();

    private MutableLiveData<Order> mOrder = new MutableLiveData<>();


    public MutableLiveData<List<OrderProduct>> getOrderProducts() {
        return mOrderProducts;
    }

    public MutableLiveData<String> getOrderTime() {
        return mOrderTime;
    }

    public MutableLiveData<Integer> getProductCount() {
        return mProductCount;
    }

    /**
     * Adds up getProductCount over the non-null items, e.g. counts 2 and 3 give 5. A null or empty
     * list gives 0, and the list, even when null, is still published.
     */
    public void fetchShopCartList(List<OrderProduct> orderProducts) {
        int count = 0;
        if (orderProducts != null && !orderProducts.isEmpty()) {
            for (OrderProduct orderProduct : orderProducts) {
                if (orderProduct == null) {
                    continue;
                }
                count += orderProduct.getProductCount();
            }
        }
        mOrderProducts.setValue(orderProducts);
        mProductCount.setValue(count);
    }

    public void fetchOrderTime(Order order) {
        String time = order.getCreateTime();
        // State 2 selects the handle time, and states 3 and 4 select the cancel time; any other
        // state keeps the create time. The order must be non-null because it is dereferenced at
        // once.
        if (order.getState() == 2) {
            time = order.getHandleTime();
        } else if (order.getState() == 3 || order.getState() == 4) {
            time = order.getCancelTime();
        }
        mOrderTime.setValue(time);
    }

    public void shareOrder(final Activity activity, String id) {
        // The dialog is built on each call, with the activity and title of that call.
        String title = LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_ScanShare", R.string.qrcode_label_share_order);
        // The dialog is built before the request but shown only on success, with the returned
        // content; on error nothing appears.
        final ScanQrCodeDialog scanQrCodeDialog = new ScanQrCodeDialog(activity, title);
        HttpUtils.getShareOrderDetailQrCode(activity, this, id, new HttpResponseCallBack<String>() {
            @Override
            public void onResponseSuccess(String content) {
                scanQrCodeDialog.show(content);
            }

            @Override
            public void onResponseError(int error, String msg) {

            }
        });
    }

    /**
     * 下载订单明细文件
     *
     * @param activity Activity
     * @param order    order
     */
    public void getOrderDetailExcelFile(Activity activity, Order order) {
        if (order == null) {
            return;
        }
        // The file is named after the order key, e.g. key "A1001" gives "<download
        // dir>/A1001.xls".
        String fullPath = StorageHelper.getSystemDownloadDir() + File.separator + order.getKey() + ".xls";
        FileDownloadManager.downloadOrderDetailExcelFile(activity, this, order.getId(), fullPath, new FileDownloadListener() {
            @Override
            public void onDownloading(int i, long l) {

            }

            @Override
            public void onDownloadSuccess(String s, String s1) {
                showSuccessMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,
                        "Message_SaveSuccess", R.string.download_toast_successfully));
            }

            @Override
            public void onDownloadFailed(int i) {
                showErrorMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,
                        "Message_SaveFail", R.string.download_toast_failed));
            }
        });
    }

    /**
     * 显示订单支付二维码
     *
     * @param order order
     */
    public void showOrderPayQrcodeDialog(Activity activity, Order order) {
        if (order == null) {
            return;
        }
        OrderPayQrcodeDialog orderPayQrcodeDialog = new OrderPayQrcodeDialog(activity, order, new OnDialogClickListener() {
            @Override
            public void onClick(Dialog dialog, boolean isPositiveBtn) {
                if (isPositiveBtn) {
                    OrderHelper.savePaidOrderInfo(order);
                    // Re-publishing the same order lets observers redraw it now that it is
                    // recorded as paid. RESULT_OK then lets the screen that started this activity
                    // for a result see that the order changed.
                    loadOrderDetail(order);
                    activity.setResult(Activity.RESULT_OK);
                }
            }
        });
        orderPayQrcodeDialog.show();
    }

    public MutableLiveData<Order> getOrder() {
        return mOrder;
    }

    public void loadOrderDetail(Order order) {
        // setValue must run on the main thread, as it does here from the dialog callback.
        mOrder.setValue(order);
    }

    /**
     * 显示订单支付二维码
     *
     * @param order order
     */
    public void showOrderPayQrcodeActivity(Activity activity, Order order, int requestCode) {
        OrderPayQrcodeActivity.startActivity(activity, order, requestCode);
    }

}
