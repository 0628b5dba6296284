/*
 * Base screen that binds the subclass layout through data binding, with the activity as lifecycle
 * owner. It then runs the subclass hooks and joins an app-wide EventBus channel through which any
 * screen can close others. Registration is the last step of onCreate and is undone in onDestroy,
 * so events reach only screens whose setup has finished.
 */
package com.elvilix.pdmobile_hd.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvilix.library.bean.TipsMessage;
import com.elvilix.library.util.ToastUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.banner.view.activity.BannerActivity;
import com.elvilix.pdmobile_hd.components.home.view.activity.HomeActivity;
import com.elvilix.pdmobile_hd.components.home.view.activity.HomeMobileActivity;
import com.elvilix.pdmobile_hd.components.login.view.activity.LoginActivity;
import com.elvilix.pdmobile_hd.database.greendao.message.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity bound to the layout of getContextViewId. initView, setData and setEvent run in that
 * order once the binding exists; the activity listens on EventBus until it is destroyed.
 */
public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener {
    protected DB mDataBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, getContextViewId());
        // With the activity as lifecycle owner, LiveData bound in the layout updates the views
        // while the activity is active.
        mDataBinding.setLifecycleOwner(this);
        initView();
        setData();
        setEvent();
        // EventBus refuses to register a class that has no @Subscribe method; onMessageEvent gives
        // every subclass one.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The close events finish every screen except the one they name. FINISH_ACTIVITY finishes
     * the screen whose class name the message holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Events that are null or carry no type are ignored.
        if (event == null || event.getEvent() == null) {
            return;
        }
        switch (event.getEvent()) {
            case FINISH_ALL_ACTIVITY:
                finish();
                break;
            case FINISH_ACTIVITY:
                // The full and the simple class name both match, so the message "LoginActivity"
                // closes a class with that simple name in any package.
                if (getClass().getName().equals(event.getMessage())
                        || getClass().getSimpleName().equals(event.getMessage())) {
                    finish();
                }
                break;
            case FINISH_ALL_EXCEPT_LOGIN_ACTIVITY:
                // The instanceof check means subclasses of the kept screen survive as well.
                if (!(this instanceof LoginActivity)) {
                    finish();
                }
                break;
            case FINISH_ALL_EXCEPT_BANNER_ACTIVITY:
                if (!(this instanceof BannerActivity)) {
                    finish();
                }
                break;
            case FINISH_ALL_EXCEPT_HOME_ACTIVITY:
                // Both home screens survive this event.
                if (!(this instanceof HomeActivity) && !(this instanceof HomeMobileActivity)) {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Click handler of the layouts' buttons; the back button closes the screen.
     */
    @Override
    public void onClick(View v) {
        // Other ids are ignored; a subclass that handles its own ids keeps this back behaviour
        // only by calling super.
        if (v.getId() == R.id.button_back) {
            finish();
        }
    }

    public void showMessage(String message) {
        // Null or empty text shows no toast, while the resource-id overload below has no such
        // check.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showText(this, message);
        }
    }

    public void showMessage(@StringRes int message) {
        ToastUtils.showText(this, message);
    }

    public void showTipsMessage(TipsMessage tipsMessage) {
        // A null tip is skipped, and a tip whose message is empty shows nothing because of
        // showMessage(String).
        if (tipsMessage != null) {
            showMessage(tipsMessage.getMessage());
        }
    }

    /**
     * This is the layout passed to DataBindingUtil.setContentView; it must be a data binding
     * layout whose binding type is DB.
     */
    protected abstract int getContextViewId();

    /**
     * Runs after the binding exists and before setData.
     */
    protected abstract void initView();

    protected abstract void setData();

    /**
     * Listeners are set here; subclasses that override it call super first.
     */
    protected void setEvent() {
    }
}
