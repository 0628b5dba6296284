/*
 * Shows and manages the merchant's WeChat and Alipay payment QR code images, which are kept as
 * local files. loadPayQrcode makes AccountViewModel emit a file path for each code. Each observer
 * checks whether that file exists, switches between the lone edit button and the button group, and
 * either decodes the file into its ImageView or paints it white. The edit buttons start an image
 * pick with request code 36866 (WeChat) or 36867 (Alipay), and onActivityResult routes the chosen
 * path to the matching save method. The delete buttons pass a boolean that selects which image to
 * remove.
 */
package com.elvilix.pdmobile_hd.components.member.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.components.member.viewmodel.AccountViewModel;
import com.elvilix.pdmobile_hd.databinding.ActivityAccountPayCodeMobileBinding;

import java.io.File;

/**
 * @menu 商家收款码页面
 */
public class AccountPayCodeMobileActivity extends BaseActivity<AccountViewModel, ActivityAccountPayCodeMobileBinding> {


    // 将页面显示在Activity中
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, AccountPayCodeMobileActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected int getContextViewId() {
        return R.layout.activity_account_pay_code_mobile;
    }


    @Override
    protected AccountViewModel initViewModel() {
        return ViewModelProviders.of(this).get(AccountViewModel.class);
    }


    @Override
    protected void initView() {

    }


    @Override
    protected void setData() {
        // Loading before observing is fine, because LiveData replays its latest value to each
        // observer once the activity is active.
        mViewModel.loadPayQrcode(this);
        ((AccountViewModel)mViewModel).getWechatPayQrcode().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String wechatQrcodeImagePath) {
                // 加载微信收款码
                File wechatQrcodeImageFile = new File(wechatQrcodeImagePath);
                loadWechatPayQrcode(wechatQrcodeImageFile.exists());

                if (wechatQrcodeImageFile.exists()) {
                    // The bitmap is decoded from the file on every emission, so a new image saved
                    // under the same path is read again rather than taken from an earlier load.
                    Glide.with(AccountPayCodeMobileActivity.this)
                            .asBitmap()
                            .load(BitmapFactory.decodeFile(wechatQrcodeImagePath))
                            .into(mDataBinding.imageWechatCodeQrcode);
                } else {
                    // Loading a white color replaces any previously shown code after deletion.
                    Glide.with(AccountPayCodeMobileActivity.this)
                            .load(R.color.white)
                            .into(mDataBinding.imageWechatCodeQrcode);
                }
            }
        });

        ((AccountViewModel)mViewModel).getAlipayQrcode().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String alipayPayQrcodeImagePath) {
                // 加载支付宝收款码
                File alipayQrcodeImageFile = new File(alipayPayQrcodeImagePath);
                loadAlipayPayQrcode(alipayQrcodeImageFile.exists());

                if (alipayQrcodeImageFile.exists()) {
                    Glide.with(AccountPayCodeMobileActivity.this)
                            .asBitmap()
                            .load(BitmapFactory.decodeFile(alipayPayQrcodeImagePath))
                            .into(mDataBinding.imageAlipayCodeQrcode);
                } else {
                    Glide.with(AccountPayCodeMobileActivity.this)
                            .load(R.color.white)
                            .into(mDataBinding.imageAlipayCodeQrcode);
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_back:
                finish();
                break;
            case R.id.button_edit_wechat_code:
            // Both ids start the same pick: one button is shown when no code exists, the other
            // sits inside the group shown when it does.
            case R.id.button_edit_wechat_code_2:
                // 36866 must equal the WeChat case in onActivityResult; 36867 below pairs with the
                // Alipay case the same way.
                mViewModel.uploadWechatPayQrcode(this, 36866);
                break;
            case R.id.button_edit_alipay_code:
            case R.id.button_edit_alipay_code_2:
                mViewModel.uploadAlipayQrcode(this, 36867);
                break;
            case R.id.button_delete_wechat_code:
                // false selects the WeChat image and true selects the Alipay image, as these two
                // cases pair them.
                mViewModel.deletePayCodeImage(this, false);
                break;
            case R.id.button_delete_alipay_code:
                mViewModel.deletePayCodeImage(this, true);
                break;

            default:
                super.onClick(view);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled; all results still reach super at the end.
        if (resultCode == RESULT_OK) {
            String imagePath;
            switch (requestCode) {
                // 选择微信收款码返回
                case 36866:
                    // Image-list results are ignored, and only a single non-empty path is saved as
                    // the new WeChat code.
                    if (!data.getBooleanExtra("extra_is_img_list", false)) {
                        imagePath = data.getStringExtra("extra_img_path");
                        if (!TextUtils.isEmpty(imagePath)) {
                            mViewModel.saveWechatPayQrcodeImage(this, imagePath);
                        }
                    }
                    break;

                // 选择支付宝收款码返回
                case 36867:
                    // Same rule as above, but the path is saved as the Alipay code.
                    if (!data.getBooleanExtra("extra_is_img_list", false)) {
                        imagePath = data.getStringExtra("extra_img_path");
                        if (!TextUtils.isEmpty(imagePath)) {
                            mViewModel.saveAliPayQrcodeImage(this, imagePath);
                        }
                    }
                    break;

                default:
                    break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * true means the image file exists: the lone edit button is hidden and the button group is
     * shown. false reverses both.
     */
    private void loadWechatPayQrcode(boolean isWechatPayCodeEdit) {
        if (isWechatPayCodeEdit) {
            mDataBinding.buttonEditWechatCode.setVisibility(View.GONE);
            mDataBinding.layoutWechatPayCodeButtons.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.buttonEditWechatCode.setVisibility(View.VISIBLE);
            mDataBinding.layoutWechatPayCodeButtons.setVisibility(View.GONE);
        }
    }


    /**
     * Same visibility toggle as for WeChat, driven by whether the Alipay file exists.
     */
    private void loadAlipayPayQrcode(boolean isAlipayPayCodeEdit) {
        if (isAlipayPayCodeEdit) {
            mDataBinding.buttonEditAlipayCode.setVisibility(View.GONE);
            mDataBinding.layoutAlipayCodeButtons.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.buttonEditAlipayCode.setVisibility(View.VISIBLE);
            mDataBinding.layoutAlipayCodeButtons.setVisibility(View.GONE);
        }
    }
}
