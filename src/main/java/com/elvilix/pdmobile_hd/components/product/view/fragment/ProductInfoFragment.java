/*
 * Shows one product as a cover image, a horizontal strip of thumbnails, a vertical parameter list,
 * and optional DIY and video controls, tinted with the user's background color. initView builds
 * the adapters and sets up the buttons and video player from the product. setEvent wires thumbnail
 * clicks, and setData loads the cover and parameters and asks the view model for thumbnails, which
 * arrive through LiveData. mCurrentCover follows whichever image is on screen, so a preview opens
 * at that image. onClick routes button ids to the view model or to the video controls.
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

import com.elvilix.library.adapter.OnItemClickListener;
import com.elvilix.library.base.BaseLazyFragment;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.product.view.adapter.ProductDetailParamListAdapter;
import com.elvilix.pdmobile_hd.components.product.view.adapter.ProductDetailThumbListAdapter;
import com.elvilix.pdmobile_hd.components.product.viewmodel.ProductDetailViewModel;
import com.elvilix.pdmobile_hd.databinding.FragmentProductInfoBinding;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.helper.ImageLoader;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.StorageHelper;
import com.elvilix.pdmobile_hd.helper.UserHelper;
import com.elvilix.pdmobile_hd.helper.VideoHelper;
import com.elvilix.pdmobile_hd.helper.ViewHelper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 产品信息
 *
 */
