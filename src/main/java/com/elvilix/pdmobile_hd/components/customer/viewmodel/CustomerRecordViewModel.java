/*
 * Keeps a client's browsing history as paged LiveData for the UI, and lists the client's projects
 * through the paging inherited from ProjectCenterViewModel. There are two history loaders. One
 * fetches a single 1-based page and replaces the list. The other drives endless scrolling: it
 * tracks the current and maximum page and appends each further page to the list already held.
 */
package com.elvilix.pdmobile_hd.components.customer.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.elvilix.pdmobile_hd.components.project.viewmodel.ProjectCenterViewModel;
import com.elvilix.pdmobile_hd.entity.BrowsingHistory;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.helper.HistoryHelper;
import com.elvilix.pdmobile_hd.helper.ProjectHelper;

import java.util.List;

/**
 * 客户浏览记录
 */
public class CustomerRecordViewModel extends ProjectCenterViewModel {

    /**
     * Page size used by every history query and exposed through getHistoryPerPageCount.
     */
    private final int HISTORY_PER_PAGE_COUNT = 10;

    //浏览记录
    private MutableLiveData<List<BrowsingHistory>> mBrowsingHistories = new MutableLiveData<>();
    private MutableLiveData<Long> mHistoryTotalCount = new MutableLiveData<>();
    /**
     * Page bookkeeping used only by the refresh/load-more loader; the single-page loader leaves
     * both fields untouched.
     */
    private int mHistoryMaxPage = 1;
    private int mHistoryCurrentPage = 0;

    public MutableLiveData<List<BrowsingHistory>> getBrowsingHistories() {
        return mBrowsingHistories;
    }

    public MutableLiveData<Long> getHistoryTotalCount() {
        return mHistoryTotalCount;
    }

    /**
     * 获取浏览记录
     */
    public void fetchHistoryProducts(Activity context, Client entity, int currentPage) {
        // The caller's page number is 1-based while the helper takes a 0-based page index, hence
        // currentPage - 1.
        List<BrowsingHistory> browsingHistories = HistoryHelper.getAllBrowsingHistories(context, entity.getId(), HISTORY_PER_PAGE_COUNT, currentPage - 1);
        mBrowsingHistories.setValue(browsingHistories);
        getHistoryTotalCount(context, entity);
    }

    public void getHistoryTotalCount(Activity context, Client entity) {
        long totalCount = HistoryHelper.getBrowsingHistoriesTotalCount(context, entity.getId());
        mHistoryTotalCount.setValue(totalCount);
    }

    /**
     * 获取项目
     */
    public void fetchProjects(Activity activity, Client detail, int currentPage) {
        // Delegates to the superclass's page size, project store and total-count query, keyed by
        // this client's id.
        super.setProjects(ProjectHelper.searchDiyProject(activity, "", detail.getId(), getPerPageCount(), currentPage));
        getProjectTotalCount(activity, detail.getId(), "");
    }

    public void fetchHistoryProducts(Activity context, Client entity, boolean refresh) {
        int currentPage;
        if (refresh) {
            currentPage = 0;
            mHistoryCurrentPage = currentPage;
            // The count divided by the page size, plus one: 25 records give 25 / 10 + 1 = 3, so
            // pages 0 to 2 may be loaded.
            mHistoryMaxPage = (int) (HistoryHelper.getBrowsingHistoriesTotalCount(context, entity.getId()) / HISTORY_PER_PAGE_COUNT + 1);
        } else {
            // The counter advances before the bound check, so past the end it keeps growing and
            // every later call returns without querying.
            currentPage = ++mHistoryCurrentPage;
            if (currentPage >= mHistoryMaxPage) {
                return;
            }
        }

        List<BrowsingHistory> browsingHistories = HistoryHelper.getAllBrowsingHistories(context, entity.getId(), HISTORY_PER_PAGE_COUNT, currentPage);
        // Appending mutates the list already held and sets it again so observers see the change; a
        // refresh, or an unset or empty list, is replaced instead.
        if (!refresh && mBrowsingHistories.getValue() != null && !mBrowsingHistories.getValue().isEmpty()) {
            List<BrowsingHistory> value = mBrowsingHistories.getValue();
            value.addAll(browsingHistories);
            mBrowsingHistories.setValue(value);
        } else {
            mBrowsingHistories.setValue(browsingHistories);
        }
    }

    public int getHistoryPerPageCount() {
        return HISTORY_PER_PAGE_COUNT;
    }
}
