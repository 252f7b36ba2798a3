/*
 * Shows one short, centred toast at a time, built from the base toast layout with the application
 * context from SystemApplication. The static toast field holds the last toast made, so each call
 * cancels it before replacing it.
 */
package com.melrenia.base.utils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.melrenia.base.basic.SystemApplication;
import com.melrenia.base.databinding.BaseToastLayoutBinding;

/**
 * Application-wide toast in the base_toast_layout style; a new one cancels the one showing.
 */
public class ToastUtil {

    private static Toast toast;

    public static void showToast(String msg) {
        if (toast != null) {
            // Cancelling first keeps rapid calls from queueing their toasts one after another.
            toast.cancel();
        }
        toast = Toast.makeText(SystemApplication.getInstance(), msg, Toast.LENGTH_SHORT);
        BaseToastLayoutBinding binding = BaseToastLayoutBinding.inflate(LayoutInflater.from(SystemApplication.getInstance()));
        binding.msgTv.setText(msg);
        toast.setView(binding.getRoot());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
