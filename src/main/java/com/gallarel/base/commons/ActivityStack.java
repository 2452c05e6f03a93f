/*
 * Holds one app-wide list of activities in the order they were added. Callers add to it, ask for
 * the newest one not finishing, or finish activities by class or all at once.
 */
package com.gallarel.base.commons;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The activities the IM pages opened, newest last.
 */
public class ActivityStack {
    private static final ActivityStack activityStack = new ActivityStack();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getActivityStack() {
        return activityStack;
    }

    public void addActivity(Activity activity) {
        // Duplicates are kept, and only clearActivity and clear remove entries.
        activities.add(activity);
    }

    /**
     * The newest activity that is still open, or null.
     */
    public Activity getLastActivity() {
        // Walks from the newest entry and skips finishing ones, so with [A, B] where B is
        // finishing, A is returned.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Finishes every open activity of the class.
     */
    public void clearActivity(Class<?> cls) {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // Matches the exact class only, so subclasses of cls stay; removing through the
            // iterator avoids a ConcurrentModificationException.
            if (activity.getClass().equals(cls)) {
                activity.finish();
                iterator.remove();
            }
        }
    }

    /**
     * Finishes all activities.
     */
    public void clear() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
