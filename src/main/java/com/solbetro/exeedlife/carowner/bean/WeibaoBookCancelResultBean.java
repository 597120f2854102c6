package com.solbetro.exeedlife.carowner.bean;

/**
 * The answer to cancelling a maintenance booking: the server's message and code.
 */
public class WeibaoBookCancelResultBean {
    private String message;
    private int code;

    public WeibaoBookCancelResultBean(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
