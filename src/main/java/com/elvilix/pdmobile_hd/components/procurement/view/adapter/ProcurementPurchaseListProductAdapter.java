/*
 * Binds one product line inside a purchased order: its spec name, its unit cost price, and the
 * line total of unit price times quantity, with both prices formatted through PriceHelper. The
 * purchase list adapter creates one instance for each bound order.
 */
package com.elvilix.pdmobile_hd.components.procurement.view.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.databinding.AdapterProcurementPurchaseListProductItemBinding;
import com.elvilix.pdmobile_hd.entity.OrderProduct;
import com.elvilix.pdmobile_hd.helper.PriceHelper;

/**
 * 采购中心内商品列表adapter
 */

public class ProcurementPurchaseListProductAdapter extends BaseDBRecyclerViewAdapter<OrderProduct, AdapterProcurementPurchaseListProductItemBinding> {
    private Activity mActivity;

    public ProcurementPurchaseListProductAdapter(Activity activity) {
        super(R.layout.adapter_procurement_purchase_list_product_item, 16);
        mActivity = activity;
    }

    @Override
    protected void onBindViewHolder(OrderProduct data, AdapterProcurementPurchaseListProductItemBinding binding, int position) {
        super.onBindViewHolder(data, binding, position);
        if (data == null) {
            return;
        }
        // A missing spec name is shown as an empty string, which also clears any text left from a
        // reused row.
        String productParams = TextUtils.isEmpty(data.getProductSpecName()) ? "" : data.getProductSpecName();
        binding.txtProductParams.setText(productParams);
        binding.txtCostPrice.setText(mActivity.getString(R.string.cart_placeholder_cost_price, PriceHelper.formatPrice(mActivity,
                data.getProductPrice())));
        // The total is computed as a float; for example, a price of 12.5 with a count of 3 gives
        // 37.5 before formatting.
        float totalPrice = data.getProductPrice() * data.getProductCount();
        binding.txtTotal.setText(PriceHelper.formatPrice(mActivity, totalPrice));
    }
}
