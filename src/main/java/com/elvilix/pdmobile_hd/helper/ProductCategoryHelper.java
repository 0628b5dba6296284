/*
 * Stores product categories per invite code and current language in the local database, and
 * follows their parent-child links. Each category lists its children's ids. Finding a parent
 * therefore scans every category of the current invite code and language for one whose child list
 * holds the id.
 */
package com.elvilix.pdmobile_hd.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.elvilix.pdmobile_hd.database.greendao.generated.ProductCategoryDao;
import com.elvilix.pdmobile_hd.database.greendao.helper.DbManager;
import com.elvilix.pdmobile_hd.entity.ProductCategory;

import java.util.ArrayList;
import java.util.List;

public class ProductCategoryHelper {

    private static ProductCategoryDao getProductCategoryDao(Activity activity) {
        return DbManager.getDaoSession(activity).getProductCategoryDao();
    }

    // --------------------- 数据库操作 --------------------- //
    public static void saveProductCategories(Activity activity, List<ProductCategory> categories) {
        ProductCategoryDao categoryDao = getProductCategoryDao(activity);

        // Rows for the current invite code and language are deleted before the null check, so an
        // empty list clears that slice. Other languages and invite codes are kept.
        categoryDao.queryBuilder()
                .where(ProductCategoryDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()),
                        ProductCategoryDao.Properties.LanguageId.eq(LanguageHelper.getCurrentLanguageId()))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();

        if (categories == null || categories.isEmpty()) {
            return;
        }

        for (ProductCategory category : categories) {
            if (category == null) {
                continue;
            }
            // Each saved category gets the current invite code, which matches the filter used for
            // reads and deletes.
            category.setInviteCode(DeviceHelper.getInviteCode());
        }
        categoryDao.saveInTx(categories);
    }

    public static List<ProductCategory> getProductCategories(Activity activity) {
        return getProductCategoryDao(activity).queryBuilder()
                .where(ProductCategoryDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()),
                        ProductCategoryDao.Properties.LanguageId.eq(LanguageHelper.getCurrentLanguageId()))
                .list();
    }

    /** 根据分类ID获取其父分类 */
    public static ProductCategory getParentCategory(Activity activity, String categoryId) {
        // An empty id or "0" returns null without a query, so "0" is treated as having no parent.
        if (TextUtils.isEmpty(categoryId) || "0".equals(categoryId)) {
            return null;
        }
        List<ProductCategory> categoryList = getProductCategories(activity);
        if (categoryList == null || categoryList.isEmpty()) {
            return null;
        }

        for (ProductCategory category : categoryList) {
            if (category == null) {
                continue;
            }
            List<String> subCategoryIds = category.getSubCategoryIds();
            if (subCategoryIds == null || subCategoryIds.isEmpty()) {
                continue;
            }
            // When several categories list the id, the first one found is returned.
            if (subCategoryIds.contains(categoryId)) {
                return category;
            }
        }

        return null;
    }

    /** 通过传入的多个分类ID，获取其在同一层级的所有分类ID */
    public static ArrayList<String> getTheSameLevelCategoryIds(Activity activity, List<String> categoryIds) {
        if (categoryIds == null || categoryIds.isEmpty()) {
            return new ArrayList<String>();
        }

        ArrayList<String> theSameLevelCategoryIds = new ArrayList<>();
        for (String categoryId : categoryIds) {
            if (TextUtils.isEmpty(categoryId)) {
                continue;
            }

            ProductCategory parentCategory = ProductCategoryHelper.getParentCategory(activity, categoryId);
            if (parentCategory != null) {
                // Adds all children of the parent, including the given id; ids without a parent
                // add nothing. Ids that share a parent repeat its children: "5" and "6" under a
                // parent with [5, 6, 7] give [5, 6, 7, 5, 6, 7].
                theSameLevelCategoryIds.addAll(parentCategory.getSubCategoryIds());
            }
        }
        return theSameLevelCategoryIds;
    }

    public static void clearByInviteCode(Activity activity, String inviteCode) {
        // Deletes this invite code's categories in every language.
        getProductCategoryDao(activity).queryBuilder()
                .where(ProductCategoryDao.Properties.InviteCode.eq(inviteCode))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }
}
