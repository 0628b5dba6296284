/*
 * Creates pages for a ConvenientBanner image carousel in which each page shows one image, given as
 * a string, in a square the width of the screen. The constructor computes the size once, and every
 * holder applies the same LayoutParams. updateUI loads the page's image through ImageLoader.
 */
package com.elvilix.pdmobile_hd.components.product.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.elvilix.library.util.ScreenUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.helper.ImageLoader;

public class ProductDetailBannerContentAdapter implements CBViewHolderCreator {

    private Context mContext;
    private LinearLayout.LayoutParams mLayoutParams;

    public ProductDetailBannerContentAdapter(Context context) {
        this.mContext = context;

        int screenWidth = ScreenUtils.getScreenWidth(context);
        // Width and height are both the screen width, so each banner image is a full-width square.
        mLayoutParams = new LinearLayout.LayoutParams((screenWidth), screenWidth);
    }

    @Override
    public LocalImageHolderView createHolder(View itemView) {
        return new LocalImageHolderView(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_product_detail_banner_content_item;
    }

    class LocalImageHolderView extends Holder<String> {
        ImageView imageView;

        public LocalImageHolderView(View itemView) {
            super(itemView);
            // The image view is looked up and sized here, which is why initView is left empty.
            imageView = (ImageView) itemView.findViewById(R.id.img_thumb);
            imageView.setLayoutParams(mLayoutParams);
        }

        @Override
        protected void initView(View itemView) {

        }

        @Override
        public void updateUI(String data) {
            ImageLoader.loadProductImage(mContext, data, imageView);
        }
    }
}
