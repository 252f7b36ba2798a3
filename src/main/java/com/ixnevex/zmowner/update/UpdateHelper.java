/*
 * Checks the server for a newer release, asks the user to update, downloads the APK behind a
 * progress dialog and passes it to the system installer after a signature check. Control runs from
 * startUpdate to showUpdateDialog, then to a storage permission request, then either to installApk
 * for a finished earlier download or to showDialog followed by startDownLoadApk. The dialog field
 * is shared state: showDialog must assign it before startDownLoadApk, whose callbacks update and
 * dismiss it. The last download percentage is saved under sp_download_progress and read on the
 * next check to judge whether an existing file is whole.
 */
package com.ixnevex.zmowner.update;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.base.MainApplication;
import com.ixnevex.zmowner.net.Apis;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.LogUtil;
import com.melrenia.base.utils.MD5;
import com.melrenia.base.utils.SPUtil;
import com.melrenia.base.utils.ToastUtil;
import com.obleza.comm.base.BaseActivity;
import com.obleza.comm.helper.User.AppConstants;
import com.obleza.comm.net.NetUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class UpdateHelper {

    /**
     * Progress dialog for the running download, replaced by each showDialog call, so only the
     * newest one is tracked.
     */
    private AppUpdateProgressDialog dialog;

    /**
     * Created eagerly, so every caller of getInstance shares one helper and one dialog field.
     */
    private static final UpdateHelper instance = new UpdateHelper();

    public static UpdateHelper getInstance() {
        return instance;
    }

    /***
     * 检查更新
     */
    public void checkUpdate(BaseActivity ac) {
        // Defaults to type 0, the user-started check that shows loading and toasts.
        checkUpdate(ac, 0);
    }

    /**
     * @param ac
     * @param type 更新的时候有区别，0：版本更新（需要弹出toast）  1：检查更新失败或者没有更新（不弹toast）
     */
    public void checkUpdate(BaseActivity ac, final int type) {
        startUpdate(ac, type);
    }

    private void startUpdate(final BaseActivity activity, final int type) {
        HashMap<String, String> param = new HashMap<>();
        // Type 1 is a silent check: no loading view here, and neither onOk nor onError shows a
        // toast for it.
        if (type != 1) {
            activity.showLoading();
        }
        NetUtils.getInstance().post(activity, Apis.version, param, new OnRequestCallBack() {

            @Override
            public void onOk(int responseCode, String message, String data) {
                if (type != 1) {
                    activity.dismissLoading();
                }
                String apkFile = GsonUtils.getStringFromJSON(data, "apkfile");
                // Read before any dialog opens, so it holds the percentage saved by the previous
                // download, or an empty string if none was saved.
                String downloadProgress = SPUtil.getString(AppConstants.sp_download_progress, "");
                if (!TextUtils.isEmpty(apkFile)) {
                    String downUrl = MainApplication.cdnUrl + apkFile;
                    String newVersion = GsonUtils.getStringFromJSON(data, "newversion");
                    String content = GsonUtils.getStringFromJSON(data, "content");
                    int enforce = GsonUtils.getIntFromJSON(data, "enforce");
                    // Versions compare as integers after the dots are dropped, so newversion must
                    // be digits and dots or parseInt throws. For example, 1.0.2 becomes 102 and
                    // beats 101 from the built-in 1.0.1, and 1.10.0 becomes 1100 and also counts
                    // as newer.
                    String upversion = newVersion.replace(".", "");
                    // The current version is written into the code here and again as text in
                    // showUpdateDialog, as two separate literals.
                    String sharedVersion = "1.0.1".replace(".", "");
                    int shownewVersion = Integer.parseInt(upversion);
                    int currentVersion = Integer.parseInt(sharedVersion);
                    if (shownewVersion > currentVersion) {
                        showUpdateDialog(activity, "" + newVersion, content, enforce, new AgreeDialogImpl() {
                            @Override
                            public void onAgreeClick(Dialog dialog) {
                                XXPermissions.with(activity).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(List<String> permissions, boolean all) {
                                                // The name is the MD5 of the download URL, matching
                                                // what startDownLoadApk writes, so an earlier full
                                                // or partial download of the same URL is found here.
                                                File file = new File(Environment.getExternalStorageDirectory() + "/download_apk/" + MD5.getStringMD5(downUrl) + ".apk");
                                                if (file.exists()) {
                                                    // A saved value under 100 means the last download
                                                    // stopped early, so the partial file is deleted and
                                                    // fetched again. An empty value, or one of 100 or
                                                    // more, means the file is installed as is. For
                                                    // example, a saved 63.5 restarts the download and a
                                                    // saved 100.0 installs.
                                                    if (!TextUtils.isEmpty(downloadProgress) && Float.parseFloat(downloadProgress) < 100) {
                                                        file.delete();
                                                        showDialog(activity);
                                                        startDownLoadApk(activity, downUrl);
                                                    } else {
                                                        installApk(activity, file.getAbsolutePath());
                                                    }
                                                } else {
                                                    showDialog(activity);
                                                    startDownLoadApk(activity, downUrl);
                                                }
                                            }

                                            @Override
                                            public void onDenied(List<String> permissions, boolean never) {
                                                // A true never means the prompt is blocked for good,
                                                // so only the system settings page can grant the
                                                // permission.
                                                if (never) {
                                                    LogUtil.e("updater", "被永久拒绝授权，请手动授予");
                                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                                    ToastUtil.showToast("被永久拒绝授权，请手动授予");
                                                    XXPermissions.startPermissionActivity(activity, permissions);
                                                } else {
                                                    LogUtil.e("updater", "获取权限失败");
                                                }

                                            }
                                        });

                            }

                            @Override
                            public void onCancelClick(Dialog dialog) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        if (type == 0) {
                            activity.showToast("当前已经是最新版本了");
                        }
                    }
                } else {
                    if (type == 0) {
                        activity.showToast("当前已经是最新版本了");
                    }
                }
            }

            @Override
            public void onError(int responseCode, String message, String data) {
                // Only type 0 showed the loading view, so only type 0 dismisses it, and a silent
                // check fails with no message.
                if (type == 0) {
                    activity.dismissLoading();
                    activity.showToast("errorCode:" + responseCode + "," + "errorMessage:" + message);
                }
            }
        });

    }

    private void showDialog(Context context) {
        dialog = new AppUpdateProgressDialog(context);
        // Back is consumed with a toast while the download runs, so the dialog closes only from
        // the download callbacks.
        dialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                Toast.makeText(context, "正在下载，请稍后...", Toast.LENGTH_SHORT).show();
                return true;
            }
            return false;
        });
        dialog.show();
    }

    private void startDownLoadApk(Context context, final String downUrl) {
        // Uses the same MD5 naming as the existence check in startUpdate, so a later check can
        // find this file.
        String str = MD5.getStringMD5(downUrl);
        // Tagging the request with the context lets OkGo cancel it by that tag.
        OkGo.<File>get(downUrl)
                .tag(context)
                .execute(new FileCallback(Environment.getExternalStorageDirectory().toString() + "/download_apk/",
                        str + ".apk") {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<File> response) {
                        dialog.dismiss();
                        installApk(context, response.body().getAbsolutePath());
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        // Saves the exact percentage as text for the next check, and the dialog
                        // gets the truncated int. For example, 512 of 2048 bytes stores 25.0 and
                        // sets 25.
                        SPUtil.setString(AppConstants.sp_download_progress, (progress.currentSize * 100.0f / progress.totalSize + ""));
                        int currProgress = (int) (progress.currentSize * 100.0f / progress.totalSize);
                        dialog.setProgress(currProgress);
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<File> response) {
                        // Only closes the dialog, with no retry or message. The partial file and a
                        // saved progress under 100 remain, so the next check deletes the file and
                        // restarts.
                        super.onError(response);
                        dialog.dismiss();
                    }


                });
    }

    /**
     * 安装应用
     *
     * @param path
     */
    private void installApk(Context context, String path) {
        File file = new File(path);
        // The file is checked first and deleted on a mismatch, so a package from another signer is
        // never passed to the installer.
        if (!isSignedLikeThisApp(context, file)) {
            LogUtil.e("updater", "安装包签名不一致");
            file.delete();
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From Android 7 a file URI cannot be shared with another app, so the file goes through
        // FileProvider under this authority, which has to match the provider declared for the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(context, "com.ixnevex.zmowner.provider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On Android 8 and up, if the app may not yet install packages, it asks for that
                // permission with request code 6666 but does not wait, and the install intent
                // below is still started.
                if (!context.getPackageManager().canRequestPackageInstalls()) {
                    ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES},
                            6666);
                }
            }
        } else {
            intent.setDataAndType(Uri.parse("file://" + file.toString()), "application/vnd.android.package-archive");
        }

        // Starting an intent that no activity handles throws, so this query guards against that,
        // and with no handler the method returns silently.
        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, 0);
        if (resInfoList.size() > 0) { //只有存在能处理安装的应用时才启动
            context.startActivity(intent);
        }
    }

    /**
     * Accepts the file only if it parses as a package, has this app's package name and carries
     * signatures equal to those of the installed app. Arrays.equals compares the signatures in
     * order, element by element, and a parse failure or lookup error yields false.
     */
    @SuppressWarnings("deprecation")
    private boolean isSignedLikeThisApp(Context context, File file) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /***
     * 跳转到允许安装未知来源应用的设置页面
     * @param context
     */
    private void startInstallPermissionSettingActivity(final Context context) {
        // The package URI opens the unknown-sources toggle for this app alone.
        Uri packageURI = Uri.parse("package:" + context.getPackageName());
        //注意这个是8.0新API
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }


    /**
     * Builds, shows and returns the version prompt. The agree button dismisses the dialog and then
     * calls onAgreeClick, and the cancel button dismisses it and then calls onCancelClick.
     */
    public Dialog showUpdateDialog(Context context, String newVersion, String content, int enforce, final AgreeDialogImpl agreeDialog) {
        final Dialog dialog = new Dialog(context, R.style.MaterialDialogSheet);
        @SuppressLint("InflateParams") View view = View.inflate(context, R.layout.dialog_version_update, null);
        TextView update_version_name_tv = view.findViewById(R.id.update_version_name_tv);
        TextView current_version_name_tv = view.findViewById(R.id.current_version_name_tv);
        TextView update_desc_tv = view.findViewById(R.id.update_desc_tv);
        TextView update_cancel_btn = view.findViewById(R.id.update_cancel_btn);
        TextView update_ensure_btn = view.findViewById(R.id.update_ensure_btn);
        current_version_name_tv.setText("当前版本号：1.0.1");
        update_version_name_tv.setText("新版本号：" + newVersion);
        update_desc_tv.setText(content);
        // For a forced update, INVISIBLE hides the cancel button but keeps its space, and
        // setCancelable(false) below also blocks back presses and outside taps, so agreeing is the
        // only way out.
        if (enforce == 1) {
            update_cancel_btn.setVisibility(View.INVISIBLE);
        }
        // This listener is replaced a few lines down, since a view keeps only its last click
        // listener, so cancel ends up calling onCancelClick as well.
        update_cancel_btn.setOnClickListener(v -> dialog.dismiss());

        update_ensure_btn.setOnClickListener(v -> {
            dialog.dismiss();
            agreeDialog.onAgreeClick(dialog);
        });
        update_cancel_btn.setOnClickListener(v -> {
            dialog.dismiss();
            agreeDialog.onCancelClick(dialog);
        });
        dialog.setContentView(view);
        dialog.setCancelable(enforce == 1 ? false : true);
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.show();
        return dialog;
    }


    /**
     * Lets startUpdate react to the two buttons of showUpdateDialog, and both callbacks receive a
     * dialog that is already dismissed.
     */
    public interface AgreeDialogImpl {
        void onAgreeClick(Dialog dialog);

        void onCancelClick(Dialog dialog);
    }

}
