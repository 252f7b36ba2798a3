/*
 * Follows a loaded order from the order list onto the map screen, into its detail, and then to the
 * report and feedback screens reached through the map title's popup menu. A second test reaches
 * feedback from a chat through a dialog that lists orders to choose from. Each test prepares an
 * owner and a shipment through inherited helpers, navigates by tapping, and picks up each started
 * screen with next from the activity that started it. Popups are read from Robolectric's latest
 * popup window and validation messages from ShadowToast's latest toast, so each check follows
 * directly after the tap that raised it.
 */
package com.ixnevex.zmowner.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.module.chat.ChatActivity;
import com.ixnevex.zmowner.module.comm.ChatReportActivity;
import com.ixnevex.zmowner.module.comm.FeedbackActivity;
import com.ixnevex.zmowner.module.order.MapOrderDetailActivity;
import com.ixnevex.zmowner.module.order.OrderDetailActivity;
import com.ixnevex.zmowner.widget.TitleLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 11, 16 and 17: the order on the map and its detail, then reports from the title ⋯ and from a chat. */
public class ReportAndDetailTest extends OrderAppTest {

    @Test
    public void followOnTheMapThenReportAnAbnormalShipment() {
        owner();
        // One shipment with a chosen driver, loaded at a fixed point, so the list at orders tab 1
        // has it as row 0.
        String id = chosen("1000");
        server.driverLoad(id, "31.0", "118.0");
        RecyclerView rv = ordersTab(1);
        tap(row(rv, 0).findViewById(R.id.viewBtn));
        MapOrderDetailActivity map = next(main, MapOrderDetailActivity.class);
        RecyclerView log = map.findViewById(R.id.recyclerView);
        // The log and the route line fill in after data arrives, so both are waited on together:
        // four log entries and one polyline.
        waitFor(() -> data(log).size() == 4 && ((MapView) map.findViewById(R.id.mapView)).getMap().getPolylines().size() == 1);
        // Three markers are expected on the map screen once the route is drawn.
        assertEquals(3, ((MapView) map.findViewById(R.id.mapView)).getMap().getMapScreenMarkers().size());
        // Row 0 of the log must carry the load event's title.
        assertEquals("司机已装货", ((TextView) row(log, 0).findViewById(R.id.titleTv)).getText().toString());
        assertEquals(View.VISIBLE, map.findViewById(R.id.driveInfoCl).getVisibility());

        tap(map.findViewById(R.id.goDetailTv));
        OrderDetailActivity detail = next(map, OrderDetailActivity.class);
        com.google.android.material.tabs.TabLayout tabs = detail.findViewById(R.id.tabLayout);
        // The detail screen has two tabs, and the second tab's custom view carries the
        // proof-viewing title.
        assertEquals(2, tabs.getTabCount());
        assertEquals("查看凭证", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.titleTv)).getText().toString());
        // Waits for the driver name to be filled and for the view pager to be laid out with a
        // non-zero height.
        waitFor(() -> detail.findViewById(R.id.driveNameTv) != null
                && ((TextView) detail.findViewById(R.id.driveNameTv)).getText().length() > 0
                && detail.findViewById(R.id.viewPager).getHeight() > 0);

        // The tap goes to the map screen's title, not the detail's, so the report and feedback
        // screens below are read with next(map, ...).
        tap(((TitleLayout) map.findViewById(R.id.title)).rightTextTv);
        // The menu is taken from the application shadow as the most recently shown popup window.
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(more.getContentView().findViewById(R.id.reportTv));
        ChatReportActivity report = next(map, ChatReportActivity.class);
        // Submitting without choosing a reason must only raise the toast.
        tap(report.findViewById(R.id.submitBtn));
        assertEquals("请选择举报理由", ShadowToast.getTextOfLatestToast());

        // The same popup object is reused: its feedback item is tapped without opening the menu
        // again.
        tap(more.getContentView().findViewById(R.id.feedbackTv));
        FeedbackActivity feedback = next(map, FeedbackActivity.class);
        TextView orderNo = feedback.findViewById(R.id.orderNoTv);
        // The order number line starts with the four-character prefix "运单号：", so a length above
        // four means the number has been filled in.
        waitFor(() -> orderNo.getText().length() > 4);
        tap(feedback.findViewById(R.id.submitBtn));
        // An empty content field stops the submit with a toast; after text is entered the second
        // submit finishes the screen.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((TextView) feedback.findViewById(R.id.contentEt)).setText("货物有破损");
        tap(feedback.findViewById(R.id.submitBtn));
        waitFor(feedback::isFinishing);
        assertEquals("提交成功，平台将尽快处理", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportFromAChatThroughTheOrderChooser() {
        owner();
        String id = chosen("1000");
        // The chat screen is started directly with its extras rather than reached through the app.
        ChatActivity chat = start(ChatActivity.class, new Intent().putExtra("conversationId", "1")
                .putExtra("toNickName", "司机").putExtra("chatType", 1));
        tap(chat.findViewById(R.id.moreTv));
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(more.getContentView().findViewById(R.id.feedbackTv));
        // The chooser dialog lists the owner's orders; row 0 is the single shipment made above.
        tap(row(inDialog(R.id.recyclerView), 0));
        FeedbackActivity feedback = next(chat, FeedbackActivity.class);
        TextView orderNo = feedback.findViewById(R.id.orderNoTv);
        waitFor(() -> orderNo.getText().length() > 4);
        // The expected text is the prefix followed by so_sn from the shipment's info call, which
        // ties the chooser row to this shipment.
        assertEquals("运单号：" + info(id).get("so_sn").getAsString(), orderNo.getText().toString());
    }
}
