/*
 * Shows a localized plan-saved dialog that closes itself after a five-second countdown. show()
 * resets the counter and draws the first label, and each draw posts a one-second delayed message
 * to a main-looper Handler. On each tick the Handler decrements the counter, then dismisses at
 * zero or redraws, and that redraw posts the next tick. Every button dismisses the dialog, and
 * confirm first opens ProjectClientCenterActivity. The dismiss listener drops any pending tick and
 * resets the counter, so a later show() starts again from five.
 */
package com.elvilix.pdmobile_hd.components.diy.view.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elvilix.library.util.ViewUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.project.view.activity.ProjectClientCenterActivity;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

/**
 * <p>方案保存成功弹窗</p>
 *
 */
public class ProjectSaveSuccessfullyDialog extends QMUIDialog implements View.OnClickListener {

    /**
     * The message what value that marks countdown ticks on mHandler, and that the dismiss listener
     * removes.
     */
    private final int HANDLER_COUNT_DOWN = 0x8001;

    private TextView txtLabelTitle;
    private TextView txtLabelTitle2;
    private TextView txtLabelContent;
    private View buttonClose;

    private TextView txtSecondToSkip;

    private TextView buttonConfirm;
    private TextView buttonCancel;

    private Activity mActivity;

    /**
     * Seconds left on screen; set to 5 in show() and again on dismiss.
     */
    private int mTotalSecond = 5;
    private Handler mHandler;

    public ProjectSaveSuccessfullyDialog(Activity context) {
        super(context);
        // Bound to the main looper, so ticks run on the UI thread where the label can be updated
        // and dismiss called.
        mHandler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                if (msg.what == HANDLER_COUNT_DOWN) {
                    mTotalSecond -= 1;
                    // From 5 the ticks give 4, 3, 2, 1 and then 0, which dismisses; the label
                    // shows 5s down to 1s, and the dialog closes about five seconds after show().
                    if (mTotalSecond == 0) {
                        dismiss();
                    } else {
                        // 重来
                        showCountDownText(mActivity);
                    }
                }

                super.handleMessage(msg);
            }
        };

        this.mActivity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_project_save_successfully);

        txtLabelTitle = findViewById(R.id.txt_label_title);
        txtLabelTitle2 = findViewById(R.id.txt_label_title_2);
        txtLabelContent = findViewById(R.id.txt_label_content);
        buttonClose = findViewById(R.id.button_close);

        txtSecondToSkip = findViewById(R.id.txt_second_to_skip);

        buttonConfirm = findViewById(R.id.button_confirm);
        buttonCancel = findViewById(R.id.button_cancel);

        // Must follow the findViewById calls, because it sets text on those views.
        changeSystemFields(mActivity);

        setEvent();
    }

    private void setEvent() {
        buttonClose.setOnClickListener(this);
        buttonConfirm.setOnClickListener(this);
        buttonCancel.setOnClickListener(this);

        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Without this, a tick already queued would still fire after dismiss, decrementing
                // the counter and posting more ticks.
                mHandler.removeMessages(HANDLER_COUNT_DOWN);
                mTotalSecond = 5;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only confirm navigates; close and cancel reach the shared dismiss below without doing
        // anything else.
        switch (v.getId()) {
            case R.id.button_confirm:{
                // 前往项目管理界面
                ProjectClientCenterActivity.startActivity(mActivity);
            }break;
        }

        dismiss();
    }

    @Override
    public void show() {
        // Runs first so that Dialog.show() creates the dialog through onCreate before
        // showCountDownText uses txtSecondToSkip.
        super.show();
        mTotalSecond = 5;
        showCountDownText(mActivity);
    }

    private void startCountDown() {
        mHandler.sendEmptyMessageDelayed(HANDLER_COUNT_DOWN, 1000);
    }

    private void showCountDownText(Activity context) {
        String label = LanguageSystemFieldHelper.getSystemFieldString(context, "Public_SecondUntilBack", R.string.diy_label_second_to_auto_dismiss);
        // With 3 seconds left the text is "3s " plus the localized label, and "3s" is passed to
        // embedClickableText with red color and a null listener.
        String second = mTotalSecond + "s";
        label = second + " " + label;
        ViewUtils.embedClickableText(mActivity, txtSecondToSkip, label, second, R.color.red_d74b4b, null);

        // Each redraw schedules the next tick; this is what chains the countdown.
        startCountDown();
    }

    /**
     * Each text is fetched by a system field key, with a string resource passed alongside.
     */
    private void changeSystemFields(Activity context) {
        txtLabelTitle.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_PlanSaveSuccess", R.string.diy_toast_project_image_save_successfully));
        txtLabelTitle2.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_PlanSaveSuccessInAlbum", R.string.diy_toast_save_project_successfully_content));
        // 为更好地管理方案，将跳转至方案管理页面，是否立即跳转？
        txtLabelContent.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_SkipTopPlanManagementNow", R.string.diy_toast_skip_to_project_center));
        // 立即跳转
        buttonConfirm.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_SkipNow", R.string.diy_button_skip_now));
        // 返回方案编辑界面
        buttonCancel.setText(LanguageSystemFieldHelper.getSystemFieldString(context, "Message_BackToDiy", R.string.diy_button_stay_diy_activity));
    }
}
