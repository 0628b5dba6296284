/*
 * Maps the eighteen views of the home page into typed fields and loads the two advertisement
 * images when their items change. The setters store an item, set its bit in mDirtyFlags and
 * request a rebind. executeBindings then reads and clears the flags and reloads only the images
 * whose bit, or the full-invalidate bit 0x4, is set. Nothing is observed through onFieldChange, so
 * a change inside an item already set shows only after that setter is called again or
 * invalidateAll runs.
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
 * Binds each advertisement item's image to its ImageView.
 */
public class FragmentHomeMobileBindingImpl extends FragmentHomeMobileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so the array holds only the root and the id-bearing
        // views.
        sIncludes = null;
        // Slots 1 to 17 are for views with ids; for example, R.id.img_ad_new_product goes to slot
        // 11, which becomes imgAdNewProduct.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_logo, 1);
        sViewsWithIds.put(R.id.button_search, 2);
        sViewsWithIds.put(R.id.button_project_center, 3);
        sViewsWithIds.put(R.id.button_shop_cart, 4);
        sViewsWithIds.put(R.id.txt_shop_cart_count, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.convenient_banner, 7);
        sViewsWithIds.put(R.id.txt_label_new_products, 8);
        sViewsWithIds.put(R.id.button_more_new_products, 9);
        sViewsWithIds.put(R.id.txt_label_more_new_products, 10);
        sViewsWithIds.put(R.id.img_ad_new_product, 11);
        sViewsWithIds.put(R.id.grid_view_new_products, 12);
        sViewsWithIds.put(R.id.txt_label_recommend_products, 13);
        sViewsWithIds.put(R.id.button_more_recommend_products, 14);
        sViewsWithIds.put(R.id.txt_label_more_recommend_products, 15);
        sViewsWithIds.put(R.id.img_ad_recommend_product, 16);
        sViewsWithIds.put(R.id.grid_view_recommend_products, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root at 0 plus the seventeen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable field slots, which matches the onFieldChange that always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[7]
            , (com.elvilix.library.widget.NoScrollGridView) bindings[12]
            , (com.elvilix.library.widget.NoScrollGridView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag, then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x4 so that the first rebind loads both images, each from a still-null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is shared by both image masks, 0x5 and 0x6, so a full invalidation
                // reloads both.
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
        // Id 11 goes to the new-products setter and 28 to the recommended setter; the same ids are
        // sent in notifyPropertyChanged. Any other id returns false and changes nothing.
        if (11 == variableId) {
            setNewProductsAdvertisementItem((com.elvilix.pdmobile_hd.entity.AdvertisementItem) variable);
        }
        else if (28 == variableId) {
            setRecommendProductsAdvertisementItem((com.elvilix.pdmobile_hd.entity.AdvertisementItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNewProductsAdvertisementItem(@Nullable com.elvilix.pdmobile_hd.entity.AdvertisementItem NewProductsAdvertisementItem) {
        // The item is stored before its flag is set, so the rebind that follows reads the new
        // value.
        this.mNewProductsAdvertisementItem = NewProductsAdvertisementItem;
        synchronized(this) {
            // Bit 0x1 selects only the new-products image in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setRecommendProductsAdvertisementItem(@Nullable com.elvilix.pdmobile_hd.entity.AdvertisementItem RecommendProductsAdvertisementItem) {
        this.mRecommendProductsAdvertisementItem = RecommendProductsAdvertisementItem;
        synchronized(this) {
            // Bit 0x2 selects only the recommended-products image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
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
            // Reads and clears the flags together, so a setter called during the rebind keeps its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newProductsAdvertisementItemImage = null;
        com.elvilix.pdmobile_hd.entity.AdvertisementItem newProductsAdvertisementItem = mNewProductsAdvertisementItem;
        // Mask 0x5 is the item's own bit plus the full-invalidate bit. For example, after only
        // setRecommendProductsAdvertisementItem the flags are 0x2; 0x2 & 0x5 is 0, so this image
        // is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves the path null, and null is still passed to the loader.
            if (newProductsAdvertisementItem != null) {
                // read newProductsAdvertisementItem.image
                newProductsAdvertisementItemImage = newProductsAdvertisementItem.getImage();
            }
            com.elvilix.pdmobile_hd.helper.ImageLoaderAdapter.adapterLoadOtherImage(this.imgAdNewProduct, newProductsAdvertisementItemImage);
        }
        java.lang.String recommendProductsAdvertisementItemImage = null;
        com.elvilix.pdmobile_hd.entity.AdvertisementItem recommendProductsAdvertisementItem = mRecommendProductsAdvertisementItem;
        // Mask 0x6 covers this item's bit 0x2 and the full-invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            if (recommendProductsAdvertisementItem != null) {
                // read recommendProductsAdvertisementItem.image
                recommendProductsAdvertisementItemImage = recommendProductsAdvertisementItem.getImage();
            }
            // As with the first image, a null item passes a null path to the loader.
            com.elvilix.pdmobile_hd.helper.ImageLoaderAdapter.adapterLoadOtherImage(this.imgAdRecommendProduct, recommendProductsAdvertisementItemImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newProductsAdvertisementItem
        flag 1 (0x2L): recommendProductsAdvertisementItem
        flag 2 (0x4L): null
    flag mapping end*/
}
