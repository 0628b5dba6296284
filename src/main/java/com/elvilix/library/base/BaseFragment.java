package com.elvilix.library.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.elvilix.library.R;
import com.elvilix.library.bean.DialogBean;
import com.elvilix.library.bean.TipsMessage;
import com.elvilix.library.databinding.DialogLoadingBinding;
import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.library.util.ToastUtils;

/**
 * Fragment bound to the layout of getContentViewId. Once the view exists the view model is made,
 * its loading dialog and tips are observed, and initView, setData and setEvent run in that order.
 */
public abstract class BaseFragment<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends Fragment {
    protected Activity mActivity;
    protected VM mViewModel;
    protected DB mDataBinding;
    private Dialog mLoadingDialog;
    private DialogLoadingBinding mLoadingBinding;
    private CharSequence mDefaultLoadingText;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, getContentViewId(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = initViewModel();
        if (mViewModel != null) {
            mViewModel.getShowDialog().observe(getViewLifecycleOwner(), new Observer<DialogBean>() {
                @Override
                public void onChanged(DialogBean dialogBean) {
                    if (dialogBean.isShowing()) {
                        showLoadingDialog(dialogBean.getMessage());
                    } else {
                        dismissLoadingDialog();
                    }
                }
            });
            mViewModel.getTipsMessage().observe(getViewLifecycleOwner(), new Observer<TipsMessage>() {
                @Override
                public void onChanged(TipsMessage tipsMessage) {
                    showMessage(tipsMessage.getMessage());
                }
            });
        }
        initView();
        setData();
        setEvent();
    }

    @Override
    public void onDestroyView() {
        dismissLoadingDialog();
        super.onDestroyView();
    }

    public void showMessage(String message) {
        if (mActivity != null && !TextUtils.isEmpty(message)) {
            ToastUtils.showText(mActivity, message);
        }
    }

    public void showMessage(@StringRes int message) {
        if (mActivity != null) {
            ToastUtils.showText(mActivity, message);
        }
    }

    /**
     * Goes back from this screen: pops the back stack of the fragment's manager, or finishes the
     * activity when that stack is empty.
     */
    protected void popBackStack() {
        FragmentManager fragmentManager = getParentFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else if (mActivity != null) {
            mActivity.finish();
        }
    }

    protected void showLoadingDialog(String message) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingBinding = DialogLoadingBinding.inflate(LayoutInflater.from(mActivity));
            mLoadingDialog = new Dialog(mActivity, R.style.dialog_normal);
            mLoadingDialog.setContentView(mLoadingBinding.getRoot());
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.setCanceledOnTouchOutside(false);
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

    protected abstract int getContentViewId();

    protected abstract VM initViewModel();

    protected abstract void initView();

    protected abstract void setData();

    protected abstract void setEvent();
}
