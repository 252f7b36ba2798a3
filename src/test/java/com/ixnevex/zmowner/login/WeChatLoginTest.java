/*
 * Tests WeChat login from the launcher when no WeChat app is installed. The login button then
 * toasts and stores nothing. A SendAuth answer handed straight to WXEntryActivity.onResp comes out
 * as a WXLoginEvent whose access-token URL carries the code. Separate server calls to login_wx
 * show that members are matched by unionid and not by openid.
 */
package com.ixnevex.zmowner.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;

import com.google.gson.Gson;
import com.ixnevex.zmowner.AppTest;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.event.WXLoginEvent;
import com.ixnevex.zmowner.module.login.LoginActivity;
import com.ixnevex.zmowner.wxapi.WXEntryActivity;
import com.melrenia.base.utils.Pr;
import com.melrenia.base.utils.SPUtil;
import com.obleza.comm.helper.User.UserBean;
import com.obleza.comm.helper.User.UserHelper;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** WeChat login from the launcher: no WeChat app here; the answer's path and login_wx. */
public class WeChatLoginTest extends AppTest {
    /**
     * The last WXLoginEvent received while the test was registered. It stays null until onResp
     * posts one.
     */
    private WXLoginEvent got;

    @Subscribe
    public void onEvent(WXLoginEvent event) {
        got = event;
    }

    @Test
    public void weChatButtonFindsNoWeChatAndStoresNothing() throws InterruptedException {
        // Pre-accepts the agreement so that no dialog covers loginBtn.
        SPUtil.setBoolean("Agreement", true);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        // Without the checkbox ticked, the first tap stops at the agreement toast.
        tap(login.findViewById(R.id.loginBtn));
        assertEquals("请同意用户协议", ShadowToast.getTextOfLatestToast());
        // Pauses 310 ms before tapping loginBtn a second time.
        Thread.sleep(310);
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        tap(login.findViewById(R.id.loginBtn));
        waitFor(() -> true);
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertFalse(UserHelper.isLogin());
        assertNull(shadowOf(login).getNextStartedActivity());

        // an auth answer, would WeChat give one, reaches the login screen as WXLoginEvent
        assertTrue(EventBus.getDefault().hasSubscriberForEvent(WXLoginEvent.class));
        controller.pause().stop().destroy();
        EventBus.getDefault().register(this);
        // Built with no WeChat answer in its intent, the entry screen finishes at once, but onResp
        // can still be called on it directly.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        assertTrue("no WeChat answer in the intent: the entry screen closes", entry.isFinishing());
        // A success answer with code "c0de" yields an event whose URL starts with WeChat's
        // access_token endpoint and has code=c0de between other query parameters.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "c0de";
        entry.onResp(resp);
        EventBus.getDefault().unregister(this);
        assertTrue(got.getAccessTokenApi.startsWith("https://api.weixin.qq.com/sns/oauth2/access_token?"));
        assertTrue(got.getAccessTokenApi.contains("&code=c0de&"));
    }

    @Test
    public void loginWxFindsOrCreatesTheMember() {
        // Three calls trace the matching. o1/u1 creates a member named 小王. o2 with the same u1
        // returns that member's id. o3/u3 gets a new id.
        UserBean first = new Gson().fromJson(call("api/login/login_wx", Pr.create().put("openid", "o1")
                .put("unionid", "u1").put("nickname", "小王").put("headimgurl", "img/4a90e2.png").get()), UserBean.class);
        assertEquals("小王", first.getMember_name());
        UserBean again = new Gson().fromJson(call("api/login/login_wx", Pr.create().put("openid", "o2")
                .put("unionid", "u1").put("nickname", "小王").get()), UserBean.class);
        assertEquals(first.getMember_id(), again.getMember_id());
        UserBean other = new Gson().fromJson(call("api/login/login_wx", Pr.create().put("openid", "o3")
                .put("unionid", "u3").get()), UserBean.class);
        assertNotEquals(first.getMember_id(), other.getMember_id());
    }
}
