/*
 * Binds one Order to a row of the order-center list. The constructor resolves the row's views into
 * an indexed array, passes seven views that have ids to the superclass, keeps the root and two
 * text views itself, and then schedules a first rebind. setOrder, or setVariable with id 19,
 * stores the order, sets dirty bit 0x1 and requests a rebind. Later, executeBindings copies and
 * clears the dirty bits under the object lock, then writes the order's state description and
 * client name into the two text views it keeps. mDirtyFlags is the only state the setters and
 * executeBindings share.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public class AdapterOrderCenterMobileListItemBindingImpl extends AdapterOrderCenterMobileListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slots 0 to 2 have no entry
        // here and hold the root and the two text views bound to order data.
        sViewsWithIds.put(R.id.txt_order_number, 3);
        sViewsWithIds.put(R.id.button_to_pay, 4);
        sViewsWithIds.put(R.id.button_delete, 5);
        sViewsWithIds.put(R.id.product_list, 6);
        sViewsWithIds.put(R.id.txt_label_client_name, 7);
        sViewsWithIds.put(R.id.txt_product_count, 8);
        sViewsWithIds.put(R.id.txt_amount, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdapterOrderCenterMobileListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 10 sizes the bindings array for slots 0 through 9, which is one more than the
        // highest slot (9) listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterOrderCenterMobileListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order: slot 5 (an
        // ImageView) comes first, then slot 4. The 0 means no observable fields are tracked, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Dirty bit 0x2 makes the first executeBindings write both text views even if setOrder is
        // never called, and in that case it writes null to both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any pending bits. That loses
                // nothing, because executeBindings tests the mask 0x3 and either bit triggers the
                // same full rebind.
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
        // Only id 19 is accepted. Any other id returns false, so callers can tell the value was
        // ignored.
        if (19 == variableId) {
            setOrder((com.elvilix.pdmobile_hd.entity.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.elvilix.pdmobile_hd.entity.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            // mDirtyFlags is changed only under this lock because executeBindings reads and clears
            // it under the same lock. mOrder is assigned before the lock is taken.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            // The flags are copied and zeroed in one locked step. A setOrder that runs while the
            // body below executes therefore sets a fresh bit and causes another pass, and its
            // change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderClientName = null;
        java.lang.String orderStateDescription = null;
        com.elvilix.pdmobile_hd.entity.Order order = mOrder;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order both strings stay null, so both text views are set to null and
                // any text from an earlier order is cleared.
                if (order != null) {
                    // read order.clientName
                    orderClientName = order.getClientName();
                    // read order.stateDescription
                    orderStateDescription = order.getStateDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderStateDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderClientName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
