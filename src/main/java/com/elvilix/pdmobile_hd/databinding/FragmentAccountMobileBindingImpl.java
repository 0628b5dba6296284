/*
 * Wires the member page to a UserInfo through a dirty-flag word. setUserInfo and invalidateAll set
 * bits and request a rebind. executeBindings takes and clears the bits, loads the avatar, writes
 * name and company into two head labels without ids, and shows or hides the pay-code and
 * upload-product entries. These five views carry the only expressions, and the rest are found by
 * id. Nothing but setUserInfo or invalidateAll marks the binding dirty, since no observable fields
 * are registered.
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
 * Binds userInfo's avatar, name and company to the profile head, and shows the pay-code and
 * upload-product entries only when userInfo allows them.
 */
public class FragmentAccountMobileBindingImpl extends FragmentAccountMobileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and slots 1 to 5, the views with expressions, are found by binding
        // tags, so only slots 6 to 24 need an id here.
        sViewsWithIds.put(R.id.button_account_info, 6);
        sViewsWithIds.put(R.id.button_edit_avatar, 7);
        sViewsWithIds.put(R.id.button_authorization_management, 8);
        sViewsWithIds.put(R.id.txt_label_authorization_management, 9);
        sViewsWithIds.put(R.id.txt_label_pay_qrcode, 10);
        sViewsWithIds.put(R.id.button_client_center, 11);
        sViewsWithIds.put(R.id.button_order_center, 12);
        sViewsWithIds.put(R.id.txt_label_order_center, 13);
        sViewsWithIds.put(R.id.button_procurement_center, 14);
        sViewsWithIds.put(R.id.txt_label_procurement_center, 15);
        sViewsWithIds.put(R.id.button_product_management, 16);
        sViewsWithIds.put(R.id.txt_label_product_management, 17);
        sViewsWithIds.put(R.id.txt_label_upload_local_product, 18);
        sViewsWithIds.put(R.id.button_favorite_center, 19);
        sViewsWithIds.put(R.id.txt_label_favorite_management, 20);
        sViewsWithIds.put(R.id.button_customer_service, 21);
        sViewsWithIds.put(R.id.txt_label_help, 22);
        sViewsWithIds.put(R.id.button_data_sync, 23);
        sViewsWithIds.put(R.id.txt_label_data_sync, 24);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The head's name label. Only this class holds it, because it has no id and so no public
     * field.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The head's company label, which likewise has no id.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentAccountMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root, five bound views and nineteen id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentAccountMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each bound view's lookup tag is cleared once mapBindings has placed the view in its
        // slot.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.imgAvatar.setTag(null);
        this.buttonPayQrcode.setTag(null);
        this.buttonUploadLocalProduct.setTag(null);
        setRootTag(root);
        // Marks a full redraw so the head and both entries are set on the first pass, even without
        // a setUserInfo call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the redraw-all bit, and it replaces the all-ones starting value.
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
        // Id 2 matches the one setUserInfo announces. Any other id returns false.
        if (2 == variableId) {
            setUserInfo((com.elvilix.pdmobile_hd.entity.UserInfo) variable);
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
            // OR-ing keeps a pending full-redraw bit intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a setUserInfo during this pass set a
        // fresh bit and cause another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoName = null;
        java.lang.String userInfoCompany = null;
        boolean userInfoShowingPayCode = false;
        boolean userInfoCanUploadProduct = false;
        // Read once so every value comes from the same object.
        com.elvilix.pdmobile_hd.entity.UserInfo userInfo = mUserInfo;
        // 0x3 covers a new userInfo (0x1) and a full redraw (0x2); either one rewrites all five
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            // With userInfo null, the booleans stay false. For example, right after construction
            // the flags are 0x2 and nothing has been set, so both entries end GONE and the strings
            // passed on are null.
            if (userInfo != null) {
                // read userInfo.avatar, name, company, showingPayCode and canUploadProduct
                userInfoAvatar = userInfo.getAvatar();
                userInfoName = userInfo.getName();
                userInfoCompany = userInfo.getCompany();
                userInfoShowingPayCode = userInfo.isShowingPayCode();
                userInfoCanUploadProduct = userInfo.isCanUploadProduct();
            }
            com.elvilix.pdmobile_hd.helper.ImageLoaderAdapter.adapterLoadAvatarImage(this.imgAvatar, userInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userInfoCompany);
            // GONE, unlike INVISIBLE, takes the entry out of the column's layout, so the entries
            // below move up. Once isShowingPayCode returns true, the entry is VISIBLE again on the
            // next pass.
            this.buttonPayQrcode.setVisibility(userInfoShowingPayCode ? android.view.View.VISIBLE : android.view.View.GONE);
            this.buttonUploadLocalProduct.setVisibility(userInfoCanUploadProduct ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
