/*
 * Shows one order on a tablet-sized screen: client, delivery and seller fields, a product table, a
 * rounded total written both as a price and in upper-case form, a status text and a pay button.
 * startActivity chooses this screen or the phone screen and passes the order inside a Bundle.
 * setData unpacks the order, asks OrderDetailViewModel to load it and redraws through
 * refreshOrderDetail each time the view model's order changes. refreshOrderDetail asks the view
 * model for the product list and the order time, then fills the table and the time field from the
 * LiveData it publishes. onClick handles the taps that print, share or open payment for the order
 * last shown.
 */
package com.elvilix.pdmobile_hd.components.order.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.library.util.CnNumberUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.components.order.view.adapter.OrderDetailListAdapter;
import com.elvilix.pdmobile_hd.components.order.viewmodel.OrderDetailViewModel;
import com.elvilix.pdmobile_hd.databinding.ActivityOrderDetailBinding;
import com.elvilix.pdmobile_hd.entity.Order;
import com.elvilix.pdmobile_hd.entity.OrderProduct;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.OrderHelper;
import com.elvilix.pdmobile_hd.helper.PriceHelper;
import com.elvilix.pdmobile_hd.helper.PrinterHelper;

import java.io.Serializable;
import java.util.List;

public class OrderDetailActivity extends BaseActivity<OrderDetailViewModel, ActivityOrderDetailBinding> {

    /**
     * Built in initView; it receives every product list the view model publishes for the current
     * order.
     */
    private OrderDetailListAdapter                mListAdapter;
    /**
     * The order last passed to refreshOrderDetail, first set from the intent in setData. Share and
     * pay read its id and contents, so it must be non-null before those buttons are tapped.
     */
    private Order                                 mOrder;

    /**
     * On a phone the order goes to OrderDetailMobileActivity unchanged. Otherwise the order is put
     * in a Bundle under "extra_order_detail", that Bundle goes under "extra_data", and the screen
     * is started for result with 32770. Both screens use the same keys and the same request code,
     * so the caller can handle either one the same way.
     */
    public static void startActivity(Activity activity, Order orderItem) {
        if (DeviceHelper.isPhone()) {
            OrderDetailMobileActivity.startActivity(activity, orderItem);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("extra_order_detail", orderItem);

            Intent intent = new Intent(activity, OrderDetailActivity.class);
            intent.putExtra("extra_data", bundle);
            activity.startActivityForResult(intent, 32770);
        }
    }

    @Override
    protected OrderDetailViewModel initViewModel() {
        return ViewModelProviders.of(this).get(OrderDetailViewModel.class);
    }

    @Override
    protected int getContextViewId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView() {
        changeSystemFields(this);

        // Vertical and not reversed, so products appear top to bottom in list order.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mListAdapter = new OrderDetailListAdapter(this);
        mDataBinding.orderList.setLayoutManager(mLayoutManager);
        mDataBinding.orderList.setAdapter(mListAdapter);
    }

    @Override
    protected void setData() {
        // The screen closes at once if the extras are missing or hold no Order, so later code can
        // count on having an order.
        Bundle bundle = getIntent().getBundleExtra("extra_data");
        if (bundle == null) {
            finish();
            return;
        }

        Serializable serializable = bundle.getSerializable("extra_order_detail");
        // instanceof is also false for null, so a Bundle without the key is rejected here too.
        if (!(serializable instanceof Order)) {
            finish();
            return;
        }

        mOrder = (Order) serializable;

        // Requesting the load before calling observe loses nothing, because LiveData hands its
        // latest value to an observer once the owner is active.
        mViewModel.loadOrderDetail(mOrder);

        // Every order the view model emits goes to refreshOrderDetail, and that method closes the
        // screen when the emitted order is null.
        mViewModel.getOrder().observe(this, new Observer<Order>() {
            @Override
            public void onChanged(Order order) {
                refreshOrderDetail(order);
            }
        });
    }

