/*
 * Checks where shipments in different states appear in the order screens: the type filter and
 * start-date picker of AllOrderActivity, the count badges in MineFragment, the deposit and price
 * texts of each order row, and three detail screens opened with an empty Intent. Tests that need
 * data first build shipments through helpers inherited from OrderAppTest. They then wait on the
 * adapter data, because the lists fill after the screen starts, and only after that read rows. The
 * four id fields link each created shipment to the filter entry that must show it.
 */
package com.ixnevex.zmowner.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.module.mine.MineFragment;
import com.ixnevex.zmowner.module.order.AllOrderActivity;
import com.ixnevex.zmowner.module.order.ApplyInvoiceActivity;
import com.ixnevex.zmowner.module.order.CancelOrderDetailActivity;
import com.ixnevex.zmowner.module.order.InTransitOrderDetailActivity;
import com.melrenia.base.utils.Pr;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The rules of the order lists: where each state lands, Mine's badges, the deposit labels. */
public class OrderRulesTest extends OrderAppTest {

    /**
     * Ids of the four shipments made by shipmentsInFourStates. JUnit builds a new test instance
     * for each test method, so these are null until that method runs in the current test.
     */
    private String waiting, carrying, delivered, cancelled;

    /**
     * Makes one shipment for each state and keeps its id. waiting is only published, carrying is
     * loaded, delivered is loaded and then delivered, and cancelled is published and then
     * cancelled. driverDeliver runs only after driverLoad on the same id.
     */
    private void shipmentsInFourStates() {
        owner();
        waiting = publish("1000", "0");
        carrying = chosen("800");
        server.driverLoad(carrying, "31.0", "118.0");
        delivered = chosen("600");
        server.driverLoad(delivered, "31.0", "118.0");
        server.driverDeliver(delivered);
        cancelled = publish("500", "1");
        // The cancel goes through the orders_cancel API with the shipment id, not through a
        // screen.
        call("api/cargo.shipments/orders_cancel", Pr.create().put("id", cancelled).get());
    }

    @Test
    public void eachStateLandsInItsListOfAllOrders() {
        // Four shipments exist, so the unfiltered list must settle at exactly four items before
        // any filter is tried.
        shipmentsInFourStates();
        AllOrderActivity all = start(AllOrderActivity.class, new Intent());
        RecyclerView rv = all.findViewById(R.id.recyclerView);
        waitFor(() -> data(rv).size() == 4);
        ViewGroup filters = all.findViewById(R.id.cl1);
        // children of the type menu: all, confirm, carry, carry_complete, evaluation, carry_confirm, cancel
        String[] expect = {null, "待确认:" + waiting, "运输中:" + carrying, "待验收:" + delivered, "", "", "已取消:" + cancelled};
        // Starts at 1 because child 0 is the unfiltered entry and expect[0] is null. Each entry is
        // "label:id", or "" for a filter that must give an empty list. Example: i = 2 taps the
        // third child and expects a single row whose id equals carrying and whose state text is
        // "运输中".
        for (int i = 1; i < expect.length; i++) {
            // The type menu is opened again before each child is tapped.
            tap(all.findViewById(R.id.orderTypeTv));
            tap(filters.getChildAt(i));
            // Copied to a local because the lambda can only capture effectively final variables,
            // and the loop variable i is not.
            String e = expect[i];
            waitFor(() -> e.isEmpty() ? data(rv).isEmpty()
                    : data(rv).size() == 1 && ((com.ixnevex.zmowner.entity.OrderBean) data(rv).get(0)).getId().equals(e.split(":")[1]));
            // The state text is checked for every non-empty entry except the waiting one, whose
            // row text is not asserted.
            if (!e.isEmpty() && !e.startsWith("待确认")) {
                assertEquals(e.split(":")[0], ((TextView) row(rv, 0).findViewById(R.id.orderStateTv)).getText().toString());
            }
        }

        // the date picker: today as the start day, the end left open
        tap(all.findViewById(R.id.orderTypeTv));
        // Goes back to child 0 (all) so that the date filter is applied to all four shipments.
        tap(filters.getChildAt(0));
        tap(all.findViewById(R.id.startDateTv));
        // Confirms the picker's default choice without moving a wheel. The picker's OK button is
        // reached through the root view of the timepicker view.
        tap(all.getWindow().getDecorView().findViewById(R.id.timepicker).getRootView().findViewById(R.id.okBtn));
        // The expected day is computed at run time in the default locale, so the assertion holds
        // on any date.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertEquals(today, ((TextView) all.findViewById(R.id.startDateTv)).getText().toString());
        // All four shipments were created during this test, so a start day of today must still
        // list all of them.
        waitFor(() -> data(rv).size() == 4);
    }

