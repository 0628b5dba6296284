/*
 * Keeps the product list, the category list and the search total as LiveData for a
 * product-management screen, fills them through ProductHelper and HomeViewHelper, and applies
 * batch edits to the products now shown. searchProduct replaces the list with one requested page
 * and refreshes the total. searchProduct2 pages through results with its own page counter, filters
 * each page through preProducts, and appends on later calls. The cart, price and show-state
 * actions read each product's selected flag from the list in mProducts, so they reach only what
 * the last search loaded. Edits change the Product objects in place, save them through
 * ProductHelper, then set the same list again so observers redraw.
 */
package com.elvilix.pdmobile_hd.components.product.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.elvilix.library.dialog.OnDialogClickListener;
import com.elvilix.library.util.FileUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.common.DataSortModeEnum;
import com.elvilix.pdmobile_hd.common.OrderTypeEnum;
import com.elvilix.pdmobile_hd.components.home.viewmodel.BaseMenuViewModel;
import com.elvilix.pdmobile_hd.components.product.view.dialog.OnMultipleChangeListener;
import com.elvilix.pdmobile_hd.components.product.view.dialog.ProductModifyBatchPriceDialog;
import com.elvilix.pdmobile_hd.components.product.view.dialog.ProductModifyGlobalPriceDialog;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.entity.ProductCategory;
import com.elvilix.pdmobile_hd.entity.ProductSpecInfo;
import com.elvilix.pdmobile_hd.helper.DialogHelper;
import com.elvilix.pdmobile_hd.helper.HomeViewHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.ProductHelper;
import com.elvilix.pdmobile_hd.helper.ShopCartHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 产品管理模块-ViewModel
 */
public class ProductManagementViewModel extends BaseMenuViewModel {
    /**
     * 当前产品列表显示
     */
    private MutableLiveData<List<Product>> mProducts = new MutableLiveData<>();
    /**
     * 产品分类列表
     */
    private MutableLiveData<List<ProductCategory>> mProductCategories = new MutableLiveData<>();
    /**
     * 每页条目数
     */
    private final int PER_PAGE_COUNT = 30;
    /**
     * 最大页码
     */
    private int mProductMaxPage = 0;
    /**
     * 页面
     */
    private int mProductPage = 0;

    public MutableLiveData<List<Product>> getAllProducts() {
        return mProducts;
    }

    public MutableLiveData<List<ProductCategory>> getProductCategories() {
        return mProductCategories;
    }

    public void fetchProductCategories(Activity activity) {
        HomeViewHelper.fetchProductCategories(activity, mProductCategories);
    }

    public void searchProduct(Activity activity, String key, ProductCategory mainCategory, ProductCategory secondCategory, int pageSize, int pageNumber) {
        this.searchProduct(activity, key, mainCategory, secondCategory, pageSize, pageNumber, false);
    }

    public void searchProduct(Activity activity, String key, ProductCategory mainCategory, ProductCategory secondCategory, int pageSize, int pageNumber, boolean isSelectAll) {
        // Callers pass a 1-based page number and the helper takes a zero-based index
        // (searchProduct2 starts it at 0), so page 1 becomes index 0.
        List<Product> products = ProductHelper.searchProductsAndSort(activity, key, DataSortModeEnum.NORMAL, false, DataSortModeEnum.NORMAL, false, mainCategory, secondCategory, pageSize, pageNumber - 1, true);
        if (isSelectAll && products != null && !products.isEmpty()) {
            for (Product product : products) {
                if (product == null) {
                    continue;
                }
                product.setSelected(true);
            }
        }
        mProducts.setValue(products);

        // The total is counted again with the same key and categories, so it matches the whole
        // search rather than this one page.
        fetchTotalCount(activity, key, mainCategory, secondCategory);
    }

