/*
 * Stores, finds and deletes Project rows through greenDAO, each method getting the ProjectDao from
 * the DaoSession that DbManager supplies for the activity. The search and count methods build the
 * same filter, so a paged list and its total agree when called with the same keyword and client
 * id. That filter is name contains the keyword, invite code equals DeviceHelper's current one, and
 * optionally a client id. Deleting a list also removes each project's capture file from disk
 * before the rows go. Wiping by invite code uses the code passed in rather than the device's
 * current one.
 */
package com.elvilix.pdmobile_hd.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.elvilix.pdmobile_hd.database.greendao.generated.ProjectDao;
import com.elvilix.pdmobile_hd.database.greendao.helper.DbManager;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.Project;

import java.io.File;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * 工程操作类。
 */
public class ProjectHelper {

    /**获取{@link ProjectDao}*/
    private static ProjectDao getProjectDao(Activity activity) {
        return DbManager.getDaoSession(activity).getProjectDao();
    }

    /**
     * 保存新的自定义设计的工程
     * @param activity 宿主Activity
     * @param project 待保存的自定义设计的工程
     */
    public static long saveDiyProject(Activity activity, Project project) {

        // Passes no client, so the project's client fields stay as they were.
        return saveDiyProject(activity, project, null);
    }

    /**
     * 保存新的自定义设计的工程
     * @param activity 宿主Activity
     * @param project 待保存的自定义设计的工程
     * @param client 新的自定义工程对应的客户
     */
    public static long saveDiyProject(Activity activity, Project project, Client client) {

        // A null project returns 0 and the database is not touched.
        if (project == null) { return 0; }

        if (client != null) {
            project.setClient(client);
            // The client object is attached whenever given, but the foreign key is copied only
            // when the client has a non-empty id; otherwise clientId keeps its old value.
            if (!TextUtils.isEmpty(client.getId())) {
                project.setClientId(client.getId());
            }
        }

        // insertOrReplace returns the row id and overwrites a row that already has the same key
        // instead of failing.
        return ProjectHelper.getProjectDao(activity).insertOrReplace(project);
    }

    /**
     * 更新项目
     * @param activity 宿主Activity
     * @param project 待更新的项目
     */
    public static void updateProject(Activity activity, Project project) {

        ProjectHelper.getProjectDao(activity).update(project);
    }


    /**
     * 查询指定关键字下的自定义设计的工程。
     * @param activity 宿主Activity
     * @param keyword 指定关键字
     * @param clientId 若值不为空，则根据這個值只搜索附属于指定客戶端的自定義工程；否則，則搜索所有的自定義工程。
     * @param pageSize 每頁數據數量
     * @param pageNum 頁碼
     * @return 经过筛选后的自定义设计的工程
     */
    public static List<Project> searchDiyProject(Activity activity, String keyword, String clientId, int pageSize, int pageNum) {

        QueryBuilder<Project> queryBuilder = DbManager.getDaoSession(activity).getProjectDao().queryBuilder();
        // Wrapping the keyword in % gives a substring match, e.g. "kit" matches "My kitchen"; a
        // null keyword is concatenated as the text "null".
        WhereCondition whereCondition1 = ProjectDao.Properties.Name.like("%" + keyword + "%");
        WhereCondition whereCondition2 = ProjectDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode());

        // An empty or null clientId drops the client filter, so every project under the current
        // invite code is searched.
        if (TextUtils.isEmpty(clientId)) {
            queryBuilder.where(
                    whereCondition1,
                    whereCondition2
            ).orderDesc(ProjectDao.Properties.CreateTime);
        } else {
            queryBuilder.where(
                    whereCondition1,
                    whereCondition2,
                    ProjectDao.Properties.ClientId.eq(clientId)
            ).orderDesc(ProjectDao.Properties.CreateTime);
        }

        // Passing -1 for both returns every match. Otherwise pages start at 1: pageNum 3 with
        // pageSize 20 gives offset 40, i.e. rows 41 to 60.
        if (pageSize == -1 && pageNum == -1) {
            return queryBuilder.list();
        } else {
            return queryBuilder.offset((pageNum - 1) * pageSize).limit(pageSize).list();
        }
    }


    /**
     * Counts with the same conditions as searchDiyProject but no paging, giving the total needed
     * to work out page counts; the ordering has no effect on the count.
     */
    public static long getTotalCount(Activity activity, String keyword, String clientId) {

        QueryBuilder<Project> queryBuilder = getProjectDao(activity).queryBuilder();

        WhereCondition whereCondition1 = ProjectDao.Properties.Name.like("%" + keyword + "%");
        WhereCondition whereCondition2 = ProjectDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode());

        if (TextUtils.isEmpty(clientId)) {
            queryBuilder.where(
                    whereCondition1,
                    whereCondition2
            ).orderDesc(ProjectDao.Properties.CreateTime);
        } else {
            queryBuilder.where(
                    whereCondition1,
                    whereCondition2,
                    ProjectDao.Properties.ClientId.eq(clientId)
            ).orderDesc(ProjectDao.Properties.CreateTime);
        }

        return queryBuilder.count();
    }

    /**
     * 删除多个工程
     * @param activity 宿主Activity
     * @param projects 目标工程列表
     */
    public static void deleteProjects(Activity activity, List<Project> projects) {

        if (projects == null || projects.isEmpty()) { return; }

        for (Project project : projects) {
            if (project == null) { continue; }

            File captureFile = new File(project.getCapture());
            // The image file is removed only if it exists and is writable; a failed delete is
            // ignored and the row is still deleted below.
            if (captureFile.exists() && captureFile.canWrite()) {
                captureFile.delete();
            }
        }

        // All rows go in one transaction after the file loop has finished.
        getProjectDao(activity).deleteInTx(projects);
    }


    /**
     * 清除指定的邀請碼下的數據
     * @param activity 宿主Activity
     * @param inviteCode 指定的邀請碼
     */
    public static void clearByInviteCode(Activity activity, String inviteCode) {

        // The delete runs directly in SQL without detaching cached entities, so Project objects
        // already loaded in greenDAO's identity scope stay there.
        getProjectDao(activity)
                .queryBuilder()
                .where(ProjectDao.Properties.InviteCode.eq(inviteCode))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * 獲取指定客戶端名下的全部工程
     * @param activity 宿主Activity
     * @param client 指定客戶端
     * @return 隸屬於指定客戶端的工程
     */
    public static List<Project> getProjectsByClientId(Activity activity, Client client) {
        // Returns null rather than an empty list when there is no client or it has no id, so
        // callers must check for null.
        if (client == null || TextUtils.isEmpty(client.getId())) {
            return null;
        }

        QueryBuilder<Project> queryBuilder = DbManager.getDaoSession(activity).getProjectDao().queryBuilder();

        // Both conditions must hold; no ordering is applied.
        queryBuilder.where(
                ProjectDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()),
                ProjectDao.Properties.ClientId.eq(client.getId())
        );

        return queryBuilder.list();
    }
}
