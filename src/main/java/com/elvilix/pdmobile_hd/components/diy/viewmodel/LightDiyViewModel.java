/*
 * Drives a lighting design screen that places products and decorative elements on a scene picture,
 * and feeds the screen through LiveData. It builds both toolbars, pages products, scenes and
 * elements out of local helpers, and keeps each placed product and element in a list next to a
 * list of the matrix views that show it, paired by index. Saving takes the screenshot on a worker
 * thread, and a main-looper Handler then builds the Project, uploads the capture, stores the
 * project and either shares it or shows a dialog. The same Handler polls for a scene picture
 * uploaded by scanning a QR code. setActivity must run before any save, poll, brightness error or
 * upload callback, because those paths read mActivity and the success dialog;
 * initUploadSceneQrCodeDialog must run before polling starts.
 */
package com.elvilix.pdmobile_hd.components.diy.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;
import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.library.permission.PermissionHelper;
import com.elvilix.library.permission.PermissionRequestCallback;
import com.elvilix.library.util.BitmapUtils;
import com.elvilix.library.util.DateTimeUtils;
import com.elvilix.library.util.FileUtils;
import com.elvilix.library.util.ImageUtils;
import com.elvilix.library.util.QRCodeUtils;
import com.elvilix.library.util.ScreenUtils;
import com.elvilix.library.util.storage.StorageType;
import com.elvilix.pdmobile_hd.PdApplication;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.common.DataSortModeEnum;
import com.elvilix.pdmobile_hd.common.DiyConstants;
import com.elvilix.pdmobile_hd.common.DiyProductRecommendTypeEnum;
import com.elvilix.pdmobile_hd.common.OrderTypeEnum;
import com.elvilix.pdmobile_hd.common.UploadTypeEnum;
import com.elvilix.pdmobile_hd.components.customer.view.dialog.ClientFolderSelectorListDialog;
import com.elvilix.pdmobile_hd.components.dialog.listener.SelectorListDialogListener;
import com.elvilix.pdmobile_hd.components.diy.view.dialog.ProjectSaveSuccessfullyDialog;
import com.elvilix.pdmobile_hd.components.diy.view.dialog.UploadSceneQrCodeDialog;
import com.elvilix.pdmobile_hd.components.project.view.activity.ProjectClientCenterActivity;
import com.elvilix.pdmobile_hd.components.project.view.dialog.ProjectSaveInfoNewDialog;
import com.elvilix.pdmobile_hd.entity.BrowsingHistory;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.DiyInfo;
import com.elvilix.pdmobile_hd.entity.Element;
import com.elvilix.pdmobile_hd.entity.ElementCategory;
import com.elvilix.pdmobile_hd.entity.MatrixInfo;
import com.elvilix.pdmobile_hd.entity.MenuBean;
import com.elvilix.pdmobile_hd.entity.OrderSubmitItem;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.entity.ProductCategory;
import com.elvilix.pdmobile_hd.entity.ProductSpecInfo;
import com.elvilix.pdmobile_hd.entity.Project;
import com.elvilix.pdmobile_hd.entity.ProjectSubmitInfo;
import com.elvilix.pdmobile_hd.entity.ProjectSubmitResult;
import com.elvilix.pdmobile_hd.entity.Scene;
import com.elvilix.pdmobile_hd.entity.SceneCategory;
import com.elvilix.pdmobile_hd.entity.UploadSceneParam;
import com.elvilix.pdmobile_hd.entity.UploadSceneResult;
import com.elvilix.pdmobile_hd.file.FileDownloadListener;
import com.elvilix.pdmobile_hd.file.FileDownloadManager;
import com.elvilix.pdmobile_hd.helper.BitmapHelper;
import com.elvilix.pdmobile_hd.helper.ClientHelper;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.ElementHelper;
import com.elvilix.pdmobile_hd.helper.FileCategory;
import com.elvilix.pdmobile_hd.helper.FileHelper;
import com.elvilix.pdmobile_hd.helper.HistoryHelper;
import com.elvilix.pdmobile_hd.helper.HomeViewHelper;
import com.elvilix.pdmobile_hd.helper.ImageLoader;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.ProductHelper;
import com.elvilix.pdmobile_hd.helper.ProjectHelper;
import com.elvilix.pdmobile_hd.helper.SceneHelper;
import com.elvilix.pdmobile_hd.helper.ShareHelper;
import com.elvilix.pdmobile_hd.helper.ShopCartHelper;
import com.elvilix.pdmobile_hd.helper.StorageHelper;
import com.elvilix.pdmobile_hd.helper.ViewHelper;
import com.elvilix.pdmobile_hd.network.HttpResponseCallBack;
import com.elvilix.pdmobile_hd.network.HttpUtils;
import com.elvilix.pdmobile_hd.widget.MultipleTouchMatrixView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LightDiyViewModel extends BaseViewModel {

    /**
     * Rebuilt whole by fetchLeftToolBarMenus; the view reads it through the getter below.
     */
    private MutableLiveData<ArrayList<MenuBean>> mLeftToolBarMenus = new MutableLiveData<>();

    public MutableLiveData<ArrayList<MenuBean>> getLeftToolBarMenus() {
        return mLeftToolBarMenus;
    }

    private MutableLiveData<ArrayList<MenuBean>> mRightToolBarMenus = new MutableLiveData<>();

    public MutableLiveData<ArrayList<MenuBean>> getRightToolBarMenus() {
        return mRightToolBarMenus;
    }

    /**
     * The product grid list grows page by page: load-more appends to the list already held here
     * and posts the same instance again.
     */
    private MutableLiveData<List<Product>> mAllProducts = new MutableLiveData<>();
    private MutableLiveData<List<Product>> mRecommendProducts = new MutableLiveData<>();
    private MutableLiveData<List<ProductCategory>> mProductCategories = new MutableLiveData<>();

    public MutableLiveData<List<Product>> getAllProducts() {
        return mAllProducts;
    }

    public MutableLiveData<List<Product>> getRecommendProducts() {
        return mRecommendProducts;
    }

    public MutableLiveData<List<ProductCategory>> getProductCategories() {
        return mProductCategories;
    }

    private Activity mActivity;
    /**
     * Page size shared by the product, scene and element lists, each for both its query and its
     * page count.
     */
    private final int PER_PAGE_COUNT = 32;

    /**
     * Page indexes are 0-based. The max page stays 0 until a refresh has counted rows, so a
     * load-more before any refresh moves the page to 1, finds 1 >= 0, steps back to 0 and returns.
     */
    private int mProductMaxPage = 0;
    private int mProductPage = 0;
    /**
     * Overwritten by each non-history recommendation fetch (5 on a phone, 20 otherwise); the
     * history list does not use it.
     */
    private int mRecommendListMaxCount = 20;

    /**
     * Pairs the i-th icon, title and id into one MenuBean. The live-view entry exists only when a
     * camera is present, and that choice is made the same way for icons, ids and titles so the
     * three lists stay aligned.
     */
    public void fetchLeftToolBarMenus(Activity activity) {
        int[] iconIds;
        String[] idNames;
        if (PdApplication.hasCamera) {
            iconIds = DiyConstants.LEFT_TOOL_BAR_ICONS;
        } else {
            iconIds = DiyConstants.LEFT_TOOL_BAR_NO_LIVE_CAMERA_ICONS;
        }
        if (PdApplication.hasCamera) {
            idNames = DiyConstants.LEFT_TOOL_BAR_IDS;
        } else {
            idNames = DiyConstants.LEFT_TOOL_BAR_NO_LIVE_CAMERA_IDS;
        }
        List<String> titles = new ArrayList<>();
        titles.add(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_DIY_ProductSetting", R.string.diy_button_product));
        titles.add(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_DIY_SceneSetting", R.string.diy_button_scene));
        titles.add(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_ElementalManager", R.string.diy_button_element));
        titles.add(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_DIY_PhotoManager", R.string.diy_button_album));
        // Inserting this title in fifth place keeps the later titles at the same index as their
        // icons in the camera arrays. Without a camera it is left out, so the clear title takes
        // its place.
        if (PdApplication.hasCamera) {
            titles.add(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_DIY_LiveView", R.string.diy_button_live));
        }
        titles.add(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_DIY_LampsClean", R.string.diy_button_clear));
        titles.add(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_DIY_SavePlan", R.string.diy_button_save_case));
        titles.add(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_PlanManager", R.string.project_label_title));
        ArrayList<MenuBean> menus = new ArrayList<>();
        // The icon array sets the count. titles must hold at least that many entries (7 without a
        // camera, 8 with one), or titles.get throws.
        for (int i = 0; i < iconIds.length; i++) {
            int icon = iconIds[i];
            String title = titles.get(i);
            String id = idNames[i];
            menus.add(new MenuBean(icon, title, id));
        }
        mLeftToolBarMenus.setValue(menus);
    }

    /**
     * Same pairing as the left toolbar, with one fixed set of arrays; the four titles follow the
     * order of RIGHT_TOOL_BAR_ICONS.
     */
    public void fetchRightToolBarMenus(Activity activity) {
        List<String> titles = new ArrayList<>();
        titles.add(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_LightOn", R.string.diy_button_light_on));
        titles.add(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_Detail", R.string.diy_button_detail));
        titles.add(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_AddToShoppingCartShort", R.string.diy_button_add_to_cart));
        titles.add(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Collect", R.string.diy_button_favorite));
        ArrayList<MenuBean> menus = new ArrayList<>();
        for (int i = 0; i < DiyConstants.RIGHT_TOOL_BAR_ICONS.length; i++) {
            int icon = DiyConstants.RIGHT_TOOL_BAR_ICONS[i];
            String title = titles.get(i);
            String id = DiyConstants.RIGHT_TOOL_BAR_IDS[i];
            menus.add(new MenuBean(icon, title, id));
        }
        mRightToolBarMenus.setValue(menus);
    }

    /**
     * Loads one page of products that match a name and category pair. A refresh restarts at page 0
     * and replaces the list; otherwise the next page is appended. The page index and max page
     * persist between calls, so load-more depends on an earlier refresh that used the same
     * filters.
     */
    public void searchProduct(Activity activity,
                              String productName,
                              ProductCategory parentProductCategory,
                              ProductCategory productCategory,
                              boolean isRefresh) {
        // The count is taken before the query so mProductMaxPage matches the filters that this
        // refresh and the later load-mores use.
        if (isRefresh) {
            // 刷新
            mProductPage = 0;
            // 获取页数
            getProductPageCount(activity, productName, parentProductCategory, productCategory);
        } else {
            // 加载更多
            mProductPage++;
            // Example: with max page 3, a load-more from page 2 tries page 3, which fails the
            // bound, so the index returns to 2 and nothing is posted.
            if (mProductPage >= mProductMaxPage) {
                mProductPage--;
                return;
            }
        }
        List<Product> products = ProductHelper.searchProductsAndSort(
                activity, productName,
                DataSortModeEnum.NORMAL, false, DataSortModeEnum.NORMAL, false, parentProductCategory, productCategory,
                PER_PAGE_COUNT, mProductPage);
        // Filtering happens after paging, so a page can post fewer than 32 products even when more
        // rows exist.
        preProducts(products);
        // When the held list is null or empty, even a load-more replaces it rather than appending.
        if (isRefresh || mAllProducts.getValue() == null || mAllProducts.getValue().isEmpty()) {
            mAllProducts.setValue(products);
        } else {
            List<Product> loadMoreProducts = mAllProducts.getValue();
            loadMoreProducts.addAll(products);
            mAllProducts.setValue(loadMoreProducts);
        }
    }

    // 预处理商品数据：去掉没有 PNG 格式 DIY 图的商品，多规格商品取第一个带 PNG DIY 图的规格
    private void preProducts(List<Product> products) {
        if (products == null || products.isEmpty()) {
            return;
        }
        // Walks backwards so each removal shifts only entries that have already been checked.
        for (int i = products.size() - 1; i >= 0; i--) {
            Product product = products.get(i);
            if (product == null) {
                products.remove(i);
            } else if (!product.getMultiSpecification()) {
                // Keeps a single-spec product only when its DIY image ends in png, ignoring case:
                // "lamp.PNG" stays, "lamp.jpg" or an empty path is removed.
                if (TextUtils.isEmpty(product.getDiyImage())
                        || !FileUtils.getExtensionName(product.getDiyImage()).toLowerCase(Locale.getDefault()).equals("png")) {
                    products.remove(i);
                }
            } else {
                // A multi-spec product takes the cover, DIY image, prices and spec id of its first
                // spec with a png DIY picture, on a copy that replaces it in the list (the stored
                // product keeps its own). If no spec qualifies, the product is dropped. A null or
                // empty spec list leaves it unchanged.
                ArrayList<ProductSpecInfo> specsPriceList = product.getSpecsPriceList();
                if (specsPriceList != null && !specsPriceList.isEmpty()) {
                    boolean isRemove = true;
                    for (ProductSpecInfo specInfo : specsPriceList) {
                        if (specInfo == null) {
                            continue;
                        }
                        if (!TextUtils.isEmpty(specInfo.getDiyPicture())
                                && FileUtils.getExtensionName(specInfo.getDiyPicture()).toLowerCase(Locale.getDefault()).equals("png")) {
                            isRemove = false;
                            // The clone is what gets spec values and takes the list slot, which
                            // leaves the product that came from the helper unchanged.
                            product = product.clone();
                            products.set(i, product);
                            product.setCover(specInfo.getCover());
                            product.setDiyImage(specInfo.getDiyPicture());
                            product.setPrice(specInfo.getPrice());
                            product.setCostPrice(specInfo.getCostPrice());
                            product.setSelectedSpecUniteId(specInfo.getOids());
                            product.setSelectedProductSpecInfo(specInfo);
                            break;
                        }
                    }
                    // Still true when every spec was null or lacked a png DIY picture.
                    if (isRemove) {
                        products.remove(i);
                    }
                }
            }
        }
    }

    private void getProductPageCount(Activity activity,
                                     String productName,
                                     ProductCategory parentProductCategory,
                                     ProductCategory productCategory) {
        long count = ProductHelper.getProductsCount(activity, productName, DataSortModeEnum.NORMAL, false,
                DataSortModeEnum.NORMAL, false, parentProductCategory, productCategory);
        // Integer division plus one: 64 rows give 64/32+1 = 3 pages (0..2, page 2 empty), 31 rows
        // give 1 and 0 rows give 1.
        mProductMaxPage = (int) (count / PER_PAGE_COUNT + 1);
    }

    // region >>>>>>>>>>>>>商品推荐列表>>>>>>>>>>>>>

    public void fetchProductRecommendListData(Activity activity, DiyProductRecommendTypeEnum recommendType, Product product) {
        // HISTORY lists every browsing-history product of the current client that has a DIY image.
        // Any other type lists each spec of the given product as a separate entry, then fills up
        // with products from the same categories. Every path posts a list, which may be empty.
        ArrayList<Product> recommendProducts = new ArrayList<>();
        if (recommendType == DiyProductRecommendTypeEnum.HISTORY) {
            // 获取历史记录列表
            List<BrowsingHistory> histories = HistoryHelper.getDiyBrowsingHistories(activity, ClientHelper.getCurrentClientId());
            if (histories != null && !histories.isEmpty()) {
                for (BrowsingHistory history : histories) {
                    if (history == null) {
                        continue;
                    }
                    Product historyProduct = history.getProduct();
                    // History keeps a product with any non-empty DIY image; png is not checked on
                    // this path.
                    if (historyProduct == null || TextUtils.isEmpty(historyProduct.getDiyImage())) {
                        continue;
                    }
                    recommendProducts.add(historyProduct);
                }
            }
        } else {
            // 获取商品的规格列表
            if (product == null) {
                // Posts the empty list so observers still get a value when there is no product.
                mRecommendProducts.setValue(recommendProducts);
                return;
            }
            if (product.getMultiSpecification()) {
                ArrayList<ProductSpecInfo> specsList = product.getSpecsPriceList();
                if (specsList != null && !specsList.isEmpty()) {
                    for (ProductSpecInfo specificationInfo : specsList) {
                        // Each spec with a DIY picture becomes a clone that carries that spec's
                        // cover, image, prices and ids, the same fields preProducts copies.
                        if (specificationInfo == null || TextUtils.isEmpty(specificationInfo.getDiyPicture())) {
                            continue;
                        }
                        Product specProduct = product.clone();
                        specProduct.setCover(specificationInfo.getCover());
                        specProduct.setDiyImage(specificationInfo.getDiyPicture());
                        specProduct.setPrice(specificationInfo.getPrice());
                        specProduct.setCostPrice(specificationInfo.getCostPrice());
                        specProduct.setSelectedSpecUniteId(specificationInfo.getOids());
                        specProduct.setSelectedProductSpecInfo(specificationInfo);
                        recommendProducts.add(specProduct);
                    }
                }
            }
            mRecommendListMaxCount = DeviceHelper.isPhone() ? 5 : 20;
            // Example on a tablet: 3 spec entries leave needCount = 20 - 3 = 17 slots to fill from
            // the same categories; with 20 or more spec entries nothing is added.
            int needCount = mRecommendListMaxCount - recommendProducts.size();
            if (needCount > 0) {
                // 当前商品的分类ID，使用 | 分开
                String currentProductCategoryIds = product.getCategoryId();
                // ID转String数组，并且去除空字段
                String[] currentProductCategoryIdArr = currentProductCategoryIds.split("\\|");
                // Category ids are stored joined by "|". Splitting "|12||7" gives "", "12", "",
                // "7", and the loop below keeps only "12" and "7".
                List<String> currentProductCategoryIdList = Arrays.asList(currentProductCategoryIdArr);
                List<String> categoryIds = new ArrayList<>();
                for (String id : currentProductCategoryIdList) {
                    if (TextUtils.isEmpty(id)) {
                        continue;
                    }
                    categoryIds.add(id);
                }
                // 获取分类相同的商品
                List<Product> categoryProducts = ProductHelper.getProductByCategoryIds(activity, categoryIds);
                if (categoryProducts != null && !categoryProducts.isEmpty()) {
                    // Only the first needCount candidates are looked at. Skipped ones are not
                    // replaced, so with needCount 3 and candidates [the product itself, A, B, C],
                    // only A and B get added.
                    int productCount = categoryProducts.size() < needCount ? categoryProducts.size() : needCount;
                    for (int i = 0; i < productCount; i++) {
                        Product categoryProduct = categoryProducts.get(i);
                        if (categoryProduct == null) {
                            continue;
                        }
                        // Skips the product being viewed, matched by id, and any candidate that
                        // List.contains already finds in the list.
                        if (categoryProduct.getId() == product.getId() || recommendProducts.contains(categoryProduct)) {
                            continue;
                        }
                        recommendProducts.add(categoryProduct);
                    }
                }
            }
        }
        mRecommendProducts.setValue(recommendProducts);
    }

    // endregion <<<<<<<<<<<<<商品推荐列表<<<<<<<<<<<<<

    public void fetchProductCategories(Activity activity) {
        // The helper fills mProductCategories itself; this view model does not post to it here.
        HomeViewHelper.fetchProductCategories(activity, mProductCategories);
    }

    public void getImageFromAlbum(Activity activity, int requestCode) {
        // Picks one image from any app that handles android.intent.action.PICK; the result comes
        // back to the activity's onActivityResult with this requestCode.
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Light on reloads the untouched picture through ImageLoader. Light off decodes the file and
     * draws a darkened copy, so switching back never has to undo the darkening.
     */
    public void switchLight(Activity activity, ImageView imageView, String imagePath, boolean isLightOn) {
        if (imageView == null || TextUtils.isEmpty(imagePath)) {
            return;
        }
        if (isLightOn) {
            ImageLoader.loadImage(activity, imagePath, imageView);
        } else {
            changeBrightness(imageView, imagePath, isLightOn);
        }
    }

    /**
     * Builds a new bitmap of the same size and config and draws the decoded file onto it through a
     * color filter, then shows that copy in the ImageView.
     */
    public void changeBrightness(ImageView imageView, String imagePath, boolean isLightOn) {
        if (imageView == null || TextUtils.isEmpty(imagePath)) {
            return;
        }
        // 关灯时整体调暗
        int brightness = isLightOn ? 0 : -120;
        Bitmap bitmap;
        if (TextUtils.isEmpty(imagePath)) {
            bitmap = BitmapHelper.drawable2Bitmap(imageView.getDrawable());
        } else {
            bitmap = BitmapFactory.decodeFile(imagePath);
        }
        // A file that cannot be decoded shows the missing-scene message. This reads mActivity, so
        // setActivity must have run.
        if (bitmap == null) {
            showErrorMessage(mActivity.getString(R.string.diy_toast_lack_scene_picture));
            return;
        }
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(newBitmap);
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        // Adds the offset to red, green and blue and leaves alpha alone. At -120 a channel of 200
        // becomes 80 and any channel below 120 clamps to 0; at 0 the copy matches the source.
        colorMatrix.set(new float[]{
                1, 0, 0, 0, brightness,
                0, 1, 0, 0, brightness,
                0, 0, 1, 0, brightness,
                0, 0, 0, 1, 0});
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.drawBitmap(bitmap, new Matrix(), paint);
        imageView.setImageBitmap(newBitmap);
    }

    // region >>>>>>>>>>>>>场景列表>>>>>>>>>>>>>

    private MutableLiveData<List<Scene>> mAllScenes = new MutableLiveData<>();
    private MutableLiveData<List<SceneCategory>> mSceneCategories = new MutableLiveData<>();
    private int mSceneMaxPage = 0;
    private int mScenePage = 0;
    /**
     * Holds one selected sub-category per top-level scene category, by position, with null where
     * nothing is chosen. searchScenes and getScenesCount both read it.
     */
    private List<SceneCategory> mSceneCategoryList = new ArrayList<>();

    public MutableLiveData<List<Scene>> getScenes() {
        return mAllScenes;
    }

    public MutableLiveData<List<SceneCategory>> getSceneCategories() {
        return mSceneCategories;
    }

    public void fetchSceneCategories(Activity activity) {
        List<SceneCategory> categories = SceneHelper.getSceneCategories(activity);
        mSceneCategories.setValue(categories);
    }

    /**
     * Resets every slot to null. The size must cover each position later passed to
     * showSelectSceneCategoryDialog, or the set in the click handler throws.
     */
    public void initSceneCategoryList(int categoryListSize) {
        mSceneCategoryList.clear();
        for (int i = 0; i < categoryListSize; i++) {
            mSceneCategoryList.add(null);
        }
    }

    /**
     * Pops up the sub-categories of one top-level category under the anchor. A pick stores the
     * sub-category in that category's slot, relabels the anchor and reloads scenes from page 0.
     * parentSceneCategory must be non-null; with no sub-categories, nothing is shown.
     */
    public void showSelectSceneCategoryDialog(Activity activity, final View anchor, SceneCategory parentSceneCategory, final int parentSceneCategoryPosition) {
        ArrayList<SceneCategory> sceneCategories = parentSceneCategory.getSubList();
        if (sceneCategories == null || sceneCategories.isEmpty()) {
            return;
        }
        List<String> items = new ArrayList<>();
        for (SceneCategory sceneCategory : sceneCategories) {
            if (sceneCategory == null) {
                continue;
            }
            items.add(sceneCategory.getName());
        }
        // Lists names only; null entries are skipped when building the labels.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.adapter_dialog_simple_list_item, items);
        QMUIListPopup subMenuDialog = new QMUIListPopup(activity, 2, adapter);
        subMenuDialog.create(QMUIDisplayHelper.dp2px(activity, 130),
                activity.getResources().getDimensionPixelSize(R.dimen.dialog_max_width),
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        SceneCategory sceneCategory = sceneCategories.get(position);
                        // Replaces any earlier pick for this top-level category, so each category
                        // holds at most one filter.
                        mSceneCategoryList.set(parentSceneCategoryPosition, sceneCategory);

                        if (anchor instanceof TextView) {
                            TextView tv = (TextView) anchor;
                            // A sub-category with an empty id puts the parent's name back on the
                            // anchor rather than its own name.
                            if (TextUtils.isEmpty(sceneCategory.getId())) {
                                tv.setText(parentSceneCategory.getName());
                            } else {
                                tv.setText(sceneCategory.getName());
                            }
                        }
                        // A refresh recounts pages with the new filter before querying, then the
                        // popup closes.
                        getSceneList(activity, true);
                        subMenuDialog.dismiss();
                    }
                });
        subMenuDialog.setAnimStyle(3);
        subMenuDialog.setPreferredDirection(1);
        adapter.notifyDataSetChanged();
        subMenuDialog.show(anchor);
    }

    /**
     * Same paging rules as searchProduct, with the filter taken from mSceneCategoryList and no
     * filtering of the rows that come back.
     */
    public void getSceneList(Activity activity, boolean isRefresh) {
        if (isRefresh) {
            // 刷新
            mScenePage = 0;
            // 获取总页数
            getScenePageCount(activity);
        } else {
            // 加载更多
            mScenePage++;
            if (mScenePage >= mSceneMaxPage) {
                mScenePage--;
                return;
            }
        }
        List<Scene> sceneList = SceneHelper.searchScenes(activity, mSceneCategoryList, PER_PAGE_COUNT, mScenePage);
        if (isRefresh || mAllScenes.getValue() == null || mAllScenes.getValue().isEmpty()) {
            mAllScenes.setValue(sceneList);
        } else {
            List<Scene> loadMoreList = mAllScenes.getValue();
            loadMoreList.addAll(sceneList);
            mAllScenes.setValue(loadMoreList);
        }
    }

    private void getScenePageCount(Activity activity) {
        long count = SceneHelper.getScenesCount(activity, mSceneCategoryList);
        // Same formula as the product count: 33 scenes give 33/32+1 = 2 pages.
        mSceneMaxPage = (int) (count / PER_PAGE_COUNT + 1);
    }

    // endregion <<<<<<<<<<<<<场景列表<<<<<<<<<<<<<

    // region >>>>>>>>>>>>>商品选择>>>>>>>>>>>>>

    private ArrayList<Product> mAllSelectedProduct = new ArrayList<>();

    /**
     * Clears the selected elements as well as the products; the matrix view lists are cleared
     * separately by clearAllMatrixView.
     */
    public void clearAllSelectedProduct() {
        mAllSelectedProduct.clear();
        mAllSelectedElement.clear();
    }

    public ArrayList<Product> getAllSelectedProduct() {
        return mAllSelectedProduct;
    }

    /**
     * Duplicates are allowed; removeSelectedProduct drops the entry that is this very product.
     */
    public void appendSelectedProduct(Product product) {
        mAllSelectedProduct.add(product);
    }

    /**
     * Compares with == and stops at the first hit, so a clone with equal fields stays in the list.
     */
    public void removeSelectedProduct(Product product) {
        for (int i = 0; i < mAllSelectedProduct.size(); i++) {
            if (mAllSelectedProduct.get(i) == product) {
                mAllSelectedProduct.remove(i);
                break;
            }
        }
    }

    /**
     * 保存 DIY 项目
     *
     * @param activity              当前的 Activity
     * @param layoutLightProduct    灯光商品的布局
     * @param isShare               是否是分享的
     * @param isLightOn             是不是亮灯
     * @param scenePath             当前的场景路径，如果是纯色背景可以为 NULL
     * @param project               项目信息，如果是 NULL 说明是一个新项目，如果项目信息存在，应该覆盖原项目信息
     */
    public void saveDiyProject(Activity activity, View layoutLightProduct, boolean isShare,
                               boolean isLightOn, String scenePath, Project project) {
        // The save goes ahead only after the write permission is granted; a refusal does nothing.
        PermissionHelper.checkWriteExternalStoragePermission(activity, new PermissionRequestCallback() {
            @Override
            public void requestSuccess() {
                // A project that already has a name and a client saves at once under them, with no
                // dialogs.
                if (project != null) {
                    String title = project.getName();
                    Client client = project.getClient();
                    if (!TextUtils.isEmpty(title) && client != null) {
                        saveDiyProductCapture(activity, FileCategory.PROJECT, layoutLightProduct, title, client, isShare, isLightOn, scenePath, project);
                        return;
                    }
                }
                // A new dialog each time, so its listener saves with this call's values.
                mClientFolderSelectorListDialog = new ClientFolderSelectorListDialog(activity, new SelectorListDialogListener<Client>() {

                    @Override
                    public void onSelected(int position, Client client) {
                        // After a client folder is picked, a second dialog collects the title and
                        // client. Its confirm saves, then closes the folder dialog through the
                        // field this call set.
                        new ProjectSaveInfoNewDialog(activity, LightDiyViewModel.this, new ProjectSaveInfoNewDialog.OnDialogConfirmListener() {
                            @Override
                            public void onConfirm(String title, Client client) {
                                // 保存 DIY 项目截图
                                saveDiyProductCapture(activity, FileCategory.PROJECT, layoutLightProduct, title, client, isShare, isLightOn, scenePath, project);
                                mClientFolderSelectorListDialog.dismiss();
                            }
                        }).show(client);
                    }
                });
                mClientFolderSelectorListDialog.show();
            }

            @Override
            public void requestFailed() {

            }
        });
    }

    /**
     * 保存 DIY 项目并且分享
     *
     * @param activity              当前的 Activity
     * @param layoutLightProduct    灯光商品的布局
     * @param isLightOn             是不是亮灯
     * @param scenePath             当前的场景路径，如果是纯色背景可以为 NULL
     * @param project               项目信息，如果是 NULL 说明是一个新项目，如果项目信息存在，应该覆盖原项目信息
     */
    public void shareDiyProject(Activity activity, View layoutLightProduct, boolean isLightOn, String scenePath, Project project) {
        // Same flow as saving, with isShare true, so the end of the upload shares the picture.
        this.saveDiyProject(activity, layoutLightProduct, true, isLightOn, scenePath, project);
    }

    /**
     * Lines up by index with mAllSelectedProduct: the view at index i gives product i its
     * position, mirror, angle and scale when saving. Appends and removals must keep both lists in
     * the same order.
     */
    private MutableLiveData<List<MultipleTouchMatrixView>> mAllMatrixView = new MutableLiveData<>();

    public MutableLiveData<List<MultipleTouchMatrixView>> getAllMatrixView() {
        return mAllMatrixView;
    }

    public void clearAllMatrixView() {
        mAllMatrixView.setValue(new ArrayList<MultipleTouchMatrixView>());
        mAllElementMatrixView.setValue(new ArrayList<MultipleTouchMatrixView>());
    }

    /**
     * Posts the list again after appending so observers see the change; a null value is replaced
     * by a new list first.
     */
    public void appendMatrixView(MultipleTouchMatrixView matrixView) {
        List<MultipleTouchMatrixView> matrixViewList = mAllMatrixView.getValue();
        if (matrixViewList == null) {
            matrixViewList = new ArrayList<>();
        }
        matrixViewList.add(matrixView);
        mAllMatrixView.setValue(matrixViewList);
    }

    /**
     * Removes with List.remove(Object) and posts even when nothing changed.
     */
    public void removeMatrixView(MultipleTouchMatrixView matrixView) {
        List<MultipleTouchMatrixView> matrixViewList = mAllMatrixView.getValue();
        if (matrixViewList == null) {
            matrixViewList = new ArrayList<>();
        } else if (!matrixViewList.isEmpty()) {
            matrixViewList.remove(matrixView);
        }
        mAllMatrixView.setValue(matrixViewList);
    }

    private void saveDiyProductCapture(Activity activity,
                                       FileCategory fileCategory,
                                       View layoutLightProduct,
                                       String title,
                                       Client client,
                                       boolean isShare,
                                       boolean isLightOn,
                                       String scenePath,
                                       Project project) {
        // Runs the layout's click handling before the capture is taken on the worker thread.
        layoutLightProduct.performClick();
        // Shows the progress dialog; the Handler hides it when it processes the save message.
        getShowDialog().setValue(true);
        // The worker thread reports back through this main-looper Handler, so building the Project
        // and the LiveData writes run on the main thread.
        final Handler handler = this.mHandler;
        // 保存截图文件到本地
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 存入在 Bundle 中的数据
                Bundle bundle = new Bundle();
                // These keys must match the ones the Handler reads back for
                // HANDLER_SAVE_DIY_PROJECT.
                bundle.putString("extra_title", title);
                bundle.putBoolean("extra_share_project", isShare);
                bundle.putBoolean("extra_is_light_on", isLightOn);
                bundle.putString("extra_scene_file", scenePath);
                // No id is put for a new project; the Handler reads the missing id as 0 and then
                // sets none.
                if (project != null) {
                    bundle.putLong("extra_project_id", project.getId());
                }
                // 生成截图文件
                String imgPath = ViewHelper.saveLightDiyScreenShot(activity, layoutLightProduct, fileCategory, false);
                String fileName = FileUtils.getFileNameFromPath(imgPath);
                String filePath = StorageHelper.getSystemScreenshotsDir() + File.separator + fileName;
                // Writes a second capture of the same layout, under the same file name, into the
                // system screenshots folder.
                ScreenUtils.saveViewCapture(activity, StorageHelper.getSystemScreenshotsDir(), fileName, layoutLightProduct, false);
                bundle.putString("extra_img_path", imgPath);
                if (client != null) {
                    bundle.putSerializable("extra_client", client);
                }

                Message message = handler.obtainMessage();
                message.what = HANDLER_SAVE_DIY_PROJECT;
                message.setData(bundle);
                message.sendToTarget();
            }
        }).start();
    }

    /**
     * Built anew by each saveDiyProject call that needs the dialogs; the confirm listener closes
     * it through this field.
     */
    private ClientFolderSelectorListDialog mClientFolderSelectorListDialog;

    private ProjectSaveSuccessfullyDialog mProjectSaveSuccessfullyDialog;

    /**
     * Stores the activity used by the Handler and callbacks, and creates the save-success dialog
     * that the upload paths show.
     */
    public void setActivity(Activity activity) {
        this.mActivity = activity;
        this.mProjectSaveSuccessfullyDialog = new ProjectSaveSuccessfullyDialog(mActivity);
    }

    public void uploadProjectCapture(Activity activity, final Project project, final boolean isShare) {
        // Uploads a compressed copy; the project keeps its own capture path for sharing.
        String filePath = FileHelper.compressAndNewPicture(activity, project.getCapture());
        // Both outcomes save the project. Only success records the online URL, so after a failed
        // upload the project is still stored and shared or announced, just without that URL.
        HttpUtils.uploadFile(activity, this, filePath, UploadTypeEnum.PROJECT, true, new HttpResponseCallBack<String>() {

            @Override
            public void onResponseSuccess(String url) {
                // 记录项目截图的在线地址
                project.setCaptureOnlineUrl(url);
                // 保存项目
                boolean isSave = ProjectHelper.saveDiyProject(mActivity, project) > 0;
                // A row count above 0 counts as saved; 0 or less shows the save-failed message.
                if (isSave) {
                    if (isShare) {
                        // 分享截图
                        ShareHelper.sharePictureOnly(mActivity, project.getCapture());
                    } else {
                        // 弹出保存完成提示信息
                        mProjectSaveSuccessfullyDialog.show();
                    }
                } else {
                    // 弹出失败提示
                    showErrorMessage(LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_SaveFail", R.string.diy_toast_project_image_save_failed));
                }
            }

            @Override
            public void onResponseError(int code, String error) {
                // Same save, share or dialog steps as on success, without setting the capture URL.
                boolean isSave = ProjectHelper.saveDiyProject(mActivity, project) > 0;
                if (isSave) {
                    if (isShare) {
                        // 分享截图
                        ShareHelper.sharePictureOnly(mActivity, project.getCapture());
                    } else {
                        // 弹出保存完成提示信息
                        mProjectSaveSuccessfullyDialog.show();
                    }
                } else {
                    // 弹出失败提示
                    showErrorMessage(LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_SaveFail", R.string.diy_toast_project_image_save_failed));
                }
            }
        });

    }

    /**
     * 获取灯光项目的分享链接
     *
     * @param activity  当前的 Activity
     * @param project   灯光项目
     * @param pdImage   灯光效果图的在线URL
     * @param isShare   是否是分享
     */
    public void uploadProject(Activity activity, final Project project, String pdImage, final boolean isShare) {
        // Sends the project, its client's contact fields and its products to the server. When a
        // share QR image comes back, downloadQrCode merges it into the capture; otherwise the
        // plain capture is shared when isShare is set.
        ProjectSubmitInfo submitInfo = new ProjectSubmitInfo();
        submitInfo.setAuthCode(DeviceHelper.getInviteCode());
        submitInfo.setDevice_id(DeviceHelper.getDeviceUUid(activity));
        Client client = project.getClient();
        if (client != null) {
            submitInfo.setName(client.getName());
            submitInfo.setPhone(client.getPhone());
            submitInfo.setAddress(client.getAddress());
        }
        submitInfo.setPdimg(pdImage);
        submitInfo.setProjectTitle(project.getName());
        submitInfo.setProjectDesc("");
        ArrayList<OrderSubmitItem> orderSubmitItems = new ArrayList<>();
        ArrayList<Product> projectProducts = project.getProducts();
        if (projectProducts != null && !projectProducts.isEmpty()) {
            for (int productIndex = 0; productIndex < projectProducts.size(); productIndex++) {
                Product diyProduct = projectProducts.get(productIndex);
                if (diyProduct == null) {
                    continue;
                }
                OrderSubmitItem orderSubmitItem = new OrderSubmitItem();
                // Ids follow list positions from 1, so a skipped null leaves a gap: [A, null, B]
                // gives ids 1 and 3.
                orderSubmitItem.setId(productIndex + 1);
                orderSubmitItem.setGid(diyProduct.getId());
                orderSubmitItem.setNum(diyProduct.getCount());
                orderSubmitItem.setPrice(diyProduct.getPrice());
                // Only multi-spec products carry the spec id and spec text.
                if (diyProduct.getMultiSpecification()) {
                    orderSubmitItem.setSpec_id(diyProduct.getSelectedSpecUniteId());
                    orderSubmitItem.setSpec_str(diyProduct.getSelectedSpecUniteDesc());
                }
                orderSubmitItems.add(orderSubmitItem);
            }
        }
        submitInfo.setGoodsInfo(orderSubmitItems);
        HttpUtils.uploadProjectInfo(activity, this, submitInfo, new HttpResponseCallBack<ProjectSubmitResult>() {

            @Override
            public void onResponseError(int code, String error) {
                // When sharing, the plain capture still goes out on failure; otherwise the
                // server's error text is shown.
                if (isShare) {
                    // 分享截图
                    ShareHelper.sharePictureOnly(activity, project.getCapture());
                } else {
                    // 弹出失败提示
                    showErrorMessage(error);
                }
            }

            @Override
            public void onResponseSuccess(ProjectSubmitResult result) {
                // A missing result or QR image ends quietly unless sharing, which falls back to
                // the plain capture.
                if (result == null || TextUtils.isEmpty(result.getShareQrCodeImage())) {
                    if (isShare) {
                        // 分享截图
                        ShareHelper.sharePictureOnly(activity, project.getCapture());
                    }
                    return;
                }
                String url = result.getShareQrCodeImage();
                // 下载二维码信息
                downloadQrCode(activity, LightDiyViewModel.this, project, result, url, isShare);
            }
        });
    }

    public void downloadQrCode(final Activity activity,
                               BaseViewModel viewModel,
                               Project project,
                               ProjectSubmitResult projectSubmitResult,
                               String url,
                               final boolean isShare) {
        // Downloads the QR image into the OTHER file category; the merged picture is written
        // somewhere else.
        FileHelper.downloadFile(activity, viewModel, url, FileCategory.OTHER, new FileDownloadListener() {
            @Override
            public void onDownloadSuccess(String url, String filePath) {
                // The capture is decoded from the project's stored path and the QR is resized
                // before the two are combined.
                Bitmap bitmap = BitmapFactory.decodeFile(project.getCapture());
                // The QR size is 80 dp on a phone and 160 dp otherwise, converted to pixels before
                // zooming.
                int qrWidth = DeviceHelper.isPhone() ? 80 : 160;
                Bitmap qrCodeBitmap = BitmapHelper.combineBitmap(bitmap,
                        BitmapUtils.zoomBitmap(BitmapFactory.decodeFile(filePath), ScreenUtils.dip2px(activity, qrWidth)));
                String fileName = activity.getString(R.string.project_placeholder_capture_filename, DateTimeUtils.getScreenshotTimeFormat(System.currentTimeMillis()));

                // The file name includes the current time, so each call writes a new file rather
                // than replacing the last one.
                String saveFilePath = StorageHelper.getLocaleStorageDir(StorageType.TYPE_IMAGE, FileCategory.PROJECT) + File.separator + fileName;
                String newPath = ImageUtils.saveBitmap(qrCodeBitmap, saveFilePath);
                project.setCaptureWithShareCode(newPath);
                project.setProjectSubmitResult(projectSubmitResult);
                // 更新项目图片信息和分享信息
                ProjectHelper.updateProject(activity, project);
                // Sharing sends the merged picture; otherwise the success dialog is shown and
                // nothing is shared.
                if (isShare) {
                    ShareHelper.sharePictureOnly(activity, saveFilePath);
                    return;
                }
                // 显示结果，可以分享
                mProjectSaveSuccessfullyDialog.show();
            }

            @Override
            public void onDownloadFailed(int code) {
                // Without sharing, a failed download leaves the project as saved, with no message.
                if (isShare) {
                    // 分享截图
                    ShareHelper.sharePictureOnly(activity, project.getCapture());
                }
            }

            @Override
            public void onDownloading(int currentSize, long totalSize) {

            }
        });
    }
    // endregion <<<<<<<<<<<<<商品选择<<<<<<<<<<<<<

    // region >>>>>>>>>>>>>选中商品加入购物车>>>>>>>>>>>>>
    public void addProductsToShopCart(Activity activity, ArrayList<Product> products) {
        Client currentClient = ClientHelper.getCurrentClient();
        // Adds every product tracked in mAllSelectedProduct for the current client, as a
        // shopping-cart order.
        ShopCartHelper.addProductsToShopCart(activity, currentClient, mAllSelectedProduct, OrderTypeEnum.SHOP_CART_ORDER, true, true);
    }
    // endregion <<<<<<<<<<<<<选中商品加入购物车<<<<<<<<<<<<<

    // region >>>>>>>>>>>>>打开扫描弹出框>>>>>>>>>>>>>

    private UploadSceneQrCodeDialog mUploadSceneQrCodeDialog;
    /**
     * Carries the isUserOpen flag of each QR code that has been built to the screen.
     */
    private MutableLiveData<Boolean> mOpenUploadSceneQrCodeDialog = new MutableLiveData<>();

    public MutableLiveData<Boolean> getOpenUploadSceneQrCodeDialog() {
        return mOpenUploadSceneQrCodeDialog;
    }

    public void initUploadSceneQrCodeDialog(Activity activity) {
        mUploadSceneQrCodeDialog = new UploadSceneQrCodeDialog(activity);
    }

    /**
     * Stops any pending poll first, so at most one poll message is ever waiting. A user open
     * fetches parameters and builds the QR; the other branch shows the dialog and starts polling
     * and relies on the QR having been set already.
     */
    public void openUploadSceneQrCodeDialog(Activity activity, boolean isUserOpen) {
        stopRequestUploadedSceneLoop();
        if (isUserOpen) {
            // 用户打开窗口
            getUploadSceneParams(activity, isUserOpen);
        } else {
            mUploadSceneQrCodeDialog.show();
            // 请求上传图的信息
            requestUploadedSceneLoop();
        }

    }

    public void getUploadSceneParams(Activity activity, final boolean isUserOpen) {
        HttpUtils.getUploadSceneParams(activity, this, new HttpResponseCallBack<UploadSceneParam>() {
            @Override
            public void onResponseSuccess(UploadSceneParam result) {
                // Stored even when null; requestUploadedScene later sends whatever value is held
                // here.
                mUploadSceneParam = result;
                if (mUploadSceneParam == null) {
                    return;
                }
                String requestUrl = mUploadSceneParam.getQrCodeUrl();
                createQRCode(activity, requestUrl, isUserOpen);
            }

            @Override
            public void onResponseError(int code, String error) {
                // Errors are shown only when the user opened the dialog.
                if (isUserOpen) {
                    showErrorMessage(error);
                }
            }
        });
    }

    // endregion <<<<<<<<<<<<<打开扫描弹出框<<<<<<<<<<<<<

    // region >>>>>>>>>>>>>获取电脑的上传图>>>>>>>>>>>>>

    private UploadSceneParam mUploadSceneParam;
    /**
     * Gets the local path of a scene picture downloaded after a poll succeeds.
     */
    private MutableLiveData<String> mUploadedScenePath = new MutableLiveData<>();
    /**
     * Set to true when a successful poll closes the QR dialog.
     */
    private MutableLiveData<Boolean> mCloseDrawer = new MutableLiveData<>();

    public MutableLiveData<String> getUploadedScenePath() {
        return mUploadedScenePath;
    }

    public MutableLiveData<Boolean> getCloseDrawer() {
        return mCloseDrawer;
    }

    private void createQRCode(final Activity activity, final String requestUrl, final boolean isUserOpen) {
        final Handler handler = this.mHandler;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Makes a 140 dp square QR off the main thread. It travels as PNG bytes in a
                // Bundle because the Handler only gets the message data.
                Bitmap qrImage = QRCodeUtils.createQRImage(requestUrl,
                        ScreenUtils.dip2px(activity, 140),
                        ScreenUtils.dip2px(activity, 140), null);
                // When no image is made, no message is sent and the dialog keeps its earlier QR.
                if (qrImage != null) {
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    qrImage.compress(Bitmap.CompressFormat.PNG, 100, bos);
                    Bundle bundle = new Bundle();
                    bundle.putByteArray("extra_data", bos.toByteArray());
                    bundle.putBoolean("extra_user_open", isUserOpen);
                    Message message = handler.obtainMessage();
                    message.what = HANDLER_UPDATE_QR_CODE;
                    message.setData(bundle);
                    message.sendToTarget();
                }
            }
        }).start();
    }

    private void requestUploadedSceneLoop() {
        // One poll every 2000 ms. The Handler turns HANDLER_GET_UPLOADED_SCENE into
        // requestUploadedScene, and a failed request schedules the next poll.
        this.mHandler.sendEmptyMessageDelayed(HANDLER_GET_UPLOADED_SCENE, 2000);
    }

    public void stopRequestUploadedSceneLoop() {
        // Drops only poll messages; any save or QR message already queued is still delivered.
        this.mHandler.removeMessages(HANDLER_GET_UPLOADED_SCENE);
    }

    private void requestUploadedScene(final Activity activity) {
        // A successful response stops polling, even when the result is null; the picture is then
        // downloaded into the scene folder under its remote path.
        HttpUtils.getUploadScene(activity, this, mUploadSceneParam, new HttpResponseCallBack<UploadSceneResult>() {

            @Override
            public void onResponseSuccess(UploadSceneResult result) {
                // 关闭二维码弹出框
                if (mUploadSceneQrCodeDialog.isShowing()) {
                    // Closes the dialog and the drawer only when the dialog is still showing.
                    mUploadSceneQrCodeDialog.dismiss();
                    mCloseDrawer.setValue(true);
                }
                stopRequestUploadedSceneLoop();
                if (result == null) {
                    return;
                }
                // Both addresses come from the same image URL, as its remote and local form.
                String onlineAddress = StorageHelper.getFileRemoteUrl(result.getImgUrl());
                String localeAddress = StorageHelper.getImageLocaleUrl(FileCategory.SCENE, result.getImgUrl());

                // Only a finished download posts a path; a failed download leaves the LiveData
                // unchanged and polling already stopped.
                FileDownloadManager.downloadFile(activity, LightDiyViewModel.this, onlineAddress, localeAddress, new FileDownloadListener() {

                    @Override
                    public void onDownloadSuccess(String url, String filePath) {
                        // 下载文件成功
                        mUploadedScenePath.setValue(filePath);
                    }

                    @Override
                    public void onDownloadFailed(int resultCode) {
                    }

                    @Override
                    public void onDownloading(int currentSize, long totalSize) {

                    }
                });
            }

            // An error schedules the next poll, so polling goes on until a success or
            // stopRequestUploadedSceneLoop.
            @Override
            public void onResponseError(int code, String error) {
                // 继续轮询
                requestUploadedSceneLoop();
            }
        });
    }

    // endregion <<<<<<<<<<<<<获取电脑的上传图<<<<<<<<<<<<<

    // region >>>>>>>>>>>>>获取元素列表>>>>>>>>>>>>>

    private MutableLiveData<List<Element>> mAllElements = new MutableLiveData<>();
    private MutableLiveData<List<ElementCategory>> mElementCategories = new MutableLiveData<>();
    private int mElementMaxPage = 0;
    private int mElementPage = 0;
    /**
     * One selected sub-category per top-level element category, by position, with null where none
     * is chosen, like mSceneCategoryList.
     */
    private List<ElementCategory> mElementCategoryList = new ArrayList<>();

    public MutableLiveData<List<Element>> getAllElements() {
        return mAllElements;
    }

    public MutableLiveData<List<ElementCategory>> getElementCategories() {
        return mElementCategories;
    }

    public void fetchElementCategories(Activity activity) {
        List<ElementCategory> categories = ElementHelper.getElementCategories(activity);
        mElementCategories.setValue(categories);
    }

    /**
     * Resets every slot to null; the size must cover each parent position the category popup will
     * use.
     */
    public void initElementCategoryList(int categoryListSize) {
        mElementCategoryList.clear();
        for (int i = 0; i < categoryListSize; i++) {
            mElementCategoryList.add(null);
        }
    }

    /**
     * Same popup as the scene version: the pick goes into that category's slot, the anchor is
     * relabeled, and elements reload from page 0.
     */
    public void showSelectElementCategoryDialog(Activity activity, final View anchor, ElementCategory parentElementCategory, final int parentElementCategoryPosition) {
        ArrayList<ElementCategory> elementCategories = parentElementCategory.getSubList();
        if (elementCategories == null || elementCategories.isEmpty()) {
            return;
        }
        List<String> items = new ArrayList<>();
        for (ElementCategory elementCategory : elementCategories) {
            if (elementCategory == null) {
                continue;
            }
            items.add(elementCategory.getName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.adapter_dialog_simple_list_item, items);
        QMUIListPopup subMenuDialog = new QMUIListPopup(activity, 2, adapter);
        subMenuDialog.create(QMUIDisplayHelper.dp2px(activity, 130),
                activity.getResources().getDimensionPixelSize(R.dimen.dialog_max_width),
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        ElementCategory elementCategory = elementCategories.get(position);
                        mElementCategoryList.set(parentElementCategoryPosition, elementCategory);

                        if (anchor instanceof TextView) {
                            TextView tv = (TextView) anchor;
                            if (TextUtils.isEmpty(elementCategory.getId())) {
                                tv.setText(parentElementCategory.getName());
                            } else {
                                tv.setText(elementCategory.getName());
                            }
                        }
                        getElementList(activity, true);
                        subMenuDialog.dismiss();
                    }
                });
        subMenuDialog.setAnimStyle(3);
        subMenuDialog.setPreferredDirection(1);
        adapter.notifyDataSetChanged();
        subMenuDialog.show(anchor);
    }

    /**
     * Same page and bound rules as the other lists, but rows without an image are dropped before
     * posting.
     */
    public void getElementList(Activity activity, boolean refresh) {
        if (refresh) {
            // 刷新
            mElementPage = 0;
            // 获取总页数
            getElementPageCount(activity);
        } else {
            // 加载更多
            mElementPage++;
            if (mElementPage >= mElementMaxPage) {
                mElementPage--;
                return;
            }
        }
        List<Element> elementList = ElementHelper.searchElements(activity, mElementCategoryList, PER_PAGE_COUNT, mElementPage);
        // Walks backwards so removals do not skip entries; a page can end up shorter than 32.
        if (elementList != null && !elementList.isEmpty()) {
            for (int i = elementList.size() - 1; i >= 0; i--) {
                Element element = elementList.get(i);
                if (element == null || TextUtils.isEmpty(element.getImage())) {
                    elementList.remove(i);
                }
            }
        }
        // Refresh, or an empty or null list, replaces the value; otherwise the page is appended to
        // the same instance.
        if (refresh || mAllElements.getValue() == null || mAllElements.getValue().isEmpty()) {
            mAllElements.setValue(elementList);
        } else {
            List<Element> loadMoreList = mAllElements.getValue();
            loadMoreList.addAll(elementList);
            mAllElements.setValue(loadMoreList);
        }
    }

    private void getElementPageCount(Activity activity) {
        long count = ElementHelper.getElementsCount(activity, mElementCategoryList);
        // Example: 96 elements give 96/32+1 = 4 pages, so page 3 loads empty.
        mElementMaxPage = (int) (count / PER_PAGE_COUNT + 1);
    }

    // endregion <<<<<<<<<<<<<获取元素列表<<<<<<<<<<<<<

    // region >>>>>>>>>>>>>元素选择>>>>>>>>>>>>>

    private ArrayList<Element> mAllSelectedElement = new ArrayList<>();
    /**
     * Lines up by index with mAllSelectedElement, the same way mAllMatrixView lines up with the
     * products, for saving element placement.
     */
    private MutableLiveData<List<MultipleTouchMatrixView>> mAllElementMatrixView = new MutableLiveData<>();

    public ArrayList<Element> getAllSelectedElement() {
        return mAllSelectedElement;
    }

    public void appendSelectedElement(Element element) {
        mAllSelectedElement.add(element);
    }

    public void removeSelectedElement(Element element) {
        // Removes the first entry equal to the element, using List.remove(Object).
        mAllSelectedElement.remove(element);
    }

    public MutableLiveData<List<MultipleTouchMatrixView>> getAllElementMatrixView() {
        return mAllElementMatrixView;
    }

    /**
     * Appends and posts again, starting a new list when the value is null.
     */
    public void appendElementMatrixView(MultipleTouchMatrixView matrixView) {
        List<MultipleTouchMatrixView> matrixViewList = mAllElementMatrixView.getValue();
        if (matrixViewList == null) {
            matrixViewList = new ArrayList<>();
        }
        matrixViewList.add(matrixView);
        mAllElementMatrixView.setValue(matrixViewList);
    }

    public void removeElementMatrixView(MultipleTouchMatrixView matrixView) {
        List<MultipleTouchMatrixView> matrixViewList = mAllElementMatrixView.getValue();
        if (matrixViewList == null) {
            matrixViewList = new ArrayList<>();
        } else if (!matrixViewList.isEmpty()) {
            matrixViewList.remove(matrixView);
        }
        mAllElementMatrixView.setValue(matrixViewList);
    }

    // endregion <<<<<<<<<<<<<元素选择<<<<<<<<<<<<<

    // region >>>>>>>>>>>>>Handler处理相关>>>>>>>>>>>>>

    private final int HANDLER_UPDATE_QR_CODE = 521;
    /**
     * Message ids only need to be distinct from each other; the Handler picks its branch by them.
     */
    private final int HANDLER_SAVE_DIY_PROJECT = 520;
    private final int HANDLER_GET_UPLOADED_SCENE = 528;

    /**
     * Runs every message on the main looper, so background threads can hand results to dialogs and
     * LiveData here.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            Bundle bundle = message.getData();
            switch (message.what) {
                // Shows the new QR bytes in the dialog, if one exists, and passes the open flag to
                // observers.
                case HANDLER_UPDATE_QR_CODE:
                    if (bundle != null) {
                        byte[] data = bundle.getByteArray("extra_data");
                        if (mUploadSceneQrCodeDialog != null) {
                            mUploadSceneQrCodeDialog.setQrCode(data);
                        }
                        boolean isUserOpen = bundle.getBoolean("extra_user_open", false);
                        mOpenUploadSceneQrCodeDialog.setValue(isUserOpen);
                    }
                    break;
                // Each poll reads mActivity, so setActivity must have run before polling starts.
                case HANDLER_GET_UPLOADED_SCENE:
                    requestUploadedScene(mActivity);
                    break;
                case HANDLER_SAVE_DIY_PROJECT:
                    // On a missing bundle the message is shown but the progress dialog is left as
                    // it was.
                    if (bundle == null) {
                        // 弹出失败提示
                        showErrorMessage(LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_SaveFail", R.string.diy_toast_project_image_save_failed));
                        return;
                    }
                    String imgPath = bundle.getString("extra_img_path", "");
                    // The screenshot path is empty, so the progress dialog is hidden and
                    // save-failed is shown; no project is built.
                    if (TextUtils.isEmpty(imgPath)) {
                        // 隐藏提示框
                        getShowDialog().setValue(false);
                        // 弹出失败提示
                        showErrorMessage(LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_SaveFail", R.string.diy_toast_project_image_save_failed));
                        return;
                    }

                    // 保存任务截图成功，上传截图文件
                    String title = bundle.getString("extra_title", "");
                    Client client = (Client) bundle.getSerializable("extra_client");
                    Project project = new Project();
                    // A positive id makes the project overwrite that saved project; 0 leaves the
                    // id unset for a new one.
                    long projectId = bundle.getLong("extra_project_id", 0);
                    if (projectId > 0) {
                        project.setId(projectId);
                    }
                    project.setName(title);
                    // A project with no client gets an empty client id.
                    project.setClientId(client == null ? "" : client.getId());
                    project.setClient(client);
                    project.setCapture(imgPath);
                    // The total is taken from every selected product before the matrix data is
                    // attached.
                    project.setTotal(ProductHelper.getProductListTotal(mAllSelectedProduct));
                    // Reads the current placement of each product view at save time, so the saved
                    // state matches the screenshot.
                    List<MultipleTouchMatrixView> matrixViews = mAllMatrixView.getValue();
                    for (int i = 0; i < mAllSelectedProduct.size(); i++) {
                        Product product = mAllSelectedProduct.get(i);
                        // Pairs by index. With 3 products and 2 views, product 2 gets no new
                        // MatrixInfo and keeps any it had.
                        if (product == null || matrixViews == null || matrixViews.size() <= i) {
                            continue;
                        }
                        MultipleTouchMatrixView multipleTouchMatrixView = matrixViews.get(i);
                        if (multipleTouchMatrixView == null) {
                            continue;
                        }
                        PointF centerPoint = multipleTouchMatrixView.getCenterPoint();
                        boolean isMirror = multipleTouchMatrixView.isMirror();
                        float imageDegree = multipleTouchMatrixView.getImageDegree();
                        float imageScale = multipleTouchMatrixView.getImageScale();
                        MatrixInfo matrixInfo = new MatrixInfo(centerPoint, isMirror, imageDegree, imageScale);
                        product.setMatrixInfo(matrixInfo);
                    }
                    // The project is given the live selection list itself, not a new list.
                    project.setProducts(mAllSelectedProduct);

                    // Same index pairing as for products, between elements and their matrix views.
                    List<MultipleTouchMatrixView> elementMatrixViews = mAllElementMatrixView.getValue();
                    for (int i = 0; i < mAllSelectedElement.size(); i++) {
                        Element element = mAllSelectedElement.get(i);
                        if (element == null || elementMatrixViews == null || elementMatrixViews.size() <= i) {
                            continue;
                        }
                        MultipleTouchMatrixView multipleTouchMatrixView = elementMatrixViews.get(i);
                        if (multipleTouchMatrixView == null) {
                            continue;
                        }
                        PointF centerPoint = multipleTouchMatrixView.getCenterPoint();
                        boolean isMirror = multipleTouchMatrixView.isMirror();
                        float imageDegree = multipleTouchMatrixView.getImageDegree();
                        float imageScale = multipleTouchMatrixView.getImageScale();
                        MatrixInfo matrixInfo = new MatrixInfo(centerPoint, isMirror, imageDegree, imageScale);
                        element.setMatrixInfo(matrixInfo);
                    }
                    project.setElements(mAllSelectedElement);
                    project.setCreateTime(DateTimeUtils.convertMillisToFullTime(System.currentTimeMillis()));
                    project.setInviteCode(DeviceHelper.getInviteCode());
                    boolean isLightOn = bundle.getBoolean("extra_is_light_on", false);
                    // An empty scene path stands for a solid-color background, as the save javadoc
                    // allows.
                    String scenePath = bundle.getString("extra_scene_file", "");
                    DiyInfo diyInfo = new DiyInfo(isLightOn, scenePath);
                    project.setDiyInfo(diyInfo);
                    boolean isShare = bundle.getBoolean("extra_share_project", false);
                    // 隐藏提示框
                    getShowDialog().setValue(false);
                    // Hides the progress dialog before the upload, and the upload then saves,
                    // shares or shows its own dialog.
                    uploadProjectCapture(mActivity, project, isShare);
                    break;
                default:
                    // Any other message id goes to the default Handler handling.
                    super.handleMessage(message);
            }
        }
    };

    // endregion <<<<<<<<<<<<<Handler处理相关<<<<<<<<<<<<<

    public void toProjectCenterActivity(Activity activity) {
        // Opens the project center screen; none of this view model's state is passed to it.
        ProjectClientCenterActivity.startActivity(activity);
    }
}
