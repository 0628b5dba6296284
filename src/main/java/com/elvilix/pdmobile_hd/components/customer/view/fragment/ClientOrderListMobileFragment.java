/*
 * Lists a client's orders in a vertical list using OrderCenterViewModel and
 * OrderCenterMobileListAdapter, with the client read from the fragment arguments. Loading is
 * split: setData only observes the order LiveData, onResume requests a refreshed list each time
 * the fragment comes back to the foreground, and an idle scroll at the end of the list requests
 * more. All requests go through loadOrderList, which passes the client's id, and tapping an order
 * opens its detail screen.
 */
package com.elvilix.pdmobile_hd.components.customer.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.library.adapter.OnItemClickListener;
import com.elvilix.library.base.BaseFragment;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.order.view.activity.OrderDetailActivity;
import com.elvilix.pdmobile_hd.components.order.view.adapter.OrderCenterMobileListAdapter;
import com.elvilix.pdmobile_hd.components.order.viewmodel.OrderCenterViewModel;
import com.elvilix.pdmobile_hd.databinding.FragmentClientOrderListMobileBinding;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.Order;

import java.io.Serializable;
import java.util.List;

public class ClientOrderListMobileFragment extends BaseFragment<OrderCenterViewModel, FragmentClientOrderListMobileBinding> {

    private OrderCenterMobileListAdapter mListAdapter;
    private LinearLayoutManager mLayoutManager;

    /**
     * Set only in setArguments; loadOrderList calls getId on it directly, so it must hold a Client
     * before the fragment resumes.
     */
    private Client mClient;

    public static ClientOrderListMobileFragment newInstance(Client client) {
        Bundle args = new Bundle();
        args.putSerializable("extra_client", client);
        ClientOrderListMobileFragment fragment = new ClientOrderListMobileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected OrderCenterViewModel initViewModel() {
        return ViewModelProviders.of(this).get(OrderCenterViewModel.class);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_client_order_list_mobile;
    }

    @Override
    protected void initView() {
        mLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        // The adapter is given the view model itself besides the activity and the value 32770.
        mListAdapter = new OrderCenterMobileListAdapter(mActivity, mViewModel, 32770);
        mDataBinding.orderList.setLayoutManager(mLayoutManager);
        mDataBinding.orderList.setAdapter(mListAdapter);

    }

    @Override
    protected void setData() {
        // Only registers the observer; the first fetch comes from onResume, so the list stays
        // empty until then.
        mViewModel.getOrders().observe(this, new Observer<List<Order>>() {
            @Override
            public void onChanged(List<Order> orders) {
                mListAdapter.setNewData(orders);
            }
        });
    }

    @Override
    protected void setEvent() {
        mListAdapter.setOnItemClickListener(new OnItemClickListener<Order>() {
            @Override
            public void onItemClick(View view, Order order, int position) {
                OrderDetailActivity.startActivity(mActivity, order);
            }

            @Override
            public boolean onItemLongClick(View view, Order order, int position) {
                return false;
            }
        });

        mDataBinding.orderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 is RecyclerView.SCROLL_STATE_IDLE; with 20 orders, once scrolling stops with
                // position 19 visible, 19 >= 20 - 1 holds and loadOrderList(false) runs. It fires
                // again on each idle at the bottom.
                if (newState == 0 && (mLayoutManager.findLastVisibleItemPosition() >= mLayoutManager.getItemCount() - 1)) {
                    loadOrderList(false);
                }
            }
        });
    }

    /**
     * Caches the client as soon as arguments are attached; a null bundle or a non-Client value
     * leaves mClient unchanged.
     */
    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        if (args != null) {
            Serializable serializable = args.getSerializable("extra_client");
            if (serializable instanceof Client) {
                mClient = (Client) serializable;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadOrderList(true);
    }

    private void loadOrderList(boolean isRefresh) {
        mViewModel.fetchOrderFromServer(mActivity, isRefresh, mClient.getId());
    }
}
