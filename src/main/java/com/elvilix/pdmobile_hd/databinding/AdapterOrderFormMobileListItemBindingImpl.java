/*
 * Binds a mobile order-form row to a ShopCart. The constructor pulls six views out of the inflated
 * layout, and setShopCart stores the item and sets a dirty bit. executeBindings then pushes the
 * cover image, product name and product parameters into the views. The editable value is stored,
 * but no view reads it. Dirty bits are read and cleared under the object's lock, so marks set from
 * setters between passes are kept.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public class AdapterOrderFormMobileListItemBindingImpl extends AdapterOrderFormMobileListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Price and count have ids but no expressions, so they are found by id into slots 4 and 5;
        // the layout's tagged views fill slots 0 to 3.
        sViewsWithIds.put(R.id.txt_price, 4);
        sViewsWithIds.put(R.id.txt_count, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdapterOrderFormMobileListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, covering the four tagged views plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterOrderFormMobileListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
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
                // The invalidate-all bit 0x4 falls inside the 0x6 mask, so the first pass after
                // construction fills the image, name and parameter views.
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
        // variable ids: 24 = editable, 13 = shopCart
        if (24 == variableId) {
            // Unboxing the Object means a null value for id 24 throws instead of storing false.
            setEditable((boolean) variable);
        }
        else if (13 == variableId) {
            setShopCart((com.elvilix.pdmobile_hd.entity.ShopCart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditable(boolean Editable) {
        // Stores the value for getEditable only; it sets no dirty bit and schedules no rebind, so
        // calling it alone refreshes no view.
        this.mEditable = Editable;
    }

    public void setShopCart(@Nullable com.elvilix.pdmobile_hd.entity.ShopCart ShopCart) {
        this.mShopCart = ShopCart;
        synchronized(this) {
            // Bit 0x2 marks the item changed; notifyPropertyChanged informs observers and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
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
            // Zeroing inside the same lock as the read keeps any bit set by a concurrent setter
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String shopCartCover = null;
        java.lang.String shopCartProductParams = null;
        java.lang.String shopCartProductName = null;
        com.elvilix.pdmobile_hd.entity.ShopCart shopCart = mShopCart;

        // The mask 0x6 combines the shopCart bit and the invalidate-all bit; the editable bit 0x1
        // is left out, so a pass caused only by it touches no view.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves all three strings null, which clears the name and parameter
                // text and passes null to the image helper.
                if (shopCart != null) {
                    // read shopCart.cover
                    shopCartCover = shopCart.getCover();
                    // read shopCart.productParams
                    shopCartProductParams = shopCart.getProductParams();
                    // read shopCart.productName
                    shopCartProductName = shopCart.getProductName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.elvilix.pdmobile_hd.helper.ImageLoaderAdapter.adapterLoadProductImage(this.mboundView1, shopCartCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shopCartProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductParams, shopCartProductParams);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editable
        flag 1 (0x2L): shopCart
        flag 2 (0x4L): null
    flag mapping end*/
}
