package com.amap.api.services.core;

/**
 * Stand-in for AMap's AMapException (com.amap.api.services.core), whose search SDK needs AMap's
 * web service. The stand-in searches never throw it; the callers catch it because the SDK
 * declares it.
 */
public class AMapException extends Exception {
    private final String errorMessage;

    public AMapException(String errorMessage) {
        super(errorMessage);
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
