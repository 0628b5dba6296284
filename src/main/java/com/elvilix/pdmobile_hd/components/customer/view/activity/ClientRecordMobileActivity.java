/*
 * Shows one client's service record: a header with the client's name and latest visit time, and a
 * pager built from the client. The client arrives as an extra under "extra_data", which
 * startActivity writes and setData reads back; the screen closes if that extra is missing or is
 * not a Client. A radio group and the pager follow each other both ways. Checking a button selects
 * its page, and selecting a page checks the matching button, in the order history, DIY project,
 * shopping cart, order list.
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
import com.elvilix.pdmobile_hd.databinding.ActivityClientRecordMobileBinding;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

import java.io.Serializable;

public class ClientRecordMobileActivity extends BaseActivity<CustomerRecordViewModel, ActivityClientRecordMobileBinding> {

    /**
     * The extra key must match the one setData reads, or the activity finishes at once.
     */
    public static void startActivity(Context context, Client client) {
        Intent intent = new Intent(context, ClientRecordMobileActivity.class);
        intent.putExtra("extra_data", client);
        context.startActivity(intent);
    }

    @Override
    protected CustomerRecordViewModel initViewModel() {
        return ViewModelProviders.of(this).get(CustomerRecordViewModel.class);
    }

    @Override
    protected void initView() {
        changeSystemFields(this);
    }

    @Override
    protected void setData() {
        // A missing extra comes back as null, which fails the instanceof check, so the activity
        // finishes before any view is filled.
        Serializable serializable = getIntent().getSerializableExtra("extra_data");
        if (!(serializable instanceof Client)) {
            finish();
            return;
        }

        Client client = (Client)serializable;
        String recordText = LanguageSystemFieldHelper.getSystemFieldString(this, "Message_TheServiceRecord", R.string.customer_label_record_title);
        // The name and the localized record label are joined by one space, so a client named Alex
        // shows "Alex" followed by a space and the label.
        mDataBinding.txtClientName.setText(client.getName() + " " + recordText);
        // Without an update time, the visit-time view keeps whatever text the layout gives it.
        if (client.getUpdateTime() != null) {
            String visitTimeTip = LanguageSystemFieldHelper.getSystemFieldString(this, "Message_RecentVisitTime", R.string.customer_label_update_time);
            String visitTime = DateTimeUtils.convertMillisToFullTime(client.getUpdateTime().getTime());

            mDataBinding.txtUpdateTime.setText(visitTimeTip + " " + visitTime);
        }

        // The adapter receives the client, so its pages can work with this client; it uses this
        // activity's support fragment manager.
        CustomerCenterPagerAdapter pagerAdapter = new CustomerCenterPagerAdapter(getSupportFragmentManager(), client);
        mDataBinding.viewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void setEvent() {
        super.setEvent();

        mDataBinding.buttonGroups.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button-to-page mapping; it has to mirror the mapping in onPageSelected, or the
                // buttons and the pages would stop matching.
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
                    default:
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
                // Reverse mapping: check() fires the checked-change listener, which asks for the
                // page that is already current. RadioGroup ignores a check of the button that is
                // already checked, and ViewPager ignores a request for the current item, so the
                // two listeners do not loop.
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
        // Only the back button is handled here; other ids go to BaseActivity.
        switch (v.getId()) {
            case R.id.button_back:
                finish();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Localizes the screen title and the four radio buttons that drive the pager.
     */
    private void changeSystemFields(Activity activity) {
        mDataBinding.txtLabelClientRecordTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_CheckRecord", R.string.customer_record_label_title));
        mDataBinding.buttonHistory.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_BrowseRecord", R.string.client_record_button_history));
        mDataBinding.buttonDiyProject.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_MatchLampPlan", R.string.client_record_button_diy_project));
        mDataBinding.buttonShopCart.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_ShoppingCart", R.string.client_record_button_shop_cart));
        mDataBinding.buttonOrderList.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_OrdersCenter", R.string.client_record_button_order_list));

    }

    @Override
    protected int getContextViewId() {
        return R.layout.activity_client_record_mobile;
    }
}
