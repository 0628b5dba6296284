/*
 * Lists clients in a paged, three-column grid that the user narrows by keyword, by contact type
 * and by time range. Every query goes through searchClients, which reads the current keyword and
 * both filters and asks the view model for one page of PER_PAGE_COUNT clients. Results come back
 * through LiveData observers: the client list refills the grid adapter and the total count drives
 * the pagination indicator. Filter tabs, the search key, the search button and the indicator all
 * start new queries, and a refresh signal or a successful client add from the view model also
 * re-runs one. Visible texts are looked up by language key at setup, with string resources as
 * fallback.
 */
package com.elvilix.pdmobile_hd.components.customer.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.common.ContactFilterEnum;
import com.elvilix.pdmobile_hd.common.TimeFilterEnum;
import com.elvilix.pdmobile_hd.components.customer.view.adapter.CustomerCenterGridAdapter;
import com.elvilix.pdmobile_hd.components.customer.viewmodel.CustomerCenterViewModel;
import com.elvilix.pdmobile_hd.databinding.ActivityCustomerCenterBinding;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.widget.PaginationIndicator;

import java.util.List;

public class CustomerCenterActivity extends BaseActivity<CustomerCenterViewModel, ActivityCustomerCenterBinding>
        implements RadioGroup.OnCheckedChangeListener {

    /**
     * Page size used both by the indicator and by each view model query, so the page numbers the
     * indicator shows match the slices that are fetched.
     */
    private final int PER_PAGE_COUNT = 11;

    /**
     * Current contact and time filters, updated by the tab groups and sent with every query; both
     * start at ALL.
     */
    private ContactFilterEnum mContactFilter = ContactFilterEnum.ALL;
    private TimeFilterEnum mTimerFilter = TimeFilterEnum.ALL;

    /**
     * Last page picked in the indicator, reused to re-query that same page after a client is
     * added.
     */
    private int mCurrentPage = 1;
    /**
     * Set after a client is added and cleared when the next client list arrives.
     */
    private boolean resetPager = true;
    /**
     * Last total passed to the indicator; the count observer compares against it to skip unchanged
     * totals.
     */
    private long mTotalCount = 0L;

    private CustomerCenterGridAdapter mCustomerAdapter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, CustomerCenterActivity.class));
    }

    @Override
    protected CustomerCenterViewModel initViewModel() {
        return ViewModelProviders.of(this).get(CustomerCenterViewModel.class);
    }

    @Override
    protected void initView() {
        mDataBinding.setModel(this);

        changeSystemFields(this);

        // Three columns, vertical scrolling; one page of 11 clients fills three full rows and a
        // fourth row of two.
        GridLayoutManager layoutManager =
                new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mCustomerAdapter = new CustomerCenterGridAdapter(this, mViewModel);
        mDataBinding.customerGrid.setLayoutManager(layoutManager);
        mDataBinding.customerGrid.setAdapter(mCustomerAdapter);

        mDataBinding.paginationIndicator.setPerPageCount(PER_PAGE_COUNT);
        mDataBinding.paginationIndicator.setTotalCount(mTotalCount);
    }

    @Override
    protected void setData() {
        // The initial load is the only call that passes onlySearch as true; every later query
        // passes false.
        searchClients(1, true);

        mViewModel.getClients().observe(this, new Observer<List<Client>>() {
            @Override
            public void onChanged(List<Client> clients) {
                if (resetPager) {
                    resetPager = false;
                }
                mCustomerAdapter.setNewData(clients);
            }
        });

        mViewModel.getTotalCount().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long totalCount) {
                // A total of zero is shown as 1, so an empty result still gives the indicator a
                // count of 1 rather than 0.
                if (totalCount == 0)
                    totalCount = 1L;
                if (mTotalCount == totalCount)
                    return;
                mTotalCount = totalCount;
                mDataBinding.paginationIndicator.setTotalCount(mTotalCount);
            }
        });

        mViewModel.getRefresh().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                // A refresh re-runs the query from page 1 with the current keyword and filters.
                if (refresh)
                    searchClients(1, false);
            }
        });

        mViewModel.getAddNewClientSuccessfully().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccessfully) {
                // After a successful add the page the user is on is reloaded instead of jumping
                // back to page 1.
                if (isSuccessfully) {
                    resetPager = true;
                    searchClients(mCurrentPage, false);
                }
            }
        });
    }

    @Override
    protected int getContextViewId() {
        return R.layout.activity_customer_center;
    }

    @Override
    protected void setEvent() {
        super.setEvent();

        mDataBinding.tabsGroupContactType.setOnCheckedChangeListener(this);
        mDataBinding.tabsGroupTimeFilter.setOnCheckedChangeListener(this);

        mDataBinding.inputSearchKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed; returning false for
                // any other action leaves it to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchClients(1, false);
                    DeviceHelper.hideSoftKeyboard(CustomerCenterActivity.this, mDataBinding.inputSearchKeyword);
                    return true;
                }
                return false;
            }
        });

        mDataBinding.paginationIndicator.setListener(new PaginationIndicator.OnChangedListener() {
            @Override
            public void onPageSelectedChanged(int currentPage, int lastPage, int perPageCount, long totalCount) {
                // Stored first so that a later reload after adding a client fetches this page.
                mCurrentPage = currentPage;
                searchClients(currentPage, false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_back:
                finish();
                break;
            case R.id.button_search:
                searchClients(1, false);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Shared by both tab groups; each id changes only its own filter and leaves the other one as
     * it was. For example, picking the with-phone tab while the time filter is TODAY queries
     * WITH_PHONE and TODAY from page 1.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.tab_contact_type_all:
                mContactFilter = ContactFilterEnum.ALL;
                break;
            case R.id.tab_contact_type_with_phone:
                mContactFilter = ContactFilterEnum.WITH_PHONE;
                break;
            case R.id.tab_contact_type_no_phone:
                mContactFilter = ContactFilterEnum.NO_PHONE;
                break;
            case R.id.tab_time_filter_today:
                mTimerFilter = TimeFilterEnum.TODAY;
                break;
            case R.id.tab_time_filter_yesterday:
                mTimerFilter = TimeFilterEnum.YESTERDAY;
                break;
            case R.id.tab_time_filter_before_yesterday:
                mTimerFilter = TimeFilterEnum.BEFORE_YESTERDAY;
                break;
            case R.id.tab_time_filter_all:
                mTimerFilter = TimeFilterEnum.ALL;
                break;
        }
        // Runs for every check change, even an id that no case matches, and always starts again at
        // page 1 because the result set has changed.
        searchClients(1, false);
    }

    /**
     * The keyword is trimmed before sending, so a field holding only spaces is sent as an empty
     * keyword.
     */
    private void searchClients(int page, boolean onlySearch) {
        mViewModel.searchClients(this, mDataBinding.inputSearchKeyword.getText().toString().trim(),
                mContactFilter, mTimerFilter, PER_PAGE_COUNT, page, onlySearch);
    }

    /**
     * Each text is looked up by language key with a string resource as fallback; the sum and page
     * labels at the end are fetched by key alone.
     */
    private void changeSystemFields(Activity context) {
        mDataBinding.txtLabelClientCenterTitle.setText(
                LanguageSystemFieldHelper.getSystemFieldString(context, "Message_MyCustomers", R.string.customer_center_label_title));

        mDataBinding.tabContactTypeAll.setText(
                LanguageSystemFieldHelper.getSystemFieldString(context, "Public_All", R.string.button_all));

        mDataBinding.tabContactTypeWithPhone.setText(
                LanguageSystemFieldHelper.getSystemFieldString(context, "Message_Filter_HavePhone", R.string.client_tab_contact_type_with_phone));

        mDataBinding.tabContactTypeNoPhone.setText(
                LanguageSystemFieldHelper.getSystemFieldString(context, "Message_Filter_NOPhone", R.string.client_tab_contact_type_no_phone));

        mDataBinding.tabTimeFilterAll.setText(
                LanguageSystemFieldHelper.getSystemFieldString(context, "Public_All", R.string.button_all));

        mDataBinding.tabTimeFilterToday.setText(
                LanguageSystemFieldHelper.getSystemFieldString(context, "Message_Filter_Today", R.string.client_tab_time_filter_today));

        mDataBinding.tabTimeFilterYesterday.setText(
                LanguageSystemFieldHelper.getSystemFieldString(context, "Message_Filter_YesterDay", R.string.client_tab_time_filter_yesterday));

        mDataBinding.tabTimeFilterBeforeYesterday.setText(
                LanguageSystemFieldHelper.getSystemFieldString(context, "Message_Filter_PreviousDay", R.string.client_tab_time_filter_before_yesterday));

        mDataBinding.inputSearchKeyword.setHint(
                LanguageSystemFieldHelper.getSystemFieldString(context, "Message_PleaseInputCustomerNameOrPhone", R.string.client_hint_please_input_client_keyword));

        mDataBinding.paginationIndicator.setPrevButton(
                LanguageSystemFieldHelper.getSystemFieldString(context, "Message_PreviousPage", R.string.pagination_previous_page));
        mDataBinding.paginationIndicator.setNextButton(
                LanguageSystemFieldHelper.getSystemFieldString(context, "Message_NextPage", R.string.pagination_next_page));
        mDataBinding.paginationIndicator.setSkipToPageButton(
                LanguageSystemFieldHelper.getSystemFieldString(context, "Message_Jump", R.string.pagination_confirm));
        mDataBinding.paginationIndicator.setPage(
                LanguageSystemFieldHelper.getSystemFieldString(context, "Message_Page", R.string.pagination_unit_page));
        mDataBinding.paginationIndicator.setLabelSum(
                LanguageSystemFieldHelper.getSystemFieldString(context, "Message_Total"));
        mDataBinding.paginationIndicator.setLabelPage(
                LanguageSystemFieldHelper.getSystemFieldString(context, "Message_Page"));
    }
}
