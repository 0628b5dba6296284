/*
 * Lets the user change one of three account fields (shop name, phone or address) and send the full
 * trio to the server. The item to change comes from modifyItem, and the other two fields are
 * copied from originalUserInfo. Input is checked in a fixed order: connectivity first, then an
 * empty new value, then whether a submit is already running. Only a successful response changes
 * originalUserInfo in memory, saves it through UserHelper and closes the calling activity.
 */
package com.elvilix.pdmobile_hd.components.member.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.library.util.network.NetworkState;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.UserInfo;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.UserHelper;
import com.elvilix.pdmobile_hd.network.HttpResponseCallBack;
import com.elvilix.pdmobile_hd.network.HttpUtils;

public class AccountModifyInfoViewModel extends BaseViewModel {

  /**
   * Set before the request starts and cleared in both callbacks, so a second tap while a submit is
   * running is ignored. The flag is per ViewModel instance.
   */
  private boolean mIsSubmittingAccountInfo = false;

  public void saveAccountInfo(final Activity activity, final UserInfo originalUserInfo, String newValue, final int modifyItem) {
    if (!NetworkState.isNetworkConnected(activity)) {
      showErrorMessage(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_NetworkError", R.string.toast_network_error));
      return;
    }

    // Start from the stored values so that the two fields not being edited are sent back
    // unchanged.
    String shopName = originalUserInfo.getCompany();
    String phone = originalUserInfo.getPhone();
    String address = originalUserInfo.getAddress();

    // 1: phone, 2: address, anything else: shop name
    switch (modifyItem) {
      case 1:
        phone = newValue;
        if (TextUtils.isEmpty(phone)) {
          showNormalMessage(activity.getString(R.string.login_toast_please_input_phone));
          return;
        }
        break;
      case 2:
        address = newValue;
        if (TextUtils.isEmpty(address)) {
          showNormalMessage(activity.getString(R.string.login_toast_please_input_address));
          return;
        }
        break;
      default:
        shopName = newValue;
        if (TextUtils.isEmpty(shopName)) {
          showNormalMessage(activity.getString(R.string.login_toast_please_input_shop_name));
          return;
        }
        break;
    }

    // This check comes after validation, so an empty value still shows its prompt even while a
    // request is running.
    if (mIsSubmittingAccountInfo) {
      return;
    }

    getShowDialog().setValue(true);
    mIsSubmittingAccountInfo = true;
    // The anonymous callback can only capture effectively final locals, and shopName, phone and
    // address were reassigned in the switch.
    final String finalShopName = shopName;
    final String finalPhone = phone;
    final String finalAddress = address;
    HttpUtils.modifyAccountInfo(activity, this, shopName, phone, address, new HttpResponseCallBack<String>() {
      @Override
      public void onResponseSuccess(String entity) {
        // Cleared before any other work so the user can submit again after either outcome.
        mIsSubmittingAccountInfo = false;
        // The shared UserInfo is changed only here, after the server accepts the change, so a
        // failed request leaves the caller's copy as it was.
        originalUserInfo.setCompany(finalShopName);
        originalUserInfo.setPhone(finalPhone);
        originalUserInfo.setAddress(finalAddress);
        UserHelper.saveUserInfo(originalUserInfo);
        showSuccessMessage(activity.getString(R.string.account_toast_account_info_modify_successfully));
        // Closing the activity ends the edit screen. The success message is shown before this
        // call.
        activity.finish();
      }

      @Override
      public void onResponseError(int errorCode, String errorMessage) {
        mIsSubmittingAccountInfo = false;
        showErrorMessage(errorMessage);
      }
    });
  }
}
