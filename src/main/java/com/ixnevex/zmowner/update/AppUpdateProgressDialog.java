/*
 * Builds a full-width, untitled dialog from the update progress layout, shows a fixed downloading
 * message and forwards each progress value to the layout's progress bar. Callers push values
 * through setProgress while a download runs.
 */
package com.ixnevex.zmowner.update;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.UpdateProgressLayoutBinding;

/**
 * Shows the download progress of a new version. It cannot be closed by a touch outside.
 */
public class AppUpdateProgressDialog extends Dialog {
    private final UpdateProgressLayoutBinding binding;

    public AppUpdateProgressDialog(Context context) {
        super(context, R.style.MaterialDialogSheet);
        // The no-title feature has to be requested before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = UpdateProgressLayoutBinding.inflate(getLayoutInflater());
        binding.updateTv.setText("正在下载新版本...");
        setContentView(binding.getRoot());
        // Widens the window to the screen only after the content is set, so the sheet style's
        // default width does not win.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(false);
    }

    public void setProgress(int progress) {
        binding.numberProgress.setProgress(progress);
    }
}
