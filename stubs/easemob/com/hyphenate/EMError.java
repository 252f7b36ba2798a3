package com.hyphenate;

/**
 * Stand-in for the Easemob chat SDK's EMError: the error codes this stand-in reports.
 */
public class EMError {
    public static final int INVALID_USER_NAME = 101;
    public static final int INVALID_PASSWORD = 102;
}
