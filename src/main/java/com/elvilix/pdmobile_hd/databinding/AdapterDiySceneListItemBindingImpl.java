/*
 * Shows a Scene's picture in imgThumb by handing the whole scene to
 * ImageLoaderAdapter.adapterLoadSceneImage. setScene and invalidateAll only mark bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock. Unlike the product and menu bindings, nothing is written when the scene is null.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public class AdapterDiySceneListItemBindingImpl extends AdapterDiySceneListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imgThumb is slot 1 and the root is slot 0, so mapBindings is given a count of 2.
        sViewsWithIds.put(R.id.img_thumb, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterDiySceneListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterDiySceneListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass once mboundView0 and imgThumb are assigned; the all-ones start
        // value becomes 0x2.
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
        // Only the id that setScene announces is handled; any other id returns false.
        if (10 == variableId) {
            setScene((com.elvilix.pdmobile_hd.entity.Scene) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScene(@Nullable com.elvilix.pdmobile_hd.entity.Scene Scene) {
        this.mScene = Scene;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since with zero local fields no observable is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and reset are locked together so a concurrent setScene is never lost
            // between them.
            mDirtyFlags = 0;
        }
        com.elvilix.pdmobile_hd.entity.Scene scene = mScene;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null scene skips the loader, so imgThumb keeps whatever it showed before.
            if (scene != null) {
                com.elvilix.pdmobile_hd.helper.ImageLoaderAdapter.adapterLoadSceneImage(this.imgThumb, scene);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scene
        flag 1 (0x2L): null
    flag mapping end*/
}
