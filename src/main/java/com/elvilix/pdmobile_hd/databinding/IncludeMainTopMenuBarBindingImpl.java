/*
 * Turns an inflated top menu bar layout into typed view references. A static table gives each view
 * id a slot number. The constructor has the view tree scanned into a twelve-slot array and passes
 * those slots to the superclass, keeping only the root LinearLayout from slot 0 for itself. The
 * layout binds no variables, so a binding pass only clears the dirty flag. invalidateAll,
 * hasPendingBindings and executeBindings share that flag and each reads or writes it under the
 * object's lock.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public class IncludeMainTopMenuBarBindingImpl extends IncludeMainTopMenuBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so the scan fills slots only from the id table below.
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root view. The highest slot, 11, is why
        // mapBindings is asked for 12 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_shop_cart, 1);
        sViewsWithIds.put(R.id.button_shop_cart_title, 2);
        sViewsWithIds.put(R.id.txt_shop_cart_count, 3);
        sViewsWithIds.put(R.id.button_order_center, 4);
        sViewsWithIds.put(R.id.button_order_center_title, 5);
        sViewsWithIds.put(R.id.button_customer, 6);
        sViewsWithIds.put(R.id.button_customer_title, 7);
        sViewsWithIds.put(R.id.button_favorite_center, 8);
        sViewsWithIds.put(R.id.button_favorite_center_title, 9);
        sViewsWithIds.put(R.id.button_customer_service, 10);
        sViewsWithIds.put(R.id.button_customer_service_title, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeMainTopMenuBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IncludeMainTopMenuBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that the table gave that id, so slot 6 is button_customer and
        // slot 3 is txt_shop_cart_count. The casts must stay in the order of the superclass
        // constructor's parameters, or views end up in the wrong fields. The leading 0 means this
        // binding observes no fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping has used it, and setRootTag then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a rebind as pending from the start, so the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout has. While it is set, hasPendingBindings
                // returns true, and executeBindings clears it.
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
        // Returns false for every id because the layout declares no variables.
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared in one locked step. An invalidateAll that comes after
            // the clear leaves its bit set for the next pass, so it is never lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
