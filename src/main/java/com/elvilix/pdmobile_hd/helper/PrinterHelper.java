/*
 * Sends a bitmap, a rendered view or an HTML string to the Android print framework. Views are
 * drawn into a bitmap and printed scaled to fit the page. HTML is loaded into an off-screen
 * WebView and handed to PrintManager once loading finishes; a static field holds that WebView
 * until then.
 */
package com.elvilix.pdmobile_hd.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;
import androidx.print.PrintHelper;

public class PrinterHelper {

    // Holds the WebView until loading finishes so it is not collected before printing.
    private static WebView sWebView;

    //打印图片
    public void printBitmap(Activity activity, Bitmap bitmap, String title) {
        PrintHelper printHelper = new PrintHelper(activity);
        //不显示图片大小的调整 就是让图片适应纸张
        printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
        printHelper.printBitmap(title, bitmap);
    }

    // Prints what the view shows on the screen.
    public void printView(Activity activity, View view, String title) {
        // The view must already be laid out, since a zero width or height makes
        // Bitmap.createBitmap throw. Only what the view draws at its current size is captured.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        printBitmap(activity, bitmap, title);
    }

    /**
     * 用 WebView 加载 HTML 文档，加载完成后打印
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void printWebDocument(final Activity activity,
                                 String htmlDocument,
                                 final String jobName) {
        WebView webView = new WebView(activity);
        sWebView = webView;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load any link itself.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                PrintManager printManager = (PrintManager) activity
                        .getSystemService(Context.PRINT_SERVICE);

                PrintDocumentAdapter printAdapter =
                        view.createPrintDocumentAdapter(jobName);

                // Uses default print attributes, so the user picks the paper and printer in the
                // system print dialog.
                printManager.print(jobName, printAdapter,
                        new PrintAttributes.Builder().build());
                // Clears the reference only if no later call has replaced it with a newer WebView.
                if (sWebView == view) {
                    sWebView = null;
                }
            }
        });
        webView.loadDataWithBaseURL(null, htmlDocument, "text/HTML", "UTF-8", null);
    }
}
