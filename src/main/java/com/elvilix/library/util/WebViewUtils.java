/*
 * Applies a fixed set of WebSettings, choosing the cache mode from the current connectivity, and
 * opens a URL in an external viewer through an ACTION_VIEW intent. openBrowser is also the target
 * of the long-press scan in QRCodeUtils.
 */
package com.elvilix.library.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.elvilix.library.util.network.NetworkState;

/**
 * WebView settings and opening pages in the browser.
 */
public class WebViewUtils {

    /**
     * Settings for showing the server's pages: scripts and DOM storage on, pages fitted to the
     * view width, no zoom controls.
     */
    public static void initWebViewSettings(Context context, WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setDefaultTextEncodingName("utf-8");
        // Online, pages load with normal HTTP caching. Offline, any cached copy is used even if it
        // has expired, and the network is tried only when nothing is cached. The choice is made
        // once, when the settings are applied.
        settings.setCacheMode(NetworkState.isNetworkConnected(context)
                ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Compatibility mode lets some insecure subresources, such as images, load on secure pages
        // while blocking others.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    public static void openBrowser(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK allows starting the activity from a context that is not an activity, such as
        // the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
