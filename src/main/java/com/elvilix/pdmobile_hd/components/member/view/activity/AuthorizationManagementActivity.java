/*
 * Manages the account's invite codes (license entries): it lists them, refreshes them from the
 * network and adds new ones. Three startActivity overloads differ only in which of the extras
 * "extra_need_examine" and "extra_from_login" they set. initView links this activity to
 * AccountViewModel, builds the list adapter over a list owned by this activity, and sets
 * PdApplication.needVerifyAccount to false; onDestroy sets it back to true. setData loads user and
 * license info, mirrors each LiveData emission into the shared list, and then asks for a network
 * fetch. When mNeedExamine is true, leaving by the back button or the system back opens
 * LoginActivity first.
 */
package com.elvilix.pdmobile_hd.components.member.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.pdmobile_hd.PdApplication;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.components.login.view.activity.LoginActivity;
import com.elvilix.pdmobile_hd.components.member.view.adapter.AccountInviteCodeListAdapter;
import com.elvilix.pdmobile_hd.components.member.viewmodel.AccountViewModel;
import com.elvilix.pdmobile_hd.database.greendao.message.MessageEvent;
import com.elvilix.pdmobile_hd.databinding.ActivityAuthorizationManagementBinding;
import com.elvilix.pdmobile_hd.entity.LicenseInfo;
import com.elvilix.pdmobile_hd.entity.UserInfo;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.UserHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @menu 邀请码管理页面
 */
public class AuthorizationManagementActivity extends BaseActivity<AccountViewModel, ActivityAuthorizationManagementBinding> {

    /**
     * Decides whether leaving opens the login screen. It comes from the intent and is recomputed
     * on UPDATE_USER_INFO events.
     */
    private boolean mNeedExamine;
    /**
     * The same list instance is handed to the adapter, so the observer clears and refills it in
     * place rather than replacing it.
     */
    private List<LicenseInfo> mLicenseInfo = new ArrayList<>();
    private AccountInviteCodeListAdapter mAccountInviteCodeListAdapter;



    // 将页面显示在Activity中
    public static void startActivity(Activity activity, boolean needExamine) {
        Intent intent = new Intent(activity, AuthorizationManagementActivity.class);
        intent.putExtra("extra_need_examine", needExamine);
        activity.startActivity(intent);
    }


    // 将页面显示在Activity中
    public static void startActivity(Activity activity, boolean needExamine, boolean fromLogin) {
        Intent intent = new Intent(activity, AuthorizationManagementActivity.class);
        intent.putExtra("extra_need_examine", needExamine);
        // "extra_from_login" is read in initView and passed to the adapter.
        intent.putExtra("extra_from_login", fromLogin);
        activity.startActivity(intent);
    }


