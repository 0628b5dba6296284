/*
 * Concrete binding for activity_account. It maps the inflated views into a seven-slot array and
 * keeps a bitmask of pending changes. The only expression it evaluates makes tabPayCode visible or
 * gone from UserInfo.showingPayCode. A change goes through setUserInfo or invalidateAll, which set
 * dirty bits and request a rebind; executeBindings later reads and clears those bits and applies
 * the visibility. The model variable is stored but feeds no view.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvilix.pdmobile_hd.R;

public class ActivityAccountBindingImpl extends ActivityAccountBinding {

    /**
     * No included layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array. Slot 0 (the root) and slot 1
        // (tabPayCode) are located through tags rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radio_group_tabs, 2);
        sViewsWithIds.put(R.id.tab_authorization, 3);
        sViewsWithIds.put(R.id.tab_account_info, 4);
        sViewsWithIds.put(R.id.button_close, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    /**
     * Root QMUIWindowInsetLayout taken from slot 0.
     */
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout mboundView0;

    public ActivityAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the seven-entry bindings array from the view tree before the private constructor
        // sorts the slots into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (com.elvilix.library.widget.NoScrollViewPager) bindings[6]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        // Clears the binding tags on the root and tabPayCode once they have been located.
        this.mboundView0.setTag(null);
        this.tabPayCode.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets tabPayCode's visibility even
        // if no UserInfo is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Together with the UserInfo bit 0x2 it forms the
                // 0x6 mask tested in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 selects the model and id 2 selects userInfo. Any other id returns false, so the
        // caller knows the variable does not belong to this layout.
        if (15 == variableId) {
            setModel((com.elvilix.pdmobile_hd.components.member.view.activity.AccountActivity) variable);
        }
        else if (2 == variableId) {
            setUserInfo((com.elvilix.pdmobile_hd.entity.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elvilix.pdmobile_hd.components.member.view.activity.AccountActivity Model) {
        // Only stored: no dirty bit is raised and no rebind is requested, because no expression
        // reads the model.
        this.mModel = Model;
    }
    public void setUserInfo(@Nullable com.elvilix.pdmobile_hd.entity.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Sets bit 0x2 under the lock so that executeBindings sees the change.
            mDirtyFlags |= 0x2L;
        }
        // 2: binding id of userInfo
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
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A change made while
            // binding runs sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxBooleanUserInfoIsShowingPayCodeViewVISIBLEViewGONE = 0;
        com.elvilix.pdmobile_hd.entity.UserInfo userInfo = mUserInfo;
        boolean userInfoIsShowingPayCode = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null UserInfo leaves the flag false, so the tab ends up GONE.
                if (userInfo != null) {
                    // read userInfo.showingPayCode
                    userInfoIsShowingPayCode = userInfo.isShowingPayCode();
                }
            // Records which branch of the condition was taken (0x10 for true, 0x8 for false) in
            // the local copy only.
            if((dirtyFlags & 0x6L) != 0) {
                if(userInfoIsShowingPayCode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(userInfoIsShowingPayCode) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxBooleanUserInfoIsShowingPayCodeViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(userInfoIsShowingPayCode))) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // For example, showingPayCode true gives View.VISIBLE and false gives View.GONE. Runs
            // only when bit 0x2 or 0x4 was set.
            this.tabPayCode.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBooleanUserInfoIsShowingPayCodeViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
