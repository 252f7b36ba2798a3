/*
 * A verification step before setting the payment password: it shows the phone number passed in,
 * sends an SMS code with the event "paypwd", and runs a 60-second resend countdown on the button.
 * Next launches SetPayPasswordActivity with the typed code through a result launcher. When that
 * screen returns RESULT_OK, this one finishes too, so the user lands back past both screens.
 */
package com.ixnevex.zmowner.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivitySetPayPasswordGetCodeBinding;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.Bu;
import com.melrenia.base.utils.Pr;
import com.obleza.comm.base.BaseActivity;

public class SetPayPasswordGetCodeActivity extends BaseActivity<ActivitySetPayPasswordGetCodeBinding> {
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerForActivityResult has to be called before the activity reaches STARTED, which is
        // why the launcher is created in onCreate and not on the click.
        addLauncher();
    }

    @Override
    protected void init() {
        // An empty mobile makes getCode stop with a toast instead of sending.
        mobile = getStringExtra("mobile","");
        bdi.mobileTv.setText("请验证手机号 "+mobile);
    }

    private ActivityResultLauncher<Intent> launcher;

    public void addLauncher() {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only success closes this screen; backing out of the password screen
                        // leaves the user here to try again.
                        if (result.getResultCode() == RESULT_OK) {
                            finish();
                        }
                    }
                });
    }

    @Override
    public void viewClick(View v) {
        switch (v.getId()){
            case R.id.getCodeTv:
                getCode();
                break;
            case R.id.nextBtn:
                // Only whether the code is present is checked here; its value travels on to the
                // password screen as the captcha extra.
                String code = gtx(bdi.codeEt);
                if (isEmpty(code)){
                    showToast("请输入验证码");
                    return;
                }
                launcher.launch(getIntent(SetPayPasswordActivity.class, Bu.create().putString("captcha", code).get()));
                break;
        }
    }

    private void getCode(){
        if (isEmpty(mobile)){
            showToast("请输入手机号码");
            return;
        }
        postL("api/sms/send", Pr.create().put("mobile", mobile).put("event", "paypwd").get(),new OnRequestCallBack(){
            @Override
            public void onOk(int code, String msg, String data) {
                // The countdown starts only after a successful send, so a failed request leaves
                // the button enabled for an immediate retry.
                countDownReSend(bdi.getCodeTv,60);
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                showToast(errorMessage);
            }
        });
    }

    /**
     *重新发送验证码，倒计时
     */
    public void countDownReSend(final TextView targetText, long defaultCountDown) {
        if (targetText == null) {
            return;
        }
        showToast("验证码发送成功，请注意查收");
        // The current text colours are kept in the view tag; the button is then disabled and
        // greyed out for the countdown.
        targetText.setTag(targetText.getTextColors());
        targetText.setEnabled(false);
        targetText.setTextColor(grc(R.color._999999));
        // The total time is seconds × 1000 ms with a one-second tick, so for 60 the label counts
        // down from about 60秒 to 1秒.
        new CountDownTimer(defaultCountDown*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The timer cancels itself once the activity is finishing or destroyed, so it
                // stops writing to views of a dead screen.
                if (isFinishing()||isDestroyed()){
                    cancel();
                    return;
                }
                targetText.setText((millisUntilFinished / 1000) + "秒");
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the button gets back its resend text, the theme colour
                // and its enabled state.
                if (isFinishing()||isDestroyed()){
                    return;
                }
                targetText.setText("重新获取验证码");
                targetText.setTextColor(grc(R.color.themeColor));
                targetText.setEnabled(true);
                targetText.setSelected(false);
            }
        }.start();

    }
}
