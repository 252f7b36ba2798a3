/*
 * WeChat answers sign-in and share requests through this screen. Each incoming intent goes to the
 * shared WeChat api with this activity as handler, and that leads to onReq or onResp. It needs
 * WeiXinApiHelper.init to have run first. A granted sign-in is posted on the EventBus before the
 * screen closes.
 */
package com.ixnevex.zmowner.wxapi;

import android.content.Intent;

import com.ixnevex.zmowner.databinding.ActivityWXEntryBinding;
import com.ixnevex.zmowner.event.WXLoginEvent;
import com.ixnevex.zmowner.third.WeiXinApiHelper;
import com.obleza.comm.base.BaseActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat opens this screen with its answer to a sign-in or share. A granted sign-in goes to the
 * login screen as a WXLoginEvent; the screen then closes.
 */
public class WXEntryActivity extends BaseActivity<ActivityWXEntryBinding> implements IWXAPIEventHandler {

    @Override
    protected void init() {
        // When the api does not handle the intent, no callback will close the screen, so it closes
        // here.
        if (!WeiXinApiHelper.INSTANCE.getApi().handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see this answer and not the one
        // that first opened the screen.
        setIntent(intent);
        if (!WeiXinApiHelper.INSTANCE.getApi().handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful sign-in is passed on; share answers and failed or cancelled sign-ins
        // just close the screen.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            String code = ((SendAuth.Resp) resp).code;
            // The event carries the token exchange address built from the one-time code, not the
            // code itself.
            EventBus.getDefault().post(new WXLoginEvent(WeiXinApiHelper.INSTANCE.getAccessTokenApi(code)));
        }
        finish();
    }
}
