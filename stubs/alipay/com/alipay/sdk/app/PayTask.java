package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app): paying needs the Alipay app or its
 * web service, neither of which is here. payV2 never pays: it answers at once that the user left
 * the payment (resultStatus 6001), so the order stays unpaid.
 */
public class PayTask {
    public PayTask(Activity activity) {
        // the activity would host the Alipay page; nothing is shown here
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
