/*
 * Binds one product-management grid cell: it resolves the cell's views once from the inflated
 * layout, then copies a Product's name and cover and an edit-mode switch onto them. Each call to
 * setProduct, setEditMode or setVariable stores the value, sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits under the instance lock and updates
 * only the views whose inputs changed. The constructor ends with invalidateAll so the first pass
 * refreshes every view even before any variable is set.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public class AdapterProductManagementGridItemBindingImpl extends AdapterProductManagementGridItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id go into slots 6 through 15 of the bindings array, while slots
        // 0 to 5 hold the root and the views the layout marks with binding tags; that is why
        // mapBindings is asked for 16 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(R.id.txt_price, 7);
        sViewsWithIds.put(R.id.layout_modify_price, 8);
        sViewsWithIds.put(R.id.txt_price_symbol, 9);
        sViewsWithIds.put(R.id.input_modify_price, 10);
        sViewsWithIds.put(R.id.button_edit_price, 11);
        sViewsWithIds.put(R.id.button_add_to_shop_cart, 12);
        sViewsWithIds.put(R.id.button_edit_save_price_text, 13);
        sViewsWithIds.put(R.id.txt_label_hidden, 14);
        sViewsWithIds.put(R.id.button_delete, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public AdapterProductManagementGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AdapterProductManagementGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These slot indexes decide which inflated view lands in which parent field, so they must
        // stay in step with the sViewsWithIds table and with the parent constructor's parameter
        // order; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Only the tag-mapped views (slots 1 to 5) and the root have their binding tags cleared
        // here, leaving the inflated tree without those markers.
        this.buttonEditSavePrice.setTag(null);
        this.checkbox.setTag(null);
        this.imgThumb.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.operateButtonContainer.setTag(null);
        this.txtName.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil lookup on that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the catch-all: 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, so one
                // invalidation reaches both branches of executeBindings and refreshes the text,
                // the image and all three visibilities.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a setter after the last
            // executeBindings snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 22 and 29 are accepted; any other id changes nothing and returns false, which
        // tells the caller the variable does not belong to this layout.
        boolean variableSet = true;
        // 22: product, 29: editMode
        if (22 == variableId) {
            setProduct((com.elvilix.pdmobile_hd.entity.Product) variable);
        }
        else if (29 == variableId) {
            setEditMode((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.elvilix.pdmobile_hd.entity.Product Product) {
        // The field is written before the flag is raised, so the pass scheduled below reads the
        // new product.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setEditMode(boolean EditMode) {
        this.mEditMode = EditMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter running during this pass
        // raises a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvilix.pdmobile_hd.entity.Product product = mProduct;
        boolean editMode = mEditMode;
        java.lang.String productName = null;
        boolean editModeGoneEditModeVisibleViewGONEViewVISIBLE = false;
        boolean editModeVisibleEditModeGoneViewVISIBLEViewGONE = false;
        java.lang.String productCover = null;

        // Mask 0x5 covers the product bit and the invalidate bit; with a null product the name and
        // cover stay null and are still passed to the views below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (product != null) {
                    // read product.name
                    productName = product.getName();
                    // read product.cover
                    productCover = product.getCover();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if((dirtyFlags & 0x6L) != 0) {
                    if(editMode) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
            // For editMode true the first boolean is true and the second false, so the save-price
            // button and checkbox become VISIBLE and the operate container GONE; editMode false
            // reverses all three.
            editModeGoneEditModeVisibleViewGONEViewVISIBLE = editMode ? true : false;
            editModeVisibleEditModeGoneViewVISIBLEViewGONE = editMode ? false : true;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.buttonEditSavePrice.setVisibility(((editModeVisibleEditModeGoneViewVISIBLEViewGONE) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            this.checkbox.setVisibility(((editModeVisibleEditModeGoneViewVISIBLEViewGONE) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            this.operateButtonContainer.setVisibility(((editModeGoneEditModeVisibleViewGONEViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.elvilix.pdmobile_hd.helper.ImageLoaderAdapter.adapterLoadProductImage(this.imgThumb, productCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, productName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): editMode
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 5 (0x20L): editMode is false
        flag 4 (0x10L), flag 6 (0x40L): editMode is true
    flag mapping end*/
}
