/*
 * Runs the driver's cancel-request flow from the owner's side on an in-transit shipment. A first
 * request is refused and the shipment keeps moving. A second request is accepted with refunds that
 * are paid from the wallet behind a pay password. Server state is checked after each step through
 * the shipment info, wallet and log APIs.
 */
package com.ixnevex.zmowner.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.module.order.ConfirmCancelOrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** Job 13: 运输中 → 确认撤销 → refuse the driver's cancel request, then accept the next one with refunds. */
public class CancelRequestTest extends OrderAppTest {

    @Test
    public void refuseThenAcceptWithRefunds() {
        owner();
        wallet("123456", "500");
        String id = chosen("1000");
        server.driverLoad(id, "31.0", "118.0");
        server.driverCancelRequest(id, "车辆故障", "发动机故障，无法继续运输");
        RecyclerView rv = ordersTab(1);
        tap(row(rv, 0).findViewById(R.id.confirmCancelBtn));
        ConfirmCancelOrderActivity screen = next(main, ConfirmCancelOrderActivity.class);
        TextView reason = screen.findViewById(R.id.reasonTv);
        waitFor(() -> reason.getText().length() > 0);
        assertEquals("车辆故障取消原因", ((TextView) screen.findViewById(R.id.tv4)).getText().toString());
        // The deposit shown is the 50 that publish and chosen send for the shipment.
        assertEquals("已付订金：50.00元", ((TextView) screen.findViewById(R.id.driverPayDepositTv)).getText().toString());
        tap(screen.findViewById(R.id.refuseBtn));
        closed(main, screen);
        assertEquals("已拒绝取消申请", ShadowToast.getTextOfLatestToast());
        // Refusing keeps status 40 and drops confirm_cancel from the operations, which is why the
        // row's button is then expected to hide.
        assertEquals(40, status(id));
        assertFalse(info(id).get("operation").getAsString().contains("confirm_cancel"));

        waitFor(() -> row(rv, 0).findViewById(R.id.confirmCancelBtn).getVisibility() == View.GONE);

        server.driverCancelRequest(id, "车辆故障", "无法继续运输");
        // ordersTab builds a new main screen, so from here on main refers to it for next and
        // closed.
        RecyclerView carry = ordersTab(1);
        tap(row(carry, 0).findViewById(R.id.confirmCancelBtn));
        screen = next(main, ConfirmCancelOrderActivity.class);
        ((TextView) screen.findViewById(R.id.refundDepositEt)).setText("50");
        ((TextView) screen.findViewById(R.id.refundFreightEt)).setText("100");
        tap(screen.findViewById(R.id.confirmCancelBtn));
        // Accepting moves the shipment to status 22 before payment is asked for.
        waitFor(() -> status(id) == 22);
        choosePay("wallet");
        waitFor(() -> inDialog(R.id.num1) != null);
        // A wrong password leaves the refund unpaid and the screen open.
        typePassword("654321");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // the refund is still unpaid: 同意取消 again offers it for payment
        tap(screen.findViewById(R.id.confirmCancelBtn));
        choosePay("wallet");
        waitFor(() -> inDialog(R.id.num1) != null);
        typePassword("123456");
        closed(main, screen);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // the paid cancellation reloads 运输中, which no longer holds the order
        waitFor(() -> data(carry).isEmpty());
        // Only the 100 freight refund leaves the owner's wallet: 500 − 100 = 400.00.
        assertEquals("400.00", new JsonParser().parse(call("api/member/wallet_info", new HashMap<>()))
                .getAsJsonObject().get("available").getAsString());
        String log = call("api/cargo.shipments/shipments_log_list", com.melrenia.base.utils.Pr.create().put("id", id).put("type", "1").get());
        assertTrue(log, log.contains("取消补偿已支付"));
    }
}
