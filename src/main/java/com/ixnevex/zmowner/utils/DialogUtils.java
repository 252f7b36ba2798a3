/*
 * Builds and shows Android dialogs: a confirm dialog inflated from the common layout, plus helpers
 * that wrap any view in a titleless Dialog as wide as the screen. The shorter showDialog overloads
 * fill in a default title and default button labels, then delegate to the six-argument version.
 * That version always passes Gravity.CENTER and cancelable true to showFullScreenViewDialog, and
 * it wires both buttons to an optional DialogImpl. The view-wrapping helpers call show() before
 * returning, so callers get a dialog that is already visible.
 */
package com.ixnevex.zmowner.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bigkoo.pickerview.view.TimePickerView;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.DialogCommBinding;

import java.util.Date;
import java.util.List;

public class DialogUtils {
    private static TimePickerView pvTime;


    public static Dialog showDialog(Activity activity, String content, DialogImpl impl) {
        return showDialog(activity, "提示", content, "确定", "取消", impl);
    }

    public static Dialog showDialog(Activity activity, String title, String content, DialogImpl impl) {
        return showDialog(activity, title, content, "确定", "取消", impl);
    }


    /**
     * The dialog is created before the listeners are set because both lambdas capture it. Each
     * button dismisses first and then calls the callback, so the callback runs with the dialog
     * already closing. A null impl makes either button simply close the dialog.
     */
    public static Dialog showDialog(Activity activity, String title, String content, String ok, String cancel, DialogImpl impl) {
        DialogCommBinding viewBinding = DialogCommBinding.inflate(activity.getLayoutInflater());
        viewBinding.titleTv.setText(title);
        viewBinding.contentTv.setText(content);
        viewBinding.okTv.setText(ok);
        viewBinding.cancelTv.setText(cancel);
        Dialog dialog = showFullScreenViewDialog(activity, viewBinding.getRoot(), Gravity.CENTER, true);
        viewBinding.cancelTv.setOnClickListener(v -> {
            dialog.dismiss();
            if (impl != null) {
                impl.onCancel();
            }
        });
        viewBinding.okTv.setOnClickListener(v -> {
            dialog.dismiss();
            if (impl != null) {
                impl.onOk();
            }
        });
        return dialog;
    }

    public static Dialog showChooseDialog(Activity activity, List<String> listInfo, CommChooseImpl impl) {
        return null;
    }

    public static Dialog showFullScreenViewDialog(Context context, View content, boolean cancelable) {
        return showFullScreenViewDialog(context, content, 0, R.style.MaterialDialogSheet, cancelable);
    }

    public static Dialog showFullScreenViewDialog(Context context, View content, int gravity, boolean cancelable) {
        return showFullScreenViewDialog(context, content, gravity, R.style.MaterialDialogSheet, cancelable);
    }

    /**
     * A gravity of 0 means the window keeps its default gravity. dialogAnimationRes is passed as
     * the Dialog's theme, so it controls both style and animation.
     */
    public static Dialog showFullScreenViewDialog(Context context, View content, int gravity, int dialogAnimationRes, boolean cancelable) {
        Dialog dialog = new Dialog(context, dialogAnimationRes);
        Window window = dialog.getWindow();
        dialog.setCancelable(cancelable);

        if (gravity != 0)
            window.setGravity(gravity);

        // requestWindowFeature must run before setContentView, because Android throws once the
        // content has been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        // Width matches the screen, and height follows the content view.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }

    /*
    全屏显示
     */
    public static Dialog showFullViewDialog(Context context, View content, int gravity, boolean cancelable) {
        // Same steps as showFullScreenViewDialog, except the theme is fixed and the window fills
        // both width and height.
        Dialog dialog = new Dialog(context, R.style.MaterialDialogSheet);

        Window window = dialog.getWindow();
        dialog.setCancelable(cancelable);

        if (gravity != 0)
            window.setGravity(gravity);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();
        return dialog;
    }

    public static TimePickerView showDatePicker(Context context, DateChooseImpl impl) {
        return pvTime;
    }

    /**
     * Callback for a chosen date, along with the view passed in.
     */
    public interface DateChooseImpl {
        void onChoose(Date date, View v);
    }

    public interface GenderChooseImpl {
        void onChoose(String genderStr, String gender);
    }

    /**
     * Receives the index and text of the item that was clicked.
     */
    public interface CommChooseImpl {
        void onItemClick(int position, String value);
    }

    /**
     * A class rather than an interface, so callers override only the button they care about and
     * leave the other as a no-op.
     */
    public static class DialogImpl {
        public void onOk() {
        }

        public void onCancel() {
        }
    }
}
