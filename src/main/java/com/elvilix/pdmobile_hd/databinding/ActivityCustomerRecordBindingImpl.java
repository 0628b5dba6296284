/*
 * Concrete binding for the customer record layout. It maps the root and ten id-tagged views into
 * an 11-slot array and hands them to the parent in the parent's parameter order. It keeps a
 * lock-guarded dirty flag that invalidateAll sets and executeBindings clears. setModel only stores
 * the activity, because no expression reads it.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.elvilix.pdmobile_hd.R;

public class ActivityCustomerRecordBindingImpl extends ActivityCustomerRecordBinding {

    /**
     * No included layouts are mapped.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is reserved for the root, so ids are numbered from 1 to 10 and mapBindings is asked
     * for 11 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_back, 1);
        sViewsWithIds.put(R.id.txt_label_client_record_title, 2);
        sViewsWithIds.put(R.id.txt_client_name, 3);
        sViewsWithIds.put(R.id.txt_update_time, 4);
        sViewsWithIds.put(R.id.button_groups, 5);
        sViewsWithIds.put(R.id.button_history, 6);
        sViewsWithIds.put(R.id.button_diy_project, 7);
        sViewsWithIds.put(R.id.button_shop_cart, 8);
        sViewsWithIds.put(R.id.button_order_list, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
    }
    /**
     * All bits are set at first, so the binding counts as pending until invalidateAll narrows the
     * flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final QMUIWindowInsetLayout mboundView0;

    public ActivityCustomerRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the slot table, not the parameter order. For example, buttonDiyProject
        // takes bindings[7] because R.id.button_diy_project maps to 7, and buttonGroups takes
        // bindings[5].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // The root sits in slot 0. Its tag is cleared before setRootTag stores this binding on it.
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that executeBindings uses, so a reset there cannot
                // interleave with this write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind has been requested but not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the generated id of the "model" variable
        if (15 == variableId) {
            // Any other type passed for this id throws ClassCastException. A null clears the
            // model.
            setModel((com.elvilix.pdmobile_hd.components.customer.view.activity.CustomerRecordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvilix.pdmobile_hd.components.customer.view.activity.CustomerRecordActivity Model) {
        // No rebind is requested because nothing in executeBindings depends on the model.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings return false until the
            // next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