    @Test
    public void mineBadgesCountCarryingDeliveredAndUnevaluated() {
        shipmentsInFourStates();
        ordersTab(0);
        tap(((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(3).view);
        // A one-element array lets the lambda store the view it finds, since captured locals must
        // be effectively final.
        View[] mine = new View[1];
        waitFor(() -> {
            // Scans every fragment and keeps the MineFragment whose sending badge has become
            // visible, which means its counts have been shown.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.getView() != null
                        && f.getView().findViewById(R.id.sendingCountTv).getVisibility() == View.VISIBLE) mine[0] = f.getView();
            }
            return mine[0] != null;
        });
        // Of the four shipments, the badges expect one being carried and one delivered, and the
        // unevaluated badge stays hidden.
        assertEquals("1", ((TextView) mine[0].findViewById(R.id.sendingCountTv)).getText().toString());
        assertEquals("1", ((TextView) mine[0].findViewById(R.id.unAcceptanceCountTv)).getText().toString());
        assertEquals(View.GONE, mine[0].findViewById(R.id.unAppraiseCountTv).getVisibility());
    }

    @Test
    public void depositLabelsFollowIsRefund() {
        owner();
        publish("1000", "0");
        // Both publishes use "1000" and differ only in the second argument. Only the id of the "1"
        // shipment is kept, to tell the two rows apart.
        String refundable = publish("1000", "1");
        RecyclerView rv = ordersTab(0);
        waitFor(() -> data(rv).size() == 2);
        for (int i = 0; i < 2; i++) {
            View row = row(rv, i);
            String id = ((com.ixnevex.zmowner.entity.OrderBean) data(rv).get(i)).getId();
            // Row order is not assumed: the expected deposit text is chosen by comparing each
            // row's id with refundable.
            assertEquals(id.equals(refundable) ? "订金可退" : "订金不可退",
                    ((TextView) row.findViewById(R.id.refundOrderMoneyTv)).getText().toString());
            // Both rows expect the same price, unit price and unit texts, because the two
            // shipments differ only in their refund argument.
            assertEquals("￥50.0", ((TextView) row.findViewById(R.id.priceTv)).getText().toString());
            assertEquals("125.0", ((TextView) row.findViewById(R.id.unitPriceTv)).getText().toString());
            assertEquals("元/吨", ((TextView) row.findViewById(R.id.unitTv)).getText().toString());
        }
    }

    @Test
    public void screensNothingStartsOpenWithTheirLayouts() {
        // Each screen started with an empty Intent must still set its layout, so
        // android.R.id.content holds exactly one child.
        assertEquals(1, ((ViewGroup) start(CancelOrderDetailActivity.class, new Intent()).findViewById(android.R.id.content)).getChildCount());
        assertEquals(1, ((ViewGroup) start(ApplyInvoiceActivity.class, new Intent()).findViewById(android.R.id.content)).getChildCount());
        assertEquals(1, ((ViewGroup) start(InTransitOrderDetailActivity.class, new Intent()).findViewById(android.R.id.content)).getChildCount());
    }
}
