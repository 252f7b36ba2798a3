/*
 * Fragment counterpart of BaseActivity. onCreateView builds the binding by reflection from the
 * subclass's type argument, and init() runs each time the view is created. It keeps a 300 ms
 * quick-tap filter of its own for the views registered through setCL. Dialogs, loading and
 * requests go through host(), which casts the activity to BaseActivity, so the fragment must be
 * attached to one of those when they are called.
 */
package com.obleza.comm.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.melrenia.base.basic.DefaultDialogListener;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.ToastUtil;
import com.obleza.comm.net.NetUtils;

import java.lang.reflect.ParameterizedType;
import java.util.Map;

/**
 * Base of the screens' fragments. onCreateView inflates the binding T named by the subclass;
 * init() runs once the view exists. Clicks reach viewClick through the views given to setCL.
 * Loading and dialogs are the host BaseActivity's.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment implements View.OnClickListener {
    protected T bdi;
    /**
     * Kept from onCreateView for subclasses; null when the fragment is created with no saved
     * state.
     */
    protected Bundle savedInstanceState;
    /**
     * Set on attach and not cleared on detach.
     */
    protected Activity mActivity;

    private long lastClickTime;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        // createBinding passes attachToRoot false, because the fragment manager adds the returned
        // root to the container itself.
        bdi = createBinding(inflater, container);
        return bdi.getRoot();
    }

    /**
     * Calls the static inflate(LayoutInflater, ViewGroup, boolean) of the binding class given as
     * the type argument.
     */
    @SuppressWarnings("unchecked")
    private T createBinding(LayoutInflater inflater, ViewGroup container) {
        try {
            // Same rule as BaseActivity: the direct superclass must be BaseFragment with a
            // concrete binding type, otherwise the failure surfaces as an IllegalStateException.
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            Class<T> cls = (Class<T>) type.getActualTypeArguments()[0];
            return (T) cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (Exception e) {
            throw new IllegalStateException("cannot inflate the binding of " + getClass().getName(), e);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a rebuilt view gets a new bdi and init() again.
        init();
    }

    protected abstract void init();

    public void viewClick(View v) {
    }

    @Override
    public void onClick(View v) {
        if (!isQuickTab()) {
            viewClick(v);
        }
    }

    /**
     * Keeps its own mark, separate from the host activity's, so the fragment's taps and the
     * activity's taps are timed apart.
     */
    private boolean isQuickTab() {
        long now = System.currentTimeMillis();
        boolean quick = lastClickTime != 0 && now - lastClickTime < 300;
        lastClickTime = now;
        return quick;
    }

    /**
     * Only the views passed here reach onClick, and through it viewClick.
     */
    protected void setCL(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    private BaseActivity<?> host() {
        // When detached, getActivity is null, so callers such as showLoading and the dialog
        // methods need the fragment attached.
        return (BaseActivity<?>) getActivity();
    }

    public void showToast(String msg) {
        ToastUtil.showToast(msg);
    }

    protected void showLoading() {
        host().showLoading();
    }

    protected void dismissLoading() {
        // Unlike showLoading, this returns quietly when the fragment is detached.
        if (getActivity() != null) {
            host().dismissLoading();
        }
    }

    protected void showHintDialog(String msg) {
        host().showHintDialog(msg);
    }

    protected void showHintDialog(String msg, DialogInterface.OnDismissListener listener) {
        host().showHintDialog(msg, listener);
    }

    protected void showConfirmDialog(String msg, DefaultDialogListener listener) {
        host().showConfirmDialog(msg, listener);
    }

    protected void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public void startActivity(Class<?> cls) {
        // The new Intent takes the current activity as its context.
        startActivity(new Intent(getActivity(), cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        startActivity(getIntent(cls, bundle));
    }

    protected Intent getIntent(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    protected int grc(@ColorRes int id) {
        return ContextCompat.getColor(requireContext(), id);
    }

    protected boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    protected void post(String api, Map<String, String> params, OnRequestCallBack callBack) {
        // Requests go out under the host activity, not the fragment.
        NetUtils.getInstance().post(host(), api, params, callBack);
    }

    protected void postL(String api, Map<String, String> params, OnRequestCallBack callBack) {
        NetUtils.getInstance().postL(host(), api, params, callBack);
    }
}
