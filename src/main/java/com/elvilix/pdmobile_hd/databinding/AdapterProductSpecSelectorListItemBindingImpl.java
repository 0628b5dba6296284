/*
 * Concrete binding for the spec selector list item: it writes the bound ProductSpecGroup's name
 * into the title text and leaves the radio group untouched. setSpecGroup or setVariable stores the
 * group, raises bit 0x1 and schedules a rebind. executeBindings then takes and clears the bits
 * under the lock and updates the title if either the group bit or the invalidate bit is set. The
 * constructor ends with invalidateAll so the title is written on the first pass.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public class AdapterProductSpecSelectorListItemBindingImpl extends AdapterProductSpecSelectorListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the radio group is found by id, at slot 2; the title sits at slot 1 through its
        // binding tag and the root at slot 0, so three slots are requested.
        sViewsWithIds.put(R.id.layout_spec_group, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public AdapterProductSpecSelectorListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterProductSpecSelectorListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elvilix.library.widget.FlowRadioGroup) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The binding tags are cleared only on the root and on the tag-mapped title.
        this.txtSpecTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit and lies inside the 0x3 mask used by
                // executeBindings, so it forces a title refresh.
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
        // Only id 21 is accepted; any other id leaves the group unchanged and returns false.
        boolean variableSet = true;
        // 21: specGroup
        if (21 == variableId) {
            setSpecGroup((com.elvilix.pdmobile_hd.entity.ProductSpecGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpecGroup(@Nullable com.elvilix.pdmobile_hd.entity.ProductSpecGroup SpecGroup) {
        // The field is written before the flag, so the scheduled pass reads the new group.
        this.mSpecGroup = SpecGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 21 to any registered property-change listeners before the rebind is
        // requested.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setSpecGroup call during this
        // pass raises a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvilix.pdmobile_hd.entity.ProductSpecGroup specGroup = mSpecGroup;
        java.lang.String specGroupName = null;

        // Mask 0x3 covers both the group bit and the invalidate bit; for example, after only
        // setSpecGroup the flags are 0x1 and 0x1 & 0x3 = 0x1, so the name is read. A null group
        // leaves the name null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (specGroup != null) {
                    // read specGroup.name
                    specGroupName = specGroup.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null name is passed to setText like any other value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSpecTitle, specGroupName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): specGroup
        flag 1 (0x2L): null
    flag mapping end*/
}
