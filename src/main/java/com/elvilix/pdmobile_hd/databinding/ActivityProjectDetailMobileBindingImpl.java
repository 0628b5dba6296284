/*
 * Fills the project detail screen from a Project. The client's name, phone and address go into
 * three text views, and the project's capture and share QR code strings go to image loading
 * adapters. The constructor locates the views once into a 16-slot array: slot 0 is the root, slots
 * 1 to 5 are the data-bound views, and slots 6 to 15 come from ids. A two-bit dirty mask, guarded
 * by synchronizing on the binding, ties the methods together. setProject or invalidateAll set a
 * bit and request a rebind; executeBindings later snapshots and clears the mask and copies values
 * into the views.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;

public class ActivityProjectDetailMobileBindingImpl extends ActivityProjectDetailMobileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs each id-only view with its slot in the bindings array. mapBindings stores each view at
     * the paired index, so these indexes must agree with the casts in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_back, 6);
        sViewsWithIds.put(R.id.txt_label_project_title, 7);
        sViewsWithIds.put(R.id.button_share, 8);
        sViewsWithIds.put(R.id.project_capture_container, 9);
        sViewsWithIds.put(R.id.txt_label_product_list, 10);
        sViewsWithIds.put(R.id.product_list, 11);
        sViewsWithIds.put(R.id.button_modify_project, 12);
        sViewsWithIds.put(R.id.txt_product_count, 13);
        sViewsWithIds.put(R.id.txt_total, 14);
        sViewsWithIds.put(R.id.button_add_to_shop_cart, 15);
    }
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout rootView;
    /**
     * Phone text view from slot 2. It is bound to the client's phone but has no public field in
     * the base class, so only this class updates it.
     */
    @NonNull
    private final android.widget.TextView txtPhone;

    /**
     * mapBindings walks the inflated tree once and fills a 16-entry array, one view per slot.
     * sIncludes is null because this layout includes no other layouts.
     */
    public ActivityProjectDetailMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityProjectDetailMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing here is observed. Each cast pairs a
        // slot with its view type; for example, slot 15 is buttonAddToShopCart and slot 1 is
        // txtName.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Views located by their binding tag rather than an id (slots 0 to 5) get that tag cleared
        // once they are mapped.
        this.imageQrcode.setTag(null);
        this.rootView = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.rootView.setTag(null);
        this.txtPhone = (android.widget.TextView) bindings[2];
        this.txtPhone.setTag(null);
        this.projectImage.setTag(null);
        this.txtAddress.setTag(null);
        this.txtName.setTag(null);
        // Stores this binding on the root view so later bind calls on the same view can find it.
        setRootTag(root);
        // Kept last so the views are all assigned first. It marks everything dirty and schedules
        // the first executeBindings, which runs even if no project is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it. 0x2 is the full-refresh bit, and
                // the 0x3 test in executeBindings treats it like a project change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while either bit is set, that is, between a setProject or invalidateAll and the next
     * executeBindings.
     */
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
     * Lets code holding only a ViewDataBinding set the project by id. Any other id returns false,
     * telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "project" variable
        if (6 == variableId) {
            setProject((com.elvilix.pdmobile_hd.entity.Project) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProject(@Nullable com.elvilix.pdmobile_hd.entity.Project Project) {
        // Written outside the lock. executeBindings copies it into a local once, so each pass
        // works from a single project.
        this.mProject = Project;
        synchronized(this) {
            // OR keeps a pending full-refresh bit set if invalidateAll ran first; for example, 0x2
            // | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable project property, id 6, that it changed.
        notifyPropertyChanged(6);
        // Schedules executeBindings instead of running it now, so several sets before the next
        // pass lead to one update.
        super.requestRebind();
    }

    /**
     * Returns false for every id because this binding registers no observed fields, matching the
     * count 0 given to the base constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setProject landing after this point sets its bit
        // again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String projectShareQRCode = null;
        java.lang.String projectClientPhone = null;
        java.lang.String projectCapture = null;
        // Local copy, so a concurrent setProject cannot swap the project partway through this
        // pass.
        com.elvilix.pdmobile_hd.entity.Project project = mProject;
        java.lang.String clientAddress = null;
        java.lang.String clientName = null;
        com.elvilix.pdmobile_hd.entity.Client projectClient = null;

        // Either bit triggers the reads. After setProject the mask is 0x1, and 0x1 & 0x3 is 1;
        // after invalidateAll it is 0x2, and 0x2 & 0x3 is 2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null project every value stays null, the client included, so the client
                // block below is skipped too.
                if (project != null) {
                    // read project.shareQRCode
                    projectShareQRCode = project.getShareQRCode();
                    // read project.capture
                    projectCapture = project.getCapture();
                    // read project.client
                    projectClient = project.getClient();
                }


                // A project without a client still sends its two image strings, but the three text
                // values stay null.
                if (projectClient != null) {
                    // read project.client.phone
                    projectClientPhone = projectClient.getPhone();
                    // read project.client.address
                    clientAddress = projectClient.getAddress();
                    // read project.client.name
                    clientName = projectClient.getName();
                }
        }
        // Pushes all five values on every pass, nulls included, so a null project or client passes
        // null to each adapter rather than skipping the update.
        if ((dirtyFlags & 0x3L) != 0) {
            com.elvilix.pdmobile_hd.helper.ImageLoaderAdapter.adapterLoadOtherImage(this.imageQrcode, projectShareQRCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhone, projectClientPhone);
            com.elvilix.pdmobile_hd.helper.ImageLoaderAdapter.adapterLoadImage(this.projectImage, projectCapture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, clientAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, clientName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): project
        flag 1 (0x2L): null
    flag mapping end*/
}
