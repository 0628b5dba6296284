/*
 * Connects the views of the licence-code management layout to the fields of
 * ActivityAuthorizationManagementBinding. The static table maps ten view ids to slots 1 to 10 of
 * the array that mapBindings fills, with the root layout in slot 0. The private constructor casts
 * those slots into the base constructor's order. With no variables and no observed fields, the
 * dirty flag only marks that a first bind is due; executeBindings clears it and changes no view.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public class ActivityAuthorizationManagementBindingImpl extends ActivityAuthorizationManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are array indexes, so each must be unique and lower than the 11 passed to
        // mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_back, 1);
        sViewsWithIds.put(R.id.txt_label, 2);
        sViewsWithIds.put(R.id.invite_code_expend_list, 3);
        sViewsWithIds.put(R.id.operate_button_container, 4);
        sViewsWithIds.put(R.id.button_refresh_license_info, 5);
        sViewsWithIds.put(R.id.button_add, 6);
        sViewsWithIds.put(R.id.button_container, 7);
        sViewsWithIds.put(R.id.input_new_invite_code, 8);
        sViewsWithIds.put(R.id.button_cancel, 9);
        sViewsWithIds.put(R.id.button_confirm, 10);
    }
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout mboundView0;

    public ActivityAuthorizationManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot, 10, plus one for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAuthorizationManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor's parameters, which differs from slot order: slot 6,
        // the add button, comes first, and slot 2, the label, comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ExpandableListView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag so the first executeBindings pass is scheduled once the view
        // is ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variable ids exist for this layout, so false is returned for every id.
        variableSet = false;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps them consistent with invalidateAll;
        // since there are no expressions, clearing is the whole effect.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
