/*
 * Builds the page holders for a ConvenientBanner carousel of advertisements. The banner library
 * inflates the layout from getLayoutId, passes that view to createHolder, and calls updateUI with
 * each AdvertisementItem. The holder loads the item's image and makes a tap open the item's URL in
 * the in-app web view.
 */
package com.elvilix.pdmobile_hd.components.home.view.adapter;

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

public class HomeBannerContentAdapter implements CBViewHolderCreator {
    private Context mContext;

    public HomeBannerContentAdapter(Context context) {
        mContext = context;
    }

    @Override
    public LocalImageHolderView createHolder(View view) {
        return new LocalImageHolderView(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_home_banner_content_item;
    }

    class LocalImageHolderView extends Holder<AdvertisementItem> {
        ImageView imageView;

        public LocalImageHolderView(View itemView) {
            super(itemView);
            // The image view is looked up once here in the constructor, which is why initView is
            // left empty.
            imageView = itemView.findViewById(R.id.img_thumb);
        }

        @Override
        protected void initView(View itemView) {
        }

        @Override
        public void updateUI(AdvertisementItem item) {
            ImageLoader.loadImage(mContext, FileCategory.OTHER, item.getImage(), imageView);
            // Each update sets a new listener in place of the previous one, so a reused holder
            // opens the URL of the item it now shows. An item with a null or empty URL ignores
            // taps.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!TextUtils.isEmpty(item.getUrl())){
                        WebViewActivity.startActivity(mContext, item.getUrl());
                    }
                }
            });
        }
    }

}
