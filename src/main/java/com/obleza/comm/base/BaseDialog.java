package com.obleza.comm.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.obleza.comm.R;

/**
 * Base of the app's dialogs: full width at the bottom of the screen unless init() sets another
 * size. The constructor sets the content from getView(), so the binding exists right after new;
 * init() runs on every show.
 */
public abstract class BaseDialog extends Dialog implements View.OnClickListener {
    protected Activity mContext;

    public BaseDialog(Context context) {
        super(context, R.style.CommDialog);
        mContext = (Activity) context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getView());
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    protected abstract View getView();

    protected void init() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        init();
    }

    public void viewClick(View v) {
    }

    @Override
    public void onClick(View v) {
        viewClick(v);
    }
}
