package com.solbetro.exeedlife.jgpush;

/**
 * The JSON of a pushed custom message: its type (type "8" is shown as a toast) and its text.
 */
class ExtraMessageBean {
    private String type;
    private String message;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
