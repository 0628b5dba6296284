/*
 * Shows purchase orders in a vertical list, one page at a time, with a pagination indicator that
 * holds 20 per page. The view model's total-count LiveData sets the indicator's total, and its
 * purchase-order LiveData replaces the adapter's rows. Page 1 is loaded at start, and every page
 * change the indicator reports fetches that page through the same view model call. Tapping an
 * order opens OrderDetailActivity for it.
 */
package com.elvilix.pdmobile_hd.components.procurement.view.fragment;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvilix.library.adapter.OnItemClickListener;
import com.elvilix.library.base.BaseFragment;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.order.view.activity.OrderDetailActivity;
import com.elvilix.pdmobile_hd.components.procurement.view.adapter.ProcurementPurchaseListAdapter;
import com.elvilix.pdmobile_hd.components.procurement.viewmodel.ProcurementCenterViewModel;
import com.elvilix.pdmobile_hd.databinding.FragmentProcurementPurchaseListBinding;
import com.elvilix.pdmobile_hd.entity.Order;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.widget.PaginationIndicator;

import java.util.List;

public class ProcurementPurchaseListFragment extends BaseFragment<ProcurementCenterViewModel, FragmentProcurementPurchaseListBinding> {
    public static ProcurementPurchaseListFragment newInstance() {
        return new ProcurementPurchaseListFragment();
    }

    /**
     * Only handed to the pagination indicator; the fetch call itself is given just a page number.
     */
    private final int PER_PAGE_COUNT = 20;
    private ProcurementPurchaseListAdapter mListAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_procurement_purchase_list;
    }

    @Override
    protected ProcurementCenterViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ProcurementCenterViewModel.class);
    }

    @Override
    protected void initView() {
        changeSystemFields(mActivity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mListAdapter = new ProcurementPurchaseListAdapter(mActivity);

        mDataBinding.orderList.setLayoutManager(layoutManager);
        mDataBinding.orderList.setAdapter(mListAdapter);

        // The indicator needs the page size together with the total count from the observer below
        // to work out the number of pages.
        mDataBinding.pagerNavigation.paginationIndicator.setPerPageCount(PER_PAGE_COUNT);
    }

    @Override
    protected void setData() {
        // Each new total count resets the indicator's total, which drives its page range.
        mViewModel.getPurchaseListTotalCount().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                mDataBinding.pagerNavigation.paginationIndicator.setTotalCount(aLong);
            }
        });

        // Pages are numbered from 1, matching the numbers the indicator passes to
        // onPageSelectedChanged.
        mViewModel.fetchPurchaseOrders(mActivity, 1);

        mViewModel.getPurchaseOrders().observe(this, new Observer<List<Order>>() {
            @Override
            public void onChanged(List<Order> orders) {
                mListAdapter.setNewData(orders);
            }
        });

        // Tapping a row opens the detail screen for the tapped Order; position is not needed.
        mListAdapter.setOnItemClickListener(new OnItemClickListener<Order>() {
            @Override
            public void onItemClick(View view, Order item, int position) {
                // 查看订单
                OrderDetailActivity.startActivity(mActivity, item);
            }

            @Override
            public boolean onItemLongClick(View view, Order item, int position) {
                // Long presses get no special handling.
                return false;
            }
        });
    }

    @Override
    protected void setEvent() {
        mDataBinding.pagerNavigation.paginationIndicator.setListener(new PaginationIndicator.OnChangedListener() {
            @Override
            public void onPageSelectedChanged(int newPage, int oldPage, int totalPage, long pageRecords) {
                // Only the new page is used; the old page, page total and record count reported by
                // the indicator are ignored.
                mViewModel.fetchPurchaseOrders(mActivity, newPage);
            }
        });
    }

    /**
     * The parameter shares its name with the mActivity field, so inside this method mActivity
     * means the argument.
     */
    private void changeSystemFields(Activity mActivity) {
        mDataBinding.pagerNavigation.paginationIndicator.setPrevButton(LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_PreviousPage", R.string.pagination_previous_page));
        mDataBinding.pagerNavigation.paginationIndicator.setNextButton(LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_NextPage", R.string.pagination_next_page));
        mDataBinding.pagerNavigation.paginationIndicator.setSkipToPageButton(LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_Jump", R.string.pagination_confirm));
        mDataBinding.pagerNavigation.paginationIndicator.setPage(LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_Page", R.string.pagination_unit_page));
        // The last two labels are looked up without a fallback string resource, unlike the four
        // above.
        mDataBinding.pagerNavigation.paginationIndicator.setLabelSum(LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_Total"));
        mDataBinding.pagerNavigation.paginationIndicator.setLabelPage(LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_Page"));
    }
}
