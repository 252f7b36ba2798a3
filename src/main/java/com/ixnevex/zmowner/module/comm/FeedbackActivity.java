/*
 * Lets the user file an abnormal-shipment report for one shipment. init reads the shipment "id"
 * extra, loads its details from "api/cargo.shipments/info" to fill the summary, and keeps a live
 * character count under the input. A failed load or an empty payload shows a hint dialog that
 * closes the screen when dismissed. Tapping the order number copies it, the detail link opens
 * MapOrderDetailActivity for the same id, and submit posts the text to
 * "api/shipments_abnormal/add".
 */
package com.ixnevex.zmowner.module.comm;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityReportAbnormalBinding;
import com.ixnevex.zmowner.entity.OrderDetailBean;
import com.ixnevex.zmowner.module.order.MapOrderDetailActivity;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.BTimeUtil;
import com.melrenia.base.utils.Bu;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.Pr;
import com.obleza.comm.base.BaseActivity;

public class FeedbackActivity extends BaseActivity<ActivityReportAbnormalBinding> {
    /**
     * Shipment id from the extras, defaulting to "". It is used both to load the details and as
     * shipments_id on submit.
     */
    private String id;
    /**
     * Assigned in setUI from a successfully loaded response.
     */
    private OrderDetailBean.ShipmentsInfo shipments_info;

    @Override
    protected void init() {
        id = getStringExtra("id", "");
        loadOrderInfo();
        bdi.contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 1000, for example "37/1000"; this listener only
                // displays the count and does not limit input.
                bdi.countTv.setText(editable.length() + "/1000");
            }
        });
    }

    private void loadOrderInfo() {
        post("api/cargo.shipments/info", Pr.create().put("id", id).get(), new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                OrderDetailBean orderDetailBean = GsonUtils.jsonToBean(data, OrderDetailBean.class);
                // A null bean or a missing shipments_info counts as a failure, so setUI never
                // receives a null shipment.
                if (orderDetailBean == null || orderDetailBean.getShipments_info() == null) {
                    showHintDialog("信息查询出错，请重试！", new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            finish();
                        }
                    });
                } else {
                    setUI(orderDetailBean);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                showHintDialog(errorMessage, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        finish();
                    }
                });
            }
        });
    }

    private void setUI(OrderDetailBean orderInfo) {
        shipments_info = orderInfo.getShipments_info();
        bdi.orderNoTv.setText("运单号：" + shipments_info.getSo_sn());
        bdi.startAddressTv.setText(shipments_info.getPlace_get_names());
        bdi.endAddressTv.setText(shipments_info.getPlace_set_names());
        bdi.infoTv.setText(shipments_info.getInfo_name() + " " + shipments_info.getInfo_weight() + "吨/" + shipments_info.getInfo_volume() + "方 " +
                shipments_info.getCar_model() + " " + shipments_info.getCar_long() + "米");

        bdi.freightTv.setText("￥" + shipments_info.getFreight());

        // Start and completion times get "000" appended, scaling them by 1000, before formatting.
        // An empty value shows "-" instead.
        String sendDate = isEmpty(shipments_info.getCarry_start_time()) ? "-"
                : BTimeUtil.dateFormat("yyyy-MM-dd HH:mm", shipments_info.getCarry_start_time() + "000");
        bdi.sendDateTv.setText(sendDate);

        String completeDate = isEmpty(shipments_info.getCarry_complete_time()) ? "-"
                : BTimeUtil.dateFormat("yyyy-MM-dd HH:mm", shipments_info.getCarry_complete_time() + "000");
        bdi.completeDateTv.setText(completeDate);
    }

    @Override
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.orderNoTv:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the whole label text, including the "运单号：" prefix that setUI put in front
                // of the number.
                clipboard.setPrimaryClip(ClipData.newPlainText(null, bdi.orderNoTv.getText().toString()));
                showToast("已复制 " + bdi.orderNoTv.getText().toString());
                break;
            case R.id.goDetailTv:
                // Uses the id from the extras, so this works even if the details never loaded.
                startActivity(MapOrderDetailActivity.class, Bu.create().putString("id", id).get());
                break;
            case R.id.submitBtn:
                String content = gtx(bdi.contentEt);
                // A true result from checkEmpty stops here, before any request is sent.
                if (checkEmpty(content, "请输入内容")) {
                    return;
                }
                submit(content);
                break;
        }
    }

    private void submit(String content) {
        // On success the server's message is toasted and the screen closes. On error only a toast
        // appears and the typed text stays, so the user can retry.
        postL("api/shipments_abnormal/add", Pr.create().put("shipments_id", id).put("content", content).get(), new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                showToast(msg);
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                showToast(errorMessage);
            }
        });
    }
}
