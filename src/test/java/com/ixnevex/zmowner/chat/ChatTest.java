/*
 * Drives the chat screens against the test server and the chat client prepared by ChatAppTest.
 * Messages are injected with driverSays or receiveMessage, and each next screen is built with
 * Robolectric from the intent the previous screen started. Each step waits for a list, text or
 * field to change before asserting. The tests cover four things: sending a message and seeing it
 * become the conversation's last, an order card from a driver that opens the order, the chat
 * menu's collect, blacklist and abnormal-shipment actions, and the report form's validation and
 * submission.
 */
package com.ixnevex.zmowner.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.module.chat.ChatActivity;
import com.ixnevex.zmowner.module.chat.ChatFragment;
import com.ixnevex.zmowner.module.comm.ChatReportActivity;
import com.ixnevex.zmowner.module.comm.FeedbackActivity;
import com.ixnevex.zmowner.module.main.MainActivity;
import com.ixnevex.zmowner.module.order.ChooseDriverActivity;
import com.ixnevex.zmowner.module.order.MapOrderDetailActivity;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.Pr;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

/** Jobs 17 and 18: chat with a driver, his order messages, the chat menu, reporting a user. */
public class ChatTest extends ChatAppTest {

    /**
     * Expects the chat screen's first attached fragment to be a ChatFragment; the cast fails
     * otherwise.
     */
    private static ChatFragment chatFragment(ChatActivity chat) {
        return (ChatFragment) chat.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * i is the index among laid-out child views, not the adapter position, and the row's first
     * child must be the TextView with the message text.
     */
    private static String rowText(RecyclerView list, int i) {
        return ((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getText().toString();
    }

    @Test
    public void sendAMessageAndSeeItAsTheConversationsLast() {
        driverSays("1", "王师傅", "您好");
        ActivityController<MainActivity> mc = openMain();
        MainActivity main = mc.get();
        RecyclerView rows = messageTab(main).conversationListLayout.rvConversationList;
        // Waits for both the row and the badge, since the test asserts on both below.
        waitFor(() -> rows.getChildCount() == 1 && "1".contentEquals(badge(main).getText()));
        View row = rows.getChildAt(0);
        assertEquals("王师傅", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("您好", ((TextView) row.findViewById(R.id.message)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.unread_msg_number_right)).getText().toString());

        tap(row.findViewById(R.id.list_itease_layout));
        // The row tap starts ChatActivity carrying the peer's name as toNickName.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("王师傅", open.getStringExtra("toNickName"));
        ActivityController<ChatActivity> cc = Robolectric.buildActivity(ChatActivity.class, open).setup();
        ChatFragment chat = chatFragment(cc.get());
        waitFor(() -> chat.messageList.getChildCount() == 1);
        chat.inputEt.setText("明天装货");
        tap(chat.sendBtn);
        // Two rows: the driver's incoming message and the one just sent.
        waitFor(() -> chat.messageList.getChildCount() == 2);
        assertEquals("明天装货", rowText(chat.messageList, 1));
        // The sent message's ext names both sides, the member as sender and the driver as
        // receiver.
        Map<String, Object> ext = EMClient.getInstance().chatManager().getConversation("1", null, false).getLastMessage().ext();
        assertEquals(me.getMember_name(), ext.get("nickName"));
        assertEquals("王师傅", ext.get("toNickName"));

        // The chat screen is torn down and MainActivity paused and resumed; the test then relies
        // on the message tab refreshing its row with the new last message.
        cc.pause().stop().destroy();
        mc.pause().resume();
        waitFor(() -> "明天装货".contentEquals(((TextView) rows.getChildAt(0).findViewById(R.id.message)).getText()));
        row = rows.getChildAt(0);
        assertEquals("王师傅", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // Opening the conversation cleared its unread count, so both the row's number and the tab
        // badge are hidden.
        assertEquals(View.GONE, row.findViewById(R.id.unread_msg_number_right).getVisibility());
        assertEquals(View.GONE, badge(main).getVisibility());
    }

    @Test
    public void chatFromAnOrderScreenShowsTheDriversOrderMessage() throws Exception {
        String id = publish();
        server.driverTake(id, "2", true);
        ChooseDriverActivity choose = Robolectric.buildActivity(ChooseDriverActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        RecyclerView drivers = choose.findViewById(R.id.recyclerView);
        // The adapter is set asynchronously, so the wait checks it exists before counting the
        // single taking driver.
        waitFor(() -> drivers.getAdapter() != null && ((BaseQuickAdapter<?, ?>) drivers.getAdapter()).getData().size() == 1);
        tap(shownRow(drivers, 0).findViewById(R.id.chatIv));
        Intent open = shadowOf(choose).getNextStartedActivity();
        // The conversation id is the driver's id, "2".
        assertEquals("2", open.getStringExtra("conversationId"));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        // The title shows the driver's name for id 2, 李师傅.
        assertEquals("李师傅", ((TextView) chat.findViewById(R.id.titleTv)).getText().toString());

        // The first order from the server's list is serialized whole into the custom message's
        // order_data parameter.
        String order = new JSONArray(GsonUtils.getStringFromJSON(call("api/cargo.shipments/orders_list",
                Pr.create().put("type", "all").put("page", "1").get()), "data")).getJSONObject(0).toString();
        EMMessage m = EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM);
        m.setFrom("2");
        EMCustomMessageBody body = new EMCustomMessageBody("order");
        Map<String, String> params = new HashMap<>();
        params.put("order_data", order);
        body.setParams(params);
        m.addBody(body);
        EMClient.getInstance().chatManager().receiveMessage(m);
        RecyclerView list = chatFragment(chat).messageList;
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("武汉→长沙", ((TextView) list.getChildAt(0).findViewById(R.id.titleTv)).getText().toString());
        // send_time is in seconds; multiplying by 1000 gives milliseconds for SimpleDateFormat, so
        // 1700000000 becomes 1700000000000.
        long sent = new org.json.JSONObject(order).getLong("send_time") * 1000;
        assertEquals("发货日期：" + new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(sent),
                ((TextView) list.getChildAt(0).findViewById(R.id.dateTv)).getText().toString());
        // Tapping the order card opens MapOrderDetailActivity for the shipment published above.
        tap(list.getChildAt(0));
        Intent detail = shadowOf(chat).getNextStartedActivity();
        assertEquals(MapOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("id"));
    }

    @Test
    public void chatMenuCollectsBlacklistsAndReportsAnAbnormalShipment() {
        String id = publish();
        ActivityController<ChatActivity> cc = Robolectric.buildActivity(ChatActivity.class, new Intent()
                .putExtra("conversationId", "1").putExtra("chatType", 1).putExtra("toNickName", "王师傅")).setup();
        ChatActivity chat = cc.get();
        // Taps the menu only after the peer's member info has loaded into the screen's private
        // memberInfoBean field.
        waitFor(() -> ReflectionHelpers.getField(chat, "memberInfoBean") != null);
        tap(chat.findViewById(R.id.moreTv));
        // The menu is a PopupWindow; its item views are kept and used across the later taps.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView collect = pop.getContentView().findViewById(R.id.collectTv);
        TextView black = pop.getContentView().findViewById(R.id.addBlackTv);
        assertEquals("收藏司机", collect.getText().toString());
        tap(collect);
        waitFor(() -> "取消收藏".contentEquals(collect.getText()));
        // The menu is opened again before each further item is tapped.
        tap(chat.findViewById(R.id.moreTv));
        tap(black);
        waitFor(() -> "移出黑名单".contentEquals(black.getText()));
        // The blacklist is checked in two places, the chat client and the server's member info for
        // peer 1.
        assertTrue(EMClient.getInstance().contactManager().getBlackListUsernames().contains("1"));
        String peer = call("api/member/get_member_info", Pr.create().put("member_id", "1").get());
        assertEquals(1, GsonUtils.getIntFromJSON(peer, "is_collect"));
        assertEquals(1, GsonUtils.getIntFromJSON(peer, "is_black"));

        tap(chat.findViewById(R.id.moreTv));
        tap(pop.getContentView().findViewById(R.id.feedbackTv));
        // The abnormal-shipment item opens a dialog listing the member's orders.
        RecyclerView orders = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // the order and the end-of-list footer
        waitFor(() -> orders.getChildCount() == 2);
        // Tapping the order opens FeedbackActivity for that shipment.
        tap(orders.getChildAt(0));
        Intent feedback = shadowOf(chat).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals(id, feedback.getStringExtra("id"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void reportAChatUser() {
        String id = publish();
        ChooseDriverActivity choose = Robolectric.buildActivity(ChooseDriverActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        tap(choose.findViewById(R.id.rightTextTv));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.reportTv));
        Intent open = shadowOf(choose).getNextStartedActivity();
        ChatReportActivity report = Robolectric.buildActivity(ChatReportActivity.class, open).setup().get();
        tap(report.findViewById(R.id.submitBtn));
        // Submitting with no reason chosen only shows a toast and leaves the screen open.
        assertEquals("请选择举报理由", ShadowToast.getTextOfLatestToast());
        ((android.widget.RadioButton) ((ViewGroup) report.findViewById(R.id.radoGroup)).getChildAt(0)).setChecked(true);
        ((TextView) report.findViewById(R.id.et)).setText("骚扰");
        // Moves the clock a second ahead so the second submit is not dropped by the screen's
        // quick-tap guard.
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 1000);
        tap(report.findViewById(R.id.submitBtn));
        assertEquals("举报提交成功", ShadowToast.getTextOfLatestToast());
        // A successful report finishes the screen.
        assertTrue(report.isFinishing());
    }
}
