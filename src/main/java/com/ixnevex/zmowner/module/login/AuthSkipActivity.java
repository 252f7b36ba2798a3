/*
 * Shows a verification outcome chosen by the "type" extra: 1, also the default, means skipped, and
 * any other value means submitted and awaiting review. Any click or the back key finishes this
 * screen and opens MainActivity.
 */
package com.ixnevex.zmowner.module.login;

import android.view.KeyEvent;
import android.view.View;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityAuthSkipBinding;
import com.ixnevex.zmowner.module.main.MainActivity;
import com.obleza.comm.base.BaseActivity;

public class AuthSkipActivity extends BaseActivity<ActivityAuthSkipBinding> {

    @Override
    protected void init() {
        int type = getIntExtra("type", 1);
        // Any type other than 1, such as 2 from a completed submission, selects the success icon
        // and the review texts.
        bdi.iv1.setImageResource(type == 1 ? R.mipmap.ic_auth_skip_icon : R.mipmap.ic_submit_auth_info_success);
        bdi.tv1.setText(type == 1 ? "未完成认证" : "您已成功上传个人信息");
        bdi.tv2.setText(type == 1 ? "平台部分功能无法使用" : "请耐心等待平台审核");
    }

    @Override
    public void viewClick(View v) {
        close();
    }

    private void close() {
        finish();
        startActivity(MainActivity.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
