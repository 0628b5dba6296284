/*
 * Concrete binding for activity_order_center that finds each view by its index in a flat array and
 * hands the views to the abstract parent. The static tables tell mapBindings where each view goes:
 * sIncludes places the included pager layout and sViewsWithIds places the plain id views.
 * mDirtyFlags is guarded by synchronized(this) and records pending rebind work. invalidateAll,
 * hasPendingBindings and executeBindings each also forward to the included pagerNavigation
 * binding. No layout variables are bound here, so executing bindings only clears the flags and
 * runs the child's bindings.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public class ActivityOrderCenterBindingImpl extends ActivityOrderCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the total number of binding slots and must equal the count passed to mapBindings.
        // Slot 1, the LinearLayout, hosts the include, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"include_pager_navigation"},
            new int[] {2},
            new int[] {R.layout.include_pager_navigation});
        // Maps view ids to array slots 3 through 11. Slots 0 and 1 are taken by the root and the
        // tagged LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_back, 3);
        sViewsWithIds.put(R.id.txt_label_order_center_title, 4);
        sViewsWithIds.put(R.id.txt_label_order_number, 5);
        sViewsWithIds.put(R.id.txt_label_client_name, 6);
        sViewsWithIds.put(R.id.txt_label_amount, 7);
        sViewsWithIds.put(R.id.txt_label_seller, 8);
        sViewsWithIds.put(R.id.txt_label_update_time, 9);
        sViewsWithIds.put(R.id.txt_label_order_status, 10);
        sViewsWithIds.put(R.id.order_list, 11);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * This constructor is used by Data Binding.
     */
    public ActivityOrderCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 12-slot array using the two static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOrderCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observed slot, index 0, which onFieldChange
        // routes to the pager navigation. Each cast index must match the slot set in the static
        // block; for example, bindings[3] is button_back.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.elvilix.pdmobile_hd.databinding.IncludePagerNavigationBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        // Clears the tag that was used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding by view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits, including bit 0, are
                // replaced by the single full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated separately, because this binding's flag does not
        // mark the child's views dirty.
        pagerNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts here too, so the result can be true even when
        // mDirtyFlags is 0.
        if (pagerNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this binding.
        pagerNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePagerNavigation((com.elvilix.pdmobile_hd.databinding.IncludePagerNavigationBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means that every property of the child changed. Only that case sets bit 0 and
     * returns true to request a rebind; any other id returns false.
     */
    private boolean onChangePagerNavigation(com.elvilix.pdmobile_hd.databinding.IncludePagerNavigationBinding PagerNavigation, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so bits raised during this run are
        // kept for the next batch instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(pagerNavigation);
    }
    /* flag mapping
        flag 0 (0x1L): pagerNavigation
        flag 1 (0x2L): null
    flag mapping end*/
}
