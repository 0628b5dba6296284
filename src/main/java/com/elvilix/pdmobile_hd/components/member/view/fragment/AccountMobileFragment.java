/*
 * Shows the account's user info with a grid of menu buttons, and sends each tap either to a
 * navigation method on AccountViewModel or to a static starter. setData asks the view model to
 * fetch the user info and binds whatever its LiveData emits into the layout. An UPDATE_USER_INFO
 * MessageEvent from the default EventBus starts the same fetch again, for as long as the fragment
 * is registered, from initView until onDestroy. Each onResume rewrites nine menu labels through
 * LanguageSystemFieldHelper.
 */
package com.elvilix.pdmobile_hd.components.member.view.fragment;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.elvilix.library.base.BaseFragment;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.customer.view.activity.ClientCenterMobileActivity;
import com.elvilix.pdmobile_hd.components.member.viewmodel.AccountViewModel;
import com.elvilix.pdmobile_hd.database.greendao.message.MessageEvent;
import com.elvilix.pdmobile_hd.databinding.FragmentAccountMobileBinding;
import com.elvilix.pdmobile_hd.entity.UserInfo;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.MeiQiaServiceHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountMobileFragment
        extends BaseFragment<AccountViewModel, FragmentAccountMobileBinding>
        implements View.OnClickListener {

    public static AccountMobileFragment newInstance() {
        return new AccountMobileFragment();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_account_mobile;
    }

    @Override
    protected AccountViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it survives
        // configuration changes but is a separate instance from the one AccountPayCodeFragment
        // obtains.
        return ViewModelProviders.of(this).get(AccountViewModel.class);
    }

    @Override
    protected void initView() {
        // Registration must stay paired with the unregister in onDestroy; without that, the
        // default bus keeps a reference to the destroyed fragment and keeps calling onMessageEvent
        // on it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void setData() {
        // The fetch starts before the observer is attached. LiveData hands its latest value to an
        // observer once it becomes active, so a result that arrives first is still bound.
        mViewModel.fetchUserInfo(mActivity);

        ((AccountViewModel)mViewModel).getUserInfo().observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                mDataBinding.setUserInfo(userInfo);
            }
        });
    }

    @Override
    protected void setEvent() {
        // Each button registered here has a matching case in onClick. A new menu entry needs both
        // a listener here and a case there, or its taps do nothing.
        mDataBinding.buttonAccountInfo.setOnClickListener(this);
        mDataBinding.buttonClientCenter.setOnClickListener(this);
        mDataBinding.buttonEditAvatar.setOnClickListener(this);
        mDataBinding.buttonAuthorizationManagement.setOnClickListener(this);
        mDataBinding.buttonPayQrcode.setOnClickListener(this);
        mDataBinding.buttonProductManagement.setOnClickListener(this);
        mDataBinding.buttonProcurementCenter.setOnClickListener(this);
        mDataBinding.buttonOrderCenter.setOnClickListener(this);
        mDataBinding.buttonFavoriteCenter.setOnClickListener(this);
        mDataBinding.buttonCustomerService.setOnClickListener(this);
        mDataBinding.buttonDataSync.setOnClickListener(this);
        mDataBinding.buttonUploadLocalProduct.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id, and ids without a case fall through silently. Most entries pass
        // the host activity to a view model method, while client center and customer service call
        // static starters directly.
        switch (v.getId()) {
            case R.id.button_account_info:
                mViewModel.toAccountInfoMobileActivity(mActivity);
                break;
            case R.id.button_authorization_management:
                mViewModel.toAuthorizationManagementActivity(mActivity);
                break;
            case R.id.button_client_center:
                ClientCenterMobileActivity.startActivity(mActivity);
                break;
            case R.id.button_customer_service:
                MeiQiaServiceHelper.startConversationActivity(mActivity);
                break;
            case R.id.button_data_sync:
                mViewModel.toUpdateActivity(mActivity);
                break;
            case R.id.button_edit_avatar:
                mViewModel.changeAvatar(mActivity, 36865);
                break;
            case R.id.button_favorite_center:
                mViewModel.toFavoriteCenterActivity(mActivity);
                break;
            case R.id.button_order_center:
                mViewModel.toOrderCenterActivity(mActivity);
                break;
            case R.id.button_pay_qrcode:
                mViewModel.toAccountPayCodeMobileActivity(mActivity);
                break;
            case R.id.button_product_management:
                mViewModel.toProductManagementMobileActivity(mActivity);
                break;
            case R.id.button_procurement_center:
                mViewModel.toProcurementCenterActivity(mActivity);
                break;
            case R.id.button_upload_local_product:
                mViewModel.showUploadLocalProductDialog(mActivity, 28674);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Labels are rebuilt on every resume rather than once in initView, so the helper's text is
        // read again each time the fragment comes back to the front.
        changeSystemFields(mActivity);
    }

    @Override
    public void onDestroy() {
        // 反注册EventBus
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread whichever thread posted it, so the
     * fetch starts from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Null events are dropped, and any event type other than UPDATE_USER_INFO falls through
        // the switch with no effect.
        if (messageEvent == null) {
            return;
        }

        switch (messageEvent.getEvent()) {
            case UPDATE_USER_INFO:
                mViewModel.fetchUserInfo(mActivity);
                break;
        }
    }

    /**
     * Each label hands the helper a string key and a string resource id, and both must stay
     * matched to the label they set. Keys do not always echo the label name: the procurement
     * center label uses Message_OrderList, and the help label uses the customer service string.
     */
    private void changeSystemFields(Activity activity) {
        mDataBinding.txtLabelAuthorizationManagement.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_AuthCodeManager", R.string.menu_authorization_management));
        mDataBinding.txtLabelPayQrcode.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_PayQRcode", R.string.account_button_pay_code));
        mDataBinding.txtLabelOrderCenter.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_OrdersCenter", R.string.order_center_label));
        mDataBinding.txtLabelProductManagement.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_ProductsManager", R.string.menu_product_management));
        mDataBinding.txtLabelProcurementCenter.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_OrderList", R.string.order_center_label_title));
        mDataBinding.txtLabelFavoriteManagement.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_CollectCenter", R.string.home_button_favorite_center));
        mDataBinding.txtLabelHelp.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Help", R.string.home_button_customer_service));
        mDataBinding.txtLabelDataSync.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_DataSync", R.string.menu_data_sync));
        mDataBinding.txtLabelUploadLocalProduct.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_AddProduct", R.string.product_button_upload_local_product));
    }
}
