/*
 * Connects the favorite row layout to its base binding. The constructor resolves the root
 * LinearLayout and six child views by id and passes the children up in a fixed order. setFavorite
 * stores the Favorite, raises dirty bit 0x1, notifies listeners and schedules a rebind.
 * invalidateAll sets bit 0x2, and executeBindings consumes whatever bits are pending.
 * hasPendingBindings reports true from any setter or invalidateAll call until that pass has run.
 * The flag field is always read and written under the object's lock.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public class AdapterFavoriteCenterListItemBindingImpl extends AdapterFavoriteCenterListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 follow the order of the base constructor's parameters. Moving an id to a
        // different slot would make the matching cast in the private constructor fail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_delete, 1);
        sViewsWithIds.put(R.id.checkbox, 2);
        sViewsWithIds.put(R.id.img_thumb, 3);
        sViewsWithIds.put(R.id.txt_cost_price, 4);
        sViewsWithIds.put(R.id.txt_label_price, 5);
        sViewsWithIds.put(R.id.txt_product_name, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterFavoriteCenterListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 7 slots: slot 0 for the root LinearLayout and slots 1 to 6 for the mapped
        // children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterFavoriteCenterListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root was located by its tag during mapping, and that tag is cleared once the view is
        // held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run last, after every view field is assigned, because it schedules a pass over this
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, so directly after construction the flags
                // read 2 rather than all ones.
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
        // Handles id 31 only. Any other id returns false and leaves mFavorite unchanged.
        if (31 == variableId) {
            setFavorite((com.elvilix.pdmobile_hd.entity.Favorite) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavorite(@Nullable com.elvilix.pdmobile_hd.entity.Favorite Favorite) {
        this.mFavorite = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable accepts, then defers work to the scheduled
        // binding pass.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and this always
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags inside the lock makes hasPendingBindings return false until the next
        // setter or invalidateAll call.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvilix.pdmobile_hd.entity.Favorite favorite = mFavorite;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favorite
        flag 1 (0x2L): null
    flag mapping end*/
}
