/*
 * Concrete binding for the default local-product upload layout. It maps the root plus ten
 * id-bearing views into an 11-slot array, passes slots 1 to 10 to the superclass, and keeps the
 * root LinearLayout itself. The layout has no variables and no observed fields, so the dirty-flag
 * handling reduces to one bit. invalidateAll sets that bit and executeBindings clears it without
 * touching any view.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public class ActivityProductUploadLocalProductBindingImpl extends ActivityProductUploadLocalProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 must line up with the casts in the private constructor, and slot 0 is left
        // for the root. For example, button_cancel at 2 becomes buttonCancel.
        sViewsWithIds.put(R.id.button_add_product_image, 1);
        sViewsWithIds.put(R.id.button_cancel, 2);
        sViewsWithIds.put(R.id.button_confirm, 3);
        sViewsWithIds.put(R.id.category_container, 4);
        sViewsWithIds.put(R.id.input_product_name, 5);
        sViewsWithIds.put(R.id.product_image_recycler_view, 6);
        sViewsWithIds.put(R.id.txt_label_product_category, 7);
        sViewsWithIds.put(R.id.txt_label_product_image, 8);
        sViewsWithIds.put(R.id.txt_label_product_name, 9);
        sViewsWithIds.put(R.id.txt_label_title, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProductUploadLocalProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityProductUploadLocalProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 matches onFieldChange always returning false, since nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once the binding holds the view.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be found from that view later.
        setRootTag(root);
        // Leaves bit 0x1 pending, so hasPendingBindings reports true until the first
        // executeBindings clears it.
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
        // Every variable id is rejected because the flag table lists no variables, so callers
        // always get false.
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
            // Clearing the bits under the lock ends the pending state even though no view depends
            // on them.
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
