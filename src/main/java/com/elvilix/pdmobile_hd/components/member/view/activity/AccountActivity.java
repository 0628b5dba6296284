/*
 * Shows an account screen as pager pages picked through a radio group: authorization codes,
 * account info and pay codes. The pay-code page is guarded by an operation password, asked once
 * per instance. Launch extras decide whether the account info tab is hidden and whether closing or
 * Back also starts the login screen; an UPDATE_USER_INFO event can change both later. Images
 * picked on other screens return through onActivityResult and go to the view model. While the
 * screen exists PdApplication.needVerifyAccount is false, and the tab labels are redone when the
 * language changes.
 */
package com.elvilix.pdmobile_hd.components.member.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.elvilix.library.bean.TipsMessage;
import com.elvilix.library.bean.TipsStatus;
import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.library.util.ScreenUtils;
import com.elvilix.pdmobile_hd.PdApplication;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.components.login.view.activity.LoginActivity;
import com.elvilix.pdmobile_hd.components.member.view.adapter.AccountPagerAdapter;
import com.elvilix.pdmobile_hd.components.member.viewmodel.AccountViewModel;
import com.elvilix.pdmobile_hd.database.greendao.message.MessageEvent;
import com.elvilix.pdmobile_hd.databinding.ActivityAccountBinding;
import com.elvilix.pdmobile_hd.entity.UserInfo;
import com.elvilix.pdmobile_hd.helper.AccountHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.OnOperationPasswordDialogListener;
import com.elvilix.pdmobile_hd.helper.UserHelper;

/**
 * 账号与安全页面
 */
public class AccountActivity extends BaseActivity<AccountViewModel, ActivityAccountBinding> {

    /**
     * Radio id of the last tab actually shown; the pay-code branch checks it again to undo a
     * selection while the password is asked.
     */
    private int mCurrentTabId;

    /**
     * Becomes true after one correct operation password and stays true for this instance, so later
     * pay-code taps skip the dialog.
     */
    private boolean mSecurityPasswd;

    /**
     * When true, leaving by the close button or Back also starts LoginActivity; read from the
     * launch extra and recomputed on UPDATE_USER_INFO.
     */
    private boolean mNeedExamine;

    @Override
    protected int getContextViewId() {
        return R.layout.activity_account;
    }

    /**
     * 启动AccountActivity
     * @param activity
     * @param fromLogin 是否是登录界面启动
     */
    public static void startActivity(Activity activity, boolean fromLogin) {
        Intent intent = new Intent(activity, AccountActivity.class);
        intent.putExtra("extra_from_login", fromLogin);
        activity.startActivity(intent);
    }

    /**
     * Sends needExamine2 as extra_need_examine and no extra_from_login, so the account info tab
     * stays visible and leaving returns to login when the value is true.
     */
    public static void startActivity(Activity activity, boolean needExamine, boolean needExamine2) {
        Intent intent = new Intent(activity, AccountActivity.class);
        intent.putExtra("extra_need_examine", needExamine2);
        activity.startActivity(intent);
    }

