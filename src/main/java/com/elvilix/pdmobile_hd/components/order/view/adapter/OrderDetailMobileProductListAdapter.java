/*
 * Binds one product row inside a mobile order card, showing the unit price and an item count that
 * comes from a string resource with a placeholder.
 */
package com.elvilix.pdmobile_hd.components.order.view.adapter;

import android.app.Activity;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.databinding.AdapterOrderDetailMobileProductListItemBinding;
import com.elvilix.pdmobile_hd.entity.OrderProduct;
import com.elvilix.pdmobile_hd.helper.PriceHelper;

public class OrderDetailMobileProductListAdapter extends BaseDBRecyclerViewAdapter<OrderProduct, AdapterOrderDetailMobileProductListItemBinding> {

    private Activity mActivity;

    public OrderDetailMobileProductListAdapter(Activity activity) {
        super(R.layout.adapter_order_detail_mobile_product_list_item, 16);
        mActivity = activity;
    }

    @Override
    protected void onBindViewHolder(OrderProduct orderProduct, AdapterOrderDetailMobileProductListItemBinding binding, int position) {
        super.onBindViewHolder(orderProduct, binding, position);
        // Checked only after the base binding has run, so a null product or binding skips just the
        // price and count texts.
        if(orderProduct == null || binding == null){
            return;
        }
        binding.txtPrice.setText(PriceHelper.formatPrice(mActivity, orderProduct.getProductPrice()));
        // The count fills the placeholder of order_placeholder_item_count, so the wording and the
        // position of the number come from the resource.
        String count = mActivity.getResources().getString(R.string.order_placeholder_item_count, orderProduct.getProductCount());
        binding.txtCount.setText(count);
    }
}
