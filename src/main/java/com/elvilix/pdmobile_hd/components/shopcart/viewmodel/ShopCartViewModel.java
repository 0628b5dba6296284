/*
 * Shop cart view model fixed to the SHOP_CART_ORDER type and bound to one client, which is set
 * through setClient. It loads the cart for that client and asks for a client with ClientInfoDialog
 * when submit gets none. It also opens the add-goods dialog, puts a confirmed goods item into the
 * cart and reloads the cart. Goods lists fetched from the server are saved to local storage.
 */
package com.elvilix.pdmobile_hd.components.shopcart.viewmodel;

import android.app.Activity;
import android.app.Dialog;

import com.elvilix.pdmobile_hd.common.OrderTypeEnum;
import com.elvilix.pdmobile_hd.components.customer.view.dialog.ClientInfoDialog;
import com.elvilix.pdmobile_hd.components.shopcart.view.dialog.UploadShopProductDialog;
import com.elvilix.pdmobile_hd.components.shopcart.view.dialog.UploadShopProductDialogListener;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.ShopGoods;
import com.elvilix.pdmobile_hd.helper.ShopCartHelper;
import com.elvilix.pdmobile_hd.helper.ShopGoodsHelper;
import com.elvilix.pdmobile_hd.network.HttpResponseCallBack;
import com.elvilix.pdmobile_hd.network.HttpUtils;

import java.util.ArrayList;

public class ShopCartViewModel extends BaseShopCartViewModel {

    /**
     * Used for loading and for adding goods; null until setClient is called. Submit uses its
     * client argument instead.
     */
    private Client mClient;
    private UploadShopProductDialog mUploadShopProductDialog;
    private ClientInfoDialog mClientInfoDialog;

    /**
     * 绑定客户
     */
    public void setClient(Client client) {
        mClient = client;
    }

    public void fetchAllShopCarts(Activity activity) {
        fetchAllShopCarts(activity, mClient, OrderTypeEnum.SHOP_CART_ORDER);
    }

    public void submitSelectedItems(final Activity activity, Client client, final int requestCode) {
        // Without a client a dialog asks for one; the chosen client goes only to this submit and
        // is not stored in mClient.
        if (client == null) {
            // The dialog is created on every call, with this call's activity and requestCode.
            mClientInfoDialog = new ClientInfoDialog(activity, new ClientInfoDialog.OnDialogConfirmListener() {
                @Override
                public void onConfirm(Client client) {
                    // The dialog is closed before submitting, whether or not the submit checks
                    // then pass.
                    mClientInfoDialog.dismiss();
                    submitSelectedItems(activity, client, OrderTypeEnum.SHOP_CART_ORDER, requestCode);
                }
            });
            mClientInfoDialog.show();
        } else {
            submitSelectedItems(activity, client, OrderTypeEnum.SHOP_CART_ORDER, requestCode);
        }
    }

    /**
     * 显示商品上传对话框
     */
    public void showUploadShopProductDialog(final Activity activity) {
        // The dialog is created on every call, with this call's activity.
        mUploadShopProductDialog = new UploadShopProductDialog(activity, this);
        mUploadShopProductDialog.setListener(new UploadShopProductDialogListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm, ShopGoods shopGoods) {
                // Close and cancel report confirm=false with null goods and are ignored; a
                // confirmed item is added to the cart for the bound client.
                if (confirm && shopGoods != null) {
                    ShopCartHelper.addShopGoodsToShopCart(activity, mClient,
                            shopGoods, OrderTypeEnum.SHOP_CART_ORDER);
                    // 重新加载数据
                    fetchAllShopCarts(activity);
                }
            }
        });
        mUploadShopProductDialog.show();
    }

    public void getShopGoodsFromServer(final Activity activity) {
        // 从服务器获取商品数据
        HttpUtils.getShopGoods(activity, this, new HttpResponseCallBack<ArrayList<ShopGoods>>() {
            @Override
            public void onResponseSuccess(ArrayList<ShopGoods> data) {
                // An empty result is saved as null, the same as a null one.
                if (data == null || data.isEmpty()) {
                    ShopGoodsHelper.saveShopGoods(activity, null);
                    return;
                }
                ShopGoodsHelper.saveShopGoods(activity, data);
            }

            @Override
            public void onResponseError(int errorCode, String errorMessage) {
            }
        });
    }
}
