/*
 * Runs the product management screen: a two-column product grid with a pagination bar, and a
 * drawer holding a parent category list and a sub category list. setData asks the view model for
 * categories and the first page, then observes categories, products and the total count, which
 * update the lists, the grid and the pagination bar. Category clicks store the chosen parent and
 * sub category and go through changeProductCategory to searchProductByKeyword, which always sends
 * both stored categories to the view model. The mJustSearch flag is shared between the search
 * methods and the pagination listener, and mClearCategorySelected is shared between the category
 * click handlers and the drawer close handler.
 */
package com.elvilix.pdmobile_hd.components.product.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.library.adapter.OnItemClickListener;
import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.components.home.view.adapter.HomeProductCategoryListAdapter;
import com.elvilix.pdmobile_hd.components.product.view.adapter.ProductManagementGridAdapter;
import com.elvilix.pdmobile_hd.components.product.viewmodel.ProductManagementViewModel;
import com.elvilix.pdmobile_hd.databinding.ActivityProductManagementMobileBinding;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.entity.ProductCategory;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.UserHelper;
import com.elvilix.pdmobile_hd.helper.VerifyHelper;
import com.elvilix.pdmobile_hd.widget.PaginationIndicator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the click listener for the screen's buttons and as the checked-change listener for
 * the select-all button, dispatching both on the view id.
 */