public class ProductInfoFragment extends BaseLazyFragment<ProductDetailViewModel,
        FragmentProductInfoBinding> {
    private ProductDetailThumbListAdapter mThumbListAdapter;
    private ProductDetailParamListAdapter mParamsListAdapter;
    private Product mProduct;
    /**
     * Path of the image currently shown in productCover; it starts as the product's cover, is
     * replaced on each thumbnail click, and is passed to previewImages.
     */
    private String mCurrentCover;

    /**
     * Packs the product into "extra_product"; the overridden setArguments reads it back at once.
     */
    public static ProductInfoFragment newInstance(Product product) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_product", product);

        ProductInfoFragment fragment = new ProductInfoFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_product_info;
    }

    @Override
    protected ProductDetailViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ProductDetailViewModel.class);
    }

    @Override
    protected void onUserVisible() {}

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView() {
        // The layout's model variable is this fragment itself.
        mDataBinding.setModel(this);

        changeSystemFields(mActivity);

        // color
        String color = UserHelper.getBgColor();
        // cover container frame
        ViewHelper.setBackgroundDrawableCornerRadius6dp(getContext(), mDataBinding.coverContainer, color);
        // thumb list
        LinearLayoutManager thumbLayoutManager = new LinearLayoutManager(mActivity,
                LinearLayoutManager.HORIZONTAL,
                false);
        // The thumbnail adapter gets the same background color as the cover frame.
        mThumbListAdapter = new ProductDetailThumbListAdapter(mActivity, color);
        mDataBinding.thumbsRecyclerView.setLayoutManager(thumbLayoutManager);
        mDataBinding.thumbsRecyclerView.setAdapter(mThumbListAdapter);
        // param list
        LinearLayoutManager paramLayoutManager = new LinearLayoutManager(mActivity,
                LinearLayoutManager.VERTICAL,
                false);
        mParamsListAdapter = new ProductDetailParamListAdapter();
        mDataBinding.productParameterList.setLayoutManager(paramLayoutManager);
        mDataBinding.productParameterList.setAdapter(mParamsListAdapter);
        // button to diy
        if (!mProduct.getMultiSpecification()) {
            int diyVisibility = TextUtils.isEmpty(mProduct.getDiyImage()) ? View.GONE : View.VISIBLE;
            mDataBinding.buttonToDiy.setVisibility(diyVisibility);
        }
        // play button

        if (TextUtils.isEmpty(mProduct.getVideoPath())) {
            mDataBinding.buttonPlay.setVisibility(View.GONE);
        } else {
            mDataBinding.buttonPlay.setVisibility(View.VISIBLE);

            // The stored video path is turned into a remote URL, and the player is only set up
            // when a path exists.
            String remotePath = StorageHelper.getVideoRemoteUrl(mProduct.getVideoPath());
            VideoHelper.initPLDroidVideoPlayer(mActivity, mDataBinding.videoView,
                    remotePath);
        }
    }

    @Override
    protected void setData() {
        // Every setData call resets the shown image to the product's cover and drops any thumbnail
        // selection.
        mCurrentCover = mProduct.getCover();
        ImageLoader.loadProductImage(mActivity, mCurrentCover, mDataBinding.productCover);
        mViewModel.fetchProductThumbs(mProduct);
        // A new observer is added on each setData call. Each one writes to whatever adapter the
        // field holds when the data changes, so after refresh(Product) builds a new adapter, that
        // adapter receives the list.
        mViewModel.getProductThumbList().observe(this, new Observer<ArrayList<String>>() {
            @Override
            public void onChanged(ArrayList<String> strings) {
                mThumbListAdapter.setNewData(strings);
            }
        });
        mParamsListAdapter.setNewData(mProduct.getParameters());
    }

    @Override
    protected void setEvent() {
        mThumbListAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(View v, String s, int position) {
                // No matter old is video or not, set the play button to gone,
                //  then change it later (position == 0 )
                mDataBinding.buttonPlay.setVisibility(View.GONE);

                // judge thumb image or video
                // video was always at the first
                if (position == 0 && !TextUtils.isEmpty(mProduct.getVideoPath())) {
                    mDataBinding.buttonPlay.setVisibility(View.VISIBLE);
                }

                // Passing false hides the video view and brings back the zoom button, so every
                // thumbnail click returns to a still image. For example, clicking position 0 of a
                // product with a video shows the play button while the video stays hidden until it
                // is pressed.
                stopVideo(false);

                mCurrentCover = s;
                // set thumb image
                ImageLoader.loadProductImage(mActivity, mCurrentCover, mDataBinding.productCover);
            }

            @Override
            public boolean onItemLongClick(View v, String s, int position) {
                return false;
            }
        });
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        if (args != null) {
            Serializable serializable = args.getSerializable("extra_product");
            if (serializable instanceof Product) {
                mProduct = (Product) serializable;
            }
        }
    }

    /**
     * Both the zoom button and the cover image open the preview at mCurrentCover, not always at
     * the product's cover.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_to_diy:
                mViewModel.toDiyActivity(mActivity, mProduct);
                break;
            case R.id.button_play:
                // true if playing
                if (mDataBinding.videoView.isPlaying()) {
                    // Passing true pauses but keeps the video on screen, so the same frame stays
                    // visible.
                    stopVideo(true);
                } else {
                    startVideo();
                }
                break;
            case R.id.button_add_to_shop_cart:
                mViewModel.addProductToShopCart(mActivity, mProduct);
                break;
            case R.id.button_zoom_in:
            case R.id.product_cover:
                mViewModel.previewImages(mActivity, mProduct, mCurrentCover);
                break;
            default:
                break;
        }
    }

    /**
     * Resets the image to the product's cover and redraws the existing thumbnails without fetching
     * them again.
     */
    public void refresh() {
        if (mDataBinding.productCover != null) {
            mCurrentCover = mProduct.getCover();
            ImageLoader.loadProductImage(mActivity, mCurrentCover, mDataBinding.productCover);
        }
        if (mThumbListAdapter != null) {
            mThumbListAdapter.notifyDataSetChanged();
        }
    }

    public void refresh(Product product) {
        this.mProduct = product;
        // initView runs again for the new product. It builds new adapters, resets the diy and play
        // buttons and reinitialises the video player; setEvent gives the new adapters their
        // listeners, and only then does setData load the data.
        initView();
        setEvent();
        setData();
    }

    /**
     * Hides zoom while the video plays, because previewImages works on images only, and swaps the
     * button icon to stop.
     */
    private void startVideo() {
        mDataBinding.buttonZoomIn.setVisibility(View.GONE);
        mDataBinding.buttonPlay.setImageResource(R.drawable.ic_stop);
        mDataBinding.videoView.setVisibility(View.VISIBLE);
        mDataBinding.videoView.start();
    }

    /**
     * showVideo chooses what stays visible after pausing. With true (play pressed while playing)
     * the paused video remains. With false (thumbnail click) the video view is hidden and zoom
     * returns. The icon goes back to play in both cases.
     */
    private void stopVideo(boolean showVideo) {
        mDataBinding.videoView.pause();
        mDataBinding.buttonPlay.setImageResource(R.drawable.ic_play);

        if (!showVideo) {
            mDataBinding.videoView.setVisibility(View.GONE);
            mDataBinding.buttonZoomIn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The title, cart button and DIY button texts are each resolved from a system-field key, with
     * a bundled string resource passed alongside it.
     */
    private void changeSystemFields(Activity activity) {
        this.mDataBinding.txtProductTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_Parameter",
                R.string.product_label_product_param_title));
        this.mDataBinding.buttonAddToShopCart.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_AddToShoppingCart",
                R.string.product_button_add_to_shop_cart));
        this.mDataBinding.buttonToDiy.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_DIYLampRightNow",
                R.string.product_button_to_diy));
    }
}
