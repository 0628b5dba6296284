/*
 * OkHttp interceptor that rebuilds each outgoing request with the device type and device id
 * headers from DeviceHelper and passes it on down the chain.
 */
package com.elvilix.pdmobile_hd.network;

import android.content.Context;

import com.elvilix.pdmobile_hd.helper.DeviceHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the device type and the device id to every request's headers.
 */
public class HttpHeaderInterceptor implements Interceptor {
    private static final String DEVICE = "device";
    private static final String DEVICE_ID = "device_id";

    private Context mContext;

    public HttpHeaderInterceptor(Context context) {
        mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any value already set under the same name, so these two headers always
        // carry the values from DeviceHelper.
        Request request = chain.request().newBuilder()
                .header(DEVICE, DeviceHelper.getDeviceType())
                .header(DEVICE_ID, String.valueOf(DeviceHelper.getDeviceUUid(mContext)))
                .build();
        return chain.proceed(request);
    }
}
