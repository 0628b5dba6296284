/*
 * Concrete binding for the project detail layout that copies a Project's name, capture image,
 * share QR code and client contact fields into views. setProject stores the project, ORs a dirty
 * bit and asks for a rebind. executeBindings then reads the project and its client with null
 * checks, and on any relevant dirty bit it pushes all six values into the views through
 * TextViewBindingAdapter and ImageLoaderAdapter. The model variable is stored but read by no
 * expression. mDirtyFlags is guarded by the instance lock.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.project.view.activity.ProjectDetailActivity;
import com.elvilix.pdmobile_hd.entity.Project;

public class ActivityProjectDetailBindingImpl extends ActivityProjectDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids take slots 7 to 15. Slots 0 to 6 (the root and the six views with
        // expressions) are found through binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_back, 7);
        sViewsWithIds.put(R.id.button_share, 8);
        sViewsWithIds.put(R.id.project_capture_container, 9);
        sViewsWithIds.put(R.id.txt_label_product_list, 10);
        sViewsWithIds.put(R.id.product_list, 11);
        sViewsWithIds.put(R.id.button_modify_project, 12);
        sViewsWithIds.put(R.id.txt_product_count, 13);
        sViewsWithIds.put(R.id.txt_total, 14);
        sViewsWithIds.put(R.id.button_add_to_shop_cart, 15);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout rootLayout;
    /**
     * This view and txtPhone have bound text but no public field, so only this class writes them.
     */
    @NonNull
    private final android.widget.TextView txtProjectName;
    @NonNull
    private final android.widget.TextView txtPhone;
    /**
     * Starts with every bit set, so a binding is reported as pending before its first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityProjectDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, indices 0 to 15, covering every view resolved from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityProjectDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Each view that carried a binding tag has that tag cleared after it is resolved.
        this.imageQrcode.setTag(null);
        this.rootLayout = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtProjectName = (android.widget.TextView) bindings[1];
        this.txtProjectName.setTag(null);
        this.txtPhone = (android.widget.TextView) bindings[3];
        this.txtPhone.setTag(null);
        this.projectImage.setTag(null);
        this.txtAddress.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Setting it alone is enough because
                // executeBindings tests the combined mask 0x6.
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
        // 15 and 6 are the generated ids for model and project. An unknown id leaves the binding
        // unchanged and returns false.
        if (15 == variableId) {
            setModel((ProjectDetailActivity) variable);
        }
        else if (6 == variableId) {
            setProject((Project) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ProjectDetailActivity Model) {
        // Only the field is assigned: no dirty bit, no notifyPropertyChanged and no rebind, since
        // no view here depends on the model.
        this.mModel = Model;
    }
    @Override
    public void setProject(@Nullable Project Project) {
        this.mProject = Project;
        synchronized(this) {
            // Bit 0x2 marks project as changed and matches one half of the 0x6 mask tested in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding with the project id before the rebind is queued.
        notifyPropertyChanged(6);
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
            // The flags are snapshotted and reset under the lock, so a setProject during the pass
            // queues another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String projectShareQRCode = null;
        java.lang.String projectName = null;
        java.lang.String projectClientPhone = null;
        com.elvilix.pdmobile_hd.entity.Client projectClient = null;
        java.lang.String projectClientAddress = null;
        java.lang.String projectCapture = null;
        java.lang.String projectClientName = null;
        com.elvilix.pdmobile_hd.entity.Project project = mProject;

        // 0x6 is the project bit (0x2) combined with the invalidate bit (0x4). Either one
        // recomputes every project-derived value.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null project leaves all seven locals null, and the views are then cleared
                // rather than skipped.
                if (project != null) {
                    // read project.shareQRCode
                    projectShareQRCode = project.getShareQRCode();
                    // read project.name
                    projectName = project.getName();
                    // read project.client
                    projectClient = project.getClient();
                    // read project.capture
                    projectCapture = project.getCapture();
                }


                // Checked on its own: a project with a null client still sets its name, capture
                // and QR code, while phone, address and client name become null.
                if (projectClient != null) {
                    // read project.client.phone
                    projectClientPhone = projectClient.getPhone();
                    // read project.client.address
                    projectClientAddress = projectClient.getAddress();
                    // read project.client.name
                    projectClientName = projectClient.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All six updates run together. For example, a new project with only a name changed
            // still reloads both images.
            com.elvilix.pdmobile_hd.helper.ImageLoaderAdapter.adapterLoadOtherImage(this.imageQrcode, projectShareQRCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProjectName, projectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhone, projectClientPhone);
            com.elvilix.pdmobile_hd.helper.ImageLoaderAdapter.adapterLoadImage(this.projectImage, projectCapture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, projectClientAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, projectClientName);
        }
    }
}
