/*
 * Binding for the parameter row with the same views, indexes and update path as
 * AdapterProductDetailParamsListItemBindingImpl. The constructor maps the root, txtKey and
 * txtValue, stores itself on the root, and calls invalidateAll. setProductParameter stores the
 * value, ORs in bit 0 and requests a rebind. executeBindings takes and clears the flags under the
 * lock, then writes the parameter's key and value through TextViewBindingAdapter whenever bit 0 or
 * bit 1 was set.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

// Large Screen Devices
public class AdapterProductDetailParamsListItemBindingLargeImpl extends AdapterProductDetailParamsListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 is the key view and index 2 the value view; index 0 is reserved for the root
        // LinearLayout.
        sViewsWithIds.put(R.id.txt_key, 1);
        sViewsWithIds.put(R.id.txt_value, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterProductDetailParamsListItemBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three entries cover the root and the two TextViews with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterProductDetailParamsListItemBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapBindings has found the root, its tag is cleared so the tag can serve other
        // uses.
        this.mboundView0.setTag(null);
        // Keeps the binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 1 discards older bits yet still makes the next pass rewrite
                // both TextViews.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only id routed to setProductParameter. Every other id returns false, and a
        // mismatched type fails the cast.
        if (3 == variableId) {
            setProductParameter((com.elvilix.pdmobile_hd.entity.ProductParameter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductParameter(@Nullable com.elvilix.pdmobile_hd.entity.ProductParameter ProductParameter) {
        this.mProductParameter = ProductParameter;
        synchronized(this) {
            // OR keeps a pending invalidate bit, so for example 0x2 turns into 0x3 and one pass
            // covers both.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 3 are told of the change before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, this method never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy-and-clear runs under one lock, so a concurrent setter leaves its bit for a
        // later pass instead of having it erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvilix.pdmobile_hd.entity.ProductParameter productParameter = mProductParameter;
        java.lang.String productParameterKey = null;
        java.lang.String productParameterValue = null;
        // With a null parameter both strings remain null, so txtKey and txtValue receive null text
        // instead of stale values.
        if ((dirtyFlags & 0x3L) != 0) {
                if (productParameter != null) {
                    productParameterKey = productParameter.getKey();
                    productParameterValue = productParameter.getValue();
                }
        }
        // Writes happen only when bit 0 or 1 was set; a pass with flags 0 leaves both TextViews as
        // they were.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtKey, productParameterKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtValue, productParameterValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productParameter
        flag 1 (0x2L): null
    flag mapping end*/
}
