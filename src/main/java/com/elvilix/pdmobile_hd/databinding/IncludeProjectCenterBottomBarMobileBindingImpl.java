/*
 * Finds the five named views and the root LinearLayout in an inflated mobile project center bottom
 * bar and passes them to the abstract binding. The id table uses slots 1 to 5 and the root is slot
 * 0, giving a six-entry array. There are no observed fields, so a binding pass only clears one
 * dirty bit under the object's lock.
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
 * Binds the views of include_project_center_bottom_bar_mobile.
 */
public class IncludeProjectCenterBottomBarMobileBindingImpl extends IncludeProjectCenterBottomBarMobileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers match the non-mobile bar's table for the same ids. The table stops at
        // 5 because this layout has no pagination indicator.
        sViewsWithIds.put(R.id.button_container, 1);
        sViewsWithIds.put(R.id.checkbox_select_all, 2);
        sViewsWithIds.put(R.id.button_delete_project, 3);
        sViewsWithIds.put(R.id.button_create_order_form, 4);
        sViewsWithIds.put(R.id.button_add_to_shop_cart, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeProjectCenterBottomBarMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeProjectCenterBottomBarMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the abstract constructor's parameter order, so slot 5 comes first and slot
        // 1 second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done, and setRootTag links the root back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists. It stays set, and hasPendingBindings stays true, until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the base constructor was told there are 0 observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The swap happens under the same lock as invalidateAll, so no invalidation is lost
            // between passes.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
