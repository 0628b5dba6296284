/*
 * Binds purchased orders; each row shows the order key, the order total, the total item quantity
 * and a nested vertical list of the order's products. Taps on the row and taps on any nested
 * product row both reach the inherited item click listener with the outer order and its position,
 * so the host only deals with order-level clicks. countProducts sums the quantities of the
 * products for the count text.
 */
package com.elvilix.pdmobile_hd.components.procurement.view.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.library.adapter.OnItemClickListener;
import com.elvilix.library.util.ViewUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.databinding.AdapterProcurementPurchaseListItemBinding;
import com.elvilix.pdmobile_hd.entity.Order;
import com.elvilix.pdmobile_hd.entity.OrderProduct;
import com.elvilix.pdmobile_hd.helper.PriceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购中心已采购列表adapter
 */

public class ProcurementPurchaseListAdapter extends BaseDBRecyclerViewAdapter<Order, AdapterProcurementPurchaseListItemBinding> {
    private Activity mActivity;

    public ProcurementPurchaseListAdapter(Activity activity) {
        super(R.layout.adapter_procurement_purchase_list_item, 19);
        mActivity = activity;
    }

    @Override
    protected void onBindViewHolder(final Order data, AdapterProcurementPurchaseListItemBinding binding, final int position) {
        super.onBindViewHolder(data, binding, position);
        // A null order gets only the base binding, with no click listener and no text set here.
        if (data == null) {
            return;
        }
        binding.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time, together with the order for this row.
                mItemClickListener.onItemClick(v, data, position);
            }
        });
        binding.txtOrderId.setText(mActivity.getString(R.string.cart_placeholder_order_id, data.getKey()));
        binding.txtTotal.setText(PriceHelper.formatPrice(mActivity, data.getOrderTotal()));
        ArrayList<OrderProduct> orderProducts = data.getProducts();
        int totalCount = countProducts(orderProducts);
        // keyText is the bare number, passed so the helper can pick it out of the formatted
        // sentence; for example, products with counts 2 and 3 give totalCount 5 and keyText "5".
        String sourceText = mActivity.getString(R.string.cart_placeholder_selected_count, totalCount);
        String keyText = String.valueOf(totalCount);
        ViewUtils.embedClickableText(mActivity, binding.txtCount, sourceText, keyText, R.color.red_d74b4b, null);
        // Each bind creates a new layout manager and a new nested adapter, because every order has
        // its own product list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        ProcurementPurchaseListProductAdapter adapter = new ProcurementPurchaseListProductAdapter(mActivity);
        binding.productList.setLayoutManager(layoutManager);
        binding.productList.setAdapter(adapter);
        adapter.setNewData(orderProducts);
        adapter.setOnItemClickListener(new OnItemClickListener<OrderProduct>() {
            @Override
            public void onItemClick(View view, OrderProduct orderProduct, int productPosition) {
                // The product and its position are ignored, and the outer order is reported
                // instead.
                mItemClickListener.onItemClick(view, data, position);
            }

            @Override
            public boolean onItemLongClick(View view, OrderProduct orderProduct, int productPosition) {
                return false;
            }
        });
    }

    /**
     * 计算商品数量
     *
     * @param orderProducts 订单商品
     * @return 返回商品数量
     */
    private int countProducts(List<OrderProduct> orderProducts) {
        int count = 0;
        // A null or empty list gives 0, and null entries add nothing.
        if (orderProducts == null || orderProducts.isEmpty()) {
            return count;
        }
        for (OrderProduct orderProduct : orderProducts) {
            if (orderProduct == null) {
                continue;
            }
            count += orderProduct.getProductCount();
        }
        return count;
    }
}
