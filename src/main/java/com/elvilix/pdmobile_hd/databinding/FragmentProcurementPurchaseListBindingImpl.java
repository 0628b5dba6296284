/*
 * Binds fragment_procurement_purchase_list, which includes a pager-navigation layout whose own
 * binding is nested in this one. The static tables give mapBindings three slots: the root at 0,
 * the list at 1 and the include at 2. The constructor casts those slots into the parent's fields.
 * Invalidation, pending checks, lifecycle owner and bind passes all go on to pagerNavigation. A
 * change it reports through local field 0 sets flag 0x1.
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
 * Binds the views of fragment_procurement_purchase_list.
 */
public class FragmentProcurementPurchaseListBindingImpl extends FragmentProcurementPurchaseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 places the include inside the view in slot 0, and the array {2} puts its binding
        // into slot 2. The string and layout id name the included layout.
        sIncludes.setIncludes(0, 
            new String[] {"include_pager_navigation"},
            new int[] {2},
            new int[] {R.layout.include_pager_navigation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_list, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProcurementPurchaseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers slot 0 for the root, slot 1 for order_list and slot 2 for the
        // included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentProcurementPurchaseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed local field, the included binding, which onFieldChange
        // handles as id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.elvilix.pdmobile_hd.databinding.IncludePagerNavigationBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag. The child is invalidated too, so both trees rebind
                // in the same pass.
                mDirtyFlags = 0x2L;
        }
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
        // own flags are zero.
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
        // Passes the owner down so the included binding observes with the same lifecycle.
        pagerNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is pagerNavigation. A fieldId of 0 means all of its properties
            // changed, which sets 0x1 and returns true so a rebind is scheduled. Any other field
            // or fieldId returns false.
            case 0 :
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this binding's pass.
        executeBindingsOn(pagerNavigation);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pagerNavigation
        flag 1 (0x2L): null
    flag mapping end*/
}
