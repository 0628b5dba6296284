/*
 * Shows a filterable, paged product grid. setData reads the launch extras into the sort flags and
 * category fields, observes the ViewModel's category, product and cart-count LiveData, and starts
 * the first search. Every search goes through searchProductByKeyword(fromStart, openDrawer). That
 * method restyles the sort buttons and calls mViewModel.searchProduct with the search box text and
 * the current sort and category fields. The locked side drawer holds the parent and sub category
 * lists, and each selection in it goes through changeProductCategory. Sort buttons reset each
 * other's fields before searching, and scrolling the grid to its end requests the next page with
 * fromStart false.
 */
package com.elvilix.pdmobile_hd.components.product.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.library.adapter.OnItemClickListener;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.common.DataSortModeEnum;
import com.elvilix.pdmobile_hd.components.customer.view.activity.CustomerCenterActivity;
import com.elvilix.pdmobile_hd.components.favorite.view.activity.FavoriteCenterActivity;
import com.elvilix.pdmobile_hd.components.home.view.activity.HomeActivity;
import com.elvilix.pdmobile_hd.components.home.view.adapter.HomeProductCategoryListAdapter;
import com.elvilix.pdmobile_hd.components.order.view.activity.OrderCenterActivity;
import com.elvilix.pdmobile_hd.components.product.view.adapter.ProductCenterGridAdapter;
import com.elvilix.pdmobile_hd.components.product.viewmodel.ProductCenterViewModel;
import com.elvilix.pdmobile_hd.components.shopcart.view.activity.ShopCartCenterActivity;
import com.elvilix.pdmobile_hd.databinding.ActivityProductCenterBinding;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.entity.ProductCategory;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * ProductCenterActivity
 * 商品中心页面
 */
public class ProductCenterActivity extends BaseActivity<ProductCenterViewModel, ActivityProductCenterBinding> implements View.OnClickListener {
    // 分页时一行显示的数量
    private final int ITEM_PER_ROW = 5;

    // 按更新时间排序
    private boolean mSortByUpdateTime;
    // 排序价格顺序
    private DataSortModeEnum mSortByPrice = DataSortModeEnum.NORMAL;
    // 排序销量顺序
    private DataSortModeEnum mSortBySale = DataSortModeEnum.NORMAL;
    // 排序推荐顺序
    private boolean mSortByRecommend;

    // 商品父级分类
    private ProductCategory mProductParentCategory;
    // 商品子级分类
    private ProductCategory mProductSubCategory;

    // 分页显示的适配器
    private ProductCenterGridAdapter mProductAdapter;
    // 分页定位用的布局管理器
    private GridLayoutManager mGridLayoutManager;

    // 商品父级分类
    private HomeProductCategoryListAdapter mProductCategoryListAdapter;
    // 商品子级分类
    private HomeProductCategoryListAdapter mProductCategorySubListAdapter;

    // 是否清空父级分类选择状态
    private boolean mClearCategorySelected = true;
    // 选中的子级分类的位置
    private int mCurrentSubCategoryPosition = 0;

    /**
     * 启动商品中心页面
     * @param context 来源上下文
     */
    public static void startActivity(Context context) {
        // An empty keyword is treated by setData as no keyword, so the search box is left
        // unfilled.
        startActivity(context, "");
    }

    /**
     * 启动商品中心页面
     * @param context 来源上下文
     * @param keyword 搜索关键字
     */
    public static void startActivity(Context context, String keyword) {
        // Only the keyword extra is set, so setData falls back to false for both sort flags and
        // leaves both categories null.
        Intent intent = new Intent(context, ProductCenterActivity.class);
        intent.putExtra("extra_product_keyword", keyword);
        context.startActivity(intent);
    }

    /**
     * 启动商品中心页面
     * @param context 来源上下文
     * @param sortByTime 按最新更新时间
     * @param sortByRecommend 按推荐顺序
     */
    public static void startActivity(Context context, boolean sortByTime, boolean sortByRecommend) {
        // No keyword extra is set, so getStringExtra returns null in setData, which
        // TextUtils.isEmpty treats as empty.
        Intent intent = new Intent(context, ProductCenterActivity.class);
        intent.putExtra("extra_product_sort_by_time", sortByTime);
        intent.putExtra("extra_product_sort_by_recommend", sortByRecommend);
        context.startActivity(intent);
    }

