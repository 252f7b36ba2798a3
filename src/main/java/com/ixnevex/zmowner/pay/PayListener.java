/*
 * Callbacks PayHelper uses to report a payment outcome, each tagged with its channel.
 */
package com.ixnevex.zmowner.pay;

public interface PayListener {
    public void paySuccess(String channel);

    public void payFail(String channel, String msg);

    public void payCancel(String channel);

    void payStart(String payChannel, String msg);

}
