/*
 * Binds fragment_product_info and wires five of its views to forward clicks to the model fragment.
 * setVariable and setModel store the model, set flag 0x1 and request a rebind. executeBindings
 * then builds or reuses one OnClickListenerImpl holding the model and sets it on those views. Flag
 * 0x2 is the full-rebind flag set by invalidateAll, and either flag triggers the wiring.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public class FragmentProductInfoBindingImpl extends FragmentProductInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 follow the parent's alphabetical field order, and slot 0 is the
        // NestedScrollView root.
        sViewsWithIds.put(R.id.button_add_to_shop_cart, 1);
        sViewsWithIds.put(R.id.button_play, 2);
        sViewsWithIds.put(R.id.button_to_diy, 3);
        sViewsWithIds.put(R.id.button_zoom_in, 4);
        sViewsWithIds.put(R.id.cover_container, 5);
        sViewsWithIds.put(R.id.product_cover, 6);
        sViewsWithIds.put(R.id.product_parameter_list, 7);
        sViewsWithIds.put(R.id.thumbs_recycler_view, 8);
        sViewsWithIds.put(R.id.txt_product_title, 9);
        sViewsWithIds.put(R.id.video_view, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private OnClickListenerImpl mModelOnClickAndroidViewViewOnClickListener;

    public FragmentProductInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentProductInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.pili.pldroid.player.widget.PLVideoView) bindings[10]
            );
        // The root is cast to NestedScrollView, so changing the root widget type in the layout
        // breaks this cast.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the listener block in executeBindings to run, because 0x2 & 0x3 is
                // non-zero.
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
        // 15 is the only id this binding accepts, and it routes to setModel. Every other id
        // returns false without storing anything.
        if (15 == variableId) {
            setModel((com.elvilix.pdmobile_hd.components.product.view.fragment.ProductInfoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvilix.pdmobile_hd.components.product.view.fragment.ProductInfoFragment Model) {
        // The model is stored before the flag is set, so the next executeBindings reads the new
        // value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 15 changed, then schedules a rebind
        // that picks up flag 0x1.
        notifyPropertyChanged(15);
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
        com.elvilix.pdmobile_hd.components.product.view.fragment.ProductInfoFragment model = mModel;
        android.view.View.OnClickListener modelOnClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers both the model flag and the full-rebind flag. For example, after
        // setModel the flags are 0x1, and 0x1 & 0x3 = 1, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // The cached OnClickListenerImpl is created on first use and then reused, and
                // setValue replaces the model it forwards to. With a null model, the listener
                // stays null.
                if (model != null) {
                    // read model::onClick
                    modelOnClickAndroidViewViewOnClickListener = (((mModelOnClickAndroidViewViewOnClickListener == null) ? (mModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnClickAndroidViewViewOnClickListener).setValue(model));
                }
        }
        // When the model is null, all five views receive a null listener, which clears any earlier
        // click handling. The cover container, both lists, the title and the video view are never
        // wired.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            this.buttonAddToShopCart.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
            this.buttonPlay.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
            this.buttonToDiy.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
            this.buttonZoomIn.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
            this.productCover.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced on every rebind that runs the listener block. onClick reads it without a null
         * check.
         */
        private com.elvilix.pdmobile_hd.components.product.view.fragment.ProductInfoFragment value;
        public OnClickListenerImpl setValue(com.elvilix.pdmobile_hd.components.product.view.fragment.ProductInfoFragment value) {
            this.value = value;
            // Returning null for a null value is what makes executeBindings pass null to the views
            // instead of a listener with no model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged, so the model's handler must tell the five views
            // apart by the view it receives.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
