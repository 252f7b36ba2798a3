/*
 * Runs the WeChat sign-in screen. On create it either sends an already logged-in user to
 * MainActivity or shows an agreement dialog until the user accepts it. After the login button
 * starts the WeChat SDK, the result comes back as an EventBus WXLoginEvent. That starts a chain of
 * calls: the token URL carried by the event, the WeChat userinfo endpoint, the app's login_wx
 * endpoint, and then the chat-service login. After that chain the user is saved and the next
 * screen is chosen. One loading indicator covers the whole chain, and every failure branch and the
 * final chat result dismiss it.
 */
package com.ixnevex.zmowner.module.login;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hyphenate.chathandler.ChatHelper;
import com.hyphenate.chathandler.ChatLoginCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityLoginBinding;
import com.ixnevex.zmowner.databinding.DialogLayoutLoginMoreBinding;
import com.ixnevex.zmowner.event.WXLoginEvent;
import com.ixnevex.zmowner.module.comm.CommTextActivity;
import com.ixnevex.zmowner.module.main.MainActivity;
import com.ixnevex.zmowner.third.WeiXinApiHelper;
import com.ixnevex.zmowner.utils.DialogUtils;
import com.melrenia.base.basic.ActivityUtil;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.Bu;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.SPUtil;
import com.obleza.comm.base.BaseActivity;
import com.obleza.comm.helper.User.UserBean;
import com.obleza.comm.helper.User.UserHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * descri WX登录
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    /**
     * Holds the bottom "more login" dialog. It stays null until showMoreLoginDialog runs, and
     * viewClick dismisses it for cancelTv and loginMobileLlt.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //已经登录则跳转
        if (UserHelper.isLogin()) {
            startActivity(MainActivity.class);
            finish();
            // Returning here skips the agreement dialog, because the activity is already closing.
            return;
        }

        //首次使用应用会出现用户协议提示
        showAgreementTips();
    }

    //用户协议提示
    private void showAgreementTips() {
        // The flag defaults to false and is only set by the OK button, so the dialog appears on
        // every launch until the user accepts.
        boolean isAgree = SPUtil.getBoolean("Agreement", false);
        if (isAgree)
            return;

        View view = View.inflate(mContext, R.layout.agreement, null);
        TextView tv_message = view.findViewById(R.id.messageTv);

        //用户协议
        SpannableString content = new SpannableString("《服务协议》");
        // The range 0 to 6 covers all six characters of the bracketed title, so the whole title is
        // the link. EXCLUSIVE_EXCLUSIVE keeps text appended next to it from joining the link.
        content.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                // Opens CommTextActivity with docuclass_id "5"; the same screen
                                // opens with "12" for the privacy links below.
                                startActivity(CommTextActivity.class, Bu.create().putString("docuclass_id", "5").get());
                            }

                            // Overriding updateDrawState replaces the default link look, which is
                            // underlined and uses the theme's link color.
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                //链接颜色，去掉下划线
                                ds.setColor(ContextCompat.getColor(mContext, R.color.blue));
                                ds.setUnderlineText(false);
                            }
                        }
                , 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //隐私政策
        SpannableString content2 = new SpannableString("《隐私政策》");
        content2.setSpan(new ClickableSpan() {
                             @Override
                             public void onClick(View view) {
                                 startActivity(CommTextActivity.class, Bu.create().putString("docuclass_id", "12").get());
                             }

                             @Override
                             public void updateDrawState(TextPaint ds) {
                                 //链接颜色，去掉下划线
                                 ds.setColor(ContextCompat.getColor(mContext, R.color.blue));
                                 ds.setUnderlineText(false);
                             }
                         }
                , 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //隐私政策2
        SpannableString content3 = new SpannableString("《隐私政策》");
        // A separate span object is built for the second privacy-policy mention, so each mention
        // has its own clickable range in the TextView.
        content3.setSpan(new ClickableSpan() {
                             @Override
                             public void onClick(View view) {
                                 startActivity(CommTextActivity.class, Bu.create().putString("docuclass_id", "12").get());
                             }

                             @Override
                             public void updateDrawState(TextPaint ds) {
                                 //链接颜色，去掉下划线
                                 ds.setColor(ContextCompat.getColor(mContext, R.color.blue));
                                 ds.setUnderlineText(false);
                             }
                         }
                , 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_message.append("欢迎使用中贸货滴\n");
        tv_message.append("尊敬的用户，感谢您使用中贸货滴！\n");
        tv_message.append("为了更好的保护您的权益，同时遵守相关监管要求，请您务必阅读");
        // The privacy link comes first in the text, then the service agreement, then the second
        // privacy link.
        tv_message.append(content2);
        tv_message.append("及");
        tv_message.append(content);
        tv_message.append("并了解我们获取您个人信息的用途。因为本系统的主要功能是物流货运为主，所以在使用时你的位置信息以及实名认证等信息是必要的，但我们会遵守");
        tv_message.append(content3);
        tv_message.append("的约定使用您的个人信息。");
        //设置TextView可点击
        tv_message.setMovementMethod(LinkMovementMethod.getInstance());

        TextView cancelBtn = view.findViewById(R.id.cancelBtn);
        TextView okBtn = view.findViewById(R.id.okBtn);
        // This local dialog is separate from the dialog field, so the dismiss calls in viewClick
        // never affect it.
        Dialog dialog = DialogUtils.showFullScreenViewDialog(mContext, view, false);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                //关闭页面
                finish();
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Only this path records acceptance; after that, showAgreementTips returns at
                // once.
                SPUtil.setBoolean("Agreement", true);
            }
        });
    }

    /**
     * Registration must be in place before WeChat reports back, or the WXLoginEvent is not
     * delivered here. onDestroy unregisters.
     */
    @Override
    protected void init() {

        //注册eventBus
        EventBus.getDefault().register(this);
    }

    /**
     * 微信登录成功返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxLoginEvent(WXLoginEvent event) {
        // The event carries the full token-request URL, which is passed straight to thirdLogin.
        thirdLogin(event.getAccessTokenApi);
    }

    /**
     * descri 通过微信接口获取token和用户信息后登录
     */
    private void thirdLogin(String api) {
        // The indicator stays visible on the success path through wxLogin until the chat login
        // resolves. Each error branch dismisses it first.
        showLoading();
        get(api, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                Log.e("LoginDebug", "getTokenResult received");
                // Only a missing access_token is treated as failure here; openid is not checked at
                // this step.
                String access_token = GsonUtils.getStringFromJSON(result, "access_token");
                String openid = GsonUtils.getStringFromJSON(result, "openid");
                if (access_token == null) {
                    dismissLoading();
                    // The isFinishing check prevents showing a dialog on an activity that is
                    // closing.
                    if (isFinishing()) return;
                    showHintDialog("登录失败：获取token空");
                    return;
                }
                String userInfoApi = "https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openid;
                //获取用户信息
                get(userInfoApi, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        String openid = GsonUtils.getStringFromJSON(result, "openid");
                        String nickname = GsonUtils.getStringFromJSON(result, "nickname");
                        String headimgurl = GsonUtils.getStringFromJSON(result, "headimgurl");
                        String unionid = GsonUtils.getStringFromJSON(result, "unionid");
                        // The check uses the openid from the userinfo response. nickname,
                        // headimgurl and unionid may be null and are still put into the map.
                        if (openid == null) {
                            dismissLoading();
                            if (isFinishing()) return;
                            showHintDialog("登录失败：获取用户信息失败");
                            return;
                        }

                        Map<String, String> map = new HashMap<>();
                        map.put("openid", openid);
                        map.put("nickname", nickname);
                        map.put("headimgurl", headimgurl);
                        map.put("unionid", unionid);
                        // wxLogin takes over the loading indicator that is still showing.
                        wxLogin(map);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        dismissLoading();
                        if (isFinishing()) return;
                        showHintDialog("登录失败：" + response.getException().toString());
                    }
                });
            }

            @Override
            public void onError(Response<String> response) {
                dismissLoading();
                if (isFinishing()) return;
                showHintDialog("登录失败：" + response.getException().toString());
            }
        });

    }

    /**
     * descri 微信登录
     */
    private void wxLogin(Map<String, String> map) {
        // The relative path is handled by the inherited post helper, unlike get, which takes full
        // WeChat URLs.
        post("api/login/login_wx", map, new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String info) {
                // The chat login uses chatid and chatpwd taken from the server's user data.
                UserBean userBean = GsonUtils.jsonToBean(info, UserBean.class);
                //聊天账号登录
                ChatHelper.getInstance().login(userBean.getChatid(), userBean.getChatpwd(), new ChatLoginCallBack() {
                    @Override
                    public void onSuccess() {
                        dismissLoading();
                        // loginSuccess runs only after both the server login and the chat login
                        // succeed.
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
                if (isFinishing()) return;
                showHintDialog("登录失败：" + msg);
            }
        });
    }

    /**
     * descri 登录成功跳转首页或认证页
     */
    private void loginSuccess(UserBean userBean) {
        //保存用户登录信息
        UserHelper.login(userBean);
        // All tracked activities are finished before the next screen starts, so this screen and
        // any below it are closed.
        ActivityUtil.getInstance().finishAllActivity();
        // Example: approve_company_data 0 and approve_data 0 with isFirst unset lead to
        // AuthActivity, and isFirst becomes false, so the next such login goes to MainActivity.
        // Any nonzero approval value goes straight to MainActivity.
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
     * Requests are tagged with this activity, so OkGo can group them by that tag.
     */
    private void get(String api, StringCallback callBack) {
        OkGo.<String>get(api)
                .tag(this)
                .execute(callBack);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void viewClick(View v) {

        switch (v.getId()) {
            case R.id.loginBtn:
                // WeChat login starts only when the agreement checkbox is ticked.
                if (!bdi.checkBox.isChecked()) {
                    showToast("请同意用户协议");
                    return;
                }
                //微信登录
                WeiXinApiHelper.INSTANCE.login();
                break;
            case R.id.privateTv:
                startActivity(CommTextActivity.class, Bu.create().putString("docuclass_id", "3").get());
                break;
            case R.id.private2Tv:
                startActivity(CommTextActivity.class, Bu.create().putString("docuclass_id", "12").get());
                break;

            case R.id.moreLoginTv:
                showMoreLoginDialog();
                break;
            case R.id.cancelTv:
                dialog.dismiss();
                break;
            case R.id.loginMobileLlt:
                dialog.dismiss();
                startActivity(MobileLoginActivity.class);
                break;
        }
    }

    //更多登录方式
    private void showMoreLoginDialog() {
        // Each call inflates a new layout and replaces the dialog field with the new dialog.
        View view = DialogLayoutLoginMoreBinding.inflate(getLayoutInflater()).getRoot();

        dialog = DialogUtils.showFullScreenViewDialog(this, view, Gravity.BOTTOM, true);

    }
}
