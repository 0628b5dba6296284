/*
 * Shows the mobile account details screen: the user info, the app version and buttons that hand
 * each account action to AccountViewModel. startActivity first asks VerifyHelper whether the
 * screen may open. initView sets the localized labels and the version text. setData requests the
 * user info and binds every emitted UserInfo into the layout, and onResume requests it again so
 * the binding refreshes each time the screen comes back. The avatar button passes request code
 * 36865 to the view model, and onActivityResult matches that code to upload the chosen image.
 */
package com.elvilix.pdmobile_hd.components.member.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.components.member.viewmodel.AccountViewModel;
import com.elvilix.pdmobile_hd.databinding.ActivityAccountInfoMobileBinding;
import com.elvilix.pdmobile_hd.entity.UserInfo;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.VerifyHelper;

/**
 * @menu 账户详情页面
 */
public class AccountInfoMobileActivity extends BaseActivity<AccountViewModel, ActivityAccountInfoMobileBinding> {


    // 将页面显示在Activity中
    public static void startActivity(Activity activity, BaseViewModel activityViewModel) {
        // When the helper returns true, no intent is sent and the method returns without opening
        // this screen.
        if (VerifyHelper.denyLoginSecurityActivity(activity, activityViewModel, AccountInfoMobileActivity.class))
            return;
        Intent intent = new Intent(activity, AccountInfoMobileActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected int getContextViewId() {
        return R.layout.activity_account_info_mobile;
    }


    @Override
    protected AccountViewModel initViewModel() {
        return ViewModelProviders.of(this).get(AccountViewModel.class);
    }


    @Override
    protected void initView() {
        // Fills the static labels from the language system fields before any data arrives.
        this.changeSystemFields(this);

        // 显示当前软件版本
        mDataBinding.txtAppVersion.setText(DeviceHelper.getAppVersionLabel(this));
    }


    @Override
    protected void setData() {
        // Fetching before observing is fine, because LiveData delivers its latest value to an
        // observer once the activity is active.
        mViewModel.fetchUserInfo(this);

        ((AccountViewModel)mViewModel).getUserInfo().observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                mDataBinding.setUserInfo(userInfo);
            }
        });
    }


    @Override
    public void onResume(){
        super.onResume();
        // Runs on every return to the foreground, so changes made on screens opened from here show
        // up through the observer registered in setData.
        mViewModel.fetchUserInfo(this);
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_back:
                finish();
                break;
            // 手机版将以下按钮加入到用户详情页面
            case R.id.button_edit_avatar:
                // 36865 is the request code for the avatar pick and must equal the case in
                // onActivityResult, or the result is ignored.
                mViewModel.changeAvatar(this, 36865);
                break;
            case R.id.button_shop_name:
                mViewModel.modifyShopName(this);
                break;
            case R.id.button_seller_phone:
                mViewModel.modifyAccountPhone(this);
                break;
            case R.id.button_address:
                mViewModel.modifyAccountAddress(this);
                break;
            case R.id.button_update_app:
                mViewModel.fetchAppVersion(this);
                break;
            case R.id.button_data_sync:
                // The update screen is opened first, and then this screen closes so the user does
                // not return to it.
                mViewModel.toUpdateActivity(this);
                finish();
                break;

            default:
                // Ids not handled here fall through to BaseActivity's click handling.
                super.onClick(view);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results skip all handling below and go straight to super.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 选择头像返回
                case 36865:
                    // A result flagged as an image list is ignored; only a single non-empty path
                    // is uploaded as the new avatar.
                    if (!data.getBooleanExtra("extra_is_img_list", false)) {
                        String imagePath = data.getStringExtra("extra_img_path");
                        if (!TextUtils.isEmpty(imagePath)) {
                            mViewModel.uploadAvatar(this, imagePath);
                        }
                    }
                    break;

                default:
                    break;
            }
        }

        // Called for every result, including non-OK ones and unknown request codes.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Each label is looked up by a system-field key, with a local string resource supplied
     * alongside it, so the text follows the active language fields.
     */
    private void changeSystemFields(Activity activity) {
        // 头像标题
        mDataBinding.txtLabelAvatar.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Avatar", R.string.account_label_avatar));
        // 用户信息标题
        mDataBinding.txtLabelTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_PersonalInfo", R.string.account_button_user_info));
        // 商家名称标题
        mDataBinding.txtLabelShopName.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_CompanyName", R.string.account_label_shop_name));
        // 联系电话标题
        mDataBinding.txtLabelContactPhone.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_ContactName", R.string.account_label_phone));
        // 联系地址标题
        mDataBinding.txtLabelContactAddress.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_ContactAddress", R.string.account_label_address));
        // 当前软件版本
        mDataBinding.txtLabelAppVersion.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_AppVersion", R.string.account_label_app_version));
        // 版本发布时间
        mDataBinding.txtLabelPublishedTime.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_AppReleaseTime", R.string.account_label_app_published_time));
        // 经营数据同步
        mDataBinding.txtLabelDataSync.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_DataSync", R.string.menu_data_sync));
        // 获取最新版
        mDataBinding.txtLabelUpdateApp.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_AppUpdate", R.string.menu_update_app));
    }
}
