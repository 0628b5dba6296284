/*
 * Wires the shop cart center layout to its included shop cart list binding and forwards refresh
 * work to it. The constructor maps six slots, with the list binding at slot 2 inside the container
 * at slot 1, and watches that child as its single observed field. A dirty mask guarded by this
 * binding records either a full refresh or a change reported by the child. executeBindings clears
 * the mask and runs the child's pending bindings, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner also pass through to the child.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public class ActivityShopCartCenterBindingImpl extends ActivityShopCartCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Tells mapBindings that the view at slot 1 holds an include of include_shop_cart_list
        // whose binding belongs in slot 2. The 6 is the total slot count and must match the count
        // given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"include_shop_cart_list"},
            new int[] {2},
            new int[] {com.elvilix.pdmobile_hd.R.layout.include_shop_cart_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_back, 3);
        sViewsWithIds.put(R.id.txt_shop_cart_center_title, 4);
        sViewsWithIds.put(R.id.button_change_editable, 5);
    }
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout rootView;
    @NonNull
    private final android.widget.LinearLayout containerLayout;

    public ActivityShopCartCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityShopCartCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, id 0, which onFieldChange maps to
        // the included list binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ToggleButton) bindings[5]
            , (com.elvilix.pdmobile_hd.databinding.IncludeShopCartListBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootView = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.rootView.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full refresh also rebinds the list layout.
        shopCartContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own mask is
        // 0.
        if (shopCartContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the child's lifecycle-aware bindings follow the same owner as
        // this binding.
        shopCartContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled; any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeShopCartContainer((com.elvilix.pdmobile_hd.databinding.IncludeShopCartListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when the child reports field 0, meaning every property changed. Returning
     * true asks the base class to schedule a rebind; other field ids return false.
     */
    private boolean onChangeShopCartContainer(com.elvilix.pdmobile_hd.databinding.IncludeShopCartListBinding ShopCartContainer, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of all properties
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so changes arriving during the pass set their bits
        // afresh.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included list's pending bindings; this layout applies no expressions of its
        // own.
        executeBindingsOn(shopCartContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopCartContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
