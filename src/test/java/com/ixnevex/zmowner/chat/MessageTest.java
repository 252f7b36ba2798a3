/*
 * Exercises the message tab and the screens it opens against the test server and chat client from
 * ChatAppTest. It covers conversation rows built from injected messages and the swipe actions that
 * blacklist, call or delete a peer. It also covers the system-message header whose unread count
 * comes from the server, the read-all action, and the contacts list with its refresh. Each test
 * seeds state through the server or driverSays before opening MainActivity, so the first load
 * already sees it, then taps and waits for a list, badge or dialog to change. nextTap sits between
 * taps on one screen so a quick-tap guard does not swallow the later tap.
 */
package com.ixnevex.zmowner.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chathandler.comm.ExtMessage;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.module.main.MainActivity;
import com.ixnevex.zmowner.module.main.MessageFragment;
import com.ixnevex.zmowner.module.message.ContactsActivity;
import com.ixnevex.zmowner.module.message.MailListActivity;
import com.ixnevex.zmowner.module.message.ConversationListFragment;
import com.ixnevex.zmowner.module.message.SystemMsgActivity;
import com.ixnevex.zmowner.module.order.MapOrderDetailActivity;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.Pr;

import org.junit.Test;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 19 to 21: the conversation list with its system-message header, system messages, contacts. */
public class MessageTest extends ChatAppTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The shown dialog that holds the text. */
    static Dialog showing(String text) {
        // ShadowDialog keeps dialogs that were shown earlier too, so each is also checked with
        // isShowing. The first match is returned, and null when none holds the text.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            ArrayList<View> found = new ArrayList<>();
            d.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (d.isShowing() && !found.isEmpty()) return d;
        }
        return null;
    }

    /** Past the screens' quick-tap guards, which read the wall clock (the message tab: 500 ms). */
    private static void nextTap() {
        // idleFor advances the looper clock and runs delayed tasks. The real sleep then moves the
        // wall clock, which the guards read, past the message tab's 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            // nextTap declares no checked exception, so an interruption becomes a test failure.
            throw new AssertionError(e);
        }
    }

    private String unreadOnServer() {
        // The server's unread count is read as a string so it can be compared with "0".
        return GsonUtils.getStringFromJSON(call("api/member/get_push_top", Pr.create().get()), "unread_num");
    }

    @Test
    public void blacklistAPeerFromTheList() {
        driverSays("1", "王师傅", "您好");
        MainActivity main = openMain().get();
        RecyclerView rows = messageTab(main).conversationListLayout.rvConversationList;
        waitFor(() -> rows.getChildCount() == 1);
        // swipeOpen exposes the row's hidden action buttons.
        swipeOpen(rows.getChildAt(0));
        tap(rows.getChildAt(0).findViewById(R.id.pullBlackLlt));
        waitFor(() -> showing("已拉入黑名单") != null);
        assertTrue(EMClient.getInstance().contactManager().getBlackListUsernames().contains("1"));
        String black = call("api/blacklist/list", Pr.create().put("page", "1").get());
        assertTrue(black.contains("\"black_id\":\"1\""));
        // Once peer 1 is blacklisted, the chat client refuses his next message, so receiveMessage
        // returns false.
        assertFalse(EMClient.getInstance().chatManager().receiveMessage(driverSays("1", "王师傅", "在吗")));
    }

    @Test
    public void deleteAndCallFromTheRow() {
        // Without CALL_PHONE granted, the call action would not start its tel: intent.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        driverSays("1", "王师傅", "您好");
        MainActivity main = openMain().get();
        ConversationListFragment tab = messageTab(main);
        RecyclerView rows = tab.conversationListLayout.rvConversationList;
        waitFor(() -> rows.getChildCount() == 1);
        swipeOpen(rows.getChildAt(0));
        tap(rows.getChildAt(0).findViewById(R.id.callIv));
        // peek leaves the intent in place, so the next line can still take it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("tel:13900000001", shadowOf(main).getNextStartedActivity().getDataString());

        // Lets the guard lapse before the second swipe and tap on the same tab.
        nextTap();
        swipeOpen(rows.getChildAt(0));
        tap(rows.getChildAt(0).findViewById(R.id.deleteLlt));
        // Deletion waits on the confirm dialog, which is found by its text.
        tap(showing("确定删除会话吗？").findViewById(R.id.okTv));
        waitFor(() -> tab.conversationListLayout.getListAdapter().getData().isEmpty());
        // With creation off, getConversation returns null, which shows the conversation was
        // removed from the chat client too.
        assertNull(EMClient.getInstance().chatManager().getConversation("1", null, false));
    }

    @Test
    public void readSystemMessagesAndClearTheUnreadCount() {
        String id = publish();
        // The published shipment and the credit each add one system message, so the badge and
        // header both reach 2.
        server.adminCredit(me.getMember_id() + "", "500");
        MainActivity main = openMain().get();
        View header = messageTab(main).getView();
        waitFor(() -> "2".contentEquals(badge(main).getText()));
        assertEquals("2", text(header, R.id.unReadCountTv));

        // Opening the system messages clears the unread count locally and on the server before the
        // list screen is even built.
        tap(header.findViewById(R.id.systemMessageRlt));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SystemMsgActivity.class.getName(), open.getComponent().getClassName());
        waitFor(() -> badge(main).getVisibility() == View.GONE);
        assertEquals(View.GONE, header.findViewById(R.id.unReadCountTv).getVisibility());
        assertEquals("0", unreadOnServer());

        SystemMsgActivity list = Robolectric.buildActivity(SystemMsgActivity.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // At least two rows: the credit push first, then the shipment's order message.
        waitFor(() -> rows.getChildCount() >= 2);
        View push = rows.getChildAt(0);
        View order = rows.getChildAt(1);
        assertEquals("账户入账", text(push, R.id.titleTv));
        assertEquals("武汉,长沙", text(order, R.id.titleTv));
        tap(push);
        // A push row starts no screen; only an order row opens the order's detail.
        assertNull(shadowOf(list).getNextStartedActivity());
        nextTap();
        tap(order);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(MapOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("id"));
    }

    @Test
    public void readAllClearsChatAndSystemUnread() {
        publish();
        driverSays("1", "王师傅", "您好");
        MainActivity main = openMain().get();
        ConversationListFragment tab = messageTab(main);
        // Here 2 counts the driver's unread chat message plus the shipment's system message.
        waitFor(() -> "2".contentEquals(badge(main).getText()));
        tap(tab.getView().findViewById(R.id.readAllTv));
        // Read-all clears both kinds, as the chat client's count and the server's count confirm.
        waitFor(() -> badge(main).getVisibility() == View.GONE);
        assertEquals(0, EMClient.getInstance().chatManager().getUnreadMessageCount());
        assertEquals("0", unreadOnServer());
    }

    @Test
    public void openAContact() throws Exception {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        // Collecting driver 1 before MainActivity opens makes him the contacts list's first entry.
        call("api/cargo.member_collect/collect", Pr.create().put("target_id", "1").get());
        MainActivity main = openMain().get();
        tap(messageTab(main).getView().findViewById(R.id.contactsTv));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ContactsActivity.class.getName(), open.getComponent().getClassName());
        ContactsActivity contacts = Robolectric.buildActivity(ContactsActivity.class, open).setup().get();
        RecyclerView rows = contacts.findViewById(R.id.recyclerView);
        // the header with the phone-book button, then the collected driver
        waitFor(() -> rows.getChildCount() == 2);
        View row = rows.getChildAt(1);
        assertEquals("王师傅", text(row, R.id.nickNameTv));
        // 0 because the member has made no orders with this driver.
        assertEquals("合作0次", text(row, R.id.cooperationNumTv));
        tap(row.findViewById(R.id.callIv));
        assertEquals("tel:13900000001", shadowOf(contacts).getNextStartedActivity().getDataString());
        // a driver collected meanwhile shows once the list is pulled down
        call("api/cargo.member_collect/collect", Pr.create().put("target_id", "2").get());
        SwipeRefreshLayout swipe = contacts.findViewById(R.id.swipeRefresh);
        // what a finished pull calls (its spinner animation needs drawn frames)
        Field onPull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        onPull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) onPull.get(swipe)).onRefresh();
        // 3 rows: the header and both collected drivers.
        waitFor(() -> rows.getChildCount() == 3);
    }

    /** The peer shown for a conversation: the sender's fields of a received message, the to-fields of a sent one. */
    @Test
    public void rowsNameThePeerWhicheverSideSentLast() {
        driverSays("1", "王师傅", "您好");
        // A sent message to peer 2 whose ext names the receiver, so that row must take its name
        // from TO_NICK_NAME.
        EMMessage sent = EMMessage.createTxtSendMessage("装货了吗", "2");
        sent.setAttribute(ExtMessage.NICK_NAME, "货主");
        sent.setAttribute(ExtMessage.TO_NICK_NAME, "李师傅");
        EMClient.getInstance().chatManager().sendMessage(sent);
        MainActivity main = openMain().get();
        RecyclerView rows = messageTab(main).conversationListLayout.rvConversationList;
        waitFor(() -> rows.getChildCount() == 2);
        String a = text(rows.getChildAt(0), R.id.name), b = text(rows.getChildAt(1), R.id.name);
        // The rows' order is not fixed, so either order of the two names passes.
        assertTrue(a + "," + b, (a + "," + b).equals("李师傅,王师傅") || (a + "," + b).equals("王师傅,李师傅"));
        tap(rows.getChildAt(0).findViewById(R.id.list_itease_layout));
        // The first row's tap carries the same peer name the row shows.
        assertEquals(a, shadowOf(main).getNextStartedActivity().getStringExtra("toNickName"));
    }

    /** First-commit screens that nothing starts: they open with their layouts. */
    @Test
    public void mailListAndMessageFragmentOpen() {
        MailListActivity mail = Robolectric.buildActivity(MailListActivity.class).setup().get();
        MessageFragment fragment = new MessageFragment();
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        mail.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView rows = fragment.getView().findViewById(R.id.recyclerView);
        // the header, then the ten placeholder rows
        assertEquals(11, rows.getAdapter().getItemCount());
    }
}