    /**
     * 启动商品中心页面
     * @param context 来源上下文
     * @param parent 商品父级分类
     * @param sub 商品子级分类
     */
    public static void startActivity(Context context, ProductCategory parent, ProductCategory sub) {
        Intent intent = new Intent(context, ProductCenterActivity.class);
        // Null categories are left out of the intent, so setData's instanceof checks keep the
        // fields null; with no parent, setData runs a keyword search instead of a category change.
        if (null != parent) {
            intent.putExtra("extra_product_parent_category", parent);
        }
        if (null != sub) {
            intent.putExtra("extra_product_sub_category", sub);
        }
        context.startActivity(intent);
    }

    /**
     * 初始化ViewModel
     * @return 构建的ViewModel对象，用于处理页面逻辑
     */
    @Override
    protected ProductCenterViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the ViewModel to this activity, so it outlives
        // configuration changes of the same screen.
        return ViewModelProviders.of(this).get(ProductCenterViewModel.class);
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        // Locked closed, the drawer cannot be swiped open by the user; button_category opens it
        // with openDrawer instead.
        mDataBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // 配置侧滑菜单的列表视图
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mDataBinding.listViewParentCategory.setLayoutManager(layoutManager);
        mProductCategoryListAdapter = new HomeProductCategoryListAdapter(this);
        mDataBinding.listViewParentCategory.setAdapter(mProductCategoryListAdapter);
        // 配置侧滑菜单子级分类的列表视图
        LinearLayoutManager subLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mDataBinding.listViewSubCategory.setLayoutManager(subLayoutManager);
        mProductCategorySubListAdapter = new HomeProductCategoryListAdapter(this);
        mDataBinding.listViewSubCategory.setAdapter(mProductCategorySubListAdapter);
        // 配置分页视图信息
        mGridLayoutManager = new GridLayoutManager(this, ITEM_PER_ROW, RecyclerView.VERTICAL, false);
        // ITEM_PER_ROW sets both the grid span count and the adapter's row width, so the two agree
        // on how many products fill a row.
        mDataBinding.productGridView.setLayoutManager(mGridLayoutManager);
        mProductAdapter = new ProductCenterGridAdapter(this, ITEM_PER_ROW);
        mDataBinding.productGridView.setAdapter(mProductAdapter);
    }

    /**
     * 设置初始化数据
     */
    @Override
    protected void setData() {
        // The keyword is copied into the search box because searchProductByKeyword reads the query
        // from that field, not from the intent.
        String keyword = getIntent().getStringExtra("extra_product_keyword");
        if (!TextUtils.isEmpty(keyword)) {
            mDataBinding.searchKeywordLayout.inputSearchKeyword.setText(keyword);
        }
        mSortByUpdateTime = getIntent().getBooleanExtra("extra_product_sort_by_time", false);
        mSortByRecommend = getIntent().getBooleanExtra("extra_product_sort_by_recommend", false);
        Serializable serializable = getIntent().getSerializableExtra("extra_product_parent_category");
        if (serializable instanceof ProductCategory) {
            mProductParentCategory = (ProductCategory) serializable;
        }
        serializable = getIntent().getSerializableExtra("extra_product_sub_category");
        if (serializable instanceof ProductCategory) {
            mProductSubCategory = (ProductCategory) serializable;
        }

        // The fetch is started before observing; LiveData hands its current value to an observer
        // once it becomes active, so a result set before observe is still delivered.
        mViewModel.fetchProductCategories(this);
        // 获取分类数据
        mViewModel.getProductCategories().observe(this, new Observer<List<ProductCategory>>() {
            @Override
            public void onChanged(List<ProductCategory> productCategories) {
                // A synthetic "All" row with an empty id is prepended only when categories exist;
                // for example, 3 categories give 4 rows with "All" at position 0, while a null or
                // empty result gives an empty list.
                List<ProductCategory> list = new ArrayList<>();
                if (null != productCategories && !productCategories.isEmpty()) {
                    ProductCategory allCategory = new ProductCategory();
                    allCategory.setName(LanguageSystemFieldHelper.getSystemFieldString(ProductCenterActivity.this,
                            "Public_All", R.string.button_all));
                    allCategory.setId("");
                    list.add(allCategory);
                    list.addAll(productCategories);
                }
                mProductCategoryListAdapter.setNewData(list);
            }
        });
        // 获取商品数据
        mViewModel.getAllProducts().observe(this, new Observer<List<Product>>() {
            @Override
            public void onChanged(List<Product> products) {
                mProductAdapter.setNewData(products);
            }
        });
        // 获取购物车商品数量
        mViewModel.getShopCartCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A count of zero or less hides the badge; any positive count is shown as its
                // decimal text.
                if (integer <= 0) {
                    mDataBinding.txtShopCartCount.setVisibility(View.GONE);
                } else {
                    mDataBinding.txtShopCartCount.setText(String.valueOf(integer));
                    mDataBinding.txtShopCartCount.setVisibility(View.VISIBLE);
                }
            }
        });

        // Labels are set before the first search, and changeProductCategory then replaces the
        // txtCategory text with the full category label.
        this.changeSystemFields(this);
        // A parent category from the intent takes the category path, which builds the label and
        // searches from the start with the drawer closed; otherwise a plain keyword search runs.
        if (null != mProductParentCategory) {
            this.changeProductCategory();
        } else {
            this.searchProductByKeyword();
        }
    }

    /**
     * 设置事件监听
     */
    @Override
    protected void setEvent() {
        super.setEvent();
        // 侧滑菜单的关闭、打开等事件监听
        mDataBinding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
            }

            // Also runs when closeDrawer is called from onStop or from a search.
            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // The selection is cleared only while mClearCategorySelected is true. It starts
                // true and is set false by every changeProductCategory call, so after any category
                // change closing the drawer keeps the chosen category. Clearing only resets the
                // lists, fields and label and does not start a new search.
                if (mClearCategorySelected) {
                    mProductCategorySubListAdapter.setNewData(null);
                    mDataBinding.listViewSubCategory.setVisibility(View.GONE);
                    mProductCategoryListAdapter.clearSelected();
                    mProductParentCategory = null;
                    mProductSubCategory = null;
                    String category = LanguageSystemFieldHelper.getSystemFieldString(ProductCenterActivity.this, "Product_Category", R.string.home_label_category);
                    String all = LanguageSystemFieldHelper.getSystemFieldString(ProductCenterActivity.this, "Public_All", R.string.button_all);
                    // The label becomes the localized category word plus the localized "All", for
                    // example "Category All".
                    category = category + " " + all;
                    mDataBinding.txtCategory.setText(category);
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        // 侧滑菜单点击分类事件
        mProductCategoryListAdapter.setOnItemClickListener(new OnItemClickListener<ProductCategory>() {
            @Override
            public void onItemClick(View view, ProductCategory item, int position) {
                // Choosing a parent drops any previous sub selection and resets the remembered sub
                // position to 0, the "All" row.
                mProductParentCategory = item;
                mProductSubCategory = null;
                mCurrentSubCategoryPosition = 0;
                mProductCategoryListAdapter.setSelectedPosition(position);
                List<ProductCategory> list = new ArrayList<>();
                // The sub list gets its own "All" row with an empty id and the parent's id as
                // parentId. A parent with no sub categories gets an empty list and a hidden sub
                // list.
                if (null != item.getSubList() && !item.getSubList().isEmpty()) {
                    ProductCategory category = new ProductCategory();
                    category.setName(LanguageSystemFieldHelper.getSystemFieldString(ProductCenterActivity.this, "Public_All", R.string.button_all));
                    category.setId("");
                    category.setParentId(item.getId());
                    list.add(category);
                    list.addAll(item.getSubList());
                }
                mProductCategorySubListAdapter.setNewData(list);
                int visibility = null != item.getSubList() && !item.getSubList().isEmpty() ? View.VISIBLE : View.GONE;
                mDataBinding.listViewSubCategory.setVisibility(visibility);
                // mClearCategorySelected is set true here but changeProductCategory sets it false
                // again at once. Both branches pass true so the drawer stays open during the
                // search.
                mClearCategorySelected = true;
                if (View.GONE == visibility) {
                    changeProductCategory(true);
                } else {
                    // With sub categories shown, row 0 ("All") is marked selected, matching the
                    // mCurrentSubCategoryPosition reset above.
                    mProductCategorySubListAdapter.setSelectedPosition(0);
                    changeProductCategory(true);
                }
            }

            @Override
            public boolean onItemLongClick(View view, ProductCategory item, int position) {
                return false;
            }
        });
        // 侧滑菜单点击下级分类事件
        mProductCategorySubListAdapter.setOnItemClickListener(new OnItemClickListener<ProductCategory>() {
            // Clicking the already selected non-zero row again clears the sub selection and
            // searches by the parent alone. For example, selecting row 2 and then row 2 again sets
            // position 0 and a null sub category. Clicking row 0 stores the "All" item, whose
            // empty id keeps it out of the label.
            @Override
            public void onItemClick(View view, ProductCategory item, int position) {
                // 重复点击已选中的子级分类则为清空选择变为查询父级分类
                if (mCurrentSubCategoryPosition != 0 && mCurrentSubCategoryPosition == position) {
                    mCurrentSubCategoryPosition = 0;
                    mProductSubCategory = null;
                    mProductCategorySubListAdapter.setSelectedPosition(0);
                    changeProductCategory(true);
                    return;
                }
                mCurrentSubCategoryPosition = position;
                mProductSubCategory = item;
                mProductCategorySubListAdapter.setSelectedPosition(position);
                changeProductCategory(true);
            }

            @Override
            public boolean onItemLongClick(View view, ProductCategory item, int position) {
                return false;
            }
        });
        // 点击商品的分页显示事件
        mProductAdapter.setOnItemClickListener(new OnItemClickListener<Product>() {
            @Override
            public void onItemClick(View view, Product item, int position) {
                // Tapping a product opens its detail screen; the grid's state is not changed.
                ProductDetailSingleActivity.startActivity(ProductCenterActivity.this, item);
            }

            @Override
            public boolean onItemLongClick(View view, Product item, int position) {
                return false;
            }
        });
        // 关键字搜索按钮点击事件
        mDataBinding.searchKeywordLayout.inputSearchKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed (returns true) and hides the
                // keyboard; other actions return false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchProductByKeyword();
                    DeviceHelper.hideSoftKeyboard(ProductCenterActivity.this, mDataBinding.searchKeywordLayout.inputSearchKeyword);
                    return true;
                }
                return false;
            }
        });
        // 配置滚动事件
        mDataBinding.productGridView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging is checked only when scrolling comes to rest, not on every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastPosition = mGridLayoutManager.findLastVisibleItemPosition();
                    // The next page is requested when the last item is visible. For example, with
                    // 20 items and position 19 visible, 19 >= 19 loads more; fromStart false keeps
                    // the current results as the base and also closes the drawer.
                    if (lastPosition >= mGridLayoutManager.getItemCount() - 1) {
                        searchProductByKeyword(false);
                    }
                }
            }
        });
    }

    /**
     * 控件点击事件
     * @param view 被点击的控件
     */
    @Override
    public void onClick(View view) {
        // button_home has no break, so after starting the home screen it falls into button_back,
        // closes the drawer and finishes this screen.
        switch (view.getId()) {
            case R.id.button_home:
                HomeActivity.startActivity(this);
                // 打开首页后继续关闭当前页面
            case R.id.button_back:
                this.closeDrawer();
                finish();
                break;

            case R.id.button_member_setting:
                mViewModel.showMemberMenuDialog(this, view);
                break;

            case R.id.button_customer_service:
                mViewModel.showCustomerServiceMenuDialog(this, view);
                break;

            case R.id.button_shop_cart:
                ShopCartCenterActivity.startActivity(this);
                break;

            case R.id.button_sort_by_time:
                mSortByRecommend = false;
                mSortBySale = DataSortModeEnum.NORMAL;
                mSortByPrice = DataSortModeEnum.NORMAL;
                // The time sort is an on/off toggle, and choosing it resets recommend, sale and
                // price ordering so only one sort applies.
                mSortByUpdateTime = !mSortByUpdateTime;
                this.searchProductByKeyword();
                break;

            case R.id.button_sort_by_price:
                mSortByRecommend = false;
                // Price cycles NORMAL → DESC → ASC → NORMAL through changeSortMode while sale and
                // time sorting are reset; each press reloads from the start.
                mSortByPrice = changeSortMode(mSortByPrice);
                mSortBySale = DataSortModeEnum.NORMAL;
                mSortByUpdateTime = false;
                this.searchProductByKeyword();
                break;

            case R.id.button_sort_by_sale:
                mSortByRecommend = false;
                // Same cycle as price, applied to sales, with price and time reset.
                mSortBySale = changeSortMode(mSortBySale);
                mSortByPrice = DataSortModeEnum.NORMAL;
                mSortByUpdateTime = false;
                this.searchProductByKeyword();
                break;

            case R.id.button_search:
                this.searchProductByKeyword();
                break;

            case R.id.button_customer:
                CustomerCenterActivity.startActivity(this);
                break;

            case R.id.button_favorite_center:
                FavoriteCenterActivity.startActivity(this);
                break;

            case R.id.button_order_center:
                OrderCenterActivity.startActivity(this);
                break;

            case R.id.button_category:
                // The button toggles the drawer because swiping is locked.
                if (mDataBinding.drawerLayout.isDrawerOpen(mDataBinding.drawerContent)) {
                    this.closeDrawer();
                } else {
                    mDataBinding.drawerLayout.openDrawer(mDataBinding.drawerContent);
                }
                break;

            default:
                // Ids not handled here go to BaseActivity's click handling.
                super.onClick(view);
                break;
        }
    }

    @Override
    protected int getContextViewId() {
        return R.layout.activity_product_center;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart badge is refetched on every resume, so returning from the cart or a detail
        // screen shows the current count.
        mViewModel.fetchShopCartCount(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closing the drawer on stop also fires onDrawerClosed, which clears the category
        // selection if mClearCategorySelected is still true.
        closeDrawer();
    }

    /**
     * 更换产品分类信息
     */
    private void changeProductCategory() {
        changeProductCategory(false);
    }

    /**
     * 更换产品分类信息
     * @param openDrawer 是否在菜单打开的情况下选择分类
     */
    private void changeProductCategory(boolean openDrawer) {
        // Marks the current category as chosen so a later drawer close keeps it instead of
        // clearing it.
        mClearCategorySelected = false;
        // The label defaults to "All" for a null parent. A sub category is appended only if its id
        // is non-empty, so the synthetic "All" sub row never appears; for example, parent "Shoes"
        // with sub "Boots" gives "Category Shoes - Boots".
        String parentName = LanguageSystemFieldHelper.getSystemFieldString(this,
                "Public_All", R.string.button_all);
        if (null != mProductParentCategory) {
            parentName = mProductParentCategory.getName();
        }
        if (null != mProductSubCategory && !TextUtils.isEmpty(mProductSubCategory.getId())) {
            parentName = parentName + " - " + mProductSubCategory.getName();
        }

        parentName = LanguageSystemFieldHelper.getSystemFieldString(this, "Product_Category", R.string.home_label_category) + " " + parentName;
        mDataBinding.txtCategory.setText(parentName);
        // A category change always restarts the results from the first page; openDrawer only
        // decides whether the drawer is closed.
        searchProductByKeyword(true, openDrawer);
    }

    /**
     * 关闭侧滑菜单
     */
    private void closeDrawer() {
        mDataBinding.drawerLayout.closeDrawer(mDataBinding.drawerContent);
    }

    /**
     * 通过关键字搜索产品
     */
    private void searchProductByKeyword() {
        // Defaults to a fresh search that also closes the drawer.
        searchProductByKeyword(true);
    }

    /**
     * 通过关键字搜索产品，分页时使用
     * @param fromStart 是否为重新搜索，包括切换排序方式
     */
    private void searchProductByKeyword(boolean fromStart) {
        searchProductByKeyword(fromStart, false);
    }

    /**
     * 通过关键字搜索产品，实际执行请求
     * @param fromStart 是否为重新载入搜索结果
     * @param openDrawer 是否打开侧滑菜单状态之下搜索
     */
    private void searchProductByKeyword(boolean fromStart, boolean openDrawer) {
        // Drawer selections pass true so the user can keep choosing categories; every other search
        // closes the drawer first.
        if (!openDrawer) {
            closeDrawer();
        }
        // Sort buttons are restyled on every search, including paging requests, so they always
        // match the fields passed below.
        changeSortButtonState(mSortByPrice, mDataBinding.txtSortByPrice, mDataBinding.iconSortByPrice);
        changeSortButtonState(mSortBySale, mDataBinding.txtSortBySale, mDataBinding.iconSortBySale);
        int color = mSortByUpdateTime ? R.color.red_d74b4b : R.color.gray_999999;
        mDataBinding.buttonSortByTime.setTextColor(getResources().getColor(color));
        // The query is read from the search box and trimmed, so surrounding spaces do not change
        // the search.
        String keyword = mDataBinding.searchKeywordLayout.inputSearchKeyword.getText().toString().trim();
        mViewModel.searchProduct(this, keyword, mSortByPrice, mSortByUpdateTime, mSortBySale, mSortByRecommend, mProductParentCategory, mProductSubCategory, fromStart);
    }

    /**
     * 更改排序方式
     * @param mode 当前排序方式
     * @return 切换后的排序方式
     */
    private DataSortModeEnum changeSortMode(DataSortModeEnum mode) {
        // Each call moves one step in the cycle NORMAL → DESC → ASC → NORMAL; a value matching
        // none of the three is returned unchanged.
        if (mode == DataSortModeEnum.NORMAL) {
            mode = DataSortModeEnum.DESC;
        } else if (mode == DataSortModeEnum.DESC) {
            mode = DataSortModeEnum.ASC;
        } else if (mode == DataSortModeEnum.ASC) {
            mode = DataSortModeEnum.NORMAL;
        }
        return mode;
    }

    /**
     * 更改排序按钮颜色
     * @param mode 排序方式
     * @param textView 显示文字的View
     * @param imageView 显示图片的View
     */
    private void changeSortButtonState(DataSortModeEnum mode, TextView textView, ImageView imageView) {
        // NORMAL shows gray text with the plain arrow. DESC and ASC show red text with a down or
        // up arrow; any other non-NORMAL value gets red text and keeps the existing icon.
        if (mode == DataSortModeEnum.NORMAL) {
            int color = R.color.gray_999999;
            textView.setTextColor(getResources().getColor(color));
            imageView.setImageResource(R.drawable.ic_arrow);
        } else {
            int color = R.color.red_d74b4b;
            textView.setTextColor(getResources().getColor(color));
            if (mode == DataSortModeEnum.DESC) {
                imageView.setImageResource(R.drawable.ic_arrow_down_selected);
            } else if (mode == DataSortModeEnum.ASC) {
                imageView.setImageResource(R.drawable.ic_arrow_up_selected);
            }
        }
    }

    /**
     * 设置多语言字段文字
     * @param context 当前页面上下文
     */
    private void changeSystemFields(Activity context) {
        // Each label is looked up by its system field key, with the listed string resource passed
        // alongside; the category label set here is later replaced by changeProductCategory.
        mDataBinding.txtCategory.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Product_Category", R.string.home_label_category));
        mDataBinding.searchKeywordLayout.inputSearchKeyword.setHint(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_PleaseInputKeywordToSearch", R.string.product_hint_search_keyword));
        mDataBinding.buttonShopCartTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Product_ShoppingCart", R.string.cart_label_title));
        mDataBinding.buttonOrderCenterTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_OrdersCenter", R.string.home_button_order_center));
        mDataBinding.buttonCustomerTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_Customer", R.string.home_button_current_client));
        mDataBinding.buttonFavoriteCenterTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_CollectCenter", R.string.home_button_favorite_center_menu));
        mDataBinding.buttonCustomerServiceTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_Help", R.string.home_button_customer_service));
        mDataBinding.buttonHomeTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_Home", R.string.home_button_main_page));
        mDataBinding.txtSortByPrice.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Product_SortPrice", R.string.product_button_sort_price));
        mDataBinding.buttonSortByTime.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Product_SortNewest", R.string.product_button_sort_time));
        mDataBinding.txtSortBySale.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Product_SortSales", R.string.product_button_sort_sale));
    }
}
