/*
 * Wraps the inherited request methods so that each POST, and the wrapped upload, sends its
 * parameters as one RSA-encrypted, Base64 field and decrypts the response data with the same
 * public key. A single static instance holds the host prefix and key, which init must set before
 * any call, since every URL is built as mHost + api. The postL and upLoadFileL variants tie the
 * call to a BaseActivity's loading indicator, and listenerError turns status 103 into a
 * LoginStateEvent on EventBus.
 */
package com.obleza.comm.net;

import android.app.Activity;
import android.util.Log;

import com.lzy.okgo.model.Progress;
import com.melrenia.base.net.NetworkManager;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.net.OnUpLoadCallBack;
import com.melrenia.base.utils.Base64Utils;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.LogUtil;
import com.melrenia.base.utils.Pr;
import com.melrenia.base.utils.RSAUtil;
import com.obleza.comm.base.BaseActivity;
import com.obleza.comm.event.LoginStateEvent;
import com.obleza.comm.helper.User.UserHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Desc:请求工具类，  okGo再次 封装
 */

public class NetUtils extends NetworkManager {

    /**
     * Default public key, used until init supplies one and again whenever init is passed null.
     */
    private static final String RSA_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDdUEhCrRN7Vc+0H1MyptVeWOE7d+vwwihvOq93nlYwgIyCVASrtXb+rfZMQSo6Xaz4ur1t5WvDPaN5U7r6KzF6pD0dSicyXUyvZ62c6dzwQfp8ROScy0xHlYcD3uQN9JTI0gtwakOrH+N91QGN9UBbuPnP+N0G9VynPKWptppwpwIDAQAB";

    public static NetUtils getInstance() {
        return instance;
    }

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static NetUtils instance = new NetUtils();

    /**
     * Prefix joined to every api path; until init runs it is null, and string concatenation then
     * yields URLs starting with "null".
     */
    private static String mHost;

    private static String mPublicKey = RSA_PUBLIC_KEY;

    public void init(String host, String publicKey) {
        mHost = host;
        mPublicKey = publicKey != null ? publicKey : RSA_PUBLIC_KEY;
        // Passes 200 as the success code and 100 to setFileCode, and names the JSON keys code, msg
        // and data for the inherited handling.
        setSuccessCode(200);
        setFileCode(100);
        setCodeText("code");
        setMsgText("msg");
        setDataText("data");
    }

    public void get(Activity host, String api, final OnRequestCallBack callBack) {
        // Sends an empty, unencrypted parameter map with no token; only the URL is built here.
        sGet(host, mHost + api, new HashMap<String, String>(), callBack);
    }

    /**
     * 默认提交加密
     *
     * @param api
     * @param dataMap
     * @param callBack
     */
    public void post(Activity host, String api, Map<String, String> dataMap, final OnRequestCallBack callBack) {
        try {
            // Writes into the caller's map, so a reused map keeps these three entries afterward; a
            // null map throws and is caught below.
            dataMap.put("token", UserHelper.getCurrentToken());
            dataMap.put("client", "android");
            dataMap.put("member_type", "1");

            // the token is left out of the log
            Map<String, String> logParams = new HashMap<>(dataMap);
            logParams.remove("token");
            Log.e("OkGo", "*----------------------------------*");
            Log.e("OkGo", "api= " + mHost + api);
            Log.e("OkGo", "params= " + logParams.toString());
            Log.e("OkGo", "*----------------------------------*");
            // For a map {id=5} the JSON holds id, token, client and member_type. It is encrypted
            // with mPublicKey and Base64-encoded into a single string.
            String gsonString = GsonUtils.serializedToJson(dataMap);
            byte[] encryptByte = RSAUtil.encryptByPublicKey(gsonString.getBytes(), mPublicKey);
            String requestParams = Base64Utils.encode(encryptByte);
            // The server receives one form field, requestParams, that carries the whole encrypted
            // payload.
            Pr pr = Pr.create().put("requestParams", requestParams);
            sPost(host, mHost + api, pr.get(), callBack);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while building or encrypting is reported as onError with -1011 instead
            // of being thrown.
            callBack.onError(-1011, "发生系统错误：" + e.getMessage(), "发生错误");
        }
    }

    public void post(BaseActivity host, String api, final OnRequestCallBack callBack) {
        post(host, api, new HashMap<String, String>(), callBack);
    }

