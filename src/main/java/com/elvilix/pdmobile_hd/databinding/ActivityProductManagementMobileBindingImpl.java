/*
 * Binds the views of the mobile product-management layout to fields and keeps one container's
 * visibility in step with an edit-mode flag. The public constructor has mapBindings walk the
 * inflated tree into a 17-slot array indexed by the static id table. The private constructor hands
 * the id-bearing slots to the superclass and keeps the root and the bound container itself.
 * Setters and invalidateAll record changes as bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings later takes and clears those bits and applies them. The
 * user-info value is stored and announced but drives no view here.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public class ActivityProductManagementMobileBindingImpl extends ActivityProductManagementMobileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slots 0 and 1 are not
        // listed: they hold the root and the container with a binding expression, and mapBindings
        // locates those without an id.
        sViewsWithIds.put(R.id.button_batch_add_to_order, 2);
        sViewsWithIds.put(R.id.button_batch_modify_price, 3);
        sViewsWithIds.put(R.id.button_change_to_hide, 4);
        sViewsWithIds.put(R.id.button_change_to_show, 5);
        sViewsWithIds.put(R.id.button_global_modify_price, 6);
        sViewsWithIds.put(R.id.button_manage, 7);
        sViewsWithIds.put(R.id.button_select_all, 8);
        sViewsWithIds.put(R.id.drawer_content, 9);
        sViewsWithIds.put(R.id.drawer_layout, 10);
        sViewsWithIds.put(R.id.list_view_parent_category, 11);
        sViewsWithIds.put(R.id.list_view_sub_category, 12);
        sViewsWithIds.put(R.id.paginationIndicator, 13);
        sViewsWithIds.put(R.id.product_list, 14);
        sViewsWithIds.put(R.id.txt_category, 15);
        sViewsWithIds.put(R.id.txt_label_title, 16);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityProductManagementMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 must be one more than the highest slot in the id table (16); a smaller count would
        // put bindings[16] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityProductManagementMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no fields, which is why onFieldChange always returns
        // false. The casts must follow the superclass parameter order, because each one picks its
        // view by slot.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.ToggleButton) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.elvilix.pdmobile_hd.widget.PaginationIndicator) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        // The tag was only needed to locate the view while mapping, so it is cleared once the
        // field holds the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the current editMode to
        // mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with 0x4 alone, and
                // executeBindings treats that bit as refresh everything.
                mDirtyFlags = 0x4L;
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
        // Only ids 2 (userInfo) and 29 (editMode) are accepted. Any other id returns false so the
        // caller knows the variable was not applied. A null passed for 29 unboxes to false through
        // safeUnbox.
        if (2 == variableId) {
            setUserInfo((com.elvilix.pdmobile_hd.entity.UserInfo) variable);
        }
        else if (29 == variableId) {
            setEditMode(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.elvilix.pdmobile_hd.entity.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // executeBindings tests only 0x6, so a user-info change alone causes a rebind pass
            // that changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setEditMode(boolean EditMode) {
        this.mEditMode = EditMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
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
            // The bits are copied and cleared inside the lock, so a setter that runs during the
            // view updates below marks a new rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.elvilix.pdmobile_hd.entity.UserInfo userInfo = mUserInfo;
        boolean editMode = mEditMode;
        // 0x6 combines editMode (0x2) and invalidate-all (0x4). After setEditMode(true) the flags
        // are 0x2, 0x2 & 0x6 is nonzero, and mboundView1 becomes VISIBLE. After only setUserInfo
        // the flags are 0x1, 0x1 & 0x6 is 0, and nothing changes.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setVisibility(editMode ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): editMode
        flag 2 (0x4L): null
    flag mapping end*/
}
