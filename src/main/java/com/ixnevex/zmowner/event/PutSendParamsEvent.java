/*
 * Holds either a prepared params map or a single key/value pair; each constructor sets only its
 * own fields and leaves the others null, so readers must check which form arrived.
 */
package com.ixnevex.zmowner.event;

import java.util.Map;

/**
 * 设置发送参数,
 */
public class PutSendParamsEvent {
    public String key;
    public String value;
    public Map<String, String> params;//请先格式化好参数，通过它传递

    public PutSendParamsEvent(Map<String, String> params) {
        this.params = params;
    }

    public PutSendParamsEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
