/*
 * Lets the user confirm a chosen driver for a shipment. init fills the screen from two serialized
 * extras, the shipment info and the chosen driver, and prefills editable deposit and freight
 * fields. The OK button checks both fields and posts the shipment id, the driver's target id, the
 * deposit and the freight to the select_driver endpoint. On success the activity returns RESULT_OK
 * and finishes; on failure it only shows the message. The order number can be copied to the
 * clipboard, and the title's right action opens a more-actions popup.
 */
package com.ixnevex.zmowner.module.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityConfirmDriveBinding;
import com.ixnevex.zmowner.entity.DriveBean;
import com.ixnevex.zmowner.entity.OrderDetailBean;
import com.ixnevex.zmowner.module.comm.TitleMorePop;
import com.ixnevex.zmowner.widget.TitleLayout;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.Bu;
import com.melrenia.base.utils.Pr;
import com.obleza.comm.base.BaseActivity;

/**
 * 确认司机
 */
public class ConfirmDriveActivity extends BaseActivity<ActivityConfirmDriveBinding> {

    /**
     * Driver passed in under the "mChooseDrive" extra; its is_pay flag sets the deposit tag and
     * its target id is sent on confirmation.
     */
    private DriveBean chooseDrive;
    private OrderDetailBean.ShipmentsInfo shipments_info;
    private TitleMorePop popupWindow;

    @Override
    protected void init() {
        shipments_info = (OrderDetailBean.ShipmentsInfo) mExtras.getSerializable("shipments_info");
        chooseDrive = (DriveBean) mExtras.getSerializable("mChooseDrive");
        if (shipments_info != null) {
            bdi.orderNoTv.setText("运单号：" + shipments_info.getSo_sn());
            bdi.startAddressTv.setText(shipments_info.getPlace_get_names());
            bdi.endAddressTv.setText(shipments_info.getPlace_set_names());
        }
        // An is_pay of 1 selects the paid text, green colour and green tag; any other value, e.g.
        // 0, gets the unpaid text in orange.
        bdi.payDepositStateTv.setText(chooseDrive.getIs_pay() == 1 ? "订金已付" : "订金未付");
        bdi.payDepositStateTv.setTextColor(Color.parseColor(chooseDrive.getIs_pay() == 1 ? "#52C41A" : "#FF8800"));
        bdi.payDepositStateTv.setBackgroundResource(chooseDrive.getIs_pay() == 1 ? R.drawable.shape_tag_green : R.drawable.shape_tag_orange);
        bdi.depositEt.setText(shipments_info.getDeposit());
        bdi.freightEt.setText(shipments_info.getFreight());
        bdi.title.setOnActionClickListener(new TitleLayout.OnActionClickListener() {
            @Override
            public void onRightClick() {
                if (popupWindow == null) {
                    // Created on the first tap, bound to the shipment id, and reused on later
                    // taps.
                    popupWindow = new TitleMorePop(mContext, shipments_info.getId());
                }
                popupWindow.show(bdi.title.rightTextTv);
            }
        });
    }

    @Override
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.orderNoTv:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText(null, bdi.orderNoTv.getText().toString());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                // The clipboard and the toast both get the whole label, including the
                // waybill-number prefix set in init, not only the number.
                showToast("已复制 " + bdi.orderNoTv.getText().toString());
                break;
            case R.id.goDetailTv:
                startActivity(OrderDetailActivity.class, Bu.create().putString("id", shipments_info.getId()).get());
                break;
            case R.id.okBtn:
                // When checkEmpty returns true, the submit stops before any request is sent;
                // deposit is checked first, so an empty deposit stops it before freight is looked
                // at.
                if (checkEmpty(gtx(bdi.depositEt), "请输入订金")) return;
                if (checkEmpty(gtx(bdi.freightEt), "请输入运费")) return;
                postL("api/cargo.shipments/select_driver", Pr.create()
                        .put("id", shipments_info.getId())
                        .put("target_id", chooseDrive.getTarget_id())
                        .put("deposit", gtx(bdi.depositEt))
                        .put("freight", gtx(bdi.freightEt))
                        .get(), new OnRequestCallBack() {
                    @Override
                    public void onOk(int code, String msg, String data) {
                        showToast(msg);
                        // RESULT_OK tells the launching screen that the selection was accepted
                        // before this screen closes.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage, String data) {
                        // On failure the screen stays open with the entered values, so the user
                        // can submit again.
                        showToast(errorMessage);
                    }
                });
                break;
        }
    }

}
