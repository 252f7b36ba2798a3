/*
 * WeChat returns payment answers through this screen. Each incoming intent goes to the shared
 * WeChat api, which calls onResp, and that turns the error code into one of three words and posts
 * it on the EventBus. The screen then closes in every case. WeiXinApiHelper.init must have run
 * first, or getApi has no api to give.
 */
package com.ixnevex.zmowner.wxapi;

import android.content.Intent;

import com.ixnevex.zmowner.databinding.ActivityWXEntryBinding;
import com.ixnevex.zmowner.third.WeiXinApiHelper;
import com.obleza.comm.base.BaseActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat opens this screen with the outcome of a payment, which goes out as a WechatPayEvent
 * ("ok", "cancel" or "error"); the screen then closes.
 */
public class WXPayEntryActivity extends BaseActivity<ActivityWXEntryBinding> implements IWXAPIEventHandler {

    @Override
    protected void init() {
        // When the intent is not handled, no callback will come, so the screen closes at once.
        if (!WeiXinApiHelper.INSTANCE.getApi().handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in line with the answer being handled.
        setIntent(intent);
        if (!WeiXinApiHelper.INSTANCE.getApi().handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests that WeChat starts are not handled here; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Other answer types post nothing. Any error code other than success or user cancel is
        // reported as "error".
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            String type;
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                type = "ok";
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                type = "cancel";
            } else {
                type = "error";
            }
            EventBus.getDefault().post(new WechatPayEvent(type));
        }
        // Closes even when nothing was posted, so no blank screen stays on the stack.
        finish();
    }
}
