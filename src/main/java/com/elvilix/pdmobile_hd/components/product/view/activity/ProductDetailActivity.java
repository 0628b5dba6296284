/*
 * Shows one product on tablets as a two-page pager kept in step with a two-button radio group of
 * tabs. The static startActivity sends phones to a separate mobile screen and otherwise passes the
 * product as a serializable extra, which setData reads back, closing the screen if it is absent.
 * setData builds the pager adapter, records browsing history, syncs the favorite icon and watches
 * the view model's refresh flag, while setEvent wires the tab and pager listeners and onClick
 * routes the toolbar buttons. mProduct is shared by every handler and can be replaced by a
 * returned result.
 */
package com.elvilix.pdmobile_hd.components.product.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.common.BrowsingPageEnum;
import com.elvilix.pdmobile_hd.components.product.view.adapter.ProductDetailPagerAdapter;
import com.elvilix.pdmobile_hd.components.product.viewmodel.ProductDetailViewModel;
import com.elvilix.pdmobile_hd.components.shopcart.view.activity.ShopCartCenterActivity;
import com.elvilix.pdmobile_hd.databinding.ActivityProductDetailBinding;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.FavoriteHelper;
import com.elvilix.pdmobile_hd.helper.HistoryHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

import java.io.Serializable;

public class ProductDetailActivity extends BaseActivity<ProductDetailViewModel, ActivityProductDetailBinding> {

    /**
     * Assigned only in setData after the extra checks pass, and replaced in onActivityResult; the
     * click handlers read it without null checks, so they depend on setData having succeeded.
     */
    private Product mProduct;
    private ProductDetailPagerAdapter mPagerAdapter;

    /**
     * 跳转到“产品详细信息”页面.
     */
    public static void startActivity(Context context, Product product) {
        // A null product opens neither this screen nor the phone screen.
        if (product == null) {
            return;
        }

        // Phone
        if (DeviceHelper.isPhone()) {
            ProductDetailMobileActivity.startActivity(context, product);
            return;
        }

        Bundle bundle = new Bundle();
        // This key must match the one read back in setData and onActivityResult.
        bundle.putSerializable("extra_product", product);

        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected int getContextViewId() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected ProductDetailViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ProductDetailViewModel.class);
    }

    @Override
    protected void setData() {
        // Without extras, or with a value that is not a Product, there is nothing to show, so the
        // activity closes before any field is set.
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

        // Tab captions come from LanguageSystemFieldHelper by field name, with the string resource
        // passed alongside each name.
        changeSystemFields(this);

        mProduct = (Product) serializable;
        mPagerAdapter = new ProductDetailPagerAdapter(getSupportFragmentManager(), mProduct);
        mDataBinding.viewPager.setAdapter(mPagerAdapter);


        HistoryHelper.saveProductBrowsingHistory(this, mProduct, BrowsingPageEnum.ALL);
        // Runs before changeFavoriteIcon, which picks its drawable from mProduct.getFavorite().
        FavoriteHelper.checkFavoriteStatus(this, mProduct);
        changeFavoriteIcon();

        // Only a true value refreshes the adapter; false is ignored.
        mViewModel.getRefresh().observe(this, needRefresh -> {
            if (needRefresh) {
                mPagerAdapter.refresh();
            }
        });
    }

    @Override
    protected void setEvent() {
        super.setEvent();

        // Clearing first means a repeated setEvent call replaces the page listener instead of
        // adding a second one.
        mDataBinding.viewPager.clearOnPageChangeListeners();
        mDataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Page 0 maps to the parameters tab and page 1 to the detail tab; this mapping
                // must mirror the radio listener below, or swipes and taps would select different
                // content.
                switch (position) {
                    case 0:
                        mDataBinding.radioGroupTabs.check(R.id.tab_product_params);
                        break;

                    case 1:
                        mDataBinding.radioGroupTabs.check(R.id.tab_product_detail);
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mDataBinding.radioGroupTabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.tab_product_params:
                        // Passing false jumps to the page without the scroll animation.
                        mDataBinding.viewPager.setCurrentItem(0, false);
                        break;

                    case R.id.tab_product_detail:
                        mDataBinding.viewPager.setCurrentItem(1, false);
                        break;

                    default:
                        break;
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Ids not matched here fall through to the base class handler.
        switch (v.getId()) {
            case R.id.button_back:
                finish();
                break;

            case R.id.button_refresh:
                mViewModel.downloadAndRefreshProductImages(this, mProduct);
                break;

            case R.id.button_share:
                mViewModel.shareProductDetail(this, mProduct);
                break;

            case R.id.button_favorite:
                changeFavorite(this);
                break;

            case R.id.button_shop_cart:
                ShopCartCenterActivity.startActivity(this);
                break;

            default:
                super.onClick(v);
        }
    }

    /**
     * 切换产品收藏状态的显示图标.
     */
    private void changeFavoriteIcon() {
        int resId;
        // A true flag shows the selected drawable, false the plain one.
        if (mProduct.getFavorite()) {
            resId = R.drawable.ic_favorite_button_selected;
        } else {
            resId = R.drawable.ic_favorite_button;
        }

        mDataBinding.buttonFavorite.setImageResource(resId);
    }

    /**
     * Toggles from the current flag; the icon is redrawn afterwards from mProduct.getFavorite(),
     * so it only changes if the FavoriteHelper call updates that flag on this same object.
     */
    private void changeFavorite(Activity activity) {
        if (mProduct.getFavorite()) {
            FavoriteHelper.deleteProductFromFavorite(activity, mProduct);
        } else {
            FavoriteHelper.addProductToFavorite(activity, mProduct);
        }

        // 需要更新收藏图标
        changeFavoriteIcon();
    }

    private void changeSystemFields(Activity activity) {
        mDataBinding.tabProductParams.setText(LanguageSystemFieldHelper.getSystemFieldString(
                activity, "Product_Product", R.string.product_label_tab_param));
        mDataBinding.tabProductDetail.setText(LanguageSystemFieldHelper.getSystemFieldString(
                activity, "Product_Detail", R.string.product_label_tab_detail));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK results are inspected; any other result goes straight to super.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 28673:
                    if (data != null) {
                        // A returned Product replaces mProduct and is pushed into the adapter so
                        // both pages show it; a missing or wrongly typed extra keeps the current
                        // product.
                        Serializable serializable = data.getSerializableExtra("extra_product");
                        if (serializable instanceof Product) {
                            mProduct = (Product) serializable;
                            mPagerAdapter.refresh(mProduct);
                        }
                    }
                    break;

                default:
                    break;
            }
        }

        // super runs after the local handling for every result, so the base class still sees all
        // of them.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
