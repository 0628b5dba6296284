/*
 * Stores product favorites per invite code and mirrors each change onto Product objects. The flag
 * is set on the object passed in and on the stored product rows found through ProductHelper, so
 * product lists can read it without querying favorites. Adding and removing both show a toast
 * whose text comes from LanguageSystemFieldHelper, with a string resource as fallback.
 */
package com.elvilix.pdmobile_hd.helper;

import android.app.Activity;

import com.elvilix.library.util.DateTimeUtils;
import com.elvilix.library.util.ToastUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.database.greendao.generated.FavoriteDao;
import com.elvilix.pdmobile_hd.database.greendao.helper.DbManager;
import com.elvilix.pdmobile_hd.entity.Favorite;
import com.elvilix.pdmobile_hd.entity.Product;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 收藏工具类
 */
public class FavoriteHelper {

    public static FavoriteDao getFavoriteDao(Activity activity) {
        return DbManager.getDaoSession(activity).getFavoriteDao();
    }

    /**
     * unique() returns null when there is no match and, per greenDAO, throws when more than one
     * row matches. addProductToFavorite keeps this at one row per product by saving only when none
     * exists.
     */
    public static Favorite getFavoriteByProductId(Activity activity, long productId) {
        return getFavoriteDao(activity)
                .queryBuilder()
                .where(FavoriteDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()),
                        FavoriteDao.Properties.ProductId.eq(productId))
                .unique();
    }

    /**
     * When the product is already a favorite, no row is added, but the toast and the flag update
     * still run. UpdateTime is stored as a formatted string of the current time.
     */
    public static void addProductToFavorite(Activity activity, Product product) {
        if (product == null) {
            return;
        }
        Favorite favorite = FavoriteHelper.getFavoriteByProductId(activity, product.getId());
        if (favorite == null) {
            favorite = new Favorite();
            favorite.setProductId(product.getId());
            favorite.setProduct(product);
            favorite.setInviteCode(DeviceHelper.getInviteCode());
            favorite.setUpdateTime(DateTimeUtils.convertMillisToFullTime(System.currentTimeMillis()));
            FavoriteDao favoriteDao = getFavoriteDao(activity);
            favoriteDao.save(favorite);
        }
        ToastUtils.showText(activity,
                LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_CollectSuccess",
                        R.string.favorite_toast_collected_success));
        // 更新收藏标记
        product.setFavorite(true);
        // The flag is saved on the stored product so product lists show the state without another
        // favorite lookup (a DIY spec copy's cover and price stay out of the row).
        for (Product storedProduct : ProductHelper.listProductByIds(activity, Collections.singletonList(product.getId()))) {
            storedProduct.setFavorite(true);
            ProductHelper.updateProduct(activity, storedProduct);
        }
    }

    /**
     * The toast and the flag reset run even when no favorite row existed.
     */
    public static void deleteProductFromFavorite(Activity activity, Product product) {
        if (product == null) {
            return;
        }
        Favorite favorite = FavoriteHelper.getFavoriteByProductId(activity, product.getId());
        if (favorite != null) {
            FavoriteDao favoriteDao = getFavoriteDao(activity);
            favoriteDao.delete(favorite);
        }
        ToastUtils.showText(activity,
                LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_CollectCancelSuccess",
                        R.string.favorite_toast_collect_cancel_success));

        // 更新收藏标记
        product.setFavorite(false);
        for (Product storedProduct : ProductHelper.listProductByIds(activity, Collections.singletonList(product.getId()))) {
            storedProduct.setFavorite(false);
            ProductHelper.updateProduct(activity, storedProduct);
        }
    }

    /**
     * Deletes the given rows in one transaction. It then clears the flag on the stored products
     * with positive ids and writes them back in a single updateProducts call.
     */
    public static void deleteFavorite(Activity activity, List<Favorite> favorites) {
        if (favorites == null || favorites.isEmpty()) {
            return;
        }
        FavoriteDao favoriteDao = getFavoriteDao(activity);
        favoriteDao.deleteInTx(favorites);
        ToastUtils.showText(activity,
                LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_CollectCancelSuccess",
                        R.string.favorite_toast_collect_cancel_success));

        ArrayList<Long> productIds = new ArrayList<>();
        for (Favorite favorite: favorites) {
            if (favorite == null || favorite.getProductId() <= 0) {
                continue;
            }
            productIds.add(favorite.getProductId());
        }
        if (!productIds.isEmpty()) {
            List<Product> products = ProductHelper.listProductByIds(activity, productIds);
            if (products != null && !productIds.isEmpty()) {
                for (Product product: products) {
                    if (product == null) {
                        continue;
                    }
                    // 更新收藏标记
                    product.setFavorite(false);
                }
            }
            ProductHelper.updateProducts(activity, products);
        }
    }

    /**
     * Returns every favorite for the current invite code in no set order.
     */
    public static List<Favorite> getFavorites(Activity activity) {
        return getFavoriteDao(activity)
                .queryBuilder()
                .where(FavoriteDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()))
                .list();
    }

    /**
     * 判断产品是否已经收藏
     * @param activity
     * @param product
     */
    public static void checkFavoriteStatus(Activity activity, Product product) {
        if (product == null) {
            return;
        }
        Favorite favorite = FavoriteHelper.getFavoriteByProductId(activity, product.getId());
        // Only the in-memory product changes; nothing is written to the database here.
        product.setFavorite(favorite != null);
    }

    /**
     * Deletes favorites for the given code only; product flags are not touched.
     */
    public static void clearByInviteCode(Activity activity, String inviteCode) {
        getFavoriteDao(activity)
                .queryBuilder()
                .where(FavoriteDao.Properties.InviteCode.eq(inviteCode))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }
}
