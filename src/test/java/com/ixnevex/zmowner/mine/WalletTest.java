/*
 * Walks one owner's wallet from the Mine tab. A card is added through the bank picker, shown on
 * the recharge screen and chosen for a withdrawal, and a second withdrawal over the balance is
 * refused. Picker screens are started for a result, so the test peeks at each request intent
 * before following it. It then hands the picker's result back to the requesting screen with
 * returnResult.
 */
package com.ixnevex.zmowner.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.module.main.MainActivity;
import com.ixnevex.zmowner.module.mine.AddCardActivity;
import com.ixnevex.zmowner.module.mine.CardListActivity;
import com.ixnevex.zmowner.module.mine.ChooseBankNameActivity;
import com.ixnevex.zmowner.module.mine.RechargeActivity;
import com.ixnevex.zmowner.module.mine.UserInfoActivity;
import com.ixnevex.zmowner.module.mine.WithdrawalActivity;
import com.melrenia.base.utils.GsonUtils;

import org.junit.Test;

import java.util.HashMap;

public class WalletTest extends MineJobTest {

    @Test
    public void addCardThenWithdrawAndOverTheBalance() {
        user = login("13800000101");
        // The back office credits 500, so the balance field reads 500.00 once the Mine tab has
        // loaded it.
        server.adminCredit(String.valueOf(user.getMember_id()), "500");
        MainActivity main = openMine();
        waitFor(() -> "500.00".equals(((TextView) mine(main, R.id.balanceTv)).getText().toString()));

        // 我的 → profile → 银行卡 → 添加银行卡 → bank picker
        tap(mine(main, R.id.userInfoLlt));
        UserInfoActivity info = next(main, UserInfoActivity.class);
        tap(info, R.id.bankTv);
        CardListActivity cards = next(info, CardListActivity.class);
        tap(cards, R.id.addCardBtn);
        // The request intent is captured before following it, because returnResult needs the
        // original request to route the picker's answer back.
        Intent addReq = shadowOf(cards).peekNextStartedActivity();
        AddCardActivity add = next(cards, AddCardActivity.class);
        tap(add, R.id.cardTypeTv);
        Intent bankReq = shadowOf(add).peekNextStartedActivity();
        ChooseBankNameActivity banks = next(add, ChooseBankNameActivity.class);
        ((EditText) banks.findViewById(R.id.searchEt)).setText("建设");
        // Idling the main looper for 400 ms lets any work the search posts with a delay run before
        // the list is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        RecyclerView bankList = banks.findViewById(R.id.recyclerView);
        tap(row(bankList, 1, 0));
        returnResult(add, bankReq, banks);
        assertEquals("中国建设银行", ((TextView) add.findViewById(R.id.cardTypeTv)).getText().toString());

        ((EditText) add.findViewById(R.id.cardNoEt)).setText("6217000010001234567");
        ((EditText) add.findViewById(R.id.mobileEt)).setText("13800000101");
        ((android.widget.CheckBox) add.findViewById(R.id.checkBox)).setChecked(true);
        tap(add, R.id.saveBtn);
        // Waiting for the add screen to finish means the save has completed before the card list
        // is read.
        waitFor(add::isFinishing);
        returnResult(cards, addReq, add);
        RecyclerView cardList = cards.findViewById(R.id.recyclerView);
        assertEquals("6217000010001234567", ((TextView) row(cardList, 1, 0).findViewById(R.id.cardNoTv)).getText().toString());

        // 充值 shows the card
        tap(mine(main, R.id.rechargeBtn));
        RechargeActivity recharge = next(main, RechargeActivity.class);
        // The recharge row shows the bank name plus the card's last four digits:
        // 6217000010001234567 → 4567.
        assertEquals("中国建设银行(4567)", ((TextView) row(recharge.findViewById(R.id.recyclerView), 1, 0)
                .findViewById(R.id.titleTv)).getText().toString());

        // 提现: no card picked yet, then pick the card and withdraw 300 of 500
        tap(mine(main, R.id.withdrawalsBtn));
        WithdrawalActivity withdraw = next(main, WithdrawalActivity.class);
        ((EditText) withdraw.findViewById(R.id.moneyEt)).setText("300");
        tap(withdraw, R.id.submitBtn);
        // A typed amount alone is not enough; a card must be picked before submitting.
        assertEquals("请选择提现银行卡", toast());
        tap(withdraw, R.id.bankNameTv);
        Intent cardReq = shadowOf(withdraw).peekNextStartedActivity();
        CardListActivity picker = next(withdraw, CardListActivity.class);
        tap(row(picker.findViewById(R.id.recyclerView), 1, 0));
        returnResult(withdraw, cardReq, picker);
        // The withdrawal screen masks the card as six asterisks followed by the last four digits.
        assertEquals("中国建设银行(******4567)", ((TextView) withdraw.findViewById(R.id.bankNameTv)).getText().toString());
        tap(withdraw, R.id.submitBtn);
        waitFor(withdraw::isFinishing);
        assertEquals("提现申请已提交", toast());
        String wallet = call("api/member/wallet_info", new HashMap<>());
        // Withdrawing 300 of 500 leaves 200.00 available and moves 300.00 into the frozen amount.
        assertEquals("200.00", GsonUtils.getStringFromJSON(wallet, "available"));
        assertEquals("300.00", GsonUtils.getStringFromJSON(wallet, "freeze_predeposit"));

        // The Mine tab still shows 500: the next screen caps typing at it, the server refuses it.
        tap(mine(main, R.id.withdrawalsBtn));
        WithdrawalActivity again = next(main, WithdrawalActivity.class);
        EditText money = again.findViewById(R.id.moneyEt);
        // an amount begun with its decimal point stays as typed until it is a number
        money.setText(".");
        assertEquals(".", money.getText().toString());
        money.setText("9999");
        // 9999 exceeds the 500.00 balance this screen was given, so the field is rewritten to that
        // cap in two-decimal form.
        assertEquals("500.00", money.getText().toString());
        tap(again, R.id.bankNameTv);
        Intent req2 = shadowOf(again).peekNextStartedActivity();
        CardListActivity picker2 = next(again, CardListActivity.class);
        tap(row(picker2.findViewById(R.id.recyclerView), 1, 0));
        returnResult(again, req2, picker2);
        tap(again, R.id.submitBtn);
        // After the first withdrawal the real available amount is 200, so the 500 that was typed
        // is refused with this error and the screen stays open.
        waitFor(() -> "提现金额不能大于可用余额".equals(toast()));
        assertTrue(!again.isFinishing());
    }
}
