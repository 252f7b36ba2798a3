/*
 * Opens MainActivity for a stored member the way the launcher does, then checks tab-to-page
 * switching, the unread badge on the 消息 tab, and the double back press needed to leave. When the
 * token expires, the test checks that the user is logged out, other screens close, and a notice
 * leads to the login screen. Launching and the activity controller come from MainScreenTest.
 */
package com.ixnevex.zmowner.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.module.comm.HelperActivity;
import com.ixnevex.zmowner.module.login.LoginActivity;
import com.ixnevex.zmowner.module.main.MainActivity;
import com.melrenia.base.utils.Pr;
import com.obleza.comm.helper.User.UserHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** MainActivity as the launcher opens it for a stored member: tabs, badge, back, expired login. */
public class MainActivityTest extends MainScreenTest {

    private static TabLayout tabs(MainActivity main) {
        return main.findViewById(R.id.tab_layout);
    }

    /**
     * The unread counter lives in the custom view of tab 2, which is the 消息 tab.
     */
    private static TextView badge(MainActivity main) {
        return tabs(main).getTabAt(2).getCustomView().findViewById(R.id.unReadCountTv);
    }

    @Test
    public void tabsSwitchPagesAndBadgeShowsChatUnread() {
        MainActivity main = launchMain("13800000001");
        // Tapping from tab 3 down to tab 0 means every tap moves away from the page currently
        // shown, starting from page 0.
        for (int i = 3; i >= 0; i--) {
            tap(tabs(main).getTabAt(i).view);
            assertEquals(i, ((ViewPager2) main.findViewById(R.id.view_pager)).getCurrentItem());
        }
        assertEquals("消息", ((TextView) tabs(main).getTabAt(2).getCustomView().findViewById(R.id.titleTv)).getText());

        // A text message received through the chat manager raises the unread count from 0 to 1,
        // which makes the badge visible with the text "1".
        EMMessage msg = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        msg.setFrom("1");
        msg.addBody(new EMTextMessageBody("师傅已到"));
        EMClient.getInstance().chatManager().receiveMessage(msg);
        waitFor(() -> badge(main).getVisibility() == View.VISIBLE);
        assertEquals("1", badge(main).getText().toString());

        // the rule: a count of 0 hides the badge
        main.showUnReadMessageCount(0);
        waitFor(() -> badge(main).getVisibility() == View.GONE);
    }

    @Test
    public void backTwiceWithinASecondLeaves() throws InterruptedException {
        MainActivity main = launchMain("13800000001");
        // The first press is consumed but only hints at leaving.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(main.isFinishing());
        // A sleep longer than one second expires the window, so the next press counts as a first
        // press again. The press right after it finishes the screen.
        Thread.sleep(1100);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse("a press after more than a second only hints again", main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void expiredLoginLogsOutClosesOthersAndOpensLogin() {
        MainActivity main = launchMain("13800000001");
        // A second screen is opened so the test can check that expiry closes it as well.
        HelperActivity other = Robolectric.buildActivity(HelperActivity.class).setup().get();
        waitFor(() -> true);
        // the token dies on the server: the next call (the message header's, on coming back to
        // the main screen) answers 103
        call("api/login/logout", Pr.create().get());
        controller.pause().resume();
        // The dialog is held in a one-element array because the lambda can only capture
        // effectively final locals.
        Dialog[] dialog = new Dialog[1];
        waitFor(() -> (dialog[0] = ShadowDialog.getLatestDialog()) != null && dialog[0].isShowing()
                && dialog[0].findViewById(R.id.contentTv) != null);
        assertEquals("登录凭证失效，请重新登录", ((TextView) dialog[0].findViewById(R.id.contentTv)).getText().toString());
        assertFalse(UserHelper.isLogin());
        assertTrue(other.isFinishing());
        assertFalse(main.isFinishing());
        // Clears earlier starts so the next check sees only what okTv starts.
        shadowOf(main).clearNextStartedActivities();
        tap(dialog[0].findViewById(R.id.okTv));
        waitFor(() -> true);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Confirming finishes Main and starts exactly one screen, LoginActivity.
        assertTrue(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
