/*
 * Keeps one process-wide tracker of activities. setCurrentActivity records the latest activity
 * weakly and also stores it strongly in openActivity. closeActivity removes it from that map, and
 * clear empties the map but leaves the weak reference in place. getCurrentActivity reads only the
 * weak reference, so it can return null.
 */
package com.dl.weijijia.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ActivityManager {
    private static ActivityManager sInstance = new ActivityManager();
    /**
     * Null until the first setCurrentActivity; get() also yields null once that activity has been
     * garbage-collected.
     */
    private WeakReference<Activity> sCurrentActivityWeakRef;

    /**
     * Holds strong references keyed by getLocalClassName until closeActivity. A second instance
     * of the same class replaces the first.
     */
    private Map<String, Activity> openActivity = new HashMap<>();


    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return sInstance;
    }

    /**
     * 获取到当前前台Activity.
     *
     * @return 返回当前在前台的Activity.
     */
    public Activity getCurrentActivity() {
        Activity currentActivity = null;
        if (sCurrentActivityWeakRef != null) {
            currentActivity = sCurrentActivityWeakRef.get();
        }
        return currentActivity;
    }


    /**
     * 获取所有在打开的Activity
     *
     * @return 返回打开的Activity集合
     */
    public Collection<Activity> openActivities() {
        return openActivity.values();
    }

    public void setCurrentActivity(Activity currentActivity) {
        sCurrentActivityWeakRef = new WeakReference<>(currentActivity);
        // currentActivity must not be null, since its class name is read here to form the map key.
        openActivity.put(currentActivity.getLocalClassName(),currentActivity);
    }

    public void clear() {
        openActivity.clear();
    }

    public void closeActivity(Activity activity) {
        // Removes one entry whose value equals activity; if a newer instance of the same class has
        // replaced it in the map, nothing is removed.
        openActivity.values().remove(activity);
    }
}
