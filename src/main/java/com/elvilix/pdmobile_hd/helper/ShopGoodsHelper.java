/*
 * Stores the shop's goods list in its own greenDAO table, scoped to the device invite code and the
 * current language id. saveShopGoods replaces the whole scoped set, addShopGoods saves one item
 * into it, and getShopGoods reads the scoped set back, optionally capped.
 */
package com.elvilix.pdmobile_hd.helper;

import android.app.Activity;

import com.elvilix.pdmobile_hd.database.greendao.generated.ShopGoodsDao;
import com.elvilix.pdmobile_hd.database.greendao.helper.DbManager;
import com.elvilix.pdmobile_hd.entity.ShopGoods;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class ShopGoodsHelper
{
    private static ShopGoodsDao getShopGoodsDao(Activity activity)
    {
        return DbManager.getDaoSession(activity).getShopGoodsDao();
    }

    /**
     * Existing rows for this invite code and language are deleted first. A null or empty list
     * therefore only clears them. The invite code and the current language id are set on each
     * item.
     */
    public static void saveShopGoods(Activity activity, ArrayList<ShopGoods> shopGoodsList)
    {
        ShopGoodsDao dao = getShopGoodsDao(activity);

        // 清空数据库
        dao.queryBuilder().where(ShopGoodsDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()),
                ShopGoodsDao.Properties.LanguageId.eq(LanguageHelper.getCurrentLanguageId())).buildDelete().executeDeleteWithoutDetachingEntities();

        if (shopGoodsList == null || shopGoodsList.isEmpty())
        {
            return;
        }

        // 更新数据库
        for (ShopGoods shopGoods : shopGoodsList)
        {
            if (shopGoods == null)
            {
                continue;
            }

            shopGoods.setInviteCode(DeviceHelper.getInviteCode());
            shopGoods.setLanguageId(String.valueOf(LanguageHelper.getCurrentLanguageId()));
        }

        // saveInTx inserts items without a key and updates those with one, all in a single
        // transaction.
        dao.saveInTx(shopGoodsList.toArray(new ShopGoods[]{}));
    }

    public static void addShopGoods(Activity activity, ShopGoods shopGoods)
    {
        ShopGoodsDao dao = getShopGoodsDao(activity);

        if (shopGoods == null)
        {
            return;
        }

        // Tags the item with the same scope that getShopGoods filters on, so it is returned there.
        shopGoods.setInviteCode(DeviceHelper.getInviteCode());
        shopGoods.setLanguageId(String.valueOf(LanguageHelper.getCurrentLanguageId()));

        dao.saveInTx(shopGoods);
    }

    public static List<ShopGoods> getShopGoods(Activity activity, int iLimit)
    {
        ShopGoodsDao dao = getShopGoodsDao(activity);

        QueryBuilder<ShopGoods> builder = dao.queryBuilder().where(ShopGoodsDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()),
                ShopGoodsDao.Properties.LanguageId.eq(LanguageHelper.getCurrentLanguageId()));

        // A limit of 0 or less returns the whole scoped set; 5 caps it at five rows.
        if (iLimit > 0)
        {
            builder.limit(iLimit);
        }

        return builder.list();
    }
}
