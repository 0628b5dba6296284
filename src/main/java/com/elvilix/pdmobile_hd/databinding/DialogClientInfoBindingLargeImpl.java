/*
 * Builds a DialogClientInfoBinding from the layout-large variant of dialog_client_info. It uses
 * the same ten ids and slot numbers as DialogClientInfoBindingImpl, so callers get identical
 * fields on either layout. mapBindings fills eleven slots, and the constructor casts and passes
 * them up in alphabetical field order. A single dirty flag is set on creation and cleared by
 * executeBindings, which writes no views.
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
 * Binds the views of dialog_client_info (layout-large).
 */
public class DialogClientInfoBindingLargeImpl extends DialogClientInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers match the default variant exactly; if one layout gains or loses an id, both
        // tables and both constructors need the change to keep the shared fields valid.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_label_title, 1);
        sViewsWithIds.put(R.id.txt_label_nickname, 2);
        sViewsWithIds.put(R.id.input_nickname, 3);
        sViewsWithIds.put(R.id.button_show_client_list, 4);
        sViewsWithIds.put(R.id.txt_label_phone, 5);
        sViewsWithIds.put(R.id.input_phone, 6);
        sViewsWithIds.put(R.id.txt_label_address, 7);
        sViewsWithIds.put(R.id.input_address, 8);
        sViewsWithIds.put(R.id.button_ok, 9);
        sViewsWithIds.put(R.id.button_cancel, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogClientInfoBindingLargeImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus ids 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogClientInfoBindingLargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view types cast here must hold in the large layout too; an EditText replaced by a
        // TextView there would throw ClassCastException only on large screens.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Ties this binding to root for later lookups by bind.
        setRootTag(root);
        // Placed last so every field is assigned before the first rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, standing for the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag read is locked so it matches what executeBindings clears.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores no variable and leaves the flags alone; true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass consists only of taking and zeroing the flags.
        synchronized(this) {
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
