/*
 * Binds include_shop_cart_list and drives one expression: the deleteMulti flag switches between
 * the normal footer row and the delete-selected button. Seven views are found by id; the root, the
 * footer row and the delete button are found through the mapping as well. setDeleteMulti and
 * setVariable set a dirty bit and ask for a rebind. executeBindings then reads and clears the bits
 * under the instance lock and applies the visibility. hasPendingBindings reports whether any bit
 * is still waiting for that pass.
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
 * Binds the views of include_shop_cart_list.
 */
public class IncludeShopCartListBindingImpl extends IncludeShopCartListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are missing from this table; they hold mboundView1 and
        // buttonDeleteSelected. Slot 0 is the root, and the id entries start at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shop_cart_list, 3);
        sViewsWithIds.put(R.id.button_add_shop_product_mobile, 4);
        sViewsWithIds.put(R.id.checkbox_select_all, 5);
        sViewsWithIds.put(R.id.button_add_shop_product, 6);
        sViewsWithIds.put(R.id.txt_product_count, 7);
        sViewsWithIds.put(R.id.txt_total, 8);
        sViewsWithIds.put(R.id.button_submit_order, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public IncludeShopCartListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root, the two expression-driven views in slots 1 and 2, and the
        // seven id entries in slots 3 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludeShopCartListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order. For example, slot 6
        // (button_add_shop_product) comes first and slot 9 (button_submit_order) comes fourth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // buttonDeleteSelected's tag is cleared after mapping, just like the two LinearLayouts'.
        this.buttonDeleteSelected.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets bit 0x2, which the 0x3 mask in executeBindings accepts.
                // Both visibilities are therefore reapplied from the current deleteMulti.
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
        // Only variable id 25 is accepted, and it is the same id sent to notifyPropertyChanged
        // below. Every other id returns false.
        if (25 == variableId) {
            // The object is cast to Boolean and unboxed, so it must be a non-null Boolean. A null
            // would throw NullPointerException and any other type ClassCastException.
            setDeleteMulti((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeleteMulti(boolean DeleteMulti) {
        // The field is written before the lock is taken; executeBindings reads it after clearing
        // the flags.
        this.mDeleteMulti = DeleteMulti;
        synchronized(this) {
            // The OR keeps any 0x2 full-invalidation bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Informs registered property listeners of the change right away, before the views are
        // rebound.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the flags are cleared, so a value set concurrently is either
        // applied now or triggers its own pass.
        boolean deleteMulti = mDeleteMulti;

        // The mask 0x3 covers both flags. If deleteMulti changed or everything was invalidated,
        // both views are updated; with no bits set, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: deleteMulti true hides the footer row (GONE) and shows buttonDeleteSelected
            // (VISIBLE); false reverses both. Exactly one of the two is visible after each pass.
            this.mboundView1.setVisibility((deleteMulti) ? android.view.View.GONE : android.view.View.VISIBLE);
            this.buttonDeleteSelected.setVisibility((deleteMulti) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deleteMulti
        flag 1 (0x2L): null
    flag mapping end*/
}
