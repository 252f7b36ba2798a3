/*
 * Covers the login screen's agreement dialog, SMS login on MobileLoginActivity, an unknown article
 * id, and an expired token that the server answers with 103. The SPUtil flag "Agreement" decides
 * whether the dialog appears, so tests that need the screen without it set the flag first. The
 * server, login, call, tap and waitFor helpers come from AppTest. Successful login is observed
 * through UserHelper, the chat client's current user and the push alias.
 */
package com.ixnevex.zmowner.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.ixnevex.zmowner.AppTest;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.module.comm.CommTextActivity;
import com.ixnevex.zmowner.module.login.AuthActivity;
import com.ixnevex.zmowner.module.login.LoginActivity;
import com.ixnevex.zmowner.module.login.MobileLoginActivity;
import com.ixnevex.zmowner.module.main.MainActivity;
import com.melrenia.base.utils.SPUtil;
import com.obleza.comm.helper.User.UserBean;
import com.obleza.comm.helper.User.UserHelper;

import com.obleza.comm.event.LoginStateEvent;

import cn.jpush.android.api.JPushInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {

    /**
     * Fails fast unless the latest dialog is showing and has okBtn, which is what identifies it as
     * the agreement dialog.
     */
    private static Dialog agreementDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.okBtn));
        return dialog;
    }

    @Test
    public void agreementAcceptedIsStoredAndItsLinkOpensTheArticle() {
        // With "Agreement" unset, opening the login screen shows the agreement dialog.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog dialog = agreementDialog();
        TextView message = dialog.findViewById(R.id.messageTv);
        assertTrue(message.getText().toString().contains("《服务协议》"));

        // the 《服务协议》 link opens the transport agreement from the server
        Spanned text = (Spanned) message.getText();
        // Takes the index of the link's first character. The span covering [at, at+1) is the
        // link's ClickableSpan, and clicking it opens the article.
        int at = text.toString().indexOf("《服务协议》");
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(message);
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(CommTextActivity.class.getName(), intent.getComponent().getClassName());
        CommTextActivity doc = Robolectric.buildActivity(CommTextActivity.class, intent).setup().get();
        TextView title = doc.findViewById(R.id.commHeaderTitleTv);
        // The title comes from the server, so the test polls until the transport agreement's title
        // has loaded.
        waitFor(() -> "货物运输协议".equals(title.getText().toString()));
        TextView content = doc.findViewById(R.id.contentTv);
        assertTrue(content.getText().toString().contains("订金是否可退以发布时的选择为准"));
        // getGlobalVisibleRect returns true only when some part of the content is visible on
        // screen.
        assertTrue(content.getGlobalVisibleRect(new Rect()));

        // Accepting dismisses the dialog and stores true under "Agreement".
        tap(dialog.findViewById(R.id.okBtn));
        assertFalse(dialog.isShowing());
        assertTrue(SPUtil.getBoolean("Agreement", false));

        // accepted once, it is not shown again
        Dialog before = ShadowDialog.getLatestDialog();
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertTrue(ShadowDialog.getLatestDialog() == before);
    }

    @Test
    public void agreementRefusedClosesTheScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Refusing finishes the screen and leaves the flag unset, so the default false is read
        // back.
        tap(agreementDialog().findViewById(R.id.cancelBtn));
        assertTrue(login.isFinishing());
        assertFalse(SPUtil.getBoolean("Agreement", false));
    }

    /**
     * Sets "Agreement" so no dialog blocks the screen. It then taps moreLoginTv, picks
     * loginMobileLlt in the chooser dialog that appears, and builds the MobileLoginActivity that
     * was started.
     */
    private MobileLoginActivity openMobileLogin() {
        SPUtil.setBoolean("Agreement", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.moreLoginTv));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.loginMobileLlt));
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(MobileLoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MobileLoginActivity.class, intent).setup().get();
    }

    @Test
    public void smsLoginWithTheIssuedCode() {
        MobileLoginActivity screen = openMobileLogin();
        EditText mobile = screen.findViewById(R.id.mobileEt);
        EditText code = screen.findViewById(R.id.codeEt);

        // Validation runs in a fixed order (checkbox, then mobile, then code), and each tap toasts
        // the first rule still unmet.
        tap(screen.findViewById(R.id.loginBtn));
        assertEquals("请同意用户协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) screen.findViewById(R.id.checkBox)).setChecked(true);
        tap(screen.findViewById(R.id.loginBtn));
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        mobile.setText("13800001111");
        tap(screen.findViewById(R.id.loginBtn));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        tap(screen.findViewById(R.id.getCodeTv));
        waitFor(() -> "验证码发送成功，请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        // server.lastCode returns the code the test server issued for this mobile number with the
        // purpose "login".
        code.setText(server.lastCode("13800001111", "login"));
        tap(screen.findViewById(R.id.loginBtn));
        // Login completes asynchronously, so the test polls UserHelper until a user is stored.
        waitFor(() -> UserHelper.isLogin());

        UserBean user = UserHelper.getUser();
        assertEquals("13800001111", user.getMember_mobile());
        // The chat client's current user is the member id as a string, and the push alias is the
        // member's pushid.
        assertEquals(String.valueOf(user.getMember_id()), EMClient.getInstance().getCurrentUser());
        assertEquals(user.getPushid(), JPushInterface.getAlias());
        // a first login without verification goes to the verification wizard, later ones to Main
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        // Login clears "isFirst", which reads as true when it is absent.
        assertFalse(SPUtil.getBoolean("isFirst", true));
    }

    @Test
    public void smsLoginWithAWrongCodeShowsTheServersMessage() {
        MobileLoginActivity screen = openMobileLogin();
        ((CheckBox) screen.findViewById(R.id.checkBox)).setChecked(true);
        ((EditText) screen.findViewById(R.id.mobileEt)).setText("13800002222");
        tap(screen.findViewById(R.id.getCodeTv));
        waitFor(() -> server.lastCode("13800002222", "login") != null);
        // Chooses a code that is never the issued one: 111111 if 000000 was issued, and 000000
        // otherwise.
        String wrong = server.lastCode("13800002222", "login").equals("000000") ? "111111" : "000000";
        ((EditText) screen.findViewById(R.id.codeEt)).setText(wrong);
        tap(screen.findViewById(R.id.loginBtn));
        // The server's rejection appears as an AlertDialog, and the user stays logged out with no
        // next screen.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        TextView msg = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("验证码错误或已过期", msg.getText().toString());
        assertFalse(UserHelper.isLogin());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void anUnknownArticleShowsTheServersMessage() {
        // The class name is set explicitly. For id "999" the server's error message becomes the
        // article content.
        Intent intent = new Intent().putExtra(CommTextActivity.ID, "999");
        CommTextActivity doc = Robolectric.buildActivity(CommTextActivity.class,
                intent.setClassName("com.ixnevex.zmowner", CommTextActivity.class.getName())).setup().get();
        TextView content = doc.findViewById(R.id.contentTv);
        waitFor(() -> content.getText().length() > 0);
        assertEquals("文章不存在", content.getText().toString());
    }

    /**
     * Records each LoginStateEvent that arrives while the test is registered with the EventBus.
     */
    private final List<LoginStateEvent> loginStates = new ArrayList<>();

    @Subscribe
    public void onLoginState(LoginStateEvent event) {
        loginStates.add(event);
    }

    @Test
    public void aStaleTokenAnswers103AndMainLogsOut() {
        // Logs out on the server so that the token the app still holds is stale for the next call.
        login("13800003333");
        call("api/login/logout", new HashMap<>());
        // Registers before building MainActivity so events raised by its first requests are
        // recorded.
        EventBus.getDefault().register(this);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> !UserHelper.isLogin());
        EventBus.getDefault().unregister(this);
        assertFalse(loginStates.isEmpty());
        Dialog expired = null;
        // Keeps the last showing dialog that has a contentTv, which is the expired-login notice.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.contentTv) != null) expired = d;
        }
        TextView content = expired.findViewById(R.id.contentTv);
        assertEquals("登录凭证失效，请重新登录", content.getText().toString());
        tap(expired.findViewById(R.id.okTv));
        // Runs the work posted by the tap before the test checks which activity was started.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
