/*
 * Shows a QR code for a download link fetched from the server and lets the user share that link or
 * save the share panel as an image. init calls loadVersion, whose success callback stores
 * downloadurl and draws the QR code. viewClick later reads that same field for both share buttons,
 * so sharing uses whatever link the last successful request stored. Saving first asks for storage
 * write permission, then hands bdi.shareCl to SaveViewToImageUtil.
 */
package com.ixnevex.zmowner.module.mine;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.yzq.zxinglibrary.encode.CodeCreator;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityShareBinding;
import com.ixnevex.zmowner.third.WeiXinApiHelper;
import com.ixnevex.zmowner.utils.SaveViewToImageUtil;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.LogUtil;
import com.melrenia.base.utils.ToastUtil;
import com.obleza.comm.base.BaseActivity;

import java.util.HashMap;
import java.util.List;

public class ShareActivity extends BaseActivity<ActivityShareBinding> {

    /**
     * Link returned by the version request; it is null until loadVersion succeeds, and both share
     * buttons pass it as the shared link.
     */
    private String downloadurl;

    @Override
    protected void init() {
        loadVersion();
    }

    private void loadVersion() {
        HashMap<String, String> map = new HashMap<>();
        // Sends an empty parameter map; only the downloadurl field of the response data is used.
        postL("api/cargo.common/version", map, new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                downloadurl = GsonUtils.getStringFromJSON(data, "downloadurl");
                // The launcher icon decoded here is passed to CodeCreator as the logo for a 400 by
                // 400 pixel QR bitmap of downloadurl.
                Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                Bitmap qrBitmap = CodeCreator.createQRCode(downloadurl, 400, 400, logoBitmap);

                bdi.codeIv.setImageBitmap(qrBitmap);
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                // On failure no QR code is set and downloadurl keeps its previous value.
                showToast(errorMessage);
            }
        });
    }

    /**
     * The view handed to SaveViewToImageUtil is bdi.shareCl, and name goes with it; the listener
     * only reports success or failure to the user.
     */
    private void save(String name) {
        XXPermissions.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        SaveViewToImageUtil.saveViewToImage(mContext, name, bdi.shareCl, new SaveViewToImageUtil.SaveStateListener() {
                            @Override
                            public void saveState(boolean isOk) {
                                if (isOk) {
                                    showToast("保存成功，请到相册查看！");
                                } else {
                                    showHintDialog("保存图片失败，请重试！");
                                }
                            }
                        });
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never means the permission was blocked permanently, so instead of asking
                        // again the app opens the permission settings screen; an ordinary denial
                        // is only logged.
                        if (never) {
                            ToastUtil.showToast("被永久拒绝授权，请手动授予");
                            XXPermissions.startPermissionActivity(mContext, permissions);
                        } else {
                            LogUtil.e("dev", "获取权限失败");
                        }
                    }
                });
    }


    @Override
    public void viewClick(View v) {
        int id = v.getId();
        if (R.id.shareWechat == id) {
            // scene 0: chat session
            WeiXinApiHelper.INSTANCE.share(
                    mContext,
                    0,
                    R.mipmap.ic_launcher,
                    "示例货运",
                    "示例货运司机端下载",
                    downloadurl
            );
        } else if (R.id.shareMomentsTv == id) {
            // scene 1: moments timeline
            WeiXinApiHelper.INSTANCE.share(
                    mContext,
                    1,
                    R.mipmap.ic_launcher,
                    "示例货运",
                    "示例货运司机端下载",
                    downloadurl
            );
        } else if (R.id.saveImageTv == id) {
            save("示例下载地址");
        }
    }
}
