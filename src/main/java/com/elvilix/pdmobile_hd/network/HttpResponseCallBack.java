/*
 * Reports a request's outcome: a typed result, or an error code and message.
 */
package com.elvilix.pdmobile_hd.network;

public interface HttpResponseCallBack<T> {
    void onResponseSuccess(T t);

    void onResponseError(int code, String msg);
}
