/*
 * Shared shop cart state for the screens: the loaded cart items, the number of selected units and
 * the formatted total of the selection, all published through LiveData. Items are loaded from
 * ShopCartHelper for a client and order type. Selection is read from each item's isSelected flag,
 * and updates and successful deletes recompute the count and total. Deletion goes through the
 * database first and only then removes the items from the in-memory list. Submitting checks that
 * every selected item has a positive price before it opens the order form.
 */
package com.elvilix.pdmobile_hd.components.shopcart.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.common.OrderTypeEnum;
import com.elvilix.pdmobile_hd.components.order.view.activity.OrderFormActivity;
import com.elvilix.pdmobile_hd.database.greendao.listener.OnDatabaseOperateListener;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.ShopCart;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.PriceHelper;
import com.elvilix.pdmobile_hd.helper.ShopCartHelper;

import java.util.ArrayList;
import java.util.List;

public class BaseShopCartViewModel extends BaseViewModel {

    // 购物车商品
    private MutableLiveData<List<ShopCart>> mShopCarts = new MutableLiveData<>();
    // 所选商品件数
    private MutableLiveData<Integer> mSelectedCount = new MutableLiveData<>();
    // 所选商品的总金额
    private MutableLiveData<String> mTotal = new MutableLiveData<>();

    public MutableLiveData<List<ShopCart>> getShopCarts() {
        return mShopCarts;
    }

    public MutableLiveData<Integer> getSelectedCount() {
        return mSelectedCount;
    }

    public MutableLiveData<String> getTotal() {
        return mTotal;
    }

    public void fetchAllShopCarts(Activity activity, Client client, OrderTypeEnum orderType) {
        // Replaces the whole list; the count and total are not recomputed here.
        List<ShopCart> shopCarts = ShopCartHelper.getAllShopCarts(activity, client, orderType);
        mShopCarts.setValue(shopCarts);
    }

    public void updateShopCart(Activity activity, ShopCart shopCart) {
        // Persists the item, then recomputes the count and total, so a change of selection or
        // count shows at once.
        ShopCartHelper.updateShopCart(activity, shopCart);
        calculateTotal(activity);
    }

    public void deleteSelectedItem(Activity activity, ShopCart shopCart) {
        // A single item goes through the same path as a multi-item delete, including the success
        // message.
        List<ShopCart> shopCarts = new ArrayList<>();
        shopCarts.add(shopCart);
        deleteShopCarts(activity, shopCarts);
    }

    public void deleteSelectedItems(Activity activity) {
        deleteShopCarts(activity, getSelectedItems());
    }

    public void deleteShopCarts(final Activity activity, final List<ShopCart> shopCarts) {
        // A null or empty list shows a prompt to choose items and touches neither the database nor
        // the list.
        if (shopCarts == null || shopCarts.isEmpty()) {
            showNormalMessage(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_PleaseChooseProduct", R.string.cart_toast_please_selected_item_before_delete));
            return;
        }
        // 删除数据库中的内容
        ShopCartHelper.deleteShopCarts(activity, shopCarts, new OnDatabaseOperateListener() {
            @Override
            public void onSuccess() {
                // Removal runs only after the database delete succeeds, so a failure leaves the
                // list as shown.
                List<ShopCart> list = mShopCarts.getValue();
                // With no loaded list there is nothing to remove, and neither the total nor the
                // success message is updated.
                if (list == null) {
                    return;
                }
                // removeAll matches items with ShopCart.equals; the same list object is set again
                // so that observers are notified.
                list.removeAll(shopCarts);
                mShopCarts.setValue(list);
                // 重新统计
                calculateTotal(activity);
                showNormalMessage(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_DeleteSuccess", R.string.toast_delete_success));
            }

            @Override
            public void onFailed() {
                showNormalMessage(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_DeleteFail", R.string.toast_delete_failed));
            }
        });
    }

    private ArrayList<ShopCart> getSelectedItems() {
        // Returns a new list, empty when nothing is loaded, holding the non-null items whose
        // selected flag is set.
        List<ShopCart> shopCarts = mShopCarts.getValue();
        ArrayList<ShopCart> selectedItems = new ArrayList<>();
        if (shopCarts == null || shopCarts.isEmpty()) {
            return selectedItems;
        }
        for (ShopCart shopCart : shopCarts) {
            if (shopCart == null || !shopCart.isSelected()) {
                continue;
            }
            selectedItems.add(shopCart);
        }
        return selectedItems;
    }

    public void calculateTotal(Activity activity) {
        List<ShopCart> selectedItems = getSelectedItems();
        float total = 0f;
        int selectedCount = 0;
        if (!selectedItems.isEmpty()) {
            for (ShopCart shopCart : selectedItems) {
                if (shopCart == null) {
                    continue;
                }
                // Example: selected items at 2.5 x 3 and 4.0 x 1 give a total of 11.5 and a
                // selectedCount of 4.
                total += shopCart.getPrice() * shopCart.getCount();
                selectedCount += shopCart.getCount();
            }
        }
        // 保存所选件数
        mSelectedCount.setValue(selectedCount);

        String priceStr = PriceHelper.formatPrice(activity, total);
        // With no selected units the formatted amount is replaced by PriceHelper's hint string;
        // this also applies when the selected items all have count 0.
        if (selectedCount == 0) {
            priceStr = PriceHelper.getHintPriceSymbolString(activity);
        }
        mTotal.setValue(priceStr);
    }

    public void submitSelectedItems(Activity activity, Client client, OrderTypeEnum orderType, int requestCode) {
        ArrayList<ShopCart> selectedItems = getSelectedItems();
        if (selectedItems.isEmpty()) {
            showNormalMessage(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_PleaseChooseProduct", R.string.cart_toast_please_selected_item_before_submit));
            return;
        }
        boolean noTotalPrice = false;
        // A single selected item priced 0 or below blocks the whole submit.
        for (ShopCart shopCart : selectedItems) {
            if (shopCart == null) {
                continue;
            }
            if (shopCart.getPrice() <= 0 ) {
                noTotalPrice = true;
                break;
            }
        }
        // Procurement orders get their own message and every other order type gets the shop cart
        // one; the text comes from activity.getString, not from the field lookup.
        int toastRes = orderType == OrderTypeEnum.PROCUREMENT_ORDER ? R.string.cart_toast_procurement_oder_no_total_price : R.string.cart_toast_shop_cart_no_total_price;
        if (noTotalPrice) {
            showNormalMessage(activity.getString(toastRes));
            return;
        }
        // 跳转到订单页面
        OrderFormActivity.startActivityForResult(activity, selectedItems, client, orderType, requestCode);
    }

}
