/*
 * Adds a view model to the bound activity. The subclass supplies the model through initViewModel,
 * and its LiveData drives a loading dialog built on first use plus the toast tips. The observers
 * are tied to this activity's lifecycle, so they stop with it. onDestroy dismisses the dialog
 * before super unregisters from EventBus.
 */
package com.elvilix.pdmobile_hd.base;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.elvilix.library.bean.DialogBean;
import com.elvilix.library.bean.TipsMessage;
import com.elvilix.library.databinding.DialogLoadingBinding;
import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.pdmobile_hd.R;

/**
 * Activity with a view model: the loading dialog follows the model's getShowDialog and its tips
 * are shown as they come.
 */
public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends BaseNoModelActivity<DB> {
    protected VM mViewModel;
    private Dialog mLoadingDialog;
    private DialogLoadingBinding mLoadingBinding;
    private CharSequence mDefaultLoadingText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The model is made before super, because super runs initView and setData, which use it.
        mViewModel = initViewModel();
        // A null model is allowed: no observers are added, and the dialog shows only through
        // direct calls.
        if (mViewModel != null) {
            mViewModel.getShowDialog().observe(this, new Observer<DialogBean>() {
                @Override
                public void onChanged(DialogBean dialogBean) {
                    // Repeated show events reuse the one dialog and only change its text.
                    if (dialogBean.isShowing()) {
                        showLoadingDialog(dialogBean.getMessage());
                    } else {
                        dismissLoadingDialog();
                    }
                }
            });
            mViewModel.getTipsMessage().observe(this, new Observer<TipsMessage>() {
                @Override
                public void onChanged(TipsMessage tipsMessage) {
                    showTipsMessage(tipsMessage);
                }
            });
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed here so its window does not outlive the activity.
        dismissLoadingDialog();
        super.onDestroy();
    }

    protected void showLoadingDialog(String message) {
        // A show request that arrives while the activity is finishing is ignored.
        if (isFinishing()) {
            return;
        }
        // The dialog is built on the first request and kept. Back presses and outside touches
        // cannot close it; only dismissLoadingDialog does.
        if (mLoadingDialog == null) {
            mLoadingBinding = DialogLoadingBinding.inflate(getLayoutInflater());
            mLoadingDialog = new Dialog(this, R.style.dialog_normal);
            mLoadingDialog.setContentView(mLoadingBinding.getRoot());
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.setCanceledOnTouchOutside(false);
            // The layout's own text is saved once, so a later empty message can bring it back
            // after a custom message replaced it.
            mDefaultLoadingText = mLoadingBinding.txtMessage.getText();
        }
        // An empty message shows the text of the layout.
        mLoadingBinding.txtMessage.setText(TextUtils.isEmpty(message) ? mDefaultLoadingText : message);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    protected void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * This is called in onCreate before the layout is bound, so it must not use mDataBinding.
     */
    protected abstract VM initViewModel();
}
