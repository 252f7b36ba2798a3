/*
 * Robolectric tests of ChatHelper's login. Each starts logged out and calls login with a callback
 * that records success, error code, message and whether it ran on the main looper. The main looper
 * is drained before the checks. One test logs in from a worker thread and then logs out; the other
 * checks that an empty password is refused with EMError.INVALID_PASSWORD.
 */
package com.hyphenate.chathandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatHelperTest {
    /**
     * One-element arrays let the anonymous callback write results that the test methods read.
     * JUnit makes a new instance per test, so they start as false, 0 and null.
     */
    private final boolean[] success = new boolean[1];
    private final boolean[] onMainThread = new boolean[1];
    private final int[] errorCode = new int[1];
    private final String[] errorMsg = new String[1];

    private final ChatLoginCallBack callBack = new ChatLoginCallBack() {
        @Override
        public void onSuccess() {
            success[0] = true;
            onMainThread[0] = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onError(int code, String msg) {
            errorCode[0] = code;
            errorMsg[0] = msg;
            onMainThread[0] = Looper.myLooper() == Looper.getMainLooper();
        }
    };

    @Before
    public void setUp() {
        ChatHelper.getInstance().init(RuntimeEnvironment.getApplication());
        // Logging out first keeps a login left by an earlier test from affecting the
        // getCurrentUser checks.
        ChatHelper.getInstance().loginOut();
    }

    @Test
    public void goodUserLogsInAndLogsOut() throws InterruptedException {
        // Called from a worker thread: the callback must still come on the main thread.
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                ChatHelper.getInstance().login("12", "pwd12", callBack);
            }
        });
        worker.start();
        // join only waits until login has been called; the callback may still sit on the main
        // looper, which the next line runs.
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(success[0]);
        assertTrue(onMainThread[0]);
        assertEquals("12", EMClient.getInstance().getCurrentUser());

        ChatHelper.getInstance().loginOut();
        // After loginOut no previous session remains.
        assertFalse(EMClient.getInstance().isLoggedInBefore());
    }

    @Test
    public void emptyPasswordIsRefused() {
        ChatHelper.getInstance().login("12", "", callBack);
        // Even a refusal is delivered through the main looper, so it is drained before asserting;
        // onMainThread then shows where onError ran.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(success[0]);
        assertTrue(onMainThread[0]);
        assertEquals(EMError.INVALID_PASSWORD, errorCode[0]);
        assertEquals("password is empty", errorMsg[0]);
        // No current user after the refusal, so nothing was logged in.
        assertNull(EMClient.getInstance().getCurrentUser());
    }
}
