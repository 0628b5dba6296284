/*
 * Shows one product's detail page on devices that DeviceHelper does not treat as phones; phones
 * are sent to a separate activity before this one starts. The product travels in as a Serializable
 * extra, and setData reads it back and builds the web view and the thumbnail, spec and parameter
 * lists. It then calls refreshProductInfo, which fills every view from mProduct and asks the view
 * model for thumbnails, a QR code and the description. Choosing specs narrows the product to one
 * ProductSpecInfo, which drives the price, cover, DIY button and add-to-cart flag. The tab radio
 * group and the scroll view steer each other: a tab check scrolls the page, and scrolling posts a
 * delayed message that snaps to a section and checks its tab.
 */
package com.elvilix.pdmobile_hd.components.product.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.library.adapter.OnItemClickListener;
import com.elvilix.library.util.FileUtils;
import com.elvilix.library.util.ScreenUtils;
import com.elvilix.library.widget.PdWebView;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.common.BrowsingPageEnum;
import com.elvilix.pdmobile_hd.components.product.view.adapter.OnProductSpecSelectedListener;
import com.elvilix.pdmobile_hd.components.product.view.adapter.ProductDetailParamListAdapter;
import com.elvilix.pdmobile_hd.components.product.view.adapter.ProductDetailThumbListAdapter;
import com.elvilix.pdmobile_hd.components.product.view.adapter.ProductSpecSelectorListAdapter;
import com.elvilix.pdmobile_hd.components.product.viewmodel.ProductDetailViewModel;
import com.elvilix.pdmobile_hd.components.shopcart.view.activity.ShopCartCenterActivity;
import com.elvilix.pdmobile_hd.databinding.ActivityProductDetailSingleBinding;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.entity.ProductSpec;
import com.elvilix.pdmobile_hd.entity.ProductSpecInfo;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.FavoriteHelper;
import com.elvilix.pdmobile_hd.helper.FileCategory;
import com.elvilix.pdmobile_hd.helper.HistoryHelper;
import com.elvilix.pdmobile_hd.helper.ImageLoader;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.PriceHelper;
import com.elvilix.pdmobile_hd.helper.StorageHelper;
import com.elvilix.pdmobile_hd.helper.UserHelper;
import com.elvilix.pdmobile_hd.helper.VideoHelper;
import com.elvilix.pdmobile_hd.helper.ViewHelper;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @Description 产品详情
 */
public class ProductDetailSingleActivity extends BaseActivity<ProductDetailViewModel, ActivityProductDetailSingleBinding> implements RadioGroup.OnCheckedChangeListener, NestedScrollView.OnScrollChangeListener {

    /**
     * Product on display. refresh(Product) and onActivityResult replace it, and this class also
     * changes its count and selected spec info.
     */
    private Product mProduct;
    private ProductDetailThumbListAdapter mThumbListAdapter;
    /**
     * Image in the large cover view. previewImages starts from it, and thumbnail clicks, spec
     * changes and refreshes update it.
     */
    private String mCurrentCover;
    /**
     * 产品规格选择器容器适配器
     */
    private BaseDBRecyclerViewAdapter mSpecSelectorListAdapter;
    /**
     * 产品参数列表适配器
     */
    private ProductDetailParamListAdapter mParamsListAdapter;
    /**
     * WebView
     */
    private PdWebView mWebView;
    /**
     * 规格价格信息列表
     */
    private ArrayList<ProductSpecInfo> mSpecsPriceList;
    /**
     * 是否可添加到购物车标志
     */
    private boolean mCanAddToCart = true;

    @Override
    protected int getContextViewId() {
        return R.layout.activity_product_detail_single;
    }

    /**
     * 跳转
     *
     * @param activity 当前activity
     * @param product  产品
     */
    public static void startActivity(Context activity, Product product) {
        // A null product returns quietly and starts nothing.
        if (product == null) {
            return;
        }
        // Phones get a different layout activity, so nothing is put in a bundle for this class in
        // that case.
        if (DeviceHelper.isPhone()) {
            ProductDetailMobileActivity.startActivity(activity, product);
            return;
        }
        Bundle bundle = new Bundle();
        // The key "extra_product" must match the key that setData and onActivityResult read back.
        bundle.putSerializable("extra_product", product);
        Intent intent = new Intent(activity, ProductDetailSingleActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected ProductDetailViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ProductDetailViewModel.class);
    }

