/*
 * Binds Product items into the DIY product list layout, then gives each item's cover container a
 * background from ViewHelper using the color that UserHelper returned.
 */
package com.elvilix.pdmobile_hd.components.diy.view.adapter;

import android.content.Context;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.databinding.AdapterDiyProductListItemBinding;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.helper.UserHelper;
import com.elvilix.pdmobile_hd.helper.ViewHelper;

public class DiyProductListAdapter extends BaseDBRecyclerViewAdapter<Product, AdapterDiyProductListItemBinding> {

    private Context mContext;
    private String mBgColor;

    public DiyProductListAdapter(Context context) {
        super(R.layout.adapter_diy_product_list_item, 22);

        mContext = context;
        // Read once here, so a color change made later through UserHelper only shows up in a newly
        // created adapter.
        mBgColor = UserHelper.getBgColor();
    }

    @Override
    protected void onBindViewHolder(Product item, AdapterDiyProductListItemBinding binding, int position) {
        super.onBindViewHolder(item, binding, position);

        // Reapplied on every bind because RecyclerView reuses item views across positions.
        ViewHelper.setBackgroundDrawableCornerRadius6dp(mContext, binding.coverContainer, mBgColor);
    }
}
