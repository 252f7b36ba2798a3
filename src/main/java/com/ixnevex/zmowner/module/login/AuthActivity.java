/*
 * Collects a user's real-name and business verification. Four document photos are picked from the
 * gallery and uploaded one at a time, and their server URLs are kept in fields; the name, mobile,
 * SMS code, ID number and credit code are typed in. Submitting checks the inputs in order, posts
 * the personal details and, only after that succeeds, the company details, then opens
 * AuthSkipActivity with type 2. Leaving through the back key or the title's right action opens
 * AuthSkipActivity with type 1 instead.
 */
package com.ixnevex.zmowner.module.login;

import android.Manifest;
import android.os.CountDownTimer;
import android.view.KeyEvent;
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
import com.ixnevex.zmowner.databinding.ActivityAuthBinding;
import com.ixnevex.zmowner.widget.TitleLayout;
import com.melrenia.base.helper.glide.GlideEngine;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.net.OnUpLoadCallBack;
import com.melrenia.base.utils.Bu;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.Pr;
import com.melrenia.base.utils.ToastUtil;
import com.obleza.comm.base.BaseActivity;
import com.obleza.comm.net.NetUtils;

import java.util.List;

public class AuthActivity extends BaseActivity<ActivityAuthBinding> {

    /**
     * Server URLs of the uploaded images, one per slot type 1 to 4, set by upLoadPic. Each stays
     * unset until an upload for its slot succeeds, and next() checks each one before submitting.
     */
    private String before_image;
    private String after_image;
    private String business_license_image;
    private String personal_introduce_image;

    @Override
    protected void init() {
        // The title bar's right action skips verification by the same path as the back key.
        bdi.title.setOnActionClickListener(new TitleLayout.OnActionClickListener() {
            @Override
            public void onRightClick() {
                close();
            }
        });
    }

    /**
     * Finishing this screen before opening the result screen with type 1 keeps this screen from
     * being returned to by going back.
     */
    private void close() {
        finish();
        startActivity(AuthSkipActivity.class, Bu.create().putInt("type", 1).get());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key replaces the default finish with close(), so backing out lands on
        // the skip screen with type 1.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * type selects which of the four image slots the picked photo fills. The gallery opens only
     * after storage-write permission is granted, in single-selection mode with compression on, so
     * the compressed file path is what gets uploaded.
     */
    private void addPic(int type) {
        XXPermissions.with(this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                PictureSelector.create(AuthActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                        .isCompress(true)
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                LocalMedia localMedia = result.get(0);
                                // With single selection, the first entry is the chosen image; its
                                // compressed path is passed on together with the slot type.
                                upLoadPic(localMedia.getCompressPath(), type);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // never is true when the user denied permanently. In that case the system's
                // app-permission settings page is also opened so the permission can be granted
                // there.
                if (never) {
                    ToastUtil.showToast("读取权限获取失败，无法使用相册功能");
                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    XXPermissions.startPermissionActivity(mContext, permissions);
                } else {
                    ToastUtil.showToast("读取权限获取失败，无法使用相册功能");
                }
            }
        });
    }

