/*
 * Makes a QMUIWebView whose every constructor ends by passing the view to
 * WebViewUtils.initWebViewSettings, so each instance has the app's settings before any page is
 * loaded.
 */
package com.elvilix.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.elvilix.library.util.WebViewUtils;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

/**
 * QMUIWebView with the app's web settings applied from the start.
 */
public class PdWebView extends QMUIWebView {

    public PdWebView(Context context) {
        super(context);
        init(context);
    }

    public PdWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PdWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // This runs after the super constructor, once the web view is fully built.
        WebViewUtils.initWebViewSettings(context, this);
    }
}
