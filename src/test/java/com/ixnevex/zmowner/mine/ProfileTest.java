/*
 * Runs the profile jobs reached from 我的: avatar upload, personal and enterprise verification,
 * logout, account cancellation, binding a new mobile, setting a pay password, and the first-login
 * verification wizard. openUserInfo logs in MOBILE, opens the 我的 tab, waits for the member data
 * and taps into UserInfoActivity; most tests start there. Taps go through a static helper that
 * sleeps past the activity tap guard. Image rows are answered by calling PictureSelector's result
 * listener with a PNG written on the fly. Outcomes are checked on screen, in toasts, and on the
 * server through memberInfo, server.lastCode and the admin helpers.
 */
package com.ixnevex.zmowner.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.ixnevex.zmowner.AppTest;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.module.login.LoginActivity;
import com.ixnevex.zmowner.module.main.MainActivity;
import com.ixnevex.zmowner.module.login.AuthActivity;
import com.ixnevex.zmowner.module.login.AuthSkipActivity;
import com.ixnevex.zmowner.module.login.MobileLoginActivity;
import com.ixnevex.zmowner.module.mine.AccountManagerActivity;
import com.ixnevex.zmowner.module.mine.ChangeMobileActivity;
import com.ixnevex.zmowner.module.mine.EnterpriseAuthActivity;
import com.ixnevex.zmowner.module.mine.MineFragment;
import com.ixnevex.zmowner.module.mine.SetPayPasswordActivity;
import com.ixnevex.zmowner.module.mine.SetPayPasswordGetCodeActivity;
import com.ixnevex.zmowner.module.mine.UserAuthActivity;
import com.ixnevex.zmowner.module.mine.UserInfoActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.Pr;
import com.obleza.comm.helper.User.UserBean;
import com.obleza.comm.helper.User.UserHelper;
import com.obleza.comm.net.NetUtils;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/** Jobs 23-25, 39 and 40: the profile screen reached from Main → 我的, as a user runs them. */
public class ProfileTest extends AppTest {
    /**
     * Used by every test except firstLoginWizard, which needs a mobile that has no member yet.
     */
    private static final String MOBILE = "13800001234";

    /** Main → 我的 → the profile row, once the member's data has arrived. */
    protected UserInfoActivity openUserInfo() {
        // The user is stored by login first, so a MainActivity built directly, without the
        // launcher, starts as that member.
        UserBean user = login(MOBILE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.jumpTab(3);
        MineFragment mine = null;
        // Any MineFragment found is kept; the assertNotNull fails the test if the tab has none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) mine = (MineFragment) f;
        }
        assertNotNull(mine);
        TextView nick = mine.requireView().findViewById(R.id.nickNameTv);
        // Waits until the nickname equals the member's name, so member data has arrived before the
        // profile row is tapped.
        waitFor(() -> nick.getText().toString().equals(user.getMember_name()));
        tap(mine.requireView().findViewById(R.id.userInfoLlt));
        return next(main, UserInfoActivity.class);
    }

