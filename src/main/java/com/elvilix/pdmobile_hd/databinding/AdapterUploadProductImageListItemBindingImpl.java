/*
 * Connects the upload-image list item's views to typed fields and keeps its thumbnail matched to a
 * url string. The constructor maps the root and three id-tagged children into an array and hands
 * the check box and two image views to the superclass. It then marks everything dirty. setUrl
 * stores the value, sets bit 0x1 and asks for a rebind. executeBindings takes and clears the dirty
 * bits under the object lock. If bit 0x1 or the full-invalidate bit 0x2 was set, it passes
 * imgThumb and the url to ImageLoaderAdapter.adapterLoadImage.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public class AdapterUploadProductImageListItemBindingImpl extends AdapterUploadProductImageListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array; slot 0 is the root, so the size given to
        // mapBindings (4) is one more than the highest slot here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_check, 1);
        sViewsWithIds.put(R.id.button_delete, 2);
        sViewsWithIds.put(R.id.img_thumb, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AdapterUploadProductImageListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an Object[4] filled by sViewsWithIds, which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterUploadProductImageListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot numbers: button_check at 1 must be a CheckBox, and button_delete
        // and img_thumb at 2 and 3 must be ImageViews; changing their view type in the layout
        // makes these casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first bind happens only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone means rebind everything, and the 0x3 mask in executeBindings
                // accepts it just as it accepts a url change.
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
        // 27 is the id this binding answers to for url, the same id setUrl notifies; any other id
        // returns false so the caller knows nothing was set, and a non-String value for 27 fails
        // at the cast.
        if (27 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a full invalidate followed by setUrl
            // still runs one pass with flags 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Only notifies and schedules; the image itself is loaded later in executeBindings.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setUrl that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;
        // Example: after construction the flags are 0x2, and setUrl makes them 0x3; 0x3 & 0x3 is
        // non-zero, so the loader runs once with the latest url, while a pass with flags 0 skips
        // it. A null url is passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {
            com.elvilix.pdmobile_hd.helper.ImageLoaderAdapter.adapterLoadImage(this.imgThumb, url);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
}
