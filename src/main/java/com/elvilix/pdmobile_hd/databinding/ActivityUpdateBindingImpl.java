/*
 * Fills the update screen from three UpdateInfo values, each shown as a status text plus a
 * progress bar, with four summary texts covering all three. Setting an info stores it, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under a lock, then recomputes only the views that depend on them, using UpdateInfoHelper for
 * per-row and combined values. The constructor picks the 29 views out of the hierarchy, keeps the
 * unnamed ones in mboundView fields, and calls invalidateAll so the first pass fills every bound
 * view.
 */
package com.elvilix.pdmobile_hd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.update.view.activity.UpdateActivity;
import com.elvilix.pdmobile_hd.entity.UpdateInfo;

public class ActivityUpdateBindingImpl extends ActivityUpdateBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 11 to 28 of the bindings array. Slots 0 to 10 are found through
        // binding tags instead, because those views receive values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_title_download, 11);
        sViewsWithIds.put(R.id.txt_label_title, 12);
        sViewsWithIds.put(R.id.button_close, 13);
        sViewsWithIds.put(R.id.txt_label_other_data, 14);
        sViewsWithIds.put(R.id.button_download_other_data, 15);
        sViewsWithIds.put(R.id.txt_label_product_data, 16);
        sViewsWithIds.put(R.id.txt_label_scene_data, 17);
        sViewsWithIds.put(R.id.txt_label_download_traffic, 18);
        sViewsWithIds.put(R.id.txt_label_download_finished, 19);
        sViewsWithIds.put(R.id.txt_label_download_error, 20);
        sViewsWithIds.put(R.id.txt_label_download_time_spent, 21);
        sViewsWithIds.put(R.id.txt_download_time_spent, 22);
        sViewsWithIds.put(R.id.txt_label_download_need, 23);
        sViewsWithIds.put(R.id.button_download, 24);
        sViewsWithIds.put(R.id.txt_download_status, 25);
        sViewsWithIds.put(R.id.txt_current_data_version, 26);
        sViewsWithIds.put(R.id.txt_last_data_version, 27);
        sViewsWithIds.put(R.id.txt_last_data_version_notice, 28);
    }
    @NonNull
    private final QMUIWindowInsetLayout mboundView0;
    /**
     * Views 1 to 6 form three status/progress pairs: 1 and 2 for other data, 3 and 4 for product
     * data, 5 and 6 for scene data. Views 7, 8 and 9 show the totals.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ProgressBar mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ProgressBar mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ProgressBar mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    // Bit mask of bindings that still have to be executed.
    private long mDirtyFlags = -1;

    /**
     * 29 is the length of the bindings array, covering slots 0 through 28.
     */
    public ActivityUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must line up with the parent constructor's parameter order. For example,
     * bindings[10] is txtDownloadNeed, which is the only public field that is also tag-mapped,
     * because it receives the needed-time text.
     */
    private ActivityUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view, so the tag no longer
        // carries that marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // txtDownloadNeed came from a tag as well, so its tag is cleared the same way as the
        // mboundView fields.
        this.txtDownloadNeed.setTag(null);
        // Stores this binding on the root view so that a later bind on that view finds it.
        setRootTag(root);
        // Runs last, after every field is assigned, because it requests a pass that reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 acts as the all-views bit. It appears in each mask (0x22, 0x28, 0x30 and
                // 0x3a), so every branch of executeBindings runs. This also replaces the -1 from
                // the field initializer.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one view has not yet received the latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes variable ids to setters: 15 to setModel, 1 to product, 12 to downloading, 17 to
        // scene and 7 to other. Any other id leaves variableSet false and returns false, so the
        // caller knows the variable was not handled.
        if (15 == variableId) {
            setModel((UpdateActivity) variable);
        }
        else if (1 == variableId) {
            setProductDataUpdateInfo((UpdateInfo) variable);
        }
        else if (12 == variableId) {
            setIsDownloading((Boolean) variable);
        }
        else if (17 == variableId) {
            setSceneDataUpdateInfo((UpdateInfo) variable);
        }
        else if (7 == variableId) {
            setOtherDataUpdateInfo((UpdateInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable UpdateActivity Model) {
        // Only stores the model. It sets no dirty bit and requests no rebind, and executeBindings
        // never reads mModel.
        this.mModel = Model;
    }
    @Override
    public void setProductDataUpdateInfo(@Nullable UpdateInfo ProductDataUpdateInfo) {
        this.mProductDataUpdateInfo = ProductDataUpdateInfo;
        synchronized(this) {
            // 0x2 is the product bit, tested by the masks 0x22 (product row) and 0x3a (totals).
            mDirtyFlags |= 0x2L;
        }
        // Uses id 1, the same id setVariable routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsDownloading(boolean IsDownloading) {
        // Only stores the flag: no dirty bit is set and no rebind is requested.
        this.mIsDownloading = IsDownloading;
    }
    @Override
    public void setSceneDataUpdateInfo(@Nullable UpdateInfo SceneDataUpdateInfo) {
        this.mSceneDataUpdateInfo = SceneDataUpdateInfo;
        synchronized(this) {
            // 0x8 is the scene bit, tested by the masks 0x28 and 0x3a.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setOtherDataUpdateInfo(@Nullable UpdateInfo OtherDataUpdateInfo) {
        this.mOtherDataUpdateInfo = OtherDataUpdateInfo;
        synchronized(this) {
            // 0x10 is the other-data bit, tested by the masks 0x30 and 0x3a.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no field change ever needs
        // handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productDataUpdateInfoStatus = null;
        int productDataUpdateInfoProgress = 0;
        // Each field is read once into a local, so every helper call in this pass sees the same
        // three values.
        com.elvilix.pdmobile_hd.entity.UpdateInfo ProductDataUpdateInfo = mProductDataUpdateInfo;
        com.elvilix.pdmobile_hd.entity.UpdateInfo SceneDataUpdateInfo = mSceneDataUpdateInfo;
        com.elvilix.pdmobile_hd.entity.UpdateInfo OtherDataUpdateInfo = mOtherDataUpdateInfo;
        int sceneDataUpdateInfoProgress = 0;
        java.lang.String sceneDataUpdateInfoStatus = null;
        java.lang.String downloadTraffic = null;
        int otherDataUpdateInfoProgress = 0;
        java.lang.String otherDataUpdateInfoStatus = null;
        java.lang.String downloadSuccessPercent = null;
        java.lang.String downloadTotalFailed = null;
        java.lang.String txtDownloadNeedValString = null;

        // 0x3a is 0x20, 0x10, 0x8 and 0x2 combined, so any tracked change enters this block. For
        // example, if only the scene info was set (0x8), then 0x8 & 0x22 is 0 and the product row
        // is skipped, 0x8 & 0x28 is nonzero, and 0x8 & 0x30 is 0. Only the scene row and the
        // totals are recomputed.
        if ((dirtyFlags & 0x3aL) != 0) {

                if ((dirtyFlags & 0x22L) != 0) {
                    // read UpdateInfoHelper.getDownloadStatus(ProductDataUpdateInfo)
                    productDataUpdateInfoStatus = com.elvilix.pdmobile_hd.helper.UpdateInfoHelper.getDownloadStatus(ProductDataUpdateInfo);
                    // read UpdateInfoHelper.getDownloadProgress(ProductDataUpdateInfo)
                    productDataUpdateInfoProgress = com.elvilix.pdmobile_hd.helper.UpdateInfoHelper.getDownloadProgress(ProductDataUpdateInfo);
                }

                // 0x28 is the scene bit plus the all-views bit.
                if ((dirtyFlags & 0x28L) != 0) {
                    // read UpdateInfoHelper.getDownloadProgress(SceneDataUpdateInfo)
                    sceneDataUpdateInfoProgress = com.elvilix.pdmobile_hd.helper.UpdateInfoHelper.getDownloadProgress(SceneDataUpdateInfo);
                    // read UpdateInfoHelper.getDownloadStatus(SceneDataUpdateInfo)
                    sceneDataUpdateInfoStatus = com.elvilix.pdmobile_hd.helper.UpdateInfoHelper.getDownloadStatus(SceneDataUpdateInfo);
                }

            // read UpdateInfoHelper.getDownloadTotalFailed(OtherDataUpdateInfo, ProductDataUpdateInfo, SceneDataUpdateInfo)
            downloadTotalFailed = com.elvilix.pdmobile_hd.helper.UpdateInfoHelper.getDownloadTotalFailed(OtherDataUpdateInfo, ProductDataUpdateInfo, SceneDataUpdateInfo);
            // read UpdateInfoHelper.getDownloadTraffic(OtherDataUpdateInfo, ProductDataUpdateInfo, SceneDataUpdateInfo)
            downloadTraffic = com.elvilix.pdmobile_hd.helper.UpdateInfoHelper.getDownloadTraffic(OtherDataUpdateInfo, ProductDataUpdateInfo, SceneDataUpdateInfo);
            // read UpdateInfoHelper.getNeedTime(OtherDataUpdateInfo, ProductDataUpdateInfo, SceneDataUpdateInfo)
            txtDownloadNeedValString = com.elvilix.pdmobile_hd.helper.UpdateInfoHelper.getNeedTime(OtherDataUpdateInfo, ProductDataUpdateInfo, SceneDataUpdateInfo);
            // read UpdateInfoHelper.getDownloadSuccessPercent(OtherDataUpdateInfo, ProductDataUpdateInfo, SceneDataUpdateInfo)
            downloadSuccessPercent = com.elvilix.pdmobile_hd.helper.UpdateInfoHelper.getDownloadSuccessPercent(OtherDataUpdateInfo, ProductDataUpdateInfo, SceneDataUpdateInfo);

                // 0x30 is the other-data bit plus the all-views bit.
                if ((dirtyFlags & 0x30L) != 0) {
                    // read UpdateInfoHelper.getDownloadProgress(OtherDataUpdateInfo)
                    otherDataUpdateInfoProgress = com.elvilix.pdmobile_hd.helper.UpdateInfoHelper.getDownloadProgress(OtherDataUpdateInfo);
                    // read UpdateInfoHelper.getDownloadStatus(OtherDataUpdateInfo)
                    otherDataUpdateInfoStatus = com.elvilix.pdmobile_hd.helper.UpdateInfoHelper.getDownloadStatus(OtherDataUpdateInfo);
                }
        }
        // The view updates reuse the same masks as the computations above, so a view is written
        // only when its value was just recomputed.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, otherDataUpdateInfoStatus);
            this.mboundView2.setProgress(otherDataUpdateInfoProgress);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productDataUpdateInfoStatus);
            this.mboundView4.setProgress(productDataUpdateInfoProgress);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, sceneDataUpdateInfoStatus);
            this.mboundView6.setProgress(sceneDataUpdateInfoProgress);
        }
        // The four totals depend on all three infos, so a change to any one of them rewrites all
        // four texts.
        if ((dirtyFlags & 0x3aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, downloadTraffic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, downloadSuccessPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, downloadTotalFailed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDownloadNeed, txtDownloadNeedValString);
        }
    }
}
