/*
 * Account helpers: asking for the four-character operation password in a dialog and checking it
 * against the stored user info, wiping every helper's cached data for one invite code, parsing an
 * auth-code result from JSON, and giving the local paths of two payment QR code images.
 */
package com.elvilix.pdmobile_hd.helper;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.entity.CheckAuthCodeResult;
import com.elvilix.pdmobile_hd.entity.UserInfo;

public class AccountHelper {
  /**
   * Returns null and shows nothing when no user is stored. The listener may be null, in which case
   * the dialog still checks the password and dismisses itself on a match.
   */
  public static Dialog showInputOperationDialog(final Activity activity, final OnOperationPasswordDialogListener onOperationPasswordDialogListener) {
    final UserInfo userInfo = UserHelper.getUserInfo();
    if (null == userInfo) {
      return null;
    }
    return DialogHelper.showEditTextDialog(activity,
        LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_ContactManufacturersIfForgetPass",
            R.string.account_operation_passwd_input_title),
        LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_PleaseInputFourOperationsPassword",
            R.string.account_operation_passwd_hint_input_passwd_length_4), false, true, 4, new OnDialogEditTextValueListener() {
          @Override
          public void onConfirm(Dialog dialog, boolean ok, String value) {
            // A cancel does nothing here. A wrong value leaves the dialog open and passes the
            // localized error text to onFailed. Only a match calls onSuccess and then dismisses
            // the dialog.
            if (ok) {
              if (value.equals(userInfo.getOperationPwd())) {
                if (null != onOperationPasswordDialogListener) {
                  onOperationPasswordDialogListener.onSuccess();
                }
                dialog.dismiss();
              } else {
                if (null != onOperationPasswordDialogListener) {
                  onOperationPasswordDialogListener.onFailed(LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_OperatingPasswordError",
                      R.string.account_operation_passwd_toast_passwd_wrong));
                }
              }
            }
          }
        });
  }

  /**
   * Each helper deletes its own stored rows for the given invite code, leaving data under other
   * invite codes in place.
   */
  public static void clearByInviteCode(Activity activity, String inviteCode) {
    // 清空其他数据
    AdvertisementHelper.clearByInviteCode(activity, inviteCode);
    ClientHelper.clearByInviteCode(activity, inviteCode);
    CustomMenuHelper.clearByInviteCode(activity, inviteCode);
    FavoriteHelper.clearByInviteCode(activity, inviteCode);
    HistoryHelper.clearByInviteCode(activity, inviteCode);
    ProductCategoryHelper.clearByInviteCode(activity, inviteCode);
    ProductHelper.clearByInviteCode(activity, inviteCode);
    ProjectHelper.clearByInviteCode(activity, inviteCode);
    SceneHelper.clearByInviteCode(activity, inviteCode);
    ShopCartHelper.clearByInviteCode(activity, inviteCode);
    VersionHelper.clearByInviteCode(activity, inviteCode);
  }

  /**
   * Returns null both for empty input and for text that fastjson cannot parse, so callers cannot
   * tell these two cases apart.
   */
  public static CheckAuthCodeResult convertToCheckAuthCodeResult(String checkAuthCodeResultString) {
    if (TextUtils.isEmpty(checkAuthCodeResultString)) {
      return null;
    }
    CheckAuthCodeResult checkAuthCodeResult = null;
    try{
      checkAuthCodeResult = JSON.parseObject(checkAuthCodeResultString,
          new TypeReference<CheckAuthCodeResult>() {
          });
    } catch (Exception e) {
      // ignore
    }
    return checkAuthCodeResult;
  }

  /**
   * Both QR paths are built by StorageHelper under the OTHER category, from fixed file names.
   */
  public static String getWechatPayQrcodeImagePath() {
    return StorageHelper.getImageLocaleUrl(FileCategory.OTHER, "wechat_pay_qrcode.jpg");
  }

  public static String getAlipayQrcodeImagePath() {
    return StorageHelper.getImageLocaleUrl(FileCategory.OTHER, "alipay_qrcode.jpg");
  }
}
