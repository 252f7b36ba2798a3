/*
 * Two-round keypad entry of a six-digit payment password. Digit keys append to a list, the dots
 * show how many digits are held, and the sixth digit either stores the first round or compares the
 * second round against it. A match shows the OK button, and submit posts both entries with the
 * captcha from the intent, then returns RESULT_OK and finishes on success. A mismatch wipes both
 * rounds and starts over from the first.
 */
package com.ixnevex.zmowner.module.mine;

import android.view.View;
import android.widget.TextView;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivitySetPayPasswordBinding;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.Pr;
import com.obleza.comm.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SetPayPasswordActivity extends BaseActivity<ActivitySetPayPasswordBinding> {
    /**
     * View ids of the six dots; dot i is visible while at least i+1 digits are held.
     */
    private int[] dotIds;
    /**
     * An empty firstPwd means the first round is still in progress; num uses this to decide which
     * round a completed six-digit entry belongs to.
     */
    private String firstPwd;
    private String secondPwd;

    @Override
    protected void init() {
        // The SMS code typed on the previous screen; it is sent unchanged with the password, with
        // an empty string as the fallback.
        captcha = getStringExtra("captcha","");
        dotIds = new int[]{R.id.dot1, R.id.dot2, R.id.dot3, R.id.dot4, R.id.dot5, R.id.dot6};
        password = new ArrayList<>();
    }


    private String captcha;

    @Override
    public boolean isQuickTab() {
        return false;
    }

    @Override
    public void viewClick(View v) {
        switch (v.getId()){
            case R.id.num0:
            case R.id.num1:
            case R.id.num2:
            case R.id.num3:
            case R.id.num4:
            case R.id.num5:
            case R.id.num6:
            case R.id.num7:
            case R.id.num8:
            case R.id.num9:
                // Each digit key carries its digit as a String tag, and num reads that tag rather
                // than the label text.
                num((TextView) v);
                break;
            case R.id.backSpaceIv:
                del();
                break;
            case R.id.okBtn:
                submit();
                break;
        }
    }

    private void submit() {
        // Disabled for the duration of the request so repeated taps cannot send it twice; only
        // onError enables it again, because success finishes the activity.
        bdi.okBtn.setEnabled(false);
        postL("api/member/set_paypwd", Pr.create().put("captcha", captcha).put("paypwd", firstPwd).put("re_paypwd", secondPwd).get(),new OnRequestCallBack(){
            @Override
            public void onOk(int code, String msg, String data) {
                showToast(msg);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                bdi.okBtn.setEnabled(true);
                showToast(errorMessage);
            }
        });
    }

    List<String> password;

    /**
     * After appending, all six dots are refreshed, e.g. with three digits held dots 0 to 2 show
     * and dots 3 to 5 hide.
     */
    private void num(TextView v) {
        String str = (String) v.getTag();
        password.add(str);
        for (int i = 0; i < 6; i++) {
            if (i < password.size()) {
                findViewById(dotIds[i]).setVisibility(View.VISIBLE);
            } else {
                findViewById(dotIds[i]).setVisibility(View.GONE);
            }
        }
        // Only the moment the list reaches exactly six digits runs the round logic.
        if (password.size() == 6) {
            StringBuilder sb = new StringBuilder();
            for (String digit : password) {
                sb.append(digit);
            }
            if (isEmpty(firstPwd)) {
                firstPwd = sb.toString();
                // Empties the list and dots so the second round starts from zero, while firstPwd
                // keeps the first entry.
                clear();
                bdi.tv1.setText("请在再次输入");
            } else {
                secondPwd = sb.toString();
                if (firstPwd.equals(secondPwd)) {
                    //一致,显示提交按钮
                    bdi.okBtn.setVisibility(View.VISIBLE);
                } else {
                    showToast("两次输入密码不一致，请重新输入!");
                    clear();
                    // Clearing both strings makes the next six digits count as a fresh first
                    // round.
                    firstPwd = "";
                    secondPwd = "";
                    bdi.okBtn.setVisibility(View.GONE);
                    bdi.tv1.setText("请输入新的6位数字支付密码");
                }
            }
        }
    }

    private void del() {
        if (password.size() == 0) {
            return;
        }
        password.remove(password.size() - 1);
        // Any deletion hides OK, so the user has to complete six matching digits again before
        // submitting.
        bdi.okBtn.setVisibility(View.GONE);
        for (int i = 0; i < 6; i++) {
            if (i < password.size()) {
                findViewById(dotIds[i]).setVisibility(View.VISIBLE);
            } else {
                findViewById(dotIds[i]).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Resets only the entered digits and dots; firstPwd and secondPwd are left for the caller to
     * handle.
     */
    private void clear() {
        password.clear();
        for (int i = 0; i < 6; i++) {
            findViewById(dotIds[i]).setVisibility(View.GONE);
        }
    }
}