    /**
     * Uploads the local file under the form field "file". On success, the "url" from the returned
     * JSON goes into the field for the slot, and the preview shows the local compressed file
     * rather than the remote URL. For example, type 2 stores into after_image and fills
     * backCardIv. Upload progress is ignored.
     */
    private void upLoadPic(final String compressPath, final int type) {
        NetUtils.getInstance().upLoadFileL(this, "api/cargo.common/upload", "file", compressPath, new OnUpLoadCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                String url = GsonUtils.getStringFromJSON(data, "url");
                // A type outside 1 to 4 matches no case, so the returned URL is dropped and no
                // preview changes.
                switch (type) {
                    case 1:
                        before_image = url;
                        bdi.positiveIv.loadLocalImage(compressPath);
                        break;
                    case 2:
                        after_image = url;
                        bdi.backCardIv.loadLocalImage(compressPath);
                        break;
                    case 3:
                        business_license_image = url;
                        bdi.businessIv.loadLocalImage(compressPath);
                        break;
                    case 4:
                        personal_introduce_image = url;
                        bdi.personCardIv.loadLocalImage(compressPath);
                        break;
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                showToast(errorMessage);
            }

            @Override
            public void upProgress(Progress progress) {

            }
        });
    }

    @Override
    public void viewClick(View v) {
        // The four add buttons pass slot numbers 1 to 4, which upLoadPic uses to choose the field
        // and preview to fill.
        switch (v.getId()) {
            case R.id.addPositivePic://身份证正面
                addPic(1);
                break;
            case R.id.addBackPic://身份证反面
                addPic(2);
                break;
            case R.id.addBusiness://营业执照
                addPic(3);
                break;
            case R.id.addPersonCard://个人名片
                addPic(4);
                break;
            case R.id.nextBtn://下一步 提交审核
                next();
                break;
            case R.id.getCodeTv://获取验证码
                getCode();
                break;
        }
    }


    /**
     * Stops at the first missing input and shows a toast naming it. The company request is sent
     * only from the personal request's success callback, so a failed personal submission sends
     * nothing for the company. If the company step fails after the personal one succeeded, a retry
     * sends both again.
     */
    private void next() {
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
        String code = gtx(bdi.codeEt);
        if (isEmpty(code)) {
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
        String businessCode = gtx(bdi.businessCodeEt);
        if (isEmpty(businessCode)) {
            showToast("请输入统一社会信用代码");
            return;
        }

        if (isEmpty(business_license_image)) {
            showToast("请上传营业执照");
            return;
        }

        if (isEmpty(personal_introduce_image)) {
            showToast("请上传个人名片");
            return;
        }

        // The keys are the field names the personal-approval endpoint receives; the image values
        // are the uploaded URLs, not local paths.
        Pr personalParams = Pr.create();
        personalParams.put("truename", userName);
        personalParams.put("mobile", mobile);
        personalParams.put("captcha", code);
        personalParams.put("idcard", idCard);
        personalParams.put("before_image", before_image);
        personalParams.put("after_image", after_image);
        postL("api/cargo.approve/personal", personalParams.get(), new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                Pr companyParams = Pr.create();
                companyParams.put("credit_code", businessCode);
                companyParams.put("business_license_image", business_license_image);
                companyParams.put("personal_introduce_image", personal_introduce_image);
                // businessCode holds the value read before the first request. The two image URLs
                // are read from the fields when this callback runs.
                postL("api/cargo.approve/company", companyParams.get(), new OnRequestCallBack() {
                    @Override
                    public void onOk(int code, String msg, String data) {
                        showToast(msg);
                        finish();
                        // Type 2 makes AuthSkipActivity show the submitted-and-awaiting-review
                        // message.
                        startActivity(AuthSkipActivity.class, Bu.create().putInt("type", 2).get());
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage, String data) {
                        showToast(errorMessage);
                    }
                });
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                showToast(errorMessage);
            }
        });

    }

    /**
     * Needs only the mobile number. The SMS is requested with event "approve", and the countdown
     * starts only after the server reports success.
     */
    private void getCode() {
        String mobile = gtx(bdi.mobileEt);
        if (isEmpty(mobile)) {
            showToast("请输入手机号码");
            return;
        }
        postL("api/sms/send", Pr.create().put("mobile", mobile).put("event", "approve").get(), new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                countDownReSend(bdi.getCodeTv, 60);
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                showToast(errorMessage);
            }
        });
    }

    /**
     * Disables the button for sec seconds and shows the remaining seconds on each one-second tick.
     * Integer division drops the fraction: millisUntilFinished 45300 displays 45秒. Each tick
     * checks that the activity is still alive and cancels the timer if it is finishing or
     * destroyed, so the view is not updated after the screen closes.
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
                if (!isFinishing() && !isDestroyed()) {
                    textView.setText(millisUntilFinished / 1000 + "秒");
                } else {
                    cancel();
                }
            }

            @Override
            public void onFinish() {
                // On normal expiry, the button gets the resend prompt and the theme colour, and
                // becomes clickable again.
                if (!isFinishing() && !isDestroyed()) {
                    textView.setText("重新获取验证码");
                    textView.setTextColor(grc(R.color.themeColor));
                    textView.setEnabled(true);
                    textView.setSelected(false);
                }
            }
        }.start();
    }
}
