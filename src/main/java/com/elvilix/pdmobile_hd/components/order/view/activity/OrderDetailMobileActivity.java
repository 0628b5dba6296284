/*
 * Shows one order in the phone layout: client, time and seller fields, a product list with a count
 * line, the order number, the total, a status text and a pay button.
 * OrderDetailActivity.startActivity opens it on a phone, and its own startActivity opens it
 * directly; both pass the order in a Bundle. setData draws the given order at once through
 * refreshOrderDetail. That method binds the order, asks OrderDetailViewModel for the products and
 * the order time, and fills views from the LiveData it publishes. Payment runs in a separate
 * activity; when it returns with success, this screen sets its own result to OK and redraws the
 * stored order.
 */
package com.elvilix.pdmobile_hd.components.order.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.library.util.ViewUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.components.order.view.adapter.OrderDetailMobileProductListAdapter;
import com.elvilix.pdmobile_hd.components.order.viewmodel.OrderDetailViewModel;
import com.elvilix.pdmobile_hd.databinding.ActivityOrderDetailMobileBinding;
import com.elvilix.pdmobile_hd.entity.Order;
import com.elvilix.pdmobile_hd.entity.OrderProduct;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.OrderHelper;
import com.elvilix.pdmobile_hd.helper.PriceHelper;
import com.elvilix.pdmobile_hd.helper.PrinterHelper;

import java.io.Serializable;
import java.util.List;

public class OrderDetailMobileActivity extends BaseActivity<OrderDetailViewModel, ActivityOrderDetailMobileBinding> {

    /**
     * The order last drawn. onClick and onActivityResult both read it, and refreshOrderDetail sets
     * it before doing anything else.
     */
    private Order                                          mOrder;
    /**
     * Created in initView and given each product list the view model publishes.
     */
    private OrderDetailMobileProductListAdapter            mProductListAdapter;

    /**
     * Uses the same extras and request code as the tablet screen but has no device check, so it
     * always opens the phone layout.
     */
    public static void startActivity(Activity activity, Order orderItem) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_order_detail", orderItem);

