/*
 * Concrete binding for the activity_product_detail_mobile layout. A static table assigns slots 1
 * to 38 to the layout's views that have ids. The public constructor has mapBindings fill a 39-slot
 * array, and the private constructor passes each slot to ActivityProductDetailMobileBinding in
 * that class's parameter order. Nothing in the layout is bound to variables, so the dirty flag
 * only records that a rebind was requested.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvilix.pdmobile_hd.R;

public class ActivityProductDetailMobileBindingImpl extends ActivityProductDetailMobileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so no include slots are reserved.
        sIncludes = null;
        // Slot numbers follow the order of this table, not the order of the superclass parameters;
        // slot 0 is left for the root QMUIWindowInsetLayout, so 38 ids need 39 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_back, 1);
        sViewsWithIds.put(R.id.radio_group_tabs, 2);
        sViewsWithIds.put(R.id.tab_product_params, 3);
        sViewsWithIds.put(R.id.tab_product_info, 4);
        sViewsWithIds.put(R.id.tab_product_detail, 5);
        sViewsWithIds.put(R.id.button_refresh, 6);
        sViewsWithIds.put(R.id.button_share, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.layout_banner_cover_container, 9);
        sViewsWithIds.put(R.id.banner_container, 10);
        sViewsWithIds.put(R.id.convenient_banner, 11);
        sViewsWithIds.put(R.id.video_view_container, 12);
        sViewsWithIds.put(R.id.video_view, 13);
        sViewsWithIds.put(R.id.button_start_video, 14);
        sViewsWithIds.put(R.id.video_view_thumb, 15);
        sViewsWithIds.put(R.id.banner_type_group, 16);
        sViewsWithIds.put(R.id.tab_banner_type_video, 17);
        sViewsWithIds.put(R.id.tab_banner_type_image, 18);
        sViewsWithIds.put(R.id.txt_current_page, 19);
        sViewsWithIds.put(R.id.image_product_cover, 20);
        sViewsWithIds.put(R.id.txt_product_name, 21);
        sViewsWithIds.put(R.id.button_favorite, 22);
        sViewsWithIds.put(R.id.labels_container, 23);
        sViewsWithIds.put(R.id.txt_product_price, 24);
        sViewsWithIds.put(R.id.product_spec_selector_list, 25);
        sViewsWithIds.put(R.id.product_param_container, 26);
        sViewsWithIds.put(R.id.txt_label_product_param, 27);
        sViewsWithIds.put(R.id.product_parameter_list, 28);
        sViewsWithIds.put(R.id.product_detail_container, 29);
        sViewsWithIds.put(R.id.txt_label_product_detail, 30);
        sViewsWithIds.put(R.id.web_view, 31);
        sViewsWithIds.put(R.id.button_home, 32);
        sViewsWithIds.put(R.id.button_home_title, 33);
        sViewsWithIds.put(R.id.button_shop_cart, 34);
        sViewsWithIds.put(R.id.button_shop_cart_title, 35);
        sViewsWithIds.put(R.id.button_to_diy, 36);
        sViewsWithIds.put(R.id.button_add_to_shop_cart, 37);
        sViewsWithIds.put(R.id.button_to_buy_url, 38);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout mboundView0;

    public ActivityProductDetailMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and places each view found in sViewsWithIds at its slot; 39
        // must stay one more than the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast and passed in superclass parameter order. For example, the first
        // parameter, bannerContainer, takes bindings[10], which the table filled from
        // R.id.banner_container. The second, bannerTypeGroup, takes bindings[16] from
        // R.id.banner_type_group. Adding a view means adding a table entry, raising the array size
        // and placing its slot at the matching parameter position.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.Button) bindings[37]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[36]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (com.pili.pldroid.player.widget.PLVideoView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (com.elvilix.library.widget.NoScrollWebView) bindings[31]
            );
        // The root is read from slot 0 and cast to QMUIWindowInsetLayout, so the layout's root
        // must be that type.
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        // Clears the root's tag, which setRootTag then replaces with this binding so the binding
        // can be recovered from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once the views are set, so the first pass of executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use; requestRebind then schedules a pass that calls
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no binding variables, so the call stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the same lock keeps a concurrent invalidateAll
            // from being lost between the read and the reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
