/*
 * Exposes procurement orders to observers through two LiveData holders, one for the current page
 * of orders and one for the server's total count. Loading and submitting cart items pass the
 * procurement order type to the shop-cart view-model methods, while fetchPurchaseOrders fills both
 * holders from an OrderHelper callback.
 */
package com.elvilix.pdmobile_hd.components.procurement.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.elvilix.pdmobile_hd.common.OrderTypeEnum;
import com.elvilix.pdmobile_hd.components.shopcart.viewmodel.BaseShopCartViewModel;
import com.elvilix.pdmobile_hd.entity.Order;
import com.elvilix.pdmobile_hd.entity.OrderCenterResult;
import com.elvilix.pdmobile_hd.helper.OrderHelper;
import com.elvilix.pdmobile_hd.network.HttpResponseCallBack;

import java.util.List;

/**
 * 采购单中心视图模型
 */
public class ProcurementCenterViewModel extends BaseShopCartViewModel {

    /**
     * 所有采购单
     */
    private MutableLiveData<List<Order>> mPurchaseOrders = new MutableLiveData<>();

    /**
     * 采购单列表总数
     */
    private MutableLiveData<Long> mPurchaseListTotalCount = new MutableLiveData<>();

    public MutableLiveData<List<Order>> getPurchaseOrders() {
        return mPurchaseOrders;
    }

    public MutableLiveData<Long> getPurchaseListTotalCount() {
        return mPurchaseListTotalCount;
    }

    /**
     * 加载采购单中的耗材列表
     */
    public void fetchInventoryOrders(final Activity activity) {
        fetchAllShopCarts(activity, null, OrderTypeEnum.PROCUREMENT_ORDER);
    }

    /**
     * 提交选中的耗材
     */
    public void submitSelectedItems(final Activity activity) {
        submitSelectedItems(activity, null, OrderTypeEnum.PROCUREMENT_ORDER, 32771);
    }

    /**
     * 获取采购单列表
     */
    public void fetchPurchaseOrders(final Activity activity, int page) {
        // Callers pass a 1-based page but the request takes page - 1, so page 1 requests index 0.
        OrderHelper.fetchOrderList(activity, this, page - 1, OrderTypeEnum.PROCUREMENT_ORDER, new HttpResponseCallBack<OrderCenterResult>() {
            @Override
            public void onResponseSuccess(OrderCenterResult result) {
                // A null result leaves both holders at their previous values.
                if(result == null) return;
                mPurchaseListTotalCount.setValue(result.getCount());
                mPurchaseOrders.setValue(result.getOrderList());
            }

            @Override
            public void onResponseError(int errorCode, String errMsg) {
                // On error only the order list is cleared to null; the total count keeps its last
                // value.
                mPurchaseOrders.setValue(null);
            }
        });
    }

}
