/*
 * LiveData that publishes a single reused DialogBean holding a showing flag and a message,
 * updating that same bean on every setValue before posting it.
 */
package com.elvilix.library.lifecycle;

import androidx.lifecycle.MutableLiveData;

import com.elvilix.library.bean.DialogBean;

public final class DialogLiveData<T> extends MutableLiveData {
    private DialogBean bean = new DialogBean();

    public void setValue(boolean netState) {
        bean.setShowing(netState);
        // Empties any previous message.
        bean.setMessage("");
        super.setValue((T) bean);
    }


    public void setValue(boolean netState, String message) {
        bean.setShowing(netState);
        bean.setMessage(message);
        super.setValue((T) bean);
    }
}
