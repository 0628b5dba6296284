/*
 * Hosts the procurement center: a two-page ViewPager holding the inventory list and the purchase
 * list, kept in step with a two-button RadioGroup. The overridden hooks supply the view model, the
 * layout id, the view setup with localized labels and the pager adapter, and the event wiring.
 * startActivity is the entry point and opens the screen only when the login check allows it.
 * Back-button taps close the screen; all other clicks go to the base class.
 */
package com.elvilix.pdmobile_hd.components.procurement.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.components.procurement.view.adapter.ProcurementCenterPagerAdapter;
import com.elvilix.pdmobile_hd.components.procurement.viewmodel.ProcurementCenterViewModel;
import com.elvilix.pdmobile_hd.databinding.ActivityProcurementCenterBinding;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.VerifyHelper;

/**
 * 采购中心Activity
 */

public class ProcurementCenterActivity extends BaseActivity<ProcurementCenterViewModel, ActivityProcurementCenterBinding> {

    /**
     * 跳转到采购中心Activity
     *
     * @param activity 上下文对象
     */
    public static void startActivity(Activity activity, BaseViewModel viewModel) {
        // When the check returns true, nothing is started and the caller returns at once.
        boolean isNotLogin = VerifyHelper.denyLoginSecurityActivity(activity, viewModel, ProcurementCenterActivity.class);
        if (isNotLogin) {
            return;
        }
        Intent toOrderList = new Intent(activity, ProcurementCenterActivity.class);
        activity.startActivity(toOrderList);
    }

    @Override
    protected ProcurementCenterViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
        // survives configuration changes.
        return ViewModelProviders.of(this).get(ProcurementCenterViewModel.class);
    }

    @Override
    protected int getContextViewId() {
        return R.layout.activity_procurement_center;
    }

    @Override
    protected void initView() {
        changeSystemFields(this);
        ProcurementCenterPagerAdapter adapter = new ProcurementCenterPagerAdapter(getSupportFragmentManager());
        // The adapter puts the inventory list at page 0 and the purchase list at page 1, and
        // setEvent's index mapping relies on that order.
        mDataBinding.viewPager.setAdapter(adapter);
    }

    @Override
    protected void setEvent() {
        super.setEvent();
        // Tapping a radio button moves the pager, and swiping the pager checks the matching
        // button.
        mDataBinding.orderListTypes.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The two listeners call each other, but the loop stops: checking a button that is
                // already checked, or selecting the page already shown, triggers no further
                // callback.
                switch (checkedId) {
                    case R.id.button_order_inventory_list:
                        // Passing false jumps to the page without the scroll animation.
                        mDataBinding.viewPager.setCurrentItem(0, false);
                        break;
                    case R.id.button_order_purchase_list:
                        mDataBinding.viewPager.setCurrentItem(1, false);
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
                // Only positions 0 and 1 exist, so other values are ignored.
                switch (position) {
                    case 0:
                        mDataBinding.orderListTypes.check(R.id.button_order_inventory_list);
                        break;
                    case 1:
                        mDataBinding.orderListTypes.check(R.id.button_order_purchase_list);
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
        // Only the back button is handled here; every other id is left to the base class.
        switch (v.getId()) {
            case R.id.button_back:
                finish();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    protected void setData() {

    }

    /**
     * 改变系统字段
     *
     * @param activity 上下文对象
     */
    private void changeSystemFields(Activity activity) {
        // Each label is looked up by a system field key, with the matching string resource passed
        // alongside it.
        mDataBinding.txtLabelTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_OrderList", R.string.order_center_label_title));
        mDataBinding.buttonOrderInventoryList.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_WaitPurchaseList", R.string.order_button_order_inventory_list));
        mDataBinding.buttonOrderPurchaseList.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_PurchaseList", R.string.order_button_order_purchase_list));
    }
}
