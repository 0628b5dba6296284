/*
 * Concrete binding for the purchase-list product row: it finds every view once, then copies data
 * from the held OrderProduct into the row's image and name views. setOrderProduct stores the
 * value, marks a dirty bit and asks for a rebind. The base class later calls executeBindings,
 * which reads and clears mDirtyFlags under the object lock and updates the views only if a
 * relevant bit was set. invalidateAll runs at the end of construction and forces a first pass even
 * before any data is set, so the image and name start out bound to null.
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
 * Binds the views of adapter_procurement_purchase_list_product_item.
 */
public class AdapterProcurementPurchaseListProductItemBindingImpl extends AdapterProcurementPurchaseListProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids sit at indexes 3 to 5 of the array that mapBindings returns. Indexes 0 to
        // 2 hold the root LinearLayout and the unnamed ImageView and TextView that executeBindings
        // writes.
        sViewsWithIds.put(R.id.txt_product_params, 3);
        sViewsWithIds.put(R.id.txt_cost_price, 4);
        sViewsWithIds.put(R.id.txt_total, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdapterProcurementPurchaseListProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root, two unnamed bound views and three views
        // with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterProcurementPurchaseListProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the count is 0. Index 4 goes to txtCostPrice and
        // index 3 to txtProductParams, which matches the base constructor's parameter order, not
        // index order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag on each bound view after mapBindings has found it leaves the tag free
        // for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so bind and DataBindingUtil.getBinding can find it
        // from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, with bit 1. Earlier bits are dropped, but
                // executeBindings still sees a nonzero value under mask 0x3 and rebinds
                // everything.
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
        // Only variable id 16 is accepted. Any other id returns false and leaves the binding
        // unchanged, and a value of another type fails the cast.
        if (16 == variableId) {
            setOrderProduct((com.elvilix.pdmobile_hd.entity.OrderProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderProduct(@Nullable com.elvilix.pdmobile_hd.entity.OrderProduct OrderProduct) {
        this.mOrderProduct = OrderProduct;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit, so setting data right after construction still
            // yields one pass. For example, flags 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 16 are notified before the rebind is requested.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setOrderProduct call that races
        // with this pass therefore sets a fresh bit and gets its own later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvilix.pdmobile_hd.entity.OrderProduct orderProduct = mOrderProduct;

        // The views update when bit 0 (a new OrderProduct) or bit 1 (a full invalidate) is set,
        // and nothing is touched when the flags are 0. A null orderProduct passes null cover and
        // name, so both views receive null rather than keeping the previous values. txtCostPrice,
        // txtProductParams and txtTotal are never written by this method.
        if ((dirtyFlags & 0x3L) != 0) {
            com.elvilix.pdmobile_hd.helper.ImageLoaderAdapter.adapterLoadProductImage(this.mboundView1, orderProduct != null ? orderProduct.getProductCover() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderProduct != null ? orderProduct.getProductName() : null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderProduct
        flag 1 (0x2L): null
    flag mapping end*/
}
