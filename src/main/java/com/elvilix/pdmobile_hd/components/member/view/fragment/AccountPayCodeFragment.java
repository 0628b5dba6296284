/*
 * Shows the account's two payment QR codes and lets the user replace or delete each one through
 * AccountViewModel. setData starts loadPayQrcode and observes one LiveData path per code. For each
 * emitted path, the observer checks whether the file exists, switches that code's buttons and
 * either draws the decoded image or blanks the view with white. An UPDATE_USER_INFO event on the
 * default EventBus reloads both paths while the fragment is registered, from initView until
 * onDestroy.
 */
package com.elvilix.pdmobile_hd.components.member.view.fragment;

import android.graphics.BitmapFactory;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.elvilix.library.base.BaseFragment;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.member.viewmodel.AccountViewModel;
import com.elvilix.pdmobile_hd.database.greendao.message.MessageEvent;
import com.elvilix.pdmobile_hd.databinding.FragmentAccountPayCodeBinding;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountPayCodeFragment
        extends BaseFragment<AccountViewModel, FragmentAccountPayCodeBinding>
        implements View.OnClickListener {

    public static AccountPayCodeFragment newInstance() {
        return new AccountPayCodeFragment();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_account_pay_code;
    }

    @Override
    protected AccountViewModel initViewModel() {
        // Scoped to this fragment, so this instance is separate from the one AccountMobileFragment
        // creates.
        return ViewModelProviders.of(this).get(AccountViewModel.class);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void setData() {
        mViewModel.loadPayQrcode(mActivity);

        ((AccountViewModel)mViewModel).getWechatPayQrcode().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String wechatPayQrcodePath) {
                // The emitted path must not be null, because new File(null) throws
                // NullPointerException. An empty or stale path fails exists() and takes the blank
                // branch.
                File wechatPayQrcodePathFile = new File(wechatPayQrcodePath);
                loadWechatPayQrcode(wechatPayQrcodePathFile.exists());
                if (wechatPayQrcodePathFile.exists()) {
                    // The file is decoded into a Bitmap on the main thread before Glide receives
                    // it. Glide.with(mActivity) ties the request to the host activity's lifecycle.
                    Glide.with(mActivity)
                            .asBitmap()
                            .load(BitmapFactory.decodeFile(wechatPayQrcodePath))
                            .into(mDataBinding.imageWechatCodeQrcode);
                } else {
                    // Loading the white color resource overwrites any code shown earlier, so a
                    // deleted image does not stay on screen.
                    Glide.with(mActivity)
                            .load(R.color.white)
                            .into(mDataBinding.imageWechatCodeQrcode);
                }
            }
        });

        ((AccountViewModel)mViewModel).getAlipayQrcode().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String alipayPayQrcodePath) {
                // Same flow as the wechat observer, applied to the alipay path, its button helper
                // and imageAlipayCodeQrcode.
                File alipayPayQrcodePathFile = new File(alipayPayQrcodePath);
                loadAlipayPayQrcode(alipayPayQrcodePathFile.exists());
                if (alipayPayQrcodePathFile.exists()) {
                    Glide.with(mActivity)
                            .asBitmap()
                            .load(BitmapFactory.decodeFile(alipayPayQrcodePath))
                            .into(mDataBinding.imageAlipayCodeQrcode);
                } else {
                    Glide.with(mActivity)
                            .load(R.color.white)
                            .into(mDataBinding.imageAlipayCodeQrcode);
                }
            }
        });
    }

    @Override
    protected void setEvent() {
        mDataBinding.buttonEditWechatCode.setOnClickListener(this);
        mDataBinding.buttonEditWechatCode2.setOnClickListener(this);
        mDataBinding.buttonDeleteWechatCode.setOnClickListener(this);
        mDataBinding.buttonEditAlipayCode.setOnClickListener(this);
        mDataBinding.buttonEditAlipayCode2.setOnClickListener(this);
        mDataBinding.buttonDeleteAlipayCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each code has a standalone edit button and a _2 edit button, and both ids share a case.
        // The two delete calls differ only in the boolean: false for the wechat code, true for the
        // alipay code.
        switch (v.getId()) {
            case R.id.button_edit_wechat_code:
            case R.id.button_edit_wechat_code_2:
                mViewModel.uploadWechatPayQrcode(mActivity, 36866);
                break;
            case R.id.button_delete_wechat_code:
                mViewModel.deletePayCodeImage(mActivity, false);
                break;
            case R.id.button_edit_alipay_code:
            case R.id.button_edit_alipay_code_2:
                mViewModel.uploadAlipayQrcode(mActivity, 36867);
                break;
            case R.id.button_delete_alipay_code:
                mViewModel.deletePayCodeImage(mActivity, true);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // 反注册EventBus
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent == null) {
            return;
        }

        switch (messageEvent.getEvent()) {
            // Reloading both paths makes the observers in setData run again, which refreshes the
            // images and buttons. Null events and other event types are ignored.
            case UPDATE_USER_INFO:
                mViewModel.loadPayQrcode(mActivity);
                break;
        }
    }

    /**
     * Exactly one of the standalone edit button and the button layout is visible. For example,
     * after a delete, a path whose file is gone gives exists() false and brings back the lone edit
     * button.
     */
    private void loadWechatPayQrcode(boolean exists) {
        if (exists) {
            mDataBinding.buttonEditWechatCode.setVisibility(View.GONE);
            mDataBinding.layoutWechatPayCodeButtons.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.buttonEditWechatCode.setVisibility(View.VISIBLE);
            mDataBinding.layoutWechatPayCodeButtons.setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors loadWechatPayQrcode for the alipay controls.
     */
    private void loadAlipayPayQrcode(boolean exists) {
        if (exists) {
            mDataBinding.buttonEditAlipayCode.setVisibility(View.GONE);
            mDataBinding.layoutAlipayCodeButtons.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.buttonEditAlipayCode.setVisibility(View.VISIBLE);
            mDataBinding.layoutAlipayCodeButtons.setVisibility(View.GONE);
        }
    }
}
