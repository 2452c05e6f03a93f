/*
 * Forwards activity lifecycle callbacks and touch events into the shared EventTracker singleton,
 * which keeps the page state and logs "resume" or "pause" events. The Object-typed callbacks act
 * only on real Activity instances, and only once an ActivityRegistry exists. The tag variants take
 * the page name from a non-empty string instead.
 */
package cn.vellador.sdk;

import android.app.Activity;
import android.text.TextUtils;
import android.view.MotionEvent;

final class ActivityTracker {

	public static final String TAG = ActivityTracker.class.getSimpleName();

	public static void trackTouch(MotionEvent motionEvent) {
		if (motionEvent != null) {
			EventTracker.getInstance().trackTouch(motionEvent);
		}
	}

	public static void onResumed(Object activity) {
		// A non-Activity argument or a missing registry makes the call a no-op.
		if (ActivityRegistry.getInstance() != null && activity instanceof Activity) {
			Activity aActivity = (Activity) activity;
			ActivityRegistry.getInstance().attach(aActivity);
			EventTracker.getInstance().setActivityState(false);
			EventTracker.getInstance().logEvent("resume");
		}
	}

	public static void onResumedTag(String tag) {
		if (!TextUtils.isEmpty(tag)) {
			// The tag becomes the page name. Null or empty tags are dropped without logging
			// anything.
			EventTracker.getInstance().setPageName(true, tag);
			EventTracker.getInstance().logEvent("resume");
		}
	}

	public static void onPaused(Object activity) {
		if (ActivityRegistry.getInstance() != null && activity instanceof Activity) {
			EventTracker.getInstance().setActivityState(false);
			EventTracker.getInstance().logEvent("pause");
		}
	}

	public static void onPausedTag(String tag) {
		if (!TextUtils.isEmpty(tag)) {
			EventTracker.getInstance().setPageName(true, tag);
			EventTracker.getInstance().logEvent("pause");
		}
	}

}
