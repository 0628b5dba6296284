/*
 * Fills the shop cart binding from an inflated tree: slot 0 is the root LinearLayout, slot 1 the
 * edit toggle and slot 2 the included shop cart list. The included binding shadows this one:
 * invalidation, pending checks, lifecycle owner and rebinds are all passed on to
 * shopCartContainer. Flag bit 0x1 records a change in observed slot 0 and bit 0x2 a full
 * invalidation, both under this object's lock.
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
 * Binds the views of fragment_customer_shop_cart.
 */
public class FragmentCustomerShopCartBindingImpl extends FragmentCustomerShopCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots; the include lives inside slot 0 and is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_shop_cart_list"},
            new int[] {2},
            new int[] {R.layout.include_shop_cart_list});
        sViewsWithIds = new SparseIntArray();
        // R.id.button_change_editable goes to slot 1, which is cast to ToggleButton.
        sViewsWithIds.put(R.id.button_change_editable, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCustomerShopCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 must cover every index used by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerShopCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ToggleButton) bindings[1]
            , (com.elvilix.pdmobile_hd.databinding.IncludeShopCartListBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag, then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which also runs the included list binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x2 and drops any other bits.
                mDirtyFlags = 0x2L;
        }
        shopCartContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding stays pending while the included list still has work to bind.
        if (shopCartContainer.hasPendingBindings()) {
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
        // Passes the same lifecycle owner to the included list.
        shopCartContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field id 0 on slot 0 sets bit 0x1 and reports a change.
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
            // Reads and clears the flags together, so updates made during the rebind wait for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A rebind here only runs the included list's pending bindings.
        executeBindingsOn(shopCartContainer);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopCartContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
