/*
 * Callback for a password check: success, or failure with the typed password.
 */
package com.elvilix.pdmobile_hd.helper;

public interface OnOperationPasswordDialogListener {

    void onSuccess();

    void onFailed(String inputPassword);
}