public class ProductManagementMobileActivity extends BaseActivity<ProductManagementViewModel, ActivityProductManagementMobileBinding> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private boolean mNewAppVersion;
    private boolean mNewDataVersion;
    private GridLayoutManager mGridLayoutManager;

    /** 一页请求加载的数据条目 */
    private final int PER_PAGE_COUNT = 30;
    /** 每行显示的条目数量 */
    private final int ITEM_PER_ROW = 2;

    /** 商品一级分类 */
    private ProductCategory mProductParentCategory;
    /** 商品二级分类 */
    private ProductCategory mProductSubCategory;

    /** 大类（主分类） */
    private HomeProductCategoryListAdapter mProductCategoryListAdapter;
    /** 二级分类 */
    private HomeProductCategoryListAdapter mProductCategorySubListAdapter;
    /** 商品列表 */
    private ProductManagementGridAdapter mProductAdapter;

    /**
     * Decides whether closing the drawer resets the category choice; it starts true, and
     * changeProductCategory sets it false, so a category click that searches leaves it false.
     */
    private boolean mClearCategorySelected = true;

    /** 商品总数 */
    private long mTotalCount = 0;
    /** 是否只进行搜索而不进行导航关闭 */
    private boolean mJustSearch = false;
    /** 记录当前选中的二级类目位置，用于在选中后再次点击选中的 item 时实现选中取消的功能 */
    private int mCurrentSubCategoryPosition = 0;

    /**
     * Opens the screen only when VerifyHelper.denyLoginSecurityActivity returns false; when it
     * returns true, no intent is started.
     */
    public static void startActivity(Activity activity, BaseViewModel viewModel) {
        if (VerifyHelper.denyLoginSecurityActivity(activity, viewModel, ProductManagementMobileActivity.class)) {
            return;
        }

        Intent intent = new Intent(activity, ProductManagementMobileActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected ProductManagementViewModel initViewModel() {
        // Scopes the view model to this activity, so it outlives configuration changes and is
        // shared with the grid adapter built in initView.
        return ViewModelProviders.of(this).get(ProductManagementViewModel.class);
    }

    @Override
    protected int getContextViewId() {
        return R.layout.activity_product_management_mobile;
    }

    @Override
    protected void initView() {
        // Applies the localized labels before the lists are wired up.
        changeSystemFields(this);

        // 只允许程序控制滑动
        mDataBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The parent category list scrolls vertically; the sub category list gets its own layout
        // manager because RecyclerView rejects a LayoutManager already attached to another
        // RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mDataBinding.listViewParentCategory.setLayoutManager(linearLayoutManager);
        mProductCategoryListAdapter = new HomeProductCategoryListAdapter(this);
        mDataBinding.listViewParentCategory.setAdapter(mProductCategoryListAdapter);

        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mDataBinding.listViewSubCategory.setLayoutManager(linearLayoutManager);
        mProductCategorySubListAdapter = new HomeProductCategoryListAdapter(this);
        mDataBinding.listViewSubCategory.setAdapter(mProductCategorySubListAdapter);

        // ITEM_PER_ROW goes to both the grid layout manager and the adapter, so column count and
        // adapter layout stay in step.
        mGridLayoutManager = new GridLayoutManager(this, ITEM_PER_ROW, RecyclerView.VERTICAL, false);
        mProductAdapter = new ProductManagementGridAdapter(this, ITEM_PER_ROW, mViewModel, true);
        mDataBinding.productList.setLayoutManager(mGridLayoutManager);
        mDataBinding.productList.setAdapter(mProductAdapter);
        // The indicator's page size must match the PER_PAGE_COUNT sent with each searchProduct
        // request, or page numbers would not line up with the rows returned.
        mDataBinding.paginationIndicator.setPerPageCount(PER_PAGE_COUNT);
    }

    @Override
    protected void setData() {
        mDataBinding.setUserInfo(UserHelper.getUserInfo());

        // 获取全部商品分类
        mViewModel.fetchProductCategories(this);

        mViewModel.getProductCategories().observe(this, new Observer<List<ProductCategory>>() {
            @Override
            public void onChanged(List<ProductCategory> categories) {
                // Prepends a synthetic "All" entry; a null or empty result yields an empty list,
                // so the adapter is cleared and no "All" row appears. Example: 5 categories become
                // 6 rows, with "All" at position 0.
                List<ProductCategory> list = new ArrayList<>();
                if (categories != null && !categories.isEmpty()) {
                    // 加入“全部”item
                    ProductCategory category = new ProductCategory();
                    category.setName(LanguageSystemFieldHelper.getSystemFieldString(ProductManagementMobileActivity.this, "Public_All", R.string.button_all));
                    // The empty id marks the synthetic entry; choosing it sets
                    // mProductParentCategory to this object, so the label then reads "category
                    // All".
                    category.setId("");
                    list.add(category);

                    list.addAll(categories);
                }
                mProductCategoryListAdapter.setNewData(list);
            }
        });

        // 搜索商品（默认进行搜索，根据条件进行搜索）
        searchProductByKeyword(1);

        mViewModel.getAllProducts().observe(this, new Observer<List<Product>>() {
            @Override
            public void onChanged(List<Product> products) {
                // Each emission replaces the whole grid contents.
                mProductAdapter.setNewData(products);
            }
        });

        // 在搜索获取到总数之后，给分页组件设置值
        mViewModel.getTotalCount().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long totalCount) {
                // A total of 0 is passed on as 1, so the indicator is never given a zero count.
                if (totalCount == 0) {
                    totalCount = 1L;
                }
                // An unchanged total leaves the indicator untouched. Example: switching from a
                // category with 45 products to another with 45 skips setTotalCount.
                if (mTotalCount == totalCount) {
                    // 重复值不处理
                    return;
                }

                mTotalCount = totalCount;

                mDataBinding.paginationIndicator.setTotalCount(mTotalCount);
            }
        });
    }

    @Override
    protected void setEvent() {
        super.setEvent();

        // Edit toggle: turning it off also unchecks select-all, which CompoundButton reports to
        // onCheckedChanged, so the adapter's selectAll(false) runs before edit mode is switched
        // off.
        mDataBinding.buttonManage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mDataBinding.buttonSelectAll.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.buttonSelectAll.setVisibility(View.GONE);
                    mDataBinding.buttonSelectAll.setChecked(isChecked);
                }

                mProductAdapter.setEditMode(isChecked);

                mDataBinding.setEditMode(isChecked);
            }
        });

        // Only the close event is handled; the other callbacks are required by the interface.
        mDataBinding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // 判断是否清空一二层列表中已选的 item
                if (!mClearCategorySelected) {
                    // 仅在需要清空当前已选择项时，清空数据，并更新显示
                    return;
                }

                // 在抽屉关闭时清空已选择类目
                mProductCategorySubListAdapter.setNewData(null);
                mDataBinding.listViewSubCategory.setVisibility(View.GONE);

                // 清空已选中
                mProductCategoryListAdapter.clearSelected();
                mProductParentCategory = null;
                mProductSubCategory = null;

                String typeStr = LanguageSystemFieldHelper.getSystemFieldString(ProductManagementMobileActivity.this, "Product_Category", R.string.home_label_category);
                String allStr = LanguageSystemFieldHelper.getSystemFieldString(ProductManagementMobileActivity.this, "Public_All", R.string.button_all);

                mDataBinding.txtCategory.setText(typeStr + " " + allStr);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        mProductCategoryListAdapter.setOnItemClickListener(new OnItemClickListener<ProductCategory>() {
            @Override
            public void onItemClick(View view, ProductCategory data, int position) {
                // A new parent category discards any sub category and resets the reselect tracker
                // to the "All" row.
                mProductParentCategory = data;
                mProductSubCategory = null;
                // 切换一级分类后，二级分类回到“全部”
                mCurrentSubCategoryPosition = 0;

                mProductCategoryListAdapter.setSelectedPosition(position);

                // Builds the sub list with its own "All" entry carrying the parent's id. A parent
                // without sub categories, such as the synthetic "All", yields an empty list and
                // the sub list is hidden.
                List<ProductCategory> subList = new ArrayList<>();
                if (data.getSubList() != null && !data.getSubList().isEmpty()) {
                    // 加入“全部”item
                    ProductCategory category = new ProductCategory();
                    category.setName(LanguageSystemFieldHelper.getSystemFieldString(ProductManagementMobileActivity.this, "Public_All", R.string.button_all));
                    category.setId("");
                    category.setParentId(data.getId());
                    subList.add(category);

                    subList.addAll(data.getSubList());
                }
                mProductCategorySubListAdapter.setNewData(subList);

                int visible = View.GONE;
                if (data.getSubList() != null && !data.getSubList().isEmpty()) {
                    visible = View.VISIBLE;
                }
                mDataBinding.listViewSubCategory.setVisibility(visible);
                // Set true here, then set false at once by changeProductCategory in both branches
                // below.
                mClearCategorySelected = true;
                // Both branches search with justSearch true, so the drawer stays open for picking
                // a sub category; the second also highlights row 0 ("All").
                if (View.GONE == visible) {
                    // 若没有二级分类，直接搜索
                    changeProductCategory(true);
                } else {
                    // 若有二级分类，则让二级分类默认选中全部，并直接搜索
                    mProductCategorySubListAdapter.setSelectedPosition(0);
                    changeProductCategory(true);
                }
            }

            @Override
            public boolean onItemLongClick(View view, ProductCategory data, int position) {
                return false;
            }
        });

        mProductCategorySubListAdapter.setOnItemClickListener(new OnItemClickListener<ProductCategory>() {
            @Override
            public void onItemClick(View view, ProductCategory data, int position) {
                // 实现再次点击，取消已选择的功能
                if (0 != mCurrentSubCategoryPosition && mCurrentSubCategoryPosition == position) {
                    mCurrentSubCategoryPosition = 0;
                    // 当前已选择，则取消选择，并搜索
                    mProductSubCategory = null;
                    // 二级类目默认为已选择“全部”
                    mProductCategorySubListAdapter.setSelectedPosition(0);
                    // Searches directly rather than through changeProductCategory, so neither the
                    // label nor mClearCategorySelected is touched.
                    searchProductByKeyword(1, true);
                } else {
                    mCurrentSubCategoryPosition = position;

                    // Clicking row 0 stores the synthetic "All" entry; its empty id keeps it out
                    // of the label built in changeProductCategory.
                    mProductSubCategory = data;
                    mProductCategorySubListAdapter.setSelectedPosition(position);

                    // 二级类目，直接搜索
                    changeProductCategory(true);
                }
            }

            @Override
            public boolean onItemLongClick(View view, ProductCategory data, int position) {
                return false;
            }
        });

        // A page change reported while mJustSearch is true triggers no request; every callback
        // then clears the flag, so only one report is skipped.
        mDataBinding.paginationIndicator.setListener(new PaginationIndicator.OnChangedListener() {
            @Override
            public void onPageSelectedChanged(int currentPageIndex, int perPageCount, int totalPageCount, long totalCount) {
                // 判断是否是搜索
                if (mJustSearch) {
                    // 仅作搜索时，不进行分页数据更新
                } else {
                    searchProductByKeyword(currentPageIndex);
                }
                mJustSearch = false;
            }
        });

        mDataBinding.productList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // State 0 is RecyclerView.SCROLL_STATE_IDLE. Example: with 30 items, a last
                // visible index of 29 meets 29 and calls searchProductByKeyword2; an empty grid
                // gives -1 against -1 and also calls it.
                if (newState == 0) {
                    int lastVisibleItemPosition = mGridLayoutManager.findLastVisibleItemPosition();
                    if (lastVisibleItemPosition >= mGridLayoutManager.getItemCount() - 1) {
                        // clearAll and justSearch are both false here, so the drawer is closed as
                        // well.
                        searchProductByKeyword2(false, false);
                    }
                }
            }
        });

        // 全选
        mDataBinding.buttonSelectAll.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_back:
                finish();
                break;
            case R.id.button_upload_local_product:
                // The request code 28674 matches the case handled in onActivityResult.
                mViewModel.showUploadLocalProductDialog(this, 28674);
                break;
            case R.id.button_category:
                // The category button toggles the drawer, since the drawer is locked against swipe
                // gestures.
                if (mDataBinding.drawerLayout.isDrawerOpen(mDataBinding.drawerContent)) {
                    closeDrawer();
                } else {
                    mDataBinding.drawerLayout.openDrawer(mDataBinding.drawerContent);
                }
                break;
            case R.id.button_procurement_center:
                mViewModel.toProcurementCenterActivity(this);
                break;
            case R.id.button_batch_add_to_order:
                mViewModel.addSelectedProductToShopCart(this, true);
                break;
            case R.id.button_batch_modify_price:
                mViewModel.modifySelectedProductPrice(this);
                break;
            case R.id.button_global_modify_price:
                mViewModel.modifyAllProductPrice(this);
                break;
            case R.id.button_change_to_show:
                // The show button sends status 0 and the hide button sends 1.
                mViewModel.changeProductShowStatus(this, 0);
                break;
            case R.id.button_change_to_hide:
                mViewModel.changeProductShowStatus(this, 1);
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 界面不可处理时，关闭抽屉
        closeDrawer();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            // Only the select-all button is handled; checked changes from other buttons are
            // ignored.
            case R.id.button_select_all:
                mProductAdapter.selectAll(isChecked);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A non-OK result or a null intent goes straight to super, so super runs exactly once on
        // every path.
        if (Activity.RESULT_OK != resultCode) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (null == data) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        switch (requestCode) {
            case 28674:
                // Only a Product stored under "extra_product" is used; any other extra is ignored.
                Serializable extra = data.getSerializableExtra("extra_product");
                if (extra instanceof Product) {
                    Product product = (Product) extra;
                    // 将数据插入到本地数据库
                    mViewModel.insertProduct(this, product);
                }
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void changeProductCategory() {
        // Drawer-closing variant: passes false, so the search also closes the drawer.
        changeProductCategory(false);
    }

    /**
     * 切换类目操作
     *
     * @param justSearch 是否只进行搜索，而不关闭抽屉
     */
    private void changeProductCategory(boolean justSearch) {
        // Keeps the current selection when the drawer later closes.
        mClearCategorySelected = false;

        // 重新搜索数据
        String allStr = LanguageSystemFieldHelper.getSystemFieldString(ProductManagementMobileActivity.this, "Public_All", R.string.button_all);
        // Label example: parent "Drinks" with sub "Tea" gives "category Drinks - Tea"; the sub
        // "All" entry gives "category Drinks"; no parent gives "category All".
        String productCategory = allStr;
        if (null != mProductParentCategory) {
            productCategory = mProductParentCategory.getName();
        }
        if (null != mProductSubCategory && !TextUtils.isEmpty(mProductSubCategory.getId())) {
            productCategory = productCategory + " - " + mProductSubCategory.getName();
        }
        String typeStr = LanguageSystemFieldHelper.getSystemFieldString(ProductManagementMobileActivity.this, "Product_Category", R.string.home_label_category);

        productCategory = typeStr + " " + productCategory;
        mDataBinding.txtCategory.setText(productCategory);
        // Always page 1, since a new filter makes the old page number meaningless.
        searchProductByKeyword(1, justSearch);
    }

    /**
     * 关闭抽屉
     */
    private void closeDrawer() {
        mDataBinding.drawerLayout.closeDrawer(mDataBinding.drawerContent);
    }

    /**
     * 分页搜索商品
     *
     * @param pageIndex 请求加载的页码
     */
    private void searchProductByKeyword(int pageIndex) {
        searchProductByKeyword(pageIndex, false);
    }

    /**
     * 分页搜索商品
     *
     * @param pageIndex  请求加载的页码
     * @param justSearch 是否只进行搜索，而不关闭抽屉
     */
    private void searchProductByKeyword(int pageIndex, boolean justSearch) {
        // Stored before the request so that the next page-change report from the indicator is
        // skipped.
        mJustSearch = justSearch;
        if (!justSearch) {
            closeDrawer();
        }

        // The keyword is always empty; paging uses PER_PAGE_COUNT, and the current select-all
        // check state is forwarded.
        mViewModel.searchProduct(this, "", mProductParentCategory, mProductSubCategory, PER_PAGE_COUNT, pageIndex, mDataBinding.buttonSelectAll.isChecked());
    }

    /**
     * 搜索商品
     *
     * @param justSearch 是否只进行搜索，而不关闭抽屉
     */
    private void searchProductByKeyword2(boolean clearAll, boolean justSearch) {
        // Used by the scroll listener; sends no page index or size, and clearAll is forwarded
        // unchanged.
        mJustSearch = justSearch;

        if (!justSearch) {
            closeDrawer();
        }

        mViewModel.searchProduct2(this, "", mProductParentCategory, mProductSubCategory, clearAll);
    }

    /**
     * 更改界面所有系统名称到选中对应语言
     */
    private void changeSystemFields(Activity activity) {
        // Each label is looked up by key through LanguageSystemFieldHelper, with a resource string
        // passed as fallback, except for the last two, which pass none.
        mDataBinding.txtLabelTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_ProductsManager", R.string.product_label_product_management));
        mDataBinding.txtCategory.setText(LanguageSystemFieldHelper.getSystemFieldString(this, "Product_Category", R.string.home_label_category));
        mDataBinding.buttonSelectAll.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Public_SelectAll", R.string.button_select_all));

        String readyEdit = LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Edit", R.string.button_edit);
        String completeEdit = LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_QuitEdit", R.string.button_edit_cancel);
        // The edit toggle shows readyEdit while unchecked and completeEdit while checked; setText
        // covers the initial unchecked state.
        mDataBinding.buttonManage.setText(readyEdit);
        mDataBinding.buttonManage.setTextOff(readyEdit);
        mDataBinding.buttonManage.setTextOn(completeEdit);
        mDataBinding.buttonBatchAddToOrder.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_AddToPurchaseList", R.string.product_button_batch_add_to_order));
        mDataBinding.buttonBatchModifyPrice.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_BatchEdit", R.string.product_button_batch_modify_price));
        mDataBinding.buttonGlobalModifyPrice.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_AllEditPrice", R.string.product_button_button_global_modify_price));
        mDataBinding.buttonChangeToShow.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_ShowProduct", R.string.button_show));
        mDataBinding.buttonChangeToHide.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_HiddenProduct", R.string.button_hide));

        // Pagination buttons and unit labels are localized the same way as the rest of the screen.
        mDataBinding.paginationIndicator.setPrevButton(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_PreviousPage", R.string.pagination_previous_page));
        mDataBinding.paginationIndicator.setNextButton(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_NextPage", R.string.pagination_next_page));
        mDataBinding.paginationIndicator.setSkipToPageButton(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Jump", R.string.pagination_confirm));

        mDataBinding.paginationIndicator.setPage(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Page", R.string.pagination_unit_page));
        mDataBinding.paginationIndicator.setLabelSum(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Total"));
        mDataBinding.paginationIndicator.setLabelPage(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Page"));
    }
}
