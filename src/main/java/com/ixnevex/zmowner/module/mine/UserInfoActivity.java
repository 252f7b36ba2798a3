/*
 * Shows the user's profile page: avatar, real-name and company verification states, and links to
 * account, bank card, blacklist, invoice and document pages. The verification states arrive as
 * string codes in the extras, and an UpdateAuthStateEvent can later change them, which also stops
 * the matching entry from reopening its verification screen. Changing the avatar runs through a
 * permission request, a single-image picker, a file upload and then a profile edit, in that order.
 * Logout and account cancellation both end in loginOut, and cancellation may need a second,
 * confirmed request.
 */
package com.ixnevex.zmowner.module.mine;

import android.Manifest;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.model.Progress;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityUserInfoBinding;
import com.ixnevex.zmowner.event.UpdateAuthStateEvent;
import com.ixnevex.zmowner.event.UpdateMinePageEvent;
import com.ixnevex.zmowner.module.comm.CommTextActivity;
import com.ixnevex.zmowner.module.login.LoginActivity;
import com.ixnevex.zmowner.utils.DialogUtils;
import com.melrenia.base.basic.ActivityUtil;
import com.melrenia.base.helper.glide.GlideEngine;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.net.OnUpLoadCallBack;
import com.melrenia.base.utils.Bu;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.Pr;
import com.obleza.comm.base.BaseActivity;
import com.obleza.comm.helper.User.UserHelper;
import com.obleza.comm.net.NetUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人信息
 */
