package com.dradevex.boba.mvp.model.exception;

/**
 * A request the server answered with errCode != 0, or one refused before sending (code -1, not
 * logged in).
 */
public class ApiException extends RuntimeException {
    private final int code;
    private final String message;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }
}
