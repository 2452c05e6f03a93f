/*
 * Tracks whether the app has any created activity and any started activity by counting lifecycle
 * callbacks in one process-wide instance. registerToApplication must run before the counts mean
 * anything, because it resets the state and hooks the handler into the Application. Starts and
 * stops move the started count. When that count crosses between zero and non-zero, activate
 * listeners are told the app entered the foreground or the background. Every resume is forwarded
 * to the resume listeners.
 */
package com.garvira.comm.app;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class SPAppLifecycleHandler implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

	public interface OnAppActivateListener {

		void onAppEnterForeround(Activity activity);

		void onAppEnterBackground(Context context);

	}
	
	public interface OnActivityResumeListener {
	    
	    void onActivityResume(Activity activity);
	}

	/**
	 * Created lazily by instance(); all the static methods act on it.
	 */
	private static SPAppLifecycleHandler _instance;
	
	private Context mContext;

	/**
	 * Created minus destroyed activities, kept at zero or above.
	 */
	private int mAlives = 0;
	
	/**
	 * Started minus stopped activities, kept at zero or above; whether it is above zero is what
	 * mIsActivated mirrors.
	 */
	private int mActives = 0;
	
	private boolean mFirstTime = true;

	private boolean mIsAlive = false;
	
	private boolean mIsActivated = false;

	private List<OnAppActivateListener> mActivateListeners = new ArrayList<OnAppActivateListener>();
	
	private List<OnActivityResumeListener> mResumeListeners = new ArrayList<OnActivityResumeListener>();

	private SPAppLifecycleHandler() {
		
	}

	public static boolean isActivated() {
		return instance().mIsActivated;
	}

	public static void registerToApplication(Application app) {
		// Unregistering first resets the counters and avoids a second registration of the same
		// callbacks. As a result, an activity already started before this call is not counted.
		unregisterToApplication(app);

		SPAppLifecycleHandler handler = instance();
		// Kept so that background notifications, which have no activity, can pass a context.
		handler.mContext = app.getApplicationContext();

		app.registerActivityLifecycleCallbacks(handler);
		app.registerComponentCallbacks(handler);
	}

	public static void unregisterToApplication(Application app) {
		SPAppLifecycleHandler handler = instance();
		handler.mActives = handler.mAlives = 0;
		handler.mIsAlive = handler.mIsActivated = false;

		app.unregisterActivityLifecycleCallbacks(handler);
		app.unregisterComponentCallbacks(handler);
	}

	public static void addActivateListener(OnAppActivateListener listener) {
		SPAppLifecycleHandler handler = instance();
		// Duplicates are ignored, so each listener is notified at most once per change.
		if (!handler.mActivateListeners.contains(listener)) {
			handler.mActivateListeners.add(listener);
		}
	}

	public static void removeActivateListener(OnAppActivateListener listener) {
		instance().mActivateListeners.remove(listener);
	}

	public static void addResumeListener(OnActivityResumeListener listener) {
		SPAppLifecycleHandler handler = instance();
		if (!handler.mResumeListeners.contains(listener)) {
			handler.mResumeListeners.add(listener);
		}
	}

	public static void removeResumeListener(OnActivityResumeListener listener) {
		instance().mResumeListeners.remove(listener);
	}

	private static synchronized SPAppLifecycleHandler instance() {
		SPAppLifecycleHandler h;
		if (_instance == null) {
			_instance = h = new SPAppLifecycleHandler();
		} else {
			h = _instance;
		}
		return h;
	}
	
	private void updateAliveState(boolean dir, Activity activity) {
		if (mIsAlive != dir) {
			mIsAlive = dir;
		}
	}

	/**
	 * Notifies only on a real change. With two activities started, stopping one leaves the count
	 * at 1 and nothing fires. Stopping the second drops it to 0 and fires onAppEnterBackground
	 * with the application context.
	 */
	private void updateActivationState(boolean dir, Activity activity) {
		if (mIsActivated != dir) {
			mIsActivated = dir;
			for (OnAppActivateListener listener : mActivateListeners) {
				if (mIsActivated) {
					listener.onAppEnterForeround(activity);
				} else {
					listener.onAppEnterBackground(mContext);
				}
			}
		}
	}

	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		updateAliveState(++mAlives > 0, activity);
	}

	public void onActivityStarted(Activity activity) {
		updateActivationState(++mActives > 0, activity);
	}

	public void onActivityResumed(Activity activity) {
		if (mFirstTime) {
		    mFirstTime = false;
		}
		
		// Runs for every resume, not only on foreground entry.
		for (OnActivityResumeListener listener : mResumeListeners) {
			listener.onActivityResume(activity);
		}
	}

	public void onActivityPaused(Activity activity) {

	}

	public void onActivityStopped(Activity activity) {
		// Clamping at zero keeps a stop with no counted start, such as one for an activity started
		// before registration, from driving the count negative.
		updateActivationState((mActives = Math.max(0, mActives - 1)) > 0, activity);
	}

	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

	}

	public void onActivityDestroyed(Activity activity) {
		updateAliveState((mAlives = Math.max(0, mAlives - 1)) > 0, activity);
	}

	public void onPowerOff(Context context) {

	}

	public void onTrimMemory(int level) {

	}

	public void onConfigurationChanged(Configuration newConfig) {
		
	}

	public void onLowMemory() {

	}

}