        Intent intent = new Intent(activity, OrderDetailMobileActivity.class);
        intent.putExtra("extra_data", bundle);
        activity.startActivityForResult(intent, 32770);
    }

    @Override
    protected OrderDetailViewModel initViewModel() {
        return ViewModelProviders.of(this).get(OrderDetailViewModel.class);
    }

    @Override
    protected int getContextViewId() {
        return R.layout.activity_order_detail_mobile;
    }

    @Override
    protected void initView() {
        changeSystemFields(this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mProductListAdapter = new OrderDetailMobileProductListAdapter(this);
        mDataBinding.orderList.setLayoutManager(mLayoutManager);
        mDataBinding.orderList.setAdapter(mProductListAdapter);
    }

    @Override
    protected void setData() {
        // The screen closes if the extras are missing or the value is not an Order; instanceof
        // also fails on null.
        Bundle bundle = getIntent().getBundleExtra("extra_data");
        if (bundle == null) {
            finish();
            return;
        }

        Serializable serializable = bundle.getSerializable("extra_order_detail");
        if (!(serializable instanceof Order)) {
            finish();
            return;
        }

        Order order = (Order) serializable;

        // Unlike the tablet screen, nothing is reloaded through the view model first; the order
        // from the intent is drawn as it is.
        refreshOrderDetail(order);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_back:
                finish();
                break;
            case R.id.button_printer:
                new PrinterHelper().printView(this, mDataBinding.getRoot(), mDataBinding.txtOrderDetailTitle.getText().toString());
                break;
            case R.id.button_share:
                mViewModel.shareOrder(this, mOrder.getId());
                break;
            case R.id.button_download_order:
                // Passes the whole order to the view model, not just its id as share does.
                mViewModel.getOrderDetailExcelFile(this, mOrder);
                break;
            case R.id.button_to_pay:
                // 36868 is the request code onActivityResult checks; a payment screen that returns
                // RESULT_OK with it triggers the redraw there.
                mViewModel.showOrderPayQrcodeActivity(this, mOrder, 36868);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a successful result for 36868 is handled here; other request codes and cancelled
        // results fall through to super.
        if (RESULT_OK == resultCode) {
            if (36868 == requestCode) {
                // Passes success up to whoever opened this screen with 32770, so that caller can
                // react to the payment too.
                setResult(RESULT_OK);
                // Redraws from the same stored order object rather than a reloaded one. Only
                // values recomputed in refreshOrderDetail, such as the status text and the pay
                // button check from OrderHelper, can come out different.
                refreshOrderDetail(mOrder);
            }
        }
        // Runs for every result, handled or not, so the base class still sees each one.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sets the phone layout's fixed labels from LanguageSystemFieldHelper by field key and string
     * resource. It runs from initView, so the labels are not redone on refresh.
     */
    private void changeSystemFields(Activity activity) {
        mDataBinding.txtOrderDetailTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                                                                                                "Message_PurchaseOrder",
                                                                                                R.string.order_detail_label_title));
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
        mDataBinding.txtLabelUpdateTime.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                                                                                               "Message_UpdateTime",
                                                                                               R.string.order_label_form_order_time));
        // Uses the key "Product_ProductDetail" here, where the tablet screen uses
        // "Message_OrderProductDetail" for the same label.
        mDataBinding.txtLabelProductList.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                                                                                                "Product_ProductDetail",
                                                                                                R.string.product_label_product_detail));
        mDataBinding.txtLabelProductRemark.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                                                                                                  "Message_Remarks",
                                                                                                  R.string.cart_label_item_remark));
        mDataBinding.txtLabelTrackPeople.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                                                                                                "Message_TrackPeople",
                                                                                                R.string.cart_label_seller));
        mDataBinding.txtLabelSellerPhone.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                                                                                                "Message_ContactPhone",
                                                                                                R.string.cart_label_seller_phone));
        mDataBinding.txtLabelDownload.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                                                                                             "Message_ClickDownload",
                                                                                             R.string.button_download));
        mDataBinding.buttonToPay.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                                                                                        "Message_Pay",
                                                                                        R.string.order_label_state_to_pay));
    }

    /**
     * Binds the order and fills the views that need more than binding: product rows, count line,
     * total, order number, time, status and pay button. A null order closes the screen. Every call
     * asks the view model again for products and time, and registers observers bound to this
     * activity's lifecycle.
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
                mProductListAdapter.setNewData(list);
            }
        });

        // The total is formatted as it is, without the rounding the tablet screen applies first.
        mDataBinding.txtAmount.setText(PriceHelper.formatPrice(this, orderItem.getOrderTotal()));

        // No fetch for the count is made here; the count line changes only when getProductCount
        // publishes a value.
        mViewModel.getProductCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                String hadChoose                      = LanguageSystemFieldHelper.getSystemFieldString(OrderDetailMobileActivity.this,
                                                                                                       "Message_HadChoose",
                                                                                                       R.string.cart_placeholder_selected_count_1);
                String aUnitAndTotal                  = LanguageSystemFieldHelper.getSystemFieldString(OrderDetailMobileActivity.this,
                                                                                                       "Message_AUnitAndTotal",
                                                                                                       R.string.cart_placeholder_selected_count_2);
                // For an Integer, String.valueOf resolves to the Object overload, so a null count
                // prints "null" instead of throwing.
                String strCount                       = String.valueOf(count);
                // With a count of 3, the text is hadChoose, then " 3 ", then aUnitAndTotal, and
                // "3" is the substring passed on to be marked.
                String string                         = hadChoose + " " + strCount + " " + aUnitAndTotal;
                // Marks the count inside the text with R.color.red_d74b4b; no click listener is
                // passed.
                ViewUtils.embedClickableText(OrderDetailMobileActivity.this, mDataBinding.txtProductCount, string, strCount, R.color.red_d74b4b, null);
            }
        });

        String orderNumber                              = LanguageSystemFieldHelper.getSystemFieldString(this,
                                                                                    "Message_OrderNum",
                                                                                    R.string.order_list_label_order_number);
        // Joins the label and the order key with a single space.
        mDataBinding.txtOrderNumber.setText(orderNumber + " " + orderItem.getKey());

        // The view model derives the time from the order, and the value arrives later through
        // getOrderTime.
        mViewModel.fetchOrderTime(orderItem);

        mViewModel.getOrderTime().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mDataBinding.txtOrderTime.setText(s);
            }
        });

        // Set again on every refresh, including the one after a successful payment, so the text
        // follows OrderHelper's current answer.
        mDataBinding.txtStateDescription.setText(OrderHelper.getOrderDetailStatusDescription(this, orderItem));

        int orderStatusBtn               = View.GONE;
        boolean isShowingPayBtn          = OrderHelper.isShowingPayButton();
        // The pay button is visible only for an order in state 1, when isShowingPayButton() is
        // true and this order is not reported by containsPaidOrderId.
        if (orderItem.getState() == 1 && isShowingPayBtn && !OrderHelper.containsPaidOrderId(orderItem)) {
            orderStatusBtn = View.VISIBLE;
        }

        mDataBinding.buttonToPay.setVisibility(orderStatusBtn);
    }
}
