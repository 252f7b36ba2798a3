/*
 * Publishes a shipment, lets two drivers take it, then picks the second listed driver from the 待确认
 * row. The owner confirms with an edited freight, and the server is checked afterwards.
 */
package com.ixnevex.zmowner.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.module.main.MainActivity;
import com.ixnevex.zmowner.module.order.ChooseDriverActivity;
import com.ixnevex.zmowner.module.order.ConfirmDriveActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 9: Main → 运单 → 待确认 → 选择司机 → pick one of the drivers who took it → 确认. */
public class ChooseDriverTest extends OrderAppTest {

    @Test
    public void chooseOneOfTheDriversWhoTookTheShipment() {
        owner();
        String id = publish("1000", "1");
        server.driverTake(id, "1", true);
        server.driverTake(id, "2", false);

        RecyclerView rv = ordersTab(0);
        tap(row(rv, 0).findViewById(R.id.chooseDriveBtn));

        ChooseDriverActivity choose = next(main, ChooseDriverActivity.class);
        RecyclerView drivers = choose.findViewById(R.id.recyclerView);
        // Both takers must be listed before row 1, the second, can be picked.
        waitFor(() -> data(drivers).size() == 2);
        tap(row(drivers, 1));
        tap(choose.findViewById(R.id.okBtn));

        ConfirmDriveActivity confirm = next(choose, ConfirmDriveActivity.class);
        assertEquals("订金未付", ((TextView) confirm.findViewById(R.id.payDepositStateTv)).getText().toString());
        ((TextView) confirm.findViewById(R.id.freightEt)).setText("900");
        tap(confirm.findViewById(R.id.okBtn));
        // The screen finishing marks the end of the confirm request, and the toast and server
        // checks follow.
        waitFor(confirm::isFinishing);

        assertEquals("选择司机成功", ShadowToast.getTextOfLatestToast());
        assertEquals(30, status(id));
        assertEquals("900.00", info(id).get("freight").getAsString());
    }
}
