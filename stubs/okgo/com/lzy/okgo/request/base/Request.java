/*
 * Stand-in for OkGo 3's com.lzy.okgo.request.base.Request (OkGo is not served): a request with a
 * tag and String params, sent with OkHttp; the callback gets its results on the main thread.
 */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request<T, R>> {

    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    private Object tag;

    protected Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(Map<String, String> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return (R) this;
    }

    /**
     * The OkHttp request, without its tag.
     */
    protected abstract okhttp3.Request.Builder generateRequest(Callback<T> callback);

    /**
     * Only convertResponse, onSuccess and onError are called; OkGo's execute also calls the
     * callback's onStart first and onFinish last.
     */
    public void execute(final Callback<T> callback) {
        okhttp3.Request request;
        try {
            request = generateRequest(callback).tag(tag).build();
        } catch (RuntimeException e) {
            deliverError(callback, e);
            return;
        }
        OkGo.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try (okhttp3.Response r = response) {
                    // Every non-2xx code fails here, so a 400 never reaches convertResponse; OkGo
                    // fails only on 404 and codes of 500 and above.
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code() + " " + r.message());
                    }
                    final T body = callback.convertResponse(r);
                    OkGo.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(Response.success(body));
                        }
                    });
                } catch (Throwable e) {
                    deliverError(callback, e);
                }
            }
        });
    }

    private static <T> void deliverError(final Callback<T> callback, final Throwable e) {
        OkGo.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onError(Response.<T>error(e));
            }
        });
    }
}
