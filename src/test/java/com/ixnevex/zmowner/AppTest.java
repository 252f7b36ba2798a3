package com.ixnevex.zmowner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.ixnevex.server.StubServer;
import com.melrenia.base.basic.SystemApplication;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.Pr;
import com.obleza.comm.helper.User.UserBean;
import com.obleza.comm.helper.User.UserHelper;
import com.obleza.comm.net.NetUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Base of the job tests: the app as Robolectric runs it, against the backend stand-in started
 * in-process on a free port, with the app's server setting pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // a fresh device: the chat stand-in's in-memory account is process-wide
        for (String id : new ArrayList<>(EMClient.getInstance().chatManager().getAllConversations().keySet())) {
            EMClient.getInstance().chatManager().deleteConversation(id, true);
        }
        for (String id : new ArrayList<>(EMClient.getInstance().contactManager().getBlackListUsernames())) {
            EMClient.getInstance().contactManager().removeUserFromBlackList(id);
        }
        server = StubServer.start(0);
        NetUtils.getInstance().init(server.baseUrl(), server.publicKey());
        SystemApplication.cdnUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        // delivers what is still posted (LiveDataBus's values): Robolectric drops the queue after a
        // test, and a process-wide LiveData whose post was dropped never posts again
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Runs the main looper until cond holds: answers arrive from the HTTP client's threads. */
    protected void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private long lastTap;

    /** A user's tap: past the screens' 300 ms quick-tap guard, which reads the wall clock. */
    protected void tap(View v) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        reach(v);
        long wait = lastTap + 320 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        lastTap = System.currentTimeMillis();
        v.performClick();
        idle();
    }

    /**
     * A user scrolls to a control and can tap it only if it then shows: shown, with some of it
     * inside its window.
     */
    protected static void reach(View v) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue("not on screen: " + v, v.isShown() && v.getGlobalVisibleRect(new Rect()));
    }

    /** A press on a control that shows (reach), for keys and dialogs that have no quick-tap guard. */
    protected static void press(View v) {
        reach(v);
        v.performClick();
    }

    /** Swipes a row to the left, as a user opens its menu (SwipeMenuLayout). */
    protected static void swipeOpen(View row) {
        float y = row.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, row.getWidth() - 10, y, 0));
        for (int x = row.getWidth() - 40; x > 0; x -= 30) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** Scrolls a list to the row at an adapter position, as a user does, and returns its view once laid out. */
    protected static View shownRow(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, vh);
        return vh.itemView;
    }

    /** Lets what the tap posted run. */
    protected void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();
    private Intent lastIntent;

    /**
     * The screen `from` started last, checked to be `cls`, built and shown as Android would; it
     * draws its first frames (pagers add their pages on layout).
     */
    protected <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        lastIntent = intent;
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        controllers.put(c.get(), c);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        idle();
        return c.get();
    }

    /** The user comes back to a screen that next() opened: it goes through pause and resume as under a finished child. */
    protected void backTo(Activity a) {
        controllers.get(a).pause().stop().restart().start().resume();
        idle();
    }

    /** A child started for a result: its result goes back to the parent as Android would. */
    protected void returnResult(Activity parent, Intent request, Activity child) {
        Shadows.shadowOf(parent).receiveResult(request, Shadows.shadowOf(child).getResultCode(), Shadows.shadowOf(child).getResultIntent());
        idle();
    }

    /** Waits until `screen`, the one next() opened last, closes and hands its result back to `from`. */
    protected void closed(Activity from, Activity screen) {
        waitFor(screen::isFinishing);
        returnResult(from, lastIntent, screen);
    }

    /** Calls the server as the app does and returns the decrypted data; fails on an error code. */
    protected String call(String api, Map<String, String> params) {
        String[] out = new String[2];
        NetUtils.getInstance().post(null, api, params, new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                out[0] = data;
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                out[1] = errorCode + " " + errorMessage;
            }
        });
        waitFor(() -> out[0] != null || out[1] != null);
        assertEquals(api, null, out[1]);
        return out[0];
    }

    /** A member logged in by SMS code through the server, stored as the app stores it. */
    protected UserBean login(String mobile) {
        call("api/sms/send", Pr.create().put("mobile", mobile).put("event", "login").get());
        String data = call("api/login/login_mobile", Pr.create().put("mobile", mobile)
                .put("captcha", server.lastCode(mobile, "login")).get());
        UserBean user = new Gson().fromJson(data, UserBean.class);
        UserHelper.login(user);
        return user;
    }
}
