package com.melrenia.base.basic;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stack of the live activities. The base activity adds itself in onCreate and removes itself in
 * onDestroy, so the finish methods below reach every screen that is open.
 */
public class ActivityUtil {

    private static final ActivityUtil instance = new ActivityUtil();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityUtil getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        finishAllActivityExcept(null);
    }

    /**
     * 结束除cls以外的所有Activity
     */
    public void finishAllActivityExcept(Class<?> cls) {
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (cls == null || activity.getClass() != cls) {
                it.remove();
                activity.finish();
            }
        }
    }

    /**
     * 结束类名为cls的Activity
     */
    public void finishActivity(Class<?> cls) {
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.getClass() == cls) {
                it.remove();
                activity.finish();
            }
        }
    }
}
