/*
 * Shows a client's projects in a three-column grid, with a bottom bar to select, delete, order or
 * add them to the shop cart, and page navigation. newInstance packs the client into a bundle, and
 * the overridden setArguments unpacks it into mClient. initView builds the adapter and the grid.
 * setData binds the view model's total count, project list and refresh flag, then loads page 1.
 * setEvent attaches the tap, button, checkbox and page listeners to the adapter created in
 * initView, so it cannot run before initView. The select-all checkbox and the adapter feed each
 * other: toggling the box selects every item, and the adapter reports selection back through
 * changeButtonStatus.
 */
package com.elvilix.pdmobile_hd.components.customer.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elvilix.library.adapter.OnItemClickListener;
import com.elvilix.library.base.BaseFragment;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.common.OnSelectAllAndDeleteListener;
import com.elvilix.pdmobile_hd.components.customer.viewmodel.CustomerRecordViewModel;
import com.elvilix.pdmobile_hd.components.project.view.activity.ProjectDetailActivity;
import com.elvilix.pdmobile_hd.components.project.view.adapter.ProjectCenterGridAdapter;
import com.elvilix.pdmobile_hd.databinding.FragmentCustomerDiyProjectBinding;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.Project;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.widget.PaginationIndicator;

import java.util.List;

/**
 * Implements the checkbox and click listeners itself, so this one instance handles the select-all
 * box and all three bottom-bar buttons.
 */
