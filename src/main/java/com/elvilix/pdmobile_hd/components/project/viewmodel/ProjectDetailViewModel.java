/*
 * Backs a single project's detail screen. It publishes a merged product list, uploads the
 * project's capture and project info to obtain a share QR code, and can compose and share a
 * picture that includes that code. The flow runs through callbacks from capture upload to info
 * submit to QR download, and the share flag is carried through each step. mSilentDownloading
 * decides whether the dialog and error messages appear. Results are published through the LiveData
 * fields and saved on the project through ProjectHelper.
 */
package com.elvilix.pdmobile_hd.components.project.viewmodel;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.library.util.BitmapUtils;
import com.elvilix.library.util.DateTimeUtils;
import com.elvilix.library.util.FileUtils;
import com.elvilix.library.util.ImageUtils;
import com.elvilix.library.util.ScreenUtils;
import com.elvilix.library.util.storage.StorageType;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.common.OrderTypeEnum;
import com.elvilix.pdmobile_hd.common.UploadTypeEnum;
import com.elvilix.pdmobile_hd.components.diy.view.activity.LightDiyActivity;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.OrderSubmitItem;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.entity.Project;
import com.elvilix.pdmobile_hd.entity.ProjectSubmitInfo;
import com.elvilix.pdmobile_hd.entity.ProjectSubmitResult;
import com.elvilix.pdmobile_hd.file.FileDownloadListener;
import com.elvilix.pdmobile_hd.file.FileDownloadManager;
import com.elvilix.pdmobile_hd.helper.BitmapHelper;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.FileCategory;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.ProjectHelper;
import com.elvilix.pdmobile_hd.helper.ShareHelper;
import com.elvilix.pdmobile_hd.helper.ShopCartHelper;
import com.elvilix.pdmobile_hd.helper.StorageHelper;
import com.elvilix.pdmobile_hd.network.HttpResponseCallBack;
import com.elvilix.pdmobile_hd.network.HttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProjectDetailViewModel extends BaseViewModel {

    private MutableLiveData<List<Product>> mProducts = new MutableLiveData<>();
    /**
     * Defaults to true, so uploads show no dialog or errors until the view turns it off.
     */
    private boolean mSilentDownloading = true;
    /**
     * Holds the file name, not the full path, of the last composed share picture.
     */
    private MutableLiveData<String> mProjectCapture = new MutableLiveData<>();
    /**
     * Holds the relative QR code file name derived in downloadQrCode.
     */
    private MutableLiveData<String> mShareQrCode = new MutableLiveData<>();

    public MutableLiveData<List<Product>> getProducts() {
        return mProducts;
    }

    public void setSilentDownloading(boolean silentDownloading) {
        this.mSilentDownloading = silentDownloading;
    }

    /**
     * Publishes a sorted copy in which entries with the same id are merged, the count being the
     * number of entries. The caller's list and its products stay unchanged. Null or empty input is
     * published unchanged.
     */
    public void fetchProducts(List<Product> products) {
        // Null or empty input reaches the setValue below as it is.
        List<Product> merged = products;
        if (products != null && !products.isEmpty()) {
            List<Product> sorted = new ArrayList<>(products);
            // Nulls are dropped from the copy, so sorting and id comparison never see them.
            sorted.removeAll(Collections.singleton(null));
            Collections.sort(sorted);
            merged = new ArrayList<>();
            Product prevProduct = null;
            // Only neighbours are compared, so merging depends on equal ids being adjacent after
            // sorting. For example, ids [A, B, B] become [A(1), B(2)].
            for (Product product : sorted) {
                if (prevProduct != null && prevProduct.getId() == product.getId()) {
                    prevProduct.setCount(prevProduct.getCount() + 1);
                    continue;
                }
                prevProduct = product.clone();
                prevProduct.setCount(1);
                merged.add(prevProduct);
            }
        }
        mProducts.setValue(merged);
    }

    public void uploadProjectCapture(Activity activity, Project project) {
        uploadProjectCapture(activity, project, false);
    }

    /**
     * Uploads the local capture file and, when the returned URL is non-empty, submits the project
     * info with it. Nothing happens when the project is null or its capture path is empty or not
     * on disk. The dialog flag given to uploadFile is fixed when the call is made, while the
     * callbacks read mSilentDownloading when they run.
     */
    public void uploadProjectCapture(Activity activity, Project project, boolean share) {
        if (project == null || TextUtils.isEmpty(project.getCapture()) ||
                !new File(project.getCapture()).exists()) {
            return;
        }
        HttpUtils.uploadFile(activity, this, project.getCapture(), UploadTypeEnum.PROJECT, !mSilentDownloading, new HttpResponseCallBack<String>() {
            @Override
            public void onResponseSuccess(String responseData) {
                // An empty URL ends the flow without any message, even when not silent.
                if (TextUtils.isEmpty(responseData)) {
                    return;
                }
                uploadProject(activity, project, responseData, mSilentDownloading, share);
            }

            @Override
            public void onResponseError(int errorCode, String errorMessage) {
                if(mSilentDownloading){
                    return;
                }
                showErrorMessage(errorMessage);
            }
        });
    }

    public void uploadProject(Activity activity, Project project, String imageUrl, boolean silentDownloading) {
        uploadProject(activity, project, imageUrl, silentDownloading, false);
    }

    /**
     * Submits one ProjectSubmitInfo for the project with the given image URL; project must not be
     * null. A reply with a share QR code image leads to downloadQrCode. A null reply, or one
     * without that image, shows a failure message unless silent. The dialog is only shown when not
     * silent.
     */
    public void uploadProject(Activity activity, Project project, String imageUrl, boolean silentDownloading, boolean share) {
        if(!silentDownloading){
            getShowDialog().setValue(true);
        }
        ProjectSubmitInfo info = new ProjectSubmitInfo();
        // The auth code is the invite code from DeviceHelper rather than the project's own, and
        // the description is always sent empty.
        info.setAuthCode(DeviceHelper.getInviteCode());
        info.setDevice_id(DeviceHelper.getDeviceUUid(activity));
        Client client = project.getClient();
        if (client != null) {
            info.setName(client.getName());
            info.setPhone(client.getPhone());
            info.setAddress(client.getAddress());
        }
        info.setPdimg(imageUrl);
        info.setProjectTitle(project.getName());
        info.setProjectDesc("");
        ArrayList<OrderSubmitItem> itemList = new ArrayList<>();
        ArrayList<Product> products = project.getProducts();
        if (products != null && !products.isEmpty()) {
            // Items are numbered by their index in the full product list, so skipped entries leave
            // gaps: for [user-added, X, Y], X gets id 2 and Y gets id 3.
            for (int index = 0; index < products.size(); index++) {
                Product product = products.get(index);
                if (product == null || product.isUserAdded()) {
                    continue;
                }
                OrderSubmitItem submitItem = new OrderSubmitItem();
                submitItem.setId(index + 1);
                submitItem.setGid(product.getId());
                submitItem.setNum(product.getCount());
                submitItem.setPrice(product.getPrice());
                if (product.getMultiSpecification()) {
                    submitItem.setSpec_id(product.getSelectedSpecUniteId());
                    submitItem.setSpec_str(product.getSelectedSpecUniteDesc());
                }
                itemList.add(submitItem);
            }
        }
        info.setGoodsInfo(itemList);
        HttpUtils.uploadProjectInfo(activity, this, info, new HttpResponseCallBack<ProjectSubmitResult>() {
            @Override
            public void onResponseSuccess(ProjectSubmitResult responseData) {
                if (responseData == null || TextUtils.isEmpty(responseData.getShareQrCodeImage())) {
                    if(!silentDownloading) {
                        showErrorMessage(LanguageSystemFieldHelper.getSystemFieldString(activity, "OPERATION_FAIL", R.string.toast_operate_failed));
                    }
                    return;
                }
                String shareQrCodeUrl = responseData.getShareQrCodeImage();
                downloadQrCode(activity, project, shareQrCodeUrl, responseData, share);
            }

            @Override
            public void onResponseError(int errorCode, String errorMessage) {
                if(silentDownloading){
                    return;
                }
                showErrorMessage(errorMessage);
            }
        });
    }

    public MutableLiveData<String> getProjectCapture() {
        return mProjectCapture;
    }

    public MutableLiveData<String> getShareQrCode() {
        return mShareQrCode;
    }

    /**
     * Same as the five-argument form with share false, so the QR code is only stored, not composed
     * or shared.
     */
    private void downloadQrCode(Activity activity, Project project, String shareQrCode, ProjectSubmitResult projectSubmitResult) {
        downloadQrCode(activity, project, shareQrCode, projectSubmitResult, false);
    }

    /**
     * Downloads the QR image to a local path built from its server path. On success it publishes
     * the relative name, stores it on the project and saves the project. With share, it also
     * builds and shares a combined picture. Failures and progress are ignored.
     */
    private void downloadQrCode(Activity activity, Project project, String shareQrCode, ProjectSubmitResult projectSubmitResult, boolean share) {
        String url = shareQrCode;
        // Replacing the domain with a separator leaves the server path as a relative name; that
        // name, not the saved path, is published and stored on the project.
        String filename = url.replace(HttpUtils.getDomain(), File.separator);
        String target_file_path = StorageHelper.getImageLocaleUrl(FileCategory.OTHER, filename);
        FileDownloadManager.downloadFile(activity, this, url, target_file_path, new FileDownloadListener() {
            @Override
            public void onDownloadSuccess(String url, String saveTo) {

                mShareQrCode.setValue(filename);
                project.setShareQRCode(filename);
                ProjectHelper.updateProject(activity, project);
                // The combined picture joins the project capture with the QR code, scaled using 80
                // dp converted to pixels, through BitmapHelper.combineBitmap.
                if(share) {
                    Bitmap projectBitmap = BitmapFactory.decodeFile(project.getCapture());
                    Bitmap shareQrCode = BitmapFactory.decodeFile(saveTo);
                    shareQrCode = BitmapUtils.zoomBitmap(shareQrCode, ScreenUtils.dip2px(activity, 80));
                    Bitmap targetBitmap = BitmapHelper.combineBitmap(projectBitmap, shareQrCode);
                    // The share file name comes from a string resource filled with the current
                    // time formatted by DateTimeUtils.
                    String targetFile = activity.getString(R.string.project_placeholder_capture_filename,
                            DateTimeUtils.getScreenshotTimeFormat(System.currentTimeMillis()));
                    String shareFile = StorageHelper.getLocaleStorageDir(StorageType.TYPE_IMAGE, FileCategory.PROJECT) + File.separator + targetFile;
                    // The saved path becomes the project's captureWithShareCode, which lets
                    // shareProjectCapture reuse it later without uploading again. The file is also
                    // copied into the system screenshots directory.
                    String projectCapture = ImageUtils.saveBitmap(targetBitmap, shareFile);
                    project.setCaptureWithShareCode(projectCapture);
                    project.setProjectSubmitResult(projectSubmitResult);
                    FileUtils.copyFile(projectCapture, StorageHelper.getSystemScreenshotsDir() + File.separator + targetFile);
                    // Second save of the project, now adding the composed capture and the submit
                    // result to the QR name stored earlier.
                    ProjectHelper.updateProject(activity, project);
                    if(!TextUtils.isEmpty(targetFile)) {
                        mProjectCapture.setValue(targetFile);
                    }
                    // The share uses the path built above, not the value saveBitmap returned.
                    ShareHelper.sharePictureOnly(activity, shareFile);
                }
            }

            @Override
            public void onDownloadFailed(int errorCode) {}

            @Override
            public void onDownloading(int progress, long url_file_length) {}
        });
    }

    /**
     * Shares the saved composite picture when the project has one. Otherwise it runs the whole
     * upload, submit and download chain with share set, which composes and shares the picture at
     * the end.
     */
    public void shareProjectCapture(Activity activity, Project project) {
        if(TextUtils.isEmpty(project.getCaptureWithShareCode())) {
            uploadProjectCapture(activity, project, true);
        } else {
            ShareHelper.sharePictureOnly(activity, project.getCaptureWithShareCode(), true);
        }
    }

    /**
     * Hands the project's client and all of its products to ShopCartHelper as a shopping-cart
     * order; user-added products are not filtered out here.
     */
    public void addToShopCart(Activity activity, Project project) {
        ShopCartHelper.addProductsToShopCart(activity, project.getClient(), project.getProducts(), OrderTypeEnum.SHOP_CART_ORDER);
    }

    /**
     * Opens LightDiyActivity for this project.
     */
    public void modifyProject(Activity activity, Project project) {
        LightDiyActivity.startActivity(activity, project);
    }
}
