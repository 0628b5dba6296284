/*
 * Runs the mobile home screen, which is a three-tab ViewPager driven by a bottom bar, together
 * with a current-client header and an update badge. initView builds the pager adapter, and setData
 * reads the tab indexes from that adapter, so initView must run before setData. setData also
 * subscribes to HomeViewModel LiveData, which feeds the badge flags and the bound client. onResume
 * refreshes labels and data each time the screen returns. EventBus messages arrive off the main
 * thread and are handed to a main-looper Handler before the tab changes. Back needs two presses
 * within 1800 ms to end the process.
 */
package com.elvilix.pdmobile_hd.components.home.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.orhanobut.hawk.Hawk;
import com.elvilix.pdmobile_hd.PdApplication;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.components.home.view.adapter.HomeMobilePagerAdapter;
import com.elvilix.pdmobile_hd.components.home.viewmodel.HomeViewModel;
import com.elvilix.pdmobile_hd.components.login.view.activity.LoginActivity;
import com.elvilix.pdmobile_hd.components.update.view.activity.UpdateActivity;
import com.elvilix.pdmobile_hd.database.greendao.message.EventEnum;
import com.elvilix.pdmobile_hd.database.greendao.message.MessageEvent;
import com.elvilix.pdmobile_hd.databinding.ActivityHomeMobileBinding;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.UserHelper;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The generic arguments give the inherited mViewModel and mDataBinding their types, so both can be
 * used here without casts.
 */
public class HomeMobileActivity extends BaseActivity<HomeViewModel, ActivityHomeMobileBinding> {

    /** viewpager 适配器 */
    private HomeMobilePagerAdapter mPagerAdapter;

    /** 主页位置 下标 */
    private int mHomeIndex;

    /** 产品中心位置 下标 */
    private int mProductCenterIndex;

    /** 账户位置 下标 */
    private int mAccountIndex;

    /** 当前客户 */
    private Client mCurrentClient;

    /** 是否有新的App版本 标识 */
    private boolean mNewAppVersion;

    /** 是否有新的数据版本标识 */
    private boolean mNewDataVersion;

    /** handler 返回主页面 */
    private final int HANDLER_TO_HOME_FRAGMENT = 0x01;

    /** handler 返回产品中心页面 */
    private final int HANDLER_TO_PRODUCT_CENTER_FRAGMENT = 0x02;

    public static void startActivity(Context activity) {
        // The intent carries no extras or flags, so the screen always opens with whatever state
        // setData builds.
        Intent intent = new Intent(activity, HomeMobileActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected HomeViewModel initViewModel() {
        return ViewModelProviders
                .of(this)
                .get(HomeViewModel.class);
    }

    @Override
    protected void initView() {
        mPagerAdapter = new HomeMobilePagerAdapter(getSupportFragmentManager());
        mDataBinding.viewPager.setAdapter(mPagerAdapter);
        // A limit of 3 keeps the neighbouring pages alive, so switching between the tabs does not
        // recreate their fragments.
        mDataBinding.viewPager.setOffscreenPageLimit(3);
    }

    @Override
    protected void setData() {
        // With no stored user, the method opens login and returns early, so no observers are
        // attached and the tab indexes stay 0.
        if (null == UserHelper.getUserInfo()) {
            LoginActivity.startActivity(this);
            return;
        }

        if (!UserHelper.getUserInfo().getUpdatedData()) {
            // Setting the flag here stops onResume from opening the update screen a second time in
            // the same process.
            PdApplication.hasShowUpdateToast = true;
            UpdateActivity.startActivity(this);
        }

        ((HomeViewModel) mViewModel).getNewApp().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean s) {
                mNewAppVersion = s;
                // Both observers call the same method, so the badge shows while either flag is
                // true and hides only when both are false.
                showAccountUpdateRedPoint();
            }
        });

