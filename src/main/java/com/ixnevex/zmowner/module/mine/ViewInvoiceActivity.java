/*
 * Shows one order's invoice. loadInfo fetches the shipment and fills the route, goods, completion
 * date and freight, and only after that succeeds does getInvoiceInfo fetch the invoice.
 * getInvoiceInfo sets mInvoiceType, mTexture and invoiceImage, which decide the invoice type
 * label, the receiving rows, the status icon, the action buttons and whether the invoice image can
 * be opened. A shipment lookup failure closes the page, but an invoice lookup failure only shows a
 * toast.
 */
package com.ixnevex.zmowner.module.mine;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityViewInvoiceBinding;
import com.ixnevex.zmowner.databinding.DialogShowInvoiceBinding;
import com.ixnevex.zmowner.entity.OrderDetailBean;
import com.ixnevex.zmowner.entity.ViewInvoiceInfoBean;
import com.ixnevex.zmowner.utils.DialogUtils;
import com.melrenia.base.basic.SystemApplication;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.BTimeUtil;
import com.melrenia.base.utils.Bu;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.Pr;
import com.obleza.comm.base.BaseActivity;

import java.util.HashMap;

/**
 * 查看发票
 */
public class ViewInvoiceActivity extends BaseActivity<ActivityViewInvoiceBinding> {
    /**
     * The order id from the extras; it is sent as "id" for the shipment and as "shipments_id" for
     * the invoice calls.
     */
    private String orderId;
    /**
     * "1" means a normal invoice; anything else is labelled as a special VAT invoice.
     */
    private String mInvoiceType;
    /**
     * "1" means electronic and anything else paper. It is null until the invoice response arrives.
     */
    private String mTexture;
    private String invoicerise_id;
    /**
     * Set only when the invoice status is 2, so it stays null otherwise and the image click shows
     * a toast.
     */
    private String invoiceImage;

    @Override
    protected void init() {
        orderId = mExtras.getString("orderId");
        loadInfo();
    }

