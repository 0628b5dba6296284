/*
 * Runs the mobile home screen: a banner carousel, two product grids capped at eight items each,
 * two advertisement images and a shop cart badge, all filled from HomeViewModel LiveData. initView
 * sizes the banner and ad images from the screen width and attaches the grid adapters, which the
 * setData observers later dereference. setData starts the fetches and subscribes to each stream,
 * and setEvent wires the clicks. Clicks either call view model navigation, post
 * TO_PRODUCT_CENTER_FRAGMENT events carrying sort flags, or open an ad URL in WebViewActivity.
 * UPDATE_DATA events arrive on a background thread and are relayed to the main thread through
 * mHandler to refetch everything.
 */
package com.elvilix.pdmobile_hd.components.home.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.elvilix.library.base.BaseFragment;
import com.elvilix.library.util.ScreenUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.home.view.adapter.HomeBannerContentAdapter;
import com.elvilix.pdmobile_hd.components.home.view.adapter.HomeProductGridAdapter;
import com.elvilix.pdmobile_hd.components.home.viewmodel.HomeViewModel;
import com.elvilix.pdmobile_hd.components.web.view.WebViewActivity;
import com.elvilix.pdmobile_hd.database.greendao.message.EventEnum;
import com.elvilix.pdmobile_hd.database.greendao.message.MessageEvent;
import com.elvilix.pdmobile_hd.databinding.FragmentHomeMobileBinding;
import com.elvilix.pdmobile_hd.entity.AdvertisementItem;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.helper.HomeViewHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeMobileFragment extends BaseFragment<HomeViewModel, FragmentHomeMobileBinding>
        implements View.OnClickListener {

    // region ==================================================----Data And Variable----==================================================
    private AdvertisementItem mNewestAdv;
    private AdvertisementItem mRecommendAdv;
    private HomeProductGridAdapter mNewProductsAdapter;
    private HomeProductGridAdapter mRecommendProductsAdapter;
    /**
     * Handed to the banner in setPages, so the observer must mutate this same instance and never
     * reassign it, otherwise the banner keeps showing the old list.
     */
    private ArrayList<AdvertisementItem> mBanners = new ArrayList<>();
    // endregion

    // region ==================================================----override----==================================================

    // region ==================================================----Interface----==================================================
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_home_mobile;
    }

    @Override
    protected HomeViewModel initViewModel() {
        return ViewModelProviders.of(this).get(HomeViewModel.class);
    }

    @Override
    protected void initView() {
        // Read once here and captured by the posted Runnable below, so both size calculations use
        // the same width.
        int screenWidth = ScreenUtils.getScreenWidth(mActivity);
        // initialization convenientBanner
        mDataBinding.convenientBanner
                .setPages(new HomeBannerContentAdapter(mActivity), mBanners)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // auto-turn banner pages every 6 seconds
        mDataBinding.convenientBanner.startTurning(6000);
        // custom convenientBanner height
        mDataBinding.convenientBanner.post(new Runnable() {
            @Override
            public void run() {
                // height follows the screen width to keep the banner's aspect ratio
                final int height = (int) (screenWidth / 2.3846154F);
                // For example a 1080 px wide screen gives 1080 / 2.3846154 ≈ 452.9, truncated to a
                // 452 px tall banner.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                mDataBinding.convenientBanner.setLayoutParams(params);
            }
        });
        // initialization gridViewNewProducts
        mNewProductsAdapter = new HomeProductGridAdapter(mActivity);
        mDataBinding.gridViewNewProducts.setAdapter(mNewProductsAdapter);
        // initialization gridViewRecommendProducts
        mRecommendProductsAdapter = new HomeProductGridAdapter(mActivity);
        mDataBinding.gridViewRecommendProducts.setAdapter(mRecommendProductsAdapter);
        // set ad's height
        // height follows the screen width, with a 10dp bottom margin
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenWidth / 4.285714F));
        // A 1080 px screen gives 1080 / 4.285714 ≈ 252 px of image height plus a 10dp gap below.
        params.setMargins(0, 0, 0, ScreenUtils.dip2px(mActivity, 10));
        // One LayoutParams instance is applied to both ad images, so they always share the same
        // size and margin.
        mDataBinding.imgAdNewProduct.setLayoutParams(params);
        mDataBinding.imgAdRecommendProduct.setLayoutParams(params);
    }

    @Override
    protected void setData() {
        // Starts the fetches before the observers attach; LiveData still hands each observer its
        // latest value once it is subscribed.
        updateDataAndUi();
        mViewModel.getBanners().observe(this, new Observer<ArrayList<AdvertisementItem>>() {
            @Override
            public void onChanged(ArrayList<AdvertisementItem> list) {
                // Clearing and hiding first means a null or empty list leaves the banner gone with
                // no stale pages.
                mBanners.clear();
                mDataBinding.convenientBanner.setVisibility(View.GONE);
                if (list != null && !list.isEmpty()) {
                    mBanners.addAll(list);
                    mDataBinding.convenientBanner.setVisibility(View.VISIBLE);
                }
                // Dot indicators only appear when there are at least two pages; a single banner
                // gets the {0, 0} pair instead of the gray and red dots.
                if (mBanners.size() > 1) {
                    mDataBinding.convenientBanner
                            .setPageIndicator(new int[]{R.drawable.ic_gray_point, R.drawable.ic_red_point});
                } else {
                    mDataBinding.convenientBanner.setPageIndicator(new int[]{0, 0});
                }
                // Needed because mBanners was changed in place and the banner does not see list
                // mutations by itself.
                mDataBinding.convenientBanner.notifyDataSetChanged();
            }
        });
        mViewModel.getNewProductsAdvertisementItem().observe(this, new Observer<AdvertisementItem>() {
            @Override
            public void onChanged(AdvertisementItem advertisementItem) {
                // Kept so onClick can open this ad's URL later.
                mNewestAdv = advertisementItem;
                mDataBinding.setNewProductsAdvertisementItem(advertisementItem);
            }
        });
        mViewModel.getAllNewProducts().observe(this, new Observer<List<Product>>() {
            @Override
            public void onChanged(List<Product> products) {
                // Stays null for a null or empty list; otherwise trimmed to at most eight, e.g. 12
                // products become subList(0, 8) and 5 products stay all 5.
                List<Product> data = null;
                if (products != null && !products.isEmpty()){
                    if (products.size() > 8) {
                        // subList returns a view backed by the incoming list, not a copy.
                        data = products.subList(0, 8);
                    } else {
                        data = products.subList(0, products.size());
                    }
                }
                mNewProductsAdapter.setNewData(data);
            }
        });
        mViewModel.getRecommendProductsAdvertisementItem().observe(this, new Observer<AdvertisementItem>() {
            @Override
            public void onChanged(AdvertisementItem advertisementItem) {
                // Kept so onClick can open this ad's URL later.
                mRecommendAdv = advertisementItem;
                mDataBinding.setRecommendProductsAdvertisementItem(advertisementItem);
            }
        });
        mViewModel.getRecommendProducts().observe(this, new Observer<List<Product>>() {
            @Override
            public void onChanged(List<Product> products) {
                // Same eight-item cap as the new products grid: null when there is nothing, the
                // first eight otherwise.
                List<Product> data = null;
                if (products != null && !products.isEmpty()){
                    if (products.size() > 8) {
                        data = products.subList(0, 8);
                    } else {
                        data = products.subList(0, products.size());
                    }
                }
                mRecommendProductsAdapter.setNewData(data);
            }
        });
        mViewModel.getShopCartCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                // Zero or negative hides the badge; a count of 3 shows the text "3".
                if (count <= 0) {
                    mDataBinding.txtShopCartCount.setVisibility(View.GONE);
                } else {
                    mDataBinding.txtShopCartCount.setText(String.valueOf(count));
                    mDataBinding.txtShopCartCount.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void updateDataAndUi() {
        // The 200 ms delay lets the refreshed content settle before the scroll view is reset to
        // the top.
        mDataBinding.scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mDataBinding.scrollView.scrollTo(0, 0);
            }
        }, 200);

        // Each call re-runs all three fetches, so both the first setData and every UPDATE_DATA
        // event refresh the logo, the ads, the banners and both grids.
        HomeViewHelper.showFactoryLogo(mActivity, mDataBinding.imageLogo);
        mViewModel.fetchAdvertisement(mActivity);
        mViewModel.fetchAllNewProduct(mActivity);
        mViewModel.fetchRecommendProducts(mActivity);
    }

    @Override
    protected void setEvent() {
        // Paired with the unregister in onDestroy, so events reach this fragment until it is
        // destroyed.
        EventBus.getDefault().register(this);
        mDataBinding.buttonSearch.setOnClickListener(this);
        mDataBinding.buttonShopCart.setOnClickListener(this);
        mDataBinding.buttonProjectCenter.setOnClickListener(this);
        mDataBinding.buttonMoreNewProducts.setOnClickListener(this);
        mDataBinding.buttonMoreRecommendProducts.setOnClickListener(this);
        mDataBinding.imgAdNewProduct.setOnClickListener(this);
        mDataBinding.imgAdRecommendProduct.setOnClickListener(this);
        // Tapping a banner page only scrolls the carousel to that page with animation; it opens
        // nothing.
        mDataBinding.convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mDataBinding.convenientBanner.setCurrentItem(position, true);
            }
        });
    }
    // endregion


    // region ==================================================----Click Listener----==================================================
    @Override
    public void onClick(View v) {
        // Routes every click registered in setEvent; ids not listed fall through to default and do
        // nothing.
        switch (v.getId()) {
            case R.id.button_shop_cart:
                mViewModel.toShopCartCenterActivity(mActivity);
                break;
            case R.id.button_project_center:
                mViewModel.toProjectCenterActivity(mActivity);
                break;
            case R.id.button_search:
                // The search lives on the product center page, which the subscriber opens.
                EventBus.getDefault().post(new MessageEvent("", EventEnum.TO_PRODUCT_CENTER_FRAGMENT, new Bundle()));
                break;
            // The product center is told to sort by update time through this boolean extra in the
            // event bundle.
            case R.id.button_more_new_products: {
                Bundle bundle = new Bundle();
                bundle.putBoolean("extra_sort_by_update_time", true);
                EventBus.getDefault().post(new MessageEvent("", EventEnum.TO_PRODUCT_CENTER_FRAGMENT, bundle));
            } break;
            // Same event as above, but the extra asks for recommended ordering instead.
            case R.id.button_more_recommend_products: {
                Bundle bundle = new Bundle();
                bundle.putBoolean("extra_sort_by_recommend", true);
                EventBus.getDefault().post(new MessageEvent("", EventEnum.TO_PRODUCT_CENTER_FRAGMENT, bundle));
            } break;
            case R.id.img_ad_new_product:
                // Guards against a click arriving before the new products ad has been delivered.
                if (mNewestAdv != null) {
                    WebViewActivity.startActivity(mActivity, mNewestAdv.getUrl());
                }
                break;
            case R.id.img_ad_recommend_product:
                // Guards against a click arriving before the recommended products ad has been
                // delivered.
                if (mRecommendAdv != null) {
                    WebViewActivity.startActivity(mActivity, mRecommendAdv.getUrl());
                }
                break;
            default:
                break;
        }
    }
    // endregion

    // region ==================================================----life cycle----==================================================
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the cart badge and the localized labels refresh after returning
        // from other screens.
        mViewModel.fetchShopCartCount(mActivity);
        changeSystemFields(mActivity);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops further events from reaching a fragment that
        // is being torn down.
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }
    // endregion

    // region ==================================================----callback----==================================================
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The 65537 code is the one onMessageEvent sends; because this Handler runs on the
            // main looper, updateDataAndUi can touch views safely here.
            switch (msg.what) {
                case 65537: {
                    updateDataAndUi();
                } break;
            }
            super.handleMessage(msg);
        }
    };
    // endregion

    // region ==================================================----EventBus Callback----==================================================
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageEvent(MessageEvent messageEvent){
        // A null event is ignored rather than dereferenced in the switch.
        if(messageEvent == null) return;
        // Only UPDATE_DATA is acted on; every other event type is ignored by this fragment.
        switch (messageEvent.getEvent()) {
            case UPDATE_DATA: {
                // refresh on the main thread
                mHandler.sendEmptyMessage(65537);
            } break;
            default:
                break;
        }
    }
    // endregion

    // region ==================================================----language fields----==================================================
    private void changeSystemFields(Activity activity) {
        // Each label takes the string stored under a system field key, passing a bundled string
        // resource as the fallback argument.
        mDataBinding.txtLabelNewProducts.setText(LanguageSystemFieldHelper
                .getSystemFieldString(activity, "Message_NewestProduct", R.string.home_label_new_product));
        // Both "more" labels read the same Public_More key, so they always show identical text.
        mDataBinding.txtLabelMoreNewProducts.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Public_More", R.string.button_more));
        mDataBinding.txtLabelRecommendProducts.setText(LanguageSystemFieldHelper
                .getSystemFieldString(activity, "Message_RecommendProduct", R.string.home_label_recommend_product));
        mDataBinding.txtLabelMoreRecommendProducts.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Public_More", R.string.button_more));
    }
    // endregion

    // endregion

    // region ==================================================----Business Method----==================================================
    public HomeMobileFragment() { }

    /**
     * Builds a fragment with no arguments; all its data comes from the view model after the view
     * is created.
     */
    public static HomeMobileFragment newInstance() {
        return new HomeMobileFragment();
    }
    // endregion
}
