/*
 * Builds the tablet order form from a shopping-cart selection and submits it as an order. The
 * static launcher packs the cart list, optional client and order type into one bundle, and on
 * phones it hands off to OrderFormMobileActivity instead. setData unpacks that bundle and
 * subscribes to OrderFormViewModel's delivery date, cart list, total and user-info streams, which
 * then refresh the bound views. The discount and tax-rate inputs feed calculateOrderTotal, which
 * recalculates from the first total the view model reported. The save button reads every input and
 * passes it to the view model's submitOrder.
 */
package com.elvilix.pdmobile_hd.components.order.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.library.util.CnNumberUtils;
import com.elvilix.library.util.DateTimeUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.common.OrderTypeEnum;
import com.elvilix.pdmobile_hd.components.order.view.adapter.OrderFormListAdapter;
import com.elvilix.pdmobile_hd.components.order.viewmodel.OrderFormViewModel;
import com.elvilix.pdmobile_hd.databinding.ActivityOrderFormBinding;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.ShopCart;
import com.elvilix.pdmobile_hd.entity.UserInfo;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.PriceHelper;
import com.elvilix.pdmobile_hd.helper.PrinterHelper;
import com.elvilix.pdmobile_hd.helper.ShareHelper;
import com.elvilix.pdmobile_hd.helper.ViewHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//订单表单页
public class OrderFormActivity extends BaseActivity<OrderFormViewModel, ActivityOrderFormBinding> {

    /**
     * Overwritten by the value from the launch bundle in setData, so this default only holds until
     * then.
     */
    private OrderTypeEnum mOrderType = OrderTypeEnum.PROCUREMENT_ORDER; //采购单
    /**
     * Base amount for tax and discount recalculation. It is captured once from the first non-zero
     * total and never replaced, so recalculated totals that come back through getTotal do not
     * become the new base.
     */
    private float mTotal;

    private OrderFormListAdapter mListAdapter;
    private Client mClient;

