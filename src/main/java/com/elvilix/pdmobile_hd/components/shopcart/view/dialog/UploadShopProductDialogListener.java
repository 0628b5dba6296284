package com.elvilix.pdmobile_hd.components.shopcart.view.dialog;

import android.app.Dialog;

import com.elvilix.pdmobile_hd.entity.ShopGoods;

/**
 * Confirm false always comes with a null product, and confirm true with a non-null one.
 */
public interface UploadShopProductDialogListener {

    /**
     * 对话框按钮点击回调
     * @param dialog 对话框
     * @param confirm 是否确定
     * @param shopGoods 所选择的商品
     */
    void onClick(Dialog dialog, boolean confirm, ShopGoods shopGoods);
}