    // 将页面显示在Activity中
    public static void startActivity(Activity activity, BaseViewModel activityViewModel) {
        // activityViewModel is not used and no extras are set, so both flags read as false in
        // initView.
        Intent intent = new Intent(activity, AuthorizationManagementActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected int getContextViewId() {
        return R.layout.activity_authorization_management;
    }


    @Override
    protected AccountViewModel initViewModel() {
        return ViewModelProviders.of(this).get(AccountViewModel.class);
    }


    @Override
    protected void initView() {
        // 将当前页面绑定到ViewModel
        mViewModel.setActivity(this);

        this.changeSystemFields(this);

        // 根据是否需要认证账户，在初识化页面时设定认证结果
        mNeedExamine = getIntent().getBooleanExtra("extra_need_examine", false);
        // 是否从登录页面进入当前页面
        boolean fromLogin = getIntent().getBooleanExtra("extra_from_login", false);
        // 初始化列表
        mAccountInviteCodeListAdapter = new AccountInviteCodeListAdapter(this, mViewModel, mDataBinding.inviteCodeExpendList, mLicenseInfo, fromLogin);
        // The adapter renders mLicenseInfo, which stays empty until the LiveData observer fills
        // it.
        mDataBinding.inviteCodeExpendList.setAdapter(mAccountInviteCodeListAdapter);

        // 更改是否需要校验用户的标识
        PdApplication.needVerifyAccount = false;
    }


    @Override
    protected void setData() {
        mViewModel.fetchUserInfo(this);
        // The local license list loads first; the network fetch at the end of setData follows once
        // the observer is attached.
        mViewModel.fetchAllLicenseInfo(this);

        // 监听授权信息的变化，如果数据有变化，则在列表上进行变化
        ((AccountViewModel)mViewModel).getLicenseInfoList().observe(this, new Observer<List<LicenseInfo>>() {
            @Override
            public void onChanged(List<LicenseInfo> licenseInfos) {
                // A null or empty emission leaves the list empty, so the adapter shows no rows.
                mLicenseInfo.clear();
                if (licenseInfos != null && !licenseInfos.isEmpty()) {
                    mLicenseInfo.addAll(licenseInfos);
                }

                mAccountInviteCodeListAdapter.notifyDataSetChanged();
            }
        });

        // 从网络获取信息
        mViewModel.getAllLicenseInfoFromNetwork(this, false);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_back:
                // With verification pending, the login screen opens before this one closes;
                // otherwise the button only closes this screen.
                if (mNeedExamine) {
                    // 需要认证时返回登录页面
                    LoginActivity.startActivity(this, true);
                }
                finish();
                break;
            case R.id.button_refresh_license_info:
                mViewModel.getAllLicenseInfoFromNetwork(this, true);
                break;
            case R.id.button_add:
                // Swaps the operation buttons for the input row; button_cancel reverses the swap.
                mDataBinding.operateButtonContainer.setVisibility(View.GONE);
                mDataBinding.buttonContainer.setVisibility(View.VISIBLE);
                break;
            case R.id.button_cancel:
                mDataBinding.buttonContainer.setVisibility(View.GONE);
                mDataBinding.operateButtonContainer.setVisibility(View.VISIBLE);
                // Cancel also hides the keyboard and clears the input, so a reopened input row
                // starts empty.
                DeviceHelper.hideSoftKeyboard(this, mDataBinding.inputNewInviteCode);
                mDataBinding.inputNewInviteCode.setText("");
                break;
            case R.id.button_confirm:
                // The input is trimmed before it is passed to the view model.
                mViewModel.addNewInviteCode(this, mDataBinding.inputNewInviteCode.getText().toString().trim());
                break;

            default:
                super.onClick(view);
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Mirrors button_back, so the system back also routes to login while verification is
        // pending.
        if (mNeedExamine) {
            // 需要认证时返回登录页面
            LoginActivity.startActivity(this, true);
            finish();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onDestroy() {
        // 更改是否需要校验用户的标识
        PdApplication.needVerifyAccount = true;
        super.onDestroy();
    }



    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // A null event is passed to super first and then ignored here.
        if (event == null) {
            return;
        }

        switch (event.getEvent()) {
            case REFRESH_CURRENT_LANGUAGE:
                // Relabels the static texts and rebinds the list rows, whose texts may also depend
                // on the language.
                this.changeSystemFields(this);
                mAccountInviteCodeListAdapter.notifyDataSetChanged();
                break;

            case UPDATE_USER_INFO:
                UserInfo userInfo = UserHelper.getUserInfo();
                if (userInfo != null) {
                    // The flag becomes the inverse of isExamined, and the user info is requested
                    // again; when no user is cached, the flag is forced true so that leaving goes
                    // to login.
                    mNeedExamine = !userInfo.isExamined();
                    mViewModel.fetchUserInfo(this);
                } else {
                    mNeedExamine = true;
                }
                break;

            default:
                break;
        }
    }


    /**
     * Each hint, caption and title is looked up by its system-field key together with a local
     * string resource; it runs again whenever the language changes.
     */
    private void changeSystemFields(Activity activity) {
        // 邀请码输入提示
        mDataBinding.inputNewInviteCode.setHint(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_PleaseInputAuthCode", R.string.login_toast_please_input_invite_code));
        // 确认按钮文字
        mDataBinding.buttonConfirm.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Public_Confirm", R.string.button_confirm));
        // 取消按钮文字
        mDataBinding.buttonCancel.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Public_Cancel", R.string.button_cancel));
        // 邀请码管理标题
        mDataBinding.txtLabel.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_AuthCodeManager_code", R.string.account_button_invite_code_management));
        // 刷新按钮文字
        mDataBinding.buttonRefreshLicenseInfo.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_RefreshAuthCode", R.string.account_button_refresh_invite_code));
        // 新增邀请码按钮文字
        mDataBinding.buttonAdd.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_AddNewAuthCode", R.string.account_button_add_invite_code));
    }
}
