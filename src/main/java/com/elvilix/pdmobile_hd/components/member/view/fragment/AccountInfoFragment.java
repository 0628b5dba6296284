/*
 * Shows the merchant account details and the app version, and lets the user switch into an edit
 * mode to change the shop name, phone and address. setData asks AccountViewModel to load user info
 * and observes its LiveData; each value it delivers is bound to the layout and forces the
 * read-only state. Button clicks toggle edit mode, rebind the stored UserInfo on cancel, or pass
 * the trimmed field texts to saveAccountInfo. An EventBus subscription, registered in initView and
 * released in onDestroy, reloads user info or relabels the screen when the matching message
 * arrives.
 */
package com.elvilix.pdmobile_hd.components.member.view.fragment;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.elvilix.library.base.BaseFragment;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.member.viewmodel.AccountViewModel;
import com.elvilix.pdmobile_hd.database.greendao.message.MessageEvent;
import com.elvilix.pdmobile_hd.databinding.FragmentAccountInfoBinding;
import com.elvilix.pdmobile_hd.entity.UserInfo;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商家帳號資訊的fragment
 */
public class AccountInfoFragment extends BaseFragment<AccountViewModel, FragmentAccountInfoBinding> implements View.OnClickListener {

  /**
   * 使用者資料{@link UserInfo}
   */
  private UserInfo mUserInfo;
  /**
   * 判斷是否處於可編輯狀態
   */
  private boolean mIsEditing;
  /**
   * 獲取fragment的實體
   * @return  {@link AccountInfoFragment}
   */
  public static AccountInfoFragment newInstance() {
    return new AccountInfoFragment();
  }

  @Override
  protected int getContentViewId() {
    return R.layout.fragment_account_info;
  }

  @Override
  protected AccountViewModel initViewModel() {
    return ViewModelProviders.of(this).get(AccountViewModel.class);
  }

  @Override
  protected void initView() {
    // This registration pairs with the unregister in onDestroy; without it onMessageEvent would
    // never be called.
    EventBus.getDefault().register(this);
    //顯示APP當前版本號
    mDataBinding.txtAppVersion.setText(DeviceHelper.getAppVersionLabel(mActivity));
    //改變系統欄位
    changeSystemField(mActivity);
  }

  @Override
  protected void setData() {
    //獲取使用者資料
    mViewModel.fetchUserInfo(mActivity);
    //獲取使用者資料並綁定
    mViewModel.getUserInfo().observe(this, new Observer<UserInfo>() {
      @Override
      public void onChanged(UserInfo userInfo) {
        // The latest value is kept so the cancel branch in onClick can rebind it and the save
        // branch can pass it to saveAccountInfo.
        mUserInfo = userInfo;
        mDataBinding.setUserInfo(userInfo);
        //初始化為不可編輯狀態
        mIsEditing = false;
        // Every new value, including one fetched after an UPDATE_USER_INFO event, leaves edit
        // mode, so the save and cancel buttons never stay shown over freshly loaded data.
        changeEditingState(mIsEditing);
      }
    });
  }

  @Override
  protected void setEvent() {
    //設定監聽器
    mDataBinding.buttonEditAvatar.setOnClickListener(this);
    mDataBinding.buttonEdit.setOnClickListener(this);
    mDataBinding.buttonSave.setOnClickListener(this);
    mDataBinding.buttonCancel.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    // button_cancel has no break: it rebinds mUserInfo and then runs the button_edit code, which
    // flips mIsEditing. When cancel is pressed during edit mode, that flip takes mIsEditing from
    // true to false.
    switch (v.getId()) {
      //變更頭像
      case R.id.button_edit_avatar:
        mViewModel.changeAvatar(mActivity, 36865);
        break;
      //取消編輯
      case R.id.button_cancel:
        //恢復原始資料，並接著切換回不可編輯狀態
        mDataBinding.setUserInfo(mUserInfo);
      //進入編輯狀態
      case R.id.button_edit:
        //改變目前編輯的狀態
        mIsEditing = !mIsEditing;
        changeEditingState(mIsEditing);
        break;
      //儲存資料
      case R.id.button_save:
        // Saving does not touch mIsEditing; the screen leaves edit mode only when the observer in
        // setData receives a value.
        mViewModel.saveAccountInfo(mActivity,
            mUserInfo,
            mDataBinding.inputShopName.getText().toString().trim(),
            mDataBinding.inputSellerPhone.getText().toString().trim(),
            mDataBinding.inputAddress.getText().toString().trim());
        break;
      default:
        break;
    }
  }

