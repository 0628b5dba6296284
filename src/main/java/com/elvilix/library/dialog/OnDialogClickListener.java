/*
 * Receives the dismissed dialog and whether its OK button closed it.
 */
package com.elvilix.library.dialog;

import android.app.Dialog;

public interface OnDialogClickListener {
    void onClick(Dialog dialog, boolean isSuccess);
}