    @Override
    protected void initView() {
        // System-field texts are set here, so they are applied again each time refresh(Product)
        // calls initView.
        changeSystemFields(this);
        // Posted so the top bar has been measured before it is used. The height is screen minus
        // status bar minus top bar, for example 1200 - 50 - 100 = 1050. The info block and the web
        // container each take one visible page, so scrolling to either section's top fills the
        // screen with it.
        mDataBinding.layoutProductInfo.post(new Runnable() {
            @Override
            public void run() {
                int height = ScreenUtils.getScreenHeight(ProductDetailSingleActivity.this) - ScreenUtils.getStatueBarHeight(ProductDetailSingleActivity.this) - mDataBinding.layoutTopBar.getHeight();
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                mDataBinding.layoutProductInfo.setLayoutParams(layoutParams);
                mDataBinding.layoutWebViewContainer.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    protected void setData() {
        // Missing extras or a non-Product value close the page, so the rest of the class can treat
        // mProduct as non-null.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        Serializable serializable = bundle.getSerializable("extra_product");
        if (!(serializable instanceof Product)) {
            finish();
            return;
        }
        mProduct = (Product) serializable;
        //设置webView
        mWebView = new PdWebView(this);
        // The web view is built in code and handed to the container. loadDescription later fills
        // it.
        mDataBinding.webViewContainer.addWebView(mWebView, false);
        mDataBinding.webViewContainer.setCustomOnScrollChangeListener(new QMUIWebView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(android.webkit.WebView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            }
        });
        // Focus is requested on the new web view in the downward direction.
        mWebView.requestFocus(View.FOCUS_DOWN);
        String bgColor = UserHelper.getBgColor();
        // The user's background colour is applied both to the cover frame and to the thumbnail
        // adapter.
        ViewHelper.setBackgroundDrawableCornerRadius6dp(this, mDataBinding.coverContainer, bgColor);
        LinearLayoutManager thumbListLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mThumbListAdapter = new ProductDetailThumbListAdapter(this, bgColor);
        mDataBinding.thumbsRecyclerView.setLayoutManager(thumbListLayoutManager);
        mDataBinding.thumbsRecyclerView.setAdapter(mThumbListAdapter);
        LinearLayoutManager specLisLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // The spec adapter gets the formats and price list. Its callback passes the current
        // selection to updateCurrentSkuInfo whenever it changes.
        mSpecSelectorListAdapter = new ProductSpecSelectorListAdapter(this, mProduct.getFormats(), mProduct.getSpecsPriceList(), new OnProductSpecSelectedListener() {

            @Override
            public void onSelected(List<ProductSpec> mProductSpecList) {
                updateCurrentSkuInfo(mProductSpecList);
            }
        });
        mDataBinding.productSpecSelectorList.setLayoutManager(specLisLayoutManager);
        mDataBinding.productSpecSelectorList.setAdapter(mSpecSelectorListAdapter);
        LinearLayoutManager paramsListLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mParamsListAdapter = new ProductDetailParamListAdapter();
        mDataBinding.productParameterList.setLayoutManager(paramsListLayoutManager);
        mDataBinding.productParameterList.setAdapter(mParamsListAdapter);
        // Called last because it uses every adapter and mWebView created above.
        refreshProductInfo();
    }

    /**
     * 刷新当前产品信息
     */
    private void refreshProductInfo() {
        // Each refresh records browsing history. The favourite check runs before
        // changeFavoriteIcon because the icon reads getFavorite().
        HistoryHelper.saveProductBrowsingHistory(this, mProduct, BrowsingPageEnum.ALL);
        //查询产品是否被收藏
        FavoriteHelper.checkFavoriteStatus(this, mProduct);
        changeFavoriteIcon();
        // Only multi-spec products show the selector, and its data is reloaded from the current
        // product's formats.
        if (mProduct.getMultiSpecification()) {
            mDataBinding.productSpecSelectorList.setVisibility(View.VISIBLE);
            //加载规格列表
            mSpecSelectorListAdapter.setNewData(mProduct.getFormats());
        } else {
            mDataBinding.productSpecSelectorList.setVisibility(View.GONE);
        }
        //产品标签
        mViewModel.showProductLabels(this, mProduct, mDataBinding.labelsContainer);
        mDataBinding.txtProductPrice.setHint(PriceHelper.getHintPriceSymbolString(this, true));
        // Multi-spec products always show the DIY button at first. A single product shows it only
        // when its DIY image has a png extension in any case, so "a.PNG" shows it and "a.jpg"
        // hides it.
        if (mProduct.getMultiSpecification()) {
            //多规格
            mDataBinding.buttonToDiy.setVisibility(View.VISIBLE);
        } else {
            //单品
            //产品图片
            boolean isDiy = !TextUtils.isEmpty(mProduct.getDiyImage()) && FileUtils.getExtensionName(mProduct.getDiyImage()).toLowerCase(Locale.getDefault()).equals("png");
            int visible = isDiy ? View.VISIBLE : View.GONE;
            mDataBinding.buttonToDiy.setVisibility(visible);
        }
        //产品视频
        if (TextUtils.isEmpty(mProduct.getVideoPath())) {
            mDataBinding.buttonPlay.setVisibility(View.GONE);
        } else {
            mDataBinding.buttonPlay.setVisibility(View.VISIBLE);
            String remoteVideoUrl = StorageHelper.getVideoRemoteUrl(mProduct.getVideoPath());
            VideoHelper.initPLDroidVideoPlayer(this, mDataBinding.videoView, remoteVideoUrl);
        }
        //加入1个数量
        mProduct.setCount(1);
        //产品封面
        mCurrentCover = mProduct.getCover();
        // A cached local copy of the cover is decoded directly. Otherwise ImageLoader fetches it
        // by name.
        String localUrl = StorageHelper.getImageLocaleUrl(FileCategory.PRODUCT, mCurrentCover, false);
        File file = new File(localUrl);
        if (file.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            mDataBinding.productCover.setImageBitmap(bitmap);
        } else {
            ImageLoader.loadProductImage(this, mCurrentCover, mDataBinding.productCover);
        }
        //获取缩略图列表
        mViewModel.fetchProductThumbs(mProduct);
        //缩略图列表观察者
        mViewModel.getProductThumbList().observe(this, new Observer<ArrayList<String>>() {
            @Override
            public void onChanged(ArrayList<String> imgs) {
                mThumbListAdapter.setNewData(imgs);
            }
        });
        //产品名称
        mDataBinding.txtProductName.setText(mProduct.getName());
        //产品价格
        mDataBinding.txtProductPrice.setText(PriceHelper.formatPrice(this, mProduct.getPrice(), true));
        //是否可以加入购物车
        mCanAddToCart = !mProduct.getMultiSpecification();
        //规格=品种
        mSpecsPriceList = mProduct.getSpecsPriceList();
        //参数列表
        mParamsListAdapter.setNewData(mProduct.getParameters());
        //分享二维码
        mViewModel.createProductDetailQrCode(this, mProduct, mDataBinding.imgProductQrcode);
        // The QR view is made visible only when bytes arrive, and Glide decodes them straight from
        // the byte array.
        mViewModel.getProductQrCode().observe(this, new Observer<byte[]>() {
            @Override
            public void onChanged(byte[] bytes) {
                mDataBinding.imgProductQrcode.setVisibility(View.VISIBLE);
                Glide.with(ProductDetailSingleActivity.this)
                        .load(bytes)
                        .into(mDataBinding.imgProductQrcode);
            }
        });
        //产品描述
        mViewModel.loadDescription(mWebView, mProduct, mDataBinding.tabProductDetail, mDataBinding.layoutWebViewContainer);
        //坐标设为0
        mDataBinding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                mDataBinding.scrollView.scrollTo(0, 0);
            }
        });
        // The buy-link button appears only when the product has a non-empty buy URL.
        int buyUrlVisibility = TextUtils.isEmpty(mProduct.getBuyUrl()) ? View.GONE : View.VISIBLE;
        mDataBinding.buttonToBuyUrl.setVisibility(buyUrlVisibility);
        // Products flagged as user-added hide the refresh (download) and share buttons. All others
        // show both.
        if (mProduct.isUserAdded()) {
            //用户自定义不允许下载和分享
            mDataBinding.buttonRefresh.setVisibility(View.GONE);
            mDataBinding.buttonShare.setVisibility(View.GONE);
        } else {
            mDataBinding.buttonRefresh.setVisibility(View.VISIBLE);
            mDataBinding.buttonShare.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setEvent() {
        // Base events are wired first. This class then adds the thumbnail, tab and scroll
        // listeners.
        super.setEvent();
        // On a thumbnail click, the play button is shown only for position 0 and only when the
        // product has a video. The video is stopped and hidden, and the cover switches to the
        // clicked image.
        mThumbListAdapter.setOnItemClickListener(new OnItemClickListener<String>() {

            @Override
            public void onItemClick(View view, String url, int pos) {
                mDataBinding.buttonPlay.setVisibility(View.GONE);
                if (pos == 0 && !TextUtils.isEmpty(mProduct.getVideoPath())) {
                    mDataBinding.buttonPlay.setVisibility(View.VISIBLE);
                }
                stopVideo(false);
                mCurrentCover = url;
                ImageLoader.loadProductImage(ProductDetailSingleActivity.this, mCurrentCover, mDataBinding.productCover);
            }

            @Override
            public boolean onItemLongClick(View view, String url, int pos) {
                return false;
            }
        });
        // The activity itself handles tab checks and scroll changes, through onCheckedChanged and
        // onScrollChange.
        mDataBinding.radioGroupTabs.setOnCheckedChangeListener(this);
        mDataBinding.scrollView.setOnScrollChangeListener(this);
        mThumbListAdapter.setOnItemClickListener(new OnItemClickListener<String>() {

            @Override
            public void onItemClick(View view, String url, int pos) {
                mDataBinding.buttonPlay.setVisibility(View.GONE);
                if (pos == 0 && !TextUtils.isEmpty(mProduct.getVideoPath())) {
                    mDataBinding.buttonPlay.setVisibility(View.VISIBLE);
                }
                stopVideo(false);
                mCurrentCover = url;
                ImageLoader.loadProductImage(ProductDetailSingleActivity.this, mCurrentCover, mDataBinding.productCover);
            }

            @Override
            public boolean onItemLongClick(View view, String url, int pos) {
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_back:
                finish();
                break;
            case R.id.button_shop_cart:
                //购物车
                ShopCartCenterActivity.startActivity(this);
                break;
            case R.id.button_favorite:
                //收藏
                changeFavorite(this);
                break;
            // The zoom button and the cover image both open the preview at mCurrentCover.
            case R.id.button_zoom_in:
            case R.id.product_cover:
                mViewModel.previewImages(this, mProduct, mCurrentCover);
                break;
            case R.id.button_to_diy:
                //DIY
                mViewModel.toDiyActivity(this, mProduct);
                break;
            case R.id.button_play:
                // The play button toggles. Stopping here pauses but keeps the video view visible.
                if (mDataBinding.videoView.isPlaying()) {
                    //正在播放
                    stopVideo(true);
                } else {
                    //未播放，开始播放
                    startVideo();
                }
                break;
            case R.id.button_add_to_shop_cart:
                //添加到购物车
                if (!mCanAddToCart) {
                    this.showMessage(LanguageSystemFieldHelper.getSystemFieldString(this, "Product_PleaseChooseSpecProduct", R.string.product_toast_please_select_product_spec));
                    return;
                }
                mViewModel.addProductToShopCart(this, mProduct);
                break;
            case R.id.button_to_buy_url:
                //购买链接
                mViewModel.toWebViewActivity(this, mProduct.getBuyUrl());
                break;
            case R.id.button_refresh:
                //下载
                mViewModel.downloadAndRefreshProductImages(this, mProduct);
                break;
            case R.id.button_share:
                //分享产品
                mViewModel.shareProductDetail(this, mProduct);
                break;
            default:
                // Any id not handled here falls through to BaseActivity.
                super.onClick(v);
                break;
        }
    }

    /**
     * 更新当前sku信息
     *
     * @param mProductSpecList 选中的规格集合
     */
    private void updateCurrentSkuInfo(List<ProductSpec> mProductSpecList) {
        // An empty price list or an empty selection cannot identify a SKU, so the default product
        // values come back.
        if (mSpecsPriceList == null || mSpecsPriceList.isEmpty() || mProductSpecList == null || mProductSpecList.isEmpty()) {
            //规格未选完或者没有规格列表无法定位到指定库存规格
            updateCurrentInfo(null);
            return;
        }
        List<String> idList = new ArrayList<>();
        for (ProductSpec mProductSpec : mProductSpecList) {
            // One null spec or one empty id means the selection is incomplete, so defaults are
            // restored at once.
            if (mProductSpec == null || TextUtils.isEmpty(mProductSpec.getId())) {
                updateCurrentInfo(null);
                return;
            } else {
                idList.add(mProductSpec.getId());
            }
        }
        // Ids are joined with commas in selection order, so "12" and "34" give "12,34". The string
        // is compared exactly with getOids(), so "34,12" would not match.
        String oids = "";
        for (int i = 0; i < idList.size(); i++) {
            oids = oids.concat(idList.get(i));
            if (i != idList.size() - 1) {
                oids = oids.concat(",");
            }
        }
        // The first non-null entry whose oids match wins. Later duplicates are ignored.
        for (ProductSpecInfo mSpecsPrice : mSpecsPriceList) {
            if (mSpecsPrice != null && oids.equals(mSpecsPrice.getOids())) {
                updateCurrentInfo(mSpecsPrice);
                return;
            }
        }
        //没找到对应规格
        updateCurrentInfo(null);
    }

    /**
     * A null argument restores the product's own cover and price, disables adding to the cart and
     * hides the DIY button. A non-null argument applies that SKU's cover and price and enables
     * adding.
     */
    private void updateCurrentInfo(ProductSpecInfo mProductSpecInfo) {
        if (mProductSpecInfo == null) {
            //没有选中，使用默认值
            mCanAddToCart = false;
            mProduct.setSelectedProductSpecInfo(null);
            mCurrentCover = mProduct.getCover();
            ImageLoader.loadProductImage(this, mCurrentCover, mDataBinding.productCover);
            mDataBinding.txtProductPrice.setText(PriceHelper.formatPrice(this, mProduct.getPrice(), true));
            mDataBinding.buttonToDiy.setVisibility(View.GONE);
        } else {
            mCanAddToCart = true;
            mProduct.setSelectedProductSpecInfo(mProductSpecInfo);
            mCurrentCover = mProductSpecInfo.getCover();
            ImageLoader.loadProductImage(this, mCurrentCover, mDataBinding.productCover);
            mDataBinding.txtProductPrice.setText(PriceHelper.formatPrice(this, mProductSpecInfo.getPrice(), true));
            // The SKU's own DIY picture counts if it is a png. Otherwise the product's DIY image
            // is checked the same way.
            boolean isDiy = !TextUtils.isEmpty(mProductSpecInfo.getDiyPicture()) && FileUtils.getExtensionName(mProductSpecInfo.getDiyPicture()).toLowerCase(Locale.getDefault()).equals("png");
            if (!isDiy) {
                isDiy = !TextUtils.isEmpty(mProduct.getDiyImage()) && FileUtils.getExtensionName(mProduct.getDiyImage()).toLowerCase(Locale.getDefault()).equals("png");
            }
            int visible = isDiy ? View.VISIBLE : View.GONE;
            mDataBinding.buttonToDiy.setVisibility(visible);
        }
    }

    /**
     * 刷新封面及缩略图
     */
    public void refresh() {
        // Resets the cover to the product's main image and redraws the thumbnails, for example
        // after images are downloaded.
        if (mDataBinding.productCover != null) {
            mCurrentCover = mProduct.getCover();
            ImageLoader.loadProductImage(this, mCurrentCover, mDataBinding.productCover);
        }
        if (mThumbListAdapter != null) {
            mThumbListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 产品更新（当前页面下载图片）
     *
     * @param product 产品
     */
    public void refresh(Product product) {
        // Swaps in the new product and reruns initView, which reapplies texts and section heights.
        // refreshProductInfo then refills every view.
        mProduct = product;
        initView();
        refreshProductInfo();
    }

    /*
     * 开始播放视频
     */
    private void startVideo() {
        // While playing, the zoom button is hidden and the play button shows the stop icon.
        mDataBinding.buttonZoomIn.setVisibility(View.GONE);
        mDataBinding.buttonPlay.setImageResource(R.drawable.ic_stop);
        mDataBinding.videoView.setVisibility(View.VISIBLE);
        mDataBinding.videoView.start();
    }

    /*
     * 停止播放视频
     * isPause 是否暂停
     */
    private void stopVideo(boolean isPause) {
        // With isPause true the video stays visible on its paused frame. With false it is hidden
        // and the zoom button returns, which is what a thumbnail switch needs.
        mDataBinding.videoView.pause();
        mDataBinding.buttonPlay.setImageResource(R.drawable.ic_play);

        if (!isPause) {
            mDataBinding.videoView.setVisibility(View.GONE);
            mDataBinding.buttonZoomIn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 加载语言系统字段
     *
     * @param activity 当前activity
     */
    private void changeSystemFields(Activity activity) {
        // Each label takes its text from the language system fields by key, with the string
        // resource given as a fallback.
        mDataBinding.buttonAddToShopCart.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_AddToShoppingCart", R.string.product_button_add_to_shop_cart));
        mDataBinding.buttonToDiy.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_DIYLampRightNow", R.string.product_button_to_diy));
        mDataBinding.txtLabelProductParam.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_Parameter", R.string.product_label_product_param_title));
        mDataBinding.tabProductParams.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_Product", R.string.product_label_tab_param));
        mDataBinding.tabProductDetail.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_Detail", R.string.product_label_tab_detail));
        mDataBinding.buttonToBuyUrl.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_BuyOnLine", R.string.product_button_to_buy_url));
    }

    /**
     * 重置收藏的icon
     */
    private void changeFavoriteIcon() {
        // The icon is chosen only from mProduct.getFavorite().
        int favoriteIcon = mProduct.getFavorite() ? R.drawable.ic_favorite_button_selected : R.drawable.ic_favorite_button;
        mDataBinding.buttonFavorite.setImageResource(favoriteIcon);
    }

    /**
     * 改变收藏状态
     *
     * @param activity 当前activity
     */
    private void changeFavorite(Activity activity) {
        // Toggles through FavoriteHelper, then redraws the icon from the product's favourite flag.
        if (mProduct.getFavorite()) {
            FavoriteHelper.deleteProductFromFavorite(activity, mProduct);
        } else {
            FavoriteHelper.addProductToFavorite(activity, mProduct);
        }
        changeFavoriteIcon();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Acts only on RESULT_OK with this request code and a non-null Intent. A returned Product
        // replaces the current one and the whole page is refreshed.
        if (resultCode == Activity.RESULT_OK && requestCode == 28673 && data != null) {
            Serializable serializable = data.getSerializableExtra("extra_product");
            if (serializable instanceof Product) {
                //下载
                mProduct = (Product) serializable;
                refreshProductInfo();
            }
        }
        // The base class always sees the result, whether or not it was handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The detail tab scrolls to the top of the web container, and the params tab scrolls to
        // the page top.
        switch (checkedId) {
            case R.id.tab_product_detail:
                mDataBinding.scrollView.smoothScrollTo(0, mDataBinding.layoutWebViewContainer.getTop());
                break;
            case R.id.tab_product_params:
                mDataBinding.scrollView.smoothScrollTo(0, 0);
                break;
        }
    }

    /**
     * 控制tab切换
     *
     * @param checkedId tab id
     */
    private void checkRadioGroupSelected(int checkedId) {
        //禁用监听器
        mDataBinding.radioGroupTabs.setOnCheckedChangeListener(null);
        // The listener is detached while checking so this programmatic check does not fire
        // onCheckedChanged and start a second smooth scroll.
        mDataBinding.radioGroupTabs.check(checkedId);
        //启用监听器
        mDataBinding.radioGroupTabs.setOnCheckedChangeListener(this);
    }

    /**
     * The message `what` value that marks scroll-settle messages for mHandler.
     */
    private final int HANDLER_SCROLL = 18;

    /**
     * Runs on the main looper because it touches views and the scroll position.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == HANDLER_SCROLL) {
                Bundle bundle = msg.getData();
                if (bundle != null) {
                    // A missing value reads as 0 and does nothing. The two known tabs snap the
                    // scroll to their section before checking the tab, and any other id only
                    // checks it.
                    int checkedId = bundle.getInt("extra_data", 0);
                    switch (checkedId) {
                        case 0:
                            break;
                        case R.id.tab_product_detail:
                            mDataBinding.scrollView.smoothScrollTo(0, mDataBinding.layoutWebViewContainer.getTop());
                            checkRadioGroupSelected(checkedId);
                            break;
                        case R.id.tab_product_params:
                            mDataBinding.scrollView.smoothScrollTo(0, 0);
                            checkRadioGroupSelected(checkedId);
                            break;
                        default:
                            checkRadioGroupSelected(checkedId);
                            break;
                    }
                }
            }
            // Other message types pass straight to the default handling.
            super.handleMessage(msg);
        }
    };

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Debounce: each scroll event cancels the pending message and posts a new one after 200
        // ms, so only the last event of a burst acts.
        mHandler.removeMessages(HANDLER_SCROLL);
        // Chosen by direction, not position: scrollY 300 against oldScrollY 280 picks the detail
        // tab, and any non-increasing change picks the params tab.
        int viewId = scrollY > oldScrollY ? R.id.tab_product_detail : R.id.tab_product_params;
        Bundle bundle = new Bundle();
        bundle.putInt("extra_data", viewId);
        //Handler 发送一个延迟的Message
        Message message = new Message();
        message.what = HANDLER_SCROLL;
        message.setData(bundle);
        mHandler.sendMessageDelayed(message, 200);
    }

}
