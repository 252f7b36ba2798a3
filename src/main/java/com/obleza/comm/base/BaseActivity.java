/*
 * Gives each screen a shared lifecycle and toolkit. The activity is registered with ActivityUtil
 * from onCreate until onDestroy, and its view binding is built by reflection before the subclass's
 * init(). It keeps one lazily made loading dialog, opens hint and confirmation dialogs, and starts
 * other screens with optional extras. Requests are forwarded to NetUtils with the activity itself
 * as the caller. A subclass must extend it directly with its concrete binding class as the type
 * argument, because createBinding reads that argument at runtime.
 */
package com.obleza.comm.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melrenia.base.basic.ActivityUtil;
import com.melrenia.base.basic.DefaultDialogListener;
import com.melrenia.base.databinding.LayoutLoadingBinding;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.ToastUtil;
import com.obleza.comm.R;
import com.obleza.comm.net.NetUtils;

import java.lang.reflect.ParameterizedType;
import java.util.Map;

/**
 * Base of every screen. onCreate inflates the binding T named by the subclass, shows it and then
 * calls init(). Views in the layouts reach viewClick through android:onClick="onClick", which
 * drops a second tap that follows the first too fast.
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity implements View.OnClickListener {
    /**
     * Built in onCreate and null before it, so subclasses can rely on it from init() onward.
     */
    protected T bdi;
    /**
     * The same object as this, typed as BaseActivity for anonymous classes and for calls that need
     * it.
     */
    protected BaseActivity mContext;
    /**
     * Extras of the starting intent; null when the screen was started without any.
     */
    protected Bundle mExtras;

    /**
     * Wall-clock time of the last tap seen by isQuickTab; 0 means no tap yet, so the first tap is
     * never quick.
     */
    private long lastClickTime;
    /**
     * Created on the first showLoading and reused by every later call.
     */
    private Dialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mExtras = getIntent().getExtras();
        ActivityUtil.getInstance().addActivity(this);
        // The binding must exist before setContentView. init() runs last so that bdi and the
        // content view are ready for the subclass.
        bdi = createBinding(getLayoutInflater());
        setContentView(bdi.getRoot());
        init();
    }

    /**
     * Calls the static inflate(LayoutInflater) of the binding class given as the type argument.
     */
    @SuppressWarnings("unchecked")
    private T createBinding(LayoutInflater inflater) {
        try {
            // This works only when the runtime class's direct superclass is BaseActivity with a
            // concrete type argument. If the superclass is not parameterized, this cast fails and
            // the error surfaces as the IllegalStateException below.
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            Class<T> cls = (Class<T>) type.getActualTypeArguments()[0];
            // inflate is static, so invoke gets null as its target.
            return (T) cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (Exception e) {
            // Any reflection failure, including an exception thrown inside inflate, is wrapped so
            // that onCreate fails with the screen's class name.
            throw new IllegalStateException("cannot inflate the binding of " + getClass().getName(), e);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the loading dialog from outliving its window when the screen
        // closes while it shows.
        dismissLoading();
        // Pairs with the addActivity in onCreate and runs before the platform teardown.
        ActivityUtil.getInstance().removeActivity(this);
        super.onDestroy();
    }

    protected abstract void init();

    /**
     * Empty by default; subclasses override it to handle taps that passed isQuickTab.
     */
    public void viewClick(View v) {
    }

    @Override
    public void onClick(View v) {
        if (!isQuickTab()) {
            viewClick(v);
        }
    }

    /**
     * True when called again less than 300 ms after the previous call; every call moves the mark.
     */
    public boolean isQuickTab() {
        long now = System.currentTimeMillis();
        // Example: a tap at 1000 ms and a second at 1250 ms make the second quick (250 < 300). A
        // third at 1600 ms is not quick, because it is measured from 1250 (350 ms), since even a
        // dropped tap moves the mark.
        boolean quick = lastClickTime != 0 && now - lastClickTime < 300;
        lastClickTime = now;
        return quick;
    }

    public boolean isNeedShowAway() {
        return false;
    }

    public void showToast(String msg) {
        ToastUtil.showToast(msg);
    }

    public void showLoading() {
        // A finishing activity cannot show a new dialog window, so the call does nothing then.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            LayoutLoadingBinding loadingBinding = LayoutLoadingBinding.inflate(getLayoutInflater());
            loadingBinding.loadingTv.setText("加载中...");
            loadingDialog = new Dialog(this, R.style.CommLoadingDialog);
            loadingDialog.setContentView(loadingBinding.getRoot());
            // Not cancelable, so the back key cannot close it; only dismissLoading, or onDestroy
            // through it, does.
            loadingDialog.setCancelable(false);
        }
        // There is no show count, so one dismissLoading closes the dialog however many showLoading
        // calls came before.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        // Does nothing when the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showHintDialog(String msg) {
        showHintDialog(msg, null);
    }

    public void showHintDialog(String msg, DialogInterface.OnDismissListener listener) {
        if (isFinishing()) {
            return;
        }
        // Builds a new dialog on every call, so two calls stack two dialogs.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("确定", null)
                .create();
        // The listener runs on any dismissal, including the back key or a tap outside, not only
        // the OK button.
        dialog.setOnDismissListener(listener);
        dialog.show();
    }

    public void showConfirmDialog(String msg, DefaultDialogListener listener) {
        if (isFinishing()) {
            return;
        }
        // Only the positive button reaches the listener; the negative button, back key or an
        // outside tap close the dialog without calling it.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(msg)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onOk();
                        }
                    }
                })
                .show();
    }

    public void startActivity(Class<?> cls) {
        startActivity(getIntent(cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        startActivity(getIntent(cls, bundle));
    }

    protected Intent getIntent(Class<?> cls) {
        return new Intent(this, cls);
    }

    protected Intent getIntent(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the screen with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    protected String getStringExtra(String key, String def) {
        String value = getIntent().getStringExtra(key);
        // An absent key, or one stored as null, gives def.
        return value == null ? def : value;
    }

    protected int getIntExtra(String key, int def) {
        return getIntent().getIntExtra(key, def);
    }

    protected String gtx(TextView v) {
        // Trims surrounding whitespace, so a field holding only spaces counts as empty for isEmpty
        // and checkEmpty.
        return v.getText().toString().trim();
    }

    protected int grc(@ColorRes int id) {
        return ContextCompat.getColor(this, id);
    }

    protected int getResColor(@ColorRes int id) {
        return grc(id);
    }

    protected boolean isEmpty(String s) {
        // TextUtils.isEmpty is true for null and "" but not for whitespace.
        return TextUtils.isEmpty(s);
    }

    protected boolean nonEmpty(String s) {
        return !isEmpty(s);
    }

    /**
     * True when value is empty; msg is then shown as a toast.
     */
    protected boolean checkEmpty(String value, String msg) {
        return checkEmpty(value, msg, true);
    }

    protected boolean checkEmpty(String value, String msg, boolean showToast) {
        // Returns true when input is missing, so callers write if (checkEmpty(...)) return.
        if (isEmpty(value)) {
            if (showToast) {
                showToast(msg);
            }
            return true;
        }
        return false;
    }

    /**
     * The label standing at the index of value among keys, or "" when keys do not hold it.
     */
    protected String getCompareToStringForArrays(String value, String[] keys, String[] labels) {
        if (value != null) {
            // The loop stops at the shorter array, so a key with no matching label is treated as
            // not found. Example: value "2", keys {"1","2"}, labels {"a","b"} gives "b"; labels
            // {"a"} gives "".
            for (int i = 0; i < keys.length && i < labels.length; i++) {
                if (value.equals(keys[i])) {
                    return labels[i];
                }
            }
        }
        return "";
    }

    protected void setRecyclerViewAnimation(RecyclerView rv, boolean enable) {
        rv.setItemAnimator(enable ? new DefaultItemAnimator() : null);
    }

    public void post(String api, Map<String, String> params, OnRequestCallBack callBack) {
        // post and postL differ only in which NetUtils method they call; both pass this activity
        // as the caller.
        NetUtils.getInstance().post(this, api, params, callBack);
    }

    public void postL(String api, Map<String, String> params, OnRequestCallBack callBack) {
        NetUtils.getInstance().postL(this, api, params, callBack);
    }
}
