/*
 * Binds browsing-history entries to grid cells showing a product's picture, name and price. The
 * user's background and title colours are read once in the constructor. A square thumbnail size is
 * also computed once there, from the screen width, and reused for every bind.
 */
package com.elvilix.pdmobile_hd.components.customer.view.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.widget.LinearLayout;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.library.util.ScreenUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.databinding.AdapterCustomerProductHistoryGridItemBinding;
import com.elvilix.pdmobile_hd.entity.BrowsingHistory;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.helper.ImageLoader;
import com.elvilix.pdmobile_hd.helper.PriceHelper;
import com.elvilix.pdmobile_hd.helper.ProductHelper;
import com.elvilix.pdmobile_hd.helper.UserHelper;
import com.elvilix.pdmobile_hd.helper.ViewHelper;

public class CustomerProductHistoryGridAdapter extends BaseDBRecyclerViewAdapter<BrowsingHistory, AdapterCustomerProductHistoryGridItemBinding> {

    private Activity mActivity;
    private String mBgColor;
    private String mTitleColor;

    private LinearLayout.LayoutParams mThumbLayoutParams;

    public CustomerProductHistoryGridAdapter(Activity activity, int lineCount) {
        super(R.layout.adapter_customer_product_history_grid_item, 22);

        mActivity = activity;

        mBgColor = UserHelper.getBgColor();
        mTitleColor = UserHelper.getTitleColor();

        final Resources res = activity.getResources();
        // Each column's share of the screen, minus twice the sum of two divider dimensions: a
        // 1080px screen with 3 columns and dividers of 1px and 8px gives 360 − 18 = 342px per
        // side. Integer division means lineCount must not be zero.
        int itemWidth = ScreenUtils.getScreenWidth(activity) / lineCount -
                (res.getDimensionPixelSize(R.dimen.view_divide_height_tiny) + res.getDimensionPixelSize(R.dimen.view_divide_height)) * 2;
        mThumbLayoutParams = new LinearLayout.LayoutParams(itemWidth, itemWidth);
    }

    @Override
    protected void onBindViewHolder(BrowsingHistory model, AdapterCustomerProductHistoryGridItemBinding binding, int position) {
        super.onBindViewHolder(model, binding, position);

        // Colours and the price hint are applied before the null check, so even an empty cell gets
        // its styled background.
        ViewHelper.setBackgroundDrawableCornerRadius6dp(mActivity, binding.layout, mBgColor);
        ViewHelper.setTextViewColor(binding.txtName, mTitleColor);
        binding.txtPrice.setHint(PriceHelper.getHintPriceSymbolString(mActivity, true));

        if (model == null) {
            return;
        }

        Product product = model.getProduct();

        // All thumbnails share one LayoutParams instance, since every cell has the same size.
        binding.imgThumb.setLayoutParams(mThumbLayoutParams);
        ImageLoader.loadProductImage(mActivity, product.getCover(), binding.imgThumb);

        binding.txtName.setText(product.getName());
        ProductHelper.showProductPrice(mActivity, product, binding.txtPrice, true);
    }
}
