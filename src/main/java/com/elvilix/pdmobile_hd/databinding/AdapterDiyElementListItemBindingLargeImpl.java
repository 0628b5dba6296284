/*
 * Loads an Element's thumbnail into the large-screen list cell's image view. setElement stores the
 * Element, marks bit 0x1 and requests a rebind; invalidateAll marks bit 0x2. When executeBindings
 * runs it takes and clears both bits under the lock and, if either was set, passes the thumb
 * string to ImageLoaderAdapter.adapterLoadOtherImage. With no Element the loader still runs,
 * receiving null.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

// Large Screen Devices
public class AdapterDiyElementListItemBindingLargeImpl extends AdapterDiyElementListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image is slot 1; the root at slot 0 needs no id entry.
        sViewsWithIds.put(R.id.img_thumb, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterDiyElementListItemBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 sizes the bindings array for the root and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterDiyElementListItemBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is reset once the view has been located.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x2, so the loader is called on the first
        // pass whether or not setElement follows.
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
        // Only id 20 is handled; other ids return false, and a value that is not an Element throws
        // in the cast.
        if (20 == variableId) {
            setElement((com.elvilix.pdmobile_hd.entity.Element) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setElement(@Nullable com.elvilix.pdmobile_hd.entity.Element Element) {
        this.mElement = Element;
        synchronized(this) {
            // Example: after construction the flags are 0x2; this makes them 0x3 until
            // executeBindings clears them to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were declared to super, so no field change can reach here and the
        // answer is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the same lock as the read means a concurrent setElement is kept for
            // the next pass, not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvilix.pdmobile_hd.entity.Element element = mElement;
        java.lang.String elementThumb = null;
        if ((dirtyFlags & 0x3L) != 0) {
                if (element != null) {
                    elementThumb = element.getThumb();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for either bit; elementThumb is null when the Element is null or returns no
            // thumb, and the loader is still called.
            com.elvilix.pdmobile_hd.helper.ImageLoaderAdapter.adapterLoadOtherImage(this.imgThumb, elementThumb);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): element
        flag 1 (0x2L): null
    flag mapping end*/
}
