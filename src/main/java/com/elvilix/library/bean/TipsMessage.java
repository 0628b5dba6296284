package com.elvilix.library.bean;

/**
 * A tip text together with the style it is shown in.
 */
public class TipsMessage {
    private TipsStatus status;
    private String message;

    public TipsMessage(TipsStatus status, String message) {
        this.status = status;
        this.message = message;
    }

    public TipsStatus getStatus() {
        return status;
    }

    public void setStatus(TipsStatus status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
