/*
 * Shows a paged grid of projects, optionally limited to one client, where the user can search,
 * page, select, delete, share, or send the selected projects to an order form or shopping cart.
 * The static startActivity sends phones to ProjectCenterMobileActivity and otherwise opens this
 * screen, passing the client under "extra_client" for setData to read back. initView must run
 * before setData and setEvent, since both use the adapter it builds. Every query goes through
 * searchProjects, which asks the view model for one page, and LiveData observers push the projects
 * and the total count into the grid and the pagination indicator.
 */
package com.elvilix.pdmobile_hd.components.project.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elvilix.library.adapter.OnItemClickListener;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.common.OnSelectAllAndDeleteListener;
import com.elvilix.pdmobile_hd.components.project.view.adapter.ProjectCenterGridAdapter;
import com.elvilix.pdmobile_hd.components.project.viewmodel.ProjectCenterViewModel;
import com.elvilix.pdmobile_hd.databinding.ActivityProjectCenterBinding;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.Project;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.widget.PaginationIndicator;

import java.io.Serializable;
import java.util.List;

/**
 * Serves as both the select-all checkbox listener and the click handler for the bottom-bar
 * buttons, so onClick and onCheckedChanged are shared entry points.
 */
public class ProjectCenterActivity extends BaseActivity<ProjectCenterViewModel, ActivityProjectCenterBinding>
        implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    private ProjectCenterGridAdapter mAdapter;

    public static void startActivity(Context context) {
        startActivity(context,null);
    }

    /**
     * On a phone this returns right after delegating, so the intent below is built only on other
     * devices; a null client leaves the extra out, which setData reads as all clients.
     */
    public static void startActivity(Context context, Client client) {
        if(DeviceHelper.isPhone()){
            ProjectCenterMobileActivity.startActivity(context, client);
            return;
        }

        Intent intent = new Intent(context, ProjectCenterActivity.class);
        if(client != null){
            intent.putExtra("extra_client", client);
        }
        context.startActivity(intent);
    }

    /**
     * Null unless a Client arrived in the intent; it scopes every search and is handed to
     * shareProjects.
     */
    private Client mClient;

    @Override
    protected ProjectCenterViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ProjectCenterViewModel.class);
    }

    @Override
    protected void initView() {
        changeSystemFields(this);
        DeviceHelper.checkDeviceAndChangeOrientation(this);

        mDataBinding.setModel(this);

        // Two columns on phones and three otherwise; the static startActivity never opens this
        // class on a phone, so two columns appear only when it is launched another way.
        int spanCount = DeviceHelper.isPhone() ? 2 : 3;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount, GridLayoutManager.VERTICAL, false);
        mAdapter = new ProjectCenterGridAdapter(this, true, new OnSelectAllAndDeleteListener<Project>() {
            @Override
            public void changeButtonStatus(boolean selectedAll, boolean showButton) {
                // INVISIBLE rather than GONE keeps the container's space in the layout, so the
                // bottom bar does not shift when the selection empties.
                int visibility = showButton ? View.VISIBLE : View.INVISIBLE;
                mDataBinding.bottomBar.buttonContainer.setVisibility(visibility);
                changeSelectedAll(selectedAll);
            }

            @Override
            public void onDelete(Project item) {

            }
        });
        mDataBinding.projectGrid.setLayoutManager(gridLayoutManager);
        mDataBinding.projectGrid.setAdapter(mAdapter);
        // Gives the indicator the page size that the view model uses for its queries, alongside
        // the totals that setData forwards later.
        mDataBinding.bottomBar.paginationIndicator.setPerPageCount(mViewModel.getPerPageCount());
    }

    @Override
    protected void setData() {
        Serializable serializable = getIntent().getSerializableExtra("extra_client");
        // instanceof is false for a missing extra (null), so mClient stays null and searches cover
        // all clients.
        if(serializable instanceof Client){
            mClient = (Client) serializable;
            // With every project belonging to the one client, the adapter is told to hide the
            // client name on each card.
            mAdapter.setHideClientName(true);
        }
        
        mViewModel.getTotalCount().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long totalCount) {
                mDataBinding.bottomBar.paginationIndicator.setTotalCount(totalCount);
            }
        });

        // The first page is requested before the list observer is attached; LiveData hands an
        // observer its latest value once it becomes active, so an early result still reaches the
        // adapter.
        searchProjects(1);
        mViewModel.getProjects().observe(this, new Observer<List<Project>>() {
            @Override
            public void onChanged(List<Project> projects) {
                mAdapter.setNewData(projects);
            }
        });

        mViewModel.getRefreshProjectList().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                // Only a true flag reloads, and the reload restarts at page 1 with the keyword
                // currently in the box.
                if(refresh){
                    searchProjects(1);
                }
            }
        });
    }

    @Override
    protected void setEvent() {
        super.setEvent();

        mAdapter.setOnItemClickListener(new OnItemClickListener<Project>() {
            @Override
            public void onItemClick(View view, Project item, int position) {
                ProjectDetailActivity.startActivity(ProjectCenterActivity.this, item);
            }

            @Override
            public boolean onItemLongClick(View view, Project item, int position) {
                return false;
            }
        });

        mDataBinding.inputSearchKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed (true): it runs a page-1 search
                // and hides the keyboard; other actions return false and keep their default
                // handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    searchProjects(1);
                    DeviceHelper.hideSoftKeyboard(ProjectCenterActivity.this, mDataBinding.inputSearchKeyword);
                    return true;
                }
                return false;
            }
        });

        mDataBinding.bottomBar.buttonCreateOrderForm.setOnClickListener(this);
        mDataBinding.bottomBar.buttonAddToShopCart.setOnClickListener(this);
        mDataBinding.bottomBar.buttonDeleteProject.setOnClickListener(this);

        mDataBinding.bottomBar.checkboxSelectAll.setOnCheckedChangeListener(this);

        mDataBinding.bottomBar.paginationIndicator.setListener(new PaginationIndicator.OnChangedListener() {
            @Override
            public void onPageSelectedChanged(int pageSelected, int pageSelectedPrevious,int pageCount, long totalCount) {
                // Only the selected page is used; the keyword and client are re-read, so editing
                // the box without searching changes what the next page shows.
                searchProjects(pageSelected);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button_back:
                finish();
                break;
            case R.id.button_search:
                searchProjects(1);
                break;
            case R.id.button_create_order_form:
                mViewModel.addProjectsToOrderForm(this, null);
                break;
            case R.id.button_add_to_shop_cart:
                mViewModel.addProjectsToShopCart(this);
                break;
            case R.id.button_delete_project:
                mViewModel.deleteSelectedProjects(this,mDataBinding.bottomBar.buttonContainer);
                break;
            case R.id.button_share_selected:
                mViewModel.shareProjects(this,mClient);
                break;
            default:
                break;
        }

    }

    /**
     * The keyword is read and trimmed at call time, so whitespace-only input sends an empty
     * filter. Without a client, the projects of all clients are searched.
     */
    private void searchProjects(int pageSelected) {
        String filter = mDataBinding.inputSearchKeyword.getText().toString().trim();
        // Callers pass 1 for a new search or refresh, and the indicator passes its chosen page; an
        // absent client is sent as an empty id.
        mViewModel.searchProjects(this,mClient == null ? "" : mClient.getId(), filter, pageSelected);
    }

    /**
     * Runs only for user taps, because changeSelectedAll detaches this listener while it sets the
     * box itself.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mAdapter.selectedAll(isChecked);
    }

    /**
     * The listener is removed around setChecked because otherwise syncing the box would call
     * selectedAll. For example, unticking one of three fully selected projects reports selectedAll
     * false, and the echoed unchecked event would then clear the other two.
     */
    private void changeSelectedAll(boolean selectedAll){
        mDataBinding.bottomBar.checkboxSelectAll.setOnCheckedChangeListener(null);
        mDataBinding.bottomBar.checkboxSelectAll.setChecked(selectedAll);
        mDataBinding.bottomBar.checkboxSelectAll.setOnCheckedChangeListener(this);
    }

    /**
     * Each label is looked up by a system-field key through LanguageSystemFieldHelper; most calls
     * also pass a string resource, while the last two pagination labels pass only the key.
     */
    private void changeSystemFields(Activity activity){
        mDataBinding.txtLabelProjectCenterTitle.setText(
                LanguageSystemFieldHelper.getSystemFieldString(activity,
                        "Message_PlanManager",R.string.project_label_title));
        mDataBinding.inputSearchKeyword.setHint(
                LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_PleaseInputCustomerNameOrPlanName",R.string.project_hint_search_keyword));

        mDataBinding.bottomBar.buttonCreateOrderForm.setText(
                LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_GenerateOrders",R.string.cart_button_create_order_form));
        mDataBinding.bottomBar.buttonAddToShopCart.setText(
                LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_AddToShoppingCart",R.string.cart_button_add_to_shop_cart));
        mDataBinding.bottomBar.checkboxSelectAll.setText(
                LanguageSystemFieldHelper.getSystemFieldString(activity, "Public_SelectAll",R.string.button_select_all));
        mDataBinding.bottomBar.buttonDeleteProject.setText(
                LanguageSystemFieldHelper.getSystemFieldString(activity, "Public_Delete",R.string.button_delete));

        mDataBinding.bottomBar.paginationIndicator.setPrevButton(
                LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_PreviousPage",R.string.pagination_previous_page));
        mDataBinding.bottomBar.paginationIndicator.setNextButton(
                LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_NextPage",R.string.pagination_next_page));
        mDataBinding.bottomBar.paginationIndicator.setSkipToPageButton(
                LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Jump",R.string.pagination_confirm));
        mDataBinding.bottomBar.paginationIndicator.setPage(
                LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Page",R.string.pagination_unit_page));
        mDataBinding.bottomBar.paginationIndicator.setLabelSum(
                LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Total"));
        mDataBinding.bottomBar.paginationIndicator.setLabelPage(
                LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Page"));
        
    }

    @Override
    protected int getContextViewId() {
        return R.layout.activity_project_center;
    }

}
