/*
 * Shows a client's projects in a two-column grid, using CustomerRecordViewModel for loading and
 * actions and taking the client from the fragment arguments. The adapter reports selection changes
 * back through a listener that shows or hides the bottom bar and mirrors the select-all state into
 * its checkbox. The checkbox and the bottom-bar buttons then drive bulk selection, order-form
 * creation, adding to the cart and deletion in the view model. A fetch with the refresh flag set
 * to true runs on start and whenever the view model's refresh LiveData emits true, and an idle
 * scroll at the end of the grid fetches with it set to false.
 */
package com.elvilix.pdmobile_hd.components.customer.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.library.adapter.OnItemClickListener;
import com.elvilix.library.base.BaseFragment;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.common.OnSelectAllAndDeleteListener;
import com.elvilix.pdmobile_hd.components.customer.viewmodel.CustomerRecordViewModel;
import com.elvilix.pdmobile_hd.components.project.view.activity.ProjectDetailActivity;
import com.elvilix.pdmobile_hd.components.project.view.adapter.ProjectCenterGridAdapter;
import com.elvilix.pdmobile_hd.databinding.FragmentClientDiyProjectMobileBinding;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.Project;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

import java.io.Serializable;
import java.util.List;

public class ClientDiyProjectMobileFragment extends BaseFragment<CustomerRecordViewModel, FragmentClientDiyProjectMobileBinding> implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Stores the client under the "extra_client" key, which setArguments below reads back, so the
     * key must stay identical in both places.
     */
    public static ClientDiyProjectMobileFragment newInstance(Client client) {
        Bundle args = new Bundle();
        args.putSerializable("extra_client", client);
        ClientDiyProjectMobileFragment fragment = new ClientDiyProjectMobileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private ProjectCenterGridAdapter mProjectAdapter;
    private GridLayoutManager mGridLayoutManager;
    /**
     * Set only in setArguments; it stays null if the arguments carry no Client, and that null is
     * then what every view-model call here receives.
     */
    private Client mClient;

    @Override
    protected CustomerRecordViewModel initViewModel() {
        return ViewModelProviders.of(this).get(CustomerRecordViewModel.class);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_client_diy_project_mobile;
    }

    @Override
    protected void initView() {
        // Labels are set before the grid is built; this needs mDataBinding to be inflated already.
        changeSystemFields(mActivity);
        // The scroll listener in setEvent reads positions from this same manager, so it must be
        // the one attached to the grid.
        mGridLayoutManager = new GridLayoutManager(mActivity, 2, RecyclerView.VERTICAL, false);
        mProjectAdapter = new ProjectCenterGridAdapter(mActivity, new OnSelectAllAndDeleteListener<Project>() {
            @Override
            public void onDelete(Project entity) {

            }

            // Called by the adapter on selection changes: INVISIBLE rather than GONE keeps the
            // bar's layout space when nothing is selected, and allShop is pushed into the checkbox
            // without re-firing it.
            @Override
            public void changeButtonStatus(boolean allShop, boolean haveSelected) {
                int visibility = haveSelected ? View.VISIBLE : View.INVISIBLE;
                mDataBinding.bottomBar.buttonContainer.setVisibility(visibility);
                changeSelectedAll(allShop);
            }
        });
        mDataBinding.projectGrid.setLayoutManager(mGridLayoutManager);
        mDataBinding.projectGrid.setAdapter(mProjectAdapter);
    }

    @Override
    protected void setData() {
        // Requests with refresh true before observing; LiveData hands its latest value to an
        // observer once it becomes active, so a result posted early is still shown.
        mViewModel.fetchProjects(mActivity, mClient, true);

        mViewModel.getProjects().observe(this, new Observer<List<Project>>() {
            @Override
            public void onChanged(List<Project> data) {
                mProjectAdapter.setNewData(data);
            }
        });
        mViewModel.getRefreshProjectList().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                // Unboxes the Boolean, so the LiveData must carry non-null values; on true the
                // fetch runs again with refresh true, e.g. after projects are deleted.
                if (refresh) {
                    mViewModel.fetchProjects(mActivity, mClient, true);
                }
            }
        });
    }

    @Override
    protected void setEvent() {
        // Uses mProjectAdapter, so this must run after initView has created it.
        mProjectAdapter.setOnItemClickListener(new OnItemClickListener<Project>() {
            @Override
            public void onItemClick(View view, Project item, int position) {
                ProjectDetailActivity.startActivity(mActivity, item);
            }

            @Override
            public boolean onItemLongClick(View view, Project item, int position) {
                return false;
            }
        });
        mDataBinding.bottomBar.buttonCreateOrderForm.setOnClickListener(this);
        mDataBinding.bottomBar.buttonAddToShopCart.setOnClickListener(this);
        mDataBinding.bottomBar.buttonDeleteProject.setOnClickListener(this);
        mDataBinding.bottomBar.checkboxSelectAll.setOnCheckedChangeListener(this);

        mDataBinding.projectGrid.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // With 8 projects the last index is 7; once scrolling stops with position 7
                // visible, 7 >= 8 - 1 holds and a fetch with refresh false follows. It fires on
                // every idle at the bottom, even if no more data arrives.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (mGridLayoutManager.findLastVisibleItemPosition() >= mGridLayoutManager.getItemCount() - 1)) {
                    mViewModel.fetchProjects(mActivity, mClient, false);
                }
            }
        });
    }

    /**
     * Caches the client the moment arguments are attached, as newInstance does; a null bundle or a
     * value that is not a Client leaves mClient unchanged.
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
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Applies the checkbox state to every item through the adapter; updates made by
        // changeSelectedAll do not reach here because the listener is detached first.
        mProjectAdapter.selectedAll(isChecked);
    }

    @Override
    public void onClick(View v) {
        // Each bottom-bar button maps to one view-model action; deletion also receives the bottom
        // bar's button container along with the activity.
        switch (v.getId()) {
            case R.id.button_create_order_form:
                mViewModel.addProjectsToOrderForm(mActivity, mClient);
                break;
            case R.id.button_add_to_shop_cart:
                mViewModel.addProjectsToShopCart(mActivity);
                break;
            case R.id.button_delete_project:
                mViewModel.deleteSelectedProjects(mActivity, mDataBinding.bottomBar.buttonContainer);
                break;
            default:
                break;
        }
    }

    /**
     * Without detaching, setChecked would call onCheckedChanged, which calls selectedAll and
     * pushes the checkbox state back onto every item, overriding the selection the adapter just
     * reported.
     */
    private void changeSelectedAll(boolean selectAll) {
        mDataBinding.bottomBar.checkboxSelectAll.setOnCheckedChangeListener(null);
        mDataBinding.bottomBar.checkboxSelectAll.setChecked(selectAll);
        mDataBinding.bottomBar.checkboxSelectAll.setOnCheckedChangeListener(this);
    }

    /**
     * Sets the four bottom-bar labels from LanguageSystemFieldHelper, each looked up with a field
     * key and a string resource.
     */
    private void changeSystemFields(Activity activity) {
        mDataBinding.bottomBar.buttonCreateOrderForm.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_GenerateOrders", R.string.cart_button_create_order_form));
        mDataBinding.bottomBar.buttonAddToShopCart.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_AddToShoppingCart", R.string.cart_button_add_to_shop_cart));
        mDataBinding.bottomBar.checkboxSelectAll.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Public_SelectAll", R.string.button_select_all));
        mDataBinding.bottomBar.buttonDeleteProject.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Public_Delete", R.string.button_delete));
    }
}