    /**
     * Callers always use this entry point. It picks the layout by device type, and both branches
     * put the same extra keys, so the receiving activities unpack the launch data the same way.
     * When client is null the key is left out, and setData then leaves mClient unset.
     */
    public static void startActivityForResult(Activity activity, ArrayList<ShopCart> shopCartArrayList,
                                              Client client, OrderTypeEnum type, int requestCode) {

        if (DeviceHelper.isPhone()){
            OrderFormMobileActivity.startActivityForResult(activity, shopCartArrayList, client, type, requestCode);
        } else {
            // Everything is nested in one bundle under "extra_data"; setData finishes the activity
            // when that bundle is absent.
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("extra_selected_shop_cart", shopCartArrayList);
            if (client != null) bundle.putSerializable("extra_client", client);
            bundle.putSerializable("extra_order_type", type);
            Intent intent = new Intent(activity, OrderFormActivity.class);
            intent.putExtra("extra_data", bundle);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected OrderFormViewModel initViewModel() {
        return ViewModelProviders.of(this).get(OrderFormViewModel.class);
    }

    @Override
    protected int getContextViewId() {
        return R.layout.activity_order_form;
    }

    @Override
    protected void initView() {
        changeSystemFields(this);

        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // The adapter gets the view model, unlike the phone adapter, so list rows can reach shared
        // state.
        mListAdapter = new OrderFormListAdapter(this, mViewModel);

        mDataBinding.orderList.setLayoutManager(manager);
        mDataBinding.orderList.setAdapter(mListAdapter);

        // Order time is the moment the form is opened, not the time of submission.
        mDataBinding.txtOrderTime.setText(DateTimeUtils.convertMillisToFullTime(System.currentTimeMillis()));
        mViewModel.showDeliveryDate();
    }

    @Override
    protected void setData() {
        // Without the launch bundle there is no cart to show, so the form closes instead of
        // rendering empty.
        Bundle bundle = getIntent().getBundleExtra("extra_data");
        if (bundle == null) {
            finish();
            return;
        }
        // Cast without a check; if the key is absent, mOrderType becomes null and that null
        // reaches submitOrder.
        mOrderType = (OrderTypeEnum) bundle.getSerializable("extra_order_type");
        ArrayList<ShopCart> list = bundle.getParcelableArrayList("extra_selected_shop_cart");
        Serializable serializable = bundle.getSerializable("extra_client");
        // The instanceof test also rejects a missing value (null), so mClient stays null when no
        // client was passed.
        if (serializable instanceof Client) {
            mClient = (Client) serializable;
            mDataBinding.setClient(mClient);
        }

        mViewModel.getDelivery().observe(this, new Observer<String>() {
            @Override
            public void onChanged(final String delivery) {
                mDataBinding.txtDeliveryDate.setText(delivery);
            }
        });

        //观察购物车商品列表
        mViewModel.fetchShopCartList(list);
        // Observing after the fetch is fine because LiveData hands its latest value to a newly
        // added observer.
        mViewModel.getShopCartList().observe(this, new Observer<List<ShopCart>>() {
            @Override
            public void onChanged(List<ShopCart> shopCarts) {
                mListAdapter.setNewData(shopCarts);
            }
        });

        //观察合计金额
        mViewModel.getTotal().observe(this, new Observer<Float>() {
            @Override
            public void onChanged(Float total) {
                // Only the first non-zero total is kept as the base. If the first total is 0, the
                // next non-zero one is taken instead.
                if (mTotal == 0) mTotal = total;

                // Math.round returns an int, so the shown amount has no fraction. For example,
                // 1234.5 becomes 1235.0 and 1234.4 becomes 1234.0. The numeric and uppercase texts
                // both use this rounded value.
                Float count = Math.round(total.floatValue()) * 1.0f;
                mDataBinding.txtAmount.setText(PriceHelper.formatPrice(OrderFormActivity.this, count.floatValue(), false, true));
                mDataBinding.txtAmountZh.setText(CnNumberUtils.toUppercase(count.floatValue()));
            }
        });

        //个人信息
        mViewModel.fetchUserInfo();
        mViewModel.getUserInfo().observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                mDataBinding.setUserInfo(userInfo);
            }
        });

    }

    @Override
    protected void setEvent() {
        super.setEvent();
        // Each edit in either field triggers a full recalculation that reads both fields' current
        // text, so neither field's value is ever applied from stale input.
        mDataBinding.inputDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateOrderTotal();
            }
        });
        mDataBinding.inputTaxRate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateOrderTotal();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_back:
                finish();
                break;
            case R.id.txt_delivery_date:
                mViewModel.showDatePicker(this);
                break;
            case R.id.button_printer:
                // The form title text is used as the print job's name, and the whole root view is
                // printed.
                new PrinterHelper().printView(this, mDataBinding.getRoot(), mDataBinding.txtOrderFormTitle.getText().toString());
                break;
            case R.id.button_share:
                // The root view is first captured and saved as an image, and only that saved
                // picture is shared.
                ShareHelper.sharePictureOnly(this, ViewHelper.saveViewCaptureToScreenshotDir(this, mDataBinding.getRoot()));
                break;
            case R.id.button_save_order:
                // All text is trimmed before submission, so whitespace-only input arrives as an
                // empty string. Discount and tax rate are passed as raw strings, and mClient may
                // be null here.
                mViewModel.submitOrder(this,
                        mDataBinding.inputClient.getText().toString().trim(),
                        mDataBinding.inputTelephone.getText().toString().trim(),
                        mDataBinding.txtDeliveryDate.getText().toString().trim(),
                        mDataBinding.inputAddress.getText().toString().trim(),
                        mDataBinding.inputSeller.getText().toString().trim(),
                        mDataBinding.inputSellerPhone.getText().toString().trim(),
                        mDataBinding.inputOrderRemark.getText().toString().trim(),
                        mDataBinding.inputDiscount.getText().toString().trim(),
                        mDataBinding.inputTaxRate.getText().toString().trim(),
                        mOrderType, mClient);

                break;
            default:
                super.onClick(v);
                break;
        }

    }

    /**
     * 设置多语言系统字段文本
     */
    private void changeSystemFields(Activity activity){
        // Each label takes its text from a named system field and falls back to the given string
        // resource. Product remark and order remark share the same field key.
        mDataBinding.txtOrderFormTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_CreateOrder", R.string.order_label_form_title));
        mDataBinding.buttonSaveOrder.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_SaveAndSubmit", R.string.order_button_save_and_submit));

        mDataBinding.txtLabelPurchaseOrder.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_PurchaseOrder", R.string.order_label_form_sub_title));
        mDataBinding.txtLabelClientName.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Customer", R.string.order_label_form_client));
        mDataBinding.txtLabelClientPhone.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_CustomerPhone_colon", R.string.order_label_form_phone));
        mDataBinding.txtLabelDeliveryTime.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_DeliverTime", R.string.order_label_form_date));
        mDataBinding.txtLabelClientAddress.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_CustomerAddress_colon", R.string.order_label_form_address));
        mDataBinding.txtLabelProductList.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_OrderProductDetail", R.string.order_label_form_product_detail));
        mDataBinding.txtLabelSerialNumber.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_SerialNumber", R.string.cart_label_item_index));
        mDataBinding.txtLabelSpecImage.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_ProductImage", R.string.cart_label_item_cover));
        mDataBinding.txtLabelProductName.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_ProductName", R.string.cart_label_item_product_name));
        mDataBinding.txtLabelProductCount.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Count", R.string.cart_label_item_count));
        mDataBinding.txtLabelProductPrice.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_UnitPrice", R.string.cart_label_item_price));
        mDataBinding.txtLabelProductAmount.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Money", R.string.order_list_label_sum));
        mDataBinding.txtLabelProductLocation.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Installation_Position", R.string.order_list_label_location));
        mDataBinding.txtLabelTotal.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_SumPrice", R.string.order_label_total_number));
        mDataBinding.txtLabelChineseNum.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_BigWrite", R.string.order_label_total_zh));
        mDataBinding.txtLabelProductRemark.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Remarks", R.string.cart_label_item_remark));
        mDataBinding.txtLabelOrderRemark.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Remarks", R.string.cart_label_item_remark));
        mDataBinding.txtLabelTrackPeople.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_TrackPeople", R.string.cart_label_seller));
        mDataBinding.txtLabelSellerPhone.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_ContactPhone", R.string.cart_label_seller_phone));
        mDataBinding.txtLabelDiscount.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Discount", R.string.order_list_label_discount));
        mDataBinding.inputDiscount.setHint(LanguageSystemFieldHelper.getSystemFieldString(activity, "Messge_Empty", R.string.customer_placeholder_empty));
        mDataBinding.txtLabelTaxRate.setHint(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_TaxRate", R.string.order_list_label_tax_rate));
    }

    //重新计算合计总额
    private void calculateOrderTotal() {
        //计算总额
        mViewModel.calculateOrderTotal(
                mTotal, mDataBinding.inputTaxRate.getText().toString().trim(),
                mDataBinding.inputDiscount.getText().toString().trim());
    }

}
