/*
 * Records which products a client has viewed, keyed by invite code, current client and source
 * page, and reads them back newest first. Saving deletes earlier rows for the same product, client
 * and page before it inserts, so each product appears once per page with its latest view time. The
 * DIY list is capped at the 20 most recent entries. The full list is paged and has its own count.
 */
package com.elvilix.pdmobile_hd.helper;

import android.app.Activity;

import com.elvilix.pdmobile_hd.common.BrowsingPageEnum;
import com.elvilix.pdmobile_hd.database.greendao.generated.BrowsingHistoryDao;
import com.elvilix.pdmobile_hd.database.greendao.helper.DbManager;
import com.elvilix.pdmobile_hd.entity.BrowsingHistory;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.Product;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 浏览历史工具类
 */
public class HistoryHelper {

    private static BrowsingHistoryDao getBrowsingHistoryDao(Activity activity) {
        return DbManager.getDaoSession(activity).getBrowsingHistoryDao();
    }

    /**
     * A non-zero count caps the result. Passing -1 for both pageSize and pageIndex disables
     * paging; otherwise pageSize 10 with pageIndex 3 gives offset 30. The callers in this class
     * never combine a count with paging.
     */
    private static List<BrowsingHistory> getBrowsingHistories(Activity activity,
                                                             BrowsingPageEnum browsingPageEnum,
                                                             String clientId,
                                                             int count,
                                                             int pageSize, int pageIndex) {
        QueryBuilder<BrowsingHistory> queryBuilder = getBrowsingHistoryDao(activity)
                .queryBuilder()
                .where(BrowsingHistoryDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()),
                        BrowsingHistoryDao.Properties.ClientId.eq(clientId),
                        BrowsingHistoryDao.Properties.Page.eq(browsingPageEnum.toString()))
                .orderDesc(BrowsingHistoryDao.Properties.UpdateTime);
        if (count != 0) {
            queryBuilder.limit(count);
        }
        if (pageSize == -1 && pageIndex == -1) {
            return queryBuilder.list();
        }
        return queryBuilder
                .offset(pageSize * pageIndex)
                .limit(pageSize)
                .list();
    }

    /**
     * Counts only the entries recorded for the ALL page; the ordering has no effect on the count.
     */
    public static long getBrowsingHistoriesTotalCount(Activity activity, String clientId) {
        return getBrowsingHistoryDao(activity)
                .queryBuilder()
                .where(BrowsingHistoryDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()),
                        BrowsingHistoryDao.Properties.ClientId.eq(clientId),
                        BrowsingHistoryDao.Properties.Page.eq(BrowsingPageEnum.ALL.toString()))
                .orderDesc(BrowsingHistoryDao.Properties.UpdateTime)
                .count();
    }

    /**
     * Returns at most the 20 newest DIY entries, with no paging.
     */
    public static List<BrowsingHistory> getDiyBrowsingHistories(Activity activity, String clientId) {
        return getBrowsingHistories(activity, BrowsingPageEnum.DIY, clientId,
                20, -1, -1);
    }

    public static List<BrowsingHistory> getAllBrowsingHistories(Activity activity, String clientId,
                                                                int pageSize, int pageIndex) {
        return getBrowsingHistories(activity, BrowsingPageEnum.ALL, clientId,
                0, pageSize, pageIndex);
    }

    /**
     * 保存浏览历史信息
     * @param activity activity
     * @param product 产品数据
     * @param browsingPageEnum 来源页面
     */
    public static void saveProductBrowsingHistory(Activity activity, Product product, BrowsingPageEnum browsingPageEnum) {
        if (product == null) {
            return;
        }
        // The client and its id come from ClientHelper at save time, so each entry belongs to
        // whichever client is current.
        Client client = ClientHelper.getCurrentClient();
        String clientId = ClientHelper.getCurrentClientId();
        BrowsingHistory browsingHistory = new BrowsingHistory();
        browsingHistory.setClient(client);
        browsingHistory.setClientId(clientId);
        browsingHistory.setProductId(product.getId());
        browsingHistory.setProduct(product);
        browsingHistory.setInviteCode(DeviceHelper.getInviteCode());
        // This timestamp orders every read, newest first.
        browsingHistory.setUpdateTime(new Date());
        browsingHistory.setPage(browsingPageEnum.toString());
        BrowsingHistoryDao browsingHistoryDao = getBrowsingHistoryDao(activity);
        List<BrowsingHistory> browsingHistories = browsingHistoryDao
                .queryBuilder()
                .where(BrowsingHistoryDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()),
                        BrowsingHistoryDao.Properties.ClientId.eq(clientId),
                        BrowsingHistoryDao.Properties.ProductId.eq(product.getId()),
                        BrowsingHistoryDao.Properties.Page.eq(browsingPageEnum.toString()))
                .list();
        // Removing the earlier rows for this product, client and page keeps one row each, so a
        // repeat view moves the product to the top.
        if (browsingHistories != null && !browsingHistories.isEmpty()) {
            browsingHistoryDao.deleteInTx(browsingHistories);
        }
        browsingHistoryDao.save(browsingHistory);
    }

    /**
     * Deletes history for the given code across all clients and pages.
     */
    public static void clearByInviteCode(Activity activity, String inviteCode) {
        getBrowsingHistoryDao(activity)
                .queryBuilder()
                .where(BrowsingHistoryDao.Properties.InviteCode.eq(inviteCode))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

}
