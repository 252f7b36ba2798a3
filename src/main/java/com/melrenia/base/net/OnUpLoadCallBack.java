/*
 * Upload progress and outcome from sUpLoadFile; its errors carry no data.
 */
package com.melrenia.base.net;

import com.lzy.okgo.model.Progress;

public interface OnUpLoadCallBack {

    void upProgress(Progress progress);

    void onOk(int code, String msg, String data);

    void onError(int errorCode, String errorMessage);
}
