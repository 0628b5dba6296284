/*
 * Shows a web page full screen in a WebView, using the URL passed in the "url" extra.
 * startActivity drops a URL that is empty or shorter than four characters after trimming. setData
 * finishes the activity when the extra is empty and otherwise loads the URL. initView locks
 * non-phone devices that start in portrait to landscape, turns on full screen and applies the
 * shared WebView settings. setEvent then installs a QMUIWebViewClient.
 */
package com.elvilix.pdmobile_hd.components.web.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;

import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;
import com.elvilix.library.util.ScreenUtils;
import com.elvilix.library.util.WebViewUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseNoModelActivity;
import com.elvilix.pdmobile_hd.databinding.ActivityWebViewBinding;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;

public class WebViewActivity extends BaseNoModelActivity<ActivityWebViewBinding> {

    public static void startActivity(Context context, String url) {
        // " http" trims to "http" (4 characters) and passes; "abc" returns without launching.
        if (TextUtils.isEmpty(url) || url.trim().length() < 4) {
            return;
        }

        // 跳转到网页页面
        Intent intent = new Intent(context, WebViewActivity.class);
        // setFlags replaces all existing flags with new-task, which a non-Activity Context needs
        // to start an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // 锁定为横屏状态
        if (!DeviceHelper.isPhone() && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        ScreenUtils.setFullscreen(this, true);
        WebViewUtils.initWebViewSettings(this, mDataBinding.webView);
    }

    @Override
    protected int getContextViewId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void setData() {
        String url = getIntent().getStringExtra("url");
        // An empty extra closes the activity, and the return stops loadUrl from running.
        if (TextUtils.isEmpty(url)) {
            this.finish();
            return;
        }
        mDataBinding.webView.loadUrl(url);
    }

    @Override
    protected void setEvent() {
        super.setEvent();
        mDataBinding.webView.setWebViewClient(new QMUIWebViewClient(true, true));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_close:
                finish();
                break;
            default:
                super.onClick(view);
        }
    }

}
