package com.solbetro.exeedlife.http.bean;

/**
 * A failed answer (any code but success) or a network failure, carried through the Rx error path.
 */
public class ApiException extends RuntimeException {
    private final int code;
    private final String displayMessage;

    public ApiException(int code, String displayMessage) {
        super(displayMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
