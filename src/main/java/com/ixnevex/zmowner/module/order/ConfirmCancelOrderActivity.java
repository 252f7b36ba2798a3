/*
 * Shows a driver's request to cancel a shipment and lets the owner refuse it or accept it with
 * optional deposit and freight refunds. init loads the cancel info and keeps the confirmed driver,
 * whose data the chat and call buttons use. Accepting with a positive freight refund starts a
 * payment chain: choose a pay type, then pay by wallet password or through a third party, WeChat
 * or Alipay via PayHelper. Results come back through the PayListener methods, with WeChat results
 * arriving as EventBus events. The subscription is registered in init and removed in onDestroy. A
 * successful refusal, a zero-freight acceptance or a completed payment each finish the screen with
 * RESULT_OK.
 */
package com.ixnevex.zmowner.module.order;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityConfirmCancelOrderBinding;
import com.ixnevex.zmowner.entity.CancelOrderDetailBean;
import com.ixnevex.zmowner.entity.PayTypeBean;
import com.ixnevex.zmowner.module.chat.ChatActivity;
import com.ixnevex.zmowner.module.comm.TitleMorePop;
import com.ixnevex.zmowner.module.dialog.ChoosePayTypeDialog;
import com.ixnevex.zmowner.module.dialog.InputPayPasswordDialog;
import com.ixnevex.zmowner.pay.PayHelper;
import com.ixnevex.zmowner.pay.PayListener;
import com.ixnevex.zmowner.wxapi.WechatPayEvent;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.Bu;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.Pr;
import com.obleza.comm.base.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmCancelOrderActivity extends BaseActivity<ActivityConfirmCancelOrderBinding> implements PayListener {

    /**
     * Stays null until the cancel info loads; the chat and call buttons do nothing while it is
     * null.
     */
    private CancelOrderDetailBean.ConfirmDriver confirm_driver;
    private String id;
    /**
     * Created on the first tap of the more button and reused afterwards.
     */
    private TitleMorePop popupWindow;
    private ChoosePayTypeDialog choosePayTypeDialog;

    @Override
    protected void init() {
        // Registered here so weChatPayEvent receives WeChat pay results; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Falls back to an empty string when the extra is missing, and the id is sent as is.
        id = getStringExtra("id", "");
        postL("api/cargo.shipments/get_cancel_info", Pr.create().put("id", id).get(), new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                CancelOrderDetailBean bean = GsonUtils.jsonToBean(data, CancelOrderDetailBean.class);
                if (bean == null) {
                    showToast("信息有误");
                    return;
                }

                // The title from the server prefixes the "取消原因" label.
                bdi.tv4.setText(bean.getTitle() + "取消原因");
                bdi.reasonTv.setText(bean.getDescribe());
                CancelOrderDetailBean.ShipmentsInfo shipments_info = bean.getShipments_info();
                bdi.orderNoTv.setText(shipments_info.getSo_sn());
                bdi.driverPayDepositTv.setText("已付订金：" + shipments_info.getDeposit() + "元");

                confirm_driver = bean.getConfirm_driver();
                bdi.avatarIv.loadImage(confirm_driver.getAvatar(), 4);
                bdi.nickNameTv.setText(confirm_driver.getNickname());
                bdi.starBar.setValue(confirm_driver.getScore());
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                showToast(errorMessage);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.moreTv:
                if (popupWindow == null) {
                    popupWindow = new TitleMorePop(mContext, id);
                }
                popupWindow.show(bdi.moreTv);
                break;
            case R.id.chatIv:
                if (confirm_driver == null)
                    return;
                ChatActivity.actionStart(mContext, confirm_driver.getChatid(), confirm_driver.getNickname(), confirm_driver.getAvatar());
                break;
            case R.id.orderNoTv:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText(null, bdi.orderNoTv.getText().toString()));
                showToast("已复制 " + bdi.orderNoTv.getText().toString());
                break;
            case R.id.goDetailTv:
                startActivity(OrderDetailActivity.class, Bu.create().putString("id", id).get());
                break;
            case R.id.callIv:
                if (confirm_driver == null)
                    return;
                call(confirm_driver.getMobile());
                break;
            case R.id.refuseBtn:
                action("no");
                break;
            case R.id.confirmCancelBtn:
                action("yes");
                break;
        }
    }

    private void action(String operation) {
        // Empty refund fields are sent as "0". For example, an empty deposit field with "50" in
        // freight sends refund_deposit=0 and refund_freight=50.
        String s = bdi.refundDepositEt.getText().toString();
        String s1 = bdi.refundFreightEt.getText().toString();
        postL("api/cargo.shipments/confirm_cancel", Pr.create().put("id", id)
                .put("operation", operation)
                .put("refund_deposit", isEmpty(s) ? "0" : s)
                .put("refund_freight", isEmpty(s1) ? "0" : s1)
                .get(), new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                // A refusal needs no payment, so a successful response ends the screen at once.
                if (operation.equals("no")) {
                    showToast(msg);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // A positive freight refund has to be paid before the cancellation completes
                    String s2 = bdi.refundFreightEt.getText().toString();
                    if (nonEmpty(s2) && Double.valueOf(s2) > 0) {
                        String order_sn = GsonUtils.getStringFromJSON(data, "order_sn");
                        pay(order_sn);
                    } else {
                        showToast(msg);
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                showToast(errorMessage);
            }
        });
    }

    private void pay(String order_sn) {
        // The dialog is built and its pay types are loaded only the first time; every later call
        // just shows it again.
        if (choosePayTypeDialog == null) {
            choosePayTypeDialog = new ChoosePayTypeDialog(mContext, "pay_deposit");
            choosePayTypeDialog.setListener(new ChoosePayTypeDialog.ChooseListener() {
                @Override
                public void onChoose(PayTypeBean bean) {
                    pay(bean, order_sn);
                }
            });
            choosePayTypeDialog.loadData();
        }
        choosePayTypeDialog.show();
    }

    private void pay(PayTypeBean bean, String order_sn) {
        // The "wallet" code needs the pay password before the wallet endpoint is called; every
        // other code goes to the third-party flow.
        if (bean.getCode().equals("wallet")) {
            InputPayPasswordDialog dialog = new InputPayPasswordDialog(mContext);
            dialog.setListener(new InputPayPasswordDialog.InputPasswordListener() {
                @Override
                public void input(String password) {
                    walletPay(password, order_sn);
                }
            });
            dialog.show();
        } else {
            thirdPay(bean.getCode(), order_sn);
        }
    }

    private void thirdPay(String payCode, String order_sn) {
        post("api/payment/shipments_pay_third", Pr.create().put("order_sn", order_sn)
                .put("pay_code", payCode)
                .get(), new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                // For "wechat_app" the whole response data goes to PayHelper; for any other code,
                // only the "response" field is passed on to Alipay. Both calls report back to this
                // activity as the listener.
                if (payCode.equals("wechat_app")) {
                    PayHelper.INSTANCE.weChatPay(mContext, data, ConfirmCancelOrderActivity.this);
                } else {
                    String response = GsonUtils.getStringFromJSON(data, "response");
                    PayHelper.INSTANCE.aliPay(mContext, response, ConfirmCancelOrderActivity.this);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                // Clears the loading indicator so a failed request does not leave it showing.
                dismissLoading();
                showToast(errorMessage);
            }
        });
    }

    private void walletPay(String password, String order_sn) {
        post("api/payment/shipments_pay_wallet", Pr.create().put("order_sn", order_sn).put("paypwd", password).get(), new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                // A wallet payment is complete once the server accepts it, so success is reported
                // directly without any SDK round trip.
                paySuccess("wallet");
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                dismissLoading();
                showToast(errorMessage);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weChatPayEvent(WechatPayEvent event) {
        switch (event.getType()) {
            case "ok":
                paySuccess("wechat");
                break;
            case "cancel":
                payCancel("wechat");
                break;
            case "error":
                payFail("wechat", "微信支付失败");
                break;
        }
    }

    @Override
    public void payStart(String payType, String orderId) {

    }

    @Override
    public void paySuccess(String payType) {
        // Ends the screen with RESULT_OK, the same way a finished cancellation does without
        // payment.
        dismissLoading();
        showToast("支付成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void payFail(String payType, String message) {
        // A failure or a cancel keeps the screen open behind a hint dialog so the owner can try
        // again.
        dismissLoading();
        showHintDialog(message);
    }

    @Override
    public void payCancel(String payType) {
        dismissLoading();
        showHintDialog("取消支付");
    }

    private void call(String number) {
        XXPermissions.with(this).permission(Manifest.permission.CALL_PHONE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                // Once the permission is granted, the dialer opens with the number filled in from
                // the tel: URI.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + number);
                intent.setData(data);
                startActivity(intent);
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                // If the denial is permanent, the system permission page is opened; after an
                // ordinary denial nothing happens.
                if (never) {
                    XXPermissions.startPermissionActivity(mContext, permissions);
                }
            }
        });
    }
}