    @Override
    protected void setEvent() {
        super.setEvent();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_back:
                finish();
                break;
            case R.id.button_printer:
                // Passes the root of the bound layout and the title text shown at the moment of
                // the tap.
                new PrinterHelper().printView(this, mDataBinding.getRoot(), mDataBinding.txtOrderDetailTitle.getText().toString());
                break;
            case R.id.button_share:
                // Uses the order last drawn, which may be the one reloaded by the view model
                // rather than the one from the intent.
                mViewModel.shareOrder(this, mOrder.getId());
                break;
            case R.id.button_to_pay:
                // On this screen payment opens as a dialog; the phone screen starts a separate
                // activity for result instead.
                mViewModel.showOrderPayQrcodeDialog(this, mOrder);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Sets each fixed label from LanguageSystemFieldHelper, passing a field key and a string
     * resource for every view. It runs once from initView, so the labels do not change when the
     * order is refreshed.
     */
    private void changeSystemFields(Activity activity) {
        // The title and the purchase-order sub-title share the key "Message_PurchaseOrder" but
        // pass different string resources.
        mDataBinding.txtOrderDetailTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_PurchaseOrder",
                R.string.order_detail_label_title));
        mDataBinding.txtLabelPurchaseOrder.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_PurchaseOrder",
                R.string.order_label_form_sub_title));
        mDataBinding.txtLabelClientName.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_Customer",
                R.string.order_label_form_client));
        mDataBinding.txtLabelClientPhone.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_CustomerPhone_colon",
                R.string.order_label_form_phone));
        mDataBinding.txtLabelDeliveryTime.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_DeliverTime",
                R.string.order_label_form_date));
        mDataBinding.txtLabelClientAddress.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_CustomerAddress_colon",
                R.string.order_label_form_address));
        mDataBinding.txtLabelProductList.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_OrderProductDetail",
                R.string.order_label_form_product_detail));
        mDataBinding.txtLabelSerialNumber.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_SerialNumber",
                R.string.cart_label_item_index));
        mDataBinding.txtLabelSpecImage.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Product_ProductImage",
                R.string.cart_label_item_cover));
        mDataBinding.txtLabelProductName.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Product_ProductName",
                R.string.cart_label_item_product_name));
        mDataBinding.txtLabelProductCount.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_Count",
                R.string.cart_label_item_count));
        mDataBinding.txtLabelProductPrice.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_UnitPrice",
                R.string.cart_label_item_price));
        mDataBinding.txtLabelProductAmount.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_Money",
                R.string.order_list_label_sum));
        mDataBinding.txtLabelProductLocation.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_Installation_Position",
                R.string.order_list_label_location));
        mDataBinding.txtLabelTotal.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_SumPrice",
                R.string.order_label_total_number));
        mDataBinding.txtLabelChineseNum.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_BigWrite",
                R.string.order_label_total_zh));
        // The product remark and order remark labels use the same key and the same resource, so
        // they show the same text.
        mDataBinding.txtLabelProductRemark.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_Remarks",
                R.string.cart_label_item_remark));
        mDataBinding.txtLabelOrderRemark.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_Remarks",
                R.string.cart_label_item_remark));
        mDataBinding.txtLabelTrackPeople.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_TrackPeople",
                R.string.cart_label_seller));
        mDataBinding.txtLabelSellerPhone.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_ContactPhone",
                R.string.cart_label_seller_phone));
        mDataBinding.buttonToPay.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_Pay",
                R.string.order_label_state_to_pay));
        mDataBinding.txtLabelDiscount.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_Discount",
                R.string.order_list_label_discount));
        // These two calls set a hint, not text, so the string is visible only while the view is
        // empty.
        mDataBinding.inputDiscount.setHint(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Messge_Empty",
                R.string.customer_placeholder_empty));
        mDataBinding.txtLabelTaxRate.setHint(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_TaxRate",
                R.string.order_list_label_tax_rate));
    }

    /**
     * Binds the order to the layout and fills the fields that need more than binding: product
     * rows, totals, order time, status and pay button. A null order closes the screen. Each call
     * asks the view model to recompute the products and the time, and registers observers tied to
     * this activity's lifecycle.
     */
    public void refreshOrderDetail(Order orderItem) {
        if (orderItem == null) {
            finish();
            return;
        }

        mOrder = orderItem;

        mDataBinding.setOrder(orderItem);

        mViewModel.fetchShopCartList(orderItem.getProducts());
        mViewModel.getOrderProducts().observe(this, new Observer<List<OrderProduct>>() {
            @Override
            public void onChanged(List<OrderProduct> list) {
                mListAdapter.setNewData(list);
            }
        });

        // The total is rounded to a whole amount before display, so the price and the upper-case
        // form show the same value. For example, 12.5 becomes 13 and 12.4 becomes 12. Math.round
        // rounds a half upward, so -2.5 becomes -2.
        float orderTotal = Math.round(orderItem.getOrderTotal());
        mDataBinding.txtAmount.setText(PriceHelper.formatPrice(this, orderTotal, false, true));
        mDataBinding.txtAmountZh.setText(CnNumberUtils.toUppercase(orderTotal));

        mViewModel.fetchOrderTime(orderItem);

        mViewModel.getOrderTime().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mDataBinding.txtOrderTime.setText(s);
            }
        });

        // The status wording comes from OrderHelper and is reset on every refresh, so it follows
        // the order's current state.
        mDataBinding.txtStateDescription.setText(OrderHelper.getOrderDetailStatusDescription(this, orderItem));

        int orderStatusBtn               = View.GONE;
        boolean isShowingPayBtn          = OrderHelper.isShowingPayButton();
        // The pay button is shown only for an order in state 1, when isShowingPayButton() is true
        // and containsPaidOrderId is false for this order. Otherwise it stays GONE.
        if (orderItem.getState() == 1 && isShowingPayBtn && !OrderHelper.containsPaidOrderId(orderItem)) {
            orderStatusBtn = View.VISIBLE;
        }

        mDataBinding.buttonToPay.setVisibility(orderStatusBtn);

        // Every refresh overwrites the remark input with the order's message.
        mDataBinding.inputOrderRemark.setText(orderItem.getMessage());
    }
}
