/*
 * Fills a project grid item from one Project: the name text, the capture image and the create-time
 * text. setProject, or setVariable with id 6, stores the project, sets dirty bit 0x1, notifies
 * listeners and requests a rebind; invalidateAll sets bit 0x2 instead. When the framework then
 * calls executeBindings, either bit rewrites all three views from the current project. Null values
 * are written when no project is set.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

/**
 * Binds the views of adapter_project_center_grid_item.
 */
public class AdapterProjectCenterGridItemBindingImpl extends AdapterProjectCenterGridItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 7 are found by view id; slots 0 to 3, which include the three views that take
        // project values, have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 4);
        sViewsWithIds.put(R.id.checkbox, 5);
        sViewsWithIds.put(R.id.txt_client_name, 6);
        sViewsWithIds.put(R.id.product_name_grid, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterProjectCenterGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterProjectCenterGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view in that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.elvilix.library.widget.NoScrollGridView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root LinearLayout has no field in the parent, so it is kept here. Its tag and the
        // tags of the three bound views are cleared before setRootTag records this binding on the
        // root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtProjectName.setTag(null);
        this.imgProjectCapture.setTag(null);
        this.txtProjectCreateTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending 0x1 with 0x2 alone; nothing is lost, because executeBindings treats
     * both bits the same.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted; any other id returns false and changes nothing. A value that is
        // not a Project throws ClassCastException.
        if (6 == variableId) {
            setProject((com.elvilix.pdmobile_hd.entity.Project) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and later blanks all three views. The field is written first, then bit 0x1
     * is set under the lock.
     */
    @Override
    public void setProject(@Nullable com.elvilix.pdmobile_hd.entity.Project Project) {
        this.mProject = Project;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that property 6 changed before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a bit set while binding
        // runs stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvilix.pdmobile_hd.entity.Project project = mProject;

        // 0x3 covers both bits. After setProject alone, the flags are 0x1 and 0x1 & 0x3 is 1, so
        // the views update; with flags of 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProjectName, project != null ? project.getName() : null);
            // With no project, each of these three calls receives null.
            com.elvilix.pdmobile_hd.helper.ImageLoaderAdapter.adapterLoadImage(this.imgProjectCapture, project != null ? project.getCapture() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProjectCreateTime, project != null ? project.getCreateTime() : null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): project
        flag 1 (0x2L): null
    flag mapping end*/
}
