/*
 * Keeps a local greenDAO product table in step with the server and answers the app's product
 * queries against it, with nearly every query limited to the device's invite code and usually the
 * current language. Data comes in through fetchAllProducts, which cleans prices and rewrites
 * category ids into pipe-wrapped tokens. saveProducts then replaces the non-user-added rows and
 * carries each product's hidden flag over to the new rows. Listing and counting share
 * prepareQueryBuilder, so a page and its total count always use the same filter. The remaining
 * methods format prices, gather image paths, read parameters and check whether a product is
 * already in the cart.
 */
package com.elvilix.pdmobile_hd.helper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.library.util.string.StringUtils;
import com.elvilix.pdmobile_hd.common.DataSortModeEnum;
import com.elvilix.pdmobile_hd.common.OrderTypeEnum;
import com.elvilix.pdmobile_hd.database.greendao.generated.ProductDao;
import com.elvilix.pdmobile_hd.database.greendao.helper.DbManager;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.entity.ProductCategory;
import com.elvilix.pdmobile_hd.entity.ProductParameter;
import com.elvilix.pdmobile_hd.entity.ProductSpecInfo;
import com.elvilix.pdmobile_hd.network.HttpResponseCallBack;
import com.elvilix.pdmobile_hd.network.HttpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * 商品简单操作类
 */
public class ProductHelper {
    /**
     * 展示商品价格
     *
     * @param activity     activity
     * @param product      需要显示的产品
     * @param priceDisplay 需要显示商品价格的TextView
     */
    public static void showProductPrice(Activity activity, Product product, TextView priceDisplay) {
        // Delegates with ifShowUnit false, so the price text carries no currency unit.
        showProductPrice(activity, product, priceDisplay, false);
    }

    /**
     * 展示商品价格，含单位
     *
     * @param activity     activity
     * @param product      需要显示的商品
     * @param priceDisplay 需要显示价格的TextView
     * @param ifShowUnit   是否显示单位元
     */
    public static void showProductPrice(Activity activity, Product product, TextView priceDisplay, boolean ifShowUnit) {
        // A multi-spec product shows a price range built from its specs, and a single-spec product
        // shows its own price. Zero and negative spec prices are skipped, so a free or unpriced
        // spec never pulls the minimum down to 0.
        if (product.getMultiSpecification()) {
            ArrayList<ProductSpecInfo> specsPriceList = product.getSpecsPriceList();
            float maxPrice = 0.0f;
            float minPrice = 0.0f;
            if ((specsPriceList != null) && !specsPriceList.isEmpty()) {
                for (ProductSpecInfo productSpecInfo : specsPriceList) {
                    if (productSpecInfo == null) continue;

                    float price = productSpecInfo.getPrice();
                    if (price <= 0) continue;

                    // 0 stands for "not set yet", so the first positive price seeds both bounds.
                    // With specs priced 0, 12.5 and 8, the 0 is skipped, 12.5 seeds min and max,
                    // and 8 then lowers min, giving "8-12.5" after formatting.
                    if (minPrice == 0.0f) {
                        minPrice = price;
                    }
                    if (maxPrice == 0.0f) {
                        maxPrice = price;
                    }
                    if (minPrice > price) {
                        minPrice = price;
                    }
                    if (price > maxPrice) {
                        maxPrice = price;
                    }
                }
            }
            // Equal bounds show one price. This case also covers an empty list, or specs with no
            // positive price, where both bounds stay 0 and a formatted 0 is shown.
            if (minPrice == maxPrice) {
                priceDisplay.setText(PriceHelper.formatPrice(activity, maxPrice, ifShowUnit));
            } else if (minPrice > 0 && maxPrice > 0) {
                priceDisplay.setText(PriceHelper.formatPrice(activity, minPrice, ifShowUnit) + "-" +
                        PriceHelper.formatPrice(activity, maxPrice, ifShowUnit));
            } else {
                priceDisplay.setText(PriceHelper.formatPrice(activity, maxPrice, ifShowUnit));
            }
        } else {
            // For a single-spec product the spec list is not read at all.
            priceDisplay.setText(PriceHelper.formatPrice(activity, product.getPrice(), ifShowUnit));
        }
    }

    /**
     * Gets the DAO from the shared session held by DbManager, keyed by the activity passed in.
     */
    private static ProductDao getProductDao(Activity activity) {
        return DbManager.getDaoSession(activity).getProductDao();
    }

