/*
 * Callback from a selectable list to its owner, generic in the type of item to delete.
 */
package com.elvilix.pdmobile_hd.common;

/**
 * Reports a list's selection state and a request to delete one item.
 */
public interface OnSelectAllAndDeleteListener<T> {
    /**
     * @param selectedAll every item is selected
     * @param selectedAny at least one item is selected
     */
    void changeButtonStatus(boolean selectedAll, boolean selectedAny);

    /**
     * Receives the single item the user asked to delete.
     */
    void onDelete(T item);
}
