/*
 * Concrete binding for the mobile project-center layout, structured like the non-mobile one but
 * without a model. The include table puts the mobile bottom-bar binding in slot 8, inside the
 * container in slot 1, and the id table fills slots 2 to 7. Invalidation, pending checks,
 * lifecycle ownership and binding passes are all forwarded to the bottom bar. The bottom bar is
 * also the only observed field, and a change it reports sets bit 0x1 and triggers a rebind.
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
 * Binds the views of activity_project_center_mobile.
 */
public class ActivityProjectCenterMobileBindingImpl extends ActivityProjectCenterMobileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included layout name and slot 8 must match the bottom-bar cast in the private
        // constructor, and 9 must equal the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"include_project_center_bottom_bar_mobile"},
            new int[] {8},
            new int[] {R.layout.include_project_center_bottom_bar_mobile});
        sViewsWithIds = new SparseIntArray();
        // Each id's slot must agree with the constructor casts; for example, project_grid at 7
        // becomes projectGrid.
        sViewsWithIds.put(R.id.button_back, 2);
        sViewsWithIds.put(R.id.txt_label_project_center_title, 3);
        sViewsWithIds.put(R.id.button_share_selected, 4);
        sViewsWithIds.put(R.id.input_search_keyword, 5);
        sViewsWithIds.put(R.id.button_search, 6);
        sViewsWithIds.put(R.id.project_grid, 7);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityProjectCenterMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: root 0, container 1, ids 2 to 7, and the bottom-bar binding at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityProjectCenterMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the bottom bar, handled as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.elvilix.pdmobile_hd.databinding.IncludeProjectCenterBottomBarMobileBinding) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no model, the invalidate-all bit is 0x2. The bottom bar keeps its own
                // flags, so it is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts the nested binding's pending work as this binding's own.
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the bottom bar the same lifecycle owner as this binding.
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a fieldId of 0 from the bottom bar sets bit 0x1. Returning true makes the
                // base class request a rebind.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change reported during this pass triggers another.
            mDirtyFlags = 0;
        }
        // Runs the bottom bar's pending bindings within this pass.
        executeBindingsOn(bottomBar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBar
        flag 1 (0x2L): null
    flag mapping end*/
}
