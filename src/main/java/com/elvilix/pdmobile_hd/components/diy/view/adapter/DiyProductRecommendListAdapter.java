/*
 * Binds Product items into the recommended-product layout and styles each cover container with
 * ViewHelper. It uses the background color taken from UserHelper when the adapter was built.
 */
package com.elvilix.pdmobile_hd.components.diy.view.adapter;

import android.content.Context;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.databinding.AdapterDiyProductRecommendListItemBinding;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.helper.UserHelper;
import com.elvilix.pdmobile_hd.helper.ViewHelper;

public class DiyProductRecommendListAdapter extends BaseDBRecyclerViewAdapter<Product, AdapterDiyProductRecommendListItemBinding> {

    private Context mContext;
    private String mBgColor;

    public DiyProductRecommendListAdapter(Context context) {
        super(R.layout.adapter_diy_product_recommend_list_item, 22);

        mContext = context;
        // Cached for the life of the adapter, so each bind reuses it instead of calling UserHelper
        // again.
        mBgColor = UserHelper.getBgColor();
    }

    @Override
    protected void onBindViewHolder(Product item, AdapterDiyProductRecommendListItemBinding binding, int position) {
        super.onBindViewHolder(item, binding, position);

        // Runs on each bind so that recycled views always get the cover background, whatever
        // position they held before.
        ViewHelper.setBackgroundDrawableCornerRadius6dp(mContext, binding.coverContainer, mBgColor);
    }
}
