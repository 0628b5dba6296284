/*
 * Shows one product's detail page: cover image, thumbnail strip, optional spec selector, price,
 * parameter list, labels, QR code and an optional video. The product arrives serialized in the
 * arguments and is read back in setArguments. initView builds the adapters and visibility rules,
 * setEvent wires thumbnail clicks, and setData fills content and subscribes to the view model's
 * thumbnail and QR code LiveData. Spec selections flow through updateCurrentSkuInfo into
 * updateCurrentInfo, which swaps cover, price and DIY button and sets the flag that onClick checks
 * before adding to the cart. refresh(Product) reruns initView, setEvent and setData in that order
 * because the later two use adapters the first creates.
 */
package com.elvilix.pdmobile_hd.components.product.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.library.adapter.OnItemClickListener;
import com.elvilix.library.base.BaseLazyFragment;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.product.view.adapter.OnProductSpecSelectedListener;
import com.elvilix.pdmobile_hd.components.product.view.adapter.ProductDetailParamListAdapter;
import com.elvilix.pdmobile_hd.components.product.view.adapter.ProductDetailThumbListAdapter;
import com.elvilix.pdmobile_hd.components.product.view.adapter.ProductSpecSelectorListAdapter;
import com.elvilix.pdmobile_hd.components.product.viewmodel.ProductDetailViewModel;
import com.elvilix.pdmobile_hd.databinding.FragmentProductParamsBinding;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.entity.ProductSpec;
import com.elvilix.pdmobile_hd.entity.ProductSpecInfo;
import com.elvilix.pdmobile_hd.helper.ImageLoader;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.PriceHelper;
import com.elvilix.pdmobile_hd.helper.StorageHelper;
import com.elvilix.pdmobile_hd.helper.UserHelper;
import com.elvilix.pdmobile_hd.helper.VideoHelper;
import com.elvilix.pdmobile_hd.helper.ViewHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductParamsFragment extends BaseLazyFragment<ProductDetailViewModel, FragmentProductParamsBinding> {

    /**
     * Set only by setArguments or refresh(Product); initView dereferences it directly, so it must
     * hold a product before the view is built.
     */
    private Product mProduct;
    /**
     * Checked by onClick before adding to the cart; setData sets it false for multi-spec products
     * until a complete spec combination matches a known SKU.
     */
    private boolean mCanAddToCart = true;
    /**
     * Path of the image now shown in the cover; passed to previewImages so the preview opens at
     * the image the user is looking at.
     */
    private String mCurrentCover;
    private ProductDetailThumbListAdapter mThumbListAdapter;
    private ProductDetailParamListAdapter mParamsListAdapter;
    /**
     * Created only for multi-spec products, so it stays null otherwise.
     */
    private BaseDBRecyclerViewAdapter mSpecSelectorListAdapter;
    /**
     * SKU entries matched against the joined ids of the selected specs; copied from the product in
     * setData.
     */
    private ArrayList<ProductSpecInfo> mSpecsPriceList;

    /**
     * Stores the product under "extra_product"; the overridden setArguments reads it back right
     * away, so mProduct is set as soon as newInstance returns.
     */
    public static ProductParamsFragment newInstance(Product product) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_product", product);

        ProductParamsFragment fragment = new ProductParamsFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected ProductDetailViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ProductDetailViewModel.class);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_product_params;
    }

    @Override
    protected void initView() {
        // Hands this fragment to the layout binding as its model.
        mDataBinding.setModel(this);
        //Change UI Fields
        changeSystemFields(mActivity);

        String bgColor = UserHelper.getBgColor();
        // The same user background color tints the cover container here and is also passed to the
        // thumbnail adapter.
        ViewHelper.setBackgroundDrawableCornerRadius6dp(getContext(),
                mDataBinding.coverContainer, bgColor);

        //缩略图相关
        LinearLayoutManager thumbsLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false);
        mThumbListAdapter = new ProductDetailThumbListAdapter(mActivity, bgColor);
        mDataBinding.thumbsRecyclerView.setLayoutManager(thumbsLayoutManager);
        mDataBinding.thumbsRecyclerView.setAdapter(mThumbListAdapter);

        //规格型号
        LinearLayoutManager specLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        // Multi-spec products get a selector built from the formats and the price list; every
        // selection change is routed to updateCurrentSkuInfo.
        if (mProduct.getMultiSpecification()) {
            mDataBinding.productSpecSelectorList.setVisibility(View.VISIBLE);
            mSpecSelectorListAdapter = new ProductSpecSelectorListAdapter(mActivity, mProduct.getFormats(),
                    mProduct.getSpecsPriceList(), new OnProductSpecSelectedListener() {
                @Override
                public void onSelected(List<ProductSpec> selectedSpecs) {
                    updateCurrentSkuInfo(selectedSpecs);
                }
            });
            mSpecSelectorListAdapter.setNewData(mProduct.getFormats());

            mDataBinding.productSpecSelectorList.setLayoutManager(specLayoutManager);
            mDataBinding.productSpecSelectorList.setAdapter(mSpecSelectorListAdapter);
        } else {
            mDataBinding.productSpecSelectorList.setVisibility(View.GONE);
        }


        //产品标签
        mViewModel.showProductLabels(getContext(), mProduct, mDataBinding.labelsContainer);

        //价格
        mDataBinding.txtProductPrice.setHint(PriceHelper.getHintPriceSymbolString(mActivity, true));

        //产品参数相关
        LinearLayoutManager paramsLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mParamsListAdapter = new ProductDetailParamListAdapter();
        mDataBinding.productParameterList.setLayoutManager(paramsLayoutManager);
        mDataBinding.productParameterList.setAdapter(mParamsListAdapter);
        //是否显示DIY按钮
        if (!mProduct.getMultiSpecification()) {
            int diyVisibility = TextUtils.isEmpty(mProduct.getDiyImage()) ? View.GONE : View.VISIBLE;
            mDataBinding.buttonToDiy.setVisibility(diyVisibility);
        }
        //是否显示媒体按钮
        if (TextUtils.isEmpty(mProduct.getVideoPath())) {
            mDataBinding.buttonPlay.setVisibility(View.GONE);
        } else {
            mDataBinding.buttonPlay.setVisibility(View.VISIBLE);
            //视频地址
            String videoRemoteUrl = StorageHelper.getVideoRemoteUrl(mProduct.getVideoPath());
            VideoHelper.initPLDroidVideoPlayer(mActivity, mDataBinding.videoView, videoRemoteUrl);
        }
    }

    @Override
    protected void setData() {
        //默认选中数量1
        mProduct.setCount(1);

        //默认封面
        mCurrentCover = mProduct.getCover();
        ImageLoader.loadProductImage(mActivity, mCurrentCover, mDataBinding.productCover);

        //产品视频及图片
        mViewModel.fetchProductThumbs(mProduct);
        // The fetch is started before observing; each emitted list replaces the whole thumbnail
        // list, and the observer is bound to this fragment's lifecycle.
        mViewModel.getProductThumbList().observe(this, new Observer<ArrayList<String>>() {
            @Override
            public void onChanged(ArrayList<String> productMediaPaths) {
                //缩略图
                mThumbListAdapter.setNewData(productMediaPaths);
            }
        });

        //名称
        mDataBinding.txtProductName.setText(mProduct.getName());
        //价格
        mDataBinding.txtProductPrice.setText(PriceHelper.formatPrice(mActivity, mProduct.getPrice(), true));

        //设置默认价格型号数量
        mCanAddToCart = !mProduct.getMultiSpecification();
        // Price list must be copied here before updateCurrentSkuInfo can match anything; a null or
        // empty list makes every selection reset to product-level info.
        mSpecsPriceList = mProduct.getSpecsPriceList();

        //参数
        mParamsListAdapter.setNewData(mProduct.getParameters());

        //二维码
        mViewModel.createProductDetailQrCode(mActivity, mProduct, mDataBinding.imgProductQrcode);
        // The QR image view is made visible only once bytes arrive, and Glide decodes the raw byte
        // array into it.
        mViewModel.getProductQrCode().observe(this, new Observer<byte[]>() {
            @Override
            public void onChanged(byte[] qrCodeBytes) {
                mDataBinding.imgProductQrcode.setVisibility(View.VISIBLE);
                Glide.with(mActivity)
                        .load(qrCodeBytes)
                        .into(mDataBinding.imgProductQrcode);
            }
        });
    }

    @Override
    protected void setEvent() {
        // Tapping a thumbnail hides the play button unless position 0 is tapped on a product with
        // a video, then stops and hides the video before showing the tapped image as the cover.
        mThumbListAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(View view, String thumb, int position) {
                mDataBinding.buttonPlay.setVisibility(View.GONE);
                if (position == 0 && !TextUtils.isEmpty(mProduct.getVideoPath())) {
                    mDataBinding.buttonPlay.setVisibility(View.VISIBLE);
                }
                //重置下videoview
                stopVideo(false);
                //显示所点击的缩略图
                mCurrentCover = thumb;
                ImageLoader.loadProductImage(mActivity, mCurrentCover, mDataBinding.productCover);
            }

            @Override
            public boolean onItemLongClick(View view, String t, int position) {
                // Returning false leaves long clicks unconsumed.
                return false;
            }
        });
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // If the arguments are null or hold no Product, mProduct keeps its previous value.
        if (args != null) {
            Serializable serializableData = args.getSerializable("extra_product");
            if (serializableData instanceof Product) {
                mProduct = (Product) serializableData;
            }
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onUserVisible() {

    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_add_to_shop_cart:
                // Blocks adding a multi-spec product until a matching SKU is selected, showing the
                // localized message or the string resource fallback.
                if (!mCanAddToCart) {
                    showMessage(LanguageSystemFieldHelper.getSystemFieldString(mActivity,
                            "Product_PleaseChooseSpecProduct",
                            R.string.product_toast_please_select_product_spec));
                    return;
                }
                mViewModel.addProductToShopCart(mActivity, mProduct);
                break;
            case R.id.button_to_diy:
                mViewModel.toDiyActivity(mActivity, mProduct);
                break;
            case R.id.button_zoom_in:
            // Zoom button and cover share one action: preview starting at mCurrentCover.
            case R.id.product_cover:
                mViewModel.previewImages(mActivity, mProduct, mCurrentCover);
                break;
            case R.id.button_play:
                // Play button toggles; stopVideo(true) pauses but keeps the video view visible.
                if (mDataBinding.videoView.isPlaying()) {
                    stopVideo(true);
                } else {
                    startVideo();
                }
                break;
        }
    }

    /**
     * 获取当前SKU
     *
     * @param selectedSpecs 选择规格型号
     */
    private void updateCurrentSkuInfo(List<ProductSpec> selectedSpecs) {
        // Missing price data or an empty selection clears the SKU and resets the page to
        // product-level values.
        if (mSpecsPriceList == null || mSpecsPriceList.isEmpty() ||
                selectedSpecs == null || selectedSpecs.isEmpty()) {
            updateCurrentInfo(null);
            return;
        }

        List<String> ids = new ArrayList<>();
        for (ProductSpec selectedSpec : selectedSpecs) {
            // Any null spec or one without an id means the selection is incomplete, so the SKU is
            // cleared instead of matching a partial combination.
            if (selectedSpec == null || TextUtils.isEmpty(selectedSpec.getId())) {
                updateCurrentInfo(null);
                return;
            } else {
                ids.add(selectedSpec.getId());
            }
        }

        // Ids are joined in selection order with commas and no sorting, e.g. ids "12" and "7" give
        // "12,7", which must equal getOids exactly; "7,12" would not match.
        String specsIdJoin = "";
        for (int i = 0; i < ids.size(); i++) {
            specsIdJoin += ids.get(i);
            if (i != ids.size() - 1) specsIdJoin += ",";
        }

        // First matching entry wins and null entries are skipped; if nothing matches, the code
        // below resets just as for an incomplete selection.
        for (ProductSpecInfo specInfo : mSpecsPriceList) {
            if (specInfo != null && specsIdJoin.equals(specInfo.getOids())) {
                updateCurrentInfo(specInfo);
                return;
            }
        }

        updateCurrentInfo(null);
    }

    private void updateCurrentInfo(ProductSpecInfo currentSpecInfo) {
        // Null means no valid SKU: block the cart, clear the product's selected SKU, and restore
        // product cover and price with the DIY button hidden.
        if (currentSpecInfo == null) {
            mCanAddToCart = false;
            mProduct.setSelectedProductSpecInfo(null);

            //reset cover
            mCurrentCover = mProduct.getCover();
            ImageLoader.loadProductImage(mActivity, mCurrentCover, mDataBinding.productCover);

            //reset price
            mDataBinding.txtProductPrice
                    .setText(PriceHelper.formatPrice(mActivity, mProduct.getPrice(), true));

            //reset diy btn visibility
            mDataBinding.buttonToDiy.setVisibility(View.GONE);
        } else {
            // A matched SKU allows adding to the cart and drives cover, price and DIY visibility,
            // which shows only if the SKU has a DIY picture.
            mCanAddToCart = true;
            mProduct.setSelectedProductSpecInfo(currentSpecInfo);
            //cover
            mCurrentCover = currentSpecInfo.getCover();
            ImageLoader.loadProductImage(mActivity, mCurrentCover, mDataBinding.productCover);

            //price
            mDataBinding.txtProductPrice
                    .setText(PriceHelper.formatPrice(mActivity, currentSpecInfo.getPrice(), true));

            //diy btn visibility
            int diyVisibility = !TextUtils.isEmpty(currentSpecInfo.getDiyPicture())
                    ? View.VISIBLE : View.GONE;
            mDataBinding.buttonToDiy.setVisibility(diyVisibility);
        }
    }

    public void refresh() {
        // Reloads the product-level cover, dropping any SKU cover, and redraws existing thumbnails
        // without fetching them again.
        if (mDataBinding.productCover != null) {
            mCurrentCover = mProduct.getCover();
            ImageLoader.loadProductImage(mActivity, mCurrentCover, mDataBinding.productCover);
        }
        if (mThumbListAdapter != null) {
            mThumbListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds the whole page for the new product by running initView, setEvent and setData again.
     */
    public void refresh(Product product) {
        // Order matters: initView recreates the thumbnail and parameter adapters that setEvent and
        // setData then use.
        mProduct = product;
        initView();
        setEvent();
        setData();
    }

    private void startVideo() {
        // While playing, the zoom button is hidden and the play icon becomes a stop icon.
        mDataBinding.buttonZoomIn.setVisibility(View.GONE);
        mDataBinding.buttonPlay.setImageResource(R.drawable.ic_stop);
        mDataBinding.videoView.setVisibility(View.VISIBLE);
        mDataBinding.videoView.start();
    }

    private void stopVideo(boolean displayVideoView) {
        mDataBinding.videoView.pause();
        mDataBinding.buttonPlay.setImageResource(R.drawable.ic_play);

        // With displayVideoView true the paused video stays on screen; otherwise it is hidden and
        // the zoom button returns, as when a thumbnail is tapped.
        if (displayVideoView) return;

        mDataBinding.videoView.setVisibility(View.GONE);
        mDataBinding.buttonZoomIn.setVisibility(View.VISIBLE);
    }

    /**
     * Applies the localized system field texts to the buttons and labels
     */
    private void changeSystemFields(Activity activity) {
        //add to shop cart
        mDataBinding.buttonAddToShopCart.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Product_AddToShoppingCart", R.string.product_button_add_to_shop_cart));

        //to DIY
        mDataBinding.buttonToDiy.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_DIYLampRightNow", R.string.product_button_to_diy));

        //产品参数
        mDataBinding.txtLabelProductParam.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Product_Parameter",
                R.string.product_label_product_param_title));
    }
}