    private void loadInfo() {
        HashMap<String, String> params = Pr.create().put("id", orderId).get();
        postL("api/cargo.shipments/info", params, new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                OrderDetailBean orderDetailBean = GsonUtils.jsonToBean(data, OrderDetailBean.class);
                // A missing bean or shipment block ends the page after the dialog, and the invoice
                // request is never sent.
                if (orderDetailBean == null || orderDetailBean.getShipments_info() == null) {
                    showHintDialog("信息查询出错，请重试！", dialog -> {
                        finish();
                    });
                    return;
                }
                setUI(orderDetailBean);
                OrderDetailBean.ShipmentsInfo shipments_info = orderDetailBean.getShipments_info();

                invoicerise_id = shipments_info.getInvoicerise_id();
                // Called here so the invoice is requested only once the shipment details are
                // valid.
                getInvoiceInfo();
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                showHintDialog(errorMessage, dialog -> {
                    finish();
                });
            }
        });
    }

    /**
     * Requires mTexture to be set, so it is only called after getInvoiceInfo has checked it for
     * null.
     */
    private void updateReceiveInfo() {
        // Electronic invoices show email and send state and hide the postal rows; paper invoices
        // do the reverse.
        if (mTexture.equals("1")) {  //1电子票 其他纸质票
            bdi.emailLlt.setVisibility(View.VISIBLE);
            bdi.sendStateLlt.setVisibility(View.VISIBLE);
            bdi.userNameLlt.setVisibility(View.GONE);
            bdi.mobileLlt.setVisibility(View.GONE);
            bdi.regionLlt.setVisibility(View.GONE);
            bdi.addressLlt.setVisibility(View.GONE);
            bdi.waybillLlt.setVisibility(View.GONE);
            return;
        }
        bdi.emailLlt.setVisibility(View.GONE);
        bdi.sendStateLlt.setVisibility(View.GONE);
        bdi.userNameLlt.setVisibility(View.VISIBLE);
        bdi.mobileLlt.setVisibility(View.VISIBLE);
        bdi.regionLlt.setVisibility(View.VISIBLE);
        bdi.addressLlt.setVisibility(View.VISIBLE);
        bdi.waybillLlt.setVisibility(View.VISIBLE);
    }

    private void getInvoiceInfo() {
        HashMap<String, String> params = Pr.create().put("shipments_id", orderId).get();
        post("api/cargo.invoice/invoice_info", params, new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                ViewInvoiceInfoBean bean = GsonUtils.jsonToBean(data, ViewInvoiceInfoBean.class);
                // Type and texture are checked here because equals is called on both below.
                if (bean == null || bean.getInvoice_type() == null || bean.getTexture() == null) {
                    showToast("信息查询出错，请重试！");
                    return;
                }
                //开票信息
                bdi.chooseHeaderTv.setText(bean.getTitle());
                bdi.taxIdNumTv.setText(bean.getTax_num());
                //接收信息
                bdi.emailEt.setText(bean.getEmail());
                // Status 2 shows as sent successfully, and any other status as applying.
                bdi.sendStateEt.setText(bean.getStatus() == 2 ? "发送成功" : "申请中");
                bdi.userNameEt.setText(bean.getAddress_name());
                bdi.mobileEt.setText(bean.getAddress_mobile());
                bdi.cityEt.setText(bean.getAddress_city());
                bdi.addressEt.setText(bean.getAddress_address());
                bdi.waybillEt.setText(bean.getExpress());

                mInvoiceType = bean.getInvoice_type();
                mTexture = bean.getTexture();

                updateReceiveInfo();
                //其他信息
                bdi.invoiceTypeTv.setText(String.format("%s%s", mInvoiceType.equals("1") ? "普通发票" : "增值税专用发票", mTexture.equals("1") ? "（电子）" : "（纸质）"));
                // The image link shows only for a successful (status 2) electronic invoice.
                bdi.viewInvoiceImageTv.setVisibility(bean.getStatus() == 2 && mTexture.equals("1") ? View.VISIBLE : View.GONE);
                //发票状态：1 开票中 2开票成功 其他开票失败
                if (bean.getStatus() == 1) {
                    bdi.stateIv.setImageResource(R.mipmap.ic_invoicing);
                } else if (bean.getStatus() == 2) {
                    // The file is kept only for a successful invoice, which is the only case where
                    // the image link is visible.
                    invoiceImage = bean.getFile();
                    bdi.stateIv.setImageResource(R.mipmap.ic_invoiced);
                } else {
                    bdi.stateIv.setImageResource(R.mipmap.ic_invoice_fail);
                }
                // While status is 1 the whole button row is hidden, whatever the texture.
                bdi.btnLlt.setVisibility(bean.getStatus() == 1 ? View.GONE : View.VISIBLE);  //开票中则隐藏
                // Electronic invoices offer resend and electronic reissue. Paper invoices offer
                // only paper reissue.
                if (mTexture.equals("1")) {
                    bdi.reSendBtn.setVisibility(View.VISIBLE);
                    bdi.reBillingElectronBtn.setVisibility(View.VISIBLE);
                    bdi.reBillingPaperBtn.setVisibility(View.GONE);
                } else {
                    bdi.reSendBtn.setVisibility(View.GONE);
                    bdi.reBillingElectronBtn.setVisibility(View.GONE);
                    bdi.reBillingPaperBtn.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                showToast(errorMessage);
            }
        });
    }

    private void setUI(OrderDetailBean orderDetailBean) {
        OrderDetailBean.ShipmentsInfo shipments_info = orderDetailBean.getShipments_info();
        // Joins pickup and delivery places with an arrow, e.g. "A→B".
        bdi.titleTv.setText(String.format("%s→%s", shipments_info.getPlace_get(), shipments_info.getPlace_set()));
        // With goods "Steel", 20, 30, model "Flatbed" and length 9.6 the text becomes "Steel
        // 20吨/30方 Flatbed 9.6米".
        bdi.descTv.setText(String.format("%s %s吨/%s方 %s %s米", shipments_info.getInfo_name(), shipments_info.getInfo_weight(), shipments_info.getInfo_volume(), shipments_info.getCar_model(), shipments_info.getCar_long()));
        // Appending "000" multiplies the time by 1000, so a seconds value becomes milliseconds,
        // e.g. "1234" becomes "1234000".
        String completeDate = "完成日期：" + BTimeUtil.dateFormat("yyyy-MM-dd", shipments_info.getCarry_confirm_time() + "000");
        bdi.completeDateTv.setText(completeDate);
        bdi.invoiceValueTv.setText("￥" + shipments_info.getFreight());
    }

    @Override
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.reSendBtn:    //重新发送
                reSendInvoice();
                break;
            case R.id.waybillEt:
                // Tapping the waybill field copies its current text to the clipboard.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", bdi.waybillEt.getText().toString()));
                break;
            case R.id.reBillingElectronBtn:
            case R.id.reBillingPaperBtn:    //重新开票
                // Both reissue buttons open the same invoicing screen with this order id.
                startActivity(InvoicingActivity.class, Bu.create().putString("orderId", orderId).get());
                break;
            case R.id.viewInvoiceImageTv:    //查看电子发票
                if (isEmpty(invoiceImage)) {
                    showToast("资源不存在");
                    return;
                }
                DialogShowInvoiceBinding dialogLayoutBinding = DialogShowInvoiceBinding.inflate(getLayoutInflater());
                // Loaded with the application context and no animation, straight into the dialog's
                // image view.
                Glide.with(SystemApplication.getInstance()).load(invoiceImage).dontAnimate().into(dialogLayoutBinding.iv);
                // The centred full-view dialog is closed through closeIv.
                Dialog dialog = DialogUtils.showFullViewDialog(this, dialogLayoutBinding.getRoot(), Gravity.CENTER, true);
                dialogLayoutBinding.closeIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }

                });
                break;
        }
    }

    private void reSendInvoice() {
        HashMap<String, String> params = Pr.create().put("shipments_id", orderId).get();
        // The result is only reported as a toast, and the page does not reload.
        postL("api/cargo.invoice/invoice_resend", params, new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                showToast(msg);
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                showToast(errorMessage);
            }
        });
    }
}
