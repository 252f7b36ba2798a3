package com.hyphenate.chathandler;

/**
 * Result of ChatHelper.login, always reported on the main thread.
 */
public interface ChatLoginCallBack {
    void onSuccess();

    void onError(int code, String errorMsg);
}