  /**
   * 改變編輯狀態，處於編輯狀態的話可以修改資料，並顯示儲存與取消編輯的按鈕
   * @param isEditing
   */
  private void changeEditingState(boolean isEditing) {
    // Editable fields are centred while editing and aligned to the end when read-only, so
    // alignment shows the mode as well as the enabled state.
    int gravity = isEditing ? Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL : Gravity.END | Gravity.CENTER_VERTICAL;

    mDataBinding.inputShopName.setEnabled(isEditing);
    mDataBinding.inputShopName.setGravity(gravity);

    mDataBinding.inputSellerPhone.setEnabled(isEditing);
    mDataBinding.inputSellerPhone.setGravity(gravity);

    mDataBinding.inputAddress.setEnabled(isEditing);
    mDataBinding.inputAddress.setGravity(gravity);

    // The save/cancel container and the edit button are always set to opposite visibility, so
    // exactly one of the two sets of controls is shown.
    mDataBinding.buttonContainer.setVisibility(isEditing ? View.VISIBLE : View.GONE);
    mDataBinding.buttonEdit.setVisibility(isEditing ? View.GONE : View.VISIBLE);
  }

  @Override
  public void onDestroy() {
    // This matches the register call in initView, so the bus drops its reference to this fragment.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  /*----------------------------
   * Event Bus start
   *----------------------------*/

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent event) {
    // ThreadMode.MAIN delivers events on the UI thread, so the binding can be changed directly
    // here; a null event is ignored.
    if (event == null) {
      return;
    }
    switch (event.getEvent()) {
      case UPDATE_USER_INFO:
        // The reloaded info reaches the screen through the observer in setData, which also resets
        // edit mode.
        mViewModel.fetchUserInfo(mActivity);
        break;
      //切換語系：改變系統欄位
      case REFRESH_CURRENT_LANGUAGE:
        // Only the labels are redone for the new language; user data is not reloaded.
        changeSystemField(mActivity);
        break;
      default:
        break;
    }
  }

  /*----------------------------
   * Event Bus end
   * ---------------------------*/

  /**
   * 修改系統欄位
   * @param context
   */
  private void changeSystemField(Activity context) {
    //店鋪名稱
    mDataBinding.txtLabelShopName.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_CompanyName", R.string.account_label_shop_name));
    //業務電話
    mDataBinding.txtLabelContactPhone.setText(LanguageSystemFieldHelper.getSystemFieldString(context,"Message_ContactName", R.string.account_label_phone));
    //業務地址
    mDataBinding.txtLabelContactAddress.setText((LanguageSystemFieldHelper.getSystemFieldString(context,"Message_ContactAddress", R.string.account_label_address)));
    //APP版本號
    mDataBinding.txtLabelAppVersion.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_AppVersion", R.string.account_label_app_version));
    //APP發布時間
    mDataBinding.txtLabelPublishedTime.setText(LanguageSystemFieldHelper.getSystemFieldString(context,"Message_AppReleaseTime", R.string.account_label_app_published_time));
    //編輯時的儲存按鈕
    mDataBinding.buttonSave.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Public_Save", R.string.button_save));
    //編輯時的取消按鈕
    mDataBinding.buttonCancel.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Public_Cancel", R.string.button_cancel));
    //正常狀態的編輯按鈕
    mDataBinding.buttonEdit.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_EditInfo", R.string.account_button_modify));
  }


}
