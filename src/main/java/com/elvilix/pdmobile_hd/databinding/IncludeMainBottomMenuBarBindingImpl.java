/*
 * Maps the root of include_main_bottom_menu_bar and its seventeen id'd views into an array once,
 * then hands them to the abstract class's fields. The layout has no variables or expressions, so
 * the rebinding cycle does no view work. invalidateAll sets flag 0x1 and requests a rebind,
 * hasPendingBindings reports that bit, and executeBindings only clears it.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public class IncludeMainBottomMenuBarBindingImpl extends IncludeMainBottomMenuBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order in which ids are registered here, from image_logo at 1 to
        // button_language_list at 17. That is why the constructor reads them out of sequence.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_logo, 1);
        sViewsWithIds.put(R.id.button_home, 2);
        sViewsWithIds.put(R.id.button_home_icon, 3);
        sViewsWithIds.put(R.id.button_home_title, 4);
        sViewsWithIds.put(R.id.button_product_center, 5);
        sViewsWithIds.put(R.id.button_product_center_title, 6);
        sViewsWithIds.put(R.id.button_diy_center, 7);
        sViewsWithIds.put(R.id.button_diy_center_title, 8);
        sViewsWithIds.put(R.id.button_project_center, 9);
        sViewsWithIds.put(R.id.button_project_center_title, 10);
        sViewsWithIds.put(R.id.button_customer_menu, 11);
        sViewsWithIds.put(R.id.img_customer_menu_icon, 12);
        sViewsWithIds.put(R.id.txt_customer_menu_title, 13);
        sViewsWithIds.put(R.id.button_member_setting, 14);
        sViewsWithIds.put(R.id.button_member_setting_title, 15);
        sViewsWithIds.put(R.id.account_update_red_point, 16);
        sViewsWithIds.put(R.id.button_language_list, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeMainBottomMenuBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: index 0 for the root plus one per entry in sViewsWithIds. A new id needs
        // both an entry in the table and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private IncludeMainBottomMenuBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 16 goes first because the parameters are ordered by field name. Swapping two
        // entries of the same type would still compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only flag, so hasPendingBindings reports true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variable is declared for this layout, so every id is refused.
        variableSet = false;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered zero observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together under the lock, so a concurrent invalidateAll is not lost
            // between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
