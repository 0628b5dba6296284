/*
 * Concrete binding for the customer center layout. On construction, mapBindings walks the view
 * tree once and fills an array with the root at slot 0 and the fifteen id-tagged views at the
 * slots listed in sViewsWithIds. The constructor then passes those entries to the parent
 * constructor in the parent's parameter order. A long of dirty flags records whether a rebind is
 * pending, and every access to it synchronizes on the binding. invalidateAll sets the flags and
 * schedules a rebind, and executeBindings clears them. No expression reads the model, so setModel
 * only stores it.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.elvilix.pdmobile_hd.R;

public class ActivityCustomerCenterBindingImpl extends ActivityCustomerCenterBinding {

    /**
     * No included layouts are mapped, so mapBindings gets null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
     * numbering starts at 1 and the array size is 15 plus 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_back, 1);
        sViewsWithIds.put(R.id.txt_label_client_center_title, 2);
        sViewsWithIds.put(R.id.tabs_group_contact_type, 3);
        sViewsWithIds.put(R.id.tab_contact_type_all, 4);
        sViewsWithIds.put(R.id.tab_contact_type_with_phone, 5);
        sViewsWithIds.put(R.id.tab_contact_type_no_phone, 6);
        sViewsWithIds.put(R.id.button_search, 7);
        sViewsWithIds.put(R.id.input_search_keyword, 8);
        sViewsWithIds.put(R.id.tabs_group_time_filter, 9);
        sViewsWithIds.put(R.id.tab_time_filter_all, 10);
        sViewsWithIds.put(R.id.tab_time_filter_today, 11);
        sViewsWithIds.put(R.id.tab_time_filter_yesterday, 12);
        sViewsWithIds.put(R.id.tab_time_filter_before_yesterday, 13);
        sViewsWithIds.put(R.id.customer_grid, 14);
        sViewsWithIds.put(R.id.paginationIndicator, 15);
    }
    /**
     * Starts with every bit set, so a binding counts as pending before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final QMUIWindowInsetLayout mboundView0;

    public ActivityCustomerCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at index 0 plus the fifteen mapped views at indices 1 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow parameter order. For example, buttonSearch comes from bindings[7]
        // because R.id.button_search maps to 7, and customerGrid comes from bindings[14]. Moving
        // an id to another slot above means changing its index here as well.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (com.elvilix.pdmobile_hd.widget.PaginationIndicator) bindings[15]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the layout root. Its tag is cleared, and setRootTag then records this binding
        // on the root so a later lookup on the same view can find it.
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings, which reads and clears
        // the same field under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind was requested and executeBindings has not yet cleared
            // it.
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
            // Passing an object of another type for this id throws ClassCastException. A null is
            // allowed and clears the model.
            setModel((com.elvilix.pdmobile_hd.components.customer.view.activity.CustomerCenterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvilix.pdmobile_hd.components.customer.view.activity.CustomerCenterActivity Model) {
        // Only stores the reference. executeBindings reads nothing from it, so no rebind is
        // requested here.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change because no observable fields are registered, so nothing can mark the
        // binding dirty through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, after which hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
