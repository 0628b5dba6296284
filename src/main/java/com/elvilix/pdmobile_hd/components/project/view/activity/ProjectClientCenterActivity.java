/*
 * Shows the client list on larger screens as a five-column grid split into pages of 14, and opens
 * a client's project center when a grid item is tapped. Clients and the total count arrive through
 * the view model's LiveData. The total feeds the pagination indicator, and each page the indicator
 * selects goes back to the view model as a new search. mCurrentPage is kept so that a refresh
 * signal re-runs the search for the page the user is on. The adapter is built in initView and used
 * in setData and setEvent, so initView has to run first.
 */
package com.elvilix.pdmobile_hd.components.project.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elvilix.library.adapter.OnItemClickListener;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.common.ContactFilterEnum;
import com.elvilix.pdmobile_hd.common.OnSelectAllAndDeleteListener;
import com.elvilix.pdmobile_hd.common.TimeFilterEnum;
import com.elvilix.pdmobile_hd.components.project.view.adapter.ProjectClientCenterGridAdapter;
import com.elvilix.pdmobile_hd.components.project.viewmodel.ProjectClientCenterViewModel;
import com.elvilix.pdmobile_hd.databinding.ActivityProjectClientCenterBinding;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.widget.PaginationIndicator;

import java.util.List;

public class ProjectClientCenterActivity extends BaseActivity<ProjectClientCenterViewModel, ActivityProjectClientCenterBinding> implements CompoundButton.OnCheckedChangeListener {

    /**
     * Passed to the adapter's constructor; it is final, so every instance of this screen builds
     * the adapter with the same value.
     */
    private final boolean mSingleChooseClient = true;

    /**
     * The indicator and every search call share this page size, so the two always agree; with five
     * columns, a full page of 14 fills two rows and four cells of a third.
     */
    private final int PER_PAGE_COUNT = 14;
    /**
     * Last total given to the indicator, kept so that a repeat of the same count can be skipped.
     */
    private long mTotalCount = 0;
    /**
     * Pages are counted from 1 here, and only the indicator listener changes this value.
     */
    private int mCurrentPage = 1;

    private ProjectClientCenterGridAdapter mClientGridAdapter;

    /**
     * Phones are sent to the mobile activity, so callers can use this one entry point on any
     * device.
     */
    public static void startActivity(Context context) {
        if (DeviceHelper.isPhone()) {
            ProjectClientCenterMobileActivity.startActivity(context);
        } else {
            context.startActivity(new Intent(context, ProjectClientCenterActivity.class));
        }
    }

