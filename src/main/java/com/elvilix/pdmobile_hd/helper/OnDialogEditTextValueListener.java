/*
 * Callback giving a dialog's entered text and whether it is valid.
 */
package com.elvilix.pdmobile_hd.helper;

import android.app.Dialog;

public interface OnDialogEditTextValueListener {
    void onConfirm(Dialog dialog, boolean isLegal, String content);
}
