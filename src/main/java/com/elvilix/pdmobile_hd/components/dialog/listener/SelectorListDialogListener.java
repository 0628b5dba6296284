/*
 * Callback that receives the chosen item and its position in its list.
 */
package com.elvilix.pdmobile_hd.components.dialog.listener;

public interface SelectorListDialogListener<T> {

    void onSelected(int index, T arg);
}
