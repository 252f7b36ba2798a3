/*
 * Before each test, logs a member in through AppTest's login and then signs that member into the
 * chat client with the chat id and password the login returned, waiting until the callback reports
 * success. Subclasses then act on that state. They inject received messages, reach MainActivity
 * the way the launcher forwards to it, and read the message tab and its unread badge on tab index
 * 2. They also create shipments through the same server calls the app makes.
 */
package com.ixnevex.zmowner.chat;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chathandler.ChatHelper;
import com.hyphenate.chathandler.ChatLoginCallBack;
import com.hyphenate.chathandler.comm.ExtMessage;
import com.ixnevex.zmowner.AppTest;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.module.login.LoginActivity;
import com.ixnevex.zmowner.module.main.MainActivity;
import com.ixnevex.zmowner.module.message.ConversationListFragment;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.Pr;
import com.obleza.comm.helper.User.UserBean;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * A member signed in to the server and to the chat (as MobileLoginActivity does after login), with
 * the chat stand-in emptied by AppTest.
 */
public abstract class ChatAppTest extends AppTest {
    /**
     * The member from login, set anew before every test; subclasses read its name, id and chat
     * credentials.
     */
    protected UserBean me;

    @Before
    public void signInChat() throws Exception {
        me = login("13800000001");
        // A one-element array because the anonymous callback can only capture effectively final
        // locals; onSuccess sets it and waitFor polls it.
        boolean[] ok = new boolean[1];
        ChatHelper.getInstance().login(me.getChatid(), me.getChatpwd(), new ChatLoginCallBack() {
            @Override
            public void onSuccess() {
                ok[0] = true;
            }

            // An error leaves the flag false, so the wait below never sees success.
            @Override
            public void onError(int code, String msg) {
            }
        });
        waitFor(() -> ok[0]);
    }

    /** A driver's message arrives, carrying his name and avatar in its ext as his app puts them. */
    protected static EMMessage driverSays(String driverId, String name, String text) {
        EMMessage m = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        m.setFrom(driverId);
        m.addBody(new EMTextMessageBody(text));
        m.setAttribute(ExtMessage.NICK_NAME, name);
        m.setAttribute(ExtMessage.AVATAR, "img/4a90e2.png");
        // The message is returned so a caller can feed it to receiveMessage again and check its
        // result.
        EMClient.getInstance().chatManager().receiveMessage(m);
        return m;
    }

    /** The launcher forwards the stored member to MainActivity. */
    protected ActivityController<MainActivity> openMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With a member already stored, LoginActivity starts the next screen itself; that started
        // intent is reused so MainActivity gets the same extras.
        Intent next = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    protected static ConversationListFragment messageTab(MainActivity main) {
        // Switches to the message tab first; the loop then finds that tab's fragment among all
        // attached fragments.
        main.jumpTab(2);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConversationListFragment) return (ConversationListFragment) f;
        }
        // Reached only when no ConversationListFragment is attached after the switch.
        throw new AssertionError("no message tab");
    }

    protected static TextView badge(MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // The unread count sits in the custom view of the third tab, the message tab.
        return tabs.getTabAt(2).getCustomView().findViewById(R.id.unReadCountTv);
    }

    /** A complete shipment saved and published by the member: status 20. */
    protected String publish() {
        // The save call returns JSON whose id field names the new shipment; the send call below
        // publishes it by that id.
        String id = GsonUtils.getStringFromJSON(call("api/cargo.shipments/save", Pr.create().put("operation", "send")
                .put("region_type", "1").put("place_get_names", "武汉").put("place_set_names", "长沙")
                .put("info_type", "1").put("info_name", "钢材").put("info_pack", "散装").put("info_weight", "10")
                .put("car_type", "整车").put("car_long", "9.6").put("car_model", "厢式").get()), "id");
        call("api/cargo.shipments/send", Pr.create().put("id", id).put("get_range", "1").put("deposit", "100")
                .put("freight", "2000").get());
        return id;
    }
}
