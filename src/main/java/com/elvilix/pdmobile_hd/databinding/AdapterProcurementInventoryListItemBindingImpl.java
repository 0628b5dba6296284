/*
 * Binds one procurement inventory row to a ShopCart. The constructor resolves eight views, and
 * setShopCart stores the item and sets a dirty bit. executeBindings writes the selected state to
 * the checkbox and the cover, name and parameters to the image and text views. The quantity
 * control, price and delete button get no values here. Dirty bits are snapshotted and cleared
 * under the object's lock, so marks made by setters during a pass trigger a later pass.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public class AdapterProcurementInventoryListItemBindingImpl extends AdapterProcurementInventoryListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 are filled by id lookup for views without expressions; slots 0 to 4 come
        // from the layout's tagged views.
        sViewsWithIds.put(R.id.txt_price, 5);
        sViewsWithIds.put(R.id.number_view, 6);
        sViewsWithIds.put(R.id.button_delete, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AdapterProcurementInventoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover the five tagged views and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterProcurementInventoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in the superclass's parameter order, not slot order; for example,
        // buttonDelete is slot 7 and layout is slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.elvilix.library.widget.NumberAddSubView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.checkbox.setTag(null);
        this.layout.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtProductParams.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks every expression stale and is matched by the 0x3 mask, so the
                // first pass fills the checkbox, image and texts.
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
            // Bit 0x1 records the new item; notifyPropertyChanged informs observers and
            // requestRebind schedules executeBindings.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shopCartCover = null;
        boolean shopCartSelected = false;
        java.lang.String shopCartProductParams = null;
        java.lang.String shopCartProductName = null;
        com.elvilix.pdmobile_hd.entity.ShopCart shopCart = mShopCart;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves selected false, so the checkbox is unchecked, and leaves the
                // strings null, which clears the texts.
                if (shopCart != null) {
                    // read shopCart.cover
                    shopCartCover = shopCart.getCover();
                    // read shopCart.selected
                    shopCartSelected = shopCart.isSelected();
                    // read shopCart.productParams
                    shopCartProductParams = shopCart.getProductParams();
                    // read shopCart.productName
                    shopCartProductName = shopCart.getProductName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The library adapter calls setChecked only when the state differs, so an unchanged
            // item does not fire the checkbox's change listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, shopCartSelected);
            com.elvilix.pdmobile_hd.helper.ImageLoaderAdapter.adapterLoadProductImage(this.mboundView2, shopCartCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, shopCartProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductParams, shopCartProductParams);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopCart
        flag 1 (0x2L): null
    flag mapping end*/
}
