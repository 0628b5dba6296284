/*
 * Binds one order-center row to an Order. The key, client name and seller go into the text views
 * in slots 1 to 3, while the six views reachable from the base class are left for callers.
 * setOrder stores the order, sets bit 0x1, notifies the same id setVariable checks and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock and
 * rewrites all three texts whenever either bit was set.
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
 * Binds the views of adapter_order_center_list_item.
 */
public class AdapterOrderCenterListItemBindingImpl extends AdapterOrderCenterListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no expression are found by id and placed at slots 4 to 8, after the
        // three bound text views.
        sViewsWithIds.put(R.id.txt_total, 4);
        sViewsWithIds.put(R.id.txt_update_time, 5);
        sViewsWithIds.put(R.id.txt_state_description, 6);
        sViewsWithIds.put(R.id.button_delete, 7);
        sViewsWithIds.put(R.id.button_delete_text, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AdapterOrderCenterListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: 0 is the root, 1 to 3 come from binding tags, and 4 to 8 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterOrderCenterListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as follows: 7 buttonDelete, 8 buttonDeleteText, 0 orderItem, 6
        // txtStateDescription, 4 txtTotal and 5 txtUpdateTime, matching the ids above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.orderItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This is the same id as in setOrder's notifyPropertyChanged. A value of another type
        // fails the cast.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all three texts come from the same order even if setOrder replaces it
        // during the pass.
        com.elvilix.pdmobile_hd.entity.Order order = mOrder;

        // After construction the flags are 0x2, and 0x2 & 0x3 = 2, so the first pass runs with a
        // null order and sets all three texts to null. A later setOrder makes the flags 0x1, and
        // the texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, order != null ? order.getKey() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, order != null ? order.getClientName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, order != null ? order.getSeller() : null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
