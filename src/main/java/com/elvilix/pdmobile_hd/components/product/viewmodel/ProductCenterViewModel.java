/*
 * Keeps a paged product search and the product category list in LiveData for a product list
 * screen. A call to searchProduct with firstPage true resets the page counter. It then asks
 * ProductHelper for the total match count, which sets the page limit, and replaces the shown list
 * with page 0. Later calls advance one page at a time and append each page of 20 results until the
 * limit is reached. Each search runs synchronously on the calling thread and publishes with
 * setValue, so it has to be called from the main thread.
 */
package com.elvilix.pdmobile_hd.components.product.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.elvilix.pdmobile_hd.common.DataSortModeEnum;
import com.elvilix.pdmobile_hd.components.home.viewmodel.BaseMenuViewModel;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.entity.ProductCategory;
import com.elvilix.pdmobile_hd.helper.HomeViewHelper;
import com.elvilix.pdmobile_hd.helper.ProductHelper;

import java.util.List;

public class ProductCenterViewModel extends BaseMenuViewModel {

    /**
     * Accumulated search results shown on screen: replaced on a first-page search and grown on
     * each later page.
     */
    private MutableLiveData<List<Product>> mProducts = new MutableLiveData<>();

    private MutableLiveData<List<ProductCategory>> mProductCategories = new MutableLiveData<>();

    /**
     * Page size shared by the page query and by the page-limit calculation, so the two stay
     * consistent.
     */
    private final int PER_PAGE_COUNT = 20;

    /**
     * Number of loadable pages, written only by getProductsCount. It stays 0 until the first
     * first-page search, so earlier next-page calls load nothing.
     */
    private int mMaxPage = 0;
    /**
     * Zero-based index of the last page loaded.
     */
    private int mPage = 0;

    public MutableLiveData<List<Product>> getAllProducts() {
        return mProducts;
    }

    public MutableLiveData<List<ProductCategory>> getProductCategories() {
        return mProductCategories;
    }

    public void fetchProductCategories(Activity activity) {
        HomeViewHelper.fetchProductCategories(activity, mProductCategories);
    }

    /**
     * 搜索产品
     * @param activity
     * @param keyword
     * @param sortBy
     * @param sortAsc
     * @param secondSortBy
     * @param secondSortAsc
     * @param productCategory 产品一级分类
     * @param productSecondCategory 产品二级分类
     * @param firstPage 是否首页 true：首页， false：非首页
     */
    public void searchProduct(final Activity activity,
                              final String keyword,
                              final DataSortModeEnum sortBy,
                              final boolean sortAsc,
                              final DataSortModeEnum secondSortBy,
                              final boolean secondSortAsc,
                              final ProductCategory productCategory,
                              final ProductCategory productSecondCategory,
                              final boolean firstPage) {
        int pageToLoad = mPage;

        // A first-page search resets the counter and recomputes mMaxPage before page 0 is fetched,
        // so the limit matches the new keyword, sort and category filters.
        if (firstPage) {
            mPage = 0;
            pageToLoad = mPage;

            getProductsCount(activity,
                    keyword,
                    sortBy,
                    sortAsc,
                    secondSortBy,
                    secondSortAsc,
                    productCategory,
                    productSecondCategory);

        } else {
            mPage++;
            pageToLoad = mPage;

            // Past the last page the increment is undone so mPage still points at the last loaded
            // page, and mProducts is left unchanged. For example, with mMaxPage 3 and mPage 2,
            // pageToLoad becomes 3, 3 >= 3 holds, mPage returns to 2 and nothing loads.
            if (pageToLoad >= mMaxPage) {
                pageToLoad--;
                mPage = pageToLoad;
                return;
            }

        }

        List<Product> listProduct = ProductHelper
                .searchProductsAndSort(
                        activity,
                        keyword,
                        sortBy,
                        sortAsc,
                        secondSortBy,
                        secondSortAsc,
                        productCategory,
                        productSecondCategory,
                        PER_PAGE_COUNT, pageToLoad);

        // Replaces the list on a first page or when nothing is shown yet; otherwise the new page
        // is appended.
        if (firstPage || mProducts.getValue() == null  || mProducts.getValue().isEmpty()) {
            mProducts.setValue(listProduct);
        } else {
            // The new page is appended into the list object already held, and that object is set
            // again so observers are notified.
            List<Product> listProductShow = mProducts.getValue();
            listProductShow.addAll(listProduct);
            mProducts.setValue(listProductShow);
        }

    }

    private void getProductsCount(final Activity activity,
                                  final String keyword,
                                  final DataSortModeEnum sortBy,
                                  final boolean sortAsc,
                                  final DataSortModeEnum secondSortBy,
                                  final boolean secondSortAsc,
                                  final ProductCategory productCategory,
                                  final ProductCategory productSecondCategory) {
        long count = ProductHelper
                .getProductsCount(
                        activity,
                        keyword,
                        sortBy,
                        sortAsc,
                        secondSortBy,
                        secondSortAsc,
                        productCategory,
                        productSecondCategory);

        // Integer division plus one gives the page limit. Count 45 gives 45/20+1 = 3, so pages 0
        // to 2 hold 20, 20 and 5 items. Count 40 also gives 3, leaving page 2 empty. Count 0 gives
        // 1, so only page 0 is ever requested.
        mMaxPage = (int) (count/PER_PAGE_COUNT + 1);
    }

}
