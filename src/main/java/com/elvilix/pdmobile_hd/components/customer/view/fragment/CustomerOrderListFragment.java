/*
 * Lists a client's orders in a vertical list with page navigation, backed by OrderCenterViewModel.
 * setArguments unpacks the client. initView builds the list and gives the pager a fixed page size
 * of 20. setData binds the view model's total count and order list to the pager and adapter, and
 * setEvent opens an order's details on tap and fetches the chosen page. The first fetch happens in
 * onResume, not setData, and every fetch names the client by its ID turned into a string.
 */
package com.elvilix.pdmobile_hd.components.customer.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvilix.library.adapter.OnItemClickListener;
import com.elvilix.library.base.BaseFragment;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.order.view.activity.OrderDetailActivity;
import com.elvilix.pdmobile_hd.components.order.view.adapter.OrderCenterListAdapter;
import com.elvilix.pdmobile_hd.components.order.viewmodel.OrderCenterViewModel;
import com.elvilix.pdmobile_hd.databinding.FragmentCustomerOrderListBinding;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.Order;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.widget.PaginationIndicator;

import java.util.List;

public class CustomerOrderListFragment extends BaseFragment<OrderCenterViewModel, FragmentCustomerOrderListBinding> {
    /**
     * Rows per page, given only to the pager; fetchOrders receives the page number but not this
     * size.
     */
    private final int PER_PAGE_COUNT = 20;
    private OrderCenterListAdapter mListAdapter;
    /**
     * The client whose orders are shown. Its ID is read on every fetch, so it must be set before
     * onResume or any page change.
     */
    private Client mClient;

    /**
     * Uses the extra_client key, which setArguments reads back.
     */
    public static CustomerOrderListFragment newInstance(Client client) {
        Bundle args = new Bundle();
        args.putSerializable("extra_client", client);
        CustomerOrderListFragment fragment = new CustomerOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_customer_order_list;
    }

    @Override
    protected OrderCenterViewModel initViewModel() {
        return ViewModelProviders.of(this).get(OrderCenterViewModel.class);
    }

    @Override
    protected void initView() {
        changeSystemFields(mActivity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity,
                LinearLayoutManager.VERTICAL,
                false);
        // This adapter is given the view model itself as well as the activity.
        mListAdapter = new OrderCenterListAdapter(mActivity, mViewModel);
        mDataBinding.orderList.setLayoutManager(layoutManager);
        mDataBinding.orderList.setAdapter(mListAdapter);

        mDataBinding.pagerNavigation.paginationIndicator.setPerPageCount(PER_PAGE_COUNT);
    }

    @Override
    protected void setData() {
        // The total count drives the pager's page count, worked out against the fixed size of 20.
        mViewModel.getTotalCount().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long totalCount) {
                mDataBinding.pagerNavigation.paginationIndicator.setTotalCount(totalCount);
            }
        });

        // Each posted list of orders goes to the adapter through setNewData. Nothing is fetched in
        // setData; the first load comes from onResume.
        mViewModel.getOrders().observe(this, new Observer<List<Order>>() {
            @Override
            public void onChanged(List<Order> orders) {
                mListAdapter.setNewData(orders);
            }
        });
    }

    @Override
    protected void setEvent() {
        // A tap opens the order's detail screen; a long press is not consumed.
        mListAdapter.setOnItemClickListener(new OnItemClickListener<Order>() {
            @Override
            public void onItemClick(View view, Order order, int position) {
                OrderDetailActivity.startActivity(mActivity, order);
            }

            @Override
            public boolean onItemLongClick(View view, Order data, int position) {
                return false;
            }
        });

        // Fetches the chosen page for this client by its ID; the old page and the totals go
        // unused.
        mDataBinding.pagerNavigation.paginationIndicator.setListener(new PaginationIndicator.OnChangedListener() {
            @Override
            public void onPageSelectedChanged(int page,
                                              int oldPage,
                                              int pageCount,
                                              long totalCount) {
                mViewModel.fetchOrders(mActivity, page, String.valueOf(mClient.getId()));
            }
        });
    }

    /**
     * Fills mClient as soon as the bundle is attached. A null bundle or a value that is not a
     * Client leaves it unchanged.
     */
    @Override
    public void setArguments(@Nullable Bundle bundle) {
        super.setArguments(bundle);
        if (bundle != null) {
            Object o = bundle.getSerializable("extra_client");
            if (o instanceof Client) {
                mClient = (Client) o;
            }
        }
    }

    /**
     * Fetches page 1 again on every resume, whatever page was being viewed before.
     */
    @Override
    public void onResume() {
        super.onResume();
        mViewModel.fetchOrders(mActivity, 1, String.valueOf(mClient.getId()));
    }

    /**
     * Sets the six column headers and the pager controls from system-field keys. The pager's sum
     * and page labels are looked up by key alone.
     */
    private void changeSystemFields(Activity activity) {
        // 多语言
        mDataBinding.txtLabelOrderNumber
                .setText(LanguageSystemFieldHelper.getSystemFieldString(
                        activity,
                        "Message_OrderNum",
                        R.string.order_list_label_order_number));

        mDataBinding.txtLabelClientName
                .setText(LanguageSystemFieldHelper.getSystemFieldString(
                        activity,
                        "Message_Customer",
                        R.string.order_list_label_client_name));

        mDataBinding.txtLabelAmount
                .setText(LanguageSystemFieldHelper.getSystemFieldString(
                        activity,
                        "Message_Money",
                        R.string.order_list_label_sum));

        mDataBinding.txtLabelSeller
                .setText(LanguageSystemFieldHelper.getSystemFieldString(
                        activity,
                        "Message_TrackPeople",
                        R.string.order_list_label_seller));

        mDataBinding.txtLabelUpdateTime
                .setText(LanguageSystemFieldHelper.getSystemFieldString(
                        activity,
                        "Message_UpdateTime",
                        R.string.order_list_label_update_time));

        mDataBinding.txtLabelOrderStatus
                .setText(LanguageSystemFieldHelper.getSystemFieldString(
                        activity,
                        "Message_OrderStatus",
                        R.string.order_list_label_order_status));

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
