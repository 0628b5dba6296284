/*
 * Large-screen binding for the toolbar menu button, behaving like
 * AdapterDiyRightToolBarMenuButtonBindingImpl: a MenuBean's icon resource id is set on imgIcon and
 * its label on txtLabel. State changes only mark mDirtyFlags and request a rebind. executeBindings
 * then uses up the flags and refreshes both views. setMenu and invalidateAll may come in either
 * order, since each pass reads mMenu afresh.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

// Large Screen Devices
public class AdapterDiyRightToolBarMenuButtonBindingLargeImpl extends AdapterDiyRightToolBarMenuButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.txt_label, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterDiyRightToolBarMenuButtonBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the LinearLayout root at 0, then imgIcon and txtLabel at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterDiyRightToolBarMenuButtonBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, so after this call hasPendingBindings stays true
                // until the next pass.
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
        if (26 == variableId) {
            setMenu((com.elvilix.pdmobile_hd.entity.MenuBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenu(@Nullable com.elvilix.pdmobile_hd.entity.MenuBean Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        // Bit 0x1 is set before the rebind request, so the pass that follows sees the new menu.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the binding has zero local
        // fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together under the lock; a bit set after this stays for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.elvilix.pdmobile_hd.entity.MenuBean menu = mMenu;
        int menuIconResId = 0;
        java.lang.String menuLabel = null;
        // Example: setMenu on a fresh binding gives 0x2 | 0x1 = 0x3, which passes the 0x3 mask. If
        // menu is null, icon id 0 and a null label are written.
        if ((dirtyFlags & 0x3L) != 0) {
                if (menu != null) {
                    menuIconResId = menu.getIconResId();
                    menuLabel = menu.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgIcon.setImageResource(menuIconResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLabel, menuLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): null
    flag mapping end*/
}
