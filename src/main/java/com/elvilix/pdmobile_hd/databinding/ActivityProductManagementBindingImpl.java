/*
 * Turns the product management screen's user info and edit mode into view state, and drives the
 * two included menu bar bindings alongside its own. mapBindings fills 32 slots from the root. The
 * id table names most views, the view at slot 1 holds the two includes at slots 5 and 6, and the
 * remaining low slots are bound views. Setters and field-change callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits, updates only the views whose
 * bits are set, then runs the included bindings. Bit 0x10 means everything, 0x4 user info, 0x8
 * edit mode, and 0x1 and 0x2 the top and bottom bars changing.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvilix.pdmobile_hd.R;

public class ActivityProductManagementBindingImpl extends ActivityProductManagementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The include table covers 32 slots. Both layouts sit inside the view at slot 1, and their
        // bindings go to slots 5 and 6 in that order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1,
                new String[]{"include_product_top_menu_bar", "include_main_bottom_menu_bar"},
                new int[]{5, 6},
                new int[]{R.layout.include_product_top_menu_bar, R.layout.include_main_bottom_menu_bar});
        // Slots 0 to 6 are absent because they are the root, bound views or includes. Ids here
        // start at slot 7 and reach 31, the last of the 32.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 7);
        sViewsWithIds.put(R.id.button_user_account, 8);
        sViewsWithIds.put(R.id.txt_label_account_info, 9);
        sViewsWithIds.put(R.id.txt_label_product_management, 10);
        sViewsWithIds.put(R.id.button_procurement_center, 11);
        sViewsWithIds.put(R.id.txt_label_purchase_order_management, 12);
        sViewsWithIds.put(R.id.button_favorite, 13);
        sViewsWithIds.put(R.id.txt_label_favorite_management, 14);
        sViewsWithIds.put(R.id.button_project_center, 15);
        sViewsWithIds.put(R.id.txt_label_project_management, 16);
        sViewsWithIds.put(R.id.button_customer_center, 17);
        sViewsWithIds.put(R.id.txt_label_my_client, 18);
        sViewsWithIds.put(R.id.button_manage, 19);
        sViewsWithIds.put(R.id.button_upload_local_product, 20);
        sViewsWithIds.put(R.id.button_select_all, 21);
        sViewsWithIds.put(R.id.product_list, 22);
        sViewsWithIds.put(R.id.button_batch_add_to_order, 23);
        sViewsWithIds.put(R.id.button_batch_modify_price, 24);
        sViewsWithIds.put(R.id.button_global_modify_price, 25);
        sViewsWithIds.put(R.id.button_change_to_show, 26);
        sViewsWithIds.put(R.id.button_change_to_hide, 27);
        sViewsWithIds.put(R.id.paginationIndicator, 28);
        sViewsWithIds.put(R.id.drawer_content, 29);
        sViewsWithIds.put(R.id.list_view_parent_category, 30);
        sViewsWithIds.put(R.id.list_view_sub_category, 31);
    }

    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-invalidation bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityProductManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ActivityProductManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the top menu bar and field 1 the bottom bar, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (com.elvilix.pdmobile_hd.databinding.IncludeMainBottomMenuBarBinding) bindings[6]
                , (android.widget.Button) bindings[23]
                , (android.widget.Button) bindings[24]
                , (android.widget.Button) bindings[27]
                , (android.widget.Button) bindings[26]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.Button) bindings[25]
                , (android.widget.ToggleButton) bindings[19]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.CheckBox) bindings[21]
                , (android.widget.Button) bindings[20]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[29]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[7]
                , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[30]
                , (androidx.recyclerview.widget.RecyclerView) bindings[31]
                , (com.elvilix.pdmobile_hd.widget.PaginationIndicator) bindings[28]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (com.elvilix.pdmobile_hd.databinding.IncludeProductTopMenuBarBinding) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
        );
        // Bound views are reached by slot rather than through the id table, and their tags are
        // cleared once mapped. executeBindings fills imgAvatar and txtUserName and sets
        // mboundView4's visibility.
        this.imgAvatar.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.txtUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 alone falls inside both masks tested in
            // executeBindings, so every view is rebound.
            mDirtyFlags = 0x10L;
        }
        // Included bindings keep their own flags, so they are invalidated separately.
        topMenuBar.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is pending if this binding or either included one has dirty flags.
        if (topMenuBar.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 and 29 are the ids that setUserInfo and setEditMode report through
        // notifyPropertyChanged. Any other id returns false and stores nothing.
        if (2 == variableId) {
            setUserInfo((com.elvilix.pdmobile_hd.entity.UserInfo) variable);
        } else if (29 == variableId) {
            // Unboxing means a null or non-Boolean value throws here instead of being stored.
            setEditMode((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.elvilix.pdmobile_hd.entity.UserInfo UserInfo) {
        // The field is written before the bit is set, so a pass that sees 0x4 also sees the new
        // value. A null value makes the next pass hand null to the avatar loader and the name
        // text.
        this.mUserInfo = UserInfo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        // Schedules a later binding pass rather than running executeBindings inside the setter.
        super.requestRebind();
    }

    @Override
    public void setEditMode(boolean EditMode) {
        this.mEditMode = EditMode;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Example: setEditMode(true) sets 0x8, which matches mask 0x18 but not 0x14, so only
        // mboundView4's visibility is updated.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is kept here and also passed on to both included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        topMenuBar.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fields 0 and 1 exist, the two included bindings; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTopMenuBar((com.elvilix.pdmobile_hd.databinding.IncludeProductTopMenuBarBinding) object, fieldId);
            case 1:
                return onChangeBottomBar((com.elvilix.pdmobile_hd.databinding.IncludeMainBottomMenuBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopMenuBar(com.elvilix.pdmobile_hd.databinding.IncludeProductTopMenuBarBinding TopMenuBar, int fieldId) {
        // Only field id 0 of the included binding counts as a change. It sets 0x1 and returns true
        // to report it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomBar(com.elvilix.pdmobile_hd.databinding.IncludeMainBottomMenuBarBinding BottomBar, int fieldId) {
        // Same rule for the bottom bar, recorded in bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step. A setter that runs during the pass sets
        // fresh bits and requests another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoName = null;
        com.elvilix.pdmobile_hd.entity.UserInfo userInfo = mUserInfo;
        boolean editMode = mEditMode;
        int editModeViewVISIBLEViewGONE = 0;

        // 0x14 is 0x10 or 0x4, meaning full invalidation or new user info. With userInfo null,
        // both strings stay null.
        if ((dirtyFlags & 0x14L) != 0) {


            if (userInfo != null) {
                // read userInfo.avatar
                userInfoAvatar = userInfo.getAvatar();
                // read userInfo.name
                userInfoName = userInfo.getName();
            }
        }
        // 0x18 is 0x10 or 0x8, meaning full invalidation or a new edit mode.
        if ((dirtyFlags & 0x18L) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                if (editMode) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read editMode ? View.VISIBLE : View.GONE
            editModeViewVISIBLEViewGONE = ((editMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The avatar string, null included, is handed to the project's image adapter together
            // with imgAvatar.
            com.elvilix.pdmobile_hd.helper.ImageLoaderAdapter.adapterLoadAvatarImage(this.imgAvatar, userInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, userInfoName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView4.setVisibility(editModeViewVISIBLEViewGONE);
        }
        // Included bindings run after this binding's views are set, on every pass regardless of
        // which bits were dirty.
        executeBindingsOn(topMenuBar);
        executeBindingsOn(bottomBar);
    }

}
