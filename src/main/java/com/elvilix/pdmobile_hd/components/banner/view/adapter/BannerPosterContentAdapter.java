/*
 * Supplies ConvenientBanner with page holders built from the poster item layout. Each holder loads
 * its advertisement's image and, when tapped, opens the item's URL in WebViewActivity. The holder
 * is an inner class, so it uses the adapter's context for both image loading and navigation.
 */
package com.elvilix.pdmobile_hd.components.banner.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.web.view.WebViewActivity;
import com.elvilix.pdmobile_hd.entity.AdvertisementItem;
import com.elvilix.pdmobile_hd.helper.FileCategory;
import com.elvilix.pdmobile_hd.helper.ImageLoader;

public class BannerPosterContentAdapter implements CBViewHolderCreator {
    private Context mContext;

    public BannerPosterContentAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public LocalImageHolderView createHolder(View itemView) {
        return new LocalImageHolderView(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_banner_poster_content_item;
    }

    /**
     * One reusable page; updateUI is called with the AdvertisementItem for the position being
     * shown.
     */
    class LocalImageHolderView extends Holder<AdvertisementItem> {
        ImageView imageView;

        public LocalImageHolderView(View itemView) {
            super(itemView);
            // The image view is found in the constructor because initView is left empty.
            imageView = itemView.findViewById(R.id.img_thumb);
        }

        @Override
        protected void initView(View itemView) {

        }

        @Override
        public void updateUI(final AdvertisementItem item) {
            ImageLoader.loadImage(mContext, FileCategory.OTHER, item.getImage(), imageView);
            // A new listener is set on each bind, so a reused view always opens the URL of the
            // item it currently shows.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Items with an empty or missing URL are display-only, and taps on them do
                    // nothing.
                    if (!TextUtils.isEmpty(item.getUrl())) {
                        WebViewActivity.startActivity(mContext, item.getUrl());
                    }
                }
            });
        }

    }
}
