/*
 * Binds one procurement purchase row to an Order by writing the order's create time into
 * txtCreateTime. The constructor maps six slots, hands the views to the base class, clears the
 * tags on the root layout and the create-time view, and schedules a first pass. setOrder stores
 * the order, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * writes the text whenever either bit is set.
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
 * Binds the views of adapter_procurement_purchase_list_item.
 */
public class AdapterProcurementPurchaseListItemBindingImpl extends AdapterProcurementPurchaseListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids take slots 2 to 5. Slots 0 and 1 come from binding tags in the layout.
        sViewsWithIds.put(R.id.txt_order_id, 2);
        sViewsWithIds.put(R.id.product_list, 3);
        sViewsWithIds.put(R.id.txt_count, 4);
        sViewsWithIds.put(R.id.txt_total, 5);
    }
    // views

    public AdapterProcurementPurchaseListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterProcurementPurchaseListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, 1 txtCreateTime, 3 the product_list RecyclerView, 4
        // txt_count, 2 txt_order_id and 5 txt_total. The argument order must follow the base
        // constructor.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.layout.setTag(null);
        this.txtCreateTime.setTag(null);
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
        // Any other id returns false. This one matches the notifyPropertyChanged call in setOrder.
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
        // A null order gives a null create time, which empties txtCreateTime.
        com.elvilix.pdmobile_hd.entity.Order order = mOrder;

        // 0x3 masks both bits. The first pass sees 0x2 and runs, and each later setOrder makes the
        // flags at least 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCreateTime, order != null ? order.getCreateTime() : null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
