/*
 * Tests BaseActivity through HelperActivity, built fresh before each test. The tests cover the
 * view binding bdi, the click wiring of sendIv, checkEmpty with and without its toast, and the
 * lookup of a key's label in parallel arrays.
 */
package com.obleza.comm.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.adapter.HelperListAdapter;
import com.ixnevex.zmowner.module.comm.HelperActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * BaseActivity's rules through the help screen: its send button is wired by android:onClick and
 * an empty message is refused by checkEmpty with a toast.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    private HelperActivity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so init has run.
        activity = Robolectric.buildActivity(HelperActivity.class).setup().get();
    }

    @Test
    public void bindingIsTheContentAndExistsWhenInitRuns() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The binding's root is the first child of android.R.id.content, so the binding is the
        // content view.
        assertSame(activity.bdi.getRoot(), content.getChildAt(0));
        // init() set the adapter on the binding's list, so bdi was there before it
        assertTrue(activity.bdi.recyclerView.getAdapter() instanceof HelperListAdapter);
        assertSame(activity.bdi.sendIv, activity.findViewById(R.id.sendIv));
    }

    @Test
    public void secondQuickTapDoesNotReachViewClick() {
        // Counts relative to the toasts shown before, so the assertion does not depend on them.
        int before = ShadowToast.shownToastCount();
        activity.findViewById(R.id.sendIv).performClick();
        activity.findViewById(R.id.sendIv).performClick();
        // Two back-to-back clicks add one toast, so the second never reached the handler.
        assertEquals(before + 1, ShadowToast.shownToastCount());
        assertEquals("请输入留言内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkEmptyRefusesEmptyWithItsToast() {
        assertTrue(activity.checkEmpty("", "请输入内容"));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.checkEmpty("x", "不应出现"));
        // With false no toast is shown: the latest toast is still the first one.
        assertTrue(activity.checkEmpty("", "不应出现", false));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void compareToStringForArraysGivesTheLabelOfTheKey() {
        String[] keys = {"0", "1", "2"};
        String[] labels = {"不开票", "普票", "专票"};
        assertEquals("普票", activity.getCompareToStringForArrays("1", keys, labels));
        // A key missing from keys gives "", not null.
        assertEquals("", activity.getCompareToStringForArrays("9", keys, labels));
    }
}
