/*
 * Second concrete binding for dialog_upload_shop_product. It has the same 13 id slots, the same
 * casts and the same dirty-flag cycle as DialogUploadShopProductBindingImpl, so both fill the
 * DialogUploadShopProductBinding fields with identical types. mapBindings makes one pass over the
 * inflated tree, and the constructor casts each slot and schedules a first rebind. With no
 * variables or observable fields, executeBindings only clears mDirtyFlags, which every method
 * touches under the instance lock.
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
 * Binds the views of dialog_upload_shop_product (layout-large).
 */
public class DialogUploadShopProductBindingLargeImpl extends DialogUploadShopProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id has a fixed slot from 1 to 13, and slot 0 is the root. Changing a number here
        // also means changing the matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.button_close, 2);
        sViewsWithIds.put(R.id.txt_label_product_name, 3);
        sViewsWithIds.put(R.id.input_product_name, 4);
        sViewsWithIds.put(R.id.button_show_selector, 5);
        sViewsWithIds.put(R.id.txt_label_spec, 6);
        sViewsWithIds.put(R.id.input_specification, 7);
        sViewsWithIds.put(R.id.txt_label_price, 8);
        sViewsWithIds.put(R.id.input_price, 9);
        sViewsWithIds.put(R.id.txt_label_count, 10);
        sViewsWithIds.put(R.id.number_add_subView, 11);
        sViewsWithIds.put(R.id.button_confirm, 12);
        sViewsWithIds.put(R.id.button_cancel, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogUploadShopProductBindingLargeImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 14 covers slot 0 plus the 13 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogUploadShopProductBindingLargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts match the superclass parameters. For example, input_price is slot 9, so
        // bindings[9] becomes inputPrice, and number_add_subView in slot 11 becomes
        // numberAddSubView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (com.elvilix.library.widget.NumberAddSubView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The root from slot 0 is taken as a LinearLayout; a different root type in this layout
        // would fail this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and asks for the first rebind.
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
            // Returns true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The reset happens in the same locked block as the read, so a concurrent
            // invalidateAll is not lost.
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