    @Override
    protected ProjectClientCenterViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ProjectClientCenterViewModel.class);
    }

    @Override
    protected int getContextViewId() {
        return R.layout.activity_project_client_center;
    }

    @Override
    protected void initView() {
        DeviceHelper.checkDeviceAndChangeOrientation(this);
        changeSystemFields(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        mClientGridAdapter = new ProjectClientCenterGridAdapter(this, mViewModel, mSingleChooseClient);
        mDataBinding.clientGridView.setLayoutManager(gridLayoutManager);
        mDataBinding.clientGridView.setAdapter(mClientGridAdapter);
        mDataBinding.paginationIndicator.setPerPageCount(PER_PAGE_COUNT);
        // The indicator starts at zero until the view model reports a real count.
        mDataBinding.paginationIndicator.setTotalCount(mTotalCount);
        // The select-all box is hidden, but its listener and checked state are still wired below.
        mDataBinding.checkboxSelectAll.setVisibility(View.GONE);
    }

    @Override
    protected void setData() {
        // The first search runs before the observers below are attached; LiveData hands its latest
        // value to an observer when it becomes active, so results posted in between still reach
        // the adapter.
        searchClients(1);

        mViewModel.getClients().observe(this, new Observer<List<Client>>() {
            @Override
            public void onChanged(List<Client> clients) {
                mClientGridAdapter.setNewData(clients);
            }
        });

        mViewModel.getTotalCount().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long totalCount) {
                // A zero total is stored as 1, so an empty search gives the indicator a count of
                // one. The comparison below unboxes the Long, so a second empty result (1 == 1)
                // returns without touching the indicator.
                if (totalCount == 0) {
                    totalCount = 1L;
                }
                if (mTotalCount == totalCount) {
                    return;
                }
                mTotalCount = totalCount;
                mDataBinding.paginationIndicator.setTotalCount(mTotalCount);
            }
        });

        mViewModel.getRefresh().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                // Re-runs the current page rather than page 1, so a refresh keeps the user where
                // they were.
                if (refresh) {
                    searchClients(mCurrentPage);
                }
            }
        });
    }

    @Override
    protected void setEvent() {
        super.setEvent();

        mClientGridAdapter.setOnItemClickListener(new OnItemClickListener<Client>() {
            @Override
            public void onItemClick(View view, Client client, int viewType) {
                ProjectCenterActivity.startActivity(ProjectClientCenterActivity.this, client);
            }

            @Override
            public boolean onItemLongClick(View view, Client o, int viewType) {
                return false;
            }
        });

        mClientGridAdapter.setSelectAllAndDeleteListener(new OnSelectAllAndDeleteListener<Client>() {
            @Override
            public void onDelete(Client item) {
            }

            @Override
            public void changeButtonStatus(boolean isAllSelected, boolean hasSelected) {
                // Mirrors the adapter's selection in the checkbox and tells the layout binding
                // whether anything is selected.
                changeSelectedAll(isAllSelected);
                mDataBinding.setHasSelected(hasSelected);
            }
        });

        mDataBinding.paginationIndicator.setListener(new PaginationIndicator.OnChangedListener() {
            @Override
            public void onPageSelectedChanged(int page, int perPageCount, int pageCount, long totalCount) {
                // Stored before searching so that a later refresh signal reloads this page.
                mCurrentPage = page;
                searchClients(page);
            }
        });

        mDataBinding.checkboxSelectAll.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button_back:
                finish();
                break;
            case R.id.button_share_selected:
                mViewModel.shareSelectedClientProjects(this);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void searchClients(int pageIndex){
        // The search text is always empty and both filters are always ALL, so only the page index
        // varies between calls.
        mViewModel.searchClients(this, "", ContactFilterEnum.ALL, TimeFilterEnum.ALL, PER_PAGE_COUNT, pageIndex, false);
    }

    private void changeSystemFields(Activity context){
        // Each label reads a named system field, with the string resource as a fallback where one
        // is given; the last two indicator labels pass no fallback.
        mDataBinding.txtLabelTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_PlanManager", R.string.project_label_title));
        mDataBinding.checkboxSelectAll.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Public_SelectAll", R.string.button_select_all));
        mDataBinding.buttonShareSelected.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_Share", R.string.diy_button_share_case));
        mDataBinding.paginationIndicator.setPrevButton(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_PreviousPage", R.string.pagination_previous_page));
        mDataBinding.paginationIndicator.setNextButton(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_NextPage", R.string.pagination_next_page));
        mDataBinding.paginationIndicator.setSkipToPageButton(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_Jump", R.string.pagination_confirm));
        mDataBinding.paginationIndicator.setPage(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_Page", R.string.pagination_unit_page));
        mDataBinding.paginationIndicator.setLabelSum(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_Total"));
        mDataBinding.paginationIndicator.setLabelPage(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_Page"));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Forwards a tap on select-all to the adapter, which reports back through
        // changeButtonStatus.
        mClientGridAdapter.selectedAll(isChecked);
    }

    private void changeSelectedAll(boolean isSelectedAll) {
        // The listener is detached first so that setChecked does not call onCheckedChanged; that
        // call would push the same state back into the adapter and start another round of
        // changeButtonStatus.
        mDataBinding.checkboxSelectAll.setOnCheckedChangeListener(null);
        mDataBinding.checkboxSelectAll.setChecked(isSelectedAll);
        mDataBinding.checkboxSelectAll.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        // The listener is still attached here, so if the box was checked, unchecking it sends
        // selectedAll(false) to the adapter before the base class tears down.
        mDataBinding.checkboxSelectAll.setChecked(false);
        super.onDestroy();
    }
}
