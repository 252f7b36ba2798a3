/*
 * Shows a dialog for picking one of three invoice types. Tapping a type stores the tapped view's
 * tag as mType and highlights the matching child. OK posts invoice_type directly for type "0". For
 * other types it opens ShowInvoiceInfoDialog, whose result also closes this dialog. Two links open
 * explanation text screens.
 */
package com.ixnevex.zmowner.module.send;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.DialogChooseInvoceTypeBinding;
import com.ixnevex.zmowner.event.PutSendParamsEvent;
import com.ixnevex.zmowner.module.comm.CommTextActivity;
import com.melrenia.base.utils.ToastUtil;
import com.obleza.comm.base.BaseDialog;

import org.greenrobot.eventbus.EventBus;

public class ChooseInvoiceTypeDialog extends BaseDialog {
    private DialogChooseInvoceTypeBinding binding;
    private ShowInvoiceInfoDialog showInvoiceInfoDialog;
    /**
     * String form of the tapped child's tag. It is empty until a type is tapped, which OK checks
     * before going on.
     */
    private String mType;

    public ChooseInvoiceTypeDialog(Context context) {
        super(context);
    }

    @Override
    protected View getView() {
        binding = DialogChooseInvoceTypeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init() {
        // Only the first three children of typeLlt get listeners, so the layout needs at least
        // three.
        for (int i = 0; i < 3; i++) {
            binding.typeLlt.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mType = String.valueOf(v.getTag());
                    for (int i = 0; i < 3; i++) {
                        // A child is marked when the tapped tag equals its index as a string. For
                        // example, a tag of "2" selects child 2 and clears 0 and 1, so the tags
                        // must follow child order.
                        binding.typeLlt.getChildAt(i).setSelected(String.valueOf(v.getTag()).equals("" + i));
                    }
                }
            });
        }
        binding.backIv.setOnClickListener(this);
        binding.okBtn.setOnClickListener(this);
        binding.seeNormalExplainTv.setOnClickListener(this);
        binding.seeSpecialExplainTv.setOnClickListener(this);

    }

    private void showInvoiceInfoDialog() {
        if (TextUtils.isEmpty(mType)) {
            ToastUtil.showToast("请选择发票类型");
            return;
        }
        // Type "0" is posted at once with no further details, and the dialog closes.
        if (mType.equals("0")) {
            EventBus.getDefault().post(new PutSendParamsEvent("invoice_type", mType));
            dismiss();
        } else {
            // The info dialog is created once and reused on later OK clicks, with the type picked now.
            if (showInvoiceInfoDialog == null) {
                showInvoiceInfoDialog = new ShowInvoiceInfoDialog(mContext);
                showInvoiceInfoDialog.setChooseListener(new ShowInvoiceInfoDialog.OnChooseListener() {
                    @Override
                    public void onChooseResult() {
                        // Once the info dialog reports its result, this dialog closes as well.
                        dismiss();
                    }
                });
            }
            showInvoiceInfoDialog.setInvoice_type(mType);
            showInvoiceInfoDialog.show();
        }
    }


    @Override
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
                dismiss();
                break;
            case R.id.okBtn:
                showInvoiceInfoDialog();
                break;
            case R.id.seeNormalExplainTv:
                CommTextActivity.startActivity(getContext(), "7");
                break;
            case R.id.seeSpecialExplainTv:
                CommTextActivity.startActivity(getContext(), "8");
                break;
        }
    }
}
