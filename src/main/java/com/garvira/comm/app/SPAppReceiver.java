/*
 * Listens for package install, update and removal broadcasts and passes the bare package name to
 * each listener whose action mask matches. startRecv registers one receiver on the application
 * context. stopRecv removes it and also drops all listeners. Listeners are kept in insertion order
 * and duplicates are skipped.
 */
package com.garvira.comm.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.garvira.PLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SPAppReceiver extends BroadcastReceiver {

	public interface OnAppChangedListener {

		/**
		 * Bitmask of ACTION_APP_* values this listener wants to receive.
		 */
		int getAction();

		void onAppChanged(int action, String pkg);

	}

	/**
	 * The values are distinct bits so they can be OR-ed into a listener mask.
	 */
	public static final int ACTION_APP_ADDED = 1;

	public static final int ACTION_APP_REPLACED = 2;

	public static final int ACTION_APP_REMOVED = 4;

	private static List<OnAppChangedListener> listeners = Collections.synchronizedList(new ArrayList<OnAppChangedListener>());

	private static SPAppReceiver instance = null;

	public static synchronized void startRecv(Context ctx) {
		// Repeated calls do nothing while a receiver is held.
		if (instance == null) {
			Context appctx = ctx.getApplicationContext();
			try {
				IntentFilter filter = new IntentFilter();
				filter.addAction(Intent.ACTION_PACKAGE_ADDED);
				filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
				filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
				filter.addDataScheme("package");
				appctx.registerReceiver(instance = new SPAppReceiver(), filter);
			} catch (Exception e) {
				PLog.d(e);
			}
		}
	}

	public static synchronized void stopRecv(Context ctx) {
		if (instance != null) {
			Context appctx = ctx.getApplicationContext();
			try {
				appctx.unregisterReceiver(instance);
			} catch (Exception e) {
				PLog.d(e);
			}
			instance = null;
			listeners.clear();
		}
	}

	public static void addListener(OnAppChangedListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public static void removeListener(OnAppChangedListener listener) {
		listeners.remove(listener);
	}

	public static void clearListener() {
		listeners.clear();
	}

	public void onReceive(Context context, Intent intent) {
		int action = 0;
		if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
			action = ACTION_APP_ADDED;
		} else if (Intent.ACTION_PACKAGE_REPLACED.equals(intent.getAction())) {
			action = ACTION_APP_REPLACED;
		} else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
			action = ACTION_APP_REMOVED;
		}

		// data string is "package:<name>"
		String pkg = intent.getDataString();
		// Broadcasts with any other action map to 0 and are ignored.
		if (action > 0 && pkg != null) {
			int colon = pkg.indexOf(":");
			if (colon != -1) {
				pkg = pkg.substring(colon + 1);
			}

			// Dispatch works on a snapshot array, so a listener may add or remove listeners during
			// its callback. An exception from one listener is logged and the rest still run.
			for (OnAppChangedListener listener : listeners.toArray(new OnAppChangedListener[0])) {
				try {
					// Mask test: a listener returning 5 (added | removed) gets actions 1 and 4,
					// but not 2.
					if ((listener.getAction() & action) > 0) {
						listener.onAppChanged(action, pkg);
					}
				} catch (Exception e) {
					PLog.v(e);
				}
			}
		}
	}

}
