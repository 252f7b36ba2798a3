/*
 * Shows the member's bound mobile and email and routes taps to the change-mobile, change-email or
 * pay-password screens. Member info is fetched from "api/member/get_member_info" on every resume.
 * The pay-password entry depends on memberInfoBean, which is set by that request.
 */
package com.ixnevex.zmowner.module.mine;

import android.view.View;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityAccountManagerBinding;
import com.ixnevex.zmowner.entity.MemberInfoBean;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.Bu;
import com.melrenia.base.utils.GsonUtils;
import com.obleza.comm.base.BaseActivity;

import java.util.HashMap;

public class AccountManagerActivity extends BaseActivity<ActivityAccountManagerBinding> {

    /**
     * Null until the first successful load, then replaced on each resume; viewClick reads it for
     * the pay-password flow.
     */
    private MemberInfoBean memberInfoBean;

    @Override
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.mobileTv: {
                startActivity(ChangeMobileActivity.class);
                break;
            }
            case R.id.emailTv: {
                startActivity(ChangeEmailActivity.class);
                break;
            }
            case R.id.payPasswordTv: {
                // Before member info has arrived, a tap on the pay-password row does nothing.
                if (memberInfoBean == null) {
                    break;
                }
                // Setting a pay password needs a bound mobile, which is handed to the next screen
                // as the "mobile" extra.
                if(isEmpty(memberInfoBean.getMember_mobile())){
                    showToast("请先绑定手机号");
                    break;
                }else{
                    startActivity(SetPayPasswordGetCodeActivity.class,
                            Bu.create().putString("mobile",memberInfoBean.getMember_mobile()).get());
                    break;
                }

            }
        }
    }

    @Override
    protected void init() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading here instead of in init lets a mobile or email changed on the other screens
        // show when the user returns.
        loadUserInfo();

    }

    private void loadUserInfo() {
        post("api/member/get_member_info", new HashMap<>(), new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                memberInfoBean = GsonUtils.jsonToBean(data, MemberInfoBean.class);
                if (memberInfoBean != null) {
                    // A null or empty mobile or email is shown as empty text.
                    bdi.mobileValueTv.setText(isEmpty(memberInfoBean.getMember_mobile()) ? "" : memberInfoBean.getMember_mobile());
                    bdi.emailValueTv.setText(isEmpty(memberInfoBean.getMember_email()) ? "" : memberInfoBean.getMember_email());
                }
            }

            @Override
            public void onError(int errorNo, String errorMsg, String data) {
                showToast(errorMsg);
            }
        });
    }
}
