/*
 * Concrete binding for dialog_shop_cart_add_successfully. One mapBindings pass collects the six
 * views that have ids plus the root LinearLayout, and the private constructor passes them to
 * DialogShopCartAddSuccessfullyBinding. The layout has no variables or observable fields, so the
 * rebind cycle changes no view: invalidateAll sets 0x1, requestRebind schedules the rebind, and
 * executeBindings clears the flags. mDirtyFlags is read and written only under the instance lock.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public class DialogShopCartAddSuccessfullyBindingImpl extends DialogShopCartAddSuccessfullyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow the order of the constructor's view parameters, so bindings[n] lines
        // up with the n-th view argument.
        sViewsWithIds.put(R.id.button_cancel, 1);
        sViewsWithIds.put(R.id.button_close, 2);
        sViewsWithIds.put(R.id.button_confirm, 3);
        sViewsWithIds.put(R.id.txt_label_content, 4);
        sViewsWithIds.put(R.id.txt_label_title, 5);
        sViewsWithIds.put(R.id.txt_second_to_skip, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogShopCartAddSuccessfullyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root's slot 0 plus six id slots. Adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogShopCartAddSuccessfullyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.txt_second_to_skip is slot 6, so bindings[6] becomes txtSecondToSkip.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root view's tag once the views have been located.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can be found from that view later.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and requests the first rebind.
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
        // No variables are declared for this layout, so the answer is always false.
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
            // Reading and clearing the flags in one locked block keeps an invalidateAll from
            // another thread from being dropped between the read and the reset.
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
