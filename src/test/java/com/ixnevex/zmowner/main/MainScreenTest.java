package com.ixnevex.zmowner.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.ixnevex.zmowner.AppTest;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.module.login.LoginActivity;
import com.ixnevex.zmowner.module.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Job tests that start as a member does: logged in, the launcher forwards to MainActivity. */
public abstract class MainScreenTest extends AppTest {
    protected ActivityController<MainActivity> controller;

    protected MainActivity launchMain(String mobile) {
        login(mobile);
        LoginActivity launcher = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        waitFor(() -> true);
        return controller.get();
    }

    /** Taps a tab of the bottom bar (0 发货, 1 运单, 2 消息, 3 我的) and returns its page's view. */
    protected View showTab(MainActivity main, int tab) {
        tap(((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(tab).view);
        return page(main, tab);
    }

    /** The view of a tab's page (0 发货, 1 运单, 2 消息, 3 我的). */
    protected static View page(MainActivity main, int tab) {
        return main.getSupportFragmentManager().findFragmentByTag("f" + tab).getView();
    }

    /** The class name of the screen started last from a screen, or null. */
    protected static String started(android.app.Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
