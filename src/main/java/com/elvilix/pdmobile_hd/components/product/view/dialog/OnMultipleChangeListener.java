/*
 * Receives the positive price multiple that the batch and global price dialogs confirm.
 */
package com.elvilix.pdmobile_hd.components.product.view.dialog;

public interface OnMultipleChangeListener {
    void onMultipleChange(float multiple);
}
