/*
 * Fills the home layout from three variables. The two advertisement items load images into their
 * ImageViews, and the client decides whether an id-less container is visible and what
 * txtAccountName shows. The top and bottom menu bars are separate included bindings. This class
 * registers them as contained bindings and forwards invalidation, pending-binding checks, the
 * lifecycle owner and each binding pass to them, so the screen behaves as one binding. Each setter
 * ORs its own bit into mDirtyFlags and requests a rebind. executeBindings reads and clears the
 * bits under the lock, runs only the blocks whose bit or the all-views bit is set, and then runs
 * the included bindings.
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
 * Binds the two advertisement items to their images and client to the client container's
 * visibility and txtAccountName.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 20 slots. setIncludes says the container at slot 1 holds the two
        // included layouts, whose bindings go to slots 2 and 5, in the order of the names and
        // layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1,
            new String[] {"include_main_top_menu_bar", "include_main_bottom_menu_bar"},
            new int[] {2, 5},
            new int[] {R.layout.include_main_top_menu_bar, R.layout.include_main_bottom_menu_bar});
        // Views found by id fill slots 6 to 19. Slots 0, 1 and 3 are id-less containers and slot 4
        // is txtAccountName; none of them has an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_current_client, 6);
        sViewsWithIds.put(R.id.txt_label_client_title, 7);
        sViewsWithIds.put(R.id.button_service, 8);
        sViewsWithIds.put(R.id.convenient_banner, 9);
        sViewsWithIds.put(R.id.txt_label_new_products, 10);
        sViewsWithIds.put(R.id.button_more_new_products, 11);
        sViewsWithIds.put(R.id.txt_label_more_new_products, 12);
        sViewsWithIds.put(R.id.img_ad_new_product, 13);
        sViewsWithIds.put(R.id.grid_view_new_products, 14);
        sViewsWithIds.put(R.id.txt_label_recommend_products, 15);
        sViewsWithIds.put(R.id.button_more_recommend_products, 16);
        sViewsWithIds.put(R.id.txt_label_more_recommend_products, 17);
        sViewsWithIds.put(R.id.img_ad_recommend_product, 18);
        sViewsWithIds.put(R.id.grid_view_recommend_products, 19);
    }
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 20-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elvilix.pdmobile_hd.databinding.IncludeMainBottomMenuBarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[9]
            , (com.elvilix.library.widget.NoScrollGridView) bindings[14]
            , (com.elvilix.library.widget.NoScrollGridView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (com.elvilix.pdmobile_hd.databinding.IncludeMainTopMenuBarBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            );
        // Marks the included bindings as owned by this one. The calls below then forward
        // invalidation, pending checks, lifecycle owner and binding passes to them.
        setContainedBinding(this.topMenuBar);
        setContainedBinding(this.bottomBar);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.txtAccountName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the all-views bit and schedules
        // the first pass, including the included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own matches all three masks in executeBindings (0x9, 0xa and 0xc), so
                // every block runs. The included bindings are invalidated separately because this
                // flag covers only this class's views.
                mDirtyFlags = 0x8L;
        }
        topMenuBar.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts too, because those bindings are run from
        // this binding's executeBindings.
        if (topMenuBar.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged by the setters below. An unknown id
        // returns false.
        if (11 == variableId) {
            setNewProductsAdvertisementItem((com.elvilix.pdmobile_hd.entity.AdvertisementItem) variable);
        }
        else if (14 == variableId) {
            setClient((com.elvilix.pdmobile_hd.entity.Client) variable);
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
        this.mNewProductsAdvertisementItem = NewProductsAdvertisementItem;
        synchronized(this) {
            // The bit joins any bits already pending, so several setter calls made before one pass
            // are all handled in that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setClient(@Nullable com.elvilix.pdmobile_hd.entity.Client Client) {
        this.mClient = Client;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setRecommendProductsAdvertisementItem(@Nullable com.elvilix.pdmobile_hd.entity.AdvertisementItem RecommendProductsAdvertisementItem) {
        this.mRecommendProductsAdvertisementItem = RecommendProductsAdvertisementItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        topMenuBar.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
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
        java.lang.String newProductsAdvertisementItemImage = null;
        com.elvilix.pdmobile_hd.entity.AdvertisementItem newProductsAdvertisementItem = mNewProductsAdvertisementItem;
        // 0x9 is this item's bit or the all-views bit. A null item leaves the image path null, and
        // the loader is still called with it.
        if ((dirtyFlags & 0x9L) != 0) {
            if (newProductsAdvertisementItem != null) {
                // read newProductsAdvertisementItem.image
                newProductsAdvertisementItemImage = newProductsAdvertisementItem.getImage();
            }
            com.elvilix.pdmobile_hd.helper.ImageLoaderAdapter.adapterLoadOtherImage(this.imgAdNewProduct, newProductsAdvertisementItemImage);
        }
        java.lang.String clientName = null;
        com.elvilix.pdmobile_hd.entity.Client client = mClient;
        // Example: setClient(null) on a bound screen leaves the flags at 0x2. Only this block
        // matches (0x2 & 0xa), so the container at slot 3 becomes GONE and txtAccountName gets
        // null text, while both advertisement images are left untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            if (client != null) {
                // read client.name
                clientName = client.getName();
            }
            this.mboundView3.setVisibility(client == null ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAccountName, clientName);
        }
        java.lang.String recommendProductsAdvertisementItemImage = null;
        com.elvilix.pdmobile_hd.entity.AdvertisementItem recommendProductsAdvertisementItem = mRecommendProductsAdvertisementItem;
        // 0xc is the recommended item's bit or the all-views bit.
        if ((dirtyFlags & 0xcL) != 0) {
            if (recommendProductsAdvertisementItem != null) {
                // read recommendProductsAdvertisementItem.image
                recommendProductsAdvertisementItemImage = recommendProductsAdvertisementItem.getImage();
            }
            com.elvilix.pdmobile_hd.helper.ImageLoaderAdapter.adapterLoadOtherImage(this.imgAdRecommendProduct, recommendProductsAdvertisementItemImage);
        }
        // The included bindings run last in the same pass, whether or not any of this class's bits
        // were set.
        executeBindingsOn(topMenuBar);
        executeBindingsOn(bottomBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newProductsAdvertisementItem
        flag 1 (0x2L): client
        flag 2 (0x4L): recommendProductsAdvertisementItem
        flag 3 (0x8L): null
    flag mapping end*/
}
