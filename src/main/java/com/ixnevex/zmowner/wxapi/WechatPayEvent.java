package com.ixnevex.zmowner.wxapi;

/**
 * The outcome of a WeChat payment: "ok", "cancel" or "error".
 */
public class WechatPayEvent {
    private String type;

    public WechatPayEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
