/*
 * Backs the product detail screen: it launches image preview, DIY and web pages, adds the product
 * to the cart, builds label chips, renders the HTML description, makes a QR code and shares the
 * product. Offline image download first asks for storage permission. It then appends remote/local
 * path pairs to a member list and downloads them one by one; each download callback advances
 * mDownloadIndex and starts the next, and the last step hides the dialog and posts mRefresh. The
 * QR code is drawn on a background thread and passed as PNG bytes to a main-looper Handler, which
 * publishes it through mProductQrCode. Views observe the LiveData getters for thumbnails, refresh,
 * QR code and the inherited dialog flag.
 */
package com.elvilix.pdmobile_hd.components.product.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.library.permission.PermissionHelper;
import com.elvilix.library.permission.PermissionRequestCallback;
import com.elvilix.library.util.QRCodeUtils;
import com.elvilix.library.util.ScreenUtils;
import com.elvilix.library.util.storage.StorageType;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.common.OrderTypeEnum;
import com.elvilix.pdmobile_hd.components.diy.view.activity.LightDiyActivity;
import com.elvilix.pdmobile_hd.components.image.view.activity.ImagePreviewActivity;
import com.elvilix.pdmobile_hd.components.web.view.WebViewActivity;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.entity.ProductSpecInfo;
import com.elvilix.pdmobile_hd.file.FileDownloadListener;
import com.elvilix.pdmobile_hd.file.FileDownloadManager;
import com.elvilix.pdmobile_hd.helper.FileCategory;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.ProductHelper;
import com.elvilix.pdmobile_hd.helper.ShareHelper;
import com.elvilix.pdmobile_hd.helper.ShopCartHelper;
import com.elvilix.pdmobile_hd.helper.StorageHelper;
import com.elvilix.pdmobile_hd.network.HttpUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductDetailViewModel extends BaseViewModel {

    private MutableLiveData<ArrayList<String>> mProductThumbList = new MutableLiveData<>();

    public MutableLiveData<ArrayList<String>> getProductThumbList() {
        return mProductThumbList;
    }

    /**
     * Does nothing when the product has no images. Otherwise the clicked path is turned into its
     * index among all product images by ProductHelper, and the index overload is called.
     */
    public void previewImages(Activity activity,
                              Product product,
                              String previewImagePath) {
        ArrayList<String> allImagePathList = ProductHelper.getProductAllImages(product);
        if (allImagePathList == null || allImagePathList.isEmpty()) {
            return;
        }

        previewImages(activity, product, ProductHelper.indexOfAllImages(product, previewImagePath));
    }

    public void previewImages(Activity activity,
                              Product product,
                              int previewIndex) {

        // Started for a result with a fixed request code, so the result comes back to the calling
        // activity's onActivityResult under that code.
        ImagePreviewActivity.startActivityForResult(activity, product,
                previewIndex,
                28673);
    }

    /**
     * 把商品添加到购物车
     * @param activity
     * @param product
     */
    public void addProductToShopCart(Activity activity, Product product) {
        ShopCartHelper.addProductToShopCart(activity, product, OrderTypeEnum.SHOP_CART_ORDER);
    }

    /**
     * 跳转到店铺DIY界面
     * @param product 要DIY的产品
     */
    public void toDiyActivity(Activity activity, Product product) {
        // A multi-spec product needs a chosen spec before DIY, so the user gets a localized
        // message and stays on this screen. A null product skips this check and is passed on
        // unchanged.
        if (product != null
                && product.getMultiSpecification()
                && product.getSelectedProductSpecInfo() == null) {
            showErrorMessage(LanguageSystemFieldHelper
                    .getSystemFieldString(activity,
                            "Product_PleaseChooseSpecProduct",
                            R.string.product_toast_please_select_product_spec));
            return;
        }

        LightDiyActivity.startActivity(activity, product);
    }

    /**
     * Publishes the same image list used for previews, so thumbnail positions line up with the
     * indexes passed to previewImages.
     */
    public void fetchProductThumbs(Product product) {
        ArrayList<String> allImagePathList = ProductHelper.getProductAllImages(product);
        mProductThumbList.setValue(allImagePathList);
    }

    public void showProductLabels(Context context, Product product, ViewGroup labelView) {
        // Clearing and hiding first means old chips disappear even when the method returns early
        // for a null product or an empty label list.
        labelView.removeAllViews();
        labelView.setVisibility(View.GONE);

        if (product == null) {
            return;
        }

        ArrayList<String> labelList = product.getLabelList();
        if (labelList == null || labelList.isEmpty()) {
            return;
        }

        // The divider-height dimension is reused as the chip's left and right padding.
        int paddingSize = context.getResources().getDimensionPixelSize(R.dimen.view_divide_height);
        for (String label : labelList) {
            if (TextUtils.isEmpty(label)) {
                continue;
            }

            TextView textView = createLabelView(context, label, paddingSize);
            labelView.addView(textView);
        }

        // The group is shown only if at least one non-blank label produced a chip.
        if (labelView.getChildCount() > 0) {
            labelView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds one chip: a fixed height taken from a dimen resource, a width that wraps the text, a
     * red rounded outline, and centered red 13sp text.
     */
    private TextView createLabelView(Context context, String labelString, int paddingSize) {
        ViewGroup.LayoutParams layoutParams =
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        context.getResources().getDimensionPixelSize(R.dimen.input_controller_height_small));
        TextView textView = new TextView(context);
        textView.setBackgroundResource(R.drawable.shape_stroke_solid_1dp_d74b4b_r13dp);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(paddingSize, 0, paddingSize, 0);

        textView.setLayoutParams(layoutParams);
        textView.setText(labelString);
        textView.setTextColor(context.getResources().getColor(R.color.red_d74b4b));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

        return textView;
    }

    public void downloadAndRefreshProductImages(final Activity activity, final Product product) {
        // Images are downloaded only after write-storage permission is granted; a denial does
        // nothing.
        PermissionHelper.checkWriteExternalStoragePermission(activity, new PermissionRequestCallback() {
            @Override
            public void requestSuccess() {
                downloadProductImages(activity, product);
            }

            @Override
            public void requestFailed() {

            }
        });
    }

    /**
     * Download queue: each map holds the remote name under KEY_FILE_NAME and the local target path
     * under KEY_LOCAL_PATH, and downloadProductImages(Context) reads the queue in order through
     * mDownloadIndex.
     */
    private List<Map<String, String>> mProductFilePathMapList = new ArrayList<>();

    private final String KEY_FILE_NAME = "key_file_name";
    private final String KEY_LOCAL_PATH = "key_local_path";

    /**
     * Shows the progress dialog and queues the product images: cover, DIY image, each non-empty
     * other image and, for multi-spec products, each spec's cover and DIY picture. It then starts
     * the sequential download. The product must be non-null. Cover and DIY entries are queued even
     * when empty and are skipped later at download time.
     */
    public void downloadProductImages(final Activity activity, final Product product) {
        getShowDialog().setValue(true);

        //封面图
        addFilePathToMapList(mProductFilePathMapList,
                product.getCover(),
                StorageType.TYPE_IMAGE,
                FileCategory.PRODUCT);

        //DIY图
        addFilePathToMapList(mProductFilePathMapList,
                product.getDiyImage(),
                StorageType.TYPE_IMAGE,
                FileCategory.PRODUCT);

        //其它图片
        if  (!(product.getOtherImages() == null || product.getOtherImages().isEmpty())) {
            for (String otherImagePath : product.getOtherImages()) {
                if (TextUtils.isEmpty(otherImagePath)) {
                    continue;
                }

                addFilePathToMapList(mProductFilePathMapList,
                        otherImagePath,
                        StorageType.TYPE_IMAGE,
                        FileCategory.PRODUCT);
            }
        }

        //多属性图片
        if (product.getMultiSpecification()) {
            ArrayList<ProductSpecInfo> productSpecInfos = product.getSpecsPriceList();
            if  (!(productSpecInfos == null || productSpecInfos.isEmpty())) {
                for (ProductSpecInfo productSpecInfo : productSpecInfos) {
                    if (productSpecInfo == null) {
                        continue;
                    }

                    // Spec prices and cost prices at or below zero are set to 0 on the product's
                    // own spec objects, so the change stays on the product after this call.
                    if (productSpecInfo.getPrice() <= 0) {
                        productSpecInfo.setPrice(0);
                    }

                    if (productSpecInfo.getCostPrice() <= 0) {
                        productSpecInfo.setCostPrice(0);
                    }

                    addFilePathToMapList(mProductFilePathMapList,
                            productSpecInfo.getCover(),
                            StorageType.TYPE_IMAGE,
                            FileCategory.PRODUCT);

                    addFilePathToMapList(mProductFilePathMapList,
                            productSpecInfo.getDiyPicture(),
                            StorageType.TYPE_IMAGE,
                            FileCategory.PRODUCT);
                }
            }
        }

        downloadProductImages(activity);
    }

    /**
     * The local path depends on the storage type. A type other than TYPE_IMAGE or TYPE_FILE gets
     * no local path, so the download loop later skips that entry.
     */
    private void addFilePathToMapList(List<Map<String, String>> fileList,
                                      String remoteCorner,
                                      StorageType type,
                                      FileCategory category) {
        Map<String, String> filePathMap = new HashMap<>();
        filePathMap.put(KEY_FILE_NAME, remoteCorner);
        if (type == StorageType.TYPE_IMAGE) {
            filePathMap.put(KEY_LOCAL_PATH, StorageHelper.getImageLocaleUrl(category, remoteCorner));
        }
        if (type == StorageType.TYPE_FILE) {
            filePathMap.put(KEY_LOCAL_PATH, StorageHelper.getFileLocaleUrl(category, remoteCorner));
        }
        fileList.add(filePathMap);
    }

    /**
     * Position in mProductFilePathMapList of the next entry to download.
     */
    private int mDownloadIndex = 0;
    /**
     * Works through the queue one entry per call. Once the index passes the end, it hides the
     * dialog and posts mRefresh. Entries missing a remote name or a local path are skipped by
     * recursing at once, so a long run of empty entries nests that many calls.
     */
    private void downloadProductImages(final Context context) {
        if (mProductFilePathMapList.isEmpty() || mDownloadIndex >= mProductFilePathMapList.size()) {
            getShowDialog().setValue(false);
            mRefresh.setValue(true);

            return;
        }

        Map<String, String> filePathMap = mProductFilePathMapList.get(mDownloadIndex);
        String remoteCorner = filePathMap.get(KEY_FILE_NAME);
        String localePath = filePathMap.get(KEY_LOCAL_PATH);
        if (TextUtils.isEmpty(remoteCorner)
                || TextUtils.isEmpty(localePath)) {
            mDownloadIndex++;
            downloadProductImages(context);
            return;
        }

        FileDownloadManager.downloadFile(context,
                this,
                StorageHelper.getFileRemoteUrl(remoteCorner),
                localePath, true,
                new FileDownloadListener() {
                    @Override
                    public void onDownloading(int progress, long downloadedLength) {

                    }

                    // On success and on failure alike the index is advanced and the next entry
                    // started, so one failed image does not stop the rest.
                    @Override
                    public void onDownloadSuccess(String fileName, String localPath) {
                        mDownloadIndex++;
                        downloadProductImages(context);
                    }

                    @Override
                    public void onDownloadFailed(int errorCode) {
                        mDownloadIndex++;
                        downloadProductImages(context);
                    }
                });
    }

    /**
     * Set to true once the queue is exhausted, telling the view to reload the images from their
     * local copies.
     */
    private MutableLiveData<Boolean> mRefresh = new MutableLiveData<>();
    public MutableLiveData<Boolean> getRefresh() {
        return mRefresh;
    }

    /**
     * Builds the QR content from the server domain, the goods-detail path and the product id, and
     * draws a 100dp square code off the main thread. The bitmap goes to the Handler as PNG bytes
     * because LiveData.setValue must run on the main thread. If QR creation returns null, nothing
     * is posted.
     */
    public void createProductDetailQrCode(Activity activity, Product product, ImageView qrImageThumb) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String productQrCodeContent = HttpUtils.getDomain() + "index.php/Home/Goods/goods_detail?goods_id=";
                productQrCodeContent = productQrCodeContent + product.getId();

                Bitmap bitmapCode = QRCodeUtils.createQRImage(
                        productQrCodeContent,
                        ScreenUtils.dip2px(activity, 100),
                        ScreenUtils.dip2px(activity, 100),
                        null);

                QRCodeUtils.setLongClickScan(activity, bitmapCode, qrImageThumb);

                if (bitmapCode != null) {
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    bitmapCode.compress(Bitmap.CompressFormat.PNG, 100, output);

                    Bundle data = new Bundle();
                    data.putByteArray("extra_data", output.toByteArray());

                    Message message = mHandler.obtainMessage();
                    message.what = HANDLER_UPDATE_QR_CODE;
                    message.setData(data);
                    message.sendToTarget();
                }

            }
        }).start();
    }

    /**
     * Message tag matched in handleMessage; the sender and the handler only need to use the same
     * value.
     */
    private final int HANDLER_UPDATE_QR_CODE = 16641;

    /**
     * Bound to the main looper, so handleMessage, and with it mProductQrCode.setValue, runs on the
     * main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == HANDLER_UPDATE_QR_CODE) {
                Bundle data = msg.getData();
                if (data != null) {
                    byte[] productQRCode = data.getByteArray("extra_data");
                    mProductQrCode.setValue(productQRCode);
                }
            }

            super.handleMessage(msg);
        }
    };

    /**
     * PNG-encoded QR code bytes for the view to decode and show.
     */
    private MutableLiveData<byte[]> mProductQrCode = new MutableLiveData<>();
    public MutableLiveData<byte[]> getProductQrCode() {
        return mProductQrCode;
    }

    public void loadDescription(WebView descriptionView,
                                Product product,
                                RadioButton tab,
                                View tabDivide) {
        // Without a description the tab and its divider are hidden and the WebView is cleared, so
        // no text from a previous product remains.
        if (product == null || TextUtils.isEmpty(product.getDescriptionFile())) {
            tab.setVisibility(View.GONE);
            tabDivide.setVisibility(View.GONE);
            descriptionView.loadData("",
                    "text/html; charset=utf-8",
                    "utf-8");
            return;
        }

        tab.setVisibility(View.VISIBLE);
        tabDivide.setVisibility(View.VISIBLE);

        // Wraps the stored HTML fragment in a full page. The viewport meta fits it to the device
        // width, the img rule scales images down to the screen width, and the product name goes in
        // the title.
        String descriptionFile = "<!DOCTYPE html>\n" +
                "<html lang=\"en\">\n" +
                "<head>\n" +
                "    <meta charset=\"UTF-8\">\n" +
                "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">\n" +
                "    <meta http-equiv=\"X-UA-Compatible\" content=\"ie=edge\">\n" +
                "    <style>\n" +
                "        img {max-width: 100%; width: auto; height: auto;}\n" +
                "    </style>\n" +
                "    <title>"+ product.getName() +"</title>\n" +
                "</head>\n" +
                "<body>\n" +
                "    <div style=\"text-align-last: center;\">\n" +
                    product.getDescriptionFile() +
                "    </div>\n" +
                "</body>\n" +
                "</html>";
        descriptionView.loadDataWithBaseURL(null, descriptionFile,
                "text/html",
                "utf-8", null);
    }

    public void shareProductDetail(Activity activity, Product productDetail) {
        // A null product is ignored instead of being passed to ShareHelper.
        if (productDetail == null) {
            return;
        }

        ShareHelper.shareProductDetail(activity, productDetail);
    }

    public void toWebViewActivity(Context context, String url) {
        WebViewActivity.startActivity(context, url);
    }
}