        ((HomeViewModel) mViewModel).getNewData().observe(this,  new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean s) {
                mNewDataVersion = s;
                showAccountUpdateRedPoint();
            }
        });

        ((HomeViewModel) mViewModel).getCurrentClient().observe(this, new Observer<Client>() {
            @Override
            public void onChanged(Client client) {
                mCurrentClient = client;
                mDataBinding.setClient(client);
            }
        });

        mViewModel.fetchAllClients(this);

        // The adapter decides the page order, and the indexes are cached so that clicks, page
        // selection and Handler messages all use the same positions.
        mHomeIndex = mPagerAdapter.getHomeFragmentIndex();
        mProductCenterIndex = mPagerAdapter.getProductCenterFragmentIndex();
        mAccountIndex = mPagerAdapter.getAccountFragmentIndex();
        mViewModel.getInfoFromServer(this);
    }

    @Override
    protected void setEvent() {
        super.setEvent();
        mDataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                int txtColorDefault = getResources().getColor(R.color.common_text);
                int txtColorSelected = getResources().getColor(R.color.red_d74b4b);

                int homeIcon;
                int productCenterIcon;
                int accountIcon;

                // Each tab's icon is chosen on its own, so only the tab equal to position gets its
                // selected drawable.
                if (position == mHomeIndex) {
                    homeIcon = R.drawable.ic_home_selected;
                } else {
                    homeIcon = R.drawable.ic_home;
                }

                if (position == mProductCenterIndex) {
                    productCenterIcon = R.drawable.ic_product_center_selected;
                } else {
                    productCenterIcon = R.drawable.ic_product_center;
                }

                if (position == mAccountIndex) {
                    accountIcon = R.drawable.ic_member_setting_selected;
                } else {
                    accountIcon = R.drawable.ic_member_setting;
                }

                mDataBinding.buttonHomeIcon.setImageResource(homeIcon);
                mDataBinding.buttonProductCenterIcon.setImageResource(productCenterIcon);
                mDataBinding.buttonMemberSettingIcon.setImageResource(accountIcon);

                // All three titles are reset to the default colour first, so exactly one title
                // ends up highlighted. Any position that is neither product center nor account
                // highlights home.
                mDataBinding.buttonHomeTitle.setTextColor(txtColorDefault);
                mDataBinding.buttonProductCenterTitle.setTextColor(txtColorDefault);
                mDataBinding.buttonMemberSettingTitle.setTextColor(txtColorDefault);

                if (position == mProductCenterIndex) {
                    mDataBinding.buttonProductCenterTitle.setTextColor(txtColorSelected);
                } else if (position == mAccountIndex) {
                    mDataBinding.buttonMemberSettingTitle.setTextColor(txtColorSelected);
                } else {
                    mDataBinding.buttonHomeTitle.setTextColor(txtColorSelected);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {}
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A repeated launch into this existing activity returns the pager to the home tab.
        mDataBinding.viewPager.setCurrentItem(mHomeIndex);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is posted on every resume, so other screens listening for it close whenever home
        // comes back to the front.
        EventBus.getDefault().post(new MessageEvent(EventEnum.FINISH_ALL_EXCEPT_HOME_ACTIVITY));

        // The stored flag is consumed once: UPDATE_DATA is posted and the flag is cleared, so the
        // next resume does not post it again.
        if (Hawk.get("sp_after_data_sync", false)) {
            EventBus.getDefault().post(new MessageEvent(EventEnum.UPDATE_DATA));
            Hawk.put("sp_after_data_sync", false);
        }

        // Labels are reloaded on each resume so that changed system-field texts show without
        // restarting the screen.
        changeSystemFields(this);
        mViewModel.fetchCurrentClient();
        mViewModel.fetchDataVersion(this, false);
        mViewModel.fetchAllCustomMenus(this, mDataBinding.buttonCustomerMenu, mDataBinding.imgCustomerMenuIcon, mDataBinding.txtCustomerMenuTitle);

        mViewModel.fetchAdvertisementFromServer(this);

        // The null check comes before getUpdatedData, and short-circuit evaluation keeps that call
        // from running when there is no user. The flag limits this redirect to once per process.
        if (!PdApplication.hasShowUpdateToast
                && !(null == UserHelper.getUserInfo())
                && !UserHelper.getUserInfo().getUpdatedData()) {
            mViewModel.toUpdateActivity(this);
            PdApplication.hasShowUpdateToast = true;
        }
    }

    @Override
    public void onClick(View v) {
        // Any id not listed here falls through to BaseActivity's handler.
        switch (v.getId()) {
            case R.id.button_current_client:
                mViewModel.toCustomerRecordActivity(this, mCurrentClient);
                break;

            case R.id.button_home:
                mDataBinding.viewPager.setCurrentItem(mHomeIndex);
                break;
            case R.id.button_product_center:
                mDataBinding.viewPager.setCurrentItem(mProductCenterIndex);
                break;
            case R.id.button_member_setting:
                mDataBinding.viewPager.setCurrentItem(mAccountIndex);
                break;

            case R.id.button_service:
                mViewModel.stopClientService();
                break;
            case R.id.button_diy_center:
                mViewModel.toLightDiyActivity(this);
                break;

            case R.id.button_customer_menu:
                mViewModel.showCustomMenuDialog(HomeMobileActivity.this, v);
                break;

            default:
                super.onClick(v);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, but super still receives every result.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                // 选择头像图片
                case 36865:
                    // Results that report an image list are skipped, and so is an empty or null
                    // path; only a single non-empty path is uploaded.
                    boolean isImgList = data.getBooleanExtra("extra_is_img_list", false);
                    if (!isImgList) {
                        String imgPath = data.getStringExtra("extra_img_path");
                        if (!TextUtils.isEmpty(imgPath))
                            mViewModel.uploadAvatar(this, imgPath);
                    }
                    break;

                // 选择产品
                case 28674:
                    Serializable serializable = data.getSerializableExtra("extra_product");
                    // The instanceof check also rejects a null extra before the cast.
                    if (serializable instanceof Product) {
                        Product product = (Product) serializable;
                        mViewModel.insertProduct(this, product);
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Starts at 0, so the first back press always yields a difference above 1800 and shows the
     * prompt.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The exit time is saved on every back press, including the first one that only shows
            // the prompt. super is not called for back, so exit() alone decides whether the screen
            // closes.
            mViewModel.saveExitTime(this);
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // For example, if the first press sets exitTime to T, a press at T+1000 gives 1000, which
        // is not above 1800, so the app exits. A press at T+2000 shows the prompt again and resets
        // exitTime.
        if ((System.currentTimeMillis() - exitTime) > 1800) {
            showMessage(LanguageSystemFieldHelper.getSystemFieldString(this,
                    "Message_PressAgainToExit",
                    R.string.toast_home_click_again_to_exit));
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            // After finish, the whole process is ended, not just this activity.
            System.exit(0);
        }
    }

    /**
     * 是否显示"设置"按钮右上横标
     */
    private void showAccountUpdateRedPoint() {
        if (mNewAppVersion || mNewDataVersion) {
            mDataBinding.accountUpdateRedPoint.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.accountUpdateRedPoint.setVisibility(View.GONE);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event == null) return;
        switch (event.getEvent()) {
            // Only three event kinds are acted on here; the rest are left to the super call above.
            case FINISH_HOME_ACTIVITY:
                finish();
                break;

            case TO_HOME_FRAGMENT:
                mHandler.sendEmptyMessage(HANDLER_TO_HOME_FRAGMENT);
                break;

            case TO_PRODUCT_CENTER_FRAGMENT:
                mHandler.sendEmptyMessage(HANDLER_TO_PRODUCT_CENTER_FRAGMENT);
                break;

            default:
                break;
        }
    }

    /**
     * 修改自定义字段
     */
    private void changeSystemFields(Activity activity) {
        // Each label asks for a system field by its key, with the string resource given as the
        // fallback text.
        mDataBinding.txtLabelClientTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(this,
                "Message_Customer",
                R.string.home_button_current_client));
        mDataBinding.buttonService.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_StopService",
                R.string.home_button_stop_client_service));
        mDataBinding.buttonHomeTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_Home",
                R.string.home_button_main_page));
        mDataBinding.buttonProductCenterTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Product_Product",
                R.string.home_button_product_center));
        mDataBinding.buttonDiyCenterTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_LampDIY",
                R.string.home_button_product_diy));
        mDataBinding.buttonMemberSettingTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(activity,
                "Message_Mine",
                R.string.home_button_account));
    }

    @Override
    protected int getContextViewId() {
        return R.layout.activity_home_mobile;
    }

    /**
     * Bound to the main looper, so the page switches requested from EventBus threads run on the UI
     * thread. Codes other than the two constants do nothing.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_TO_HOME_FRAGMENT:
                    mDataBinding.viewPager.setCurrentItem(mHomeIndex);
                    break;

                case HANDLER_TO_PRODUCT_CENTER_FRAGMENT:
                    mDataBinding.viewPager.setCurrentItem(mProductCenterIndex);
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
