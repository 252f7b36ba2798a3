/*
 * Sends GET, POST and multipart upload requests with OkGo and unpacks the JSON envelope of each
 * answer. A body that is not an object with a numeric code becomes a -2 error, and a failed
 * request a -1 error. Otherwise the code is compared with the success code. Successful GET and
 * POST answers reach the caller through the overridable handleSuccess, and every non-success code
 * first goes to listenerError. The key names and success code are read when each answer arrives,
 * so subclasses set them before sending.
 */
package com.melrenia.base.net;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.melrenia.base.utils.GsonUtils;

import java.io.File;
import java.util.Map;

/**
 * Desc: OkGo 封装。The server answers with an envelope {code, msg, data}; the keys and the code that
 * means success are set by the subclass. Every callback arrives on the main thread.
 */
public class NetworkManager {

    /**
     * errorCode of a request that got no answer (no connection, timeout, HTTP error)
     */
    private static final int NET_ERROR_CODE = -1;
    /**
     * errorCode of an answer that is not the expected envelope
     */
    private static final int PARSE_ERROR_CODE = -2;

    /**
     * Compared with the envelope code of every answer; it stays 200 unless a subclass changes it.
     */
    private int successCode = 200;
    private int fileCode;
    /**
     * Key names looked up in every answer body; a subclass can change them to match another
     * envelope.
     */
    private String codeText = "code";
    private String msgText = "msg";
    private String dataText = "data";

    protected void setSuccessCode(int code) {
        successCode = code;
    }

    protected void setFileCode(int code) {
        fileCode = code;
    }

    protected void setCodeText(String key) {
        codeText = key;
    }

    protected void setMsgText(String key) {
        msgText = key;
    }

    protected void setDataText(String key) {
        dataText = key;
    }

    /**
     * Tagging with the activity lets OkGo cancel this request by that tag.
     */
    protected void sGet(Activity host, String url, Map<String, String> params, OnRequestCallBack callBack) {
        OkGo.<String>get(url)
                .tag(host)
                .params(params)
                .execute(new RequestCallback(url, callBack));
    }

    protected void sPost(Activity host, String url, Map<String, String> params, OnRequestCallBack callBack) {
        OkGo.<String>post(url)
                .tag(host)
                .params(params)
                .execute(new RequestCallback(url, callBack));
    }

    /**
     * Multipart upload of the file at filePath under fileKey, params as form fields. The data of a
     * successful answer is handed back as it came, without handleSuccess.
     */
    protected void sUpLoadFile(final String url, Map<String, String> params, String fileKey, String filePath, final OnUpLoadCallBack callBack) {
        // The upload carries no tag, so it is not cancelled together with an activity's tagged
        // requests.
        OkGo.<String>post(url)
                .params(params)
                .params(fileKey, new File(filePath))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JsonObject envelope = parseEnvelope(response.body());
                        if (envelope == null) {
                            if (callBack != null) {
                                callBack.onError(PARSE_ERROR_CODE, "数据解析错误");
                            }
                            return;
                        }
                        // Cannot fail here, because parseEnvelope already checked that the code
                        // exists and is numeric.
                        int code = envelope.get(codeText).getAsInt();
                        String msg = GsonUtils.getStringFromJSON(response.body(), msgText);
                        String data = GsonUtils.getStringFromJSON(response.body(), dataText);
                        if (code == successCode) {
                            if (callBack != null) {
                                callBack.onOk(code, msg, data);
                            }
                        } else {
                            // The hook runs even when no callback was given.
                            listenerError(code, msg, url);
                            if (callBack != null) {
                                callBack.onError(code, msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (callBack != null) {
                            callBack.onError(NET_ERROR_CODE, netErrorMessage(response));
                        }
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        if (callBack != null) {
                            callBack.upProgress(progress);
                        }
                    }
                });
    }

    /**
     * Runs for every answer whose code is not the success code.
     */
    public void listenerError(int status, String errorMsg, String responseApi) {
    }

    /**
     * Runs for every answer with the success code; callBack is never null here.
     */
    public void handleSuccess(String responseApi, int status, String msg, String data, OnRequestCallBack callBack) {
        callBack.onOk(status, msg, data);
    }

    /**
     * The envelope as a JSON object with a numeric code, or null when the text is not one.
     */
    private JsonObject parseEnvelope(String body) {
        // Any parse or type failure is caught as a RuntimeException, so a non-JSON body, a missing
        // code key or a non-numeric code all give null instead of throwing.
        try {
            JsonElement element = JsonParser.parseString(body);
            if (!element.isJsonObject()) {
                return null;
            }
            JsonObject envelope = element.getAsJsonObject();
            // Read only so that a missing or non-numeric code throws here; a numeric string such
            // as "200" passes, since getAsInt parses it.
            envelope.get(codeText).getAsInt();
            return envelope;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * With no exception only the prefix remains; an exception without a message appends the text
     * null.
     */
    private static String netErrorMessage(Response<?> response) {
        Throwable e = response.getException();
        return "网络请求失败：" + (e == null ? "" : e.getMessage());
    }

    /**
     * One instance per request. As an inner class it reads the current key names and calls the
     * subclass's hooks, and it keeps the url so those hooks know which endpoint answered.
     */
    private class RequestCallback extends StringCallback {
        private final String url;
        private final OnRequestCallBack callBack;

        RequestCallback(String url, OnRequestCallBack callBack) {
            this.url = url;
            this.callBack = callBack;
        }

        @Override
        public void onSuccess(Response<String> response) {
            String body = response.body();
            JsonObject envelope = parseEnvelope(body);
            if (envelope == null) {
                if (callBack != null) {
                    // The raw body is passed as data so the caller can see what failed to parse.
                    callBack.onError(PARSE_ERROR_CODE, "数据解析错误", body);
                }
                return;
            }
            // Example: {"code":200,"msg":"ok","data":{"id":1}} gives code 200, msg "ok" and data
            // as the JSON text {"id":1}; a missing msg or data key gives null.
            int code = envelope.get(codeText).getAsInt();
            String msg = GsonUtils.getStringFromJSON(body, msgText);
            String data = GsonUtils.getStringFromJSON(body, dataText);
            if (code == successCode) {
                if (callBack != null) {
                    handleSuccess(url, code, msg, data, callBack);
                }
            } else {
                listenerError(code, msg, url);
                if (callBack != null) {
                    callBack.onError(code, msg, data);
                }
            }
        }

        @Override
        public void onError(Response<String> response) {
            if (callBack != null) {
                // No body is passed on after a network failure.
                callBack.onError(NET_ERROR_CODE, netErrorMessage(response), null);
            }
        }
    }
}
