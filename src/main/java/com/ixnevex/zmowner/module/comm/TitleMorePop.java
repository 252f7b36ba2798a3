/*
 * Drop-down "more" menu for a title bar that offers the help centre, a report screen and
 * abnormal-shipment feedback. The context passed in must be a BaseActivity, since it is cast at
 * construction. The popup registers on that activity's lifecycle and dismisses itself on stop.
 * show dims the activity window to half opacity and the dismiss listener restores it, while show2
 * opens without dimming.
 */
package com.ixnevex.zmowner.module.comm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ixnevex.zmowner.databinding.TitleMoreLayoutBinding;
import com.ixnevex.zmowner.entity.OrderBean;
import com.ixnevex.zmowner.module.dialog.ChooseOrderDialog;
import com.melrenia.base.utils.Bu;
import com.obleza.comm.base.BaseActivity;

public class TitleMorePop extends PopupWindow implements DefaultLifecycleObserver {
    private final BaseActivity mContext;
    /**
     * May be empty, in which case feedback first asks the user to choose an order.
     */
    private final String orderId;
    /**
     * Created on first need and reused on later taps.
     */
    private ChooseOrderDialog chooseOrderDialog;

    /**
     * @param orderId 订单id
     */
    public TitleMorePop(Context context, String orderId) {
        super(context);
        mContext = (BaseActivity) context;
        this.orderId = orderId;
        init();
    }

    private void init() {
        TitleMoreLayoutBinding binding = TitleMoreLayoutBinding.inflate(mContext.getLayoutInflater());
        setContentView(binding.getRoot());

        binding.helperTv.setOnClickListener(v -> {
            mContext.startActivity(HelperActivity.class);
        });
        binding.reportTv.setOnClickListener(v -> {
            mContext.startActivity(ChatReportActivity.class);
        });
        binding.feedbackTv.setOnClickListener(v -> {
            if (TextUtils.isEmpty(orderId)) {
                showOrderListDialog();
            } else {
                mContext.startActivity(FeedbackActivity.class, Bu.create().putString("id", orderId).get());
            }
        });
        // Taps on the content root outside the three items close the popup.
        binding.getRoot().setOnClickListener(view -> {
            dismiss();
        });

        // Restores full window opacity however the popup closes, whether by tap, outside touch or
        // onStop.
        setOnDismissListener(() -> {
            WindowManager.LayoutParams attributes = mContext.getWindow().getAttributes();
            attributes.alpha = 1f;
            mContext.getWindow().setAttributes(attributes);
        });
        setOutsideTouchable(true);
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), 100);
        setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), bitmap));
        // Observing the host's lifecycle lets onStop dismiss the popup, so it does not stay open
        // once the activity is stopped.
        mContext.getLifecycle().addObserver(this);
    }

    private void showOrderListDialog() {
        if (chooseOrderDialog == null) {
            chooseOrderDialog = new ChooseOrderDialog(mContext);
            // Picking an order opens feedback for that order's id, then closes the chooser.
            chooseOrderDialog.setListener(new ChooseOrderDialog.ChooseListener() {
                @Override
                public void onChoose(OrderBean bean) {
                    //查看异常反馈
                    mContext.startActivity(FeedbackActivity.class, Bu.create().putString("id", bean.getId()).get());
                    chooseOrderDialog.dismiss();
                }
            });
        }
        chooseOrderDialog.show();
    }

    public void show(View view) {
        WindowManager.LayoutParams attributes = mContext.getWindow().getAttributes();
        // Halves the window alpha; the dismiss listener set in init brings it back to 1.
        attributes.alpha = .5f;
        mContext.getWindow().setAttributes(attributes);
        showAsDropDown(view);
    }

    public void show2(View view) {
        // Leaves the window alpha as it is, so the reset to 1 on dismiss has no visible effect
        // here.
        showAsDropDown(view);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        dismiss();
    }
}
