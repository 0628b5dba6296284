/*
 * Edits one account field (shop name, contact phone or contact address), chosen by an int passed
 * in the intent. setData reads the cached UserInfo from UserHelper and uses the type to pick the
 * title and the prefilled text. The confirm button hands the trimmed input, the same UserInfo and
 * the type to AccountModifyInfoViewModel.saveAccountInfo.
 */
package com.elvilix.pdmobile_hd.components.member.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.components.member.viewmodel.AccountModifyInfoViewModel;
import com.elvilix.pdmobile_hd.databinding.ActivityAccountModifyInfoBinding;
import com.elvilix.pdmobile_hd.entity.UserInfo;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.UserHelper;

/**
 * @menu 修改账户信息页面
 */
public class AccountModifyInfoActivity extends BaseActivity<AccountModifyInfoViewModel, ActivityAccountModifyInfoBinding> {

    /**
     * Snapshot taken in setData and passed unchanged to saveAccountInfo; when it is null the
     * screen closes before any field is shown.
     */
    private UserInfo mUserInfo;
    /**
     * Field selector: 0 is shop name, 1 is phone and 2 is address. Any other value is still passed
     * to saveAccountInfo as is.
     */
    private int mType;



    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, AccountModifyInfoActivity.class);
        // Stored under "extra_data". setData reads it with a default of 0, so a missing extra
        // edits the shop name.
        intent.putExtra("extra_data", type);
        context.startActivity(intent);
    }



    @Override
    protected int getContextViewId() {
        return R.layout.activity_account_modify_info;
    }


    @Override
    protected AccountModifyInfoViewModel initViewModel() {
        return ViewModelProviders.of(this).get(AccountModifyInfoViewModel.class);
    }


    @Override
    protected void initView() {
        this.changeSystemFields(this);
    }


    @Override
    protected void setData() {
        mUserInfo = UserHelper.getUserInfo();
        // Without a cached user there is nothing to prefill or save, so the activity finishes
        // immediately.
        if (mUserInfo == null) {
            finish();
            return;
        }

        mType = getIntent().getIntExtra("extra_data", 0);
        int titleId;
        String content = "";
        // 0：商家名称，1：联系电话，2：联系地址
        switch (mType) {
            case 0:
                titleId = R.string.account_label_modify_shop_name;
                content = mUserInfo.getCompany();
                break;
            case 1:
                titleId = R.string.account_label_modify_phone;
                content = mUserInfo.getPhone();
                break;
            case 2:
                titleId = R.string.account_label_modify_address;
                content = mUserInfo.getAddress();
                break;
            // An unknown type, for example 5, shows the shop-name title with an empty input,
            // because content keeps its initial "".
            default:
                titleId = R.string.account_label_modify_shop_name;
                break;
        }

        // 设置页面标题内容
        mDataBinding.txtTitle.setText(titleId);
        mDataBinding.inputContent.setText(content);
        // The same string resource serves as both the page title and the empty-input hint.
        mDataBinding.inputContent.setHint(titleId);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_cancel:
                finish();
                break;
            case R.id.button_confirm:
                // Surrounding spaces are trimmed before saving, so "  Shop A " is saved as "Shop
                // A".
                mViewModel.saveAccountInfo(this, mUserInfo,
                        String.valueOf(mDataBinding.inputContent.getText()).trim(),
                        mType);
                break;
            default:
                super.onClick(view);
                break;
        }
    }


    /**
     * Only the two button captions are localized here; the title comes from the local string
     * resource chosen in setData.
     */
    private void changeSystemFields(Activity activity) {
        // 取消按钮文字
        mDataBinding.buttonCancel.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Public_Cancel", R.string.button_cancel));
        // 确认按钮文字
        mDataBinding.buttonConfirm.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Public_Confirm", R.string.button_confirm));
    }
}
