/*
 * Grid adapter for Project items, each with a checkbox for multi-selection. The selection lives in
 * each Project's selected flag, and after every change changeButtonStatus counts the selected
 * items and tells the OnSelectAllAndDeleteListener whether all items are selected and whether
 * delete should be enabled. In project-center mode each row also shows or hides the owning
 * client's name.
 */
package com.elvilix.pdmobile_hd.components.project.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.common.OnSelectAllAndDeleteListener;
import com.elvilix.pdmobile_hd.databinding.AdapterProjectCenterGridItemBinding;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.Project;

import java.util.ArrayList;
import java.util.List;

public class ProjectCenterGridAdapter extends BaseDBRecyclerViewAdapter<Project, AdapterProjectCenterGridItemBinding> {

    /**
     * Set only through the three-argument constructor; the two-argument one passes false, so the
     * client-name row is not managed.
     */
    private boolean                                 mProjectCenter;
    private boolean                                 mHideClientName;
    private OnSelectAllAndDeleteListener<Project> mProjectSelectListener;

    public ProjectCenterGridAdapter(Context context, OnSelectAllAndDeleteListener<Project> projectSelectListener) {
        this(context, false, projectSelectListener);
    }

    public ProjectCenterGridAdapter(Context context, boolean isProjectCenter, OnSelectAllAndDeleteListener<Project> projectSelectListener) {
        super(R.layout.adapter_project_center_grid_item, 6);
        mProjectCenter = isProjectCenter;
        mProjectSelectListener = projectSelectListener;
    }

    @Override protected void onBindViewHolder(final Project project, AdapterProjectCenterGridItemBinding dataBinding, int position) {
        super.onBindViewHolder(project, dataBinding, position);

        // In project-center mode the name shows only when it is not hidden and the project has a
        // client; outside that mode the row's visibility is left as the layout or binding sets it.
        if (mProjectCenter) {
            Client client = project.getClient();
            if (!mHideClientName && client != null) {
                dataBinding.txtClientName.setText(client.getName());
                dataBinding.txtClientName.setVisibility(View.VISIBLE);
            } else {
                dataBinding.txtClientName.setVisibility(View.GONE);
            }
        }

        // 先移除旧监听，避免复用的 item 把状态写到上一个项目
        dataBinding.checkbox.setOnCheckedChangeListener(null);
        // The checkbox always mirrors the Project's flag, so a recycled row shows the state of the
        // project it now holds.
        dataBinding.checkbox.setChecked(project.isSelected());
        dataBinding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                project.setSelected(isChecked);
                changeButtonStatus();
            }
        });
    }

    /**
     * Sets every flag, redraws and reports the new state to the listener. During rebind, listeners
     * are detached before setChecked, so the rebind itself does not report it.
     */
    public void selectedAll(boolean isChecked) {
        // A null or empty list is a no-op, and the listener is not called.
        if (mData == null || mData.isEmpty()) return;

        for (Project project : mData) {
            // Null entries are skipped here, but they still count in mData.size() in
            // changeButtonStatus.
            if (project == null) continue;

            project.setSelected(isChecked);
        }

        // The rebind refreshes every checkbox from the new flags; the report to the listener
        // follows.
        notifyDataSetChanged();
        changeButtonStatus();
    }

    private void changeButtonStatus() {
        // With no data there is nothing to report, so the listener keeps its last state.
        if (mData == null || mData.isEmpty()) return;

        List<Project> selectedProjectList = new ArrayList<>();
        for (Project project : mData) {
            if (project == null || !project.isSelected()) continue;

            selectedProjectList.add(project);
        }

        boolean deleteButtonEnable = !selectedProjectList.isEmpty();
        // All-checked needs every entry, nulls included, to be selected; with 4 entries, one of
        // them null, and 3 selected, 4 != 3 gives false.
        boolean allCheckBoxChecked = mData.size() == selectedProjectList.size();
        // The listener is called without a null check, so it must be non-null whenever a checkbox
        // changes or selectedAll runs on a non-empty list.
        mProjectSelectListener.changeButtonStatus(allCheckBoxChecked, deleteButtonEnable);
    }

    /**
     * Read only in onBindViewHolder, so rows already shown change only after a rebind.
     */
    public void setHideClientName(boolean hideClientName) {
        mHideClientName = hideClientName;
    }

}
