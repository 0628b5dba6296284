/*
 * Keeps the local copy of elements and element categories in the greenDAO database, scoped to the
 * device's invite code and, for categories, also to the current language. The two fetch methods
 * call HttpUtils and pass each successful response to the save methods. Each save first deletes
 * the scoped rows and then inserts the new list, so every sync replaces the stored data instead of
 * merging with it. Search and count share one query builder, so a page of results and its total
 * always use the same filters. Error responses leave stored data untouched.
 */
package com.elvilix.pdmobile_hd.helper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.pdmobile_hd.database.greendao.generated.ElementCategoryDao;
import com.elvilix.pdmobile_hd.database.greendao.generated.ElementDao;
import com.elvilix.pdmobile_hd.database.greendao.helper.DbManager;
import com.elvilix.pdmobile_hd.entity.Element;
import com.elvilix.pdmobile_hd.entity.ElementCategory;
import com.elvilix.pdmobile_hd.network.HttpResponseCallBack;
import com.elvilix.pdmobile_hd.network.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * 元素工具类
 */
public class ElementHelper {

    private static ElementCategoryDao getElementCategoryDao(Activity activity) {
        return DbManager.getDaoSession(activity).getElementCategoryDao();
    }

    /**
     * Replaces the categories stored for the current invite code and language. The invite code is
     * stamped here, but the language id is not: each item keeps the one it carries, and that value
     * decides whether the next delete for this language removes it.
     */
    public static void saveElementCategories(Activity activity, List<ElementCategory> elementCategories) {
        ElementCategoryDao elementCategoryDao  = getElementCategoryDao(activity);
        // 清除原来的数据
        elementCategoryDao
                .queryBuilder()
                .where(ElementCategoryDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()),
                        ElementCategoryDao.Properties.LanguageId.eq(LanguageHelper.getCurrentLanguageId()))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        // The delete runs before this check, so a null or empty list leaves no categories stored
        // for this scope.
        if (elementCategories == null || elementCategories.isEmpty()) {
            return;
        }
        for (ElementCategory elementCategory: elementCategories) {
            if (elementCategory == null) {
                continue;
            }
            // Stamping the invite code makes the new rows visible to the read, search and clear
            // filters that match on it.
            elementCategory.setInviteCode(DeviceHelper.getInviteCode());
        }
        elementCategoryDao.saveInTx(elementCategories);
    }

    /**
     * Reads with the same invite code and language filter that saveElementCategories deletes by,
     * so it returns exactly the last saved set for this scope.
     */
    public static List<ElementCategory> getElementCategories(Activity activity) {
        return getElementCategoryDao(activity)
                .queryBuilder()
                .where(ElementCategoryDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()),
                        ElementCategoryDao.Properties.LanguageId.eq(LanguageHelper.getCurrentLanguageId()))
                .list();
    }

    private static ElementDao getElementDao(Activity activity) {
        return DbManager.getDaoSession(activity).getElementDao();
    }

    /**
     * Unlike categories, elements are deleted and stored by invite code only, with no language
     * filter.
     */
    public static void saveElements(Activity activity, List<Element> elements) {
        ElementDao elementDao = getElementDao(activity);
        // 清除原来的数据
        elementDao.queryBuilder()
                .where(ElementDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        if (elements == null || elements.isEmpty()) {
            return;
        }
        for (Element element: elements) {
            if (element == null) {
                continue;
            }
            element.setInviteCode(DeviceHelper.getInviteCode());
        }
        elementDao.saveInTx(elements);
    }

    /**
     * Passing -1 for both pageSize and pageIndex returns every match. Otherwise pageIndex is
     * zero-based: pageSize 20 with pageIndex 2 gives offset 40, which is rows 41 to 60.
     */
    public static List<Element> searchElements(Activity activity,
                       List<ElementCategory> elementCategoryList,
                       int pageSize, int pageIndex) {
        QueryBuilder<Element> elementQueryBuilder = initElementQueryBuilder(activity, elementCategoryList);
        if (pageSize == -1 && pageIndex == -1) {
            return elementQueryBuilder.list();
        }
        return elementQueryBuilder
                .offset(pageSize * pageIndex)
                .limit(pageSize)
                .list();
    }


    /**
     * Built from the same builder as searchElements, so the count agrees with the pages it
     * returns.
     */
    public static long getElementsCount(Activity activity, List<ElementCategory> elementCategoryList) {
        QueryBuilder<Element> elementQueryBuilder = initElementQueryBuilder(activity, elementCategoryList);
        return elementQueryBuilder.count();
    }

    private static QueryBuilder<Element> initElementQueryBuilder(Activity activity,
                                                                List<ElementCategory> elementCategoryList) {
        QueryBuilder<Element> elementQueryBuilder = getElementDao(activity)
                .queryBuilder();
        WhereCondition inviteCodeEqCondition = ElementDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode());
        // Only elements whose status is "1" are ever returned or counted.
        WhereCondition statusEqCondition = ElementDao.Properties.Status.eq("1");
        List<WhereCondition> whereConditionList = new ArrayList<>();
        if (elementCategoryList != null && !elementCategoryList.isEmpty()) {
            for (ElementCategory elementCategory: elementCategoryList) {
                if (elementCategory == null || TextUtils.isEmpty(elementCategory.getId())) {
                    continue;
                }
                // ClassifyId holds category ids wrapped in # marks, so the pattern "%#12#%" finds
                // id 12 without also matching 112 or 123.
                whereConditionList.add(ElementDao.Properties.ClassifyId.like("%#" + elementCategory.getId() + "#%"));
            }
        }
        // The category conditions are ANDed, so an element must belong to every selected category.
        // The branches by size exist because QueryBuilder.and takes two conditions plus a varargs
        // rest.
        if (whereConditionList.size() == 1) {
            elementQueryBuilder.where(inviteCodeEqCondition, statusEqCondition, whereConditionList.get(0));
        } else if (whereConditionList.size() == 2) {
            elementQueryBuilder.where(inviteCodeEqCondition, statusEqCondition,
                    elementQueryBuilder.and(whereConditionList.get(0), whereConditionList.get(1)));
        } else if (whereConditionList.size() > 2) {
            List<WhereCondition> otherWhereConditionList = whereConditionList.subList(2, whereConditionList.size());
            WhereCondition[] otherWhereConditions = new WhereCondition[otherWhereConditionList.size()];
            otherWhereConditionList.toArray(otherWhereConditions);
            elementQueryBuilder.where(inviteCodeEqCondition, statusEqCondition,
                    elementQueryBuilder.and(whereConditionList.get(0), whereConditionList.get(1), otherWhereConditions));
        } else {
            // When no category gives a usable id, every active element for the invite code
            // matches.
            elementQueryBuilder.where(inviteCodeEqCondition, statusEqCondition);
        }
        return elementQueryBuilder;
    }

    /**
     * Removes both categories and elements for the given code across all languages, not only for
     * the current device code.
     */
    public static void clearByInviteCode(Activity activity, String inviteCode) {
        getElementCategoryDao(activity)
                .queryBuilder()
                .where(ElementCategoryDao.Properties.InviteCode.eq(inviteCode))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        getElementDao(activity)
                .queryBuilder()
                .where(ElementDao.Properties.InviteCode.eq(inviteCode))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public static void startFetchingAllElements(final Activity activity, BaseViewModel viewModel) {
        HttpUtils.fetchAllElements(activity, viewModel, new HttpResponseCallBack<ArrayList<Element>>() {
            @Override
            public void onResponseSuccess(ArrayList<Element> elements) {
                // A null or empty response clears the stored elements, because saveElements
                // deletes before it checks the list.
                if (elements == null || elements.isEmpty()) {
                    ElementHelper.saveElements(activity, null);
                } else {
                    // Nulls are removed walking backwards, so each removal leaves the indexes
                    // still to be visited unchanged.
                    for (int i = elements.size() - 1; i >= 0; i--) {
                        Element element = elements.get(i);
                        if (element == null) {
                            elements.remove(i);
                        }
                    }
                    ElementHelper.saveElements(activity, elements);
                }
            }

            @Override
            public void onResponseError(int code, String message) {
                // do nothing
            }
        });
    }

    public static void startFetchingAllElementCategories(final Activity activity, BaseViewModel viewModel) {
        HttpUtils.fetchAllElementCategories(activity, viewModel, new HttpResponseCallBack<ArrayList<ElementCategory>>() {
            @Override
            public void onResponseSuccess(ArrayList<ElementCategory> elementCategories) {
                if (elementCategories == null || elementCategories.isEmpty()) {
                    ElementHelper.saveElementCategories(activity, null);
                } else {
                    for (ElementCategory elementCategory: elementCategories) {
                        // Categories without children are saved with whatever subCategoryIds they
                        // already carry.
                        if (elementCategory == null
                                || elementCategory.getSubList() == null
                                || elementCategory.getSubList().isEmpty()) {
                            continue;
                        }
                        ArrayList<ElementCategory> subElementCategories = elementCategory.getSubList();
                        if (subElementCategories == null || subElementCategories.isEmpty()) {
                            continue;
                        }
                        // Collects the non-empty child ids: children with ids "5", "" and "7" give
                        // ["5", "7"].
                        ArrayList<String> subCategoryIds = new ArrayList<>();
                        for (ElementCategory subElementCategory: subElementCategories) {
                            if (subElementCategory == null || TextUtils.isEmpty(subElementCategory.getId())) {
                                continue;
                            }
                            subCategoryIds.add(subElementCategory.getId());
                        }
                        elementCategory.setSubCategoryIds(subCategoryIds);
                    }
                    // Nulls are removed only after the loop above, which skips them on its own.
                    for (int i = elementCategories.size() - 1; i >= 0; i--) {
                        if (elementCategories.get(i) == null) {
                            elementCategories.remove(i);
                        }
                    }
                    ElementHelper.saveElementCategories(activity, elementCategories);
                }
            }

            @Override
            public void onResponseError(int code, String message) {
                // do nothing
            }
        });
    }

    /**
     * Resolves the image name under the OTHER local storage category and decodes it. The result is
     * null for a null element and, per BitmapFactory, when the file is missing or can't be
     * decoded.
     */
    public static Bitmap getElementImageBitmap(Element element) {
        if (element == null) {
            return null;
        }
        String elementImagePath = StorageHelper.getImageLocaleUrl(FileCategory.OTHER, element.getImage());
        return BitmapFactory.decodeFile(elementImagePath);
    }
}
