/*
 * Dialog with its own keypad that collects a six-digit payment password and shows one dot per
 * digit entered. Each digit key's tag supplies its character. When the sixth digit arrives, the
 * digits are joined, passed to the listener, and the dialog closes.
 */
package com.ixnevex.zmowner.module.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.DialogInputPayPasswordBinding;
import com.obleza.comm.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入支付密码弹窗
 */

public class InputPayPasswordDialog extends BaseDialog {
    private DialogInputPayPasswordBinding bdi;
    //密码
    List<String> password;
    private InputPasswordListener listener;

    public InputPayPasswordDialog(Context context) {
        super(context);
    }

    public void setListener(InputPasswordListener listener) {
        this.listener = listener;
    }

    @Override
    protected View getView() {
        bdi = DialogInputPayPasswordBinding.inflate(getLayoutInflater());
        return bdi.getRoot();
    }

    @Override
    protected void init() {
        bdi.backIv.setOnClickListener(this);
        // The back key and outside taps do not close it, so it closes through backIv or once six
        // digits are in.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        int[] ids = {
                R.id.dot1, R.id.dot2, R.id.dot3, R.id.dot4, R.id.dot5, R.id.dot6
        };
        // Dot views in order: dotIds[i] shows when at least i+1 digits have been entered.
        dotIds = ids;

        bdi.num0.setOnClickListener(this);
        bdi.num1.setOnClickListener(this);
        bdi.num2.setOnClickListener(this);
        bdi.num3.setOnClickListener(this);
        bdi.num4.setOnClickListener(this);
        bdi.num5.setOnClickListener(this);
        bdi.num6.setOnClickListener(this);
        bdi.num7.setOnClickListener(this);
        bdi.num8.setOnClickListener(this);
        bdi.num9.setOnClickListener(this);
        bdi.backSpaceIv.setOnClickListener(this);

        // Created in init, so num and del depend on init having run.
        password = new ArrayList<>();
    }

    private int[] dotIds;

    private void reset() {
        password.clear();
        for (int i = 0; i < dotIds.length; i++) {
            findViewById(dotIds[i]).setVisibility(View.GONE);
        }
    }

    /**
     * Overrides onClick directly instead of viewClick, and handles every keypad id here.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIv: //返回
                dismiss();
                break;
            case R.id.backSpaceIv: //数字删除
                del();
                break;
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
                num((TextView) v);
                break;
        }
    }

    private void num(TextView textView) {
        // Each digit view must carry its digit as a String tag. Any other tag type throws
        // ClassCastException.
        String s = (String) textView.getTag();
        password.add(s);

        // Redraws all six dots from the list size. After three digits, dots 1 to 3 show and dots 4
        // to 6 are hidden.
        for (int i = 0; i < 6; i++) {
            if (i < password.size()) {
                findViewById(dotIds[i]).setVisibility(View.VISIBLE);
            } else {
                findViewById(dotIds[i]).setVisibility(View.GONE);
            }
        }
        // Keys 1,2,3,4,5,6 produce "123456". The listener must be set, because it is called
        // without a null check.
        if (password.size() == 6) {
            StringBuilder sb = new StringBuilder();
            for (String p : password) {
                sb.append(p);
            }
            listener.input(sb.toString());
            dismiss();
        }
    }


    private void del() {
        // Backspace on empty input is ignored.
        if (password.size() == 0) {
            return;
        }
        password.remove(password.size() - 1);
        for (int i = 0; i < 6; i++) {
            if (i < password.size()) {
                findViewById(dotIds[i]).setVisibility(View.VISIBLE);
            } else {
                findViewById(dotIds[i]).setVisibility(View.GONE);
            }
        }
    }


    public interface InputPasswordListener {
        void input(String password);
    }
}
