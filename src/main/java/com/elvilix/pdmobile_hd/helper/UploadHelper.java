/*
 * Wraps HttpUtils.uploadFile so that the caller receives only the uploaded file's name, not the
 * full URL the server returns. An empty response is reported through onResponseError with code -1
 * and the submit-failed string. So is a response that becomes empty once the fixed host prefix is
 * removed. Transport errors are passed through unchanged. Every path checks for a null callBack,
 * so passing null still uploads but reports nothing.
 */
package com.elvilix.pdmobile_hd.helper;

import android.content.Context;
import android.text.TextUtils;

import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.common.UploadTypeEnum;
import com.elvilix.pdmobile_hd.network.HttpResponseCallBack;
import com.elvilix.pdmobile_hd.network.HttpUtils;

public class UploadHelper {

    /**
     * 上传文件
     * @param context 上下文
     * @param viewModel BaseViewModel
     * @param localPath 本地文件地址
     * @param uploadType 上传文件类型
     * @param callBack 回调接口
     */
    public static void uploadFile(Context context, BaseViewModel viewModel, String localPath,
            UploadTypeEnum uploadType, HttpResponseCallBack<String> callBack) {
        HttpUtils.uploadFile(context, viewModel, localPath, uploadType, new HttpResponseCallBack<String>() {
            @Override
            public void onResponseSuccess(String result) {
                if (TextUtils.isEmpty(result)) {
                    if (null != callBack) {
                        callBack.onResponseError(-1, context.getString(R.string.toast_submit_failed));
                    }
                    return;
                }
                // Only that exact prefix is removed. A URL on any other host passes through whole
                // and is returned as the file name.
                String fileName = result.replace("https://media-host.example/", "");
                if (TextUtils.isEmpty(fileName)) {
                    if (null != callBack) {
                        callBack.onResponseError(-1, context.getString(R.string.toast_submit_failed));
                    }
                    return;
                }
                if (null != callBack) {
                    callBack.onResponseSuccess(fileName);
                }
            }

            @Override
            public void onResponseError(int errorCode, String message) {
                if (null != callBack) {
                    callBack.onResponseError(errorCode, message);
                }
            }
        });
    }
}
