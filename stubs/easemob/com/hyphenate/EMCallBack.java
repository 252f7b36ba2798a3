package com.hyphenate;

/**
 * Stand-in for the Easemob chat SDK's EMCallBack: the result of an asynchronous SDK call.
 */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);
}
