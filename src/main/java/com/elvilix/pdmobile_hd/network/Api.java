/*
 * Creates one shared Retrofit ApiService on first use and keeps it in a static field, so every
 * later getInstance call returns that same proxy and ignores its context argument. The private
 * constructor picks the server root, builds Retrofit through BaseApi's initRetrofit and creates
 * the service. setClient supplies the OkHttpClient: 90-second timeouts, retry on connection
 * failure, a context-based header interceptor, an application interceptor that rebuilds empty and
 * form bodies, and body-level logging.
 */
package com.elvilix.pdmobile_hd.network;

import android.content.Context;

import com.elvilix.library.retrofit.BaseApi;
import com.elvilix.library.util.LogUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

public class Api extends BaseApi {
    private Context mContext;
    private static final int DEFAULT_TIMEOUT = 90;
    private static ApiService apiService;

    private static final String DEVICE = "device";
    private static final String DEVICE_ID = "device_id";

    public static ApiService getInstance(Context context) {
        if (apiService == null) {
            // The constructor's side effect fills apiService; the Api object itself is dropped.
            new Api(context);
        }
        return apiService;
    }

    private Api(Context context) {
        // Assigned before initRetrofit so the context is already in place if setClient runs during
        // that call.
        mContext = context;
        // A pd.server.url system property overrides the default root; with it unset, requests go
        // to ApiService.BASE_URL.
        String serviceUrl = System.getProperty("pd.server.url", ApiService.BASE_URL);
        Retrofit retrofit = initRetrofit(serviceUrl);
        apiService = retrofit.create(ApiService.class);
    }

    @Override
    protected OkHttpClient setClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        // Network interceptors run in the order added, so the logging interceptor added below sees
        // the headers this one sets.
        builder.addNetworkInterceptor(new HttpHeaderInterceptor(mContext));

        // Empty and form bodies are rebuilt as a fresh FormBody; other bodies pass through unchanged
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder builder1 = original.newBuilder();
                if (original.body() != null && (original.body().contentLength() == 0 || original.body() instanceof FormBody)) {
                    FormBody.Builder formbodybuilder = new FormBody.Builder();
                    // A zero-length body is not necessarily a FormBody, so the cast and copy run
                    // only for nonzero length; an empty body becomes an empty FormBody.
                    if (original.body().contentLength() != 0) {
                        FormBody formBody = (FormBody) original.body();
                        for (int i = 0; i < formBody.size(); i++) {
                            // addEncoded copies the pairs as already encoded, so values are not
                            // encoded a second time.
                            formbodybuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                        }
                    }
                    builder1.method(original.method(), formbodybuilder.build());
                } else {
                    // Multipart bodies, JSON bodies and requests with no body at all keep what
                    // they had.
                    builder1.method(original.method(), original.body());
                }
                return chain.proceed(builder1.build());
            }
        });

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogUtils.i("RetrofitLog", "networkInterceptor = " + message);
            }
        });
        // BODY logs request and response lines, headers and bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addNetworkInterceptor(httpLoggingInterceptor);
        return builder.build();
    }
}
