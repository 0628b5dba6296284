/*
 * Concrete binding for the home layout. The constructor walks the inflated tree once through
 * mapBindings into a 22-slot array, with the root at slot 0 and the id'd views at the slots listed
 * in sViewsWithIds, and passes those views up before scheduling a first binding. A single
 * dirty-flag word guarded by synchronized(this) links the parts: invalidateAll and setClient set
 * bits and request a rebind, and executeBindings later copies and clears the word. After that copy
 * it updates clientButtonContainer's visibility and txtAccountName's text only when the client bit
 * or the invalidate bit is set. The two advertisement setters store their value without touching
 * the flags, so only a change of client refreshes views.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public class ActivityHomeMobileBindingImpl extends ActivityHomeMobileBinding {

    /**
     * The layout has no included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slots 1 and 2 are not listed here; they
     * hold the container and account-name views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.button_current_client, 4);
        sViewsWithIds.put(R.id.txt_label_client_title, 5);
        sViewsWithIds.put(R.id.button_service, 6);
        sViewsWithIds.put(R.id.button_home, 7);
        sViewsWithIds.put(R.id.button_home_icon, 8);
        sViewsWithIds.put(R.id.button_home_title, 9);
        sViewsWithIds.put(R.id.button_product_center, 10);
        sViewsWithIds.put(R.id.button_product_center_icon, 11);
        sViewsWithIds.put(R.id.button_product_center_title, 12);
        sViewsWithIds.put(R.id.button_diy_center, 13);
        sViewsWithIds.put(R.id.button_diy_center_title, 14);
        sViewsWithIds.put(R.id.button_customer_menu, 15);
        sViewsWithIds.put(R.id.img_customer_menu_icon, 16);
        sViewsWithIds.put(R.id.txt_customer_menu_title, 17);
        sViewsWithIds.put(R.id.button_member_setting, 18);
        sViewsWithIds.put(R.id.button_member_setting_icon, 19);
        sViewsWithIds.put(R.id.button_member_setting_title, 20);
        sViewsWithIds.put(R.id.account_update_red_point, 21);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout rootView;

    /**
     * 22 slots cover indices 0 through 21, and 21 (account_update_red_point) is the highest slot
     * in sViewsWithIds.
     */
    public ActivityHomeMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the superclass parameter it fills. For example, bindings[21] is
     * accountUpdateRedPoint and bindings[1] is clientButtonContainer. The local field count is 0
     * because no observable fields are tracked.
     */
    private ActivityHomeMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (com.elvilix.library.widget.NoScrollViewPager) bindings[3]
            );
        // Clears the tags that the mapping step read, so these views are left with no tag.
        this.clientButtonContainer.setTag(null);
        // Slot 0 is always the layout root, here a QMUIWindowInsetLayout.
        this.rootView =  (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.rootView.setTag(null);
        this.txtAccountName.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass applies the initial null client: the container
        // becomes GONE and the account name null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Because executeBindings tests the mask 0xa (0x2 |
                // 0x8), this bit alone is enough to run the client bindings.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it now, so several changes can be folded
        // into one pass.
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

    /**
     * Dispatches on the variable ids listed below. It returns false for an unknown id, and a value
     * of the wrong type fails with ClassCastException when cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 11 newProductsAdvertisementItem, 14 client, 28 recommendProductsAdvertisementItem
        if (11 == variableId) {
            setNewProductsAdvertisementItem((com.elvilix.pdmobile_hd.entity.AdvertisementItem) variable);
        }
        else if (14 == variableId) {
            setClient((com.elvilix.pdmobile_hd.entity.Client) variable);
        }
        else if (28 == variableId) {
            setRecommendProductsAdvertisementItem((com.elvilix.pdmobile_hd.entity.AdvertisementItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewProductsAdvertisementItem(@Nullable com.elvilix.pdmobile_hd.entity.AdvertisementItem NewProductsAdvertisementItem) {
        // Only stores the item; it sets no dirty bit and requests no rebind.
        this.mNewProductsAdvertisementItem = NewProductsAdvertisementItem;
    }
    @Override
    public void setClient(@Nullable com.elvilix.pdmobile_hd.entity.Client Client) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // client.
        this.mClient = Client;
        synchronized(this) {
            // OR keeps any other pending bits, such as 0x8 from a pending invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        // 14 is the client variable id also used in setVariable, so property-change listeners
        // receive the same id.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setRecommendProductsAdvertisementItem(@Nullable com.elvilix.pdmobile_hd.entity.AdvertisementItem RecommendProductsAdvertisementItem) {
        this.mRecommendProductsAdvertisementItem = RecommendProductsAdvertisementItem;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setClient that arrives while the
        // views are updating then sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String clientName = null;
        // mClient is read once into a local, so the visibility and the text both come from the
        // same client object.
        com.elvilix.pdmobile_hd.entity.Client client = mClient;
        int clientButtonContainerVisibility = 0;
        boolean clientNull = false;

        // 0xa combines the client bit 0x2 and the invalidate bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                // A non-null client yields its name and VISIBLE. A null client leaves clientName
                // null and yields GONE.
                if (client != null) {
                    // read client.name
                    clientName = client.getName();
                    clientNull = false;
                } else {
                    // read client == null
                    clientNull = true;
                }
            // Bits 0x20 and 0x10 record which side of the client == null choice was taken. They go
            // only into the local copy, not into mDirtyFlags.
            if((dirtyFlags & 0xaL) != 0) {
                if(clientNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read client == null ? View.GONE : View.VISIBLE
                clientButtonContainerVisibility = ((clientNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // GONE removes the container from layout entirely, rather than leaving a blank space.
            this.clientButtonContainer.setVisibility(clientButtonContainerVisibility);
            // The binding adapter sets the text only when it differs from the current text, so
            // rebinding the same name does not cause extra layout work.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAccountName, clientName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): client
        flag 3 (0x8L): null
        flag 4 (0x10L): client == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): client == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
