/*
 * Holds the shop-cart order list and its total count as LiveData for an order list screen, loading
 * data through HttpUtils.fetchOrderList. fetchOrders loads one page and replaces the list.
 * fetchOrderFromServer keeps a zero-based page cursor that a refresh resets and a load-more
 * advances, and it appends each later page to the orders already shown. Cancelling an order
 * reloads the first page through fetchOrders. Confirming payment in the QR dialog records the
 * order as paid, re-posts the list so observers redraw, and broadcasts REFRESH_ORDER_LIST on
 * EventBus.
 */
package com.elvilix.pdmobile_hd.components.order.viewmodel;

import android.app.Activity;
import android.app.Dialog;

import androidx.lifecycle.MutableLiveData;

import com.elvilix.library.dialog.OnDialogClickListener;
import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.common.OrderTypeEnum;
import com.elvilix.pdmobile_hd.components.order.view.activity.OrderPayQrcodeActivity;
import com.elvilix.pdmobile_hd.components.order.view.dialog.OrderPayQrcodeDialog;
import com.elvilix.pdmobile_hd.database.greendao.message.EventEnum;
import com.elvilix.pdmobile_hd.database.greendao.message.MessageEvent;
import com.elvilix.pdmobile_hd.entity.Order;
import com.elvilix.pdmobile_hd.entity.OrderCenterResult;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.OrderHelper;
import com.elvilix.pdmobile_hd.network.HttpResponseCallBack;
import com.elvilix.pdmobile_hd.network.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderCenterViewModel extends BaseViewModel {

    private MutableLiveData<List<Order>> mOrders = new MutableLiveData<>();

    private MutableLiveData<Long> mTotalCount = new MutableLiveData<>();

    /**
     * Starts at 1 until a refresh, which is never bound-checked, computes it from the real count.
     */
    private int mMaxPage = 1;

    /**
     * Zero-based index of the last page requested by fetchOrderFromServer; it is advanced before a
     * load-more and moved back when that load errors, returns null, or returns an empty page.
     */
    private int mCurrentPage = 0;

    public MutableLiveData<List<Order>> getOrders() {
        return mOrders;
    }

    public MutableLiveData<Long> getTotalCount() {
        return mTotalCount;
    }

    public void fetchOrders(Activity activity, int startRow) {
        fetchOrders(activity, startRow, "");
    }

    public void fetchOrders(Activity activity, int startRow, String key) {
        // The request goes out one lower than the argument, so fetchOrders(activity, 1) sends 0,
        // the same value a refresh sends; on error or a null result both LiveData values stay
        // unchanged.
        HttpUtils.fetchOrderList(activity, this, startRow - 1, key, OrderTypeEnum.SHOP_CART_ORDER, new HttpResponseCallBack<OrderCenterResult>() {
            @Override
            public void onResponseSuccess(OrderCenterResult orderCenterResult) {
                if (orderCenterResult == null) {
                    return;
                }
                mTotalCount.setValue(orderCenterResult.getCount());
                mOrders.setValue(orderCenterResult.getOrderList());
            }

            @Override
            public void onResponseError(int error, String msg) {

            }
        });
    }

    /**
     * 取消订单
     *
     * @param activity Activity
     * @param order    item order
     */
    public void cancelOrder(final Activity activity, Order order) {
        OrderHelper.cancelOrder(activity, this, order.getId(), new HttpResponseCallBack<String>() {
            @Override
            public void onResponseSuccess(String o) {
                showNormalMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,
                        "SUCCESS", R.string.order_toast_cancel_order_success));
                // Reloads from the first page and replaces the list; fetchOrders leaves
                // mCurrentPage and mMaxPage as they are.
                fetchOrders(activity, 1);
            }

            @Override
            public void onResponseError(int error, String msg) {
                showNormalMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,
                        "OPERATION_FAIL", R.string.order_toast_cancel_order_failed));
            }
        });
    }

    public void fetchOrderFromServer(Activity activity, boolean refresh) {
        fetchOrderFromServer(activity, refresh, "");
    }

    public void fetchOrderFromServer(final Activity activity, final boolean refresh, String key) {
        if (refresh) {
            mCurrentPage = 0;
        } else {
            mCurrentPage++;
        }
        // Example: a count of 45 with 20 per page gives mMaxPage 3, so pages 0 to 2 load and
        // advancing to 3 returns here; mCurrentPage then stays advanced, so later load-more calls
        // also return here until a refresh.
        if (!refresh && mCurrentPage >= mMaxPage) {
            return;
        }
        HttpUtils.fetchOrderList(activity, this, mCurrentPage, key, OrderTypeEnum.SHOP_CART_ORDER, new HttpResponseCallBack<OrderCenterResult>() {
            @Override
            public void onResponseSuccess(OrderCenterResult orderCenterResult) {
                if (orderCenterResult == null) {
                    // Undoes the advance made above so the next load-more asks for the same page
                    // again.
                    mCurrentPage--;
                    return;
                }
                if (refresh) {
                    // Multiplying by 1.f forces float division before rounding up, e.g. 45 / 20 =
                    // 2.25 becomes 3, and a count of 0 gives 0.
                    mMaxPage = (int) Math.ceil(orderCenterResult.getCount() * 1.f / orderCenterResult.getPageShow());
                }
                // An empty page is rolled back like a failure, but a null list is not. A later page
                // is appended to the orders already loaded.
                if (orderCenterResult.getOrderList() != null && orderCenterResult.getOrderList().isEmpty()) {
                    mCurrentPage--;
                }
                List<Order> orders = orderCenterResult.getOrderList();
                // Builds a new list from the current value plus this page, so LiveData publishes a
                // fresh instance; a refresh, or a missing current list, publishes the page alone.
                if (!refresh && orders != null && mOrders.getValue() != null) {
                    orders = new ArrayList<>(mOrders.getValue());
                    orders.addAll(orderCenterResult.getOrderList());
                }
                mTotalCount.setValue(orderCenterResult.getCount());
                mOrders.setValue(orders);
            }

            @Override
            public void onResponseError(int error, String msg) {
                // On error the cursor steps back and the LiveData values stay unchanged.
                mCurrentPage--;
            }
        });
    }

    /**
     * 显示订单支付二维码
     *
     * @param order order
     */
    public void showOrderPayQrcodeDialog(Activity activity, Order order) {
        // A null order is ignored, so no dialog appears.
        if (order == null) {
            return;
        }
        OrderPayQrcodeDialog orderPayQrcodeDialog = new OrderPayQrcodeDialog(activity, order, new OnDialogClickListener() {
            @Override
            public void onClick(Dialog dialog, boolean isPositiveBtn) {
                if (isPositiveBtn) {
                    savePaidOrderInfo(order);
                    EventBus.getDefault().post(new MessageEvent(EventEnum.REFRESH_ORDER_LIST));
                }
            }
        });
        orderPayQrcodeDialog.show();
    }

    /**
     * 显示订单支付二维码
     *
     * @param order order
     */
    public void showOrderPayQrcodeActivity(Activity activity, Order order, int requestCode) {
        OrderPayQrcodeActivity.startActivity(activity, order, requestCode);
    }

    /**
     * 显示订单支付按钮
     *
     * @return boolean
     */
    public boolean showPayButton() {
        return OrderHelper.isShowingPayButton();
    }

    /**
     * 保存已支付的订单的信息
     *
     * @param order order
     */
    public void savePaidOrderInfo(Order order) {
        if (order == null) {
            return;
        }
        OrderHelper.savePaidOrderInfo(order);

        // Setting the same list again makes LiveData notify observers anyway, so rows can redraw
        // their paid state after OrderHelper records it.
        List<Order> orders = mOrders.getValue();
        mOrders.setValue(orders);
    }

    /**
     * 是否包含订单
     *
     * @param order order
     * @return just flag
     */
    public boolean containsPaidOrderId(Order order) {
        return OrderHelper.containsPaidOrderId(order);
    }
}
