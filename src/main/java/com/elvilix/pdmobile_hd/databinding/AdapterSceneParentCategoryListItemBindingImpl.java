/*
 * Concrete binding for the scene parent category row, which shows a category name on its single
 * TextView. Because that TextView is the root, no id lookup table is needed and mapBindings fills
 * a one-slot array. setSceneCategory sets dirty bit 0x1 and invalidateAll sets 0x2;
 * executeBindings copies and clears the flags under the object lock and, when either bit is set,
 * writes the name or null into buttonCategory. The constructor ends with invalidateAll so the
 * first pass always runs.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public class AdapterSceneParentCategoryListItemBindingImpl extends AdapterSceneParentCategoryListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because the root is the only bound view and is found at slot 0 without an id.
        sViewsWithIds = null;
    }
    // views

    public AdapterSceneParentCategoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A one-slot array holds just the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdapterSceneParentCategoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Reached through the inherited field that super set from bindings[0].
        this.buttonCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, still enough to pass the 0x3 check.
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
        // Only id 18 is matched; other ids return false, and a value that is not a SceneCategory
        // throws on the cast.
        if (18 == variableId) {
            setSceneCategory((com.elvilix.pdmobile_hd.entity.SceneCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSceneCategory(@Nullable com.elvilix.pdmobile_hd.entity.SceneCategory SceneCategory) {
        this.mSceneCategory = SceneCategory;
        synchronized(this) {
            // Set under the lock so executeBindings cannot clear it before the rebind sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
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
            // Copy and reset together; later updates set new bits and schedule another pass.
            mDirtyFlags = 0;
        }
        com.elvilix.pdmobile_hd.entity.SceneCategory sceneCategory = mSceneCategory;
        java.lang.String sceneCategoryName = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // A null category leaves sceneCategoryName null, so the button text is cleared.
                if (sceneCategory != null) {
                    sceneCategoryName = sceneCategory.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
            // text is set even with no category assigned.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonCategory, sceneCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sceneCategory
        flag 1 (0x2L): null
    flag mapping end*/
}
