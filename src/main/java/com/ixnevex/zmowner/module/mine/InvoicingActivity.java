/*
 * Builds an invoice request for one shipment, whose id comes in the orderId extra. init()
 * registers for events and loads the shipment. The response fills the summary and, if the shipment
 * already names a header, restores the invoice type, medium, receiver fields and header details.
 * Otherwise it starts on the personal header type. The radio group and the chosen header are kept
 * consistent: switching type clears a header of the other type. A header is picked in
 * InvoiceListActivity and returned by ChooseInvoiceEvent. Type and medium come from a dialog, the
 * region from an address picker, and submit() validates according to the medium before posting.
 */
package com.ixnevex.zmowner.module.mine;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityInvoicingBinding;
import com.ixnevex.zmowner.entity.InvoiceBean;
import com.ixnevex.zmowner.entity.OrderDetailBean;
import com.ixnevex.zmowner.event.ChooseInvoiceEvent;
import com.ixnevex.zmowner.module.comm.HelperActivity;
import com.ixnevex.zmowner.module.dialog.ChooseInvoicingTypeDialog;
import com.ixnevex.zmowner.widget.TitleLayout;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.BTimeUtil;
import com.melrenia.base.utils.Bu;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.Pr;
import com.obleza.comm.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开发票
 */
public class InvoicingActivity extends BaseActivity<ActivityInvoicingBinding> {

    /**
     * Created on first tap and reused afterwards.
     */
    private AddressPicker picker;
    private String orderId;
    /**
     * Created once, so its constructor receives mTexture as it was at the first tap.
     */
    private ChooseInvoicingTypeDialog dialog;
    /**
     * The header bean shown on screen. It is set only by getInvoiceInfo() and nulled by the radio
     * listener when its rise type no longer matches.
     */
    private InvoiceBean defaultInvoiceBean;

    /**
     * Id of the chosen header. It is reset to an empty string when cleared, and submit() refuses
     * an empty value.
     */
    private String invoicerise_id;
    /**
     * "1" is shown as an ordinary invoice; any other value is shown as a special VAT invoice.
     */
    private String mInvoiceType;
    /**
     * "1" means electronic and shows only the email field. Any other value shows the paper
     * receiver fields, and submit() checks them when it is "2".
     */
    private String mTexture;

