/*
 * Shows a client's product browsing history as a grid through CustomerRecordViewModel and
 * CustomerProductHistoryGridAdapter, with the client read from the fragment arguments. setData
 * requests the first load and observes the history list, and the scroll listener asks for more
 * when scrolling stops at the end of the grid. Both kinds of request go through loadData,
 * differing only in the refresh flag. Tapping an entry opens the detail screen for the product the
 * entry holds.
 */
package com.elvilix.pdmobile_hd.components.customer.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.library.adapter.OnItemClickListener;
import com.elvilix.library.base.BaseFragment;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.customer.view.adapter.CustomerProductHistoryGridAdapter;
import com.elvilix.pdmobile_hd.components.customer.viewmodel.CustomerRecordViewModel;
import com.elvilix.pdmobile_hd.components.product.view.activity.ProductDetailMobileActivity;
import com.elvilix.pdmobile_hd.databinding.FragmentClientProductHistoryMobileBinding;
import com.elvilix.pdmobile_hd.entity.BrowsingHistory;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.Product;

import java.io.Serializable;
import java.util.List;

public class ClientProductHistoryMobileFragment extends BaseFragment<CustomerRecordViewModel, FragmentClientProductHistoryMobileBinding> {

    public static ClientProductHistoryMobileFragment newInstance(Client client) {
        Bundle args = new Bundle();
        args.putSerializable("extra_client", client);
        ClientProductHistoryMobileFragment fragment = new ClientProductHistoryMobileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Column count shared by the grid layout manager and the adapter, so both work with the same
     * number of items per row.
     */
    private final int ITEM_PER_ROW = 2;
    private CustomerProductHistoryGridAdapter mProductGridAdapter;
    private GridLayoutManager mGridLayoutManager;
    /**
     * Set only in setArguments and passed as-is to the view model; it stays null if the arguments
     * carry no Client.
     */
    private Client mClient;

    @Override
    protected CustomerRecordViewModel initViewModel() {
        return ViewModelProviders.of(this).get(CustomerRecordViewModel.class);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_client_product_history_mobile;
    }

    @Override
    protected void initView() {
        mGridLayoutManager = new GridLayoutManager(mActivity, ITEM_PER_ROW, RecyclerView.VERTICAL, false);
        mProductGridAdapter = new CustomerProductHistoryGridAdapter(mActivity, ITEM_PER_ROW);
        mDataBinding.productList.setLayoutManager(mGridLayoutManager);
        mDataBinding.productList.setAdapter(mProductGridAdapter);
    }

    @Override
    protected void setData() {
        // Requests with refresh true before observing; LiveData delivers its latest value once the
        // observer becomes active, so an early result is not missed.
        loadData(true);
        mViewModel.getBrowsingHistories().observe(this, new Observer<List<BrowsingHistory>>() {
            @Override
            public void onChanged(List<BrowsingHistory> browsingHistories) {
                mProductGridAdapter.setNewData(browsingHistories);
            }
        });
    }

    @Override
    protected void setEvent() {
        mDataBinding.productList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // With 2 columns and 10 entries, positions 0 to 9 fill 5 rows; once scrolling
                // stops with position 9 visible, 9 >= 10 - 1 holds and loadData(false) runs. It
                // fires on every idle at the bottom.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (mGridLayoutManager.findLastVisibleItemPosition() >= mGridLayoutManager.getItemCount() - 1)) {
                    loadData(false);
                }
            }
        });

        mProductGridAdapter.setOnItemClickListener(new OnItemClickListener<BrowsingHistory>() {

            @Override
            public void onItemClick(View view, BrowsingHistory history, int position) {
                // Opens the product stored in the history entry, not the entry itself.
                Product product = history.getProduct();
                ProductDetailMobileActivity.startActivity(mActivity, product);
            }

            @Override
            public boolean onItemLongClick(View view, BrowsingHistory history, int position) {
                return false;
            }
        });
    }

    /**
     * Caches the client as soon as arguments are attached, as newInstance does; a null bundle or a
     * non-Client value leaves mClient unchanged.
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

    /**
     * Receives true from setData for the first load and false from the scroll listener for later
     * ones; both use the cached mClient.
     */
    private void loadData(boolean refresh) {
        mViewModel.fetchHistoryProducts(mActivity, mClient, refresh);
    }
}
