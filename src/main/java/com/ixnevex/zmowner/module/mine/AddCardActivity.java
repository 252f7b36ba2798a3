/*
 * Form for adding a bank card. The bank is picked on ChooseBankNameActivity through an activity
 * result launcher, which fills the bank text view and stores the bank id. save checks, in order,
 * the agreement checkbox, card number, bank name and mobile, and stops at the first failure with a
 * toast. It then posts to "api/card/add" and, on success, finishes with RESULT_OK.
 */
package com.ixnevex.zmowner.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityAddCardBinding;
import com.ixnevex.zmowner.module.comm.CommTextActivity;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.Bu;
import com.melrenia.base.utils.Pr;
import com.obleza.comm.base.BaseActivity;

import java.util.Map;

public class AddCardActivity extends BaseActivity<ActivityAddCardBinding> {

    /**
     * Registered in onCreate because result launchers must be registered before the activity
     * starts; launched when the bank field is tapped.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Stays null until a bank is picked, and is sent as "bankbranch_id".
     */
    private String bankNameId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only an OK result updates the bank, so cancelling the picker keeps any earlier
            // choice.
            if (result.getResultCode() == RESULT_OK) {
                String bankName = result.getData().getStringExtra("bankName");
                bankNameId = result.getData().getStringExtra("bankNameId");

                bdi.cardTypeTv.setText(bankName);
            }
        });
    }

    @Override
    public void viewClick(View v) {
        switch (v.getId()){
            case R.id.cardTypeTv:{
                launcher.launch(new Intent(mContext,ChooseBankNameActivity.class));
                break;
            }
            case R.id.saveBtn:{
                save();
                break;
            }
            case R.id.agreementTv:{
                startActivity(CommTextActivity.class, Bu.create().putString("docuclass_id","9").get());
                break;
            }
        }
    }

    private void save(){
        if(!bdi.checkBox.isChecked()){
            showToast("请同意协议");
            return;
        }
        String cardNo = gtx(bdi.cardNoEt);
        if(isEmpty(cardNo)){
            showToast("请输入银行卡号");
            return;
        }
        // The bank name is read back from the text view that the picker result fills.
        String bankName = gtx(bdi.cardTypeTv);
        if(isEmpty(bankName)){
            showToast("请选择银行卡号");
            return;
        }

        String mobile = gtx(bdi.mobileEt);
        if(isEmpty(mobile)){
            showToast("请输入手机号码");
            return;
        }

        Map<String, String> params = Pr.create()
                .put("bank_card", cardNo)
                .put("bank_name", bankName)
                .put("phone", mobile)
                .put("bankbranch_id", bankNameId)
                .get();
        postL("api/card/add", params, new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                // RESULT_OK tells the launching screen that a card was added.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                showToast(errorMessage);
            }
        });
    }

    @Override
    protected void init() {

    }
}
