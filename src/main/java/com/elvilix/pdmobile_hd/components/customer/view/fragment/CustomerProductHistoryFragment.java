/*
 * Shows a client's product browsing history in a five-column grid with page navigation, using the
 * history data of CustomerRecordViewModel. setArguments unpacks the client, and initView builds
 * the grid with its page size taken from the view model. setData binds the history total and
 * history list, then loads page 1. setEvent opens the product of a tapped history entry and
 * fetches pages as the user moves through them. ITEM_PER_ROW is used as both the layout manager's
 * span count and the adapter's span count, which keeps the two in step.
 */
package com.elvilix.pdmobile_hd.components.customer.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elvilix.library.adapter.OnItemClickListener;
import com.elvilix.library.base.BaseFragment;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.customer.view.adapter.CustomerProductHistoryGridAdapter;
import com.elvilix.pdmobile_hd.components.customer.viewmodel.CustomerRecordViewModel;
import com.elvilix.pdmobile_hd.components.product.view.activity.ProductDetailSingleActivity;
import com.elvilix.pdmobile_hd.databinding.FragmentCustomerProductHistoryBinding;
import com.elvilix.pdmobile_hd.entity.BrowsingHistory;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.widget.PaginationIndicator;

import java.util.List;

public class CustomerProductHistoryFragment
        extends BaseFragment<CustomerRecordViewModel, FragmentCustomerProductHistoryBinding> {
    /**
     * Columns per row, passed to both the layout manager and the adapter.
     */
    private final int ITEM_PER_ROW = 5;
    private CustomerProductHistoryGridAdapter mProductGridAdapter;
    /**
     * The client whose history is shown, passed to every fetchHistoryProducts call; set only by
     * setArguments.
     */
    private Client mClient;

    /**
     * Uses the extra_client key, which setArguments reads back.
     */
    public static CustomerProductHistoryFragment newInstance(Client client) {
        Bundle args = new Bundle();
        args.putSerializable("extra_client", client);
        CustomerProductHistoryFragment fragment = new CustomerProductHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_customer_product_history;
    }

    @Override
    protected CustomerRecordViewModel initViewModel() {
        return ViewModelProviders.of(this).get(CustomerRecordViewModel.class);
    }

    @Override
    protected void initView() {
        changeSystemFields(mActivity);
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, ITEM_PER_ROW,
                GridLayoutManager.VERTICAL,
                false);
        int spanCount = ITEM_PER_ROW;
        mProductGridAdapter = new CustomerProductHistoryGridAdapter(mActivity, spanCount);
        mDataBinding.productList.setLayoutManager(layoutManager);
        mDataBinding.productList.setAdapter(mProductGridAdapter);

        // Uses the history page size, which the view model exposes separately from the project
        // page size.
        mDataBinding.pagerNavigation.paginationIndicator
                .setPerPageCount(mViewModel.getHistoryPerPageCount());
    }

    @Override
    protected void setData() {
        // Observes the history total, which is separate from the project total of the same view
        // model class.
        mViewModel.getHistoryTotalCount().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long totalCount) {
                mDataBinding.pagerNavigation.paginationIndicator.setTotalCount(totalCount);
            }
        });

        // Loads page 1 at setup; later pages come from the pagination listener.
        mViewModel.fetchHistoryProducts(mActivity, mClient, 1);

        // Each posted history list goes to the adapter through setNewData.
        mViewModel.getBrowsingHistories().observe(this, new Observer<List<BrowsingHistory>>() {
            @Override
            public void onChanged(List<BrowsingHistory> histories) {
                mProductGridAdapter.setNewData(histories);
            }
        });
    }

    @Override
    protected void setEvent() {
        // Each history entry wraps a Product. A tap opens the single-product detail screen for
        // that product, and a long press is not consumed.
        mProductGridAdapter.setOnItemClickListener(new OnItemClickListener<BrowsingHistory>() {
            @Override
            public void onItemClick(View view, BrowsingHistory history, int position) {
                Product product = history.getProduct();
                ProductDetailSingleActivity.startActivity(mActivity, product);
            }

            @Override
            public boolean onItemLongClick(View view, BrowsingHistory history, int position) {
                return false;
            }
        });

        // Fetches the chosen page for the same client; the other pager values go unused.
        mDataBinding.pagerNavigation.paginationIndicator.setListener(new PaginationIndicator.OnChangedListener() {
            @Override
            public void onPageSelectedChanged(int newPage,
                                              int oldPage,
                                              int totalPage,
                                              long totalItemCount) {
                mViewModel.fetchHistoryProducts(mActivity, mClient, newPage);
            }
        });
    }

    /**
     * Fills mClient as soon as the bundle is attached. A null bundle or a value that is not a
     * Client leaves it unchanged.
     */
    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        if (args != null) {
            Object o = args.getSerializable("extra_client");
            if (o instanceof Client) {
                mClient = (Client) o;
            }
        }
    }

    /**
     * Only the pager has text to set here. Four labels pair a key with a resource id, and the sum
     * and page labels use a key alone.
     */
    private void changeSystemFields(Activity activity) {
        // 多语言
        mDataBinding.pagerNavigation.paginationIndicator
                .setPrevButton(LanguageSystemFieldHelper.getSystemFieldString(
                        activity,
                        "Message_PreviousPage",
                        R.string.pagination_previous_page));

        mDataBinding.pagerNavigation.paginationIndicator
                .setNextButton(LanguageSystemFieldHelper.getSystemFieldString(
                        activity,
                        "Message_NextPage",
                        R.string.pagination_next_page));

        mDataBinding.pagerNavigation.paginationIndicator
                .setSkipToPageButton(LanguageSystemFieldHelper.getSystemFieldString(
                        activity,
                        "Message_Jump",
                        R.string.pagination_confirm));

        mDataBinding.pagerNavigation.paginationIndicator
                .setPage(LanguageSystemFieldHelper.getSystemFieldString(
                        activity,
                        "Message_Page",
                        R.string.pagination_unit_page));

        mDataBinding.pagerNavigation.paginationIndicator
                .setLabelSum(LanguageSystemFieldHelper.getSystemFieldString(
                        activity,
                        "Message_Total"));

        mDataBinding.pagerNavigation.paginationIndicator
                .setLabelPage(LanguageSystemFieldHelper.getSystemFieldString(
                        activity,
                        "Message_Page"));
    }
}
