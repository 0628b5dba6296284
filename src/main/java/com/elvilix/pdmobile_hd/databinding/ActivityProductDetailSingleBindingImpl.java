/*
 * Wires a product detail screen's views into the binding's typed fields and holds no data
 * variables, so no binding pass changes any view. A static table maps each view id to a slot in
 * the array that mapBindings fills from the root view. The private constructor casts each slot to
 * the type the parent constructor expects. Dirty flags are kept only so the data binding runtime
 * can ask whether a pass is pending and then clear it.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvilix.pdmobile_hd.R;

public class ActivityProductDetailSingleBindingImpl extends ActivityProductDetailSingleBinding {

    /**
     * No layout is included into this one, so no include table is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its slot. Slot 0 is the root, so the table starts at 1
        // and reaches 29, one below the array size of 30 given in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top_bar, 1);
        sViewsWithIds.put(R.id.button_back, 2);
        sViewsWithIds.put(R.id.radio_group_tabs, 3);
        sViewsWithIds.put(R.id.tab_product_params, 4);
        sViewsWithIds.put(R.id.tab_product_detail, 5);
        sViewsWithIds.put(R.id.button_refresh, 6);
        sViewsWithIds.put(R.id.button_shop_cart, 7);
        sViewsWithIds.put(R.id.button_favorite, 8);
        sViewsWithIds.put(R.id.button_share, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.layout_product_info, 11);
        sViewsWithIds.put(R.id.cover_container, 12);
        sViewsWithIds.put(R.id.product_cover, 13);
        sViewsWithIds.put(R.id.img_product_qrcode, 14);
        sViewsWithIds.put(R.id.video_view, 15);
        sViewsWithIds.put(R.id.button_zoom_in, 16);
        sViewsWithIds.put(R.id.button_play, 17);
        sViewsWithIds.put(R.id.thumbs_recycler_view, 18);
        sViewsWithIds.put(R.id.txt_product_name, 19);
        sViewsWithIds.put(R.id.labels_container, 20);
        sViewsWithIds.put(R.id.txt_product_price, 21);
        sViewsWithIds.put(R.id.product_spec_selector_list, 22);
        sViewsWithIds.put(R.id.txt_label_product_param, 23);
        sViewsWithIds.put(R.id.product_parameter_list, 24);
        sViewsWithIds.put(R.id.button_add_to_shop_cart, 25);
        sViewsWithIds.put(R.id.button_to_diy, 26);
        sViewsWithIds.put(R.id.button_to_buy_url, 27);
        sViewsWithIds.put(R.id.layout_web_view_container, 28);
        sViewsWithIds.put(R.id.web_view_container, 29);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout mboundView0;

    public ActivityProductDetailSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A view id added to the layout needs a table entry and this size raised to match, or its
        // slot stays unfilled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed fields. Arguments follow the parent constructor's
        // parameter order, not slot order, which is why slot 25 comes first here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.pili.pldroid.player.widget.PLVideoView) bindings[15]
            , (com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer) bindings[29]
            );
        // The root view sits at slot 0 and is kept only here, not in the parent.
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, then marks everything dirty so a first pass is
        // requested right after construction.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags; a single bit is enough because there is nothing
        // finer to track.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so this reports a pending pass even before the
            // constructor's reset.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist here, so the id and value are neither stored nor read.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the same lock the flag writers use, and there are no
        // views to update afterward.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can call for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
