/*
 * Shows an ElementCategory's name on a single TextView that is also the layout's root.
 * setElementCategory stores the category, raises dirty bit 0x1, notifies listeners and schedules a
 * rebind. executeBindings then reads the name and writes it to buttonCategory. The constructor
 * calls invalidateAll, so bit 0x2 guarantees that the first pass writes the text even before a
 * category is set. All access to mDirtyFlags happens under the object's lock, because setters and
 * the binding pass may run at different times.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public class AdapterElementParentCategoryListItemBindingImpl extends AdapterElementParentCategoryListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed, because the only bound view is the root, which mapBindings finds by
        // its tag.
        sViewsWithIds = null;
    }
    // views

    public AdapterElementParentCategoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 yields a one-slot array whose slot 0 is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdapterElementParentCategoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // The tag used to locate the view during mapping is cleared once the field holds the view.
        this.buttonCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit alone; after construction the all-ones initial value
                // becomes 0x2.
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
        // Handles id 4 only. Any other id returns false and leaves the stored category unchanged.
        if (4 == variableId) {
            setElementCategory((com.elvilix.pdmobile_hd.entity.ElementCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setElementCategory(@Nullable com.elvilix.pdmobile_hd.entity.ElementCategory ElementCategory) {
        this.mElementCategory = ElementCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the property change with the same id that setVariable accepts, then defers the
        // text update to the next binding pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count passed to the base class is 0, so no observable fields exist and no change is
        // ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a setter that runs during the text
            // update starts a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvilix.pdmobile_hd.entity.ElementCategory elementCategory = mElementCategory;
        java.lang.String elementCategoryName = null;
        // If the category is null, the name stays null and setText still runs, because the mask
        // covers both the category bit and the refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {
                if (elementCategory != null) {
                    elementCategoryName = elementCategory.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonCategory, elementCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): elementCategory
        flag 1 (0x2L): null
    flag mapping end*/
}
