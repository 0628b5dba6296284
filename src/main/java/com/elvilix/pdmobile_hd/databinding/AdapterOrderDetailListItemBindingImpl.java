/*
 * Binds one OrderProduct to a row of the order-detail list. The constructor maps the row's views
 * into a nine-slot array, hands all eight named views to the superclass, clears the tags of the
 * root and the five data-bound views, and schedules a first rebind. setOrderProduct, or
 * setVariable with id 16, stores the product, marks dirty bit 0x1 and requests a rebind.
 * executeBindings copies and clears the dirty bits under the lock, then writes the product's
 * install position, name, remark and count into text views and passes its cover to
 * ImageLoaderAdapter for the image view.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public class AdapterOrderDetailListItemBindingImpl extends AdapterOrderDetailListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 6 to 8 (index, price and amount) are found by id. Slots 0 to 5 are the root
        // and the five views whose content executeBindings writes.
        sViewsWithIds.put(R.id.txt_index, 6);
        sViewsWithIds.put(R.id.txt_price, 7);
        sViewsWithIds.put(R.id.txt_amount, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterOrderDetailListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 9 sizes the bindings array for slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterOrderDetailListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field mapping: 1 imgCover, 4 inputLocation, 8 txtAmount, 3 txtCount, 6 txtIndex,
        // 2 txtName, 7 txtPrice, 5 txtRemark. txtIndex, txtPrice and txtAmount are not written by
        // executeBindings.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared on exactly the views that executeBindings writes, plus the root below.
        this.imgCover.setTag(null);
        this.inputLocation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCount.setTag(null);
        this.txtName.setTag(null);
        this.txtRemark.setTag(null);
        setRootTag(root);
        // The dirty bit 0x2 set by invalidateAll guarantees that the first pass runs before any
        // product is set, which leaves every field empty and txtCount showing "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending 0x1 bit. The full rebind still covers it, because
                // executeBindings tests the mask 0x3.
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
        // Id 16 is the only variable this binding accepts. Any other id returns false.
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
            // This is the same lock executeBindings holds while it copies and clears the flags, so
            // a product set during a pass causes another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // Zeroing the flags inside the lock means a later setOrderProduct always leaves a
            // nonzero value, so hasPendingBindings reports it.
            mDirtyFlags = 0;
        }
        java.lang.String orderProductInstallPosition = null;
        java.lang.String orderProductProductCover = null;
        java.lang.String orderProductProductCountString = null;
        java.lang.String orderProductProductName = null;
        java.lang.String orderProductRemark = null;
        int orderProductProductCount = 0;
        com.elvilix.pdmobile_hd.entity.OrderProduct orderProduct = mOrderProduct;

        if ((dirtyFlags & 0x3L) != 0) {



                // The String.valueOf call runs even when orderProduct is null. The count then
                // stays 0, so txtCount shows "0" while the other texts become null. A product
                // count of 12 shows "12".
                if (orderProduct != null) {
                    // read orderProduct.installPosition
                    orderProductInstallPosition = orderProduct.getInstallPosition();
                    // read orderProduct.productCover
                    orderProductProductCover = orderProduct.getProductCover();
                    // read orderProduct.productName
                    orderProductProductName = orderProduct.getProductName();
                    // read orderProduct.remark
                    orderProductRemark = orderProduct.getRemark();
                    // read orderProduct.productCount
                    orderProductProductCount = orderProduct.getProductCount();
                }


                // read String.valueOf(orderProduct.productCount)
                orderProductProductCountString = java.lang.String.valueOf(orderProductProductCount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover string is passed as is, and it is null when no product is bound. How a
            // null cover is shown depends on ImageLoaderAdapter.
            com.elvilix.pdmobile_hd.helper.ImageLoaderAdapter.adapterLoadProductImage(this.imgCover, orderProductProductCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputLocation, orderProductInstallPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCount, orderProductProductCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, orderProductProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRemark, orderProductRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderProduct
        flag 1 (0x2L): null
    flag mapping end*/
}
