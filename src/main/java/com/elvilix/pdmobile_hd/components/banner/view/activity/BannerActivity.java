/*
 * Runs the landing screen on devices other than phones: a rotating advertisement banner above a
 * bottom bar of navigation buttons, fed by a view model whose LiveData the activity observes.
 * setData registers the observers once, checks for a logged-in user and asks the server for its
 * info. onResume then re-fetches banners, menus, versions and languages each time the screen
 * returns, so the observers repaint from fresh data. The new-app and new-data flags live in fields
 * that showAccountUpdateRedPoint combines, so either observer can toggle the dot. Back presses go
 * through a two-press timer before the process ends.
 */
package com.elvilix.pdmobile_hd.components.banner.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.elvilix.pdmobile_hd.PdApplication;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.components.banner.view.adapter.BannerPosterContentAdapter;
import com.elvilix.pdmobile_hd.components.banner.viewmodel.BannerViewModel;
import com.elvilix.pdmobile_hd.components.home.view.activity.HomeActivity;
import com.elvilix.pdmobile_hd.components.home.view.activity.HomeMobileActivity;
import com.elvilix.pdmobile_hd.components.login.view.activity.LoginActivity;
import com.elvilix.pdmobile_hd.components.update.view.activity.UpdateActivity;
import com.elvilix.pdmobile_hd.database.greendao.message.EventEnum;
import com.elvilix.pdmobile_hd.database.greendao.message.MessageEvent;
import com.elvilix.pdmobile_hd.databinding.ActivityBannerBinding;
import com.elvilix.pdmobile_hd.entity.AdvertisementItem;
import com.elvilix.pdmobile_hd.entity.LanguageItem;
import com.elvilix.pdmobile_hd.entity.UserInfo;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.HomeViewHelper;
import com.elvilix.pdmobile_hd.helper.LanguageHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.UserHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BannerActivity extends BaseActivity<BannerViewModel, ActivityBannerBinding> implements View.OnClickListener {

    /**
     * Last value from the new-app observer; paired with mNewDataVersion so the update dot stays
     * visible while either is true.
     */
    private boolean mNewAppVersion;
    private boolean mNewDataVersion;
    private List<LanguageItem> mLanguageItemList;
    private UserInfo mUserInfo;
    /**
     * Time of the last back press that showed the exit prompt; starting at 0 makes the first press
     * always prompt, because the elapsed time is then far above 1800 ms.
     */
    private long exitTime = 0;

    /**
     * The banners observer clears and refills this same list and then notifies the banner, so the
     * list must not be reassigned after initView passes it to setPages.
     */
    private ArrayList<AdvertisementItem> mBanners = new ArrayList<>();

    /**
     * Phones are sent to HomeMobileActivity instead, so this screen only opens on other devices;
     * the fade matches the one used in finish.
     */
    public static void startActivity(Activity mActivity) {
        if (DeviceHelper.isPhone()){
            HomeMobileActivity.startActivity(mActivity);
            return;
        }
        Intent intent = new Intent(mActivity, BannerActivity.class);
        mActivity.startActivity(intent);
        mActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected int getContextViewId() {
        return R.layout.activity_banner;
    }

    @Override
    protected BannerViewModel initViewModel() {
        return ViewModelProviders.of(this).get(BannerViewModel.class);
    }

    @Override
    protected void initView() {
        // Pages start empty and are filled later by the banners observer in setData.
        mDataBinding.convenientBanner.setPages(new BannerPosterContentAdapter(this), mBanners)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);


        // Advance to the next page every 6000 ms, which is six seconds per poster.
        mDataBinding.convenientBanner.startTurning(6000);
    }

    @Override
    protected void setData() {
        mViewModel.getBanners().observe(BannerActivity.this, new Observer<ArrayList<AdvertisementItem>>() {
            @Override
            public void onChanged(ArrayList<AdvertisementItem> advertisementItems) {
                mBanners.clear();
                // The banner is hidden first and shown only when the new list has items, so a null
                // or empty result leaves it hidden instead of showing old pages.
                mDataBinding.convenientBanner.setVisibility(View.GONE);
                if (advertisementItems != null && !advertisementItems.isEmpty()){
                    mBanners.addAll(advertisementItems);
                    mDataBinding.convenientBanner.setVisibility(View.VISIBLE);
                }
                mDataBinding.convenientBanner.notifyDataSetChanged();
            }
        });
        // Without a stored user the login screen opens, and the remaining observers and the server
        // request are skipped; onResume repeats this check.
        mUserInfo = UserHelper.getUserInfo();
        if (mUserInfo == null) {
            LoginActivity.startActivity(BannerActivity.this);
            return;
        }else {
            if (!mUserInfo.getUpdatedData()){
                // Setting this flag stops onResume from opening the update screen a second time.
                PdApplication.hasShowUpdateToast = true;
                UpdateActivity.startActivity(BannerActivity.this);
            }
        }
        mViewModel.getNewApp().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasNewApp) {
                mNewAppVersion = hasNewApp;
                showAccountUpdateRedPoint();
            }
        });
        mViewModel.getNewData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasNewData) {
                mNewDataVersion = hasNewData;
                showAccountUpdateRedPoint();
            }
        });
        mViewModel.getCurrentLanguage().observe(this, new Observer<LanguageItem>() {
            @Override
            public void onChanged(LanguageItem languageItem) {
                // A null language is ignored; otherwise its id is saved and the bottom-bar labels
                // are rewritten.
                if (languageItem == null) return;
                LanguageHelper.saveCurrentLanguageId(languageItem.getId());
                changeSystemFields(BannerActivity.this);
            }
        });
        mViewModel.getLanguageItemList().observe(this, new Observer<List<LanguageItem>>() {
            @Override
            public void onChanged(List<LanguageItem> languageItemList) {
                mLanguageItemList = languageItemList;
                // The language button appears only when there is a real choice, two or more
                // languages; nothing here hides it again.
                if (mLanguageItemList != null && mLanguageItemList.size() > 1) {
                    mDataBinding.bottomBar.buttonLanguageList.setVisibility(View.VISIBLE);
                }
            }
        });
        mViewModel.getInfoFromServer(BannerActivity.this);
    }

    @Override
    protected void setEvent() {
        super.setEvent();
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here fall through to BaseActivity's click handling.
        switch (v.getId()) {
            case R.id.button_diy_center:
                mViewModel.toLightDiyActivity(this);
                break;
            case R.id.button_home:
                // Home opens HomeActivity and closes this screen.
                HomeActivity.startActivity(BannerActivity.this);
                finish();
                break;
            case R.id.button_product_center:
                mViewModel.toProductCenterActivity(BannerActivity.this);
                break;
            case R.id.button_project_center:
                mViewModel.toProjectCenterActivity(BannerActivity.this);
                break;
            case R.id.button_customer_menu:
                mViewModel.showCustomMenuDialog(BannerActivity.this, v);
                break;
            case R.id.button_member_setting:
                mViewModel.showMemberMenuDialog(BannerActivity.this, v);
                break;
            case R.id.button_language_list:
                mViewModel.showLanguageListDialog(BannerActivity.this, v, mLanguageItemList);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches super, so the default close does not run; the exit time is saved and
        // exit() decides whether to quit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mViewModel.saveExitTime(this);
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // A first press, or one more than 1800 ms after the last prompt, shows the prompt and
        // restarts the window. For example, presses at 5000 and 6000 ms give 1000, which is not
        // above 1800, so the second press finishes the activity and ends the process.
        if ((System.currentTimeMillis() - exitTime) > 1800) {
            showMessage(LanguageSystemFieldHelper.getSystemFieldString(this, "Message_PressAgainToExit", R.string.toast_home_click_again_to_exit));
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        changeSystemFields(BannerActivity.this);
        // Every time the screen returns, other screens listening on the bus are asked to close,
        // which leaves this one on top.
        EventBus.getDefault().post(new MessageEvent(EventEnum.FINISH_ALL_EXCEPT_BANNER_ACTIVITY));
        EventBus.getDefault().post(new MessageEvent(EventEnum.FINISH_HOME_ACTIVITY));
        // The advertisement request goes out before the user check, so it is sent even when the
        // login screen is about to open.
        mViewModel.fetchAdvertisementFromServer(BannerActivity.this);

        // The user may have logged out while away, so the check is repeated before any
        // user-dependent fetch.
        mUserInfo = UserHelper.getUserInfo();
        if (mUserInfo == null) {
            LoginActivity.startActivity(BannerActivity.this);
            return;
        }

        HomeViewHelper.showFactoryLogo(this, mDataBinding.bottomBar.imageLogo);

        mViewModel.fetchBanner(this);

        mViewModel.fetchAllCustomMenus(this, mDataBinding.bottomBar.buttonCustomerMenu, mDataBinding.bottomBar.imgCustomerMenuIcon, mDataBinding.bottomBar.txtCustomerMenuTitle);

        mViewModel.fetchDataVersion(this, false);

        mViewModel.fetchLanguageItemList(BannerActivity.this);

        mViewModel.getLanguageList(this);


        // The update screen opens only if setData has not already opened it and the user's data is
        // still marked as not updated.
        if (!PdApplication.hasShowUpdateToast && !mUserInfo.getUpdatedData()){
            mViewModel.toUpdateActivity(this);
        }
    }

    /**
     * Shows the dot when either the app or the data has a newer version, and hides it only when
     * both flags are false.
     */
    private void showAccountUpdateRedPoint() {
        if (mNewAppVersion || mNewDataVersion) {
            mDataBinding.bottomBar.accountUpdateRedPoint.setVisibility(View.VISIBLE);
            return;
        }
        mDataBinding.bottomBar.accountUpdateRedPoint.setVisibility(View.GONE);
    }

    /**
     * Sets the five bottom-bar titles from the language field keys, with string resources as the
     * fallback; it runs on resume and whenever the current language changes.
     */
    private void changeSystemFields(Activity activity) {
        mDataBinding.bottomBar.buttonHomeTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_Home", R.string.home_button_main_page));
        mDataBinding.bottomBar.buttonProductCenterTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_ProductsCenter", R.string.home_button_product_center));
        mDataBinding.bottomBar.buttonDiyCenterTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_LampDIYExperience", R.string.home_button_product_diy));
        mDataBinding.bottomBar.buttonProjectCenterTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_PlanManager", R.string.project_label_title));
        mDataBinding.bottomBar.buttonMemberSettingTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_PersonalCenter", R.string.account_label_title));
    }
}