    public void postL(final BaseActivity host, String api, Map<String, String> dataMap, final OnRequestCallBack callBack) {
        host.showLoading();
        post(host, api, dataMap, new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                // Loading is dismissed on both outcomes before forwarding, and a null callBack is
                // skipped.
                host.dismissLoading();
                if (callBack != null) {
                    callBack.onOk(code, msg, data);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                host.dismissLoading();
                if (callBack != null) {
                    callBack.onError(errorCode, errorMessage, data);
                }
            }
        });
    }

    public void postL(BaseActivity host, String api, OnRequestCallBack callBack) {
        postL(host, api, new HashMap<String, String>(), callBack);
    }

    @Override
    public void listenerError(int status, String errorMsg, String responseApi) {
        // Only status 103 produces an event; other errors are ignored here.
        if (status == 103) {
            EventBus.getDefault().post(new LoginStateEvent(0));

        }
    }

    @Override
    public void handleSuccess(String responseApi, int status, String msg, String data, OnRequestCallBack callBack) {
        // The response data is decrypted with the same key used for requests. The plaintext
        // replaces data in onOk, and its bytes are decoded with the platform default charset,
        // matching getBytes() on the request side.
        byte[] decryptByte = RSAUtil.decryptByPublicKey(data, mPublicKey);
        String decryptResult = new String(decryptByte);
        LogUtil.e("OkGo", "resultApi= " + responseApi + "\n数据解密内容：" + decryptResult);
        callBack.onOk(status, msg, decryptResult);
    }

    /**
     * 上传文件
     *
     * @param api
     * @param name
     * @param path
     * @param callBack
     */
    public void upLoadFile(String api, String name, String path, final OnUpLoadCallBack callBack) {
        // Unlike upLoadFileL, these fields go out unencrypted, and the token is included only when
        // a user is logged in.
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("client", "android");
        dataMap.put("member_type", "1");
        if (UserHelper.isLogin()) {
            dataMap.put("token", UserHelper.getCurrentToken());
        }
        sUpLoadFile(mHost + api, dataMap, name, path, callBack);
    }

    /**
     * 上传文件
     *
     * @param context
     * @param api
     * @param name
     * @param path
     * @param callBack
     */
    public void upLoadFileL(BaseActivity context, String api, String name, String path, final OnUpLoadCallBack callBack) {
        try {
            Map<String, String> dataMap = new HashMap<>();
            dataMap.put("client", "android");
            dataMap.put("member_type", "1");
            if (UserHelper.isLogin()) {
                dataMap.put("token", UserHelper.getCurrentToken());
            }
            // Parameters are encrypted and wrapped in requestParams exactly as in post.
            String gsonString = GsonUtils.serializedToJson(dataMap);
            byte[] encryptByte = RSAUtil.encryptByPublicKey(gsonString.getBytes(), mPublicKey);
            String requestParams = Base64Utils.encode(encryptByte);
            Pr pr = Pr.create().put("requestParams", requestParams);
            sUpLoadFile(mHost + api, pr.get(), name, path, new OnUpLoadCallBack() {
                @Override
                public void onOk(int code, String msg, String resultData) {
                    // Returns before dismissing loading if the activity is finishing, so the
                    // caller's callback then never receives the result.
                    if (context.isFinishing()) {
                        return;
                    }
                    context.dismissLoading();
                    byte[] decryptByte = RSAUtil.decryptByPublicKey(resultData, mPublicKey);
                    String decryptResult = new String(decryptByte);
                    LogUtil.e("OkGo", "数据解密内容：" + decryptResult);
                    callBack.onOk(code, msg, decryptResult);
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    // Loading is dismissed before the finishing check here, the reverse of the
                    // order in onOk.
                    context.dismissLoading();
                    if (context.isFinishing()) {
                        return;
                    }
                    callBack.onError(errorCode, errorMessage);
                }

                @Override
                public void upProgress(Progress progress) {
                    // Progress is forwarded without any finishing check.
                    callBack.upProgress(progress);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callBack.onError(-1011, "发生系统错误：" + e.getMessage());
        }
    }


    /**
     * Callback shape for an upload whose success yields two strings, an image URL and a key,
     * rather than a status and body.
     */
    public interface UpLoadVideoCallBack {
        void upProgress(Progress progress);

        void onOk(String ossImgUrl, String ossOnlyKey);

        void onError(int status, String msg);
    }


}
