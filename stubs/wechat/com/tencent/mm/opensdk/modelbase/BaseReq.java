package com.tencent.mm.opensdk.modelbase;

/**
 * Stand-in for the WeChat SDK's BaseReq (com.tencent.mm.opensdk), whose WeChat app is not here:
 * a request the app hands to WeChat.
 */
public abstract class BaseReq {
    public String transaction;
    public String openId;

    /** One of the ConstantsAPI.COMMAND_ numbers. */
    public abstract int getType();
}
