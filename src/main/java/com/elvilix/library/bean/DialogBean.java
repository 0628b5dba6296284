package com.elvilix.library.bean;

/**
 * State of the loading dialog: whether it shows and the text under the spinner.
 */
public class DialogBean {
    private boolean isShowing;
    private String message;

    public boolean isShowing() {
        return isShowing;
    }

    public void setShowing(boolean showing) {
        isShowing = showing;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
