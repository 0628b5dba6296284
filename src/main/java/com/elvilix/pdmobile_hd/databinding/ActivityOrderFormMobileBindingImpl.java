/*
 * Concrete binding for the order form layout that fills seven text fields from two nullable
 * variables, UserInfo and Client, each with its own dirty bit. The constructor collects 30 views
 * into slots and hands them to the parent's fields. It then clears the binding tags on the root
 * and on the seven bound inputs and queues a full first bind. setUserInfo and setClient only
 * record a bit and schedule a rebind, and executeBindings then updates just the group of inputs
 * whose source changed. This binding never writes typed values back to either object and observes
 * nothing inside them.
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
 * Binds the views of activity_order_form_mobile.
 */
public class ActivityOrderFormMobileBindingImpl extends ActivityOrderFormMobileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 29 hold the views found by id, and slots 1 to 7 hold the bound inputs. Each
        // index must match the bindings slot the constructor reads; for example,
        // R.id.input_order_remark is slot 20 and R.id.button_save_order is slot 29.
        sViewsWithIds.put(R.id.button_back, 8);
        sViewsWithIds.put(R.id.txt_label_title, 9);
        sViewsWithIds.put(R.id.button_share, 10);
        sViewsWithIds.put(R.id.txt_label_purchase_order, 11);
        sViewsWithIds.put(R.id.txt_label_client_name, 12);
        sViewsWithIds.put(R.id.txt_label_client_phone, 13);
        sViewsWithIds.put(R.id.txt_label_client_address, 14);
        sViewsWithIds.put(R.id.txt_label_delivery_time, 15);
        sViewsWithIds.put(R.id.txt_delivery_date, 16);
        sViewsWithIds.put(R.id.txt_label_track_people, 17);
        sViewsWithIds.put(R.id.txt_label_seller_phone, 18);
        sViewsWithIds.put(R.id.txt_label_product_remark, 19);
        sViewsWithIds.put(R.id.input_order_remark, 20);
        sViewsWithIds.put(R.id.txt_label_product_list, 21);
        sViewsWithIds.put(R.id.txt_label_update_time, 22);
        sViewsWithIds.put(R.id.txt_order_time, 23);
        sViewsWithIds.put(R.id.order_list, 24);
        sViewsWithIds.put(R.id.txt_product_count, 25);
        sViewsWithIds.put(R.id.txt_amount, 26);
        sViewsWithIds.put(R.id.button_printer, 27);
        sViewsWithIds.put(R.id.button_download_order, 28);
        sViewsWithIds.put(R.id.button_save_order, 29);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout mboundView0;

    public ActivityOrderFormMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots cover indices 0 through 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityOrderFormMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order, so slots
        // 1 to 7 are scattered among the views with ids. Because most parameters are EditText or
        // TextView, a misplaced slot would still compile.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.Button) bindings[29]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The views in slots 1 to 7 are reached through the parent's input fields, so their
        // binding tags are cleared through those fields rather than through private mboundView
        // fields.
        this.inputShopName.setTag(null);
        this.inputShopAddress.setTag(null);
        this.inputClient.setTag(null);
        this.inputTelephone.setTag(null);
        this.inputAddress.setTag(null);
        this.inputSeller.setTag(null);
        this.inputSellerPhone.setTag(null);
        setRootTag(root);
        // Queues the first pass with the full-refresh bit, so all seven inputs start blank when
        // neither variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it matches both masks, 0x5 and 0x6, in
                // executeBindings, so both groups of inputs are refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until the first pass, and pending again after any setter
            // call or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 14 route to setUserInfo and setClient, and any other id returns false. The
        // cast throws ClassCastException if the value has the wrong type.
        if (2 == variableId) {
            setUserInfo((com.elvilix.pdmobile_hd.entity.UserInfo) variable);
        }
        else if (14 == variableId) {
            setClient((com.elvilix.pdmobile_hd.entity.Client) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.elvilix.pdmobile_hd.entity.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // ORed so that a pending client or full-refresh bit is kept. For example, calling
            // setClient and then setUserInfo before the pass leaves 0x3, and both groups rebind.
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 is sent to listeners of the userInfo variable before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClient(@Nullable com.elvilix.pdmobile_hd.entity.Client Client) {
        this.mClient = Client;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Sent with id 14 after bit 0x2 is set, mirroring setUserInfo for the client variable.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observables are registered and so there is never a field change
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means that setter calls made during
            // the pass set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so each group below works with one consistent
        // object even if a setter replaces it meanwhile.
        com.elvilix.pdmobile_hd.entity.UserInfo userInfo = mUserInfo;
        com.elvilix.pdmobile_hd.entity.Client client = mClient;

        // 0x5 is the userInfo bit 0x1 plus the full-refresh bit 0x4. After setClient alone,
        // dirtyFlags is 0x2 and 0x2 & 0x5 = 0, so the shop and seller inputs keep whatever text
        // they already hold.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null userInfo blanks all four of these inputs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputShopName, userInfo != null ? userInfo.getCompany() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputShopAddress, userInfo != null ? userInfo.getAddress() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputSeller, userInfo != null ? userInfo.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputSellerPhone, userInfo != null ? userInfo.getPhone() : null);
        }

        // 0x6 is the client bit 0x2 plus 0x4, so setting a client rewrites the client name, phone
        // and address inputs and replaces any text entered there.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputClient, client != null ? client.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputTelephone, client != null ? client.getPhone() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputAddress, client != null ? client.getAddress() : null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): client
        flag 2 (0x4L): null
    flag mapping end*/
}
