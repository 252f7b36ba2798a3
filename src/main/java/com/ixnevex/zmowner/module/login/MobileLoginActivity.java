/*
 * Handles phone-number sign-in. getCode sends an SMS request for the entered number and, on
 * success, disables the code button for a countdown. login posts the number and code, logs into
 * the chat service with the credentials returned, saves the user and routes to the next screen.
 * Only login is gated by the agreement checkbox. The routing matches LoginActivity and shares the
 * same "isFirst" preference.
 */
package com.ixnevex.zmowner.module.login;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chathandler.ChatHelper;
import com.hyphenate.chathandler.ChatLoginCallBack;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityMobileLoginBinding;
import com.ixnevex.zmowner.module.comm.CommTextActivity;
import com.ixnevex.zmowner.module.main.MainActivity;
import com.melrenia.base.basic.ActivityUtil;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.Bu;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.Pr;
import com.melrenia.base.utils.SPUtil;
import com.obleza.comm.base.BaseActivity;
import com.obleza.comm.helper.User.UserBean;
import com.obleza.comm.helper.User.UserHelper;

import java.util.Map;

/**
 * descri 手机号登录
 */
public class MobileLoginActivity extends BaseActivity<ActivityMobileLoginBinding> {

    /**
     * Nothing is set up here; all behaviour starts from viewClick.
     */
    @Override
    protected void init() {

    }

    @Override
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.loginBtn:
                if (!bdi.checkBox.isChecked()) {
                    showToast("请同意用户协议");
                    return;
                }
                login();
                break;
            case R.id.getCodeTv:
                getCode();
                break;
            case R.id.privateTv:
                startActivity(CommTextActivity.class, Bu.create().putString("docuclass_id", "3").get());
                break;
            case R.id.private2Tv:
                startActivity(CommTextActivity.class, Bu.create().putString("docuclass_id", "12").get());
                break;
        }
    }

    /**
     * descri 登录
     */
    private void login() {
        String mobileStr = gtx(bdi.mobileEt);
        if (isEmpty(mobileStr)) {
            showToast("请输入手机号码");
            return;
        }

        String codeStr = gtx(bdi.codeEt);
        if (isEmpty(codeStr)) {
            showToast("请输入验证码");
            return;
        }

        // Loading is shown only after both fields pass the checks, and each callback branch
        // dismisses it.
        showLoading();
        // The server expects the code under the key "captcha".
        Map<String, String> map = Pr.create().put("mobile", mobileStr).put("captcha", codeStr).get();
        post("api/login/login_mobile", map, new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String info) {
                UserBean userBean = GsonUtils.jsonToBean(info, UserBean.class);
                //聊天账号登录
                ChatHelper.getInstance().login(userBean.getChatid(), userBean.getChatpwd(), new ChatLoginCallBack() {
                    @Override
                    public void onSuccess() {
                        dismissLoading();
                        loginSuccess(userBean);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        dismissLoading();
                        showHintDialog("登录失败：" + errorMsg);
                    }
                });
            }

            @Override
            public void onError(int code, String msg, String data) {
                dismissLoading();
                // The server's message is shown as is, with no prefix.
                showHintDialog(msg);
            }
        });
    }

    /**
     * Both login screens read and write "isFirst", so whichever one first logs in an unapproved
     * user uses up the single AuthActivity visit.
     */
    private void loginSuccess(UserBean userBean) {
        //保存登录信息
        UserHelper.login(userBean);
        //登录成功跳转
        ActivityUtil.getInstance().finishAllActivity();
        if (userBean.getApprove_company_data() == 0 && userBean.getApprove_data() == 0) {
            //首次登入
            boolean isFirst = SPUtil.getBoolean("isFirst", true);
            if (isFirst) {
                startActivity(AuthActivity.class);
                SPUtil.setBoolean("isFirst", false);
            } else {
                startActivity(MainActivity.class);
            }
        } else {
            startActivity(MainActivity.class);
        }
    }

    /**
     * descri 获取短信验证码
     */
    private void getCode() {
        String mobileStr = gtx(bdi.mobileEt);
        if (isEmpty(mobileStr)) {
            showToast("请输入手机号码");
            return;
        }

        // "event" is set to "login" so the SMS request is for sign-in.
        Map<String, String> map = Pr.create().put("mobile", mobileStr).put("event", "login").get();
        postL("api/sms/send", map, new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String info) {
                // The countdown starts only on success; after an error the button stays enabled
                // for another try.
                countDownReSend(bdi.getCodeTv, 60);
            }

            @Override
            public void onError(int code, String msg, String data) {
                showToast(msg);
            }
        });
    }

    /**
     * 倒计时重新发送验证码
     *
     * @param tv     显示秒速的控件
     * @param second 秒速数
     */
    public void countDownReSend(final TextView tv, long second) {
        if (tv == null) {
            return;
        }

        // This toast is shown only when a countdown actually starts, that is, when tv is not null.
        showToast("验证码发送成功，请注意查收");

        tv.setTag(tv.getTextColors());
        // Disabling the view blocks further SMS requests until onFinish turns it back on.
        tv.setEnabled(false);
        tv.setTextColor(grc(R.color._999999));
        // The total time is second*1000 ms with 1000 ms ticks. Integer division shows whole
        // seconds, so 59400 ms left is shown as "59秒".
        new CountDownTimer(second * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // If the activity is gone the timer cancels itself, so later ticks never touch its
                // views.
                if (isFinishing() || isDestroyed()) {
                    cancel();
                    return;
                }

                long seconds = millisUntilFinished / 1000;
                tv.setText(seconds + "秒");//设置倒计时时间
            }

            @Override
            public void onFinish() {
                if (isFinishing() || isDestroyed()) return;

                tv.setText("重新获取验证码");
                tv.setTextColor(grc(R.color.themeColor));
                tv.setEnabled(true);
                // onFinish restores the clickable state and the theme color, and clears the
                // selected state.
                tv.setSelected(false);
            }
        }.start();
    }
}
