/*
 * Fills the product category row from a ProductCategory. setCategory stores the category, raises
 * dirty bit 0x1, notifies listeners with id 30 and schedules a rebind. invalidateAll raises bit
 * 0x2, and the constructor calls it so the first pass always runs. executeBindings takes and
 * clears the bits under the object's lock, then writes the name to txtTitle. Because the flags are
 * shared between the setter and the pass, every read and write of them goes through that lock.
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
 * Shows the category's name in txtTitle.
 */
public class AdapterHomeProductCategoryListItemBindingImpl extends AdapterHomeProductCategoryListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views carry tags, so mapBindings finds them without an id map.
        sViewsWithIds = null;
    }

    public AdapterHomeProductCategoryListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 2 gives slot 0 for the root LinearLayout and slot 1 for the title TextView,
        // which is the order the private constructor casts them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterHomeProductCategoryListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Both tags were used only to locate the views during mapping and are cleared once the
        // fields hold them.
        this.layout.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value the field held at construction with 0x2 alone, which
                // is enough to pass the 0x3 mask.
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
        // Handles id 30 only; for any other id the method returns false and the category stays
        // unchanged.
        if (30 == variableId) {
            setCategory((com.elvilix.pdmobile_hd.entity.ProductCategory) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.elvilix.pdmobile_hd.entity.ProductCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the change with the same id that setVariable accepts, then defers the text update
        // to the scheduled pass.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class receives a local field count of 0, so no observable field is tracked and
        // this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing together means a setCategory call made during the update
            // starts a new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryName = null;
        com.elvilix.pdmobile_hd.entity.ProductCategory category = mCategory;
        // Either bit triggers the update. With a null category, for example on the first pass
        // after construction (flags 0x2), txtTitle is still written, with a null name.
        if ((dirtyFlags & 0x3L) != 0) {
            if (category != null) {
                // read category.name
                categoryName = category.getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, categoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
