/*
 * Binds an email address to the account in two steps. getCode posts the address with the event
 * "bind" to "api/ems/send", and on success starts a 60-second countdown on the get-code view.
 * submit posts the address and the typed captcha to "api/ems/bind", shows the server's message,
 * and closes the screen on success. Each step first checks its input fields and shows a toast,
 * without any request, when one is empty. Server errors show only the returned message.
 */
package com.ixnevex.zmowner.module.mine;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityChangeEmailBinding;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.Pr;
import com.obleza.comm.base.BaseActivity;

import java.util.HashMap;

public class ChangeEmailActivity extends BaseActivity<ActivityChangeEmailBinding> {

    @Override
    protected void init() {

    }

    @Override
    public void viewClick(View v) {
        // Only the get-code and submit ids are handled; clicks from any other view are ignored.
        int id = v.getId();
        if (id == R.id.getCodeTv) {
            getCode();
        } else if (id == R.id.submitBtn) {
            submit();
        }
    }

    private void submit() {
        String email = gtx(bdi.emailEt);
        if (isEmpty(email)) {
            showToast("请输入邮箱");
            return;
        }
        String code = gtx(bdi.codeEt);
        if (isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        // The email is read from the field again at submit time, not carried over from getCode.
        HashMap<String, String> map = Pr.create().put("email", email)
                .put("captcha", code).get();
        postL("api/ems/bind", map, new OnRequestCallBack() {
            @Override
            public void onOk(int requestCode, String msg, String data) {
                showToast(msg);
                finish();
            }

            @Override
            public void onError(int requestCode, String msg, String data) {
                showToast(msg);
            }
        });
    }

    private void getCode() {
        String email = gtx(bdi.emailEt);
        if (isEmpty(email)) {
            showToast("请输入邮箱");
            return;
        }
        HashMap<String, String> map = Pr.create().put("email", email).put("event", "bind").get();
        postL("api/ems/send", map, new OnRequestCallBack() {
            @Override
            public void onOk(int requestCode, String msg, String data) {
                // The success toast is shown inside countDownReSend, so it appears only when the
                // send request succeeds.
                countDownReSend(bdi.getCodeTv, 60);
            }

            @Override
            public void onError(int requestCode, String msg, String data) {
                showToast(msg);
            }
        });
    }

    /**
     * Disables the view and greys it out, then ticks once per second with the whole seconds left.
     * The division truncates, so 59999 ms left shows "59秒". When the timer ends, the view becomes
     * clickable again so a new code can be requested.
     */
    public void countDownReSend(final TextView textView, long seconds) {
        if (textView == null) {
            return;
        }
        showToast("验证码发送成功，请注意查收");
        //保留原来的textColor颜色，显示控制器失效时颜色的改变
        textView.setTag(textView.getTextColors());
        //设置按钮显示的问题样式
        textView.setEnabled(false);
        textView.setTextColor(grc(R.color._999999));
        CountDownTimer timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //结束Activity的时候，Timer不切断的话，这里还是会执行UI操作
                if (isFinishing() || isDestroyed()) {
                    // Cancelling stops the remaining ticks once the activity is finishing or
                    // destroyed, so no later tick touches the view.
                    cancel();
                } else {
                    textView.setText((millisUntilFinished / 1000) + "秒");
                }

            }

            @Override
            public void onFinish() {
                // The same lifecycle check guards the final reset. On a live screen the view is
                // re-enabled in the theme colour and unselected.
                if (isFinishing() || isDestroyed()) return;
                textView.setText("重新获取验证码");
                textView.setTextColor(grc(R.color.themeColor));
                textView.setEnabled(true);
                textView.setSelected(false);
            }
        };
        timer.start();
    }
}
