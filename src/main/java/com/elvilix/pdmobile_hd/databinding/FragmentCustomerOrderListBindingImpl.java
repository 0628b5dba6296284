/*
 * Ties the customer order list layout to its views: a LinearLayout root, six column-label
 * TextViews, the order RecyclerView and an included pager-navigation binding. The public
 * constructor maps every view of the inflated tree into a nine-slot array and hands the typed
 * entries to the parent class. Afterwards, invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also act on pagerNavigation, so the included layout rebinds with this
 * one. The mDirtyFlags bits, guarded by this object's lock, record what changed between rebinds.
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
 * Binds the views of fragment_customer_order_list.
 */
public class FragmentCustomerOrderListBindingImpl extends FragmentCustomerOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: index 0 is the root, 1 to 7 are the id-bearing views below, and 8 is the
        // included layout that sits directly inside the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_pager_navigation"},
            new int[] {8},
            new int[] {R.layout.include_pager_navigation});
        // Maps a view id to its slot; for example R.id.order_list goes to slot 7, which the
        // private constructor casts to RecyclerView and passes as the list argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_label_order_number, 1);
        sViewsWithIds.put(R.id.txt_label_client_name, 2);
        sViewsWithIds.put(R.id.txt_label_amount, 3);
        sViewsWithIds.put(R.id.txt_label_seller, 4);
        sViewsWithIds.put(R.id.txt_label_update_time, 5);
        sViewsWithIds.put(R.id.txt_label_order_status, 6);
        sViewsWithIds.put(R.id.order_list, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCustomerOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 must match the slots used in sIncludes and sViewsWithIds, or the casts
        // in the private constructor would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives one observable field slot, index 0, which is the only case onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.elvilix.pdmobile_hd.databinding.IncludePagerNavigationBinding) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root during mapping, leaving it free for other uses.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty once, so the first executeBindings also runs the included
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every flag with bit 0x2, the full-invalidate bit, under the same lock
                // that executeBindings uses to read and clear the flags.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included layout too, because this binding owns its rebind.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are all clear.
        if (pagerNavigation.hasPendingBindings()) {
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
        // Forwards the owner so that the included layout observes with the same lifecycle.
        pagerNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0 of local slot 0 sets bit 0x1; any other field id leaves the flags
                // unchanged and returns false.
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
        // Reads and clears the flags in one locked step, so a change made during the rebind sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass.
        executeBindingsOn(pagerNavigation);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pagerNavigation
        flag 1 (0x2L): null
    flag mapping end*/
}
