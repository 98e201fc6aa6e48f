// Stand-in for the XFrame library (com.basic.xframe), which no registry serves: written from the app's calls.
package com.basic.xframe.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XFrame's XActivityStack: the open activities, newest last. XToast takes its
 * Context from here.
 */
public class XActivityStack {
    private static final XActivityStack INSTANCE = new XActivityStack();
    private final List<Activity> activities = new ArrayList<>();

    public static XActivityStack getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /** Removes the activity from the stack (it is finishing already). */
    public void finishActivity(Activity activity) {
        activities.remove(activity);
    }

    public Activity topActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Finishes every open activity. */
    public void appExit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
