/*
 * Collects a company's credit code and two uploaded images, then sends them as an enterprise
 * verification request. Tapping either add button requests storage permission, opens a
 * single-image gallery picker, uploads the compressed file, and stores the returned URL in the
 * field chosen by the type code: 3 for the licence, 4 for the business card. The two URL fields
 * are the only state shared between the upload callbacks and submit(). Submit therefore passes
 * only after both uploads have succeeded. On success it posts two events and closes the screen.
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
import com.ixnevex.zmowner.databinding.ActivityEnterpriseAuthBinding;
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
 * 企业认证
 */
public class EnterpriseAuthActivity extends BaseActivity<ActivityEnterpriseAuthBinding> {

    /**
     * Server URL of the licence image. It stays null until an upload started with type 3 succeeds,
     * and submit() requires it.
     */
    private String business_license_image;
    /**
     * Server URL of the business card image, filled only by a successful upload with type 4.
     */
    private String personal_introduce_image;

    @Override
    protected void init() {
    }

    @Override
    public void viewClick(View b) {
        // The numbers passed to addPic are carried through the picker and upload callbacks to
        // upLoadPic's switch, which uses them to pick the field that receives the URL.
        switch (b.getId()) {
            case R.id.addBusiness:
                addPic(3);
                break;
            case R.id.addPersonCard:
                addPic(4);
                break;
            case R.id.submitBtn:
                submit();
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first gap, each with its own toast. For example,
     * a blank code with both images uploaded shows only the code message.
     */
    private void submit() {
        String creditCode = gtx(bdi.businessCodeEt);
        if (isEmpty(creditCode)) {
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
        Pr pr = Pr.create();
        pr.put("credit_code", creditCode);
        pr.put("business_license_image", business_license_image);
        pr.put("personal_introduce_image", personal_introduce_image);
        // On success the response data is not read. The two events are posted before finish(), so
        // subscribers get them while this screen is closing.
        postL("api/cargo.approve/company", pr.get(), new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                EventBus.getDefault().post(new UpdateMinePageEvent());
                EventBus.getDefault().post(new UpdateAuthStateEvent(2));
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                // The screen stays open with its fields intact, so the user can submit again.
                showToast(errorMessage);
            }
        });
    }

    /**
     * The type argument is captured by the nested callbacks, so a selection made much later still
     * reaches the right slot. Only WRITE_EXTERNAL_STORAGE is requested.
     */
    private void addPic(int type) {
        XXPermissions.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        PictureSelector.create(EnterpriseAuthActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isCompress(true)
                                .selectionMode(PictureConfig.SINGLE)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        // Single selection mode allows one pick, so only the first
                                        // entry is read.
                                        LocalMedia localMedia = result.get(0);
                                        // The compressed path exists because isCompress(true) is
                                        // set. This one path is both uploaded and later shown as
                                        // the preview.
                                        String compressPath = localMedia.getCompressPath();
                                        upLoadPic(compressPath, type);
                                    }

                                    // Cancelling leaves any earlier selection and stored URL
                                    // unchanged.
                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // In XXPermissions, never is true when the user has refused for good. Only
                        // then is the app's settings page opened. Both branches show the same
                        // toast.
                        if (never) {
                            ToastUtil.showToast("读取权限获取失败，无法使用相册功能");
                            XXPermissions.startPermissionActivity(mContext, permissions);
                        } else {
                            ToastUtil.showToast("读取权限获取失败，无法使用相册功能");
                        }
                    }
                });
    }

    private void upLoadPic(String compressPath, int type) {
        NetUtils.getInstance().upLoadFileL(this,
                "api/cargo.common/upload",
                "file",
                compressPath,
                new OnUpLoadCallBack() {
                    @Override
                    public void onOk(int code, String msg, String data) {
                        // The URL is read from the url key of the response JSON.
                        String url = GsonUtils.getStringFromJSON(data, "url");
                        // Type codes other than 3 and 4 discard the URL.
                        switch (type) {
                            case 3:
                                business_license_image = url;
                                // The preview loads the local compressed file, not the uploaded
                                // URL, and it appears only after the upload succeeds.
                                bdi.businessIv.loadLocalImage(compressPath);
                                break;
                            case 4:
                                personal_introduce_image = url;
                                bdi.personCardIv.loadLocalImage(compressPath);
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        // A failed upload leaves the field as it was, so a URL from an earlier
                        // success is kept.
                        showToast(errorMessage);
                    }

                    @Override
                    public void upProgress(Progress progress) {
                    }
                });
    }

}
