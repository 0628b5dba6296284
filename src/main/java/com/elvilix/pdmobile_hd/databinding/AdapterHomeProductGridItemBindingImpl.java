/*
 * Connects one home-grid cell to a Product and refreshes the cell from it. setProduct stores the
 * product, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the bits under the object lock. When either bit is set,
 * it hands the cover to ImageLoaderAdapter for imgThumb and writes the name into mboundView2.
 * txtPrice is held for callers but never written here.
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
 * Shows the product's cover in imgThumb and its name below it.
 */
public class AdapterHomeProductGridItemBindingImpl extends AdapterHomeProductGridItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_price, 3);
    }
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdapterHomeProductGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills four slots, 0 to 3. Slot 3 comes from
        // sViewsWithIds and the others from binding tags in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterHomeProductGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the layout: 0 is the root LinearLayout, 1 the image and 3 the
        // price text. The 0 before them means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.layout.setTag(null);
        this.imgThumb.setTag(null);
        // Stores this binding on the root, so a later bind of the same view returns this object
        // instead of a new one.
        setRootTag(root);
        // Forces a first pass even if setProduct is never called.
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
        if (22 == variableId) {
            setProduct((com.elvilix.pdmobile_hd.entity.Product) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.elvilix.pdmobile_hd.entity.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            // Reading and zeroing in one locked step means a bit set by setProduct after this
            // point triggers a further pass instead of being cleared unseen.
            mDirtyFlags = 0;
        }
        java.lang.String productCover = null;
        java.lang.String productName = null;
        com.elvilix.pdmobile_hd.entity.Product product = mProduct;
        // 0x3 covers both bits. Right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the views are written once with a null product: a null cover and an emptied name.
        if ((dirtyFlags & 0x3L) != 0) {
            if (product != null) {
                // read product.cover and product.name
                productCover = product.getCover();
                productName = product.getName();
            }
            com.elvilix.pdmobile_hd.helper.ImageLoaderAdapter.adapterLoadProductImage(this.imgThumb, productCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
