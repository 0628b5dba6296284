/*
 * Lists the account's license codes and lets the user add a new code or refresh the list. The
 * fragment owns the backing list and hands that same list object to AccountInviteCodeListAdapter.
 * The LiveData observer in setData empties and refills the list in place, then notifies the
 * adapter. setData starts local and network loads, and the add, confirm and cancel buttons switch
 * between two button rows around the new-code input. An EventBus subscription relabels the
 * controls when the language changes.
 */
package com.elvilix.pdmobile_hd.components.member.view.fragment;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.elvilix.library.base.BaseFragment;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.member.view.adapter.AccountInviteCodeListAdapter;
import com.elvilix.pdmobile_hd.components.member.viewmodel.AccountViewModel;
import com.elvilix.pdmobile_hd.database.greendao.message.MessageEvent;
import com.elvilix.pdmobile_hd.databinding.FragmentAccountInviteCodeListBinding;
import com.elvilix.pdmobile_hd.entity.LicenseInfo;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 授權碼列表的fragment
 */
public class AccountInviteCodeListFragment extends BaseFragment<AccountViewModel, FragmentAccountInviteCodeListBinding> implements View.OnClickListener {

  /**
   * 授權碼資料來源 {@link LicenseInfo}
   */
  private List<LicenseInfo> mLicenseInfo = new ArrayList<>();
  /**
   * 授權碼資料 adapter {@link AccountInviteCodeListAdapter}
   */
  private AccountInviteCodeListAdapter mAccountInviteCodeListAdapter;
  /**
   * 取得fragment的實體
   * @return  {@link AccountInviteCodeListFragment}
   */
  public static AccountInviteCodeListFragment newInstance() {
    return new AccountInviteCodeListFragment();
  }

  @Override
  protected int getContentViewId() {
    return R.layout.fragment_account_invite_code_list;
  }

  @Override
  protected AccountViewModel initViewModel() {
    return ViewModelProviders.of(this).get(AccountViewModel.class);
  }

  @Override
  protected void initView() {
    // This registration pairs with the unregister in onDestroy, so language events reach
    // onMessageEvent only between the two calls.
    EventBus.getDefault().register(this);
    // The host activity is given to the view model here, before the adapter below receives that
    // same view model.
    mViewModel.setActivity(mActivity);

    //設定新的授權碼列表
    mAccountInviteCodeListAdapter = new AccountInviteCodeListAdapter(mActivity, mViewModel, mDataBinding.inviteCodeExpendList, mLicenseInfo);
    //設定adapter
    mDataBinding.inviteCodeExpendList.setAdapter(mAccountInviteCodeListAdapter);
    //改變系統欄位
    changeSystemFields(mActivity);
  }

  /**
   * Three loads start here: user info, license info, and a network fetch that passes false.
   * LiveData also hands an observer its current value when it subscribes, so data set before the
   * observe call is not missed.
   */
  @Override
  protected void setData() {
    //獲取使用者資料
    mViewModel.fetchUserInfo(mActivity);
    //獲取所有授權碼資料
    mViewModel.fetchAllLicenseInfo(mActivity);
    //監聽授權碼資料
    mViewModel.getLicenseInfoList().observe(this, new Observer<List<LicenseInfo>>() {
      // The list is cleared even when the new value is null or empty, so an empty result shows an
      // empty list rather than stale codes. Clearing and refilling the same instance keeps the
      // reference given to the adapter in initView the one being filled.
      @Override
      public void onChanged(List<LicenseInfo> licenseInfoList) {
        //清除資料
        mLicenseInfo.clear();
        //判斷有無資料
        if (!(licenseInfoList == null || licenseInfoList.isEmpty())) {
          //增加資料至source
          mLicenseInfo.addAll(licenseInfoList);
        }
        //刷新介面
        mAccountInviteCodeListAdapter.notifyDataSetChanged();
      }
    });

    //從網路獲取所有授權碼資料
    mViewModel.getAllLicenseInfoFromNetwork(mActivity, false);
  }

  @Override
  protected void setEvent() {
    //設定監聽器
    mDataBinding.buttonAdd.setOnClickListener(this);
    mDataBinding.buttonRefreshLicenseInfo.setOnClickListener(this);
    mDataBinding.buttonConfirm.setOnClickListener(this);
    mDataBinding.buttonCancel.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    // There is no default branch, so clicks from any other view pass through the switch with no
    // effect.
    switch (v.getId()) {
      //新增授權碼
      case R.id.button_add:
        //隱藏刷新、新增按鈕
        mDataBinding.operateButtonContainer.setVisibility(View.GONE);
        //顯示確定、取消按鈕
        mDataBinding.buttonContainer.setVisibility(View.VISIBLE);
        break;
      //確認新增授權碼
      case R.id.button_confirm:
        //新增新的授權碼
        mViewModel.addNewInviteCode(mActivity, mDataBinding.inputNewInviteCode.getText().toString().trim());
        // Confirm leaves the confirm/cancel row shown and keeps the typed code; only the cancel
        // branch switches the rows back and clears the input.
        break;
      //取消新增授權碼
      case R.id.button_cancel:
        //隱藏確定、取消按鈕
        mDataBinding.buttonContainer.setVisibility(View.GONE);
        //顯示刷新、新增按鈕
        mDataBinding.operateButtonContainer.setVisibility(View.VISIBLE);
        //隱藏鍵盤
        DeviceHelper.hideSoftKeyboard(mActivity, mDataBinding.inputNewInviteCode);
        //清除輸入
        mDataBinding.inputNewInviteCode.setText("");
        break;
      //刷新授權碼列表
      case R.id.button_refresh_license_info:
        //刷新授權碼資料
        mViewModel.getAllLicenseInfoFromNetwork(mActivity, true);
        // This is the same network call as in setData but passes true; the list on screen changes
        // only when getLicenseInfoList emits to the observer in setData.
        break;
    }
  }

  @Override
  public void onDestroy() {
    // This matches the register call in initView.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  /*----------------------------
   * Event Bus start
   *----------------------------*/

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent event) {
    // ThreadMode.MAIN delivers events on the UI thread, so views can be changed directly here; a
    // null event is ignored.
    if (event == null) {
      return;
    }
    switch (event.getEvent()) {
      //切換語系：改變系統欄位
      case REFRESH_CURRENT_LANGUAGE:
        changeSystemFields(mActivity);
        // Notifying the adapter makes it rebind its rows after the labels change, even though the
        // list data is unchanged.
        mAccountInviteCodeListAdapter.notifyDataSetChanged();
        break;
      default:
        break;
    }
  }

  /*----------------------------
   * Event Bus end
   *----------------------------*/

  /**
   * 改變系統欄位
   * @param context
   */
  private void changeSystemFields(Activity context) {
    //請輸入授權碼
    mDataBinding.inputNewInviteCode.setHint(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_PleaseInputAuthCode", R.string.login_toast_please_input_invite_code));
    //確認
    mDataBinding.buttonConfirm.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Public_Confirm", R.string.button_confirm));
    //取消
    mDataBinding.buttonCancel.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Public_Cancel", R.string.button_cancel));
    //新增授權碼
    mDataBinding.buttonAdd.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_AddNewAuthCode", R.string.account_button_add_invite_code));
    //刷新授權碼列表
    mDataBinding.buttonRefreshLicenseInfo.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_RefreshAuthCode", R.string.account_button_refresh_invite_code));
  }


}
