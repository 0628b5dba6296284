package com.elvilix.library.lifecycle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elvilix.library.bean.DialogBean;
import com.elvilix.library.bean.TipsMessage;
import com.elvilix.library.bean.TipsStatus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base view model: the loading dialog state and the tip messages that the screen observes, and
 * the requests started for it, which are disposed when the view model is cleared.
 */
public class BaseViewModel extends ViewModel {
    protected final DialogLiveData<DialogBean> mLoadingDialog = new DialogLiveData<>();
    protected final MutableLiveData<TipsMessage> mTipsMessage = new MutableLiveData<>();
    private CompositeDisposable mCompositeDisposable;

    public DialogLiveData<DialogBean> getShowDialog() {
        return mLoadingDialog;
    }

    public MutableLiveData<TipsMessage> getTipsMessage() {
        return mTipsMessage;
    }

    public void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void showNormalMessage(String message) {
        mTipsMessage.setValue(new TipsMessage(TipsStatus.NORMAL, message));
    }

    public void showSuccessMessage(String message) {
        mTipsMessage.setValue(new TipsMessage(TipsStatus.SUCCESS, message));
    }

    public void showErrorMessage(String message) {
        mTipsMessage.setValue(new TipsMessage(TipsStatus.ERROR, message));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }
}
