/*
 * Binds one OrderProduct to a mobile product row of the order detail. The constructor maps six
 * view slots, passes the root and three text views to the superclass, keeps an image view and a
 * text view itself, clears tags on the bound views, and schedules a first rebind. setOrderProduct,
 * or setVariable with id 16, stores the product, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then copies and clears the dirty bits under the lock and writes the cover image,
 * product name and spec name.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public class AdapterOrderDetailMobileProductListItemBindingImpl extends AdapterOrderDetailMobileProductListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Price and count are the only views found by id, in slots 4 and 5. Slots 0 to 3 hold the
        // root, the image, the name text and the parameter text.
        sViewsWithIds.put(R.id.txt_price, 4);
        sViewsWithIds.put(R.id.txt_count, 5);
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdapterOrderDetailMobileProductListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 6 sizes the array for slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterOrderDetailMobileProductListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes the public layout field, and slot 3 becomes txtProductParams.
        // txtPrice and txtCount are not written by executeBindings.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on the root and on the three views that executeBindings writes.
        this.layout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtProductParams.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2. Because the rebind check uses the mask 0x3, any
                // set bit causes the same full pass.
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
        // Only id 16 is handled. Other ids leave the binding unchanged and return false.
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
            // Shares the lock with executeBindings, so a product set during a pass is picked up by
            // the next pass.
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
            mDirtyFlags = 0;
        }
        java.lang.String orderProductProductSpecName = null;
        java.lang.String orderProductProductCover = null;
        java.lang.String orderProductProductName = null;
        com.elvilix.pdmobile_hd.entity.OrderProduct orderProduct = mOrderProduct;

        if ((dirtyFlags & 0x3L) != 0) {



                // When no product is bound, all three strings stay null, which clears the name and
                // parameter texts and passes a null cover to the image loader.
                if (orderProduct != null) {
                    // read orderProduct.productSpecName
                    orderProductProductSpecName = orderProduct.getProductSpecName();
                    // read orderProduct.productName
                    orderProductProductName = orderProduct.getProductName();
                    // read orderProduct.productCover
                    orderProductProductCover = orderProduct.getProductCover();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 receives the cover image, mboundView2 the product name, and
            // txtProductParams the spec name.
            com.elvilix.pdmobile_hd.helper.ImageLoaderAdapter.adapterLoadProductImage(this.mboundView1, orderProductProductCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderProductProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductParams, orderProductProductSpecName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderProduct
        flag 1 (0x2L): null
    flag mapping end*/
}
