/*
 * Shows a searchable, sortable two-column product grid with a locked side drawer of parent and sub
 * categories, plus a shop-cart badge. Click, IME, scroll and drawer listeners update the sort
 * flags and the selected categories, then call searchProductByKeyword, which repaints the sort
 * buttons and passes the whole filter state to the ViewModel. The ViewModel's LiveData feeds the
 * category list, the product grid and the cart count back into the adapters. EventBus events
 * arrive on a background thread and are forwarded to a main-looper Handler, so the UI changes and
 * searches they trigger run on the main thread.
 */
package com.elvilix.pdmobile_hd.components.product.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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
import com.elvilix.library.base.BaseFragment;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.common.DataSortModeEnum;
import com.elvilix.pdmobile_hd.components.home.view.adapter.HomeProductCategoryListAdapter;
import com.elvilix.pdmobile_hd.components.product.view.adapter.ProductCenterGridAdapter;
import com.elvilix.pdmobile_hd.components.product.viewmodel.ProductCenterViewModel;
import com.elvilix.pdmobile_hd.database.greendao.message.MessageEvent;
import com.elvilix.pdmobile_hd.databinding.FragmentProductCenterMobileBinding;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.entity.ProductCategory;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductCenterMobileFragment extends BaseFragment<ProductCenterViewModel, FragmentProductCenterMobileBinding>
        implements View.OnClickListener {

    private final int HANDLER_TO_PRODUCT_CENTER_FRAGMENT = 0x1003;
    /**
     * Column count shared by the GridLayoutManager and ProductCenterGridAdapter, so both build the
     * grid with the same number of columns.
     */
    private final int ITEM_PER_ROW = 2;
    private final int HANDLER_UPDATE_DATA_EVENT = 0x10001;

    private GridLayoutManager mGridLayoutManager;
    private HomeProductCategoryListAdapter mProductCategoryListAdapter;
    private HomeProductCategoryListAdapter mProductCategorySubListAdapter;
    private ProductCenterGridAdapter mProductAdapter;
    private boolean mSortByUpdateTime;
    /** 推荐排序 */
    private boolean mSortByRecommend;
    /**
     * Price and sale sorts cycle NORMAL, DESC, ASC through changeSortMode; NORMAL means that key
     * is not used for sorting.
     */
    private DataSortModeEnum mSortByPrice = DataSortModeEnum.NORMAL;
    private DataSortModeEnum mSortBySale = DataSortModeEnum.NORMAL;
    /**
     * Current category filter sent with every search; null means no filter at that level.
     */
    private ProductCategory mProductParentCategory;
    private ProductCategory mProductSubCategory;
    /**
     * Starts true, so closing the drawer before any category is picked clears the lists; every
     * changeProductCategory call sets it false, and after that a closed drawer keeps the chosen
     * categories.
     */
    private boolean mClearCategorySelected = true;
    /**
     * Index of the selected sub-category row; 0 is the synthetic "All" row that the parent click
     * listener puts first.
     */
    private int mCurrentSubCategoryPosition = 0;

    public static ProductCenterMobileFragment newInstance() {
        return new ProductCenterMobileFragment();
    }

    /**
     * Bound to the main looper because onMessageEvent runs on a background thread, and the cases
     * below change views and start searches.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // Bundle from an EventBus event that opens the product center with a preset sort;
                // a null bundle leaves every sort flag unchanged.
                case HANDLER_TO_PRODUCT_CENTER_FRAGMENT: {
                    Bundle bundle = msg.getData();
                    if(bundle == null) {
                        break;
                    }
                    if(bundle.getBoolean("extra_sort_by_update_time", false)) {
                        mSortByRecommend = false;
                        mSortByUpdateTime = true;
                        mSortByPrice = DataSortModeEnum.NORMAL;
                        mSortBySale = DataSortModeEnum.NORMAL;
                        searchProductByKeyword();
                    }
                    // This overwrites mSortByRecommend every time, so a bundle without the
                    // recommend extra clears it. Newest and recommend sorts each search at once
                    // and reset the other sort modes.
                    mSortByRecommend = bundle.getBoolean("extra_sort_by_recommend", false);
                    if(mSortByRecommend) {
                        mSortByUpdateTime = false;
                        mSortByPrice = DataSortModeEnum.NORMAL;
                        mSortBySale = DataSortModeEnum.NORMAL;
                        searchProductByKeyword();
                    }
                }
                break;

                // Full refresh: clears every sort mode, then fetches categories and runs a new
                // search. The keyword and the chosen categories are kept and apply to that search.
                case HANDLER_UPDATE_DATA_EVENT: {
                    mSortByUpdateTime = false;
                    mSortByRecommend = false;
                    mSortByPrice = DataSortModeEnum.NORMAL;
                    mSortBySale = DataSortModeEnum.NORMAL;
                    updateDataAndUi();
                }
                break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected ProductCenterViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ProductCenterViewModel.class);
    }

    @Override
    protected void initView() {
        // 侧边栏不允许用户操作
        mDataBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // 父级分类
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mDataBinding.listViewParentCategory.setLayoutManager(layoutManager);
        mProductCategoryListAdapter = new HomeProductCategoryListAdapter(mActivity);
        mDataBinding.listViewParentCategory.setAdapter(mProductCategoryListAdapter);

        // 子级分类
        LinearLayoutManager layoutSubManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mDataBinding.listViewSubCategory.setLayoutManager(layoutSubManager);
        mProductCategorySubListAdapter = new HomeProductCategoryListAdapter(mActivity);
        mDataBinding.listViewSubCategory.setAdapter(mProductCategorySubListAdapter);

        // 产品列表
        mGridLayoutManager = new GridLayoutManager(mActivity, ITEM_PER_ROW, GridLayoutManager.VERTICAL, false);
        mDataBinding.productGridView.setLayoutManager(mGridLayoutManager);
        mProductAdapter = new ProductCenterGridAdapter(mActivity, ITEM_PER_ROW);
        mDataBinding.productGridView.setAdapter(mProductAdapter);
    }

    @Override
    protected void setData() {
        updateDataAndUi();

        // 商品分类
        mViewModel.getProductCategories().observe(this, new Observer<List<ProductCategory>>() {
            @Override
            public void onChanged(List<ProductCategory> productCategories) {
                List<ProductCategory> categories = new ArrayList<>();
                // A synthetic "All" entry with an empty id is put first only when categories
                // exist; a null or empty result gives an empty list, so the drawer shows no rows
                // at all.
                if(productCategories != null && !productCategories.isEmpty()) {
                    ProductCategory category = new ProductCategory();
                    category.setName(mActivity.getString(R.string.button_all));
                    category.setId("");
                    categories.add(category);
                    categories.addAll(productCategories);
                }
                mProductCategoryListAdapter.setNewData(categories);
            }
        });
        // 商品列表
        mViewModel.getAllProducts().observe(this, new Observer<List<Product>>() {
            @Override
            public void onChanged(List<Product> products) {
                mProductAdapter.setNewData(products);
            }
        });

        // 设置购物车数量
        mViewModel.getShopCartCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer num) {
                // A count of zero or less hides the badge, so an empty cart shows no "0".
                if(num <= 0) {
                    mDataBinding.txtShopCartCount.setVisibility(View.GONE);
                } else {
                    mDataBinding.txtShopCartCount.setText(String.valueOf(num));
                    mDataBinding.txtShopCartCount.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void setEvent() {
        // 设置 EventBus
        EventBus.getDefault().register(this);
        
        // 搜索
        mDataBinding.buttonSearch.setOnClickListener(this);
        // 购物车
        mDataBinding.buttonShopCart.setOnClickListener(this);
        // 项目中心
        mDataBinding.buttonProjectCenter.setOnClickListener(this);
        // 产品分类
        mDataBinding.buttonCategory.setOnClickListener(this);
        // 按价格排序
        mDataBinding.buttonSortByPrice.setOnClickListener(this);
        // 按销量排序
        mDataBinding.buttonSortBySale.setOnClickListener(this);
        // 按时间排序
        mDataBinding.buttonSortByTime.setOnClickListener(this);

        // 设置侧边栏监听器
        mDataBinding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Runs only while no category change has happened (see mClearCategorySelected). It
                // empties and hides the sub list and drops both category filters, but it starts no
                // new search.
                if(mClearCategorySelected) {
                    // 侧边栏关闭时清除所有选中分类
                    mProductCategorySubListAdapter.setNewData(null);
                    mDataBinding.listViewSubCategory.setVisibility(View.GONE);
                    mProductCategoryListAdapter.clearSelected();
                    mProductParentCategory = null;
                    mProductSubCategory = null;
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        // 父级分类点击事件
        mProductCategoryListAdapter.setOnItemClickListener(new OnItemClickListener<ProductCategory>() {
            @Override
            public void onItemClick(View view, ProductCategory productCategory, int position) {
                // Picking a parent always resets the sub-category filter to null and its index to
                // 0, so a sub category from the previous parent is never sent.
                mProductParentCategory = productCategory;
                mProductSubCategory = null;
                mCurrentSubCategoryPosition = 0;

                // 设置选中状态
                mProductCategoryListAdapter.setSelectedPosition(position);
                // 设置子分类数据为当前父类下包含的所有子类
                List<ProductCategory> categories = new ArrayList<>();
                // The sub list gets its own "All" row with an empty id and the parent's id as
                // parentId, followed by the parent's children; with no children the list is empty
                // and hidden.
                if(productCategory.getSubList() != null && !productCategory.getSubList().isEmpty()) {
                    ProductCategory category = new ProductCategory();
                    category.setName(mActivity.getString(R.string.button_all));
                    category.setId("");
                    category.setParentId(productCategory.getId());
                    categories.add(category);
                    categories.addAll(productCategory.getSubList());
                }
                mProductCategorySubListAdapter.setNewData(categories);
                int viewVisibility = (productCategory.getSubList() == null || productCategory.getSubList().isEmpty() ? View.GONE : View.VISIBLE);
                mDataBinding.listViewSubCategory.setVisibility(viewVisibility);

                // Set true here, but changeProductCategory below sets it back to false at once, so
                // the new selection survives the drawer closing.
                mClearCategorySelected = true;
                // 切换分类
                if(View.GONE == viewVisibility) {
                    changeProductCategory(true);
                } else {
                    // 默认选中第一个子分类
                    mProductCategorySubListAdapter.setSelectedPosition(0);
                    // 修改分类，加载数据
                    changeProductCategory(true);
                }
            }

            @Override
            public boolean onItemLongClick(View view, ProductCategory productCategory, int position) {
                return false;
            }
        });

        // 子级分类点击事件
        mProductCategorySubListAdapter.setOnItemClickListener(new OnItemClickListener<ProductCategory>() {
            @Override
            public void onItemClick(View view, ProductCategory productCategory, int position) {
                // Tapping the highlighted sub row again returns to "All". For example, tap row 2,
                // then tap row 2 again: the index goes 2 then 0 and the sub filter becomes null.
                // Tapping row 0 takes the else branch and stores the synthetic "All" item as the
                // filter.
                if(mCurrentSubCategoryPosition != 0 && mCurrentSubCategoryPosition == position) {
                    // 重复点击时取消所有选择
                    mCurrentSubCategoryPosition = 0;
                    mProductSubCategory = null;
                    mProductCategorySubListAdapter.setSelectedPosition(0);
                    // 修改分类，加载数据
                    changeProductCategory(true);
                } else {
                    mCurrentSubCategoryPosition = position;
                    mProductSubCategory = productCategory;

                    // 设置选中状态
                    mProductCategorySubListAdapter.setSelectedPosition(position);
                    // 切换分类
                    changeProductCategory(true);
                }
            }

            @Override
            public boolean onItemLongClick(View view, ProductCategory productCategory, int position) {
                return false;
            }
        });
        
        // 商品列表点击事件
        mProductAdapter.setOnItemClickListener(new OnItemClickListener<Product>() {
            @Override
            public void onItemClick(View view, Product product, int position) {
                mViewModel.toProductDetailActivity(mActivity, product);
            }

            @Override
            public boolean onItemLongClick(View view, Product product, int position) {
                return false;
            }
        });
        
        // 搜索按键事件
        mDataBinding.inputSearchKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search and hides the keyboard;
                // returning true consumes it, and other actions fall through to the default
                // handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchProductByKeyword();
                    DeviceHelper.hideSoftKeyboard(mActivity, mDataBinding.inputSearchKeyword);
                    return true;
                }
                return false;
            }
        });

        // 分页，继续加载数据
        mDataBinding.productGridView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Loads the next page once scrolling stops with the last item visible. For example,
            // with 20 items and last visible position 19, 19 >= 19 so it loads. With an empty
            // grid, RecyclerView reports NO_POSITION (-1) against 0 - 1 = -1, which also loads.
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastItemPosition = mGridLayoutManager.findLastVisibleItemPosition();
                    boolean isLoadMore = lastItemPosition >= mGridLayoutManager.getItemCount() - 1;
                    if(isLoadMore) {
                        // Passes isNewSearch false so the ViewModel continues the current result
                        // set instead of starting over; this path closes the drawer like every
                        // search that does not keep it open.
                        searchProductByKeyword(false);
                    }
                }
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_product_center_mobile;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_category:
                // The drawer is locked against gestures, so this button is how it opens and
                // closes.
                if(mDataBinding.drawerLayout.isDrawerOpen(mDataBinding.drawerContent)) {
                    closeDrawer();
                } else {
                    mDataBinding.drawerLayout.openDrawer(mDataBinding.drawerContent);
                }
                break;

            case R.id.button_project_center:
                mViewModel.toProjectCenterActivity(mActivity);
                break;

            case R.id.button_search:
                searchProductByKeyword();
                break;

            case R.id.button_shop_cart:
                mViewModel.toShopCartCenterActivity(mActivity);
                break;

            // Each sort button clears the other sort modes first, so the ViewModel always gets one
            // active sort. Price and sale cycle through three states; time is a plain on/off
            // toggle.
            case R.id.button_sort_by_price:
                mSortByRecommend = false;
                mSortByPrice = changeSortMode(mSortByPrice);
                mSortBySale = DataSortModeEnum.NORMAL;
                mSortByUpdateTime = false;
                searchProductByKeyword();
                break;

            case R.id.button_sort_by_sale:
                mSortByRecommend = false;
                mSortBySale = changeSortMode(mSortBySale);
                mSortByPrice = DataSortModeEnum.NORMAL;
                mSortByUpdateTime = false;
                searchProductByKeyword();
                break;

            case R.id.button_sort_by_time:
                mSortByRecommend = false;
                mSortBySale = DataSortModeEnum.NORMAL;
                mSortByPrice = DataSortModeEnum.NORMAL;
                mSortByUpdateTime = !mSortByUpdateTime;
                searchProductByKeyword();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 获取购物车数量
        mViewModel.fetchShopCartCount(mActivity);

        // 设置字段
        changeSystemFields(mActivity);
    }

    @Override
    public void onDestroy() {
        // 取消 EventBus
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** 更新数据和UI */
    private void updateDataAndUi() {
        // 获取分类目录
        mViewModel.fetchProductCategories(mActivity);
        // 获取产品数据
        searchProductByKeyword();
    }

    /** 关闭侧边栏 */
    private void closeDrawer() {
        mDataBinding.drawerLayout.closeDrawer(mDataBinding.drawerContent);
    }

    /** 加载最新产品数据 */
    private void searchProductByKeyword() {
        // Starts a new search from the first page and closes the drawer.
        searchProductByKeyword(true);
    }

    /** 加载产品数据
     * @param isNewSearch 是否重新加载
     */
    private void searchProductByKeyword(boolean isNewSearch) {
        searchProductByKeyword(isNewSearch, false);
    }

    /** 加载产品数据
     * @param isNewSearch 是否重新加载
     * @param keepSlideMenuOpend 是否保持侧边栏打开
     */
    private void searchProductByKeyword(boolean isNewSearch, boolean keepSlideMenuOpend) {
        // 收起侧边菜单
        if(!keepSlideMenuOpend) {
            closeDrawer();
        }

        // 价格排序
        changeSortButtonState(mSortByPrice, mDataBinding.txtSortByPrice, mDataBinding.iconSortByPrice);
        // 销量排序
        changeSortButtonState(mSortBySale, mDataBinding.txtSortBySale, mDataBinding.iconSortBySale);
        // 更新时间
        int colorResId = mSortByUpdateTime ? R.color.red_d74b4b : R.color.gray_999999;
        mDataBinding.buttonSortByTime.setTextColor(getResources().getColor(colorResId));

        mViewModel.searchProduct(
                mActivity,
                mDataBinding.inputSearchKeyword.getText().toString().trim(),
                mSortByPrice, mSortByUpdateTime, mSortBySale, mSortByRecommend,
                mProductParentCategory, mProductSubCategory,
                isNewSearch
        );
    }

    /** 改变排序模式 */
    private DataSortModeEnum changeSortMode(DataSortModeEnum mode) {
        // Cycle example: NORMAL to DESC, DESC to ASC, ASC back to NORMAL, so three taps on a sort
        // button return it to unsorted. Any other value is returned unchanged.
        if(mode == DataSortModeEnum.NORMAL) {       // 默认排序
            mode = DataSortModeEnum.DESC;       // 降序
        } else if(mode == DataSortModeEnum.DESC) {  // 降序
            mode = DataSortModeEnum.ASC;        // 升序
        } else if(mode == DataSortModeEnum.ASC) {   // 升序
            mode = DataSortModeEnum.NORMAL;     // 默认排序
        }
        return mode;
    }

    /** 修改按钮样式 */
    private void changeSortButtonState(DataSortModeEnum sortMode, TextView txt, ImageView img) {
        // NORMAL shows gray text with the neutral arrow; DESC and ASC show red text with a down or
        // up arrow. Any other non-NORMAL value turns the text red and leaves the icon unchanged.
        if(sortMode == DataSortModeEnum.NORMAL) {
            txt.setTextColor(getResources().getColor(R.color.gray_999999));
            img.setImageResource(R.drawable.ic_arrow);
        } else {
            txt.setTextColor(getResources().getColor(R.color.red_d74b4b));
            if(sortMode == DataSortModeEnum.DESC) {
                img.setImageResource(R.drawable.ic_arrow_down_selected);
            } else if(sortMode == DataSortModeEnum.ASC) {
                img.setImageResource(R.drawable.ic_arrow_up_selected);
            }
        }
    }

    /** 修改菜单后执行加载数据动作 */
    private void changeProductCategory() {
        // This form passes false, so the drawer closes after the search starts.
        changeProductCategory(false);
    }

    /** 修改菜单后执行加载数据动作
     * @param keepSlideMenuOpend 是否保持侧边栏打开
     */
    private void changeProductCategory(boolean keepSlideMenuOpend) {
        // Clearing the flag before the search matters: the search may close the drawer, and
        // onDrawerClosed must not then wipe the selection just made.
        mClearCategorySelected = false;
        searchProductByKeyword(true, keepSlideMenuOpend);
    }

    /**
     * Runs on an EventBus background thread, so the code only builds Handler messages and leaves
     * all view work to the main-looper Handler. Null events and other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageEvent(MessageEvent event){
        if(event == null) {
            return;
        }
        switch (event.getEvent()) {
            case TO_PRODUCT_CENTER_FRAGMENT: {
                Message message = mHandler.obtainMessage();
                message.what = HANDLER_TO_PRODUCT_CENTER_FRAGMENT;
                // The event's Bundle is passed on unchanged; the handler treats a null bundle as a
                // no-op.
                message.setData(event.getData());
                message.sendToTarget();
            }
            break;

            case UPDATE_DATA: {
                mHandler.sendEmptyMessage(HANDLER_UPDATE_DATA_EVENT);
            }
            break;
        }
    }

    /** 设置字段 */
    private void changeSystemFields(Activity activity) {
        // Each label is looked up by its field key, with the string resource as the fallback; this
        // is called from onResume so the labels are set again each time the fragment is shown.
        mDataBinding.txtCategory.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_Category", R.string.home_label_category));
        mDataBinding.inputSearchKeyword.setHint(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_PleaseInputKeywordToSearch", R.string.product_hint_search_keyword));
        mDataBinding.txtSortByPrice.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_SortPrice", R.string.product_button_sort_price));
        mDataBinding.buttonSortByTime.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_SortNewest", R.string.product_button_sort_time));
        mDataBinding.txtSortBySale.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_SortSales", R.string.product_button_sort_sale));
    }

}