    public void searchProduct2(Activity activity, String key, ProductCategory mainCategory, ProductCategory secondCategory, boolean isRefresh) {
        // A refresh resets to index 0 and recomputes mProductMaxPage, which a load-more call needs
        // before it can page.
        if (isRefresh) {
            mProductPage = 0;
            getProductPageCount(activity, key, mainCategory, secondCategory);
        } else {
            mProductPage ++;
            // Stops at the last page: with mProductMaxPage 3, indexes 0 to 2 load and the next
            // call rolls back to 2 and returns without touching the list.
            if (mProductPage >= mProductMaxPage) {
                mProductPage --;
                return;
            }
        }
        List<Product> products = ProductHelper.searchProductsAndSort(activity, key, DataSortModeEnum.NORMAL, false, DataSortModeEnum.NORMAL, false, mainCategory, secondCategory, PER_PAGE_COUNT, mProductPage);
        // Filtering runs before the page is published, so a page can hold fewer than
        // PER_PAGE_COUNT items even when more pages follow.
        preProducts(products);
        if (isRefresh || mProducts.getValue() == null || mProducts.getValue().isEmpty()) {
            mProducts.setValue(products);
        } else {
            // Load-more appends to the list already held and sets that same object again, so
            // earlier pages stay at the front.
            List<Product> old = mProducts.getValue();
            old.addAll(products);
            mProducts.setValue(old);
        }
    }

    /**
     * Keeps only products with a png custom image: single-spec products need their own one, and
     * multi-spec products take the first spec that has one. Nulls and products that don't qualify
     * are removed from the passed list in place.
     */
    private void preProducts(List<Product> products) {
        if (products == null || products.isEmpty()) {
            return;
        }
        // Walking from the end means remove(i) only shifts items already visited.
        for (int i = products.size() - 1; i >= 0; i--) {
            Product product = products.get(i);
            if (product == null) {
                products.remove(i);
                continue;
            }
            if (!product.getMultiSpecification()) {
                // The extension is lower-cased before comparing, so both "PNG" and "png" pass.
                if (!TextUtils.isEmpty(product.getDiyImage())
                        && FileUtils.getExtensionName(product.getDiyImage()).toLowerCase(Locale.getDefault()).equals("png")) {
                    continue;
                }
                products.remove(i);
                continue;
            }
            ArrayList<ProductSpecInfo> productSpecInfos = product.getSpecsPriceList();
            // A multi-spec product with no spec list is kept as it is, without the png check.
            if (productSpecInfos == null || productSpecInfos.isEmpty()) {
                continue;
            }
            // 多规格产品取第一个带png定制图的规格，没有则移除
            boolean isAll = true;
            for (ProductSpecInfo productSpecInfo : productSpecInfos) {
                if (productSpecInfo == null) {
                    continue;
                }
                if (TextUtils.isEmpty(productSpecInfo.getDiyPicture())
                        || !FileUtils.getExtensionName(productSpecInfo.getDiyPicture()).toLowerCase(Locale.getDefault()).equals("png")) {
                    continue;
                }
                // The product takes on that spec's cover, image, prices and id, so it is shown and
                // priced as that spec.
                product.setCover(productSpecInfo.getCover());
                product.setDiyImage(productSpecInfo.getDiyPicture());
                product.setPrice(productSpecInfo.getPrice());
                product.setCostPrice(productSpecInfo.getCostPrice());
                product.setSelectedSpecUniteId(productSpecInfo.getOids());
                isAll = false;
                break;
            }
            if (isAll) {
                products.remove(i);
            }
        }
    }

    private void getProductPageCount(Activity activity, String key, ProductCategory mainCategory, ProductCategory secondCategory) {
        long count = ProductHelper.getProductsCount(activity, key, DataSortModeEnum.NORMAL, false, DataSortModeEnum.NORMAL, false, mainCategory, secondCategory);
        // Integer division plus one: a count of 65 gives 3 pages, and a count of 60 also gives 3,
        // the last of which is empty; a count of 0 gives 1.
        mProductMaxPage = (int) ((count / PER_PAGE_COUNT) + 1);
    }

    /**
     * 把选中的产品加入到购物车中
     *
     * @param activity
     */
    public void addSelectedProductToShopCart(Activity activity) {
        addSelectedProductToShopCart(activity, false);
    }