    /** A tap after BaseActivity's 300 ms quick-tap guard. */
    protected static void tap(Activity a, int id) {
        // Sleeps 310 ms to clear the 300 ms guard, so consecutive taps in a test are not dropped
        // as double taps.
        try {
            Thread.sleep(310);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        press(a.findViewById(id));
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps 确定 on the app's own confirm dialog (DialogUtils) that shows this text. */
    protected static void confirm(String content) {
        // Scans every dialog shown so far and keeps the last one that is still showing and has
        // this content text; dialogs without a contentTv are skipped by the null check.
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView text = d.findViewById(R.id.contentTv);
            if (d.isShowing() && text != null && text.getText().toString().equals(content)) found = d;
        }
        assertNotNull("no dialog: " + content, found);
        // Presses okTv directly, with no delay, since the dialog has only just been opened by the
        // tap before.
        press(found.findViewById(R.id.okTv));
    }

    /**
     * Taps a row that picks an image, answers the gallery with a small PNG written here and, given
     * a preview, waits until the upload's answer has put the image in it.
     */
    protected void pickImage(Activity a, int id, int previewId) throws Exception {
        // Storage permissions are granted up front so the tap goes straight to the picker instead
        // of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Clearing the listener first means a non-null listener after the tap proves this tap
        // opened the gallery.
        PictureSelectionConfig.listener = null;
        Thread.sleep(500); // PictureSelector drops an opening that follows the last one within 800 ms
        tap(a, id);
        assertNotNull("gallery not opened", PictureSelectionConfig.listener);
        // A real 4×4 RGB PNG in the activity cache, so an upload sends actual image bytes.
        File file = File.createTempFile("pick", ".png", a.getCacheDir());
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", file);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // The compressed path and flag point at the same file, so the app finds it whichever path
        // it reads.
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        // Hands the picked file to the app as if the user had chosen it in the gallery.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // A previewId of 0 means there is no preview to wait on (the avatar row); otherwise the
        // test waits until Glide has set its target tag on the preview view.
        if (previewId != 0) {
            View preview = a.findViewById(previewId);
            waitFor(() -> preview.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null);
        }
    }

    protected Map<?, ?> memberInfo() {
        // Gson parses the answer into a plain Map; the assertions compare with strings such as
        // "1", so these fields arrive as strings.
        return new Gson().fromJson(call("api/member/get_member_info", Pr.create().get()), Map.class);
    }

    @Test
    public void changeAvatar() throws Exception {
        UserInfoActivity info = openUserInfo();
        pickImage(info, R.id.avatarTv, 0);
        waitFor(() -> !String.valueOf(memberInfo().get("member_avatar")).isEmpty());
        String url = (String) memberInfo().get("member_avatar");
        // served back under cdnUrl as the PNG that was picked
        try (InputStream in = new URL(server.baseUrl() + url).openStream()) {
            assertEquals("PNG", new String(in.readAllBytes(), 1, 3, StandardCharsets.US_ASCII));
        }
    }

    @Test
    public void personalVerification() throws Exception {
        UserInfoActivity info = openUserInfo();
        tap(info, R.id.realNameAuthTv);
        UserAuthActivity auth = next(info, UserAuthActivity.class);
        type(auth, R.id.userNameEt, "张三");
        type(auth, R.id.mobileEt, MOBILE);
        // The code is read from what the server recorded for the approve event, so no SMS is
        // needed.
        tap(auth, R.id.getCodeTv);
        waitFor(() -> server.lastCode(MOBILE, "approve") != null);
        type(auth, R.id.codeEt, server.lastCode(MOBILE, "approve"));
        type(auth, R.id.idCardEt, "11010519491231002X");
        pickImage(auth, R.id.addPositivePic, R.id.positiveIv);
        // the second image is still missing: nothing is sent
        tap(auth, R.id.submitBtn);
        assertEquals("请上传身份证人像面", ShadowToast.getTextOfLatestToast());
        pickImage(auth, R.id.addBackPic, R.id.backCardIv);
        tap(auth, R.id.submitBtn);
        // After a successful submit, the profile screen shows the verifying state and the name
        // entered, and the server has approve_data set to "1".
        waitFor(auth::isFinishing);
        assertEquals("认证中", ((TextView) info.findViewById(R.id.authStateTv)).getText().toString());
        assertEquals("张三", ((TextView) info.findViewById(R.id.userNameTv)).getText().toString());
        assertEquals("1", memberInfo().get("approve_data"));
        // in progress now: the form does not open again
        shadowOf(info).clearNextStartedActivities();
        tap(info, R.id.realNameAuthTv);
        assertNull(shadowOf(info).getNextStartedActivity());
    }

    @Test
    public void enterpriseVerification() throws Exception {
        UserInfoActivity info = openUserInfo();
        tap(info, R.id.enterpriseCertificationTv);
        EnterpriseAuthActivity auth = next(info, EnterpriseAuthActivity.class);
        type(auth, R.id.businessCodeEt, "91110000100000000A");
        pickImage(auth, R.id.addBusiness, R.id.businessIv);
        pickImage(auth, R.id.addPersonCard, R.id.personCardIv);
        tap(auth, R.id.submitBtn);
        waitFor(auth::isFinishing);
        assertEquals("认证中", ((TextView) info.findViewById(R.id.authEnterpriseStateTv)).getText().toString());
        assertEquals("1", memberInfo().get("approve_company_data"));
    }

    @Test
    public void rejectedVerificationOpensAgainApprovedDoesNot() {
        String id = String.valueOf(login(MOBILE).getMember_id());
        // Both verifications are submitted through the API with image paths given as strings, so
        // no uploads are made.
        call("api/sms/send", Pr.create().put("mobile", MOBILE).put("event", "approve").get());
        call("api/cargo.approve/personal", Pr.create().put("truename", "张三").put("mobile", MOBILE)
                .put("captcha", server.lastCode(MOBILE, "approve")).put("idcard", "11010519491231002X")
                .put("before_image", "upload/a.png").put("after_image", "upload/b.png").get());
        call("api/cargo.approve/company", Pr.create().put("credit_code", "91110000100000000A")
                .put("business_license_image", "upload/c.png").put("personal_introduce_image", "upload/d.png").get());
        // With personal set to 3 and company to 2, the profile shows the company as verified and
        // blocks its form, while the personal form opens again.
        server.adminApprove(id, "personal", 3);
        server.adminApprove(id, "company", 2);
        UserInfoActivity info = openUserInfo();
        assertEquals("已认证", ((TextView) info.findViewById(R.id.authEnterpriseStateTv)).getText().toString());
        tap(info, R.id.enterpriseCertificationTv);
        assertNull(shadowOf(info).getNextStartedActivity());
        tap(info, R.id.realNameAuthTv);
        next(info, UserAuthActivity.class);
    }

    @Test
    public void logOut() {
        UserInfoActivity info = openUserInfo();
        UserBean user = UserHelper.getUser();
        // Logs the chat client in with the member's chat credentials; the callbacks are empty
        // because only isLoggedInBefore is checked.
        EMClient.getInstance().login(user.getChatid(), user.getChatpwd(), new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }
        });
        assertTrue(EMClient.getInstance().isLoggedInBefore());
        // The push alias must already be the member's push id, so the logout can be seen clearing
        // it.
        assertEquals(user.getPushid(), JPushInterface.getAlias());
        tap(info, R.id.loginOutTv);
        confirm("确定退出登录吗？");
        // Token, push alias and chat login are all checked right after the confirm, without
        // waiting.
        assertNull(UserHelper.getCurrentToken());
        assertNull(JPushInterface.getAlias());
        assertFalse(EMClient.getInstance().isLoggedInBefore());
        // the server no longer takes the old token
        UserHelper.saveCurrentUserInfo(user);
        // A one-element array is used so the anonymous callback can write into it; 0 means no
        // answer yet.
        int[] code = new int[1];
        // Both callbacks store the code, so the wait ends whichever path the answer takes.
        NetUtils.getInstance().post(null, "api/member/get_member_info", new HashMap<>(), new OnRequestCallBack() {
            @Override
            public void onOk(int c, String msg, String data) {
                code[0] = c;
            }

            @Override
            public void onError(int c, String msg, String data) {
                code[0] = c;
            }
        });
        waitFor(() -> code[0] != 0);
        assertEquals(103, code[0]);
        // Logout also finishes the profile screen and starts LoginActivity.
        assertTrue(info.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelAccountThrough109() {
        UserInfoActivity info = openUserInfo();
        // Keeps the old member id to compare with the one a later login gets.
        int id = UserHelper.getUser().getMember_id();
        // A wallet balance makes the app ask a second time with a warning before cancelling.
        server.adminCredit(String.valueOf(UserHelper.getUser().getMember_id()), "10");
        tap(info, R.id.accountCancellationTv);
        confirm("确定注销账号吗？");
        // The second dialog appears only after the server answers the first confirm, so the test
        // waits for its text.
        waitFor(() -> ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.contentTv)).getText().toString()
                .startsWith("钱包中还有余额"));
        confirm("钱包中还有余额，注销后将无法恢复，确定注销账号吗？");
        // The token is cleared only once the cancellation has gone through, so the test waits for
        // it.
        waitFor(() -> UserHelper.getCurrentToken() == null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        // the member is gone: the same mobile now logs in as a new member
        assertNotEquals(id, login(MOBILE).getMember_id());
    }

