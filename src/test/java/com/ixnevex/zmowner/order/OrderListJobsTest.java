/*
 * Runs the row buttons of the order lists end to end: cancelling a waiting shipment, confirming
 * delivery and paying freight from the wallet, and the third-party pay paths coming back unpaid.
 * It also covers rating a finished shipment and then adding to the rating. Each test builds its
 * shipment through the server helpers up to the status its tab lists, opens that tab with
 * ordersTab and checks server state after the taps.
 */
package com.ixnevex.zmowner.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.module.order.OrderEvaluateActivity;
import com.ixnevex.zmowner.wxapi.WXPayEntryActivity;
import com.melrenia.base.utils.Pr;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** Jobs 12, 14 and 15 from the rows of Main → 运单: cancel, accept delivery and pay, evaluate. */
public class OrderListJobsTest extends OrderAppTest {

    @Test
    public void cancelAWaitingShipment() {
        owner();
        String id = publish("1000", "1");
        RecyclerView rv = ordersTab(0);
        tap(row(rv, 0).findViewById(R.id.cancelOrderBtn));
        tap(inDialog(R.id.okTv));
        waitFor(() -> data(rv).isEmpty());
        // The cancelled shipment drops out of 待确认, and the server holds it at status 2.
        assertEquals(2, status(id));
    }

    @Test
    public void acceptDeliveryAndPayByWallet() {
        owner();
        wallet("123456", "2000");
        String id = chosen("1000");
        server.driverLoad(id, "31.0", "118.0");
        server.driverDeliver(id);
        RecyclerView rv = ordersTab(2);
        tap(row(rv, 0).findViewById(R.id.confirmCompleteBtn));
        assertEquals("确定订单已经运输完成吗？", alertMessage());
        alertOk();
        // Confirming completion moves the shipment to status 60 and opens the payment chooser.
        waitFor(() -> status(id) == 60);

        choosePay("wallet");
        waitFor(() -> inDialog(R.id.num1) != null);
        typePassword("654321");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password leaves the freight unpaid, so the status stays 60 and the row's pay
        // button is used for the retry.
        assertEquals(60, status(id));

        tap(row(rv, 0).findViewById(R.id.payFreightBtn));
        choosePay("wallet");
        waitFor(() -> inDialog(R.id.num1) != null);
        typePassword("123456");
        waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(70, status(id));
        // Paying the 1000 freight out of the 2000 credited leaves 1000.00, and status 70 takes the
        // row out of 待支付.
        assertEquals("1000.00", new JsonParser().parse(call("api/member/wallet_info", new HashMap<>()))
                .getAsJsonObject().get("available").getAsString());
        waitFor(() -> data(rv).isEmpty());
    }

    @Test
    public void alipayAndWechatPayAnswerUnpaid() {
        owner();
        String id = chosen("1000");
        server.driverLoad(id, "31.0", "118.0");
        server.driverDeliver(id);
        // Completion is confirmed through the API here, so the tab opens straight onto a payable
        // row.
        call("api/cargo.shipments/confirm_complete", Pr.create().put("id", id).get());
        RecyclerView rv = ordersTab(2);
        tap(row(rv, 0).findViewById(R.id.payFreightBtn));
        choosePay("alipay");
        // The Alipay path ends in the 取消支付 alert, and the status stays 60.
        waitFor(() -> "取消支付".equals(alertMessage()));
        alertOk();

        tap(row(rv, 0).findViewById(R.id.payFreightBtn));
        choosePay("wechat_app");
        // WeChat's answer, cancelled by the user, reaches the app's pay entry screen, which closes
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertTrue(next(main, WXPayEntryActivity.class).isFinishing());
        waitFor(() -> "取消支付".equals(alertMessage()));
        // No loading dialog may stay showing once the unpaid answer has been handled.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse("loading dialog left up", d.isShowing() && d.findViewById(R.id.loadingTv) != null);
        }
        assertEquals(60, status(id));
    }

    @Test
    public void evaluateAndReEvaluate() {
        owner();
        // A freight of 0 plus a confirmed completion put the shipment under 历史运单, ready to be
        // rated.
        String id = chosen("0");
        server.driverLoad(id, "31.0", "118.0");
        server.driverDeliver(id);
        call("api/cargo.shipments/confirm_complete", Pr.create().put("id", id).get());
        RecyclerView rv = ordersTab(3);
        tap(row(rv, 0).findViewById(R.id.appraiseBtn));
        OrderEvaluateActivity eval = next(main, OrderEvaluateActivity.class);
        tap(eval.findViewById(R.id.submitBtn));
        // Submitting with no stars is refused first.
        assertEquals("请选择评分", ShadowToast.getTextOfLatestToast());
        View stars = eval.findViewById(R.id.ratingBar);
        // The rating bar is measured and laid out at 500×100 so that a touch has real coordinates;
        // x = 350 falls in the fourth fifth of its width, and the log later expects a score of
        // 4.0.
        stars.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        stars.layout(0, 0, 500, 100);
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 350, 50, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 350, 50, 0));
        ((TextView) eval.findViewById(R.id.contentEt)).setText("准时送达");
        tap(eval.findViewById(R.id.submitBtn));
        closed(main, eval);

        // Once the shipment is rated, the row shows an add-evaluation button, which appears after
        // the list reloads.
        waitFor(() -> row(rv, 0).findViewById(R.id.addAppraiseBtn).getVisibility() == View.VISIBLE);
        tap(row(rv, 0).findViewById(R.id.addAppraiseBtn));
        OrderEvaluateActivity again = next(main, OrderEvaluateActivity.class);
        ((TextView) again.findViewById(R.id.contentEt)).setText("货物完好");
        tap(again.findViewById(R.id.submitBtn));
        waitFor(again::isFinishing);
        String log = call("api/cargo.shipments/shipments_log_list", Pr.create().put("id", id).put("type", "1").get());
        // The log holds the first rating with its text, plus the added comment.
        assertTrue(log, log.contains("货主评分4.0：准时送达") && log.contains("货物完好"));
    }
}
