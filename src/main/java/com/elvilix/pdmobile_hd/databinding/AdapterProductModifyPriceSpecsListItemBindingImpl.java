/*
 * Concrete binding for the price-modification spec list item: it picks out the label container,
 * price text and price input from the inflated row and keeps the root. It accepts one variable,
 * the spec info, but pushes nothing from it to the views. executeBindings only consumes the dirty
 * flags, so the content of every view is left to the code holding this binding.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public class AdapterProductModifyPriceSpecsListItemBindingImpl extends AdapterProductModifyPriceSpecsListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are filled by resource id and slot 0 is the root, which gives the four-slot
        // array requested below.
        sViewsWithIds.put(R.id.layout_param_label, 1);
        sViewsWithIds.put(R.id.txt_price, 2);
        sViewsWithIds.put(R.id.input_modify_price, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public AdapterProductModifyPriceSpecsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterProductModifyPriceSpecsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit; it only makes hasPendingBindings report true
                // until the next executeBindings clears it.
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
        // 5: productSpecInfo
        if (5 == variableId) {
            setProductSpecInfo((com.elvilix.pdmobile_hd.entity.ProductSpecInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductSpecInfo(@Nullable com.elvilix.pdmobile_hd.entity.ProductSpecInfo ProductSpecInfo) {
        // Stores the reference only: no dirty bit is set, no property change is announced and no
        // rebind is requested, so the value is reached through getProductSpecInfo.
        this.mProductSpecInfo = ProductSpecInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared but no view is written, because this pass has no view updates.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productSpecInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
