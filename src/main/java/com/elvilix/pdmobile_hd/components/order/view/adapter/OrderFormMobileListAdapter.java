/*
 * Binds one read-only cart line of the mobile order form, showing the unit price and the count
 * text from a placeholder string resource.
 */
package com.elvilix.pdmobile_hd.components.order.view.adapter;

import android.app.Activity;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.databinding.AdapterOrderFormMobileListItemBinding;
import com.elvilix.pdmobile_hd.entity.ShopCart;
import com.elvilix.pdmobile_hd.helper.PriceHelper;

public class OrderFormMobileListAdapter extends BaseDBRecyclerViewAdapter<ShopCart, AdapterOrderFormMobileListItemBinding> {

    private Activity mActivity;

    public OrderFormMobileListAdapter(Activity activity) {
        super(R.layout.adapter_order_form_mobile_list_item, 13);
        mActivity = activity;
    }

    @Override
    protected void onBindViewHolder(ShopCart shopCart, AdapterOrderFormMobileListItemBinding binding, int position) {
        super.onBindViewHolder(shopCart, binding, position);
        // Uses the single-argument formatPrice, unlike the tablet form, which passes two extra
        // flags.
        binding.txtPrice.setText(PriceHelper.formatPrice(mActivity, shopCart.getPrice()));
        // The cart count fills the same placeholder string as the mobile product rows, so both
        // lists word counts alike.
        String unit = mActivity.getResources().getString(R.string.order_placeholder_item_count, shopCart.getCount());
        binding.txtCount.setText(unit);
    }
}
