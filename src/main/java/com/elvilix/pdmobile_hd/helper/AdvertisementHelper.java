/*
 * Keeps at most one advertisement record per invite code and language in the greenDAO store,
 * replacing it on every save, and gathers its image URLs into a download list. The invite code and
 * language are read from DeviceHelper and LanguageHelper at call time, so save and get must run
 * under the same settings to find each other's row. prepareAdvertisement saves first, then walks
 * four item lists (new, recommend, banner and index poster), adding each non-empty image to the
 * file list as an image of the OTHER category.
 */
package com.elvilix.pdmobile_hd.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.elvilix.library.util.storage.StorageType;
import com.elvilix.pdmobile_hd.database.greendao.generated.AdvertisementDao;
import com.elvilix.pdmobile_hd.database.greendao.helper.DbManager;
import com.elvilix.pdmobile_hd.entity.Advertisement;
import com.elvilix.pdmobile_hd.entity.AdvertisementItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

public class AdvertisementHelper {
  private static AdvertisementDao getAdvertisementDao(Activity activity) {
    return DbManager.getDaoSession(activity).getAdvertisementDao();
  }

  /**
   * The delete runs before the null check, so a null advertisement just clears the entry for the
   * current invite code and language.
   */
  public static void saveAdvertisement(Activity activity, Advertisement advertisement) {
    AdvertisementDao advertisementDao = getAdvertisementDao(activity);

    // 删除并重新添加
    QueryBuilder<Advertisement> queryBuilder = advertisementDao.queryBuilder();
    queryBuilder.where(
        AdvertisementDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode())
        , AdvertisementDao.Properties.LanguageId.eq(LanguageHelper.getCurrentLanguageId())
    );
    // Rows are deleted in SQL, while entities already loaded into the session cache are not
    // detached.
    queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
    if (null != advertisement) {
      advertisement.setInviteCode(DeviceHelper.getInviteCode());
      advertisement.setLanguageId(String.valueOf(LanguageHelper.getCurrentLanguageId()));
      advertisementDao.saveInTx(advertisement);
    }
  }

  public static Advertisement getAdvertisement(Activity activity) {
    AdvertisementDao advertisementDao = getAdvertisementDao(activity);

    QueryBuilder<Advertisement> queryBuilder = advertisementDao.queryBuilder();
    queryBuilder.where(
        AdvertisementDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode())
        , AdvertisementDao.Properties.LanguageId.eq(LanguageHelper.getCurrentLanguageId()));
    // Returns null when nothing matches. greenDAO's unique() throws if several rows match, which
    // the delete-then-save in saveAdvertisement keeps from happening.
    return queryBuilder.distinct().unique();
  }

  /**
   * Unlike saving, this matches on the invite code alone, so rows for every language are removed.
   */
  public static void clearByInviteCode(Activity activity, String inviteCode) {
    AdvertisementDao advertisementDao = getAdvertisementDao(activity);

    QueryBuilder<Advertisement> queryBuilder = advertisementDao.queryBuilder();
    queryBuilder.where(
        AdvertisementDao.Properties.InviteCode.eq(inviteCode));
    queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
  }

  /**
   * The same files list is filled in place by UpdateInfoHelper, and a null advertisement adds
   * nothing to it.
   */
  public static void prepareAdvertisement(Activity activity, List<Map<String, String>> files, Advertisement advertisement) {
    saveAdvertisement(activity, advertisement);
    if (null == advertisement) {
      return;
    }
    ArrayList<AdvertisementItem> list;
    list = advertisement.getAdvNewInfo();
    // Null lists, null items and empty image strings are skipped, and the same check repeats for
    // each of the four lists.
    if (null != list && !list.isEmpty()) {
      for (AdvertisementItem item : list) {
        if (null == item) {
          continue;
        }
        if (!TextUtils.isEmpty(item.getImage())) {
          UpdateInfoHelper.addFilePathToMapList(files, item.getImage(), StorageType.TYPE_IMAGE, FileCategory.OTHER);
        }
      }
    }
    list = advertisement.getAdvRecommendInfo();
    if (null != list && !list.isEmpty()) {
      for (AdvertisementItem item : list) {
        if (null == item) {
          continue;
        }
        if (!TextUtils.isEmpty(item.getImage())) {
          UpdateInfoHelper.addFilePathToMapList(files, item.getImage(), StorageType.TYPE_IMAGE, FileCategory.OTHER);
        }
      }
    }
    list = advertisement.getBannerInfo();
    if (null != list && !list.isEmpty()) {
      for (AdvertisementItem item : list) {
        if (null == item) {
          continue;
        }
        if (!TextUtils.isEmpty(item.getImage())) {
          UpdateInfoHelper.addFilePathToMapList(files, item.getImage(), StorageType.TYPE_IMAGE, FileCategory.OTHER);
        }
      }
    }
    list = advertisement.getIndexPoster();
    if (null != list && !list.isEmpty()) {
      for (AdvertisementItem item : list) {
        if (null == item) {
          continue;
        }
        if (!TextUtils.isEmpty(item.getImage())) {
          UpdateInfoHelper.addFilePathToMapList(files, item.getImage(), StorageType.TYPE_IMAGE, FileCategory.OTHER);
        }
      }
    }
  }
}
