package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Stand-in for the WeChat SDK's IWXAPI (com.tencent.mm.opensdk), whose WeChat app is not here.
 */
public interface IWXAPI {
    /** Registers the app id with WeChat; false when WeChat is not there. */
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /** Hands the request to WeChat; false when it could not be handed over. */
    boolean sendReq(BaseReq req);

    /** Passes WeChat's request or answer carried by intent to handler; false when it carries none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
