/*
 * Collects a real-name verification form with name, phone, SMS code, ID number and two ID card
 * photos, and posts it to the server. Each photo is picked after storage permission, uploaded at
 * once, and its returned url kept in before_image or after_image. submit reads those fields, so a
 * photo counts only after its upload succeeds. A successful SMS request starts a 60-second lockout
 * on the code button. A successful submit posts two EventBus events and closes the screen.
 */
package com.ixnevex.zmowner.module.mine;

import android.Manifest;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.model.Progress;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityUserAuthBinding;
import com.ixnevex.zmowner.event.UpdateAuthStateEvent;
import com.ixnevex.zmowner.event.UpdateMinePageEvent;
import com.melrenia.base.helper.glide.GlideEngine;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.net.OnUpLoadCallBack;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.Pr;
import com.melrenia.base.utils.ToastUtil;
import com.obleza.comm.base.BaseActivity;
import com.obleza.comm.net.NetUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户认证
 */
public class UserAuthActivity extends BaseActivity<ActivityUserAuthBinding> {

    /**
     * Server url of the photo chosen with type 1; submit refuses to send while it is empty.
     */
    private String before_image;//身份证正面
    /**
     * Server url of the type 2 photo, set and checked the same way.
     */
    private String after_image;//身份证反面


    @Override
    public void viewClick(View v) {
        // addPic's argument decides which image field and preview a finished upload fills.
        switch (v.getId()) {
            case R.id.getCodeTv://获取验证码
                getCode();
                break;
            case R.id.submitBtn://提交
                submit();
                break;
            case R.id.addPositivePic://添加证件正面
                addPic(1);
                break;
            case R.id.addBackPic://添加证件反面
                addPic(2);
                break;
        }
    }

    /**
     * Checks the six values in a fixed order and stops at the first empty one with its own toast,
     * so one missing item is reported per tap and nothing is sent until all are present.
     */
    private void submit() {
        String userName = gtx(bdi.userNameEt);
        if (isEmpty(userName)) {
            showToast("请输入真实姓名");
            return;
        }
        String mobile = gtx(bdi.mobileEt);
        if (isEmpty(mobile)) {
            showToast("请输入手机号码");
            return;
        }
        String captcha = gtx(bdi.codeEt);
        if (isEmpty(captcha)) {
            showToast("请输入验证码");
            return;
        }
        String idCard = gtx(bdi.idCardEt);
        if (isEmpty(idCard)) {
            showToast("请输入身份证号码");
            return;
        }
        if (isEmpty(before_image)) {
            showToast("请上传身份证国徽面");
            return;
        }
        if (isEmpty(after_image)) {
            showToast("请上传身份证人像面");
            return;
        }

        Pr pr = Pr.create();
        pr.put("truename", userName);
        pr.put("mobile", mobile);
        pr.put("captcha", captcha);
        pr.put("idcard", idCard);
        pr.put("before_image", before_image);
        pr.put("after_image", after_image);
        postL("api/cargo.approve/personal", pr.get(), new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                // Other screens are told that the profile and auth state changed;
                // UpdateAuthStateEvent receives 1 and the entered name.
                EventBus.getDefault().post(new UpdateMinePageEvent());
                EventBus.getDefault().post(new UpdateAuthStateEvent(1, userName));
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                showToast(errorMessage);
            }
        });
    }

    /**
     * The gallery opens only after storage permission, with single selection and compression on;
     * the compressed file's path is what gets uploaded.
     */
    private void addPic(int type) {
        XXPermissions.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        PictureSelector.create(UserAuthActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isCompress(true)
                                .selectionMode(PictureConfig.SINGLE)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        LocalMedia media = result.get(0);
                                        String compressPath = media.getCompressPath();
                                        upLoadPic(compressPath, type);
                                    }

                                    // Cancelling leaves the current photo and its url unchanged.
                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Both branches show the same toast; only a permanent denial also opens
                        // the permission settings screen.
                        if (never) {
                            ToastUtil.showToast("读取权限获取失败，无法使用相册功能");
                            XXPermissions.startPermissionActivity(mContext, permissions);
                        } else {
                            ToastUtil.showToast("读取权限获取失败，无法使用相册功能");
                        }
                    }
                });
    }

    /**
     * Uploads the file under the form field file; on success it stores the returned url by type
     * and previews the local file, ignoring types other than 1 and 2.
     */
    private void upLoadPic(String compressPath, int type) {
        NetUtils.getInstance().upLoadFileL(
                this,
                "api/cargo.common/upload",
                "file",
                compressPath,
                new OnUpLoadCallBack() {
                    @Override
                    public void onOk(int code, String msg, String data) {
                        String url = GsonUtils.getStringFromJSON(data, "url");

                        if (type == 1) {
                            before_image = url;
                            bdi.positiveIv.loadLocalImage(compressPath);
                        } else if (type == 2) {
                            after_image = url;
                            bdi.backCardIv.loadLocalImage(compressPath);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        // A failed upload keeps the earlier url and preview, so submit still uses
                        // any previous successful upload.
                        showToast(errorMessage);
                    }

                    @Override
                    public void upProgress(Progress progress) {

                    }
                }
        );
    }

    private void getCode() {
        String mobile = gtx(bdi.mobileEt);
        if (isEmpty(mobile)) {
            showToast("请输入手机号码");
            return;
        }
        // Only the phone number is required; the event value approve is sent with it.
        Pr pr = Pr.create().put("mobile", mobile).put("event", "approve");
        postL("api/sms/send", pr.get(), new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                // The lockout starts only after the server accepts the request, so a failed send
                // leaves the button usable.
                countDownReSend(bdi.getCodeTv, 60);
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                showToast(errorMessage);
            }
        });
    }

    /**
     * Disables and greys the view for sec seconds, keeping its original colour list in the tag;
     * with 60 the timer runs 60000 ms, and a tick with 42500 ms left shows 42秒 by integer
     * division.
     */
    public void countDownReSend(final TextView textView, long sec) {
        if (textView == null) return;
        showToast("验证码发送成功，请注意查收");
        textView.setTag(textView.getTextColors());
        textView.setEnabled(false);
        textView.setTextColor(grc(R.color._999999));
        new CountDownTimer(sec * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Stops the timer once the activity is closing so it no longer writes to its
                // views.
                if (isFinishing() || isDestroyed()) {
                    cancel();
                    return;
                }
                textView.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                if (isFinishing() || isDestroyed()) return;

                // Re-enables the button with a new label so another code can be requested.
                textView.setText("重新获取验证码");
                textView.setTextColor(grc(R.color.themeColor));
                textView.setEnabled(true);
                textView.setSelected(false);
            }
        }.start();
    }

    /**
     * Nothing loads at start; every action begins from viewClick.
     */
    @Override
    protected void init() {

    }
}
