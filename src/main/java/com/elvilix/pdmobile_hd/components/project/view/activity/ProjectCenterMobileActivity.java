/*
 * Phone version of the project center, with the same search, select, delete, share, cart and
 * order-form actions but a two-column list that loads more projects when scrolling stops at the
 * end instead of a pager. searchProjects reads the keyword box and hands the client and a refresh
 * flag to the view model's fetchProjects: true restarts the list and false asks for the next page.
 * initView must run before setData and setEvent, which use the adapter and grid layout manager it
 * creates. A LiveData observer passes each project list the view model posts to the adapter's
 * setNewData.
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

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.library.adapter.OnItemClickListener;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.common.OnSelectAllAndDeleteListener;
import com.elvilix.pdmobile_hd.components.project.view.adapter.ProjectCenterGridAdapter;
import com.elvilix.pdmobile_hd.components.project.viewmodel.ProjectCenterViewModel;
import com.elvilix.pdmobile_hd.databinding.ActivityProjectCenterMobileBinding;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.Project;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

import java.io.Serializable;
import java.util.List;

/**
 * Doubles as the select-all checkbox listener and the bottom-bar click handler, so the same
 * instance is registered for both.
 */
public class ProjectCenterMobileActivity extends BaseActivity<ProjectCenterViewModel, ActivityProjectCenterMobileBinding>
        implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    private ProjectCenterGridAdapter mAdapter;

    public static void startActivity(Context context) {
        startActivity(context,null);
    }

    /**
     * Opens this screen with no device check; a null client leaves "extra_client" out, and setData
     * then treats the search as all clients.
     */
    public static void startActivity(Context context, Client client) {
        Intent intent = new Intent(context, ProjectCenterMobileActivity.class);
        if(client != null){
            intent.putExtra("extra_client", client);
        }
        context.startActivity(intent);
    }

    private Client mClient;
    /**
     * Kept as a field because the scroll listener needs its last visible position and item count.
     */
    private GridLayoutManager mGridLayoutManager;

    @Override
    protected ProjectCenterViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ProjectCenterViewModel.class);
    }

    @Override
    protected void initView() {
        changeSystemFields(this);

        mGridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        mAdapter = new ProjectCenterGridAdapter(this, true, new OnSelectAllAndDeleteListener<Project>() {
            @Override
            public void changeButtonStatus(boolean selectedAll, boolean showButton) {
                // INVISIBLE keeps the hidden buttons' space, so the bottom bar keeps its height as
                // selections change.
                int visibility = showButton ? View.VISIBLE : View.INVISIBLE;
                mDataBinding.bottomBar.buttonContainer.setVisibility(visibility);
                changeSelectedAll(selectedAll);
            }

            @Override
            public void onDelete(Project item) {

            }
        });
        mDataBinding.projectGrid.setLayoutManager(mGridLayoutManager);
        mDataBinding.projectGrid.setAdapter(mAdapter);
    }

    @Override
    protected void setData() {
        Serializable serializable = getIntent().getSerializableExtra("extra_client");
        // A missing extra yields null, which fails instanceof, so mClient stays null and client
        // names stay visible.
        if(serializable instanceof Client){
            mClient = (Client) serializable;
            mAdapter.setHideClientName(true);
        }
        
        // The first fetch refreshes from the start and is issued before the observer attaches;
        // LiveData delivers its latest value once the observer is active.
        searchProjects(true);
        mViewModel.getProjects().observe(this, new Observer<List<Project>>() {
            @Override
            public void onChanged(List<Project> projects) {
                mAdapter.setNewData(projects);
            }
        });

        mViewModel.getRefreshProjectList().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                // A true flag restarts the list with the current keyword instead of appending to
                // what is shown.
                if(refresh){
                    searchProjects(true);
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
                ProjectDetailActivity.startActivity(ProjectCenterMobileActivity.this, item);
            }

            @Override
            public boolean onItemLongClick(View view, Project item, int position) {
                return false;
            }
        });

        mDataBinding.inputSearchKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    searchProjects(true);
                    DeviceHelper.hideSoftKeyboard(ProjectCenterMobileActivity.this, mDataBinding.inputSearchKeyword);
                    return true;
                }
                return false;
            }
        });

        mDataBinding.projectGrid.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // load the next page once scrolling stops at the last item
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    // With 10 items (positions 0 to 9), a last visible position of 9 satisfies 9
                    // >= 10 - 1 and fetches more. An empty grid reports -1 against 0 - 1, which
                    // also passes and fetches with refresh false.
                    int lastVisiblePosition = mGridLayoutManager.findLastVisibleItemPosition();
                    if(lastVisiblePosition >= mGridLayoutManager.getItemCount() - 1){
                        searchProjects(false);
                    }
                }

            }
        });

        mDataBinding.bottomBar.buttonCreateOrderForm.setOnClickListener(this);
        mDataBinding.bottomBar.buttonAddToShopCart.setOnClickListener(this);
        mDataBinding.bottomBar.buttonDeleteProject.setOnClickListener(this);
        mDataBinding.bottomBar.checkboxSelectAll.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button_back:
                finish();
                break;
            // The search button and the keyboard search action both pass true, so a new keyword
            // replaces the list rather than extending it.
            case R.id.button_search:
                searchProjects(true);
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

    private void searchProjects(boolean refresh) {
        String filter = mDataBinding.inputSearchKeyword.getText().toString().trim();
        // Unlike the tablet screen, the whole Client, possibly null, is passed rather than an id,
        // along with the refresh flag instead of a page number.
        mViewModel.fetchProjects(this, mClient, filter, refresh);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reached only from user taps, because changeSelectedAll detaches this listener while it
        // updates the box.
        mAdapter.selectedAll(isChecked);
    }

    private void changeSelectedAll(boolean selectedAll){
        // Detaching first keeps setChecked from echoing into selectedAll; otherwise unticking one
        // project out of a full selection would uncheck the box and clear every other selection.
        mDataBinding.bottomBar.checkboxSelectAll.setOnCheckedChangeListener(null);
        mDataBinding.bottomBar.checkboxSelectAll.setChecked(selectedAll);
        mDataBinding.bottomBar.checkboxSelectAll.setOnCheckedChangeListener(this);
    }

    /**
     * Only the title, hint and bottom-bar labels are set here; no pagination labels are set, since
     * this screen loads more by scrolling.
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
    }

    @Override
    protected int getContextViewId() {
        return R.layout.activity_project_center_mobile;
    }

}
