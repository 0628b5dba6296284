/*
 * Configures the customer-service chat SDK with the app key and a Glide-based image loader, and
 * opens the SDK's chat screen.
 */
package com.elvilix.pdmobile_hd.helper;

import android.content.Context;

import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.elvilix.pdmobile_hd.widget.MQGlide4ImageLoader;

/** 客服系统 */
public class MeiQiaServiceHelper {
    /** 美洽 APPKEY */
    private static final String APP_KEY = "YOUR_MEIQIA_APP_KEY";

    /** 初始化 客服系统 */
    public static void initMeiQiaService(Context context) {
        // Both init outcomes are ignored: the client id is discarded, and a failure is not
        // reported or retried.
        MQConfig.init(context, APP_KEY, new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
        // The image loader is set right after init is started, without waiting for its callback.
        MQImage.setImageLoader(new MQGlide4ImageLoader());
    }

    /** 打开 客服系统 聊天页面 */
    public static void startConversationActivity(Context context) {
        context.startActivity(new MQIntentBuilder(context).build());
    }
}
