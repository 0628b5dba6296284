/*
 * Shows one client's service records on four swipeable pages: browse history, lamp plans, shopping
 * cart and orders. The entry point sends phones to ClientRecordMobileActivity; on other devices it
 * starts this screen with the client attached as an extra. setData reads that client back, closes
 * the screen if it is missing, fills in the header and gives the client to the pager adapter. A
 * radio button group and the view pager are kept in step: picking a button moves the pager, and
 * swiping checks the matching button.
 */
package com.elvilix.pdmobile_hd.components.customer.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.elvilix.library.util.DateTimeUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.components.customer.view.adapter.CustomerCenterPagerAdapter;
import com.elvilix.pdmobile_hd.components.customer.viewmodel.CustomerRecordViewModel;
import com.elvilix.pdmobile_hd.databinding.ActivityCustomerRecordBinding;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

import java.io.Serializable;

public class CustomerRecordActivity extends BaseActivity<CustomerRecordViewModel, ActivityCustomerRecordBinding> {

    /**
     * Routes by device type, so phones never open this screen.
     */
    public static void startActivity(Context context, Client client) {
        if (DeviceHelper.isPhone()) {
            ClientRecordMobileActivity.startActivity(context, client);
        } else {
            Intent intent = new Intent(context, CustomerRecordActivity.class);
            // The client travels under "extra_data" and is read back under the same key in
            // setData.
            intent.putExtra("extra_data", client);
            context.startActivity(intent);
        }
    }

    @Override
    protected CustomerRecordViewModel initViewModel() {
        return ViewModelProviders.of(this).get(CustomerRecordViewModel.class);
    }

    @Override
    protected void initView() {
        mDataBinding.setModel(this);
        changeSystemFields(this);
    }

    @Override
    protected void setData() {
        final Serializable client = getIntent().getSerializableExtra("extra_data");

        // Closes the screen when the extra is absent or is not a Client; a null extra also fails
        // the instanceof check.
        if (!(client instanceof Client)) {
            finish();
            return;
        }

        final Client mClient = (Client) client;

        String labelRecordTitle = LanguageSystemFieldHelper.getSystemFieldString(this, "Message_TheServiceRecord", R.string.customer_label_record_title);
        // The header reads the client's name, a space, then the localized service-record label.
        mDataBinding.txtClientName.setText(mClient.getName() + " " + labelRecordTitle);
        // With no update time the time label is left untouched rather than showing an empty date.
        if (mClient.getUpdateTime() != null) {
            String labelUpdateTime = LanguageSystemFieldHelper.getSystemFieldString(this, "Message_RecentVisitTime", R.string.customer_label_update_time);
            String updateTimeStr = DateTimeUtils.convertMillisToFullTime(mClient.getUpdateTime().getTime());
            mDataBinding.txtUpdateTime.setText(labelUpdateTime + " " + updateTimeStr);
        }

        // create view pager adapter.
        CustomerCenterPagerAdapter adapter =
                new CustomerCenterPagerAdapter(getSupportFragmentManager(), mClient);
        mDataBinding.viewPager.setAdapter(adapter);
    }

    @Override
    protected int getContextViewId() {
        return R.layout.activity_customer_record;
    }

    @Override
    protected void setEvent() {
        super.setEvent();

        mDataBinding.buttonGroups.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Buttons map to pages 0 to 3 in order; this mapping and the one in onPageSelected
                // must stay the same or the buttons and pages fall out of step. Ids with no case
                // leave the pager where it is.
                switch (checkedId) {
                    case R.id.button_history:
                        mDataBinding.viewPager.setCurrentItem(0);
                        break;
                    case R.id.button_diy_project:
                        mDataBinding.viewPager.setCurrentItem(1);
                        break;
                    case R.id.button_shop_cart:
                        mDataBinding.viewPager.setCurrentItem(2);
                        break;
                    case R.id.button_order_list:
                        mDataBinding.viewPager.setCurrentItem(3);
                        break;
                }
            }
        });

        mDataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checks the button for the page that was swiped to, so the selected button always
                // follows the visible page; positions beyond 3 change nothing.
                switch (position) {
                    case 0:
                        mDataBinding.buttonGroups.check(R.id.button_history);
                        break;
                    case 1:
                        mDataBinding.buttonGroups.check(R.id.button_diy_project);
                        break;
                    case 2:
                        mDataBinding.buttonGroups.check(R.id.button_shop_cart);
                        break;
                    case 3:
                        mDataBinding.buttonGroups.check(R.id.button_order_list);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_back:
                finish();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void changeSystemFields(Activity context) {
        mDataBinding.txtLabelClientRecordTitle.setText(
                LanguageSystemFieldHelper.getSystemFieldString(context, "Message_CheckRecord", R.string.customer_record_label_title));

        mDataBinding.buttonHistory.setText(
                LanguageSystemFieldHelper.getSystemFieldString(context, "Message_BrowseRecord", R.string.client_record_button_history));

        mDataBinding.buttonDiyProject.setText(
                LanguageSystemFieldHelper.getSystemFieldString(context, "Message_MatchLampPlan", R.string.client_record_button_diy_project));

        mDataBinding.buttonShopCart.setText(
                LanguageSystemFieldHelper.getSystemFieldString(context, "Product_ShoppingCart", R.string.client_record_button_shop_cart));

        mDataBinding.buttonOrderList.setText(
                LanguageSystemFieldHelper.getSystemFieldString(context, "Message_OrdersCenter", R.string.client_record_button_order_list));
    }
}
