/*
 * Fetches and cancels orders through HttpUtils and decides whether an unpaid order can be paid
 * in-app. An order is payable only when it has state 1, the user may see pay codes, and at least
 * one QR code image is stored. Orders marked as paid are kept in Hawk as one delimited string of
 * ids; savePaidOrderInfo appends to it and containsPaidOrderId searches it.
 */
package com.elvilix.pdmobile_hd.helper;

import android.app.Activity;
import android.app.Dialog;

import com.orhanobut.hawk.Hawk;
import com.elvilix.library.dialog.OnDialogClickListener;
import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.common.OrderTypeEnum;
import com.elvilix.pdmobile_hd.entity.Order;
import com.elvilix.pdmobile_hd.entity.OrderCenterResult;
import com.elvilix.pdmobile_hd.entity.UserInfo;
import com.elvilix.pdmobile_hd.network.HttpResponseCallBack;
import com.elvilix.pdmobile_hd.network.HttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OrderHelper {


    public static void fetchOrderList(Activity activity, BaseViewModel viewModel,
                                      int orderState, OrderTypeEnum orderType,
                                      HttpResponseCallBack<OrderCenterResult> responseCallBack) {
        // responseCallBack must be non-null, since every branch calls it directly.
        HttpUtils.fetchOrderList(activity, viewModel, orderState, orderType,
                new HttpResponseCallBack<OrderCenterResult>() {
                    @Override
                    public void onResponseSuccess(OrderCenterResult orderCenterResult) {
                        // A null result or a zero count is reported as an error with code 0 and an
                        // empty message, so callers see "no data" as a failure.
                        if (orderCenterResult == null || orderCenterResult.getCount() == 0) {
                            responseCallBack.onResponseError(0, "");
                            return;
                        }
                        List<Order> rootOrderList = orderCenterResult.getOrderList();
                        if (rootOrderList == null || rootOrderList.isEmpty()) {
                            responseCallBack.onResponseError(0, "");
                            return;
                        }

                        ArrayList<Order> orderList = new ArrayList<>();
                        // Null and deleted orders are dropped. If all of them are dropped, the
                        // empty list is still sent as a success.
                        for (Order order : rootOrderList) {
                            if (order == null) {
                                continue;
                            }
                            if (order.isDeleted()) {
                                continue;
                            }
                            orderList.add(order);
                        }

                        // The filtered list replaces the one inside the same result object that is
                        // passed on to the caller.
                        orderCenterResult.setOrderList(orderList);

                        responseCallBack.onResponseSuccess(orderCenterResult);
                    }

                    @Override
                    public void onResponseError(int code, String message) {
                        responseCallBack.onResponseError(code, message);
                    }
                });
    }

    /** 取消订单 */
    public static void cancelOrder(Activity activity, BaseViewModel viewModel,
                                   String orderId, HttpResponseCallBack<String> responseCallBack) {
        String message = LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_ConfirmCancelOrder",
                R.string.order_toast_make_sure_cancel_order);
        // Only the positive button sends the cancel request. On the negative button,
        // responseCallBack is never called.
        DialogHelper.showConfirmDialog(activity, message, new OnDialogClickListener() {
            @Override
            public void onClick(Dialog dialog, boolean isPositiveButton) {
                if (isPositiveButton) {
                    HttpUtils.cancelOrder(activity, viewModel, orderId, responseCallBack);
                }
            }
        });
    }

    /** 是否显示支付按钮 */
    public static boolean isShowingPayButton() {
        UserInfo userInfo = UserHelper.getUserInfo();
        if (userInfo == null) {
            return false;
        }

        boolean isShowingPayButton = false;
        if (userInfo.isShowingPayCode()) {
            // Either QR code image on disk is enough. The user flag without a file keeps the
            // button hidden.
            File wechatPayFile = new File(AccountHelper.getWechatPayQrcodeImagePath());
            File alipayFile = new File(AccountHelper.getAlipayQrcodeImagePath());
            if (wechatPayFile.exists() || alipayFile.exists()) {
                isShowingPayButton = true;
            }
        }

        return isShowingPayButton;
    }

    /** 订单 ID 是否已记录为已支付 */
    public static boolean containsPaidOrderId(Order order) {
        if (order == null) {
            return false;
        }
        String paidOrderIdList = Hawk.get("sp_paid_order_id_list", "");
        // Ids are wrapped in bars so that a match is exact: with "|12||7|" stored, id 1 looks for
        // "|1|" and is not found, while id 7 is found.
        return paidOrderIdList.contains("|" + order.getId() + "|");
    }

    public static boolean isOrderToPay(Order order) {
        boolean isOrderToPay = false;
        // order must be non-null. State 1 together with a visible pay button makes the order
        // payable, unless its id was recorded as paid.
        if (order.getState() == 1 && OrderHelper.isShowingPayButton()) {
            if (!containsPaidOrderId(order)) {
                isOrderToPay = true;
            }
        }
        return isOrderToPay;
    }

    public static String getOrderDetailStatusDescription(Activity activity, Order order) {
        String description = order.getStateDescription();

        // Uses the same conditions as isOrderToPay, but here a recorded payment appends the
        // localized paid label after ", ".
        if (order.getState() == 1 && OrderHelper.isShowingPayButton()) {
            if (OrderHelper.containsPaidOrderId(order)) {
                description = order.getStateDescription() + ", "
                        + LanguageSystemFieldHelper.getSystemFieldString(activity,
                        "Message_HadPay",
                        R.string.order_label_state_already_paid);
            }
        }
        return description;
    }

    /**
     * 保存 SP ，记录已支付的订单 ID
     */
    public static void savePaidOrderInfo(Order payCompletedOrder) {
        if (payCompletedOrder == null) {
            return;
        }
        String orderIdList = Hawk.get("sp_paid_order_id_list", "");
        // Appends without checking for an existing entry. Starting from "", saving id 42 and then
        // 43 gives "|42||43|"; saving 42 again adds another "|42|".
        orderIdList += "|" + payCompletedOrder.getId() + "|";
        Hawk.put("sp_paid_order_id_list", orderIdList);
    }
}
