/*
 * Shows the client list on phones as a two-column grid that loads further results when scrolled to
 * the end, instead of using numbered pages. Each search goes through the view model with a reset
 * flag. The flag is true when the screen opens, on a refresh signal and after a client is added
 * from the add dialog; it is false when the grid comes to rest at its last item. Results come back
 * through the view model's clients LiveData and replace the adapter's data. Tapping a client opens
 * its mobile project center.
 */
package com.elvilix.pdmobile_hd.components.project.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.library.adapter.OnItemClickListener;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.common.OnSelectAllAndDeleteListener;
import com.elvilix.pdmobile_hd.components.project.view.adapter.ProjectClientCenterGridAdapter;
import com.elvilix.pdmobile_hd.components.project.viewmodel.ProjectClientCenterViewModel;
import com.elvilix.pdmobile_hd.databinding.ActivityProjectClientCenterMobileBinding;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

import java.util.List;

public class ProjectClientCenterMobileActivity extends BaseActivity<ProjectClientCenterViewModel, ActivityProjectClientCenterMobileBinding> implements CompoundButton.OnCheckedChangeListener {

    /**
     * Passed to the adapter's constructor; it is final, so it has the same value for every
     * instance.
     */
    private final boolean mSingleChooseClient = true;
    private ProjectClientCenterGridAdapter mClientGridAdapter;
    /**
     * Kept as a field because the scroll listener reads its visible positions.
     */
    private GridLayoutManager mGridLayoutManager;

    public static void startActivity(Context context) {
        // Starts this activity directly; the tablet activity's entry point also sends phones here.
        context.startActivity(new Intent(context, ProjectClientCenterMobileActivity.class));
    }

    @Override
    protected ProjectClientCenterViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ProjectClientCenterViewModel.class);
    }

    @Override
    protected int getContextViewId() {
        return R.layout.activity_project_client_center_mobile;
    }

    @Override
    protected void initView() {
        changeSystemFields(this);
        mGridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        mClientGridAdapter = new ProjectClientCenterGridAdapter(this, mViewModel, mSingleChooseClient);
        mDataBinding.clientGridView.setLayoutManager(mGridLayoutManager);
        mDataBinding.clientGridView.setAdapter(mClientGridAdapter);
        // The box is hidden, but every search call below still reads its checked state.
        mDataBinding.checkboxSelectAll.setVisibility(View.GONE);
    }

    @Override
    protected void setData() {
        // Runs before the observers attach; LiveData delivers its latest value on observe, so the
        // first results still reach the adapter.
        searchClients(true);

        mViewModel.getClients().observe(this, new Observer<List<Client>>() {
            @Override
            public void onChanged(List<Client> clients) {
                mClientGridAdapter.setNewData(clients);
            }
        });

        mViewModel.getRefresh().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                if (refresh) {
                    searchClients(true);
                }
            }
        });

        // The add dialog opened from button_add_new reports success here, and the list is reloaded
        // from the start so the new client appears.
        mViewModel.getAddNewClientSuccessfully().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                if (refresh) {
                    searchClients(true);
                }
            }
        });
    }

    @Override
    protected void setEvent() {
        super.setEvent();

        mClientGridAdapter.setOnItemClickListener(new OnItemClickListener<Client>() {
            @Override
            public void onItemClick(View view, Client client, int viewType) {
                ProjectCenterMobileActivity.startActivity(ProjectClientCenterMobileActivity.this, client);
            }

            @Override
            public boolean onItemLongClick(View view, Client o, int viewType) {
                return false;
            }
        });

        mClientGridAdapter.setSelectAllAndDeleteListener(new OnSelectAllAndDeleteListener<Client>() {
            @Override
            public void onDelete(Client item) {
            }

            @Override
            public void changeButtonStatus(boolean isAllSelected, boolean hasSelected) {
                changeSelectedAll(isAllSelected);
                mDataBinding.setHasSelected(hasSelected);
            }
        });

        mDataBinding.clientGridView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when scrolling stops with the last item visible. With 20 items, a
                // last visible index of 19 meets 19 and triggers a load, while 17 does not. With
                // an empty grid, -1 (no visible item) >= -1 also holds.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mGridLayoutManager.findLastVisibleItemPosition() >= mGridLayoutManager.getItemCount() - 1) {
                    searchClients(false);
                }
            }
        });

        mDataBinding.checkboxSelectAll.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button_back:
                finish();
                break;
            case R.id.button_share_selected:
                mViewModel.shareSelectedClientProjects(this);
                break;
            case R.id.button_add_new:
                mViewModel.showAddClientDialog(this);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void searchClients(boolean reset){
        // Sends the hidden select-all box's checked state along with each search.
        mViewModel.searchClients(this, reset, mDataBinding.checkboxSelectAll.isChecked());
    }

    private void changeSystemFields(Activity context){
        mDataBinding.txtLabelTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_PlanManager", R.string.project_label_title));
        mDataBinding.checkboxSelectAll.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Public_SelectAll", R.string.button_select_all));
        mDataBinding.buttonShareSelected.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_Share", R.string.diy_button_share_case));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Forwards a tap on select-all to the adapter, which reports back through
        // changeButtonStatus.
        mClientGridAdapter.selectedAll(isChecked);
    }

    private void changeSelectedAll(boolean isSelectedAll) {
        // The listener is detached so that setChecked does not call onCheckedChanged and push the
        // state back into the adapter in a loop.
        mDataBinding.checkboxSelectAll.setOnCheckedChangeListener(null);
        mDataBinding.checkboxSelectAll.setChecked(isSelectedAll);
        mDataBinding.checkboxSelectAll.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        // With the listener still attached, unchecking a checked box sends selectedAll(false) to
        // the adapter during teardown.
        mDataBinding.checkboxSelectAll.setChecked(false);
        super.onDestroy();
    }
}