    @Override
    protected void init() {
        // The screen must be started with extras, because mExtras is read here without a null
        // check.
        orderId = mExtras.getString("orderId");
        // Registration comes before any header can be picked, so ChooseInvoiceEvent arrives.
        // onDestroy() undoes it.
        EventBus.getDefault().register(this);
        bdi.title.setOnActionClickListener(new TitleLayout.OnActionClickListener() {
            @Override
            public void onRightClick() {
                startActivity(HelperActivity.class);
            }
        });
        bdi.headerTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String riseType;
                // personRb maps to rise type "1" and hides the tax id row. Any other checked id
                // maps to "2".
                if (checkedId == R.id.personRb) {
                    bdi.taxIdNumLlt.setVisibility(View.GONE);
                    riseType = "1";
                } else {
                    bdi.taxIdNumLlt.setVisibility(View.VISIBLE);
                    riseType = "2";
                }
                // Example: a type "2" header is loaded and the user taps personal. The riseType
                // "1" differs from "2", so the id, title and tax number are cleared and the bean
                // is dropped. Switching back does not restore them. When updateInvoiceInfo checks
                // the radio that matches the stored bean, nothing is cleared.
                if (defaultInvoiceBean == null || (defaultInvoiceBean != null && !defaultInvoiceBean.getRise_type().equals(riseType))) {
                    invoicerise_id = "";
                    bdi.chooseHeaderTv.setText("");
                    bdi.taxIdNumTv.setText("");
                    defaultInvoiceBean = null;
                }
            }
        });
        loadInfo();
    }

    private void loadInfo() {
        Pr pr = Pr.create();
        pr.put("id", orderId);
        postL("api/cargo.shipments/info", pr.get(), new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                OrderDetailBean orderDetailBean = GsonUtils.jsonToBean(data, OrderDetailBean.class);
                // A missing body or missing shipment info shows a dialog whose callback closes the
                // screen.
                if (orderDetailBean == null || orderDetailBean.getShipments_info() == null) {
                    showHintDialog("信息查询出错，请重试！", i -> finish());
                    return;
                }
                setUI(orderDetailBean);
                OrderDetailBean.ShipmentsInfo shipmentsInfo = orderDetailBean.getShipments_info();
                // With no saved header, mTexture stays null, so submit() will ask for an invoice
                // type.
                if (isEmpty(shipmentsInfo.getInvoicerise_id())) {
                    bdi.personRb.setChecked(true);
                } else {
                    // 初始化抬头信息
                    invoicerise_id = shipmentsInfo.getInvoicerise_id();
                    Log.e("devuser", "invoicerise_id=" + invoicerise_id);

                    // 发票的类型
                    mInvoiceType = shipmentsInfo.getInvoice_type();
                    // 发票的介质
                    mTexture = shipmentsInfo.getTexture();
                    // Both values must be non-null whenever a header id is saved. Example: type
                    // "2" with texture "1" gives 增值税专用发票（电子）.
                    bdi.invoiceTypeTv.setText(String.format("%s%s",
                            mInvoiceType.equals("1") ? "普通发票" : "增值税专用发票",
                            mTexture.equals("1") ? "（电子）" : "（纸质）"));
                    // This must run after mTexture is set, because updateReceiveInfo()
                    // dereferences it.
                    updateReceiveInfo();
                    getInvoiceInfo();
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                showHintDialog(errorMessage, i -> finish());
            }
        });
    }

    private void updateReceiveInfo() {
        // The caller must have set mTexture first, since equals is called on it.
        if (mTexture.equals("1")) {
            bdi.emailLlt.setVisibility(View.VISIBLE);
            bdi.userNameLlt.setVisibility(View.GONE);
            bdi.mobileLlt.setVisibility(View.GONE);
            bdi.regionLlt.setVisibility(View.GONE);
            bdi.addressLlt.setVisibility(View.GONE);
        } else {
            bdi.emailLlt.setVisibility(View.GONE);
            bdi.userNameLlt.setVisibility(View.VISIBLE);
            bdi.mobileLlt.setVisibility(View.VISIBLE);
            bdi.regionLlt.setVisibility(View.VISIBLE);
            bdi.addressLlt.setVisibility(View.VISIBLE);
        }
    }

    private void getInvoiceInfo() {
        post("api/invoicerise/info",
                Pr.create().put("id", invoicerise_id).get(),
                new OnRequestCallBack() {
                    @Override
                    public void onOk(int code, String msg, String data) {
                        // The bean is stored before updateInvoiceInfo checks a radio button. The
                        // listener then finds a matching rise type and does not wipe the fields
                        // just filled.
                        defaultInvoiceBean = GsonUtils.jsonToBean(data, InvoiceBean.class);
                        updateInvoiceInfo(defaultInvoiceBean);
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage, String data) {
                        showToast(errorMessage);
                        // Checking personal can fire the radio listener while no bean is stored,
                        // which clears the header id taken from the shipment.
                        bdi.personRb.setChecked(true);
                    }
                });
    }

    /**
     * The radio is set before the texts are written, so any clearing done by the listener happens
     * first and cannot erase the new title and tax number.
     */
    private void updateInvoiceInfo(InvoiceBean defaultInvoiceBean) {
        if (defaultInvoiceBean.getRise_type().equals("1")) {
            bdi.personRb.setChecked(true);
        } else {
            bdi.enterpriseRb.setChecked(true);
        }
        bdi.chooseHeaderTv.setText(defaultInvoiceBean.getTitle());
        bdi.taxIdNumTv.setText(defaultInvoiceBean.getTax_num());
    }

    private void setUI(OrderDetailBean orderDetailBean) {
        OrderDetailBean.ShipmentsInfo shipmentsInfo = orderDetailBean.getShipments_info();
        bdi.titleTv.setText(String.format("%s→%s", shipmentsInfo.getPlace_get(), shipmentsInfo.getPlace_set()));
        bdi.descTv.setText(String.format("%s %s吨/%s方 %s %s米",
                shipmentsInfo.getInfo_name(),
                shipmentsInfo.getInfo_weight(),
                shipmentsInfo.getInfo_volume(),
                shipmentsInfo.getCar_model(),
                shipmentsInfo.getCar_long()));
        // Appending "000" multiplies the timestamp by 1000 as text before formatting, for example
        // "12" becomes "12000".
        String date = BTimeUtil.dateFormat("yyyy-MM-dd", shipmentsInfo.getCarry_confirm_time() + "000");
        String completeDate = "完成日期：" + date;
        bdi.completeDateTv.setText(completeDate);
        // Freight is shown exactly as the server sends it, with a ￥ prefix.
        bdi.invoiceValueTv.setText("￥" + shipmentsInfo.getFreight());
    }

    @Override
    public void viewClick(View b) {
        switch (b.getId()) {
            case R.id.saveBtn:
                submit();
                break;
            case R.id.chooseHeaderTv:
                // The current radio choice is passed as rise_type, so the list shows only matching
                // headers and returns the pick by event.
                Intent intent = new Intent(mContext, InvoiceListActivity.class);
                intent.putExtras(Bu.create()
                        .putString("rise_type", bdi.personRb.isChecked() ? "1" : "2")
                        .get());
                startActivity(intent);
                break;
            case R.id.invoiceTypeTv:
                if (dialog == null) {
                    dialog = new ChooseInvoicingTypeDialog(this, mTexture);
                    dialog.setListener(new ChooseInvoicingTypeDialog.ChooseListener() {
                        @Override
                        public void onChoose(int texture, int invoiceType) {
                            // The ints are turned into strings so that the "1" comparisons used
                            // elsewhere also hold for dialog choices.
                            mTexture = "" + texture;
                            mInvoiceType = "" + invoiceType;
                            bdi.invoiceTypeTv.setText(String.format("%s%s",
                                    mInvoiceType.equals("1") ? "普通发票" : "增值税专用发票",
                                    mTexture.equals("1") ? "（电子）" : "（纸质）"));
                            updateReceiveInfo();
                        }
                    });
                }
                dialog.show();
                break;
            case R.id.cityEt:
                if (picker == null) {
                    picker = new AddressPicker(this);
                    // 省市区三级
                    picker.setAddressMode(0);
                    picker.setOnAddressPickedListener(new OnAddressPickedListener() {
                        @Override
                        public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                            // The region is stored as one string, "Province-City-County".
                            bdi.cityEt.setText(String.format("%s-%s-%s",
                                    province.getName(),
                                    city.getName(),
                                    county.getName()));
                        }
                    });
                }
                picker.show();
                break;
        }
    }

    /**
     * Checks run in order: header, medium, then the medium's own fields. Example: with texture "1"
     * and an email given, a blank name still passes. All eight values are sent whatever the
     * medium, blanks included.
     */
    private void submit() {
        Log.e("devuser", "invoicerise_id=" + invoicerise_id);
        if (isEmpty(invoicerise_id)) {
            showToast("请选择发票抬头");
            return;
        }
        if (isEmpty(mTexture)) {
            showToast("请选择发票类型");
            return;
        }
        String email = gtx(bdi.emailEt);
        String userName = gtx(bdi.userNameEt);
        String mobile = gtx(bdi.mobileEt);
        String city = gtx(bdi.cityEt);
        String address = gtx(bdi.addressEt);
        if (mTexture.equals("1") && isEmpty(email)) {
            showToast("请输入电子邮箱");
            return;
        }
        if (mTexture.equals("2")) {
            if (isEmpty(userName)) {
                showToast("请输入收票人姓名");
                return;
            }
            if (isEmpty(mobile)) {
                showToast("请输入手机号码");
                return;
            }
            if (isEmpty(city)) {
                showToast("请选择所在地区");
                return;
            }
            if (isEmpty(address)) {
                showToast("请输入详细地址");
                return;
            }
        }
        Pr pr = Pr.create();
        pr.put("shipments_id", orderId);
        pr.put("invoicerise_id", invoicerise_id);
        pr.put("email", email);
        pr.put("texture", mTexture);
        pr.put("address_name", userName);
        pr.put("address_mobile", mobile);
        pr.put("address_city", city);
        pr.put("address_address", address);
        post("api/cargo.invoice/invoice_add", pr.get(), new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                // The server's success message is shown before the screen closes.
                showToast(msg);
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                showToast(errorMessage);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init(), so the bus releases this instance.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the handler updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChooseInvoiceEvent event) {
        InvoiceBean invoiceBean = event.getInvoiceBean();
        // Only the id is copied to a field. The event's bean is passed on for display and is not
        // stored in defaultInvoiceBean.
        invoicerise_id = invoiceBean.getId();
        updateInvoiceInfo(invoiceBean);
    }

}