public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> {
    /**
     * Holds "0" for not verified and "1" for in progress; any other value is shown as verified.
     * viewClick reads it to decide whether the verification screen may open.
     */
    private String approve_data;        //认证状态 0未认证 1认证中 其他已认证
    /**
     * Uses the same codes and rules as approve_data, but for company verification.
     */
    private String approve_company_data;     //企业认证状态 0未认证 1认证中 其他已认证
    private String member_name;        //姓名
    @Override
    protected void init() {
        // Registration is paired with the unregister in onDestroy, so events stop reaching this
        // page once it is destroyed.
        EventBus.getDefault().register(this);
        String member_avatar = mExtras.getString("avatar");
        // The caller must supply approve_data and approve_company_data, because equals is called
        // on them directly below.
        approve_data = mExtras.getString("approve_data");
        member_name = mExtras.getString("member_name");
        // The name is shown only when verification is not "0".
        if (approve_data.equals("0")) {
            bdi.authStateTv.setText("未认证");
        } else {
            bdi.userNameTv.setText(member_name + "");
            bdi.authStateTv.setText(approve_data.equals("1") ? "认证中" : "已认证");
        }
        approve_company_data = mExtras.getString("approve_company_data");    //企业认证状态
        if (approve_company_data.equals("0")) {
            bdi.authEnterpriseStateTv.setText("未认证");
        } else {
            bdi.authEnterpriseStateTv.setText(approve_company_data.equals("1") ? "认证中" : "已认证");
        }
        bdi.avatarIv.loadImage(member_avatar, 8);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy keeps the event bus from holding this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 刷新认证状态的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateAuthStateEvent event) {
        // Type 1 updates personal verification, and any other type updates company verification.
        // Either way the state is set to "1", so the matching click case below now returns early.
        if (event.type == 1) {
            approve_data = "1";
            bdi.userNameTv.setText(event.memberName + "");
            bdi.authStateTv.setText("认证中");
        } else {
            approve_company_data = "1";
            bdi.authEnterpriseStateTv.setText("认证中");
        }
    }

    @Override
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.avatarTv:
                // Storage read permission is requested before the gallery opens, and the picker
                // runs only in onGranted.
                XXPermissions.with(this).permission(Manifest.permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // 图片选择
                        PictureSelector.create(UserInfoActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                                .isCompress(true)// 是否压缩
                                .selectionMode(PictureConfig.SINGLE)// 单选
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        // 结果回调
                                        LocalMedia localMedia = result.get(0);
                                        // The compressed file is used because isCompress(true) was
                                        // set above; this path is both uploaded and later shown
                                        // locally.
                                        String compressPath = localMedia.getCompressPath();
                                        upLoadImage(compressPath);
                                    }
                                    @Override
                                    public void onCancel() {
                                        // 取消

                                    }
                                });
                    }
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A denial that is never to be asked again sends the user to the
                        // permission settings page. An ordinary denial does nothing.
                        if (never) {
                            XXPermissions.startPermissionActivity(mContext, permissions);
                        }
                    }
                });
                break;
            case R.id.accountTv:     //账号管理
                startActivity(AccountManagerActivity.class);
                break;
            case R.id.bankTv:        //银行卡列表
                startActivity(CardListActivity.class);
                break;
            case R.id.realNameAuthTv:    //我要实名认证
                // Only "1" and "2" block the click. Any other value, including "0", opens the
                // verification screen.
                if (approve_data.equals("1") || approve_data.equals("2")) {
                    return;
                }
                startActivity(UserAuthActivity.class);
                break;
            case R.id.enterpriseCertificationTv:    //企业认证
                // Same rule as the personal case, checked against the company state.
                if (approve_company_data.equals("1") || approve_company_data.equals("2")) {
                    return;
                }
                startActivity(EnterpriseAuthActivity.class);
                break;
            case R.id.blackListTv: //黑名单
                startActivity(BlackUserListActivity.class);
                break;
            case R.id.privacyPolicyTv:   //隐私政策
                // The privacy policy and user agreement share one text page and differ only in the
                // docuclass_id passed.
                startActivity(CommTextActivity.class, Bu.create().putString("docuclass_id", "11").get());
                break;
            case R.id.userAgreementTv:   //用户协议
                startActivity(CommTextActivity.class, Bu.create().putString("docuclass_id", "4").get());
                break;
            case R.id.invoiceTv:     //发票管理
                startActivity(InvoiceListActivity.class);
                break;
            case R.id.loginOutTv:
                //退出登录
                DialogUtils.showDialog(this, "确定退出登录吗？", new DialogUtils.DialogImpl() {
                    @Override
                    public void onOk() {
                        loginOut();
                    }
                });
                break;
            case R.id.accountCancellationTv:    //注销账号
                DialogUtils.showDialog(this, "确定注销账号吗？", new DialogUtils.DialogImpl() {
                    @Override
                    public void onOk() {
                        accountCancellation();
                    }
                });
                break;
        }
    }

    /**
     * 登出方法
     */
    private void loginOut() {
        // Server logout is requested first, then the open activities are finished, and
        // LoginActivity is started last.
        UserHelper.loginOut("api/login/logout", UserInfoActivity.this);
        ActivityUtil.getInstance().finishAllActivity();
        startActivity(LoginActivity.class);
    }

    /**
     * 账号注销
     */
    private void accountCancellation() {
        // The first attempt sends no parameters. Success logs the user out, and error code 109 is
        // passed on to the branch below.
        post("api/login/account_cancellation", new HashMap<>(), new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                loginOut();
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                // For 109 the server message is shown as a confirmation. Confirming sends the
                // request again through accountCancellation2.
                if (errorCode == 109) {  //提示后可继续注销
                    DialogUtils.showDialog(UserInfoActivity.this, errorMessage, new DialogUtils.DialogImpl() {
                        @Override
                        public void onOk() {
                            accountCancellation2();
                        }
                    });
                } else {
                    showHintDialog(errorMessage);
                }
            }
        });
    }

    private void accountCancellation2() {
        // The retry adds ignore=1. Any error here only shows a hint, so the confirmation step
        // cannot repeat.
        post("api/login/account_cancellation", Pr.create().put("ignore", "1").get(), new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                loginOut();
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                showHintDialog(errorMessage);
            }
        });
    }

    /**
     * 上传图片接口
     * @param picPath 图片路径
     */
    private void upLoadImage(String picPath) {
        // The local image is posted as the multipart field "file". Nothing shows progress, since
        // upProgress is empty.
        NetUtils.getInstance().upLoadFileL(this, "api/cargo.common/upload", "file", picPath, new OnUpLoadCallBack() {
            @Override
            public void upProgress(Progress progress) {
            }

            @Override
            public void onOk(int code, String msg, String data) {
                // The uploaded image address is read from the "url" key of the response. The local
                // path is passed on as well, so the new avatar can be drawn from disk.
                String image_url = GsonUtils.getStringFromJSON(data, "url");
                changeAvatar(image_url, picPath);
            }
            @Override
            public void onError(int errorCode, String errorMessage) {
                showToast(errorMessage);
            }
        });
    }

    /**
     * 修改头像
     * @param url        上传后的图片地址
     * @param picPath    图片路径（本地）
     */
    private void changeAvatar(String url, String picPath) {
        HashMap<String, String> params = Pr.create().put("member_avatar", url).get();
        postL("api/member/edit_info", params, new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                // The avatar view changes only after the server accepts the new address. The
                // posted UpdateMinePageEvent lets other subscribers refresh.
                bdi.avatarIv.loadLocalImage(picPath, 4);
                EventBus.getDefault().post(new UpdateMinePageEvent());
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                showToast(errorMessage);

            }
        });
    }

}