    /**
     * 保存商品数据到本地
     * <p>
     * 先删除当前邀请码和语言下非用户添加的商品，再保存新的商品，并恢复之前的隐藏状态
     *
     * @param activity 请求商品的activity,传递到对应的数据库获取单例的daoSession
     * @param products 需要保存的产品列表
     */
    public static void saveProducts(Activity activity, List<Product> products) {

        // The hidden products must be read before the delete below, because that delete also
        // removes their rows and with them the only copy of their hide state.
        List<Product> hideStateProductList = getHiddenProducts(activity);

        ProductDao productDao = getProductDao(activity);
        // 非用户手动添加的商品
        final Integer notUserAddedState = 0;
        // A null or empty list still runs the delete in the else branch, so an empty server answer
        // clears every server product for this invite code and language.
        if ((products != null) && !products.isEmpty()) {
            for (Product product : products) {
                // Stamps each incoming product with the current invite code and language. Without
                // this, the scoped queries in this class would never find it.
                if (product == null) continue;
                // 设置邀请码
                product.setInviteCode(DeviceHelper.getInviteCode());
                product.setLanguageId(String.valueOf(LanguageHelper.getCurrentLanguageId()));
                // The favorite flag is kept from the favorites table, as the hidden state is below.
                product.setFavorite(FavoriteHelper.getFavoriteByProductId(activity, product.getId()) != null);
            }
            // 删除非用户手动添加的商品
            productDao.queryBuilder()
                    .where(
                            ProductDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()),
                            ProductDao.Properties.LanguageId.eq(LanguageHelper.getCurrentLanguageId()),
                            ProductDao.Properties.UserAdded.eq(notUserAddedState))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();

            // Writes the whole list in one transaction, after the old server rows for this scope
            // are gone.
            productDao.saveInTx(products);
            // Restores the hide state by product id. A previously hidden product that the server
            // no longer returns is skipped, so its hidden flag is dropped.
            if (hideStateProductList != null && !hideStateProductList.isEmpty()) {
                for (Product saveProduct : hideStateProductList) {
                    if (saveProduct == null) continue;
                    // The lookup uses id, invite code and the current language, and returns null
                    // when the id is no longer present.
                    Product product = getProductById(activity, String.valueOf(saveProduct.getId()));
                    if (product == null) continue;
                    product.setHideState(saveProduct.getHideState());
                    updateProduct(activity, product);
                }
            }
        } else {
            // 删除非用户手动添加的商品
            productDao.queryBuilder()
                    .where(
                            ProductDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()),
                            ProductDao.Properties.LanguageId.eq(LanguageHelper.getCurrentLanguageId()),
                            ProductDao.Properties.UserAdded.eq(notUserAddedState))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        }

    }

    /**
     * 获取最新的几个商品
     *
     * @param activity 获取最新的几个商品
     * @return 获取最新的几个商品
     */
    public static List<Product> getNewestProducts(Activity activity) {
        // Matches the Newest column against the literal string "TRUE". No order or HideState
        // filter is applied, so up to 8 matching rows come back in the database's own order.
        return getProductDao(activity).queryBuilder()
                .where(
                        ProductDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()),
                        ProductDao.Properties.LanguageId.eq(LanguageHelper.getCurrentLanguageId()),
                        ProductDao.Properties.Newest.eq("TRUE"))
                .limit(8)
                .list();
    }

    /**
     * 获取推荐商品
     *
     * @param activity 获取推荐商品
     * @return 获取推荐商品
     */
    public static List<Product> getRecommendProducts(Activity activity) {
        // Matches Recommend against "TRUE" in the same way as getNewestProducts, with a cap of 8
        // rows and no order or hide filter.
        return getProductDao(activity).queryBuilder()
                .where(
                        ProductDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()),
                        ProductDao.Properties.LanguageId.eq(LanguageHelper.getCurrentLanguageId()),
                        ProductDao.Properties.Recommend.eq("TRUE"))
                .limit(8)
                .list();
    }

    /**
     * 获取所有商品
     *
     * @param activity activity
     * @return 所有产品
     */
    public static List<Product> getAllProduct(Activity activity) {
        // An empty keyword becomes LIKE "%%", which matches every name. With no category, the
        // NORMAL sort modes and the -1 page values, this yields every non-hidden product for the
        // invite code and language, user-added ones first.
        return searchProductsAndSort(activity, "", DataSortModeEnum.NORMAL, false,
                DataSortModeEnum.NORMAL, false, null, null);
    }

    /**
     * 根据条件搜索商品并且排序
     *
     * @param nameContain  名称包含的关键字
     * @param priceSorted  是否针对价格排序
     * @param updateSorted 是否按照更新时间降序排列
     * @param saleSorted   是否按照销量排序
     * @param isRecommend  是否需要按照推荐属性排序
     */
    public static List<Product> searchProductsAndSort(Activity activity, String nameContain,
                                                      DataSortModeEnum priceSorted, boolean updateSorted, DataSortModeEnum saleSorted,
                                                      boolean isRecommend, ProductCategory mainCategory, ProductCategory selectedSubCategory) {

        // Passing -1 for both page values turns paging off in the overload below.
        return searchProductsAndSort(activity, nameContain, priceSorted, updateSorted, saleSorted,
                isRecommend, mainCategory, selectedSubCategory, -1, -1);
    }

    /**
     * 根据条件搜索商品并且排序
     *
     * @param nameContain  名称包含的关键字
     * @param priceSorted  是否针对价格排序
     * @param updateSorted 是否按照更新时间降序排列
     * @param saleSorted   是否按照销量排序
     * @param isRecommend  是否需要按照推荐属性排序
     */
    public static List<Product> searchProductsAndSort(
            Activity activity, String nameContain,
            DataSortModeEnum priceSorted, boolean updateSorted,
            DataSortModeEnum saleSorted, boolean isRecommend, ProductCategory mainCategory, ProductCategory selectedSubCategory,
            int pageSize, int pageCount) {
        // Hidden products are excluded unless the caller uses the overload that takes
        // includeHidden.
        return searchProductsAndSort(activity, nameContain, priceSorted, updateSorted, saleSorted, isRecommend, mainCategory, selectedSubCategory, pageSize, pageCount, false);
    }

    /**
     * 根据条件搜索商品并且排序
     *
     * @param activity            activity
     * @param nameContain         名称包含的关键字
     * @param priceSorted         是否针对价格排序
     * @param updateSorted        是否按照更新时间降序排列
     * @param saleSorted          是否按照销量排序
     * @param isRecommend         是否需要按照推荐属性排序
     * @param mainCategory        商品主分类
     * @param selectedSubCategory 商品次分类
     * @param pageSize            每一页的数据个数
     * @param pageCount           获取第几页的数据
     */
    public static List<Product> searchProductsAndSort(
            Activity activity, String nameContain,
            DataSortModeEnum priceSorted, boolean updateSorted,
            DataSortModeEnum saleSorted, boolean isRecommend,
            ProductCategory mainCategory, ProductCategory selectedSubCategory,
            int pageSize, int pageCount, boolean includeHidden) {
        // Paging is applied to the shared builder, so a list from here and a count from
        // getProductsCount use the same filter.
        QueryBuilder<Product> queryBuilder = prepareQueryBuilder(activity, nameContain, priceSorted, updateSorted, saleSorted, isRecommend, mainCategory, selectedSubCategory, includeHidden);

        // Paging is off only when both values are -1.
        if (pageSize == -1 && pageCount == -1) {
            return queryBuilder.list();
        }

        // pageCount is a zero-based page index. With pageSize 20 and pageCount 2, the offset is
        // 40, so rows 41 to 60 are returned.
        return queryBuilder
                .offset(pageCount * pageSize)
                .limit(pageSize)
                .list();
    }

    /**
     * 获取商品数量
     *
     * @param nameContain  名称包含的关键字
     * @param priceSorted  是否针对价格排序
     * @param updateSorted 是否按照更新时间降序排列
     * @param saleSorted   是否按照销量排序
     * @param isRecommend  是否需要按照推荐属性排序
     */
    public static long getProductsCount(
            Activity activity, String nameContain,
            DataSortModeEnum priceSorted, boolean updateSorted,
            DataSortModeEnum saleSorted, boolean isRecommend,
            ProductCategory mainCategory, ProductCategory selectedSubCategory) {
        // Counts non-hidden products only. The sort arguments add ORDER BY terms, which do not
        // change the count.
        return getProductsCount(activity, nameContain, priceSorted, updateSorted, saleSorted, isRecommend, mainCategory, selectedSubCategory, false);
    }

    /**
     * 获取商品数量
     *
     * @param activity            activity
     * @param nameContain         名称包含的关键字
     * @param priceSorted         是否针对价格排序
     * @param updateSorted        是否按照更新时间降序排列
     * @param saleSorted          是否按照销量排序
     * @param isRecommend         是否需要按照推荐属性排序
     * @param mainCategory        商品主分类
     * @param selectedSubCategory 商品次分类
     */
    public static long getProductsCount(
            Activity activity, String nameContain,
            DataSortModeEnum priceSorted, boolean updateSorted,
            DataSortModeEnum saleSorted, boolean isRecommend,
            ProductCategory mainCategory, ProductCategory selectedSubCategory, boolean includeHidden) {

        // count() runs the same WHERE clause as the list query, so counts match list results for
        // equal arguments.
        return prepareQueryBuilder(activity, nameContain, priceSorted, updateSorted, saleSorted, isRecommend, mainCategory, selectedSubCategory, includeHidden).count();
    }

    private static QueryBuilder<Product> prepareQueryBuilder(
            Activity activity, String nameContain,
            DataSortModeEnum priceSorted, boolean updateSorted,
            DataSortModeEnum saleSorted, boolean isRecommend,
            ProductCategory mainCategory, ProductCategory selectedSubCategory) {
        // Same builder as the overload below, with hidden products excluded.
        return prepareQueryBuilder(activity, nameContain, priceSorted, updateSorted, saleSorted, isRecommend, mainCategory, selectedSubCategory, false);
    }

    /**
     * Builds the WHERE clause from fixed scope conditions plus an optional category filter, then
     * adds the ORDER BY terms. The category filter comes from one of three sources: an OR over the
     * main category id and its sub-category ids, a single id match when only the main category has
     * an id, or nothing. Stored CategoryId values look like "|3||5|", so a LIKE on "%|id|%"
     * matches a whole id and never a prefix such as 35.
     */
    private static QueryBuilder<Product> prepareQueryBuilder(
            Activity activity, String nameContain,
            DataSortModeEnum priceSorted, boolean updateSorted,
            DataSortModeEnum saleSorted, boolean isRecommend,
            ProductCategory mainCategory, ProductCategory selectedSubCategory, boolean includeHidden) {

        QueryBuilder<Product> queryBuilder = DbManager.getDaoSession(activity).queryBuilder(Product.class);


        // 邀请码、名称关键字、语言作为基本查询条件
        WhereCondition whereCondition1 = ProductDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode());
        // The keyword goes into the LIKE pattern as given. An empty string yields "%%", which
        // matches every name.
        WhereCondition whereCondition2 = ProductDao.Properties.Name.like("%" + nameContain + "%");

        WhereCondition whereCondition3 = ProductDao.Properties.LanguageId.eq(LanguageHelper.getCurrentLanguageId());

        List<WhereCondition> whereConditions03 = new ArrayList<>();

        // 只查询未隐藏的商品
        WhereCondition whereCondition6;
        // Added only in the branches where includeHidden is false. HideState 0 means visible, and
        // getHiddenProducts treats 1 as hidden.
        whereCondition6 = ProductDao.Properties.HideState.eq(0);


        // Default pattern used only when no sub-category id is given. It turns the category
        // condition into LIKE "%|%%|%", which matches any CategoryId that contains a pipe.
        String filterCategoryString = "%%";
        // With a sub-category that has an id, the inner check always holds, so only its id becomes
        // the filter and whereConditions03 stays empty. That id is then applied further down only
        // if mainCategory is non-null with a non-empty id.
        if (selectedSubCategory != null && !TextUtils.isEmpty(selectedSubCategory.getId())) {
            if (!TextUtils.isEmpty(selectedSubCategory.getId())) {
                filterCategoryString = selectedSubCategory.getId();
            } else {
                if (mainCategory != null) {
                    filterCategoryString = mainCategory.getId();
                    ArrayList<String> subCategoryIds = mainCategory.getSubCategoryIds();
                    if (!TextUtils.isEmpty(mainCategory.getId())) {
                        whereConditions03.add(ProductDao.Properties.CategoryId.like("%|" + mainCategory.getId() + "|%"));
                    }
                    if (subCategoryIds != null && !subCategoryIds.isEmpty()) {
                        for (String subCategoryId : subCategoryIds) {
                            if (TextUtils.isEmpty(subCategoryId)) continue;
                            whereConditions03.add(ProductDao.Properties.CategoryId.like("%|" + subCategoryId + "|%"));
                        }
                    }
                }
            }
        } else {
            // With no sub-category chosen, the main category is expanded into one LIKE condition
            // for its own id and one per non-empty sub-category id. A product in any of them then
            // matches.
            if (mainCategory != null) {
                ArrayList<String> subCategoryIds = mainCategory.getSubCategoryIds();
                if (!TextUtils.isEmpty(mainCategory.getId())) {
                    whereConditions03.add(ProductDao.Properties.CategoryId.like("%|" + mainCategory.getId() + "|%"));
                }
                if (subCategoryIds != null && !subCategoryIds.isEmpty()) {
                    for (String subCategoryId : subCategoryIds) {
                        if (TextUtils.isEmpty(subCategoryId)) continue;
                        whereConditions03.add(ProductDao.Properties.CategoryId.like("%|" + subCategoryId + "|%"));
                    }
                }
            }
        }

        WhereCondition categoryCondition = ProductDao.Properties.CategoryId.like("%|" + filterCategoryString + "|%");
        // The conditions are split by count because greenDAO's or() takes two conditions plus a
        // varargs array, so at least two are needed to form an OR.
        if (whereConditions03.size() > 0) {
            WhereCondition whereConditions04 = whereConditions03.get(0);

            // A single category condition is ANDed in directly.
            if (whereConditions03.size() == 1) {
                if (includeHidden) {
                    queryBuilder.where(
                            whereCondition1,
                            whereCondition2,
                            whereCondition3,
                            whereConditions04);
                } else {
                    queryBuilder.where(
                            whereCondition1,
                            whereCondition2,
                            whereCondition3,
                            whereCondition6,
                            whereConditions04);
                }
            } else {
                WhereCondition whereConditions05 = whereConditions03.get(1);

                if (whereConditions03.size() == 2) {
                    if (includeHidden) {
                        queryBuilder.where(
                                whereCondition1,
                                whereCondition2,
                                whereCondition3,
                                queryBuilder.or(whereConditions04, whereConditions05));
                    } else {
                        queryBuilder.where(
                                whereCondition1,
                                whereCondition2,
                                whereCondition3,
                                whereCondition6,
                                queryBuilder.or(whereConditions04, whereConditions05));
                    }
                } else {
                    // Conditions beyond the first two go into the varargs array. With ids main, a
                    // and b, the array holds only b's condition.
                    List<WhereCondition> whereConditions06 = whereConditions03.subList(2, whereConditions03.size());
                    WhereCondition[] whereConditions07 = new WhereCondition[whereConditions06.size()];
                    whereConditions06.toArray(whereConditions07);


                    if (includeHidden) {
                        queryBuilder.where(
                                whereCondition1,
                                whereCondition2,
                                whereCondition3,
                                queryBuilder.or(
                                        whereConditions04,
                                        whereConditions05,
                                        whereConditions07)
                        );
                    } else {
                        queryBuilder.where(
                                whereCondition1,
                                whereCondition2,
                                whereCondition3,
                                whereCondition6,
                                queryBuilder.or(
                                        whereConditions04,
                                        whereConditions05,
                                        whereConditions07)
                        );
                    }
                }
            }
        } else {
            // Reached only when no OR list was built. The single categoryCondition applies here,
            // whether it holds the selected sub-category id or the "%%" pattern.
            if (mainCategory != null && !TextUtils.isEmpty(mainCategory.getId())) {
                if (includeHidden) {
                    queryBuilder.where(
                            whereCondition1,
                            whereCondition2,
                            whereCondition3,
                            categoryCondition);
                } else {
                    queryBuilder.where(
                            whereCondition1,
                            whereCondition2,
                            whereCondition3,
                            categoryCondition,
                            whereCondition6);
                }
            } else {

                // No category filter at all, so only the invite code, keyword, language and, if
                // requested, the hide state narrow the result.
                if (includeHidden) {
                    queryBuilder.where(
                            whereCondition1,
                            whereCondition2,
                            whereCondition3);
                } else {
                    queryBuilder.where(
                            whereCondition1,
                            whereCondition2,
                            whereCondition3,
                            whereCondition6);
                }
            }
        }


        // 将用户自定义商品放在最上面
        queryBuilder.orderDesc(ProductDao.Properties.UserAdded);
        // UserAdded is ordered first, so each later term only breaks ties. Products are ranked by
        // user-added, then price, then update time, then sales, then recommend, as far as each is
        // enabled.
        switch (priceSorted) {
            case DESC:
                queryBuilder.orderDesc(ProductDao.Properties.Price);
                break;
            case ASC:
                queryBuilder.orderAsc(ProductDao.Properties.Price);
                break;
            default:
                // 这里不相应排序逻辑
                break;
        }
        // 按更新时间降序，更新时间最新的往上面放置
        if (updateSorted) {
            queryBuilder.orderDesc(ProductDao.Properties.UpdateTime);
        }
        switch (saleSorted) {
            case ASC:
                queryBuilder.orderAsc(ProductDao.Properties.Sale);
                break;
            case DESC:
                queryBuilder.orderDesc(ProductDao.Properties.Sale);
                break;
            default:
                // 这里不相应排序逻辑
                break;
        }
        // 按是否推荐排序
        if (isRecommend) {
            // Recommend holds the text "TRUE" elsewhere in this class, so a descending order on it
            // ranks rows by that text.
            queryBuilder.orderDesc(ProductDao.Properties.Recommend);
        }

        return queryBuilder;
    }

    /**
     * 根据id获取商品
     *
     * @param activity  ,请求商品的activity
     * @param productId 商品id
     * @return 获取指定id的商品
     */
    public static Product getProductById(Activity activity, String productId) {
        // unique() returns null when nothing matches and throws when more than one row matches.
        // The filter is scoped to the current language.
        return DbManager.getDaoSession(activity).queryBuilder(Product.class)
                .where(
                        ProductDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()),
                        ProductDao.Properties.LanguageId.eq(LanguageHelper.getCurrentLanguageId()),
                        ProductDao.Properties.Id.eq(productId))
                .unique();
    }

    /**
     * 根据多个id获取相应的一批产品
     *
     * @param activity 获取相应的一批产品
     * @param indexes  获取指定idList的商品
     */
    public static List<Product> listProductByIds(Activity activity, List<Long> indexes) {
        // Filters only by invite code and the id list, not by language. A product stored under
        // several languages can therefore appear once per language.
        return DbManager.getDaoSession(activity).queryBuilder(Product.class)
                .where(
                        ProductDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()),
                        ProductDao.Properties.Id.in(indexes))
                .list();
    }

    /**
     * 根据产品类别id获取商品
     *
     * @param activity    activity
     * @param categoryIds 产品类别id
     * @return 获取指定类别的产品
     */
    public static List<Product> getProductByCategoryIds(Activity activity, List<String> categoryIds) {

        // Lists products whose CategoryId contains any of the given ids, in the current language
        // and invite code. Hidden products are not excluded here.
        QueryBuilder<Product> queryBuilder = DbManager.getDaoSession(activity).queryBuilder(Product.class);

        List<WhereCondition> whereConditions03 = new ArrayList<>();
        WhereCondition whereCondition03 = ProductDao.Properties.LanguageId.eq(LanguageHelper.getCurrentLanguageId());


        if ((categoryIds != null) && !categoryIds.isEmpty()) {
            for (String categoryId : categoryIds) {
                // Empty ids are dropped. If all ids are dropped, or the list is null, the early
                // return below gives a new empty list and no query runs.
                if (TextUtils.isEmpty(categoryId)) continue;
                whereConditions03.add(ProductDao.Properties.CategoryId.like("%|" + categoryId + "|%"));
            }
        }
        if (whereConditions03.isEmpty()) {
            // 返回空列表
            return new ArrayList<>();
        }

        // As in prepareQueryBuilder, the count decides between a plain condition and greenDAO's
        // two-plus-varargs or().
        if (whereConditions03.size() == 1) {
            queryBuilder.where(
                    ProductDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()),
                    whereCondition03,
                    whereConditions03.get(0));

            return queryBuilder.list();

        } else if (whereConditions03.size() == 2) {

            queryBuilder.where(
                    ProductDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()),
                    whereCondition03,
                    queryBuilder.or(whereConditions03.get(0), whereConditions03.get(1)));

            return queryBuilder.list();

        } else {

            // The array is sized for the conditions after the first two. Five ids give an array of
            // 3 and an OR over all 5.
            WhereCondition[] whereConditions = new WhereCondition[whereConditions03.size() - 2];
            List<WhereCondition> whereConditions06 = whereConditions03.subList(2, whereConditions03.size());
            whereConditions06.toArray(whereConditions);

            queryBuilder.where(
                    ProductDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()),
                    whereCondition03,
                    queryBuilder.or(
                            whereConditions03.get(0),
                            whereConditions03.get(1),
                            whereConditions)
            );

            return queryBuilder.list();
        }
    }

    /**
     * 根据产品的分类获取商品
     *
     * @param activity         activity
     * @param selectedCategory 选中的分类对象
     * @return 根据产品的类别获取对应列表
     */
    public static List<Product> getProductByCategoryIds(Activity activity, ProductCategory selectedCategory) {
        // Matches products in any sub-category of the given category. The category's own id is not
        // part of the filter.
        QueryBuilder<Product> queryBuilder = DbManager.getDaoSession(activity).getProductDao().queryBuilder();
        WhereCondition whereCondition02 = ProductDao.Properties.LanguageId.eq(LanguageHelper.getCurrentLanguageId());
        WhereCondition categoryCondition03 = null;
        if (selectedCategory != null) {
            ArrayList<String> subCategoryIds = selectedCategory.getSubCategoryIds();
            if ((subCategoryIds != null) && !subCategoryIds.isEmpty()) {
                for (String subCategoryId : subCategoryIds) {
                    if (TextUtils.isEmpty(subCategoryId)) continue;
                    WhereCondition subCondition = ProductDao.Properties.CategoryId.like("%|" + subCategoryId + "|%");
                    // Builds a left-nested OR one sub-category at a time, so any count of ids
                    // works without the array split used above.
                    categoryCondition03 = categoryCondition03 == null ? subCondition : queryBuilder.or(categoryCondition03, subCondition);
                }
            }
        }
        // When there is no category, or none of its sub-category ids is usable, every product for
        // the invite code and language is returned.
        if (categoryCondition03 != null) {
            queryBuilder.where(ProductDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()),
                    whereCondition02,
                    categoryCondition03);
        } else {
            queryBuilder.where(ProductDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()),
                    whereCondition02);
        }

        return queryBuilder.list();
    }

    /**
     * 获取商品封面
     *
     * @param product product
     * @return 获取当前商品的本地图片
     */
    public static Bitmap getLocalImageBitmap(Product product) {
        if (product == null) return null;
        // Maps the stored cover name to a path in the product image folder. decodeFile returns
        // null when that file is missing or cannot be decoded.
        String localImageUrl = StorageHelper.getImageLocaleUrl(FileCategory.PRODUCT, product.getCover());

        return BitmapFactory.decodeFile(localImageUrl);
    }

    /**
     * 获取产品diy图片的位图内容
     *
     * @return 产品diy图片的位图内容
     */
    public static Bitmap getProductDiyImageBitmap(Product product) {
        if (product == null) return null;
        // Same lookup as the cover, but for the product's DIY image name.
        String localImageUrl = StorageHelper.getImageLocaleUrl(FileCategory.PRODUCT, product.getDiyImage());
        return BitmapFactory.decodeFile(localImageUrl);
    }

    /**
     * Sums each product's base price, skipping null entries. Spec prices are not read, and an
     * empty or null list gives 0.
     */
    public static float getProductListTotal(List<Product> productList) {
        float originalTotal = 0.0f;
        if (productList != null && !productList.isEmpty()) {
            for (Product product : productList) {
                if (product == null) continue;
                originalTotal += product.getPrice();
            }
        }
        return originalTotal;
    }

    /**
     * 更新商品信息
     *
     * @param activity activity
     * @param product  需要更新的商品
     */
    public static void updateProduct(Activity activity, Product product) {
        // update() matches the row by the entity's key, so the product must already be stored.
        DbManager.getDaoSession(activity).getProductDao().update(product);
    }

    /**
     * 获取商品所有参数组合拼接成字符串
     *
     * @param product product
     * @return 商品参数拼接成的字符串
     */
    @NonNull
    public static String getProductParameters(Product product) {

        // Each parameter becomes "key value " with a trailing space, so two parameters give "Color
        // red Size L ". A product without parameters gives an empty string.
        if (product == null) return "";

        StringBuilder parameterResult = new StringBuilder();
        ArrayList<ProductParameter> parameterList = product.getParameters();
        if ((parameterList != null) && !parameterList.isEmpty()) {
            for (ProductParameter productParameter : parameterList) {
                if (productParameter == null) continue;
                parameterResult.append(productParameter.getKey())
                        .append(" ")
                        .append(productParameter.getValue())
                        .append(" ");
            }
            return parameterResult.toString();
        }
        return "";
    }

    /**
     * 根据商品参数key获取商品对应参数
     *
     * @param product 需要获取参数值的商品
     * @param key     参数名
     * @return 获取相应参数名对应的参数值
     */
    public static String getParameterValue(Product product, @NonNull String key) {

        // Returns the first parameter whose key matches exactly and whose value is non-empty.
        // Later duplicates are ignored, and an empty string means the key is missing or has no
        // value.
        if (product == null) return "";

        ArrayList<ProductParameter> parameterList = product.getParameters();
        if ((parameterList != null) && !parameterList.isEmpty()) {
            for (ProductParameter productParameter : parameterList) {
                if (productParameter == null) continue;
                if (key.equals(productParameter.getKey()) && !TextUtils.isEmpty(productParameter.getValue())) {
                    return productParameter.getValue();
                }
            }

        }
        return "";
    }

    /**
     * 根据邀请码清空相应Product数据
     *
     * @param activity   activity
     * @param inviteCode 指定邀请码
     */
    public static void clearByInviteCode(Activity activity, String inviteCode) {
        // Deletes across all languages and includes user-added rows, unlike the delete in
        // saveProducts.
        getProductDao(activity).queryBuilder()
                .where(ProductDao.Properties.InviteCode.eq(inviteCode))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * 判断当前商品是否已经添加到购物车
     *
     * @param activity            activity
     * @param pendingCheckProduct 需要判断是否添加到购物车的产品
     * @return 指定类型的商品是否添加到购物车, 需要根据客户id、商品id、选中规格id、类别共同判断
     */
    public static boolean isProductInShopCart(Activity activity, Product pendingCheckProduct) {
        // With no current client the client id is an empty string, so the cart is searched for
        // items stored without a client.
        Client currentClient = ClientHelper.getCurrentClient();
        String clientId = "";
        if (currentClient != null) {
            clientId = currentClient.getId();
        }

        // The selected spec id keeps different specs of one product apart in the cart; the cart
        // stores the spec's fid (ShopCartHelper.addProductToShopCart).
        ProductSpecInfo selectedSpecInfo = pendingCheckProduct.getSelectedProductSpecInfo();
        // A product with no selected spec is looked up with an empty spec id.
        String featureId = selectedSpecInfo == null ? "" : selectedSpecInfo.getFid();
        // 判断产品是否在购物车中，因为包含多规格的原因，所以根据当前客户id、 商品id、规格id、邀请码、订单类型
        return ShopCartHelper.getShopCartItemByProductId(activity, pendingCheckProduct.getId(),
                // 当前客户id、规格id、应用的分销商邀请码、购物车订单类别
                clientId, featureId, DeviceHelper.getInviteCode(), OrderTypeEnum.SHOP_CART_ORDER) != null;
    }

    /**
     * 根据图片地址寻找该图片在商品所有图片中的索引
     *
     * @param pendingSearchProduct pendingSearchProduct
     * @param imageLocalUrl        本地图片地址
     * @return 根据本地图片地址 返回该图片属于商品第几张图片
     */
    public static int indexOfAllImages(Product pendingSearchProduct, String imageLocalUrl) {

        // 0 is returned both for a match on the first image and for no match at all, so callers
        // cannot tell these two cases apart.
        if (TextUtils.isEmpty(imageLocalUrl)) return 0;

        ArrayList<String> allImages = ProductHelper.getProductAllImages(pendingSearchProduct);
        if (allImages == null || allImages.isEmpty()) return 0;

        for (int i = 0; i < allImages.size(); i++) {
            String productImage = allImages.get(i);
            if (TextUtils.isEmpty(productImage)) continue;
            // The contains check lets a full local path match a stored shorter image name. The
            // first image whose name appears in the path wins.
            if (imageLocalUrl.equals(productImage) || imageLocalUrl.contains(productImage)) {
                return i;
            }
        }

        return 0;
    }

    /**
     * 获取对应商品的所有图片，包含其他图片、封面以及多规格时每个规格的图片
     * 封面不在其他图片中时放在第一个位置
     *
     * @param targetProduct 需要获取图片的商品
     * @return 获取对应商品的所有图片
     */
    public static ArrayList<String> getProductAllImages(Product targetProduct) {

        // Builds the gallery order: the product's other images, the cover placed first unless it
        // is already among them, then each spec cover for multi-spec products. Duplicates are
        // removed at the end, so a spec reusing the cover shows up once.
        ArrayList<String> allImagesList = new ArrayList<>();

        // Returns null, not an empty list, for a null product. indexOfAllImages checks for this.
        if (targetProduct == null) return null;

        if (targetProduct.getOtherImages() != null && !targetProduct.getOtherImages().isEmpty()) {
            allImagesList.addAll(targetProduct.getOtherImages());
        }
        if (!allImagesList.contains(targetProduct.getCover())) {
            allImagesList.add(0, targetProduct.getCover());
        }

        if (targetProduct.getMultiSpecification()) {
            ArrayList<ProductSpecInfo> specsPriceList = targetProduct.getSpecsPriceList();
            if (specsPriceList != null && !specsPriceList.isEmpty()) {
                for (ProductSpecInfo productSpecInfo : specsPriceList) {
                    if (productSpecInfo != null && !TextUtils.isEmpty(productSpecInfo.getCover())) {
                        allImagesList.add(productSpecInfo.getCover());
                    }
                }
            }
        }

        // 去重之后的图片列表
        ArrayList<String> pageImagesList = new ArrayList<>();

        // 必须单独对 列表所有图片进行空判断
        if (!allImagesList.isEmpty()) {
            // removeDuplicate is called only for a non-empty list. An empty input keeps the new
            // empty list.
            pageImagesList = StringUtils.removeDuplicate(allImagesList);
        }

        return pageImagesList;
    }

    /**
     * 开始获取所有商品
     *
     * @param activity activity
     * @param callBack 请求回调
     */
    public static void fetchAllProducts(Activity activity, BaseViewModel viewModel, HttpResponseCallBack<ArrayList<Product>> callBack) {
        // Server errors are passed to the caller unchanged, and nothing is saved or deleted
        // locally in that case.
        HttpUtils.fetchAllProducts(activity, viewModel, new HttpResponseCallBack<ArrayList<Product>>() {
            @Override
            public void onResponseError(int errorResponseCode, String errorMessage) {
                if (callBack != null) {
                    callBack.onResponseError(errorResponseCode, errorMessage);
                }
            }

            @Override
            public void onResponseSuccess(ArrayList<Product> productList) {
                // On success the products are cleaned and saved before the caller is told, so the
                // caller can read the local table straight away.
                if ((productList != null) && !productList.isEmpty()) {
                    // 移除空数据，并将非正的价格修正为0
                    for (int index = productList.size() - 1; index >= 0; index--) {
                        Product serviceReturnProduct = productList.get(index);
                        if (serviceReturnProduct == null) {
                            productList.remove(index);
                            continue;
                        }
                        if (serviceReturnProduct.getPrice() <= 0) {
                            serviceReturnProduct.setPrice(0);
                        }
                        if (serviceReturnProduct.getCostPrice() <= 0) {
                            serviceReturnProduct.setCostPrice(0);
                        }
                        // Rewrites the comma list into pipe-wrapped tokens, the form the LIKE
                        // "%|id|%" queries in this class expect.
                        serviceReturnProduct.setCategoryId(ProductHelper.formatCategoryIds(serviceReturnProduct.getCategoryId()));
                        if (!serviceReturnProduct.getMultiSpecification()) continue;
                        ArrayList<ProductSpecInfo> specsPriceList = serviceReturnProduct.getSpecsPriceList();
                        if (specsPriceList == null || specsPriceList.isEmpty()) continue;
                        for (ProductSpecInfo productSpecInfo : specsPriceList) {
                            if (productSpecInfo == null) continue;
                            if (productSpecInfo.getPrice() <= 0) {
                                productSpecInfo.setPrice(0);
                            }
                            if (productSpecInfo.getCostPrice() <= 0) {
                                productSpecInfo.setCostPrice(0);
                            }
                        }
                    }
                    ProductHelper.saveProducts(activity, productList);

                    if (callBack != null) {
                        callBack.onResponseSuccess(productList);
                    }
                } else {
                    if (callBack != null) {
                        callBack.onResponseSuccess(null);
                    }
                    ProductHelper.saveProducts(activity, null);
                }
            }
        });
    }

    /**
     * Turns "3,5,3" into a string such as "|3||5|". The HashSet removes duplicates before the
     * pieces are trimmed, and its iteration order decides the order of the result, which need not
     * match the input. Empty input gives an empty string.
     */
    private static String formatCategoryIds(String categoryIds) {
        if (TextUtils.isEmpty(categoryIds)) return "";
        StringBuilder categoryId = new StringBuilder();
        List<String> categoryIdList = Arrays.asList(categoryIds.split(","));
        HashSet<String> categorySet = new HashSet<>(categoryIdList);
        Iterator<String> iterator = categorySet.iterator();
        while (iterator.hasNext()) {
            String id = iterator.next();
            categoryId.append("|" + id.trim() + "|");
        }
        return categoryId.toString();
    }

    public static void startFetchingAllProductCategories(Activity activity, BaseViewModel viewModel) {
        // Nothing is reported back to the caller. Errors are ignored, and local categories are
        // replaced only when a response arrives.
        HttpUtils.fetchAllProductCategories(activity, viewModel, new HttpResponseCallBack<ArrayList<ProductCategory>>() {
            @Override
            public void onResponseSuccess(ArrayList<ProductCategory> productCategoryList) {
                if (productCategoryList != null && !productCategoryList.isEmpty()) {
                    for (ProductCategory productCategory : productCategoryList) {
                        if (productCategory == null) continue;
                        // A category without sub-categories is skipped, so its subCategoryIds
                        // stays as delivered in the response and is not rebuilt here.
                        if (productCategory.getSubList() == null || productCategory.getSubList().isEmpty()) continue;
                        ArrayList<ProductCategory> subList = productCategory.getSubList();
                        if (subList == null || subList.isEmpty()) continue;
                        // Collects each sub-category's non-empty id on its parent.
                        // prepareQueryBuilder and getProductByCategoryIds later expand a main
                        // category through these ids.
                        ArrayList<String> subCategoryIds = new ArrayList<>();
                        for (ProductCategory subProductCategory : subList) {
                            if (subProductCategory == null) continue;
                            if (TextUtils.isEmpty(subProductCategory.getId())) continue;
                            subCategoryIds.add(subProductCategory.getId());
                        }
                        productCategory.setSubCategoryIds(subCategoryIds);
                    }
                    ProductCategoryHelper.saveProductCategories(activity, productCategoryList);
                } else {
                    // An empty or null response is passed to the category store as null.
                    ProductCategoryHelper.saveProductCategories(activity, null);
                }
            }

            @Override
            public void onResponseError(int errorResponseCode, String errorMessage) {

            }
        });
    }

    /**
     * 插入商品
     *
     * @param activity activity
     * @param product  待插入的商品
     */
    public static long insertProduct(Activity activity, Product product) {
        // Returns the row id that greenDAO assigns to the new row.
        return DbManager.getDaoSession(activity).getProductDao().insert(product);
    }

    /**
     * 获取所有隐藏的商品
     */
    public static List<Product> getHiddenProducts(Activity activity) {
        // A HideState of 1 marks a hidden product. saveProducts reads this list to carry the flag
        // over a refresh.
        return DbManager.getDaoSession(activity).queryBuilder(Product.class)
                .where(
                        ProductDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()),
                        ProductDao.Properties.LanguageId.eq(LanguageHelper.getCurrentLanguageId()),
                        ProductDao.Properties.HideState.eq(1))
                .list();
    }

    /**
     * 删除商品
     *
     * @param activity      activity
     * @param deletePdtData 待删除的商品
     */
    public static void deleteProduct(Activity activity, Product deletePdtData) {

        // A null product is ignored, with no database call.
        if (deletePdtData == null) return;

        // Deletes by row id, and only rows marked as user-added. A server product passed here is
        // left in place.
        getProductDao(activity).queryBuilder()
                .where(
                        ProductDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()),
                        ProductDao.Properties.LanguageId.eq(LanguageHelper.getCurrentLanguageId()),
                        ProductDao.Properties.RowId.eq(deletePdtData.getRowId()),
                        ProductDao.Properties.UserAdded.eq(1))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * 更新商品
     *
     * @param activity      activity
     * @param updatePdtData 待更新的商品
     */
    public static void updateProducts(Activity activity, List<Product> updatePdtData) {
        // Updates all given products in one transaction. Each one must already have a stored row.
        DbManager.getDaoSession(activity).getProductDao().updateInTx(updatePdtData);
    }
}
