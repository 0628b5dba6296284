/*
 * Connects a customer grid cell's views to one Client: the constructors find the views once,
 * setClient stores the Client and marks it dirty, and executeBindings later copies its name, phone
 * and address into four text views. The pending work travels from setClient and invalidateAll to
 * executeBindings through one shared dirty-flag word, always read or written under
 * synchronized(this). Construction always ends with invalidateAll, so the first pass runs even if
 * no Client is ever set; the text fields then get null.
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
 * Binds the views of adapter_customer_center_grid_item.
 */
public class AdapterCustomerCenterGridItemBindingImpl extends AdapterCustomerCenterGridItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the bindings array; slot 0 (the root) and slots 1 to 4 have
        // no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_add_customer, 5);
        sViewsWithIds.put(R.id.txt_label_add_client, 6);
        sViewsWithIds.put(R.id.client_name_symbol_container, 7);
        sViewsWithIds.put(R.id.txt_mine_symbol, 8);
        sViewsWithIds.put(R.id.operate_button_container, 9);
        sViewsWithIds.put(R.id.button_edit_client, 10);
        sViewsWithIds.put(R.id.button_delete_client, 11);
        sViewsWithIds.put(R.id.button_view_records, 12);
        sViewsWithIds.put(R.id.button_start_service, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterCustomerCenterGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the size of the bindings array, one slot for each index 0 to 13 used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AdapterCustomerCenterGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the tags of the root and the four bound text views once mapBindings has located
        // them.
        this.mboundView0.setTag(null);
        this.txtClientNameSymbol.setTag(null);
        this.txtName.setTag(null);
        this.txtPhone.setTag(null);
        this.txtAddress.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // When super returns, the field initializer has already set mDirtyFlags to all ones; this
        // call replaces that with 0x2 and schedules the first executeBindings.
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
        // Only id 14 is handled, the same id setClient notifies with; any other id returns false
        // and changes nothing, and a non-Client value for 14 fails in the cast.
        if (14 == variableId) {
            setClient((com.elvilix.pdmobile_hd.entity.Client) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClient(@Nullable com.elvilix.pdmobile_hd.entity.Client Client) {
        this.mClient = Client;
        synchronized(this) {
            // Example: right after construction the flags are 0x2; this makes them 0x3, and the
            // next executeBindings sees a set bit and rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call declares 0 observed local fields, so nothing is watched and this always
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a setClient that runs
            // while the views are being updated sets a fresh bit for a later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvilix.pdmobile_hd.entity.Client client = mClient;

        // Either bit triggers the full update; txtClientNameSymbol also gets the whole name, and
        // with a null client all four texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtClientNameSymbol, client != null ? client.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, client != null ? client.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhone, client != null ? client.getPhone() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, client != null ? client.getAddress() : null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): client
        flag 1 (0x2L): null
    flag mapping end*/
}
