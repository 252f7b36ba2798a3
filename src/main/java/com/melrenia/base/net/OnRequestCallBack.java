/*
 * Outcome of a NetworkManager GET or POST; data is null after network failure.
 */
package com.melrenia.base.net;

public interface OnRequestCallBack {

    void onOk(int code, String msg, String data);

    void onError(int errorCode, String errorMessage, String data);
}
