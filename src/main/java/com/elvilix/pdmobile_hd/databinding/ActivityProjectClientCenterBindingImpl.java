/*
 * Implements the client center binding by mapping the inflated views into seven slots, passing six
 * of them to the parent constructor and keeping the root itself. A dirty-flag bitmask tracks what
 * must be reapplied: 0x1 means hasSelected changed and 0x2 means a full invalidation.
 * setHasSelected sets its bit, notifies listeners and requests a rebind, and executeBindings later
 * takes and clears the flags under the lock and shows or hides the share button. The constructor
 * ends with invalidateAll, so the first pass applies the initial false value and hides the button.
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
 * Binds the views of activity_project_client_center.
 */
public class ActivityProjectClientCenterBindingImpl extends ActivityProjectClientCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 are found by id; slot 0 is the root and slot 1 (buttonShareSelected) is
        // absent because it carries a binding expression and is located by its binding tag
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_back, 2);
        sViewsWithIds.put(R.id.txt_label_title, 3);
        sViewsWithIds.put(R.id.checkbox_select_all, 4);
        sViewsWithIds.put(R.id.client_grid_view, 5);
        sViewsWithIds.put(R.id.paginationIndicator, 6);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout mboundView0;

    public ActivityProjectClientCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityProjectClientCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.elvilix.pdmobile_hd.widget.PaginationIndicator) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        // Tags set during inflation for mapping are cleared so the views are not matched again;
        // only the two views holding binding tags need it.
        this.mboundView0.setTag(null);
        this.buttonShareSelected.setTag(null);
        // Stores this binding on the root so bind on the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 mask in executeBindings, so every binding is
                // reapplied from the current fields.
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
        // 9 is the hasSelected id; any other id returns false. The cast unboxes, so a null Boolean
        // throws NullPointerException.
        if (9 == variableId) {
            setHasSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasSelected(boolean HasSelected) {
        this.mHasSelected = HasSelected;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the same flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Snapshot then clear, so a setter call made during this pass marks a fresh pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasSelected = mHasSelected;

        // Example: setHasSelected(true) leaves flags 0x1, 0x1 & 0x3 is nonzero, the button becomes
        // VISIBLE; after setHasSelected(false) it becomes GONE, which also frees its layout space.
        if ((dirtyFlags & 0x3L) != 0) {
            this.buttonShareSelected.setVisibility((hasSelected) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasSelected
        flag 1 (0x2L): null
    flag mapping end*/
}