    @Test
    public void bindNewMobile() {
        UserInfoActivity info = openUserInfo();
        tap(info, R.id.accountTv);
        AccountManagerActivity account = next(info, AccountManagerActivity.class);
        TextView shown = account.findViewById(R.id.mobileValueTv);
        // The account screen loads the mobile from the server; the test waits for it before
        // tapping on.
        waitFor(() -> shown.getText().toString().equals(MOBILE));
        tap(account, R.id.mobileTv);
        ChangeMobileActivity change = next(account, ChangeMobileActivity.class);
        type(change, R.id.mobileEt, "13900005678");
        tap(change, R.id.getCodeTv);
        // The code for the new number is recorded under the bind event.
        waitFor(() -> server.lastCode("13900005678", "bind") != null);
        type(change, R.id.codeEt, server.lastCode("13900005678", "bind"));
        tap(change, R.id.submitBtn);
        waitFor(change::isFinishing);
        assertEquals("手机号绑定成功", ShadowToast.getTextOfLatestToast());
        // Back on the account screen, the shown mobile must refresh to the new number.
        backTo(account);
        waitFor(() -> shown.getText().toString().equals("13900005678"));
    }

    @Test
    public void setPayPasswordAfterTwoEntriesThatDiffer() {
        UserInfoActivity info = openUserInfo();
        tap(info, R.id.accountTv);
        AccountManagerActivity account = next(info, AccountManagerActivity.class);
        waitFor(() -> ((TextView) account.findViewById(R.id.mobileValueTv)).getText().toString().equals(MOBILE));
        tap(account, R.id.payPasswordTv);
        SetPayPasswordGetCodeActivity getCode = next(account, SetPayPasswordGetCodeActivity.class);
        tap(getCode, R.id.getCodeTv);
        waitFor(() -> server.lastCode(MOBILE, "paypwd") != null);
        type(getCode, R.id.codeEt, server.lastCode(MOBILE, "paypwd"));
        tap(getCode, R.id.nextBtn);
        // The request intent is peeked before next() so that it can be answered later with
        // receiveResult.
        Intent request = shadowOf(getCode).peekNextStartedActivityForResult().intent;
        SetPayPasswordActivity pay = next(getCode, SetPayPasswordActivity.class);
        View ok = pay.findViewById(R.id.okBtn);
        // Entering two different passwords shows a mismatch toast and leaves OK hidden; after
        // that, a first entry alone still keeps OK hidden, and only a matching second entry shows
        // it.
        keys(pay, "123456");
        keys(pay, "654321");
        assertEquals("两次输入密码不一致，请重新输入!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, ok.getVisibility());
        keys(pay, "246810");
        assertEquals(View.GONE, ok.getVisibility());
        keys(pay, "246810");
        assertEquals(View.VISIBLE, ok.getVisibility());
        tap(ok);
        waitFor(pay::isFinishing);
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        // The pay screen's result code is delivered back to the code screen by hand; receiving it
        // makes that screen finish.
        shadowOf(getCode).receiveResult(request, shadowOf(pay).getResultCode(), null);
        assertTrue(getCode.isFinishing());
    }

    /** Digits on the pay password screen's own number pad. */
    private static void keys(Activity pay, String digits) {
        // Indexed by digit value: c - '0' turns '0'..'9' into 0..9, so the string must hold digits
        // only.
        int[] pad = {R.id.num0, R.id.num1, R.id.num2, R.id.num3, R.id.num4, R.id.num5, R.id.num6, R.id.num7,
                R.id.num8, R.id.num9};
        for (char c : digits.toCharArray()) press(pay.findViewById(pad[c - '0']));
    }

    @Test
    public void firstLoginWizard() throws Exception {
        // A mobile with no member yet, so logging in with it makes a new member and starts the
        // wizard.
        String mobile = "13700009999";
        MobileLoginActivity login = Robolectric.buildActivity(MobileLoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        type(login, R.id.mobileEt, mobile);
        tap(login, R.id.getCodeTv);
        waitFor(() -> server.lastCode(mobile, "login") != null);
        type(login, R.id.codeEt, server.lastCode(mobile, "login"));
        tap(login, R.id.loginBtn);
        // Login ends by starting the next screen after the server answers, so the test waits for a
        // started activity.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // A new member is sent to AuthActivity rather than MainActivity.
        AuthActivity auth = next(login, AuthActivity.class);
        type(auth, R.id.userNameEt, "李四");
        type(auth, R.id.mobileEt, mobile);
        tap(auth, R.id.getCodeTv);
        waitFor(() -> server.lastCode(mobile, "approve") != null);
        type(auth, R.id.codeEt, server.lastCode(mobile, "approve"));
        type(auth, R.id.idCardEt, "110105194912310021");
        type(auth, R.id.businessCodeEt, "91110000100000000A");
        pickImage(auth, R.id.addPositivePic, R.id.positiveIv);
        pickImage(auth, R.id.addBackPic, R.id.backCardIv);
        pickImage(auth, R.id.addBusiness, R.id.businessIv);
        pickImage(auth, R.id.addPersonCard, R.id.personCardIv);
        // The wizard submits personal and company data together; the server marks both as "1", and
        // the done screen's button leads on to MainActivity.
        tap(auth, R.id.nextBtn);
        waitFor(auth::isFinishing);
        AuthSkipActivity done = next(auth, AuthSkipActivity.class);
        assertEquals("您已成功上传个人信息", ((TextView) done.findViewById(R.id.tv1)).getText().toString());
        Map<?, ?> member = memberInfo();
        assertEquals("1", member.get("approve_data"));
        assertEquals("1", member.get("approve_company_data"));
        tap(done, R.id.enterBtn);
        next(done, MainActivity.class);
    }
}
