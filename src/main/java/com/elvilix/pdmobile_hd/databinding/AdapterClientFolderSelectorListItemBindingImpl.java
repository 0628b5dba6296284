/*
 * Implements the folder selector row binding. It maps four slots (root, add container, name,
 * phone), keeps the LinearLayout root, and tracks dirty bits: 0x1 for client and 0x2 for full
 * invalidation. setClient stores the value, sets bit 0x1, notifies property id 14 and requests a
 * rebind. executeBindings then snapshots and clears the flags under the lock and writes the
 * client's name and phone into the text views, using null for both when the client is null.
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
 * Binds the views of adapter_client_folder_selector_list_item.
 */
public class AdapterClientFolderSelectorListItemBindingImpl extends AdapterClientFolderSelectorListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // All three are found by id in slots 1 to 3; slot 0 is the root.
        sViewsWithIds.put(R.id.button_add_customer, 1);
        sViewsWithIds.put(R.id.txt_client_name, 2);
        sViewsWithIds.put(R.id.txt_client_phone, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterClientFolderSelectorListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterClientFolderSelectorListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag so it is not matched again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 still passes the 0x3 mask, so the name and phone are rewritten from the
                // current client.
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
        // 14 is the client id; other ids return false. A non-Client object throws
        // ClassCastException.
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
            // Set under the lock because executeBindings reads and clears the same flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            // Snapshot then clear, so a setClient made during this pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so both text views come from the same client even if setClient runs meanwhile.
        com.elvilix.pdmobile_hd.entity.Client client = mClient;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a client named "A" with phone "1" fills both views; a null client writes
            // null, which shows empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtClientName, client != null ? client.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtClientPhone, client != null ? client.getPhone() : null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): client
        flag 1 (0x2L): null
    flag mapping end*/
}