    /**
     * Starts with no extras, so both flags read as false.
     */
    public static void startActivity(Activity activity, BaseViewModel viewModel) {
        Intent intent = new Intent(activity, AccountActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected AccountViewModel initViewModel() {
        return ViewModelProviders.of(this).get(AccountViewModel.class);
    }

    @Override
    protected void initView() {
        ScreenUtils.setFullscreen(this, true);
        AccountPagerAdapter pagerAdapter = new AccountPagerAdapter(getSupportFragmentManager());
        mDataBinding.viewPager.setAdapter(pagerAdapter);
        // Pager items 0 to 2 are used, and a limit of 3 keeps the pages not on screen alive while
        // switching.
        mDataBinding.viewPager.setOffscreenPageLimit(3);

        boolean fromLogin = getIntent().getBooleanExtra("extra_from_login", false);
        mNeedExamine = getIntent().getBooleanExtra("extra_need_examine", false);
        if (fromLogin) {
            mDataBinding.tabAccountInfo.setVisibility(View.GONE);
        }

        // Paired with onDestroy, which sets it back to true.
        PdApplication.needVerifyAccount = false;

        changeSystemField(this);
    }

    @Override
    protected void setData() {
        // The authorization tab matches pager item 0, the page shown first.
        mCurrentTabId = R.id.tab_authorization;
        mViewModel.fetchUserInfo(this);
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
        mDataBinding.radioGroupTabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case moves the pager without animation.
                switch (checkedId) {
                    case R.id.tab_authorization:
                        mDataBinding.viewPager.setCurrentItem(0, false);
                        break;
                    case R.id.tab_account_info:
                        mDataBinding.viewPager.setCurrentItem(1, false);
                        break;
                    case R.id.tab_pay_code:
                        // The group has already switched to pay code, so the previous tab is
                        // checked again first; that fires this listener for the old tab and leaves
                        // the pager where it was.
                        if (!mSecurityPasswd) {
                            mDataBinding.radioGroupTabs.check(mCurrentTabId);
                            AccountHelper.showInputOperationDialog(AccountActivity.this, new OnOperationPasswordDialogListener() {
                                @Override
                                public void onSuccess() {
                                    mSecurityPasswd = true;
                                    // Checking the pay tab again re-enters this listener, which
                                    // now takes the else branch, shows page 2 and records the tab.
                                    mDataBinding.radioGroupTabs.check(checkedId);
                                }

                                @Override
                                public void onFailed(String message) {
                                    showTipsMessage(new TipsMessage(TipsStatus.ERROR, message));
                                }
                            });
                            // Returning skips the update below, so mCurrentTabId keeps the tab
                            // restored above.
                            return;
                        } else {
                            mDataBinding.viewPager.setCurrentItem(2, false);
                        }
                        break;
                    default:
                        break;
                }
                mCurrentTabId = checkedId;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_close) {
            if (mNeedExamine) {
                LoginActivity.startActivity(AccountActivity.this, true);
            }
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onBackPressed() {
        if (mNeedExamine) {
            LoginActivity.startActivity(AccountActivity.this, true);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored here, but super still receives every result.
        if (resultCode == Activity.RESULT_OK) {
            // Request codes: avatar, WeChat pay QR code and Alipay QR code image selection
            switch (requestCode) {
                case 36865:
                    // Multi-image results and empty paths are skipped; a single path goes to the
                    // view model call matching the request code.
                    if (!data.getBooleanExtra("extra_is_img_list", false)) {
                        String url = data.getStringExtra("extra_img_path");
                        if (!TextUtils.isEmpty(url)) {
                            mViewModel.uploadAvatar(AccountActivity.this, url);
                        }
                    }
                    break;
                case 36866:
                    if (!data.getBooleanExtra("extra_is_img_list", false)) {
                        String url = data.getStringExtra("extra_img_path");
                        if (!TextUtils.isEmpty(url)) {
                            mViewModel.saveWechatPayQrcodeImage(AccountActivity.this, url);
                        }
                    }
                    break;
                case 36867:
                    if (!data.getBooleanExtra("extra_is_img_list", false)) {
                        String url = data.getStringExtra("extra_img_path");
                        if (!TextUtils.isEmpty(url)) {
                            mViewModel.saveAliPayQrcodeImage(AccountActivity.this, url);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        //开启验证账号安全问题
        PdApplication.needVerifyAccount = true;
        super.onDestroy();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event == null) {
            return;
        }
        switch (event.getEvent()) {
            // The stored user decides the screen again. With a user, the tab is shown, the data is
            // fetched again and mNeedExamine follows isExamined. With no user, the tab is hidden
            // and leaving will start login.
            case UPDATE_USER_INFO:
                UserInfo userInfo = UserHelper.getUserInfo();
                if (userInfo != null) {
                    mDataBinding.setUserInfo(userInfo);
                    mNeedExamine = !userInfo.isExamined();
                    mViewModel.fetchUserInfo(this);
                    mDataBinding.tabAccountInfo.setVisibility(View.VISIBLE);
                } else {
                    mNeedExamine = true;
                    mDataBinding.tabAccountInfo.setVisibility(View.GONE);
                }
                break;
            // Relabels the tabs when the current language changes.
            case REFRESH_CURRENT_LANGUAGE:
                changeSystemField(this);
                break;
            default:
                break;
        }
    }

    /**
     * Tab labels are looked up by system-field key with each tab's string resource passed too;
     * called at start and on each language refresh.
     */
    private void changeSystemField(Activity activity) {
        mDataBinding.tabAuthorization.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_AuthCodeManager_code",R.string.account_button_invite_code_management));
        mDataBinding.tabAccountInfo.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_PersonalInfo",R.string.account_button_user_info));
        mDataBinding.tabPayCode.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_PayQRcode",R.string.account_button_pay_code));
    }
}
