/*
 * Binds each order card of the mobile order list. The card shows the order number, the summed item
 * count in a sentence with the number highlighted, the total, and a nested product list. A click
 * on any product in the nested list is forwarded as a click on the whole order. Orders in state 1
 * get a pay button when OrderHelper says to show it; the button is enabled with the pay label only
 * for orders still to pay, and a tap opens the QR screen with this adapter's request code.
 */
package com.elvilix.pdmobile_hd.components.order.view.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.library.adapter.OnItemClickListener;
import com.elvilix.library.util.ViewUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.order.viewmodel.OrderCenterViewModel;
import com.elvilix.pdmobile_hd.databinding.AdapterOrderCenterMobileListItemBinding;
import com.elvilix.pdmobile_hd.entity.Order;
import com.elvilix.pdmobile_hd.entity.OrderProduct;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.OrderHelper;
import com.elvilix.pdmobile_hd.helper.PriceHelper;

import java.util.List;

public class OrderCenterMobileListAdapter extends BaseDBRecyclerViewAdapter<Order, AdapterOrderCenterMobileListItemBinding> {

    private OrderCenterViewModel mViewModel;
    private Activity mActivity;
    /**
     * Request code handed to the QR pay screen, so that its result comes back to the host activity
     * under this code.
     */
    private int mRequestCode;

    public OrderCenterMobileListAdapter(Activity activity, OrderCenterViewModel viewModel, int requestCode) {
        super(R.layout.adapter_order_center_mobile_list_item, 19);
        mActivity = activity;
        mViewModel = viewModel;
        mRequestCode = requestCode;
    }

    @Override
    protected void onBindViewHolder(final Order order, AdapterOrderCenterMobileListItemBinding binding, final int position) {
        super.onBindViewHolder(order, binding, position);

        String label = LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_OrderNum", R.string.order_list_label_order_number);
        // For example the label followed by a space and the key, such as the label then " 1024"
        // for key 1024.
        binding.txtOrderNumber.setText(label + " " + order.getKey());
        List<OrderProduct> products = order.getProducts();
        // Sums the item counts and skips null entries; a null or empty list gives 0. Counts 2 and
        // 3 with a null between them give 5.
        int productCount = 0;
        if(products != null && !products.isEmpty()){
            for(OrderProduct product : products){
                if(product == null){
                    continue;
                }
                productCount += product.getProductCount();
            }
        }
        label = LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_Customer", R.string.order_label_form_client);
        binding.txtLabelClientName.setText(label);
        String labelCount1 = LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_HadChoose", R.string.cart_placeholder_selected_count_1);
        String labelCount2 = LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_AUnitAndTotal", R.string.cart_placeholder_selected_count_2);
        String productCountString = String.valueOf(productCount);
        // The sentence is label, count and label joined by spaces; embedClickableText gets the
        // count string separately so it can be colored red within that text.
        String htInfo = labelCount1 + " " + productCountString + " " + labelCount2;
        ViewUtils.embedClickableText(mActivity, binding.txtProductCount, htInfo, productCountString, R.color.red_d74b4b, null);
        binding.txtAmount.setText(PriceHelper.formatPrice(mActivity, order.getOrderTotal()));
        binding.buttonDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.cancelOrder(mActivity, order);
            }
        });

        // A new layout manager and nested adapter are built on every bind, so a recycled card
        // never keeps the previous order's products.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        binding.productList.setLayoutManager(linearLayoutManager);
        OrderDetailMobileProductListAdapter adapter = new OrderDetailMobileProductListAdapter(mActivity);
        // The product list is passed as it is, even when it is null or empty.
        adapter.setNewData(products);
        binding.productList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<OrderProduct>() {
            @Override
            public void onItemClick(View view, OrderProduct data, int productPosition) {
                // a click on a product counts as a click on the whole order
                mItemClickListener.onItemClick(view, order, position);
            }

            @Override
            public boolean onItemLongClick(View view, OrderProduct data, int productPosition) {
                // Returning false leaves long clicks unconsumed.
                return false;
            }
        });

        if(order.getState() == 1 && OrderHelper.isShowingPayButton()){
            binding.buttonToPay.setVisibility(View.VISIBLE);
            // When the order is no longer to pay, the button stays visible but disabled and shows
            // the paid label.
            boolean enabled = OrderHelper.isOrderToPay(order);
            String isPaidText = LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_HadPay", R.string.order_label_state_already_paid);
            String buttonPayText = enabled ? LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_Pay", R.string.order_label_state_to_pay) : isPaidText;
            binding.buttonToPay.setText(buttonPayText);
            binding.buttonToPay.setEnabled(enabled);
            // The listener is set in both cases, but a disabled button gets no clicks, so only
            // orders still to pay reach the QR screen.
            binding.buttonToPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewModel.showOrderPayQrcodeActivity(mActivity, order, mRequestCode);
                }
            });
        }else {
            // GONE rather than INVISIBLE, so the button takes no space on cards without it.
            binding.buttonToPay.setVisibility(View.GONE);
        }
    }
}
