/*
 * Lets the user withdraw part or all of a balance that arrives through the extras to a bank card.
 * In init the balance is read as a string and shown, and the amount field is capped by replacing
 * any larger entry with it. Tapping the bank row opens CardListActivity through a result launcher
 * registered in onCreate, and the card that comes back is kept in chooseCardInfo. A submit needs
 * both a chosen card and a non-empty amount before the request is posted, and a successful request
 * closes the screen.
 */
package com.ixnevex.zmowner.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityWithdrawalBinding;
import com.ixnevex.zmowner.entity.CardBean;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.Bu;
import com.melrenia.base.utils.Pr;
import com.obleza.comm.base.BaseActivity;

//银行卡申请提现
public class WithdrawalActivity extends BaseActivity<ActivityWithdrawalBinding> {
    /**
     * Registered once in onCreate and reused each time the bank row is tapped.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Balance kept as the raw extra string; it is parsed with Double.valueOf only when the amount
     * is compared against it.
     */
    private String available;
    /**
     * Stays null until a card comes back with RESULT_OK, and submit refuses to post while it is
     * null.
     */
    private CardBean chooseCardInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens in onCreate because a result launcher must be registered before the
        // activity is started.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            chooseCardInfo = (CardBean) result.getData().getSerializableExtra("cardInfo");
                            String bank_card = chooseCardInfo.getBank_card();
                            // Keeps the last four characters, e.g. card "6222001234" gives "1234",
                            // which is shown after the bank name as (******1234).
                            String substring = bank_card.substring(bank_card.length() - 4, bank_card.length());
                            bdi.bankNameTv.setText(chooseCardInfo.getBank_name()+"(******"+substring+")");
                            bdi.bankLogoIv.loadImage(chooseCardInfo.getBank_image());
                        }
                    }
                });
    }

    @Override
    protected void init() {
        available = mExtras.getString("available");
        bdi.availableTv.setText("可用余额：￥" + available);
        bdi.moneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    try {
                        // Both sides are parsed as doubles. An amount above the balance is
                        // replaced by the balance text, and that replacement runs this method
                        // again; because the new value equals the balance, the second pass leaves
                        // it unchanged.
                        if (Double.valueOf(s.toString())>Double.valueOf(available)){
                            bdi.moneyEt.setText(available);
                        }
                    } catch (NumberFormatException e) {
                        // Text that is not yet a complete number is left as typed.
                    }
                }
            }
        });
    }

    @Override
    public void viewClick(View v) {
        int id = v.getId();
        if (id == R.id.allTv){
            bdi.moneyEt.setText(available);
        }else if (id == R.id.bankNameTv){
            Intent intent = getIntent(CardListActivity.class);
            // The card list is opened with the extra type "1", and the chosen card returns through
            // the launcher callback.
            intent.putExtras(Bu.create().putString("type","1").get());
            launcher.launch(intent);
        }else if (id == R.id.submitBtn){
            if (chooseCardInfo==null){
                showToast("请选择提现银行卡");
                return;
            }
            String moneyStr = gtx(bdi.moneyEt);
            // When checkEmpty returns true, the submit stops here, before any request is built.
            if (checkEmpty(moneyStr, "请输入提现金额")) {
                return;
            }

            Pr par = Pr.create();
            // The request names the bank cash type, the chosen card's id and the amount exactly as
            // typed.
            par.put("cash_type_data", "bank");
            par.put("card_id", chooseCardInfo.getCard_id());
            par.put("apply_amount", moneyStr);
            postL("api/member/apply_cash", par.get(), new OnRequestCallBack() {
                @Override
                public void onOk(int i, String s, String data) {
                    showToast(s);
                    // Success closes the screen. On error only the message is shown, and the
                    // screen stays open for another try.
                    finish();
                }

                @Override
                public void onError(int i, String s, String data) {
                    showToast(s);
                }
            });

        }
    }
}
