package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Stand-in for the WeChat SDK's WXAPIFactory (com.tencent.mm.opensdk). The SDK hands requests to
 * the WeChat app, which is not here: the IWXAPI it makes answers that WeChat is not installed, so
 * no request is handed over (sendReq is false) and no answer ever comes back. WeChat sign-in and
 * WeChat Pay therefore end not signed in and unpaid.
 */
public final class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return false;
            }

            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                // only WeChat puts its answers into the entry activities' intents
                return false;
            }
        };
    }
}
