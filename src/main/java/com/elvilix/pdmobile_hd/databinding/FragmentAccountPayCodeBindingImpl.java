/*
 * Holds the views of the account pay-code layout: a LinearLayout root, two QR image views, their
 * edit and delete text views and two button rows. It has no bound variables. The public
 * constructor has mapBindings walk the inflated tree once and fill an 11-slot array, placing each
 * view at the index given by sViewsWithIds. The private constructor then casts those slots into
 * the parent's fields. After that the only state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it, each under the same lock.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public class FragmentAccountPayCodeBindingImpl extends FragmentAccountPayCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the ten views with ids take slots 1 to 10, which is why
        // the constructor asks mapBindings for an array of 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_wechat_code_qrcode, 1);
        sViewsWithIds.put(R.id.button_edit_wechat_code, 2);
        sViewsWithIds.put(R.id.layout_wechat_pay_code_buttons, 3);
        sViewsWithIds.put(R.id.button_edit_wechat_code_2, 4);
        sViewsWithIds.put(R.id.button_delete_wechat_code, 5);
        sViewsWithIds.put(R.id.image_alipay_code_qrcode, 6);
        sViewsWithIds.put(R.id.button_edit_alipay_code, 7);
        sViewsWithIds.put(R.id.layout_alipay_code_buttons, 8);
        sViewsWithIds.put(R.id.button_edit_alipay_code_2, 9);
        sViewsWithIds.put(R.id.button_delete_alipay_code, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAccountPayCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAccountPayCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the parent constructor's parameter order, not the slot
        // numbers. For example, slot 10 (button_delete_alipay_code) is passed first. A local field
        // count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared here and then replaced by setRootTag, which ties the root view
        // back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call comes last so that the first rebind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in the flag mapping below, so one set bit means "rebind
                // everything".
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so every id is turned away with false.
        variableSet = false;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means an invalidateAll that lands
        // afterwards is not lost; it sets the bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
