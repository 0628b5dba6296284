/*
 * Caches scene categories and scenes from the server in greenDAO tables and reads them back. Every
 * read and save is scoped to DeviceHelper's current invite code, and category reads and saves also
 * to the current language id. Each save first deletes the cached rows in its scope and then writes
 * the new list, so it acts as a full replace, and a null or empty list just clears the cache. The
 * two startFetching methods call HttpUtils, clean up the server's list in the success callback and
 * hand it to those saves; errors are ignored, leaving the old cache in place. Scene searches
 * filter by category through a text match on ClassifyId and share one query builder, so a page and
 * its count agree.
 */
package com.elvilix.pdmobile_hd.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.pdmobile_hd.database.greendao.generated.SceneCategoryDao;
import com.elvilix.pdmobile_hd.database.greendao.generated.SceneDao;
import com.elvilix.pdmobile_hd.database.greendao.helper.DbManager;
import com.elvilix.pdmobile_hd.entity.Scene;
import com.elvilix.pdmobile_hd.entity.SceneCategory;
import com.elvilix.pdmobile_hd.network.HttpResponseCallBack;
import com.elvilix.pdmobile_hd.network.HttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class SceneHelper {

    private static SceneCategoryDao getSceneCategoryDao(Activity activity) {
        return DbManager.getDaoSession(activity).getSceneCategoryDao();
    }

    /**
     * 保存产品场景的分类
     * @param activity 宿主Activity
     * @param sceneCategories 待保存的分类数据
     */
    public static void saveSceneCategories(Activity activity, List<SceneCategory> sceneCategories) {

        SceneCategoryDao sceneCategoryDao = getSceneCategoryDao(activity);

        // The delete runs before the null check, so passing null or an empty list clears this
        // invite code's categories for the current language.
        sceneCategoryDao
                .queryBuilder()
                .where(
                        SceneCategoryDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()),
                        SceneCategoryDao.Properties.LanguageId.eq(LanguageHelper.getCurrentLanguageId())
                )
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();

        if (sceneCategories == null || sceneCategories.isEmpty()) { return; }

        for (SceneCategory sceneCategory : sceneCategories) {
            if (sceneCategory == null) { continue; }
            // Only the invite code is stamped; each category keeps the LanguageId it arrived with,
            // and getSceneCategories returns only those matching the current language.
            sceneCategory.setInviteCode(DeviceHelper.getInviteCode());
        }

        // saveInTx inserts or updates each entity by key inside one transaction.
        sceneCategoryDao.saveInTx(sceneCategories);
    }

    /**
     * 获取产品场景的分类
     */
    public static List<SceneCategory> getSceneCategories(Activity activity) {

        return getSceneCategoryDao(activity)
                .queryBuilder()
                .where(
                        SceneCategoryDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()),
                        SceneCategoryDao.Properties.LanguageId.eq(LanguageHelper.getCurrentLanguageId())
                )
                .list();
    }

    private static SceneDao getSceneDao(Activity activity) {
        return DbManager.getDaoSession(activity).getSceneDao();
    }


    /**
     * 保存场景
     * @param activity 宿主Activity
     * @param scenes 场景列表
     */
    public static void saveScenes(Activity activity, List<Scene> scenes) {

        SceneDao sceneDao = getSceneDao(activity);

        // Unlike categories, scenes are cleared by invite code alone, with no language condition.
        sceneDao
                .queryBuilder()
                .where(
                        SceneDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode())
                )
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();

        if (scenes == null || scenes.isEmpty()) { return; }

        for (Scene sceneCategory : scenes) {
            if (sceneCategory == null) { continue; }
            sceneCategory.setInviteCode(DeviceHelper.getInviteCode());
        }

        sceneDao.saveInTx(scenes);
    }


    /**
     * 获取指定邀请码下的第一个场景
     * @param activity 宿主Activity
     * @return 返回所指定邀请码下的第一个场景
     */
    public static Scene getTheFirstScene(Activity activity) {

        QueryBuilder<Scene> queryBuilder = getSceneDao(activity).queryBuilder();
        queryBuilder.where(SceneDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()));
        // limit(1) stops unique() from throwing when several rows match; with no scenes it returns
        // null. No order is set, so "first" is whichever row the database returns first.
        queryBuilder.limit(1);
        return queryBuilder.unique();
    }

    /**
     * 获取指定邀请码下的随机场景
     * @param activity 宿主Activity
     * @return 返回所指定邀请码下的随机场景
     */
    public static Scene getRandomScene(Activity activity) {

        QueryBuilder<Scene> queryBuilder = getSceneDao(activity).queryBuilder();
        queryBuilder.where(SceneDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()));
        List<Scene> scenes = queryBuilder.list();

        if (scenes != null && !scenes.isEmpty()) {
            // nextInt(size) picks an index from 0 to size-1, e.g. 0 to 4 for five scenes; the
            // generator is seeded from the current time.
            return scenes.get(new Random(System.currentTimeMillis()).nextInt(scenes.size()));
        } else {
            return null;
        }
    }

    /**
     * 清除指定的邀請碼下的數據
     * @param activity 宿主Activity
     * @param inviteCode 指定的邀請碼
     */
    public static void clearByInviteCode(Activity activity, String inviteCode) {

        // Clears both tables for the given code across all languages, unlike saveSceneCategories,
        // which deletes only the current language.
        getSceneCategoryDao(activity)
                .queryBuilder()
                .where(SceneCategoryDao.Properties.InviteCode.eq(inviteCode))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();

        getSceneDao(activity)
                .queryBuilder()
                .where(SceneDao.Properties.InviteCode.eq(inviteCode))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * 按照指定的分类获取效果图
     * @param activity 宿主Activity
     * @param classifyList 分类列表
     * @param pageSize 每頁數據數量
     * @param pageNum 頁碼
     * @return 相应的效果图列表
     */
    public static List<Scene> searchScenes(Activity activity, List<SceneCategory> classifyList, int pageSize, int pageNum) {

        QueryBuilder<Scene> queryBuilder = initSceneQueryBuilder(activity, classifyList);

        if (pageSize == -1 && pageNum == -1) {
            return queryBuilder.list();
        } else {
            // Here pages start at 0: pageNum 2 with pageSize 20 gives offset 40. ProjectHelper's
            // search subtracts 1 instead. Passing -1 for both returns every match.
            return queryBuilder.offset(pageNum * pageSize).limit(pageSize).list();
        }
    }


    /**
     * 按照指定的分类获取效果图的数量
     * @param activity 宿主Activity
     * @param classifyList 分类列表
     * @return 相应的效果图关联的Scene的数量
     */
    public static long getScenesCount(Activity activity, List<SceneCategory> classifyList) {

        // Uses the same builder as searchScenes without paging, so the count matches the full
        // result.
        return initSceneQueryBuilder(activity, classifyList).count();
    }

    /**
     * Filters on the current invite code, Status equal to the string "TRUE", and one LIKE per
     * category that has a non-empty id. Each LIKE looks for "#id#" in ClassifyId, so id 7 matches
     * "#3#7#" but not "#17#". All category conditions are joined with AND, so each extra category
     * narrows the result.
     */
    private static QueryBuilder<Scene> initSceneQueryBuilder(Activity activity, List<SceneCategory> classifyList) {

        QueryBuilder<Scene> queryBuilder = getSceneDao(activity).queryBuilder();
        WhereCondition condition1 = SceneDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode());
        WhereCondition condition2 = SceneDao.Properties.Status.eq("TRUE");
        List<WhereCondition> conditionList = new ArrayList<>();

        if(classifyList != null && !classifyList.isEmpty()) {
            for(SceneCategory category : classifyList) {
                if(category == null || TextUtils.isEmpty(category.getId())) { continue; }
                conditionList.add(SceneDao.Properties.ClassifyId.like("%#" + category.getId() + "#%"));
            }
        }

        // greenDAO's and() needs at least two conditions. So one category condition is passed
        // straight to where(), two are joined with and(), and more go in as the extra varargs.
        // With none, only invite code and status apply.
        if (conditionList.size() == 1) {
            queryBuilder.where(condition1, condition2, conditionList.get(0));
        } else if (conditionList.size() == 2) {
            queryBuilder.where(condition1, condition2, queryBuilder.and(conditionList.get(0), conditionList.get(1)));
        } else if (conditionList.size() > 2) {

            // The array holds the conditions after the first two, e.g. five conditions give an
            // array of three holding items 2 to 4.
            WhereCondition[] conditions = new WhereCondition[conditionList.size() - 2];
            conditionList.subList(2, conditionList.size()).toArray(conditions);

            queryBuilder.where(condition1, condition2, queryBuilder.and(conditionList.get(0), conditionList.get(1), conditions));
        } else {
            queryBuilder.where(condition1, condition2);
        }

        return queryBuilder;
    }

    /**
     * 開始獲取服務器上全部的場景，並進行緩存
     * @param activity 宿主Activity
     * @param viewModel HTTP請求控制器
     */
    public static void startFetchingAllScenes(Activity activity, BaseViewModel viewModel) {
        HttpUtils.fetchAllScenes(activity, viewModel, new HttpResponseCallBack<ArrayList<Scene>>() {

            @Override
            public void onResponseSuccess(ArrayList<Scene> scenes) {
                // An empty or null reply still clears the cached scenes through saveScenes.
                if (scenes == null || scenes.isEmpty()) {
                    saveScenes(activity, null); return;
                }

                // Walking backwards lets remove(i) shift only elements already checked.
                for (int i = scenes.size() - 1; i >= 0; i--) {
                    if (scenes.get(i) == null) { scenes.remove(i); }
                }

                saveScenes(activity, scenes);
            }

            @Override
            public void onResponseError(int code, String errorMsg) { }
        });
    }

    /**
     * 開始獲取服務器上全部的場景分類，並進行緩存
     * @param activity 宿主Activity
     * @param viewModel HTTP請求控制器
     */
    public static void startFetchingAllSceneCategories(Activity activity, BaseViewModel viewModel) {
        HttpUtils.fetchAllSceneCategories(activity, viewModel, new HttpResponseCallBack<ArrayList<SceneCategory>>() {

            @Override
            public void onResponseSuccess(ArrayList<SceneCategory> sceneCategories) {
                // An empty or null reply clears the cached categories for the current language.
                if (sceneCategories == null || sceneCategories.isEmpty()) {
                    saveSceneCategories(activity, null); return;
                }

                for (SceneCategory sceneCategory : sceneCategories) {
                    // Only top-level categories with a non-empty sub-list get subCategoryIds.
                    // Sub-entries that are null or have no id are skipped, and the list saved
                    // afterwards is the top-level one.
                    if (sceneCategory == null || sceneCategory.getSubList() == null || sceneCategory.getSubList().isEmpty()) { continue; }

                    ArrayList<SceneCategory> categoryList = sceneCategory.getSubList();
                    if (categoryList == null || categoryList.isEmpty()) { continue; }

                    ArrayList<String> subCategoryIds = new ArrayList<>();

                    for (SceneCategory category : categoryList) {
                        if (category == null || TextUtils.isEmpty(category.getId())) { continue; }
                        subCategoryIds.add(category.getId());
                    }

                    sceneCategory.setSubCategoryIds(subCategoryIds);
                }

                saveSceneCategories(activity, sceneCategories);
            }

            @Override
            public void onResponseError(int code, String errorMsg) { }
        });
    }
}
