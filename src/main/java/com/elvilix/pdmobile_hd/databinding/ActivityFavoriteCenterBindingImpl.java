/*
 * Binds the favourites screen to two variables: a FavoriteCenterActivity that acts as the click
 * handler, and a deleteMulti flag that enables the delete-selected button. Each setter, or
 * setVariable with id 15 or 25, sets its dirty bit, announces the change and requests a rebind.
 * executeBindings then reads both values. It rebuilds the click listener only when the model bit
 * or the full-rebind bit is set, and it sets the enabled state only when the deleteMulti bit or
 * the full-rebind bit is set. A single reused OnClickListenerImpl forwards clicks on the back and
 * delete buttons to the activity's onClick.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public class ActivityFavoriteCenterBindingImpl extends ActivityFavoriteCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_back, 1);
        sViewsWithIds.put(R.id.button_delete_selected, 2);
        sViewsWithIds.put(R.id.checkbox_select_all, 3);
        sViewsWithIds.put(R.id.favorite_list, 4);
        sViewsWithIds.put(R.id.txt_label_favorite_title, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mModelOnClickAndroidViewViewOnClickListener;

    public ActivityFavoriteCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the highest slot, 5, plus one for the root LinearLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFavoriteCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments happen to be in slot order, 1 to 5, matching the base constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Both masks in executeBindings, 0x5 and 0x6, include
                // it, so a full pass sets the listeners and the enabled state. The initial value
                // of all ones passes both masks in the same way.
                mDirtyFlags = 0x4L;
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
        // 15 and 25 are the same ids the setters pass to notifyPropertyChanged, so both routes
        // mark the same dirty bit.
        if (15 == variableId) {
            setModel((com.elvilix.pdmobile_hd.components.favorite.view.activity.FavoriteCenterActivity) variable);
        }
        else if (25 == variableId) {
            // safeUnbox turns a null Boolean into false, so passing null disables the delete
            // button on the next pass.
            setDeleteMulti(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else {
            // Any other id is left alone, and false tells the caller the variable was not stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvilix.pdmobile_hd.components.favorite.view.activity.FavoriteCenterActivity Model) {
        // The field is written before the lock is taken; the dirty bit set under the lock is what
        // makes the next executeBindings read it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about id 15 before the queued rebind runs.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setDeleteMulti(boolean DeleteMulti) {
        this.mDeleteMulti = DeleteMulti;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces id 25, the same id setVariable accepts for this flag.
        notifyPropertyChanged(25);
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
            // Taking the flags and clearing them under the lock means a setter called during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvilix.pdmobile_hd.components.favorite.view.activity.FavoriteCenterActivity model = mModel;
        boolean deleteMulti = mDeleteMulti;
        // Stays null when the model is null, so a null model clears the click listeners on both
        // buttons.
        android.view.View.OnClickListener modelOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // The listener object is created once and reused; only its target activity is
                // replaced by setValue.
                if (model != null) {
                    // read model::onClick
                    modelOnClickAndroidViewViewOnClickListener = (((mModelOnClickAndroidViewViewOnClickListener == null) ? (mModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnClickAndroidViewViewOnClickListener).setValue(model));
                }
        }
        // Example: after setDeleteMulti alone the flags are 0x2. Since 0x2 & 0x5 is 0, the
        // listeners stay as they were. Since 0x2 & 0x6 is not 0, only setEnabled runs.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1
            this.buttonBack.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
            // Both buttons share one listener, so the activity's onClick receives the clicked view
            // for either button.
            this.buttonDeleteSelected.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The button is enabled only while deleteMulti is true; false or a null Boolean
            // disables it.
            this.buttonDeleteSelected.setEnabled(deleteMulti);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target activity, replaced on each setValue.
         */
        private com.elvilix.pdmobile_hd.components.favorite.view.activity.FavoriteCenterActivity value;
        /**
         * Returning null for a null activity lets the caller pass the result straight to
         * setOnClickListener, which clears the listener.
         */
        public OnClickListenerImpl setValue(com.elvilix.pdmobile_hd.components.favorite.view.activity.FavoriteCenterActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the activity, so one onClick method serves every button
            // bound to this listener.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): deleteMulti
        flag 2 (0x4L): null
    flag mapping end*/
}
