/*
 * Carries a KeyBean list in a public field; the constructor stores the given list reference
 * itself.
 */
package com.ixnevex.zmowner.event;

import com.ixnevex.zmowner.entity.KeyBean;

import java.util.List;

/**
 * 发送车型参数
 */
public class PutSendCarTypeParamsEvent {
    public List<KeyBean> list;

    public PutSendCarTypeParamsEvent(List<KeyBean> list) {
        this.list = list;
    }
}
