/*
 * Wires the shop-profile layout to a UserInfo through a dirty-flag word. setUserInfo and
 * invalidateAll set bits and ask the base class for a rebind; executeBindings later takes and
 * clears those bits and pushes the avatar and three text values into the views. Only the avatar
 * image and the three EditText fields carry expressions, and every other view is reached by id
 * alone. No observable fields are registered, so nothing but setUserInfo or invalidateAll marks
 * the binding dirty.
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
 * Binds userInfo's avatar to imgAvatar and its company, phone and address to the three fields.
 */
public class FragmentAccountInfoBindingImpl extends FragmentAccountInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. Slot 0 is the root, and slots
        // 1 to 4, the bound views, are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_edit_avatar, 5);
        sViewsWithIds.put(R.id.txt_label_shop_name, 6);
        sViewsWithIds.put(R.id.txt_label_contact_phone, 7);
        sViewsWithIds.put(R.id.txt_label_contact_address, 8);
        sViewsWithIds.put(R.id.txt_label_app_version, 9);
        sViewsWithIds.put(R.id.txt_app_version, 10);
        sViewsWithIds.put(R.id.txt_label_published_time, 11);
        sViewsWithIds.put(R.id.button_edit, 12);
        sViewsWithIds.put(R.id.button_container, 13);
        sViewsWithIds.put(R.id.button_cancel, 14);
        sViewsWithIds.put(R.id.button_save, 15);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAccountInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots in all: the root, four bound views and eleven id-only views at 5 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the lookup tags that mapBindings relied on, now that each bound view has its
        // slot.
        this.mboundView0.setTag(null);
        this.imgAvatar.setTag(null);
        this.inputShopName.setTag(null);
        this.inputSellerPhone.setTag(null);
        this.inputAddress.setTag(null);
        setRootTag(root);
        // Marks a full redraw so the views are filled on the first pass even if setUserInfo is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the redraw-all bit. Assigning it, rather than OR-ing it, also replaces
                // the all-ones starting value.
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
        // 2 is the same id that setUserInfo announces through notifyPropertyChanged. Any other id
        // returns false, so a caller can tell the layout has no such variable.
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
        // Taking and zeroing the flags under the lock means a setUserInfo that lands while the
        // views are being written sets a fresh bit. Another pass then follows, so the change is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoCompany = null;
        java.lang.String userInfoPhone = null;
        java.lang.String userInfoAddress = null;
        // Read once so all four values come from the same object, even if mUserInfo is replaced
        // mid-pass.
        com.elvilix.pdmobile_hd.entity.UserInfo userInfo = mUserInfo;
        // 0x3 covers both bits. For example, flags of 0x2 right after construction enter here with
        // userInfo still null, and flags of 0x1 after setUserInfo enter here as well.
        if ((dirtyFlags & 0x3L) != 0) {
            if (userInfo != null) {
                // read userInfo.avatar, company, phone and address
                userInfoAvatar = userInfo.getAvatar();
                userInfoCompany = userInfo.getCompany();
                userInfoPhone = userInfo.getPhone();
                userInfoAddress = userInfo.getAddress();
            }
            // A null userInfo leaves all four locals null, and those nulls are what the image
            // adapter and the three fields receive.
            com.elvilix.pdmobile_hd.helper.ImageLoaderAdapter.adapterLoadAvatarImage(this.imgAvatar, userInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputShopName, userInfoCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputSellerPhone, userInfoPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputAddress, userInfoAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
