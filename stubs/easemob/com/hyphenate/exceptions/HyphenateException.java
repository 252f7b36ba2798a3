package com.hyphenate.exceptions;

/**
 * Stand-in for the Easemob chat SDK's HyphenateException: a failed synchronous SDK call.
 */
public class HyphenateException extends Exception {
    private final int errorCode;

    public HyphenateException(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
