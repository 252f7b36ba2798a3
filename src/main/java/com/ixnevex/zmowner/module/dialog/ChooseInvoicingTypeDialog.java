/*
 * Full-screen dialog for choosing an invoice. A radio group sets one type code and tapping one of
 * two layouts sets the other, and both codes go to the listener together. The preselected radio
 * button comes from the constructor string, and two links open text pages.
 */
package com.ixnevex.zmowner.module.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.DialogChooseInvoicingTypeBinding;
import com.ixnevex.zmowner.module.comm.CommTextActivity;
import com.obleza.comm.base.BaseDialog;

/**
 * 选择发票类型弹窗
 */

public class ChooseInvoicingTypeDialog extends BaseDialog {
    private DialogChooseInvoicingTypeBinding bdi;
    private String texture;
    private ChooseListener listener;

    public ChooseInvoicingTypeDialog(Context context, String texture) {
        super(context);
        this.texture = texture;
    }

    public void setListener(ChooseListener listener) {
        this.listener = listener;
    }

    @Override
    protected View getView() {
        bdi = DialogChooseInvoicingTypeBinding.inflate(getLayoutInflater());
        return bdi.getRoot();
    }

    @Override
    protected void init() {
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // Tapping root or closeIv dismisses the dialog without choosing.
        bdi.root.setOnClickListener(this);
        bdi.closeIv.setOnClickListener(this);
        bdi.normalLayout.setOnClickListener(this);
        bdi.specialLayout.setOnClickListener(this);
        bdi.seeNormalExplainTv.setOnClickListener(this);
        bdi.seeSpecialExplainTv.setOnClickListener(this);

        //根据传入的值设置默认选中项
        if (!TextUtils.isEmpty(texture)) {
            // "1" checks rb1 and any other non-empty value checks rb2. Null or empty leaves the
            // layout's default selection.
            if (texture.equals("1")) {
                bdi.rb1.setChecked(true);
            } else {
                bdi.rb2.setChecked(true);
            }
        }
    }

    @Override
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.root:
            case R.id.closeIv:
                dismiss();
                break;
            case R.id.normalLayout:
                choose(1);
                break;
            case R.id.specialLayout:
                choose(2);
                break;
            case R.id.seeNormalExplainTv:
                CommTextActivity.startActivity(getContext(), "7");
                break;
            case R.id.seeSpecialExplainTv:
                CommTextActivity.startActivity(getContext(), "8");
                break;
        }
    }

    /**
     * invoice_type comes from the layout tapped (normal gives 1, special gives 2). invoicing_type
     * is 1 only when rb1 is checked and 2 otherwise, including when nothing is checked. The
     * listener must be set beforehand, because it is called without a null check. The dialog
     * closes afterwards.
     */
    private void choose(int invoice_type) {
        int invoicing_type;
        int checkedId = bdi.invoicingTypeRg.getCheckedRadioButtonId();
        if (checkedId == R.id.rb1) {
            invoicing_type = 1;
        } else {
            invoicing_type = 2;
        }
        listener.onChoose(invoicing_type, invoice_type);
        dismiss();
    }

    public interface ChooseListener {
        void onChoose(int invoicing_type, int invoice_type);
    }

}
