/*
 * Binds one row per ordered product on the detail screen, with a 1-based index, the unit price and
 * the line amount; the other fields come from the base binding.
 */
package com.elvilix.pdmobile_hd.components.order.view.adapter;

import android.app.Activity;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.databinding.AdapterOrderDetailListItemBinding;
import com.elvilix.pdmobile_hd.entity.OrderProduct;
import com.elvilix.pdmobile_hd.helper.PriceHelper;

public class OrderDetailListAdapter extends BaseDBRecyclerViewAdapter<OrderProduct, AdapterOrderDetailListItemBinding> {

    private Activity mActivity;

    public OrderDetailListAdapter(Activity activity) {
        super(R.layout.adapter_order_detail_list_item, 16);
        mActivity = activity;
    }

    @Override
    protected void onBindViewHolder(OrderProduct orderProduct, AdapterOrderDetailListItemBinding binding, int position) {
        super.onBindViewHolder(orderProduct, binding, position);
        binding.txtIndex.setText(String.valueOf(position + 1));
        // Line amount is unit price times count, so 2.5 × 4 gives 10.0; both prices use the same
        // formatting flags.
        binding.txtPrice.setText(PriceHelper.formatPrice(mActivity, orderProduct.getProductPrice(), false, true));
        binding.txtAmount.setText(PriceHelper.formatPrice(mActivity, orderProduct.getProductPrice() * orderProduct.getProductCount(), false, true));
    }
}
