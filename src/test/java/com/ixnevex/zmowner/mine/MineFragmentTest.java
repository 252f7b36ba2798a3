/*
 * Checks the 我的 tab of MainActivity against data seeded on the server before the screen opens: a
 * wallet credit and one shipment taken to in-transport by driver 1. launchMain goes through the
 * launcher as a logged-in member, and showTab opens tab 3. The test then checks the profile,
 * wallet and badge values the fragment loads, and what tapping its rows does: some rows start a
 * screen, one shows a hint dialog, and one switches the main pager.
 */
package com.ixnevex.zmowner.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.main.MainScreenTest;
import com.ixnevex.zmowner.module.comm.HelperActivity;
import com.ixnevex.zmowner.module.main.MainActivity;
import com.ixnevex.zmowner.module.order.AllOrderActivity;
import com.melrenia.base.utils.Pr;
import com.obleza.comm.helper.User.UserBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Mine (tab 3): profile, wallet and order badges from what the server stores; its rows. */
public class MineFragmentTest extends MainScreenTest {

    /** A shipment published and taken, confirmed and loaded by driver 1: in transport (40). */
    private void inTransport() {
        // The id is taken by stripping every non-digit from the whole answer, so this works only
        // while the id is the only number in it.
        String id = call("api/cargo.shipments/save", Pr.create().put("operation", "send").put("region_type", "1")
                .put("place_get_names", "武汉").put("place_get_lonlats", "30.59-114.30").put("place_set_names", "上海").put("place_set_lonlats", "31.23-121.47").put("info_type", "普通货物")
                .put("info_name", "钢材").put("info_pack", "托盘").put("info_weight", "10").put("car_type", "整车")
                .put("car_long", "9.6").put("car_model", "厢式").get()).replaceAll("\\D", "");
        call("api/cargo.shipments/send", Pr.create().put("id", id).put("get_range", "1").put("deposit", "100")
                .put("freight", "1000").get());
        // Driver 1 takes the shipment, the owner then selects him with the same deposit and
        // freight, and the driver loads it.
        server.driverTake(id, "1", true);
        call("api/cargo.shipments/select_driver", Pr.create().put("id", id).put("target_id", "1")
                .put("deposit", "100").put("freight", "1000").get());
        server.driverLoad(id, "30.5", "114.3");
    }

    /**
     * Reads a TextView from a tab page's view rather than from an activity.
     */
    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void mineShowsWhatTheServerStoresAndOpensItsRows() throws InterruptedException {
        // Logs in before seeding so that the API calls below carry this member's token; launchMain
        // logs the same mobile in again.
        UserBean user = login("13800000004");
        server.adminCredit(String.valueOf(user.getMember_id()), "500");
        inTransport();
        MainActivity main = launchMain("13800000004");
        View mine = showTab(main, 3);
        // Waits for both the balance and the in-transport badge, so the assertions below do not
        // run against a page that is only partly filled.
        waitFor(() -> text(mine, R.id.balanceTv).equals("500.00") && mine.findViewById(R.id.sendingCountTv).getVisibility() == View.VISIBLE);
        // The nickname the server gives this member ends with the last four digits of the mobile.
        waitFor(() -> text(mine, R.id.nickNameTv).equals("货主0004"));
        assertEquals("138****0004", text(mine, R.id.mobileTv));
        assertEquals("500.00", text(mine, R.id.normalBalanceTv));
        assertEquals("0.00", text(mine, R.id.freezeBalanceTv));
        // Exactly one shipment is in transport, so that badge reads 1; nothing awaits acceptance
        // or rating, so those badges stay hidden.
        assertEquals("1", text(mine, R.id.sendingCountTv));
        assertEquals(View.GONE, mine.findViewById(R.id.unAcceptanceCountTv).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.unAppraiseCountTv).getVisibility());

        tap(mine.findViewById(R.id.myOrderRlt));
        assertEquals(AllOrderActivity.class.getName(), started(main));
        // Waits past the 300 ms quick-tap guard so the next tap is not dropped.
        Thread.sleep(310);
        tap(mine.findViewById(R.id.helpTv));
        assertEquals(HelperActivity.class.getName(), started(main));
        Thread.sleep(310);
        tap(mine.findViewById(R.id.etcTv));
        // ETC is not a screen: it shows a hint dialog whose message is read through
        // android.R.id.message.
        Dialog hint = ShadowDialog.getLatestDialog();
        assertEquals("功能开发中", ((TextView) hint.findViewById(android.R.id.message)).getText().toString());
        Thread.sleep(310);
        // In-transit does not start a screen; it moves the main pager to page 1.
        tap(mine.findViewById(R.id.inTransitRlt));
        assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) main.findViewById(R.id.view_pager)).getCurrentItem());
    }
}
