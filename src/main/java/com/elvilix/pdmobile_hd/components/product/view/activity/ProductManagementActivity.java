/*
 * Shows a paged product grid that can be filtered by a keyword and by a two-level category drawer,
 * and offers edit-mode batch actions on the products shown. initView builds the adapters. setData
 * starts the category and first-page fetches and observes the view model's LiveData for
 * categories, the product page, the total count, update flags and the cart count. setEvent wires
 * the listeners. Every fetch goes through searchProductByKeyword, which reads the keyword box, the
 * chosen parent and sub category and the select-all state. mJustSearch links each search to the
 * pagination listener, and mClearCategorySelected links category choices to the drawer-close
 * reset.
 */
package com.elvilix.pdmobile_hd.components.product.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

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
import com.elvilix.pdmobile_hd.databinding.ActivityProductManagementBinding;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.entity.ProductCategory;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.HomeViewHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.UserHelper;
import com.elvilix.pdmobile_hd.helper.VerifyHelper;
import com.elvilix.pdmobile_hd.widget.PaginationIndicator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductManagementActivity extends BaseActivity<ProductManagementViewModel, ActivityProductManagementBinding> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Passed to showUploadLocalProductDialog and matched again in onActivityResult to pick out the
     * uploaded product result.
     */
    private static final int UPLOAD_LOCAL_PRODUCT_REQUEST_CODE = 28674;

    /**
     * Page size, given both to the pagination indicator and to every searchProduct request, so the
     * indicator's page count matches the pages fetched.
     */
    private final int PER_PAGE_COUNT = 30;
    /**
     * Grid column count, used by the GridLayoutManager and handed to the grid adapter.
     */
    private final int ITEM_PER_ROW = 5;

    private HomeProductCategoryListAdapter mProductCategoryListAdapter;
    private HomeProductCategoryListAdapter mProductCategorySubListAdapter;
    private ProductManagementGridAdapter mProductAdapter;

    /**
     * When true, closing the drawer wipes the category selection and resets the title.
     * changeProductCategory sets it to false, so once a category has been applied, later drawer
     * closes keep the selection.
     */
    private boolean mClearCategorySelected = true;

    /**
     * Last total pushed to the indicator; it lets the total-count observer skip repeated values.
     */
    private long mTotalCount = 0;

    /**
     * Both update flags are combined by showAccountUpdateRedPoint; the red point shows if either
     * is true.
     */
    private boolean mNewAppVersion;
    private boolean mNewDataVersion;

    /**
     * Set by every searchProductByKeyword call. While true, the next pagination callback fetches
     * nothing and clears it, so a category search issued with justSearch does not trigger a second
     * fetch.
     */
    private boolean mJustSearch = false;

    /**
     * Current filters passed to searchProduct, and null when nothing is chosen. The sub category
     * may be the synthetic "All" row, which has an empty id and carries the parent id.
     */
    private ProductCategory mProductParentCategory;
    private ProductCategory mProductSubCategory;

    /**
     * Adapter position of the chosen sub category; 0 is the "All" row. It is compared with the
     * clicked position to detect a second click on the same entry.
     */
    private int mCurrentSubCategoryPosition = 0;

    /**
     * Entry point for other screens; the activity is not started when denyLoginSecurityActivity
     * returns true.
     */
    public static void startActivity(Activity activity, BaseViewModel viewModel) {
        if (VerifyHelper.denyLoginSecurityActivity(activity, viewModel, ProductManagementActivity.class)) {
            return;
        }
        activity.startActivity(new Intent(activity, ProductManagementActivity.class));
    }

    @Override
    protected ProductManagementViewModel initViewModel() {
        // Scoped to this activity, so the same view model instance is kept across configuration
        // changes.
        return ViewModelProviders.of(this).get(ProductManagementViewModel.class);
    }

    @Override
    protected void initView() {

        // Localized labels are set before the lists are built, so the category title starts as
        // just the prefix.
        this.changeSystemFields(this);

        // Locked closed so the user cannot swipe it open; it opens only through openDrawer in the
        // button_category case.
        mDataBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        //加载左侧栏布局内容
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // Parent categories and sub categories use two separate vertical lists with the same
        // adapter type. The sub list stays empty until a parent is clicked.
        mDataBinding.listViewParentCategory.setLayoutManager(layoutManager);
        mProductCategoryListAdapter = new HomeProductCategoryListAdapter(this);
        mDataBinding.listViewParentCategory.setAdapter(mProductCategoryListAdapter);

        LinearLayoutManager layoutManagerCategory = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mDataBinding.listViewSubCategory.setLayoutManager(layoutManagerCategory);
        mProductCategorySubListAdapter = new HomeProductCategoryListAdapter(this);
        mDataBinding.listViewSubCategory.setAdapter(mProductCategorySubListAdapter);

        //加载商品列表
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, ITEM_PER_ROW, RecyclerView.VERTICAL, false);
        // The grid adapter gets the view model so item actions can go straight to it.
        mProductAdapter = new ProductManagementGridAdapter(this, ITEM_PER_ROW, mViewModel);

        mDataBinding.productList.setLayoutManager(gridLayoutManager);
        mDataBinding.productList.setAdapter(mProductAdapter);

        // Set up front so the indicator can turn a total count into pages.
        mDataBinding.paginationIndicator.setPerPageCount(PER_PAGE_COUNT);
    }

    @Override
    protected void setData() {

        mDataBinding.setUserInfo(UserHelper.getUserInfo());

        // Fetches categories; the observer below builds the parent list from each emitted value.
        mViewModel.fetchProductCategories(this);
        ((ProductManagementViewModel) mViewModel).getProductCategories().observe(this, new Observer<List<ProductCategory>>() {
            @Override
            public void onChanged(List<ProductCategory> productCategories) {
                // A synthetic "All" row with an empty id is put at the top. For example, [Lamps,
                // Fans] becomes [All, Lamps, Fans]. Null or empty input gives an empty list, with
                // no lone "All" row.
                List<ProductCategory> newCategories = new ArrayList<>();
                if (productCategories != null && !productCategories.isEmpty()) {
                    ProductCategory all = new ProductCategory();
                    all.setName(LanguageSystemFieldHelper.getSystemFieldString(ProductManagementActivity.this, "Public_All", R.string.button_all));
                    all.setId("");
                    newCategories.add(all);
                    newCategories.addAll(productCategories);
                }
                mProductCategoryListAdapter.setNewData(newCategories);
            }
        });

        // First load is page 1 with no category and the current keyword. justSearch is false, so
        // the drawer is also closed.
        this.searchProductByKeyword(1);
        ((ProductManagementViewModel)mViewModel).getAllProducts().observe(this, new Observer<List<Product>>() {
            @Override
            public void onChanged(List<Product> products) {
                mProductAdapter.setNewData(products);
            }
        });

        ((ProductManagementViewModel)mViewModel).getTotalCount().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // A zero total is treated as 1. For example, 0 results gives the indicator 1
                // instead of 0.
                if (aLong == 0) {
                    aLong = 1L;
                }
                // Skips the indicator update when the total has not changed.
                if(ProductManagementActivity.this.mTotalCount == aLong) {
                    return;
                }
                ProductManagementActivity.this.mTotalCount = aLong;
                mDataBinding.paginationIndicator.setTotalCount(mTotalCount);
            }
        });

        //自定义菜单
        mViewModel.fetchAllCustomMenus(this, mDataBinding.bottomBar.buttonCustomerMenu, mDataBinding.bottomBar.imgCustomerMenuIcon, mDataBinding.bottomBar.txtCustomerMenuTitle);

        ((ProductManagementViewModel)mViewModel).getNewApp().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mNewAppVersion = aBoolean;
                ProductManagementActivity.this.showAccountUpdateRedPoint();
            }
        });

        ((ProductManagementViewModel)mViewModel).getNewData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mNewDataVersion = aBoolean;
                ProductManagementActivity.this.showAccountUpdateRedPoint();
            }
        });

        ((ProductManagementViewModel)mViewModel).getShopCartCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Zero or a negative count hides the cart badge; any other count is shown as its
                // number.
                if (integer <= 0) {
                    mDataBinding.topMenuBar.txtShopCartCount.setVisibility(View.GONE);
                } else {
                    mDataBinding.topMenuBar.txtShopCartCount.setText(String.valueOf(integer));
                    mDataBinding.topMenuBar.txtShopCartCount.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void setEvent() {
        super.setEvent();
        // Edit mode swaps the upload button for select-all. Leaving it unchecks select-all, which
        // fires onCheckedChanged and clears the adapter's selection before edit mode is turned
        // off.
        mDataBinding.buttonManage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mDataBinding.buttonUploadLocalProduct.setVisibility(View.GONE);
                    mDataBinding.buttonSelectAll.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.buttonSelectAll.setVisibility(View.GONE);
                    mDataBinding.buttonUploadLocalProduct.setVisibility(View.VISIBLE);
                    mDataBinding.buttonSelectAll.setChecked(isChecked);
                }
                mProductAdapter.setEditMode(isChecked);
                mDataBinding.setEditMode(isChecked);
            }
        });

        mDataBinding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            // Only this drawer callback does anything; the others are empty.
            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                //清空
                if (mClearCategorySelected) {
                    mProductCategorySubListAdapter.setNewData(null);
                    mDataBinding.listViewSubCategory.setVisibility(View.GONE);

                    mProductCategoryListAdapter.clearSelected();
                    mProductParentCategory = null;
                    mProductSubCategory = null;
                    String title = LanguageSystemFieldHelper.getSystemFieldString(ProductManagementActivity.this, "Product_Category", R.string.home_label_category) + " " + LanguageSystemFieldHelper.getSystemFieldString(ProductManagementActivity.this, "Public_All", R.string.button_all);
                    mDataBinding.topMenuBar.txtCategory.setText(title);
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        mProductCategoryListAdapter.setOnItemClickListener(new OnItemClickListener<ProductCategory>() {
            @Override
            public void onItemClick(View v, ProductCategory value, int position) {

                // Choosing a parent resets the sub category and its position to the "All" row.
                mProductParentCategory = value;
                mProductSubCategory = null;
                mCurrentSubCategoryPosition = 0;
                mProductCategoryListAdapter.setSelectedPosition(position);
                List<ProductCategory> newCategories = new ArrayList<>();
                // Builds the sub list in the same way as the parent list. Its "All" row gets the
                // parent id as parentId, so the sub filter can still point at the parent.
                if (null != value.getSubList() && !value.getSubList().isEmpty()) {
                    ProductCategory all = new ProductCategory();
                    all.setName(LanguageSystemFieldHelper.getSystemFieldString(ProductManagementActivity.this, "Public_All", R.string.button_all));
                    all.setId("");
                    all.setParentId(value.getId());
                    newCategories.add(all);
                    newCategories.addAll(value.getSubList());
                }
                mProductCategorySubListAdapter.setNewData(newCategories);
                // The sub list is hidden when the parent has no children.
                int visible = null == value.getSubList() || value.getSubList().isEmpty() ? View.GONE : View.VISIBLE;
                mDataBinding.listViewSubCategory.setVisibility(visible);

                // This is cleared again at once by changeProductCategory below.
                mClearCategorySelected = true;

                // Both branches search page 1 with justSearch true, so the drawer stays open. When
                // children exist, the "All" row is highlighted first.
                if (View.GONE == visible) {
                    ProductManagementActivity.this.changeProductCategory(true);
                } else { //子类默认选中【全部】
                    mProductCategorySubListAdapter.setSelectedPosition(0);
                    ProductManagementActivity.this.changeProductCategory(true);
                }
            }

            @Override
            public boolean onItemLongClick(View v, ProductCategory value, int position) {
                return false;
            }
        });

        mProductCategorySubListAdapter.setOnItemClickListener(new OnItemClickListener<ProductCategory>() {
            @Override
            public void onItemClick(View v, ProductCategory value, int position) {
                // A second click on the same non-"All" entry turns it off. For example, clicking
                // position 3 twice sets then clears mProductSubCategory. Position 0 never toggles.
                // The toggle-off path searches directly and does not rebuild the title.
                if (0 != mCurrentSubCategoryPosition && mCurrentSubCategoryPosition == position) {
                    mCurrentSubCategoryPosition = 0;
                    mProductSubCategory = null;
                    mProductCategorySubListAdapter.setSelectedPosition(0);
                    ProductManagementActivity.this.searchProductByKeyword(1, true);
                } else {
                    mCurrentSubCategoryPosition = position;
                    mProductSubCategory = value;
                    mProductCategorySubListAdapter.setSelectedPosition(position);
                    ProductManagementActivity.this.changeProductCategory(true);
                }
            }

            @Override
            public boolean onItemLongClick(View v, ProductCategory value, int position) {
                return false;
            }
        });

        mDataBinding.topMenuBar.searchKeywordLayout.inputSearchKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Other actions return false and are
                // left to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索功能
                    ProductManagementActivity.this.searchProductByKeyword(1);
                    // Hides the keyboard after the search so the grid is visible.
                    DeviceHelper.hideSoftKeyboard(ProductManagementActivity.this, mDataBinding.topMenuBar.searchKeywordLayout.inputSearchKeyword);
                    return true;
                }
                return false;
            }
        });

        mDataBinding.paginationIndicator.setListener(new PaginationIndicator.OnChangedListener() {
            @Override
            public void onPageSelectedChanged(int newPageIndex, int oldPageIndex, int pageCount, long totalCount) {
                // User page changes fetch the new page. A callback right after a justSearch search
                // is absorbed, and mJustSearch is reset either way.
                if (!mJustSearch) {
                    ProductManagementActivity.this.searchProductByKeyword(newPageIndex);
                }
                mJustSearch = false;
            }
        });

        // Only the logo and the select-all toggle are registered in this method.
        mDataBinding.bottomBar.imageLogo.setOnClickListener(this);
        mDataBinding.buttonSelectAll.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatch on view id. The diy, product center, shop cart, order center, favorite, home
        // and logo cases finish this screen after acting; the others leave it in place. Unknown
        // ids go to the base class.
        switch (v.getId()) {
            case R.id.button_upload_local_product:
                mViewModel.showUploadLocalProductDialog(this, UPLOAD_LOCAL_PRODUCT_REQUEST_CODE);
                break;
            case R.id.button_global_modify_price:
                mViewModel.modifyAllProductPrice(this);
                break;
            case R.id.button_batch_modify_price:
                mViewModel.modifySelectedProductPrice(this);
                break;
            case R.id.button_batch_add_to_order:
                mViewModel.addSelectedProductToShopCart(this);
                break;
            case R.id.button_member_setting:
                mViewModel.showMemberMenuDialog(this, v, false);
                break;
            case R.id.button_diy_center:
                mViewModel.toLightDiyActivity(this);
                this.finish();
                break;
            case R.id.button_product_center:
                mViewModel.toProductCenterActivity(this);
                this.finish();
                break;
            case R.id.button_procurement_center:
                mViewModel.toProcurementCenterActivity(this);
                break;
            case R.id.button_project_center:
                mViewModel.toProjectCenterActivity(this);
                break;
            case R.id.button_user_account:
                mViewModel.toAccountActivity(this);
                break;
            case R.id.button_shop_cart:
                mViewModel.toShopCartCenterActivity(this);
                this.finish();
                break;
            case R.id.button_order_center:
                mViewModel.toOrderCenterActivity(this);
                this.finish();
                break;
            case R.id.button_customer:
            case R.id.button_customer_center:
                mViewModel.toCustomerCenterActivity(this);
                break;
            case R.id.button_favorite:
            case R.id.button_favorite_center:
                mViewModel.toFavoriteCenterActivity(this);
                this.finish();
                break;
            case R.id.button_customer_menu:
                mViewModel.showCustomMenuDialog(this, v);
                break;
            case R.id.button_customer_service:
                mViewModel.showCustomerServiceMenuDialog(this, v);
                break;
            case R.id.button_change_to_hide:
                // Hide passes 1 to changeProductShowStatus and show passes 0.
                mViewModel.changeProductShowStatus(this, 1);
                break;
            case R.id.button_change_to_show:
                mViewModel.changeProductShowStatus(this, 0);
                break;
            case R.id.button_home:
                // The drawer is closed before finishing.
                this.closeDrawer();
                this.finish();
                break;
            case R.id.image_logo:
                mViewModel.toBannerActivity(this);
                this.finish();
                break;
            case R.id.button_search:
                this.searchProductByKeyword(1);
                break;
            case R.id.button_category:
                // The category button toggles the drawer, because it cannot be swiped.
                if (mDataBinding.drawerLayout.isDrawerOpen(mDataBinding.drawerContent)) {
                    this.closeDrawer();
                } else {
                    mDataBinding.drawerLayout.openDrawer(mDataBinding.drawerContent);
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so the logo and cart badge reflect changes made on other
        // screens.
        HomeViewHelper.showFactoryLogo(this, mDataBinding.bottomBar.imageLogo);
        mViewModel.fetchShopCartCount(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closing on stop fires onDrawerClosed, which resets the selection if no category has been
        // applied yet.
        this.closeDrawer();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Select-all marks or clears every item in the grid adapter.
        switch (buttonView.getId()) {
            case R.id.button_select_all:
                mProductAdapter.selectAll(isChecked);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Acts only on an OK result with data for the upload request code, and only if the
        // "extra_product" extra is a Product.
        if (RESULT_OK == resultCode && data != null) {
            if (UPLOAD_LOCAL_PRODUCT_REQUEST_CODE == requestCode) {
                Serializable object = data.getSerializableExtra("extra_product");
                if (object instanceof Product) {
                    Product product = (Product) object;
                    mViewModel.insertProduct(this, product);
                }
            }
        }
        // super is called for every result, handled here or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 修改商品分类
     */
    private void changeProductCategory() {
        // Overload with justSearch false, so the drawer would also be closed.
        this.changeProductCategory(false);
    }
    private void changeProductCategory(boolean justSearch) {
        // Marks a category as applied, so a later drawer close keeps it.
        mClearCategorySelected = false;

        // Builds the title from the current filters. For example, parent Lamps with sub Ceiling
        // gives "<Category> Lamps - Ceiling". The sub "All" row has an empty id and gives
        // "<Category> Lamps". No parent gives "<Category> <All>".
        String parent = LanguageSystemFieldHelper.getSystemFieldString(this, "Public_All", R.string.button_all);
        if (null != mProductParentCategory) {
            parent = mProductParentCategory.getName();
        }
        String allCategories = parent;
        if (null != mProductSubCategory && !TextUtils.isEmpty(mProductSubCategory.getId())) {
            allCategories = parent + " - " + mProductSubCategory.getName();
        }

        String prefix = LanguageSystemFieldHelper.getSystemFieldString(this, "Product_Category", R.string.home_label_category);
        String title = prefix + " " + allCategories;
        mDataBinding.topMenuBar.txtCategory.setText(title);

        // Every category change restarts from page 1.
        this.searchProductByKeyword(1, justSearch);
    }

    /**
     * 关闭左侧栏目
     */
    private void closeDrawer() {
        mDataBinding.drawerLayout.closeDrawer(mDataBinding.drawerContent);
    }

    /**
     * 搜索商品
     */
    private void searchProductByKeyword(int pageIndex) {
        this.searchProductByKeyword(pageIndex, false);
    }
    private void searchProductByKeyword(int pageIndex, boolean justSearch) {
        // The flag is set before the fetch, so the pagination callback that follows can see it.
        mJustSearch = justSearch;
        // Plain searches close the drawer; category searches keep it open so the user can keep
        // choosing.
        if (!justSearch) {
            this.closeDrawer();
        }
        // The keyword is trimmed. Page size, page index and the current select-all state go with
        // the filters.
        mViewModel.searchProduct(this, mDataBinding.topMenuBar.searchKeywordLayout.inputSearchKeyword.getText().toString().trim(), mProductParentCategory, mProductSubCategory, PER_PAGE_COUNT, pageIndex, mDataBinding.buttonSelectAll.isChecked());
    }

    /**
     * 显示个人中心更新红点
     */
    private void showAccountUpdateRedPoint() {
        // The red point is hidden only when both flags are false.
        if (!mNewAppVersion && !mNewDataVersion) {
            mDataBinding.bottomBar.accountUpdateRedPoint.setVisibility(View.GONE);
        } else {
            mDataBinding.bottomBar.accountUpdateRedPoint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getContextViewId() {
        // Layout used by the base class to inflate the data binding.
        return R.layout.activity_product_management;
    }

    /**
     * Each label is looked up by a system field key, with a string resource as fallback. The
     * pagination sum and page labels are looked up without a fallback resource.
     */
    private void changeSystemFields(Activity activity) {
        mDataBinding.topMenuBar.txtCategory.setText(LanguageSystemFieldHelper.getSystemFieldString(this, "Product_Category", R.string.home_label_category));
        mDataBinding.topMenuBar.searchKeywordLayout.inputSearchKeyword.setHint(LanguageSystemFieldHelper.getSystemFieldString(this, "Message_PleaseInputKeywordToSearch", R.string.product_hint_search_keyword));

        mDataBinding.topMenuBar.buttonShopCartTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(this, "Product_ShoppingCart", R.string.cart_label_title));
        mDataBinding.topMenuBar.buttonOrderCenterTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(this, "Message_OrdersCenter", R.string.home_button_order_center));
        mDataBinding.topMenuBar.buttonCustomerTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(this, "Message_Customer", R.string.home_button_current_client));
        mDataBinding.topMenuBar.buttonFavoriteCenterTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(this, "Message_CollectCenter", R.string.home_button_favorite_center_menu));
        mDataBinding.topMenuBar.buttonCustomerServiceTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(this, "Message_Help", R.string.home_button_customer_service));

        mDataBinding.txtLabelAccountInfo.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_PersonalInfo", R.string.account_button_user_info));
        mDataBinding.txtLabelProductManagement.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_ProductsManager", R.string.product_label_product_management));
        mDataBinding.txtLabelPurchaseOrderManagement.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_OrderList", R.string.order_center_label_title));
        mDataBinding.txtLabelFavoriteManagement.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_MyCollect", R.string.favorite_label_title));
        mDataBinding.txtLabelProjectManagement.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_PlanManager", R.string.project_label_title));
        mDataBinding.txtLabelMyClient.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_MyCustomers", R.string.customer_center_label_title));

        mDataBinding.buttonSelectAll.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Public_SelectAll", R.string.button_select_all));
        String manage = LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Edit", R.string.button_edit);
        String manageCancel = LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_QuitEdit", R.string.button_edit_cancel);
        mDataBinding.buttonManage.setText(manage);
        // On and off texts make the toggle read "edit" when unchecked and "quit edit" when
        // checked.
        mDataBinding.buttonManage.setTextOff(manage);
        mDataBinding.buttonManage.setTextOn(manageCancel);

        mDataBinding.buttonBatchAddToOrder.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_AddToPurchaseList", R.string.product_button_batch_add_to_order));
        mDataBinding.buttonBatchModifyPrice.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_BatchEdit", R.string.product_button_batch_modify_price));
        mDataBinding.buttonGlobalModifyPrice.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_AllEditPrice", R.string.product_button_button_global_modify_price));
        mDataBinding.buttonChangeToShow.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_ShowProduct", R.string.button_show));
        mDataBinding.buttonChangeToHide.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_HiddenProduct", R.string.button_hide));

        mDataBinding.buttonUploadLocalProduct.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_AddProduct", R.string.product_button_upload_local_product));

        // Pagination button and unit labels are localized here, ahead of the first total count.
        mDataBinding.paginationIndicator.setPrevButton(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_PreviousPage", R.string.pagination_previous_page));
        mDataBinding.paginationIndicator.setNextButton(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_NextPage", R.string.pagination_next_page));
        mDataBinding.paginationIndicator.setSkipToPageButton(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Jump", R.string.pagination_confirm));
        mDataBinding.paginationIndicator.setPage(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Page", R.string.pagination_unit_page));
        mDataBinding.paginationIndicator.setLabelSum(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Total"));
        mDataBinding.paginationIndicator.setLabelPage(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Page"));

        // Bottom bar titles use the same key lookup; the project center title shares its key with
        // the project management label.
        mDataBinding.bottomBar.buttonHomeTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Home", R.string.home_button_main_page));
        mDataBinding.bottomBar.buttonProductCenterTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_ProductsCenter", R.string.home_button_product_center));
        mDataBinding.bottomBar.buttonDiyCenterTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_LampDIYExperience", R.string.home_button_product_diy));
        mDataBinding.bottomBar.buttonProjectCenterTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_PlanManager", R.string.project_label_title));
        mDataBinding.bottomBar.buttonMemberSettingTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_PersonalCenter", R.string.account_label_title));
    }

}
