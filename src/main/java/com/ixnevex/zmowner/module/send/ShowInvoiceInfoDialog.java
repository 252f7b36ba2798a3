/*
 * Collects invoice settings and publishes them as send parameters over EventBus. The user picks an
 * electronic or paper invoice and an individual or company header. Tapping the title field opens
 * InvoiceListActivity with the header kind, and the header picked there comes back as a
 * ChooseInvoiceEvent that fills invoiceBean and the detail fields. Confirming requires a header,
 * then posts invoice_type, texture and invoicerise_id as three PutSendParamsEvent messages,
 * dismisses the dialog and notifies the listener. The dialog is subscribed to EventBus from init
 * until it is detached from its window.
 */
package com.ixnevex.zmowner.module.send;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.DialogSetInvoceInfoBinding;
import com.ixnevex.zmowner.entity.InvoiceBean;
import com.ixnevex.zmowner.event.ChooseInvoiceEvent;
import com.ixnevex.zmowner.event.PutSendParamsEvent;
import com.ixnevex.zmowner.module.mine.InvoiceListActivity;
import com.melrenia.base.utils.Bu;
import com.melrenia.base.utils.ToastUtil;
import com.obleza.comm.base.BaseDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 查看发票信息
 */
public class ShowInvoiceInfoDialog extends BaseDialog {

    private DialogSetInvoceInfoBinding viewBinding;
    /**
     * Header chosen in InvoiceListActivity. It is cleared whenever the header kind changes, and
     * the confirm button requires it.
     */
    private InvoiceBean invoiceBean;
    private String texture = "1";//发票性质  1是电子发票 2是纸质发票
    private String rise_type = "2";//抬头种类 1-个人 2-单位
    /**
     * Set by the caller through setInvoice_type and posted unchanged on confirm.
     */
    private String invoice_type;

    public ShowInvoiceInfoDialog(Context context) {
        super(context);
    }

    public void setInvoice_type(String invoice_type) {
        this.invoice_type = invoice_type;
    }

    @Override
    protected View getView() {
        viewBinding = DialogSetInvoceInfoBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected void init() {
        // EventBus throws when an object registers twice, so this check lets init run again
        // without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        viewBinding.allIv.setOnClickListener(this);
        viewBinding.backIv.setOnClickListener(this);
        viewBinding.okBtn.setOnClickListener(this);
        viewBinding.titleName.setOnClickListener(this);

        viewBinding.typeRb.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any choice other than the electronic button counts as paper.
                if (checkedId == R.id.electronRb) {
                    texture = "1";
                } else {
                    texture = "2";
                }
            }
        });

        viewBinding.titleTypeRb.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.enterpriseRb) {//企业
                    rise_type = "2";
                    // Company headers show the tax number, address, phone, bank and account. For
                    // individuals these fields become INVISIBLE, which hides them but keeps their
                    // space in the layout.
                    viewBinding.taxNumTv.setVisibility(View.VISIBLE);
                    viewBinding.addressTv.setVisibility(View.VISIBLE);
                    viewBinding.mobileTv.setVisibility(View.VISIBLE);
                    viewBinding.bankNameTv.setVisibility(View.VISIBLE);
                    viewBinding.cardNoTv.setVisibility(View.VISIBLE);
                } else {//个人
                    rise_type = "1";
                    viewBinding.taxNumTv.setVisibility(View.INVISIBLE);
                    viewBinding.addressTv.setVisibility(View.INVISIBLE);
                    viewBinding.mobileTv.setVisibility(View.INVISIBLE);
                    viewBinding.bankNameTv.setVisibility(View.INVISIBLE);
                    viewBinding.cardNoTv.setVisibility(View.INVISIBLE);
                }
                // Switching kinds drops the current header and its text, so confirm cannot submit
                // a header picked under the other kind.
                resetInvoiceInfo();
            }

            private void resetInvoiceInfo() {
                viewBinding.titleName.setText("");
                viewBinding.taxNumTv.setText("");
                viewBinding.addressTv.setText("");
                viewBinding.mobileTv.setText("");
                viewBinding.bankNameTv.setText("");
                viewBinding.cardNoTv.setText("");
                invoiceBean = null;
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the registration in init; without it the event bus would keep a reference to
        // the dismissed dialog and go on delivering events to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN delivery runs this on the main thread, so the views can be updated even when the event
     * is posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChooseInvoiceEvent event) {
        invoiceBean = event.getInvoiceBean();
        setInvoiceInfo();
    }

    private void setInvoiceInfo() {
        // An event without a header leaves the shown fields as they were.
        if (invoiceBean == null) {
            return;
        }
        viewBinding.titleName.setText(invoiceBean.getTitle());
        viewBinding.taxNumTv.setText(invoiceBean.getTax_num());
        viewBinding.addressTv.setText(invoiceBean.getCompany_address());
        viewBinding.mobileTv.setText(invoiceBean.getAddress_mobile());
        viewBinding.bankNameTv.setText(invoiceBean.getBank_name());
        viewBinding.cardNoTv.setText(invoiceBean.getBank_account());
    }

    @Override
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.allIv:
                all();
                break;
            case R.id.backIv:
                dismiss();
                break;
            case R.id.okBtn:
                if (invoiceBean == null) {
                    ToastUtil.showToast("请选择发票抬头");
                    return;
                }
                // Each parameter goes out as its own event, and the listener is called only after
                // the dialog is dismissed.
                EventBus.getDefault().post(new PutSendParamsEvent("invoice_type", invoice_type));
                EventBus.getDefault().post(new PutSendParamsEvent("texture", texture));
                EventBus.getDefault().post(new PutSendParamsEvent("invoicerise_id", invoiceBean.getId()));
                dismiss();
                listener.onChooseResult();
                break;
            case R.id.titleName:
                Intent intent = new Intent(mContext, InvoiceListActivity.class);
                // Passes the current header kind as rise_type. The chosen header comes back later
                // through onEvent, not as an activity result.
                intent.putExtras(Bu.create().putString("rise_type", rise_type).get());
                mContext.startActivity(intent);
                break;
        }
    }

    private OnChooseListener listener;

    public void setChooseListener(OnChooseListener listener) {
        this.listener = listener;
    }

    private void all() {
    }

    public interface OnChooseListener {
        void onChooseResult();
    }
}
