package cn.vellador.sdk;

import android.app.Activity;

/** The activity in front, as ActivityTracker.onResumed reports it; events and screenshots use it. */
final class ActivityRegistry {

    private static final ActivityRegistry INSTANCE = new ActivityRegistry();

    static ActivityRegistry getInstance() {
        return INSTANCE;
    }

    void attach(Activity activity) {
        EventTracker.getInstance().setActivity(activity);
    }
}
