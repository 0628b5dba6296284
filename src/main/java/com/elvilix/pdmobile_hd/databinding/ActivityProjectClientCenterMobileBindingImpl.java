/*
 * Concrete binding for the client center layout, which keeps the share-selected button's
 * visibility in step with the hasSelected flag. The constructor resolves the views into an array,
 * clears their binding tags and marks everything dirty. Setting the flag ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes those bits under the lock and
 * applies only the work they call for. The lock on this instance guards mDirtyFlags, because
 * setters and the rebind pass may run on different threads.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public class ActivityProjectClientCenterMobileBindingImpl extends ActivityProjectClientCenterMobileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 (the root) and slot 1
        // (buttonShareSelected) are missing here, so mapBindings finds those two through their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_back, 2);
        sViewsWithIds.put(R.id.txt_label_title, 3);
        sViewsWithIds.put(R.id.button_add_new, 4);
        sViewsWithIds.put(R.id.client_grid_view, 5);
        sViewsWithIds.put(R.id.checkbox_select_all, 6);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout rootLayout;
    /**
     * All bits start set, so hasPendingBindings reports true even before invalidateAll replaces
     * the value.
     */
    private long mDirtyFlags = -1L;

    public ActivityProjectClientCenterMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 6, one for each view this binding touches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityProjectClientCenterMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags left by layout processing lets these views be reused without being
        // mistaken for unbound binding targets.
        this.buttonShareSelected.setTag(null);
        this.rootLayout = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything". It is replaced, not ORed, so any earlier
                // per-variable bits are dropped, because the full pass covers them.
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
        // Id 9 is the generated BR id for hasSelected. Any other id returns false, so callers can
        // tell that the variable does not belong to this layout.
        if (9 == variableId) {
            setHasSelected((boolean) variable);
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
            // Bit 0x1 marks hasSelected as changed. The field is written before the lock, and the
            // next executeBindings reads it after taking the flags.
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
            // The flags are copied and cleared together under the lock. A setter that runs during
            // this pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean HasSelected = mHasSelected;
        int hasSelectedViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers both the hasSelected bit (0x1) and the invalidate-all bit (0x2), so
        // either one recomputes visibility.
        if ((dirtyFlags & 0x3L) != 0) {
                if ((dirtyFlags & 0x3L) != 0) {
                    if(HasSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read hasSelected ? View.VISIBLE : View.GONE
                    hasSelectedViewVISIBLEViewGONE = ((HasSelected) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.buttonShareSelected.setVisibility(hasSelectedViewVISIBLEViewGONE);
        }
    }
}
