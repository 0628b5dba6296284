/*
 * Binds one order-form list row to a ShopCart. The constructor resolves the row's views from the
 * inflated layout. setShopCart stores the item and marks it dirty, and executeBindings later
 * copies the cover, location, remark, count and product name into the views. All pending work is
 * kept in the mDirtyFlags bit set, which is read and cleared under the object's lock, so marks
 * made by setters and the rebind pass do not wipe each other out.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public class AdapterOrderFormListItemBindingImpl extends AdapterOrderFormListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression are found by id and placed at slots 6
        // to 8; slots 0 to 5 come from tagged views in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_index, 6);
        sViewsWithIds.put(R.id.txt_price, 7);
        sViewsWithIds.put(R.id.txt_amount, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterOrderFormListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 9 slots, one per tracked view,
        // which the private constructor casts and passes to the superclass in its own parameter
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterOrderFormListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.imgCover.setTag(null);
        this.inputLocation.setTag(null);
        this.inputRemark.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCount.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with the single
                // invalidate-all bit, which the 0x3 mask in executeBindings still matches, so the
                // first pass fills every bound view.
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
        // variable id 13: shopCart
        if (13 == variableId) {
            setShopCart((com.elvilix.pdmobile_hd.entity.ShopCart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShopCart(@Nullable com.elvilix.pdmobile_hd.entity.ShopCart ShopCart) {
        this.mShopCart = ShopCart;
        synchronized(this) {
            // Bit 0x1 records that the item changed; notifyPropertyChanged informs observers of
            // the bindable property and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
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
            // Taking the snapshot and zeroing the flags in one locked block means a setter that
            // runs during the rest of this pass sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shopCartRemark = null;
        java.lang.String shopCartLocation = null;
        java.lang.String shopCartCover = null;
        java.lang.String shopCartProductName = null;
        java.lang.String shopCartCountInt0JavaLangStringTxtCount = null;
        int shopCartCount = 0;
        com.elvilix.pdmobile_hd.entity.ShopCart shopCart = mShopCart;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null and the count stays 0, so the text
                // views are cleared and the count view shows "0".
                if (shopCart != null) {
                    // read shopCart.remark
                    shopCartRemark = shopCart.getRemark();
                    // read shopCart.location
                    shopCartLocation = shopCart.getLocation();
                    // read shopCart.count
                    shopCartCount = shopCart.getCount();
                    // read shopCart.cover
                    shopCartCover = shopCart.getCover();
                    // read shopCart.productName
                    shopCartProductName = shopCart.getProductName();
                }


                // read (shopCart.count)+("")
                shopCartCountInt0JavaLangStringTxtCount = (shopCartCount)+("");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover string goes through the project's image helper instead of a plain setter,
            // so loading and the null case are handled there.
            com.elvilix.pdmobile_hd.helper.ImageLoaderAdapter.adapterLoadProductImage(this.imgCover, shopCartCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputLocation, shopCartLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRemark, shopCartRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCount, shopCartCountInt0JavaLangStringTxtCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, shopCartProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopCart
        flag 1 (0x2L): null
    flag mapping end*/
}
