/*
 * Binds the login layout to two booleans: one shows or hides the LinearLayout in slot 1, and the
 * other enables or disables the login button. Each setter stores its value, sets a dirty bit under
 * the instance lock, notifies property observers and requests a rebind. executeBindings later
 * snapshots those bits and updates only the views whose inputs changed. The model is stored
 * without triggering any update. With no includes and no observed fields, onFieldChange never asks
 * for a rebind.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts. Slots 0 to 2 (root, the toggled LinearLayout and the login button)
        // are not in the id table, and slots 3 to 12 come from the ids below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.input_invite_code, 3);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.button_send_invite_code, 4);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.button_to_invite_code_management, 5);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.txt_to_invite_code_management, 6);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.language_tabs, 7);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.input_shop_name, 8);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.input_account, 9);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.input_phone, 10);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.input_email, 11);
        sViewsWithIds.put(com.elvilix.pdmobile_hd.R.id.input_address, 12);
    }

    /**
     * Bit 0x2 is enableLoginInput, 0x4 is loginInputVisible and 0x8 is a full refresh from
     * invalidateAll. Starting at -1 keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout mboundView0;

    @NonNull
    private final LinearLayout mboundView1;

    public ActivityLoginBindingImpl(
        @Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 13 slots in total, indexed 0 to 12, matching the casts in the private constructor.
        this(
            bindingComponent,
            root,
            mapBindings(
                bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        // The 0 means no fields are observed, so onFieldChange has nothing to report.
        super(
            bindingComponent,
            root,
            0,

            (android.widget.Button) bindings[2],
            (android.widget.Button) bindings[4],
            (android.widget.LinearLayout) bindings[5],
            (android.widget.EditText) bindings[9],
            (android.widget.EditText) bindings[12],
            (android.widget.EditText) bindings[11],
            (android.widget.EditText) bindings[3],
            (android.widget.EditText) bindings[10],
            (android.widget.EditText) bindings[8],
            (android.widget.RadioGroup) bindings[7],
            (android.widget.TextView) bindings[6]
        );
        // Clears the binding tags on the slot-bound views, tags root with this binding, then
        // schedules a full refresh.
        this.buttonLogin.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which both masks in executeBindings include.
                mDirtyFlags = 0x8L;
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
        // Ids 15, 23 and 8 go to the model, enable and visibility setters. The boolean casts unbox
        // a Boolean, so null throws NullPointerException and a value of another type throws
        // ClassCastException.
        if (15 == variableId) {
            setModel((com.elvilix.pdmobile_hd.components.login.view.activity.LoginActivity) variable);
        }
        else if (23 == variableId) {
            setEnableLoginInput((boolean) variable);
        }
        else if (8 == variableId) {
            setLoginInputVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvilix.pdmobile_hd.components.login.view.activity.LoginActivity Model) {
        // Stores only: no view depends on the model, so no bit is set and no rebind is requested.
        this.mModel = Model;
    }
    @Override
    public void setEnableLoginInput(boolean EnableLoginInput) {
        // The field is written before the bit, so a pass started by requestRebind reads the new
        // value.
        this.mEnableLoginInput = EnableLoginInput;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers about id 23; this is separate from the rebind of this binding's
        // own views.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setLoginInputVisible(boolean LoginInputVisible) {
        this.mLoginInputVisible = LoginInputVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the bits are cleared, so a setter racing with this pass sets
        // its bit again and gets another pass.
        boolean enableLoginInput = mEnableLoginInput;
        boolean loginInputVisible = mLoginInputVisible;
        int loginInputVisibleViewGONEVISIBLE = 0;

        // 0xc is 0x4 | 0x8. For example, after only setLoginInputVisible(false), flags are 0x4:
        // 0x4 & 0xc is nonzero, so slot 1 becomes GONE, while 0x4 & 0xa is 0, so the button is
        // left alone.
        if ((dirtyFlags & 0xcL) != 0) {

                if (loginInputVisible) {
                    loginInputVisibleViewGONEVISIBLE = View.VISIBLE;
                } else {
                    loginInputVisibleViewGONEVISIBLE = View.GONE;
                }
        }
        // 0xa is 0x2 | 0x8, meaning the enable state changed or a full refresh is due.
        if ((dirtyFlags & 0xaL) != 0) {
            this.buttonLogin.setEnabled(enableLoginInput);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setVisibility(loginInputVisibleViewGONEVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks anything dirty.
        return false;
    }
}
