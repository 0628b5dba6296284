/*
 * Stand-in for com.meiqia.core.callback.OnInitCallback of the MeiQia chat SDK (not served by Maven
 * Central), written from MeiQiaServiceHelper.
 */
package com.meiqia.core.callback;

public interface OnInitCallback {

    void onSuccess(String clientId);

    void onFailure(int code, String message);
}
