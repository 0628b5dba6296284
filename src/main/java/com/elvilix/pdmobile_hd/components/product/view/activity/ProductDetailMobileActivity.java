/*
 * Shows one product's detail page on a phone: a banner of thumbnails or a video player, a spec
 * selector, price, labels, a parameter list and a web description, plus favourite, cart, share,
 * DIY and buy-link actions. The Product arrives as a Serializable extra; initView validates it and
 * wires the adapters, setData fills the views and subscribes to the view model's thumbnail and
 * refresh LiveData, and setEvent attaches listeners. Selecting specs flows from the selector
 * adapter into updateCurrentSkuInfo, which matches a SKU and switches the header from the banner
 * to a single cover image. Tab taps and scroll position keep the radio tabs and scroll offset in
 * step through the mScrollByTab flag.
 */
package com.elvilix.pdmobile_hd.components.product.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.library.util.FileUtils;
import com.elvilix.library.util.ScreenUtils;
import com.elvilix.library.util.WebViewUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.common.BrowsingPageEnum;
import com.elvilix.pdmobile_hd.components.home.view.activity.HomeMobileActivity;
import com.elvilix.pdmobile_hd.components.product.view.adapter.OnProductSpecSelectedListener;
import com.elvilix.pdmobile_hd.components.product.view.adapter.ProductDetailBannerContentAdapter;
import com.elvilix.pdmobile_hd.components.product.view.adapter.ProductDetailParamListAdapter;
import com.elvilix.pdmobile_hd.components.product.view.adapter.ProductSpecSelectorListAdapter;
import com.elvilix.pdmobile_hd.components.product.viewmodel.ProductDetailViewModel;
import com.elvilix.pdmobile_hd.components.shopcart.view.activity.ShopCartCenterActivity;
import com.elvilix.pdmobile_hd.databinding.ActivityProductDetailMobileBinding;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.entity.ProductSpec;
import com.elvilix.pdmobile_hd.entity.ProductSpecInfo;
import com.elvilix.pdmobile_hd.helper.FavoriteHelper;
import com.elvilix.pdmobile_hd.helper.HistoryHelper;
import com.elvilix.pdmobile_hd.helper.ImageLoader;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.PriceHelper;
import com.elvilix.pdmobile_hd.helper.StorageHelper;
import com.elvilix.pdmobile_hd.helper.VideoHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 移动版商品详情页
 */
public class ProductDetailMobileActivity extends BaseActivity<ProductDetailViewModel, ActivityProductDetailMobileBinding> implements RadioGroup.OnCheckedChangeListener {

    /**
     * Entry point for opening the page. A null product starts nothing, so initView can assume a
     * non-null extra whenever it was launched this way.
     */
    public static void startActivity(Context context, Product product) {
        if (product == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The same "extra_product" key is read back in initView and in onActivityResult, so all
        // three must stay in sync.
        bundle.putSerializable("extra_product", product);

        Intent intent = new Intent(context, ProductDetailMobileActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Created in initView and refilled in setData, so setData must not run before initView.
     */
    private ProductDetailParamListAdapter mParamsListAdapter;
    /**
     * Held as the base adapter type so setData can call setNewData on it.
     */
    private BaseDBRecyclerViewAdapter mSpecSelectorListAdapter;

    private Product mProduct;
    /**
     * The same list instance is given to the banner in initView and refilled in place by the
     * thumbnail observer, so it must never be reassigned.
     */
    private ArrayList<String> mProductThumbList = new ArrayList<>();
    /**
     * Guards the add-to-cart button. setData makes it true only for single-spec products, and
     * updateCurrentInfo flips it as SKU matches succeed or fail.
     */
    private boolean mCanAddToCart = true;
    /**
     * The SKU table that updateCurrentSkuInfo searches, copied from the product in setData.
     */
    private ArrayList<ProductSpecInfo> mSpecsPriceList;
    /**
     * The image currently shown in the single-cover view, and the one opened when that cover is
     * tapped.
     */
    private String mCurrentProductCover;

    /**
     * Set when a tab tap scrolls the page, so the scroll event that follows does not re-select a
     * tab.
     */
    private boolean mScrollByTab = false;

    @Override
    protected ProductDetailViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ProductDetailViewModel.class);
    }

    /**
     * Any missing or mistyped extra finishes the activity before a view is touched, so later code
     * can rely on mProduct being set.
     */
    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }

        Serializable object = bundle.getSerializable("extra_product");
        if (!(object instanceof Product)) {
            finish();
            return;
        }

        mProduct = (Product) object;

        // Tab and button labels are filled from localized system fields before the data is bound.
        changeSystemFields(this);

        // The banner is bound to the still empty thumbnail list. Pages appear later when the
        // observer fills that list and calls notifyDataSetChanged.
        mDataBinding.convenientBanner
                .setPages(new ProductDetailBannerContentAdapter(this), mProductThumbList)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // The container height is set to the screen width, giving a square image area. It is
        // posted so it runs after the current setup pass instead of during it.
        mDataBinding.layoutBannerCoverContainer.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenWidth(ProductDetailMobileActivity.this));
                mDataBinding.layoutBannerCoverContainer.setLayoutParams(params);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // The adapter receives the product's formats and SKU list, and every selection change it
        // reports is routed to updateCurrentSkuInfo.
        mSpecSelectorListAdapter = new ProductSpecSelectorListAdapter(this, mProduct.getFormats(), mProduct.getSpecsPriceList(), new OnProductSpecSelectedListener() {
            @Override
            public void onSelected(List<ProductSpec> selectedProductSpecList) {
                updateCurrentSkuInfo(selectedProductSpecList);
            }
        });
        mDataBinding.productSpecSelectorList.setLayoutManager(layoutManager);
        mDataBinding.productSpecSelectorList.setAdapter(mSpecSelectorListAdapter);

        LinearLayoutManager paramsLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mParamsListAdapter = new ProductDetailParamListAdapter();
        mDataBinding.productParameterList.setLayoutManager(paramsLayoutManager);
        mDataBinding.productParameterList.setAdapter(mParamsListAdapter);
        // The list sits inside the scroll view, so it is neither fixed-size nor focusable. This
        // stops it taking focus and jumping the page.
        mDataBinding.productParameterList.setHasFixedSize(false);
        mDataBinding.productParameterList.setFocusable(false);

        WebViewUtils.initWebViewSettings(this, mDataBinding.webView);
        // Nested scrolling is disabled on the outer scroll view.
        mDataBinding.scrollView.setNestedScrollingEnabled(false);

        // The buy-online button shows only when the product has a buy URL.
        mDataBinding.buttonToBuyUrl.setVisibility(TextUtils.isEmpty(mProduct.getBuyUrl()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Also called again from onActivityResult with a replaced product, so each step here has to
     * give the right result when it runs a second time.
     */
    @Override
    protected void setData() {
        // Resets the header to the banner, hiding any single SKU cover left over from an earlier
        // selection.
        showNormalBannerArea(true);

        // The spec selector shows only for multi-spec products. Single-spec products keep
        // mCanAddToCart true further down.
        if (mProduct.getMultiSpecification()) {
            mDataBinding.productSpecSelectorList.setVisibility(View.VISIBLE);
            mSpecSelectorListAdapter.setNewData(mProduct.getFormats());
        } else {
            mDataBinding.productSpecSelectorList.setVisibility(View.GONE);
        }

        mViewModel.showProductLabels(this, mProduct, mDataBinding.labelsContainer);

        mDataBinding.txtProductPrice.setHint(PriceHelper.getHintPriceSymbolString(this, true));

        // The product's count is reset to 1 on every bind, including after a returned product.
        mProduct.setCount(1);

        HistoryHelper.saveProductBrowsingHistory(this, mProduct, BrowsingPageEnum.ALL);

        // The favourite icon is built from mProduct.getFavorite(), so it is refreshed right after
        // the status check.
        FavoriteHelper.checkFavoriteStatus(this, mProduct);
        changeFavoriteIcon();

        mViewModel.fetchProductThumbs(mProduct);
        ((ProductDetailViewModel) mViewModel).getProductThumbList().observe(this, new Observer<ArrayList<String>>() {
            @Override
            public void onChanged(ArrayList<String> productThumbs) {
                // The list is cleared and the banner hidden first, so a null or empty result
                // leaves the banner container hidden.
                mProductThumbList.clear();
                mDataBinding.bannerContainer.setVisibility(View.GONE);
                if (productThumbs != null && !productThumbs.isEmpty()) {
                    mProductThumbList.addAll(productThumbs);
                    mDataBinding.bannerContainer.setVisibility(View.VISIBLE);
                }

                // Looping is enabled only with two or more images. A single thumbnail shows as a
                // static page.
                mDataBinding.convenientBanner.setCanLoop(mProductThumbList.size() > 1);
                mDataBinding.convenientBanner.notifyDataSetChanged();
                // The counter restarts at page 1. With no thumbnails, showCurrentPageCounter
                // leaves the text empty.
                showCurrentPageCounter(1);
            }
        });

        mDataBinding.txtProductName.setText(mProduct.getName());
        mDataBinding.txtProductPrice.setText(PriceHelper.formatPrice(this, mProduct.getPrice(), true));

        // Multi-spec products cannot be added until a full spec selection matches a SKU.
        mCanAddToCart = !mProduct.getMultiSpecification();
        mSpecsPriceList = mProduct.getSpecsPriceList();

        mParamsListAdapter.setNewData(mProduct.getParameters());

        mViewModel.loadDescription(mDataBinding.webView, mProduct, mDataBinding.tabProductDetail, mDataBinding.productDetailContainer);

        ((ProductDetailViewModel) mViewModel).getRefresh().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                if (refresh) {
                    mDataBinding.convenientBanner.notifyDataSetChanged();
                }
            }
        });

        // For single-spec products the DIY button depends only on the product's own DIY image.
        // Multi-spec products decide it in updateCurrentInfo.
        if (!mProduct.getMultiSpecification()) {
            boolean isDiyVisible = !TextUtils.isEmpty(mProduct.getDiyImage());
            if (isDiyVisible) {
                // The extension is compared case-insensitively, so "lamp.PNG" gives "png" and
                // shows the button, while "lamp.jpg" hides it.
                isDiyVisible = FileUtils.getExtensionName(mProduct.getDiyImage()).toLowerCase(Locale.getDefault()).equals("png");
            }
            mDataBinding.buttonToDiy.setVisibility(isDiyVisible ? View.VISIBLE : View.GONE);
        }

        // With no video, the image/video switch is hidden and the banner auto-turns every 6000 ms.
        if (TextUtils.isEmpty(mProduct.getVideoPath())) {
            mDataBinding.videoViewContainer.setVisibility(View.GONE);

            mDataBinding.bannerTypeGroup.setVisibility(View.GONE);
            mDataBinding.txtCurrentPage.setVisibility(View.VISIBLE);

            mDataBinding.convenientBanner.setVisibility(View.VISIBLE);
            mDataBinding.convenientBanner.startTurning(6000);
        } else {
            mDataBinding.videoViewContainer.setVisibility(View.VISIBLE);
            // With a video, the product cover is loaded as the video thumbnail and the video tab
            // starts checked, so the video view is shown first.
            ImageLoader.loadProductImage(this, mProduct.getCover(), mDataBinding.videoViewThumb);

            mDataBinding.bannerTypeGroup.setVisibility(View.VISIBLE);
            mDataBinding.txtCurrentPage.setVisibility(View.GONE);
            mDataBinding.convenientBanner.setVisibility(View.GONE);

            mDataBinding.tabBannerTypeVideo.setChecked(true);

            String videoRemoteUrl = StorageHelper.getVideoRemoteUrl(mProduct.getVideoPath());
            VideoHelper.initPLDroidVideoPlayer(this, mDataBinding.videoView, videoRemoteUrl);
        }

        // Posted so the reset to the top runs after the new content has been laid out.
        mDataBinding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                mDataBinding.scrollView.scrollTo(0, 0);
            }
        });

        // Refresh and share are hidden for user-added products.
        if (mProduct.isUserAdded()) {
            mDataBinding.buttonRefresh.setVisibility(View.GONE);
            mDataBinding.buttonShare.setVisibility(View.GONE);
        } else {
            mDataBinding.buttonRefresh.setVisibility(View.VISIBLE);
            mDataBinding.buttonShare.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setEvent() {
        super.setEvent();

        // The activity itself handles tab changes. changeTabRadioButton detaches and reattaches
        // this same listener.
        mDataBinding.radioGroupTabs.setOnCheckedChangeListener(this);

        mDataBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Every scroll recomputes the active tab from the vertical offset.
                changeTabRadioButton(scrollY);
            }
        });

        mDataBinding.convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes mProductThumbList directly, because that list is the
                // banner's data source.
                String productThumbPath = mProductThumbList.get(position);
                mViewModel.previewImages(ProductDetailMobileActivity.this, mProduct, productThumbPath);
            }
        });

        mDataBinding.convenientBanner.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                // Banner indexes start at zero while the counter starts at one, so index 0 shows
                // page 1.
                showCurrentPageCounter(index + 1);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });

        mDataBinding.bannerTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.tab_banner_type_image:
                        // 显示图片
                        mDataBinding.videoView.pause();
                        mDataBinding.videoViewContainer.setVisibility(View.GONE);

                        mDataBinding.convenientBanner.startTurning(6000);
                        mDataBinding.convenientBanner.setVisibility(View.VISIBLE);
                        mDataBinding.txtCurrentPage.setVisibility(View.VISIBLE);
                        break;

                    case R.id.tab_banner_type_video:
                        // 显示视频
                        mDataBinding.videoViewContainer.setVisibility(View.VISIBLE);
                        mDataBinding.convenientBanner.setVisibility(View.GONE);
                        mDataBinding.txtCurrentPage.setVisibility(View.GONE);

                        // Auto-turning is stopped while the banner is hidden, then the video
                        // playback is started.
                        mDataBinding.convenientBanner.stopTurning();
                        mDataBinding.videoView.start();
                        break;
                    default:
                        break;
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Back just finishes. Home opens the home screen and then finishes, so this page leaves
        // the back stack.
        switch (v.getId()) {
            case R.id.button_back:
                this.finish();
                break;
            case R.id.button_home:
                HomeMobileActivity.startActivity(this);
                finish();
                break;
            case R.id.button_shop_cart:
                ShopCartCenterActivity.startActivity(this);
                break;
            case R.id.button_favorite:
                changeFavoriteStatus(this);
                break;
            case R.id.button_refresh:
                mViewModel.downloadAndRefreshProductImages(this, mProduct);
                break;
            case R.id.button_share:
                mViewModel.shareProductDetail(this, mProduct);
                break;
            case R.id.button_add_to_shop_cart:
                // Blocks the cart action when no SKU is matched and shows a localized prompt to
                // choose a spec.
                if (!mCanAddToCart) {
                    showMessage(LanguageSystemFieldHelper.getSystemFieldString(this, "Product_PleaseChooseSpecProduct", R.string.product_toast_please_select_product_spec));
                    return;
                }
                mViewModel.addProductToShopCart(this, mProduct);
                break;
            case R.id.button_to_diy:
                mViewModel.toDiyActivity(this, mProduct);
                break;
            // The start overlay hides once playback starts.
            case R.id.button_start_video:
                mDataBinding.buttonStartVideo.setVisibility(View.GONE);
                mDataBinding.videoView.start();
                break;
            case R.id.button_to_buy_url:
                mViewModel.toWebViewActivity(this, mProduct.getBuyUrl());
                break;
            case R.id.image_product_cover:
                // Previews whatever cover updateCurrentInfo last chose, the SKU cover or the
                // product cover.
                mViewModel.previewImages(this, mProduct, mCurrentProductCover);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Marks the coming scroll as caused by a tab, so changeTabRadioButton skips one event
        // instead of picking a tab again.
        mScrollByTab = true;
        switch (checkedId) {
            case R.id.tab_product_params:
                mDataBinding.scrollView.scrollTo(0, 0);
                break;
            case R.id.tab_product_info:
                // Each section tab scrolls to its container's top within the scroll view. The
                // first tab always goes back to offset 0.
                mDataBinding.scrollView.scrollTo(0, mDataBinding.productParamContainer.getTop());
                break;
            case R.id.tab_product_detail:
                mDataBinding.scrollView.scrollTo(0, mDataBinding.productDetailContainer.getTop());
                break;
            default:
                break;
        }

    }

    @Override
    protected int getContextViewId() {
        return R.layout.activity_product_detail_mobile;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // For the request code checked here, a Product returned in the result replaces mProduct
        // and setData rebuilds the page. Any other result falls through unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 28673) {
                if (data != null) {
                    Serializable object = data.getSerializableExtra("extra_product");
                    if (object instanceof Product) {
                        mProduct = (Product) object;

                        setData();
                    }
                }
            }
        }

        // The superclass handler runs for every result, after the local handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void changeFavoriteIcon() {
        int iconRes = mProduct.getFavorite() ? R.drawable.ic_favorite_button_selected : R.drawable.ic_favorite_button;
        mDataBinding.buttonFavorite.setImageResource(iconRes);
    }

    /**
     * Adds or removes the favourite based on the current flag, then redraws the icon from the flag
     * as it is afterwards.
     */
    private void changeFavoriteStatus(Activity activity) {
        if (mProduct.getFavorite()) {
            FavoriteHelper.deleteProductFromFavorite(activity, mProduct);
        } else {
            FavoriteHelper.addProductToFavorite(activity, mProduct);
        }

        changeFavoriteIcon();
    }

    /**
     * Maps a full spec selection to one SKU. Any missing list, empty selection or spec without an
     * id clears the selection through updateCurrentInfo(null).
     */
    private void updateCurrentSkuInfo(List<ProductSpec> selectedProductSpecList) {
        if (mSpecsPriceList == null || mSpecsPriceList.isEmpty() || selectedProductSpecList == null || selectedProductSpecList.isEmpty()) {
            updateCurrentInfo(null);
            return;
        }

        List<String> currentSelectedProductSpecIdList = new ArrayList<>();
        for (ProductSpec productSpec : selectedProductSpecList) {
            if (productSpec == null || TextUtils.isEmpty(productSpec.getId())) {
                updateCurrentInfo(null);
                return;
            }

            currentSelectedProductSpecIdList.add(productSpec.getId());
        }

        // The ids are joined with commas in selection order. Selecting ids "12" then "7" gives
        // "12,7", which must equal a SKU's getOids() exactly, order included.
        String currentSelectedSpecs = "";
        for (int i = 0; i < currentSelectedProductSpecIdList.size(); i++) {
            currentSelectedSpecs += currentSelectedProductSpecIdList.get(i);
            if (i != currentSelectedProductSpecIdList.size() - 1) {
                currentSelectedSpecs += ",";
            }
        }

        // Null entries are skipped, and the first SKU whose oids string matches wins.
        for (ProductSpecInfo productSpecInfo : mSpecsPriceList) {
            if (productSpecInfo == null) {
                continue;
            }
            String oids = productSpecInfo.getOids();
            if (currentSelectedSpecs.equals(oids)) {
                updateCurrentInfo(productSpecInfo);
                return;
            }
        }

        // With no matching SKU the page falls back to the product's base price and cover, and the
        // cart stays blocked.
        updateCurrentInfo(null);
    }

    /**
     * Any call, match or not, moves the header from the banner to the single cover image.
     */
    private void updateCurrentInfo(ProductSpecInfo productSpecInfo) {
        showNormalBannerArea(false);

        if (productSpecInfo == null) {
            // A null SKU restores the product cover and price, clears the selected SKU on the
            // product, disables the cart and hides DIY.
            mCurrentProductCover = mProduct.getCover();
            ImageLoader.loadProductImage(this, mCurrentProductCover, mDataBinding.imageProductCover);

            mCanAddToCart = false;
            mProduct.setSelectedProductSpecInfo(null);

            mDataBinding.txtProductPrice.setText(PriceHelper.formatPrice(this, mProduct.getPrice(), true));
            mDataBinding.buttonToDiy.setVisibility(View.GONE);
        } else {
            // A SKU without its own cover falls back to the product cover.
            mCurrentProductCover = TextUtils.isEmpty(productSpecInfo.getCover()) ? mProduct.getCover() : productSpecInfo.getCover();
            ImageLoader.loadProductImage(this, mCurrentProductCover, mDataBinding.imageProductCover);

            mCanAddToCart = true;
            mProduct.setSelectedProductSpecInfo(productSpecInfo);

            mDataBinding.txtProductPrice.setText(PriceHelper.formatPrice(this, productSpecInfo.getPrice(), true));

            // DIY shows if the SKU's DIY picture is a png. Failing that, the product's own png DIY
            // image is used, so either one is enough.
            boolean isDiyVisible = !TextUtils.isEmpty(productSpecInfo.getDiyPicture());
            if (isDiyVisible) {
                isDiyVisible = FileUtils.getExtensionName(productSpecInfo.getDiyPicture()).toLowerCase(Locale.getDefault()).equals("png");
            }
            if (!isDiyVisible) {
                // 如果选中 SKU 没有 DiyImage，那么再判断商品自身有没有自带 Diy 图片
                isDiyVisible = !TextUtils.isEmpty(mProduct.getDiyImage());
                if (isDiyVisible) {
                    isDiyVisible = FileUtils.getExtensionName(mProduct.getDiyImage()).toLowerCase(Locale.getDefault()).equals("png");
                }
            }

            mDataBinding.buttonToDiy.setVisibility(isDiyVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The video is paused in both modes, so switching header areas never leaves it playing
     * off-screen.
     */
    private void showNormalBannerArea(boolean isShow) {
        mDataBinding.videoView.pause();

        if (isShow) {
            mDataBinding.imageProductCover.setVisibility(View.GONE);
            mDataBinding.bannerContainer.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.bannerContainer.setVisibility(View.GONE);
            mDataBinding.imageProductCover.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With 3 thumbnails, page 2 formats as 2 of 3. A page beyond the list size, such as page 1
     * with no thumbnails, shows empty text.
     */
    private void showCurrentPageCounter(int currentPage) {
        if (currentPage <= mProductThumbList.size()) {
            mDataBinding.txtCurrentPage.setText(
                    getString(R.string.label_placeholder_current_page, currentPage, mProductThumbList.size()));
        } else {
            mDataBinding.txtCurrentPage.setText("");
        }
    }

    /**
     * One scroll event after a tab tap is ignored and the flag cleared, so the tab the user tapped
     * stays checked.
     */
    private void changeTabRadioButton(int y) {
        if (mScrollByTab) {
            mScrollByTab = false;
            return;
        }

        // The listener is detached so check() below does not call onCheckedChanged and scroll the
        // page again.
        mDataBinding.radioGroupTabs.setOnCheckedChangeListener(null);

        // Later checks override earlier ones. With the parameter top at 800 and the detail top at
        // 2000, y=1500 picks the info tab and y=2500 the detail tab. Hidden sections are never
        // chosen.
        int tabId = R.id.tab_product_params;

        if (mDataBinding.productParamContainer.getVisibility() == View.VISIBLE
                && y >= mDataBinding.productParamContainer.getTop()) {
            tabId = R.id.tab_product_info;
        }

        if (mDataBinding.productDetailContainer.getVisibility() == View.VISIBLE
                && y >= mDataBinding.productDetailContainer.getTop()) {
            tabId = R.id.tab_product_detail;
        }

        mDataBinding.radioGroupTabs.check(tabId);

        // Reattaches the activity as the listener so user taps work again.
        mDataBinding.radioGroupTabs.setOnCheckedChangeListener(this);
    }

    /**
     * Each label uses a localized system field keyed by name, with a string resource as fallback.
     */
    private void changeSystemFields(Activity activity) {
        mDataBinding.tabProductParams.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_Product", R.string.product_label_tab_param));
        mDataBinding.tabProductDetail.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_Detail", R.string.product_label_tab_detail));
        mDataBinding.tabProductInfo.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_Attribute", R.string.product_label_tab_params));

        mDataBinding.txtLabelProductParam.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_Parameter", R.string.product_label_product_param_title));
        mDataBinding.txtLabelProductDetail.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_ProductDetail", R.string.product_label_product_detail));

        mDataBinding.buttonHomeTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Home", R.string.home_button_home));
        mDataBinding.buttonShopCartTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_ShoppingCart", R.string.cart_label_title));

        mDataBinding.buttonToDiy.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_LampDIY", R.string.product_button_to_diy_short_label));
        mDataBinding.buttonAddToShopCart.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_AddToShoppingCartShort", R.string.product_button_add_to_shop_cart_short_label));
        mDataBinding.buttonToBuyUrl.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_BuyOnLine", R.string.product_button_to_buy_url));
    }
}
