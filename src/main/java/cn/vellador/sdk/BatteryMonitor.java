/*
 * Registers a battery-change receiver on the application context and, as a side step, installs the
 * crash handler. Construction hands the given context to EventTracker as both its context and its
 * activity.
 */
package cn.vellador.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import cn.vellador.sdk.receiver.BatteryReceiver;

final class BatteryMonitor {

	private Context context;

	/**
	 * Static, since every CrashManager.init builds a new BatteryMonitor.
	 */
	private static BatteryReceiver mBatteryReceiver;

	public BatteryMonitor(Context context) {
		this.context = context;
		EventTracker.getInstance().setContext(context);
		EventTracker.getInstance().setActivity(context);
	}

	public final void registerBatteryReceiver() {
		if (context == null) {
			return;
		}
		Context appContext = context.getApplicationContext();
		// Unregistering the earlier receiver first keeps repeated calls from leaving several
		// receivers registered at once.
		if (mBatteryReceiver != null) {
			appContext.unregisterReceiver(mBatteryReceiver);
		}
		mBatteryReceiver = new BatteryReceiver();
		IntentFilter mIntentFilter = new IntentFilter();
		mIntentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
		appContext.registerReceiver(mBatteryReceiver, mIntentFilter);
		
		
		// The crash handler is installed only when this method runs with a non-null context.
		CrashHandler CrashHandler=cn.vellador.sdk.CrashHandler.getInstance();
		CrashHandler.init(context);
		
	}

}
