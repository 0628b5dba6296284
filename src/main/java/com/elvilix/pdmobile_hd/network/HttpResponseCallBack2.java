/*
 * Reports a request's outcome; unlike HttpResponseCallBack, errors also carry a typed value.
 */
package com.elvilix.pdmobile_hd.network;

public interface HttpResponseCallBack2<T> {
    void onResponseSuccess(T t);

    void onResponseError(int code, String msg, T t);
}
