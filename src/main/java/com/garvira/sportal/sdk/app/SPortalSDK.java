/*
 * Static entry points that forward login and logout to SPSDKClient; loginSync blocks its caller
 * until the first listener message arrives or 30 seconds pass.
 */
package com.garvira.sportal.sdk.app;

import android.content.Context;

import com.garvira.sportal.entry.SPortalConf;
import com.garvira.sportal.sdk.SPSDKClient;

import java.util.Properties;

public class SPortalSDK {
	
	public static void login(Context context, Properties configProp, SPSDKClient.OnSPortalListener listener) {
		SPSDKClient.login(context, SPortalConf.parse(configProp), listener, false);
	}

	public static void login(Context context) {
		login(context, null, null);
	}
	
	public static void loginSync(Context context) {
		final Object lock = new Object();
		// Set under the lock, so a message arriving before the wait begins is not missed.
		final boolean[] received = new boolean[1];
		SPSDKClient.login(context, null, new SPSDKClient.OnSPortalListener() {
			@Override
			public void onSPortalMessage(int what, String msg) {
				synchronized (lock) {
					try {
						received[0] = true;
						lock.notify();
					} catch (Exception e) { e.printStackTrace(); }
				}
			}
		}, true);

		synchronized (lock) {
			try {
				long deadline = System.currentTimeMillis() + 30000;
				long remaining = 30000;
				// Loops on the flag and recomputes the time left, so spurious wakeups neither end
				// nor lengthen the 30-second wait.
				while (!received[0] && remaining > 0) {
					lock.wait(remaining);
					remaining = deadline - System.currentTimeMillis();
				}
			} catch (Exception e) { e.printStackTrace(); }
		}
	}
	
	public static void logout() {
		SPSDKClient.logout();
	}
}
