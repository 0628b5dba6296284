/*
 * Runs a login screen that builds a row of language radio buttons from the view model's language
 * list, and enables login input only while the account, phone and address fields all hold
 * non-blank text. Clicks on the invite code, invite code management and login buttons are handed
 * to LoginViewModel, with the login call also getting the selected language id. Picking a language
 * stores that id and reloads button texts and field hints through LanguageSystemFieldHelper. Each
 * resume posts an event asking other screens to finish and reloads license info, whose presence
 * decides whether the management button shows. Back is intercepted so that two presses within 1800
 * ms end the process.
 */
package com.elvilix.pdmobile_hd.components.login.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.orhanobut.hawk.Hawk;
import com.elvilix.library.util.ScreenUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.components.login.viewmodel.LoginViewModel;
import com.elvilix.pdmobile_hd.database.greendao.message.EventEnum;
import com.elvilix.pdmobile_hd.database.greendao.message.MessageEvent;
import com.elvilix.pdmobile_hd.databinding.ActivityLoginBinding;
import com.elvilix.pdmobile_hd.entity.LanguageItem;
import com.elvilix.pdmobile_hd.entity.LicenseInfo;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.LanguageHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @description: 登录APP的界面
 */
public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginBinding> implements TextWatcher {


    /**
     * Used as both margin and inner padding on each language button; it is set in setData before
     * the language observer is registered.
     */
    private int mLanguageButtonPadding;
    /**
     * Holds the id of the checked language button, which equals a LanguageItem id; it stays 1
     * until the user changes the selection.
     */
    private int mLanguageId = 1;

    public static void startActivity(Activity activity) {
        startActivity(activity, false);
    }

    /**
     * Always starts the screen with FLAG_ACTIVITY_NEW_TASK; only when finish is true is Hawk
     * storage wiped and the calling activity finished.
     */
    public static void startActivity(Activity activity, boolean finish) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        if (finish) {
            // Removes every Hawk entry, not just login keys, so stored state is gone before the
            // caller closes.
            Hawk.deleteAll();
            activity.finish();
        }
    }

    @Override
    protected int getContextViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginViewModel initViewModel() {
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    @Override
    protected void initView() {
        DeviceHelper.checkDeviceAndChangeOrientation(this);
        // Resets the stored "sp_login" flag to false each time this screen's views are set up.
        Hawk.put("sp_login",false);
        ScreenUtils.setFullscreen(this, true);
        // Exposes this activity to the layout binding as its model.
        mDataBinding.setModel(this);
    }

    @Override
    protected void setData() {
        mLanguageButtonPadding = getResources().getDimensionPixelSize(R.dimen.view_divide_height);
        mViewModel.getLanguageTypes().observe(this, new Observer<ArrayList<LanguageItem>>() {
            @Override
            public void onChanged(ArrayList<LanguageItem> languageItems) {
                // Old buttons are cleared on every emission so a repeated list does not add
                // duplicates; a null or empty list leaves the group empty.
                mDataBinding.languageTabs.removeAllViews();
                if (languageItems == null || languageItems.isEmpty()) {
                    return;
                }
                for (int i = 0; i < languageItems.size(); i++) {
                    LanguageItem item = languageItems.get(i);
                    RadioButton radioButton = createLanguageRadioButton(LoginActivity.this, item);
                    // Only the first language in the list starts out checked.
                    radioButton.setChecked(i == 0);
                    mDataBinding.languageTabs.addView(radioButton);
                }
            }
        });
        mViewModel.getLoginInputVisible().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mDataBinding.setLoginInputVisible(aBoolean);
            }
        });
        mViewModel.getLicenseInfoList().observe(this, new Observer<List<LicenseInfo>>() {
            @Override
            public void onChanged(List<LicenseInfo> licenseInfos) {
                // Stays GONE for a null or empty list, so the management button appears only when
                // at least one license exists.
                int visible = View.GONE;
                if (licenseInfos != null && !licenseInfos.isEmpty()) {
                    visible = View.VISIBLE;
                }
                mDataBinding.buttonToInviteCodeManagement.setVisibility(visible);
            }
        });
    }

    @Override
    protected void setEvent() {
        super.setEvent();
        mDataBinding.languageTabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int selectedRadioButtonId) {
                // The checked id is a LanguageItem id because createLanguageRadioButton gives each
                // button its item's id.
                mLanguageId = selectedRadioButtonId;
                LanguageHelper.saveCurrentLanguageId(mLanguageId);
                changeSystemFields(LoginActivity.this);
            }
        });
        // The three required fields share this watcher; shop name and email are not watched, so
        // they never affect enabling.
        mDataBinding.inputAccount.addTextChangedListener(this);
        mDataBinding.inputPhone.addTextChangedListener(this);
        mDataBinding.inputAddress.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Ignores the edited text passed in and re-reads all three fields trimmed, so a phone of "
        // " counts as empty and disables input.
        boolean enabled = true;
        if (TextUtils.isEmpty(mDataBinding.inputAccount.getText().toString().trim()) ||
                TextUtils.isEmpty(mDataBinding.inputPhone.getText().toString().trim()) ||
                TextUtils.isEmpty(mDataBinding.inputAddress.getText().toString().trim())) {
            enabled = false;
        }
        mDataBinding.setEnableLoginInput(enabled);
    }

    @Override
    public void onClick(View v) {
        // Both the invite code check and login read the same inputInviteCode field.
        switch (v.getId()) {
            case R.id.button_send_invite_code:
                mViewModel.checkAuthCode(this, mDataBinding.inputInviteCode.getText().toString().trim());
                break;
            case R.id.button_to_invite_code_management:
                mViewModel.toInviteCodeManagement(this);
                break;
            case R.id.button_login:
                // Every text is trimmed before sending; email and shop name may be empty since
                // nothing checks them here.
                mViewModel.login(this, mDataBinding.inputInviteCode.getText().toString().trim(),
                        mLanguageId,
                        mDataBinding.inputShopName.getText().toString().trim(),
                        mDataBinding.inputAccount.getText().toString().trim(),
                        mDataBinding.inputPhone.getText().toString().trim(),
                        mDataBinding.inputEmail.getText().toString().trim(),
                        mDataBinding.inputAddress.getText().toString().trim());
                break;
        }
    }

    /*
     *  创建一个语言选择按钮
     * */
    private RadioButton createLanguageRadioButton(Context context, LanguageItem item) {
        // Width wraps the text, height comes from the input controller dimension, and only left
        // and right margins are set.
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, context.getResources().getDimensionPixelSize(R.dimen.input_controller_height));
        layoutParams.setMargins(mLanguageButtonPadding, 0, mLanguageButtonPadding, 0);
        RadioButton radioButton = new RadioButton(context);
        // Reusing the item id as the view id lets the checked-change listener receive the language
        // id directly.
        radioButton.setId(item.getId());
        radioButton.setBackgroundResource(R.drawable.selector_check_bottom_red_line);
        // With no button drawable the radio circle is hidden, so the selected state shows only
        // through the background selector.
        radioButton.setButtonDrawable(null);
        radioButton.setPadding(mLanguageButtonPadding, 0, mLanguageButtonPadding, 0);
        radioButton.setText(item.getName());
        radioButton.setLayoutParams(layoutParams);
        return radioButton;
    }


    /**
     * Time of the last back press that showed the hint; starting at 0 makes the first press always
     * show it.
     */
    private long exitTime = 0;

    /**
     * 退出程序,双击退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super is not called for back, so the default back handling never runs and exit() alone
        // decides whether to quit.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            mViewModel.saveExitTime(this);
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fired on every resume, not just the first, and is followed by a license refresh that
        // feeds the management button observer.
        EventBus.getDefault().post(new MessageEvent(EventEnum.FINISH_ALL_EXCEPT_LOGIN_ACTIVITY));
        mViewModel.getAllLicenseInfo(this);
    }

    public void exit() {
        // Example: a press at 10000 ms with exitTime 10000 ms earlier set shows the hint; a press
        // at 11500 gives 1500 ≤ 1800 and exits; a press at 12000 gives 2000 > 1800 and shows the
        // hint again, restarting the window.
        if ((System.currentTimeMillis() - exitTime) > 1800) {
            showMessage(LanguageSystemFieldHelper.getSystemFieldString(this, "Message_PressAgainToExit", R.string.toast_home_click_again_to_exit));
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }


    /*
     *  更改系统字段
     * */
    private void changeSystemFields(Activity activity) {
        // Each text is looked up by its system field key, with the string resource used as the
        // fallback.
        mDataBinding.buttonSendInviteCode.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Public_Confirm", R.string.button_confirm));
        mDataBinding.txtToInviteCodeManagement.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_AuthCodeManager_code", R.string.login_button_invite_code_management));
        mDataBinding.inputShopName.setHint(LanguageSystemFieldHelper.getSystemFieldString(activity, "LOGIN_SHOPNAME", R.string.login_hint_input_shop_name));
        mDataBinding.inputAccount.setHint(LanguageSystemFieldHelper.getSystemFieldString(activity, "LOGIN_SHOPPING_GUIDE", R.string.login_hint_input_account_name));
        mDataBinding.inputPhone.setHint(LanguageSystemFieldHelper.getSystemFieldString(activity, "LOGIN_PHONE", R.string.login_hint_input_telephone));
        mDataBinding.inputEmail.setHint(LanguageSystemFieldHelper.getSystemFieldString(activity, "LOGIN_EMAIL", R.string.login_hint_input_email));
        mDataBinding.inputAddress.setHint(LanguageSystemFieldHelper.getSystemFieldString(activity, "LOGIN_ADDRESS", R.string.login_hint_input_address));
        mDataBinding.buttonLogin.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "LOGIN_LOGINBTNTITLE", R.string.button_login));
    }

}
