/*
 * Builds the product center binding from the inflated tree. An include table and an id table
 * assign slots in a 21-entry array, mapBindings fills that array, and the constructor casts each
 * slot into the parent's fields, with slot 2 being the included search-keyword binding. The
 * included binding is also the one observed local field, feeding flag 0 through onFieldChange,
 * while flag 1 marks a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the included binding so the two stay in step.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public class ActivityProductCenterBindingImpl extends ActivityProductCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 is the slot count shared with the mapBindings call below: root 0, the LinearLayout 1,
        // the include 2, and the views with ids 3 to 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Inside the view at slot 1, the include tagged include_product_search_keyword_layout
        // fills slot 2 with a binding of that layout instead of a plain view.
        sIncludes.setIncludes(1, new String[] {"include_product_search_keyword_layout"}, new int[] {2}, new int[] {R.layout.include_product_search_keyword_layout});
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 3 to 20 in alphabetical order, matching the casts in the
        // private constructor one for one.
        sViewsWithIds.put(R.id.button_customer_service_title, 3);
        sViewsWithIds.put(R.id.button_customer_title, 4);
        sViewsWithIds.put(R.id.button_favorite_center_title, 5);
        sViewsWithIds.put(R.id.button_home_title, 6);
        sViewsWithIds.put(R.id.button_order_center_title, 7);
        sViewsWithIds.put(R.id.button_shop_cart_title, 8);
        sViewsWithIds.put(R.id.button_sort_by_time, 9);
        sViewsWithIds.put(R.id.drawer_content, 10);
        sViewsWithIds.put(R.id.drawer_layout, 11);
        sViewsWithIds.put(R.id.icon_sort_by_price, 12);
        sViewsWithIds.put(R.id.icon_sort_by_sale, 13);
        sViewsWithIds.put(R.id.list_view_parent_category, 14);
        sViewsWithIds.put(R.id.list_view_sub_category, 15);
        sViewsWithIds.put(R.id.product_grid_view, 16);
        sViewsWithIds.put(R.id.txt_category, 17);
        sViewsWithIds.put(R.id.txt_shop_cart_count, 18);
        sViewsWithIds.put(R.id.txt_sort_by_price, 19);
        sViewsWithIds.put(R.id.txt_sort_by_sale, 20);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityProductCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses the same 21 as the IncludedLayouts size; a smaller array would not hold slots up to
        // 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityProductCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the included binding, which is case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.elvilix.pdmobile_hd.databinding.IncludeProductSearchKeywordLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // This LinearLayout has no entry in the id table and is reached only through slot 1; its
        // marker tag is cleared like the root's.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-invalidation flag; flag 0 stays reserved for change
                // notices from the included binding.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, because this binding's flags say nothing
        // about the included binding's own state.
        searchKeywordLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here; for example, if the local
        // flags are 0 but the included binding is dirty, the result is still true.
        if (searchKeywordLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared for this layout, so every id is reported as unhandled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so any lifecycle-aware observation inside it
        // follows this screen's lifecycle.
        searchKeywordLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the included binding; OR-ing keeps a pending full invalidation and adds flag
        // 0, so 0x2 becomes 0x3.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // true tells the base class that this change needs a rebind.
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and zeroes the flags under the lock so a concurrent change notice is not lost
            // mid-pass.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the only work is running the included
        // binding's pending pass.
        executeBindingsOn(searchKeywordLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchKeywordLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