public class CustomerDiyProjectFragment extends BaseFragment<CustomerRecordViewModel, FragmentCustomerDiyProjectBinding>
        implements
        CompoundButton.OnCheckedChangeListener,
        View.OnClickListener {
    /**
     * The client whose projects are listed, passed to every fetch and to order creation. Only
     * setArguments assigns it, and it stays null if the bundle holds no Client under extra_client.
     */
    private Client mClient;
    private ProjectCenterGridAdapter mProjectAdapter;

    /**
     * Stores the client under extra_client. setArguments reads the same key, so the two strings
     * must stay equal.
     */
    public static CustomerDiyProjectFragment newInstance(Client client) {
        Bundle args = new Bundle();
        args.putSerializable("extra_client", client);
        CustomerDiyProjectFragment fragment = new CustomerDiyProjectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_customer_diy_project;
    }

    @Override
    protected CustomerRecordViewModel initViewModel() {
        return ViewModelProviders.of(this).get(CustomerRecordViewModel.class);
    }

    @Override
    protected void initView() {
        changeSystemFields(mActivity);
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 3,
                GridLayoutManager.VERTICAL, false);
        // The adapter calls changeButtonStatus when the selection changes. INVISIBLE rather than
        // GONE hides the action buttons but keeps their space in the bar, and selectedAll is
        // mirrored onto the checkbox.
        mProjectAdapter = new ProjectCenterGridAdapter(mActivity, new OnSelectAllAndDeleteListener<Project>() {
            @Override
            public void changeButtonStatus(boolean selectedAll, boolean visible) {
                int visibility = visible ? View.VISIBLE : View.INVISIBLE;
                mDataBinding.bottomBar.buttonContainer.setVisibility(visibility);

                changeSelectedAll(selectedAll);
            }

            @Override
            public void onDelete(Project item) {
            }
        });
        mDataBinding.projectGrid.setLayoutManager(layoutManager);
        mDataBinding.projectGrid.setAdapter(mProjectAdapter);

        // The page size comes from the view model, so the indicator and the view model share one
        // value.
        mDataBinding.bottomBar.paginationIndicator.setPerPageCount(mViewModel.getPerPageCount());
    }

    @Override
    protected void setData() {
        // Each new total is pushed into the indicator, which works out its page count from it
        // together with the page size set in initView.
        mViewModel.getTotalCount().observe(this, (Long totalCount) -> {
            mDataBinding.bottomBar.paginationIndicator.setTotalCount(totalCount);
        });

        // Only page 1 is loaded here; other pages are requested by the pagination listener in
        // setEvent.
        mViewModel.fetchProjects(mActivity, mClient, 1);

        // Each list the view model posts is handed to the adapter through setNewData.
        mViewModel.getProjects().observe(this, (List<Project> projects) -> {
            mProjectAdapter.setNewData(projects);
        });

        // A true refresh signal reloads page 1, not the page being shown; a false value does
        // nothing.
        mViewModel.getRefreshProjectList().observe(this, (Boolean refresh) -> {
            if (refresh) {
                mViewModel.fetchProjects(mActivity, mClient, 1);
            }
        });
    }

    @Override
    protected void setEvent() {
        // A tap opens the project's detail screen. A long press returns false, so it is not
        // consumed.
        mProjectAdapter.setOnItemClickListener(new OnItemClickListener<Project>() {
            @Override
            public void onItemClick(View view, Project project, int position) {
                ProjectDetailActivity.startActivity(mActivity, project);
            }

            @Override
            public boolean onItemLongClick(View view, Project project, int position) {
                return false;
            }
        });

        mDataBinding.bottomBar.buttonCreateOrderForm.setOnClickListener(this);
        mDataBinding.bottomBar.buttonAddToShopCart.setOnClickListener(this);
        mDataBinding.bottomBar.buttonDeleteProject.setOnClickListener(this);

        mDataBinding.bottomBar.checkboxSelectAll.setOnCheckedChangeListener(this);

        // Each page change fetches that page for the same client; the old page, page total and
        // item total are ignored.
        mDataBinding.bottomBar.paginationIndicator.setListener(new PaginationIndicator.OnChangedListener() {
            @Override
            public void onPageSelectedChanged(int newPage, int oldPage, int totalPage, long totalItemCount) {
                mViewModel.fetchProjects(mActivity, mClient, newPage);
            }
        });
    }

    /**
     * Overridden so that mClient is filled as soon as the bundle is attached, before any view
     * work. A null bundle or a value that is not a Client leaves mClient unchanged.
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
     * Checking or unchecking the box selects or clears all items through the adapter.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        mProjectAdapter.selectedAll(b);
    }

    /**
     * Matches the button by view ID; any other view reaches default and does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_add_to_shop_cart:
                mViewModel.addProjectsToShopCart(mActivity);
                break;

            case R.id.button_create_order_form:
                mViewModel.addProjectsToOrderForm(mActivity, mClient);
                break;

            case R.id.button_delete_project:
                mViewModel.deleteSelectedProjects(mActivity, mDataBinding.bottomBar.buttonContainer);
                break;

            default:
                break;
        }
    }

    /**
     * Sets the checkbox from the adapter's state without firing onCheckedChanged. Without removing
     * the listener first, setChecked would call selectedAll and push the state back into the
     * adapter.
     */
    private void changeSelectedAll(boolean selecteAll) {
        mDataBinding.bottomBar.checkboxSelectAll.setOnCheckedChangeListener(null);
        mDataBinding.bottomBar.checkboxSelectAll.setChecked(selecteAll);
        mDataBinding.bottomBar.checkboxSelectAll.setOnCheckedChangeListener(this);
    }

    /**
     * Sets the bottom-bar and pager labels from system-field keys, most paired with a string
     * resource id. The pager's sum and page labels pass only a key, and Message_Page is used for
     * both setPage and setLabelPage.
     */
    private void changeSystemFields(Activity activity) {
        // 多语言
        mDataBinding.bottomBar.buttonCreateOrderForm
                .setText(LanguageSystemFieldHelper.getSystemFieldString(
                        activity,
                        "Message_GenerateOrders",
                        R.string.cart_button_create_order_form));

        mDataBinding.bottomBar.buttonAddToShopCart
                .setText(LanguageSystemFieldHelper.getSystemFieldString(
                        activity,
                        "Product_AddToShoppingCart",
                        R.string.cart_button_add_to_shop_cart));

        mDataBinding.bottomBar.checkboxSelectAll
                .setText(LanguageSystemFieldHelper.getSystemFieldString(
                        activity,
                        "Public_SelectAll",
                        R.string.button_select_all));

        mDataBinding.bottomBar.buttonDeleteProject
                .setText(LanguageSystemFieldHelper.getSystemFieldString(
                        activity,
                        "Public_Delete",
                        R.string.button_delete));

        mDataBinding.bottomBar.paginationIndicator
                .setPrevButton(LanguageSystemFieldHelper.getSystemFieldString(
                        activity,
                        "Message_PreviousPage",
                        R.string.pagination_previous_page));

        mDataBinding.bottomBar.paginationIndicator
                .setNextButton(LanguageSystemFieldHelper.getSystemFieldString(
                        activity,
                        "Message_NextPage",
                        R.string.pagination_next_page));

        mDataBinding.bottomBar.paginationIndicator
                .setSkipToPageButton(LanguageSystemFieldHelper.getSystemFieldString(
                        activity,
                        "Message_Jump",
                        R.string.pagination_confirm));

        mDataBinding.bottomBar.paginationIndicator
                .setPage(LanguageSystemFieldHelper.getSystemFieldString(
                        activity,
                        "Message_Page",
                        R.string.pagination_unit_page));

        mDataBinding.bottomBar.paginationIndicator
                .setLabelSum(LanguageSystemFieldHelper.getSystemFieldString(
                        activity,
                        "Message_Total"));

        mDataBinding.bottomBar.paginationIndicator
                .setLabelPage(LanguageSystemFieldHelper.getSystemFieldString(
                        activity,
                        "Message_Page"));
    }
}
