/*
 * Starts a WeChat or Alipay payment and relays the Alipay outcome to a PayListener. The enum has
 * one constant, so INSTANCE is a process-wide singleton and mPayListener is shared. Each call
 * replaces the listener, and a result that arrives later goes to whichever listener was set last.
 * WeChat payment is handed to the SDK with fields read from a server JSON string. Alipay runs on a
 * worker thread and posts its status back to the UI thread for handlerResult.
 */
package com.ixnevex.zmowner.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.melrenia.base.utils.GsonUtils;

import java.util.Map;

/**
 * @Description: 支付工具类
 */
public enum PayHelper {

    INSTANCE;

    public static final int BALANCE_PAY = 2;

    public static final int WECHAT_PAY = 1;

    public static final int ALI_PAY = 0;

    /**
     * Set at the start of each pay call, read later from callbacks, and never cleared.
     */
    private PayListener mPayListener;

    /**
     * 微信支付功能
     *
     * @param context
     * @param extraData
     */
    public void weChatPay(Activity context, String extraData, PayListener payListener) {
        mPayListener = payListener;
        String wxAppId = GsonUtils.getStringFromJSON(extraData, "appid");
        // An empty appid is the only failure reported here, and after sendReq this method never
        // calls the listener.
        if (TextUtils.isEmpty(wxAppId)) {
            mPayListener.payFail("wechat", "支付信息不可用");
            return;
        }

        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, wxAppId, false);
        PayReq request = new PayReq();
        request.appId = wxAppId;
        request.partnerId = GsonUtils.getStringFromJSON(extraData, "mch_id");
        request.prepayId = GsonUtils.getStringFromJSON(extraData, "prepay_id");
        request.packageValue = GsonUtils.getStringFromJSON(extraData, "package");
        request.nonceStr = GsonUtils.getStringFromJSON(extraData, "nonce_str");
        request.timeStamp = GsonUtils.getStringFromJSON(extraData, "timestamp");
        request.sign = GsonUtils.getStringFromJSON(extraData, "sign");
        wxapi.sendReq(request);
    }

    /**
     * 支付宝支付功能
     *
     * @param context
     * @param payInfo
     */
    public void aliPay(final Activity context, String payInfo, PayListener payListener) {
        mPayListener = payListener;
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its status is read
        // on that thread and handed back through runOnUiThread so the listener callbacks run on
        // the main thread.
        Runnable payRunnable = () -> {
            PayTask aliPay = new PayTask(context);
            Map<String, String> resultMap = aliPay.payV2(payInfo, true);
            String resultStatusStr = new PayResult(resultMap).getResultStatus();
            context.runOnUiThread(() -> handlerResult(resultStatusStr));
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    private void handlerResult(String resultStatusStr) {
        // Mapping takes two steps: the status string becomes an index, then the index picks a
        // callback. Unknown strings keep -1 and match no case, so no callback fires. For example,
        // 8000 gives 1 and 6004 gives 6, and both land in empty cases.
        int resultStatus = -1;
        switch (resultStatusStr) {
            case "9000":
                resultStatus = 0;
                break;
            case "8000":
                resultStatus = 1;
                break;
            case "4000":
                resultStatus = 2;
                break;
            case "5000":
                resultStatus = 3;
                break;
            case "6001":
                resultStatus = 4;
                break;
            case "6002":
                resultStatus = 5;
                break;
            case "6004":
                resultStatus = 6;
                break;
        }
        switch (resultStatus) {
            case 0:
                mPayListener.paySuccess("alipay");
                break;
            case 1:
                break;
            case 2:
                mPayListener.payFail("alipay", "支付失败：4000");
                break;
            case 3:
                mPayListener.payFail("alipay", "重复请求支付");
                break;
            case 4:
                mPayListener.payCancel("alipay");
                break;
            case 5:
                mPayListener.payFail("alipay", "支付失败，网络连接失败，请检查您的网络连接");
                break;
            case 6:
                break;
        }
    }
}
