/*
 * Binds fragment_product_center_mobile by mapping nineteen id-bearing views plus the root into a
 * twenty-slot array. The private constructor casts each slot into the matching parent field. The
 * layout declares no variables or observed fields, so setVariable rejects every id and
 * onFieldChange never schedules work. mDirtyFlags only tracks whether the single empty bind pass
 * is still due.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public class FragmentProductCenterMobileBindingImpl extends FragmentProductCenterMobileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 19 follow the parent's alphabetical field order, and slot 0 is left for the
        // root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_category, 1);
        sViewsWithIds.put(R.id.button_project_center, 2);
        sViewsWithIds.put(R.id.button_search, 3);
        sViewsWithIds.put(R.id.button_shop_cart, 4);
        sViewsWithIds.put(R.id.button_sort_by_price, 5);
        sViewsWithIds.put(R.id.button_sort_by_sale, 6);
        sViewsWithIds.put(R.id.button_sort_by_time, 7);
        sViewsWithIds.put(R.id.drawer_content, 8);
        sViewsWithIds.put(R.id.drawer_layout, 9);
        sViewsWithIds.put(R.id.icon_sort_by_price, 10);
        sViewsWithIds.put(R.id.icon_sort_by_sale, 11);
        sViewsWithIds.put(R.id.input_search_keyword, 12);
        sViewsWithIds.put(R.id.list_view_parent_category, 13);
        sViewsWithIds.put(R.id.list_view_sub_category, 14);
        sViewsWithIds.put(R.id.product_grid_view, 15);
        sViewsWithIds.put(R.id.txt_category, 16);
        sViewsWithIds.put(R.id.txt_shop_cart_count, 17);
        sViewsWithIds.put(R.id.txt_sort_by_price, 18);
        sViewsWithIds.put(R.id.txt_sort_by_sale, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProductCenterMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root slot plus the nineteen table entries, and it must stay one above the
        // highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentProductCenterMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. Each cast throws ClassCastException if the layout
        // changes that view's widget type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read. setRootTag then stores this binding on the
        // root so bind can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and schedules a rebind, so a pass is pending right after construction.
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
        // Always false, because this layout defines no variables and any id passed in is rejected.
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
        synchronized(this) {
            // Reads and zeroes the flags under the lock, after which hasPendingBindings reports
            // false.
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
