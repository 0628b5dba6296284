/*
 * A modal dialog collects a four-character operation password and a scope choice, then asks
 * UserHelper to change the password. The radio group listener keeps mType in step with the checked
 * button. The confirm handler checks the trimmed input before calling changeOperationPassword, and
 * both the success and the failure callbacks dismiss the dialog. The dismiss listener clears the
 * input and re-checks the all-codes button, so every later showing starts from the same state.
 */
package com.elvilix.pdmobile_hd.components.member.view.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.helper.OnOperationPasswordDialogListener;
import com.elvilix.pdmobile_hd.helper.UserHelper;

/**
 * 修改操作密碼的彈窗
 */
public class ModifyOperationPasswordDialog extends QMUIDialog implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

  /**
   * 暫存Activity
   */
  private Activity mActivity;
  /**
   * 暫存ViewModel
   */
  private BaseViewModel mViewModel;
  /**
   *  修改密碼的類型：2 為全部授權碼，1 為目前授權碼
   */
  private int mType = 2;

  /**
   * These views are looked up in initView, which onCreate calls; they stay null until then, and
   * the listeners and click handling below depend on that order.
   */
  private View buttonCancel;
  private View buttonConfirm;
  private EditText inputInviteCode;
  private RadioGroup mTypeGroup;
  private RadioButton mTypeAllCode;

  /**
   * 建構子
   * @param activity
   * @param viewModel
   */
  public ModifyOperationPasswordDialog(@NonNull Activity activity, BaseViewModel viewModel) {
    super(activity);
    mActivity = activity;
    mViewModel = viewModel;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_modify_operation_password);
    //初始化View
    initView();
    //設定監聽器
    setEvent();
  }

  /**
   * 初始化View
   */
  private void initView() {
    inputInviteCode = findViewById(R.id.input_invite_code);
    mTypeGroup = findViewById(R.id.type_group);
    mTypeAllCode = findViewById(R.id.type_all_code);
    buttonConfirm = findViewById(R.id.button_confirm);
    buttonCancel = findViewById(R.id.button_cancel);
  }

  /**
   * 設定監聽器
   */
  private void setEvent() {
    mTypeGroup.setOnCheckedChangeListener(this);
    buttonConfirm.setOnClickListener(this);
    buttonCancel.setOnClickListener(this);
    // The back key may close the dialog, but a touch outside it does not; either way of closing
    // passes through dismiss and so through the reset listener below.
    setCancelable(true);
    setCanceledOnTouchOutside(false);
    setOnDismissListener(new OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        inputInviteCode.setText("");
        // Re-checking the all-codes button fires onCheckedChanged when the selection actually
        // changes, which sets mType back to 2 for the next use.
        mTypeAllCode.setChecked(true);
      }
    });
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      //取消
      case R.id.button_cancel:
        dismiss();
        break;
      //確定
      case R.id.button_confirm:
        // The check runs on the trimmed text: " 1234 " passes as length 4, while "123" or "12345"
        // shows the length error and keeps the dialog open for another try.
        String string = inputInviteCode.getText().toString().trim();
        //判斷輸入的字和符合4碼
        if (TextUtils.isEmpty(string) || string.length() != 4) {
          mViewModel.showErrorMessage(mActivity.getString(R.string.account_operation_passwd_hint_input_passwd_length_4));
        } else {
          //修改操作密碼
          UserHelper.changeOperationPassword(mActivity, mViewModel, inputInviteCode.getText().toString().trim(), mType, new OnOperationPasswordDialogListener() {
            @Override
            public void onSuccess() {
              mViewModel.showSuccessMessage(mActivity.getString(R.string.account_operation_passwd_toast_modify_success));
              // Dismissing here also runs the reset listener, so the password that was entered is
              // cleared.
              dismiss();
            }

            @Override
            public void onFailed(String msg) {
              mViewModel.showErrorMessage(msg);
              dismiss();
            }
          });
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // Ids other than the two type buttons leave mType as it was.
    switch (checkedId) {
      case R.id.type_all_code:
        mType = 2;
        break;
      case R.id.type_current_code:
        mType = 1;
        break;
    }
  }

}
