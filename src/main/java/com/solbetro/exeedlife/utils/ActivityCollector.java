package com.solbetro.exeedlife.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The stack of open screens: BaseActivity adds itself in onCreate and removes itself in
 * onDestroy, so the last entry is the screen on top.
 */
public class ActivityCollector {
    public static List<Activity> activities = Collections.synchronizedList(new ArrayList<Activity>());

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Null when no screen is open. Read from network threads too, hence the lock.
     */
    public static Activity getTopActivity() {
        synchronized (activities) {
            return activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }
}
