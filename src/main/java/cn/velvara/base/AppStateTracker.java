/*
 * Static tracker that tells registered listeners when the whole app moves between foreground and
 * background. init must be called once with the Application; it registers lifecycle callbacks that
 * keep a count of started but not yet stopped activities. The 0 to 1 step fires
 * onAppTurnIntoForeground and the 1 to 0 step fires onAppTurnIntoBackground. It also keeps the
 * latest started activity and two login-expiry fields for other code to read and set.
 */
package cn.velvara.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

public class AppStateTracker {

    /**
     * Only static members are used, so no instance can be created.
     */
    private AppStateTracker() {
    }

    private static final ArrayList<MyAppStateChangeListener> listeners = new ArrayList<MyAppStateChangeListener>();
    /**
     * Counts activities between onStart and onStop. When one activity opens another, the new one
     * starts before the old one stops, so the count stays above zero and no background event
     * fires.
     */
    private static int activityStartedCount = 0;
    /**
     * Set on every start and never cleared on stop, so it may refer to an activity that is already
     * stopped.
     */
    public static Activity currentActivity = null;
    public static boolean loginExpires = false;
    public static long loginExpiresTime = -1;

    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new MyActivityLifecyclerCallBacks() {

            @Override
            public void onActivityStarted(Activity paramActivity) {
                super.onActivityStarted(paramActivity);
                currentActivity = paramActivity;
                // Post-increment compares the old value, so only the start from zero notifies
                // listeners. Example: 0 to 1 notifies, 1 to 2 does not.
                if (activityStartedCount++ == 0) {
                    for (MyAppStateChangeListener listener : listeners) {
                        listener.onAppTurnIntoForeground(paramActivity);
                    }
                }
            }

            @Override
            public void onActivityStopped(Activity paramActivity) {
                super.onActivityStopped(paramActivity);
                // Pre-decrement compares the new value, so only the stop that brings the count
                // back to zero reports background.
                if (--activityStartedCount == 0) {
                    for (MyAppStateChangeListener listener : listeners) {
                        listener.onAppTurnIntoBackground(paramActivity);
                    }
                }
            }
        });

    }


    public static void registerAppStateChangeListener(MyAppStateChangeListener listener) {
        // Registration and removal lock on the list itself.
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public static void unregisterAppStateChangeListener(MyAppStateChangeListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public interface MyAppStateChangeListener {
        void onAppTurnIntoForeground(Activity activity);
        void onAppTurnIntoBackground(Activity activity);
    }

    /**
     * Every callback is empty, so subclasses override only the ones they need.
     */
    public static class MyActivityLifecyclerCallBacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }


    }


}