    /**
     * 把选中的产品加入到购物车中
     *
     * @param activity
     * @param isSellOrder 是否为销售单
     */
    public void addSelectedProductToShopCart(Activity activity, boolean isSellOrder) {
        // isSellOrder picks the order type: true adds to the shop cart order, false to the
        // procurement order.
        List<Product> products = mProducts.getValue();
        if (products != null && !products.isEmpty()) {
            List<Product> selectedProducts = new ArrayList<>();
            for (Product product : products) {
                if (product == null) {
                    continue;
                }
                if (!product.isSelected()) {
                    continue;
                }
                selectedProducts.add(product);
            }
            // An empty selection shows a prompt, while an empty or missing list exits with no
            // message.
            if(selectedProducts.isEmpty()){
                showNormalMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,"Product_PleaseChooseProduct",R.string.product_toast_please_select_to_modify_price));
            }else{
                // A single multi-spec product among the selected cancels the whole add, so none of
                // them reach the cart.
                for (Product product:selectedProducts) {
                    if(product.getMultiSpecification()){
                        showNormalMessage(activity.getString(R.string.product_toast_multiple_spec_can_not_select));
                        return;
                    }
                }
                if (isSellOrder) {
                    ShopCartHelper.addProductsToShopCart(activity, selectedProducts, OrderTypeEnum.SHOP_CART_ORDER);
                } else {
                    ShopCartHelper.addProductsToShopCart(activity, selectedProducts, OrderTypeEnum.PROCUREMENT_ORDER);
                }
            }
        }
    }

    /**
     * 修改选中的产品的价格
     *
     * @param activity
     */
    public void modifySelectedProductPrice(Activity activity) {
        // Collects the selected products first and passes their count to the dialog; prices change
        // only when the dialog reports a multiple.
        List<Product> products = mProducts.getValue();
        if (products == null || products.isEmpty()) {
            return;
        }
        List<Product> selectedProducts = new ArrayList<>();
        for (Product product : products) {
            if (product == null) {
                continue;
            }
            if (!product.isSelected()) {
                continue;
            }
            selectedProducts.add(product);
        }
        if (selectedProducts.isEmpty()) {
            showNormalMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,"Product_PleaseChooseProduct", R.string.product_toast_please_select_to_modify_price));
            return;
        }

        new ProductModifyBatchPriceDialog(activity, new OnMultipleChangeListener() {
            @Override
            public void onMultipleChange(float multiple) {
                // Each selected product and each of its spec prices is multiplied, so price 10
                // with multiple 1.2 becomes 12. Running it again compounds the change.
                for (Product product : selectedProducts) {
                    if (product == null) {
                        continue;
                    }
                    product.setPrice(product.getPrice() * multiple);
                    List<ProductSpecInfo> productSpecInfos = product.getSpecsPriceList();
                    if (productSpecInfos == null || productSpecInfos.isEmpty()) {
                        continue;
                    }
                    for (ProductSpecInfo productSpecInfo : productSpecInfos) {
                        if (productSpecInfo == null) {
                            continue;
                        }
                        productSpecInfo.setPrice(productSpecInfo.getPrice() * multiple);
                    }
                }
                // Only the selected products are saved, but they are the same objects held in
                // products, so setting the full list shows the new prices.
                ProductHelper.updateProducts(activity, selectedProducts);
                mProducts.setValue(products);
            }
        }).show(selectedProducts.size());
    }

    /**
     * 批量修改产品的价格（全部修改，不需要选择产品）
     *
     * @param activity
     */
    public void modifyAllProductPrice(Activity activity) {
        // "All" means every product in the loaded list, not everything in storage; the list is
        // taken when the dialog opens and changed when it reports a multiple.
        List<Product> products = mProducts.getValue();
        if (products == null || products.isEmpty()) {
            return;
        }

        new ProductModifyGlobalPriceDialog(activity, new OnMultipleChangeListener() {
            @Override
            public void onMultipleChange(float multiple) {
                for (Product product : products) {
                    if (product == null) {
                        continue;
                    }
                    product.setPrice(product.getPrice() * multiple);
                    List<ProductSpecInfo> productSpecInfos = product.getSpecsPriceList();
                    if (productSpecInfos == null || productSpecInfos.isEmpty()) {
                        continue;
                    }
                    for (ProductSpecInfo productSpecInfo : productSpecInfos) {
                        if (productSpecInfo == null) {
                            continue;
                        }
                        productSpecInfo.setPrice(productSpecInfo.getPrice() * multiple);
                    }
                }
                ProductHelper.updateProducts(activity, products);
                mProducts.setValue(products);
            }
        }).show(products.size());
    }

    /**
     * 当前搜索出来的产品条目数
     */
    private MutableLiveData<Long> mTotalCount = new MutableLiveData<>();

    public MutableLiveData<Long> getTotalCount() {
        return mTotalCount;
    }

    /**
     * Uses the same filter and sort arguments as the searches, so the total agrees with what they
     * return.
     */
    public void fetchTotalCount(Activity activity, String key, ProductCategory mainCategory, ProductCategory secondCategory) {
        long count = ProductHelper.getProductsCount(activity, key, DataSortModeEnum.NORMAL, false, DataSortModeEnum.NORMAL, false, mainCategory, secondCategory);
        mTotalCount.setValue(count);
    }

    /**
     * 把产品添加到采购订单中
     *
     * @param activity
     * @param product
     */
    public void addProductToProcurement(Activity activity, Product product) {
        ShopCartHelper.addProductToShopCart(activity, null, product, OrderTypeEnum.PROCUREMENT_ORDER);
    }

    public void addProductToShopCart(Activity activity, Product product) {
        ShopCartHelper.addProductToShopCart(activity, null, product, OrderTypeEnum.SHOP_CART_ORDER);
    }

    /**
     * 更新选中产品的展示状态
     *
     * @param activity
     * @param hideState 产品展示状态
     */
    public void changeProductShowStatus(Activity activity, int hideState) {
        // Each selected product is saved one by one with the new hide state before the list is set
        // again.
        List<Product> products = mProducts.getValue();
        if (products == null || products.isEmpty()) {
            return;
        }
        for (Product product : products) {
            if (product == null) {
                continue;
            }
            if (!product.isSelected()) {
                continue;
            }
            product.setHideState(hideState);
            ProductHelper.updateProduct(activity, product);
        }

        mProducts.setValue(products);
    }

    private MutableLiveData<Boolean> mAddProductSuccess = new MutableLiveData<>();

    public MutableLiveData<Boolean> getAddProductSuccess() {
        return mAddProductSuccess;
    }

    /**
     * 插入产品
     *
     * @param activity
     * @param product
     */
    public void insertProduct(Activity activity, Product product) {
        // A null product is ignored. Otherwise it is saved, then put at index 0 so it shows first.
        if (product == null) {
            return;
        }
        ProductHelper.insertProduct(activity, product);

        showSuccessMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,"Message_AddSuccess",R.string.product_toast_add_customer_product_success));
        List<Product> products = mProducts.getValue();
        if (products == null) {
            products = new ArrayList<>();
        }
        products.add(0, product);
        mProducts.setValue(products);
    }

    /**
     * 删除产品
     *
     * @param activity
     * @param product
     */
    public void deleteProduct(Activity activity, Product product) {
        // Only user-added products can be deleted; for others no dialog is shown.
        if (!product.isUserAdded()) {
            return;
        }

        DialogHelper.showConfirmDialog(activity, LanguageSystemFieldHelper.getSystemFieldString(activity,"Message_ConfirmDeleteThisProduct", R.string.product_toast_confirm_delete_this_product), new OnDialogClickListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    // The product is deleted from storage before the list is checked, so it is
                    // removed from storage even if no list is loaded.
                    ProductHelper.deleteProduct(activity, product);

                    List<Product> products = mProducts.getValue();
                    if (products == null || products.isEmpty()) {
                        return;
                    }
                    // Removal uses equals against the passed product.
                    products.remove(product);
                    showSuccessMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,"Message_DeleteSuccess", R.string.toast_delete_success));
                    mProducts.setValue(products);
                }
            }
        });
    }
}
