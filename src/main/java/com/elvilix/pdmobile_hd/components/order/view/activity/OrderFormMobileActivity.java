/*
 * Phone version of the order form, with the same launch bundle and view model as OrderFormActivity
 * but no discount or tax inputs. setData unpacks the cart list, client and order type, falls back
 * to the current client when none was passed, and observes delivery date, cart list, total,
 * product count and user info. The total is shown as reported, without rounding or recalculation.
 * The save button submits the form fields, with empty strings for discount and tax rate.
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

import com.elvilix.library.util.DateTimeUtils;
import com.elvilix.library.util.ViewUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.common.OrderTypeEnum;
import com.elvilix.pdmobile_hd.components.order.view.adapter.OrderFormMobileListAdapter;
import com.elvilix.pdmobile_hd.components.order.viewmodel.OrderFormViewModel;
import com.elvilix.pdmobile_hd.databinding.ActivityOrderFormMobileBinding;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.ShopCart;
import com.elvilix.pdmobile_hd.entity.UserInfo;
import com.elvilix.pdmobile_hd.helper.ClientHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.PriceHelper;
import com.elvilix.pdmobile_hd.helper.PrinterHelper;
import com.elvilix.pdmobile_hd.helper.ShareHelper;
import com.elvilix.pdmobile_hd.helper.ViewHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//订单表单页（手机布局）
public class OrderFormMobileActivity extends BaseActivity<OrderFormViewModel, ActivityOrderFormMobileBinding> {

    /**
     * Replaced by the bundle value in setData.
     */
    private OrderTypeEnum mOrderType = OrderTypeEnum.PROCUREMENT_ORDER; //采购单

    private OrderFormMobileListAdapter mListAdapter;
    private Client mClient;

    /**
     * Launches this phone layout without any device check and uses the same extra keys as the
     * tablet launcher.
     */
    public static void startActivityForResult(Activity activity, ArrayList<ShopCart> shopCartArrayList,
                                              Client client, OrderTypeEnum type, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("extra_selected_shop_cart", shopCartArrayList);
        if (client != null) bundle.putSerializable("extra_client", client);
        bundle.putSerializable("extra_order_type", type);
        Intent intent = new Intent(activity, OrderFormMobileActivity.class);
        intent.putExtra("extra_data", bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected OrderFormViewModel initViewModel() {
        return ViewModelProviders.of(this).get(OrderFormViewModel.class);
    }

    @Override
    protected int getContextViewId() {
        return R.layout.activity_order_form_mobile;
    }

    @Override
    protected void initView() {
        changeSystemFields(this);

        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // This adapter only needs the context, since rows here do not use the view model.
        mListAdapter = new OrderFormMobileListAdapter(this);

        mDataBinding.orderList.setLayoutManager(manager);
        mDataBinding.orderList.setAdapter(mListAdapter);

        mDataBinding.txtOrderTime.setText(DateTimeUtils.convertMillisToFullTime(System.currentTimeMillis()));
        mViewModel.showDeliveryDate();
    }

    @Override
    protected void setData() {
        Bundle bundle = getIntent().getBundleExtra("extra_data");
        // A missing launch bundle closes the form immediately.
        if (bundle == null) {
            finish();
            return;
        }
        mOrderType = (OrderTypeEnum) bundle.getSerializable("extra_order_type");
        ArrayList<ShopCart> list = bundle.getParcelableArrayList("extra_selected_shop_cart");
        Serializable serializable = bundle.getSerializable("extra_client");
        if (serializable instanceof Client) {
            mClient = (Client) serializable;
            mDataBinding.setClient(mClient);
        }
        // Unlike the tablet form, a form opened without a client still has one, the current client
        // from ClientHelper. That client is then bound to the views and sent with the order, and
        // it can still be null if there is no current client.
        if (mClient == null) {
            //未传入客户时使用当前客户
            mClient = ClientHelper.getCurrentClient();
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
                // The raw total is formatted with the two-argument formatPrice, with no rounding
                // and no stored base, because this layout has no discount or tax recalculation.
                mDataBinding.txtAmount.setText(PriceHelper.formatPrice(OrderFormMobileActivity.this, total.floatValue()));
            }
        });

        mViewModel.getProductCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                //已选商品数量，数量部分高亮显示
                String desc1 = LanguageSystemFieldHelper.getSystemFieldString(OrderFormMobileActivity.this, "Message_HadChoose", R.string.cart_placeholder_selected_count_1);
                String desc2 = LanguageSystemFieldHelper.getSystemFieldString(OrderFormMobileActivity.this, "Message_AUnitAndTotal", R.string.cart_placeholder_selected_count_2);
                String cnt = String.valueOf(count);
                // The count is joined between the two localized phrases with spaces. For example,
                // 3 gives desc1 + " 3 " + desc2.
                String fullString = desc1 + " " + cnt + " " + desc2;
                // The count substring is coloured red. The null listener means it is only
                // highlighted, with no click action.
                ViewUtils.embedClickableText(OrderFormMobileActivity.this, mDataBinding.txtProductCount, fullString, cnt, R.color.red_d74b4b, null);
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
        // No text watchers are added because this layout has no discount or tax-rate inputs to
        // react to.
        super.setEvent();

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
                // Prints the root view, using the title label text as the job name.
                new PrinterHelper().printView(this, mDataBinding.getRoot(), mDataBinding.txtLabelTitle.getText().toString());
                break;
            case R.id.button_share:
                ShareHelper.sharePictureOnly(this, ViewHelper.saveViewCaptureToScreenshotDir(this, mDataBinding.getRoot()));
                break;
            case R.id.button_save_order:
                // Discount and tax rate are passed as empty strings so submitOrder receives the
                // same arguments as from the tablet form. The client sent may be the fallback
                // current client chosen in setData.
                mViewModel.submitOrder(this,
                        mDataBinding.inputClient.getText().toString().trim(),
                        mDataBinding.inputTelephone.getText().toString().trim(),
                        mDataBinding.txtDeliveryDate.getText().toString().trim(),
                        mDataBinding.inputAddress.getText().toString().trim(),
                        mDataBinding.inputSeller.getText().toString().trim(),
                        mDataBinding.inputSellerPhone.getText().toString().trim(),
                        mDataBinding.inputOrderRemark.getText().toString().trim(),
                        "", "", mOrderType, mClient);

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
        // Each label uses its system-field text or falls back to the string resource. This layout
        // also labels the update time and uses the product-detail key for the list heading.
        mDataBinding.txtLabelTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_CreateOrder", R.string.order_label_form_title));

        mDataBinding.txtLabelPurchaseOrder.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_PurchaseOrder", R.string.order_label_form_sub_title));
        mDataBinding.txtLabelClientName.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Customer", R.string.order_label_form_client));
        mDataBinding.txtLabelClientPhone.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_CustomerPhone_colon", R.string.order_label_form_phone));
        mDataBinding.txtLabelDeliveryTime.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_DeliverTime", R.string.order_label_form_date));
        mDataBinding.txtLabelClientAddress.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_CustomerAddress_colon", R.string.order_label_form_address));
        mDataBinding.txtLabelUpdateTime.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_UpdateTime", R.string.order_label_form_order_time));
        mDataBinding.txtLabelProductList.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_ProductDetail", R.string.product_label_product_detail));
        mDataBinding.txtLabelProductRemark.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Remarks", R.string.cart_label_item_remark));
        mDataBinding.txtLabelTrackPeople.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_TrackPeople", R.string.cart_label_seller));
        mDataBinding.txtLabelSellerPhone.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_ContactPhone", R.string.cart_label_seller_phone));
        mDataBinding.buttonSaveOrder.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_SaveAndSubmit", R.string.order_button_save_and_submit));
    }

}
