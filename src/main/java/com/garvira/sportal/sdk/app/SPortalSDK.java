package com.garvira.sportal.sdk.app;

import android.content.Context;

import com.garvira.sportal.entry.SPortalConf;
import com.garvira.sportal.sdk.SPSDKClient;

import java.util.Properties;

public class SPortalSDK {
	
	public static void login(Context context, Properties configProp, SPSDKClient.OnSPortalListener listener) {
		// Logs in asynchronously, and the listener receives the messages.
		SPSDKClient.login(context, SPortalConf.parse(configProp), listener, false);
	}

	public static void login(Context context) {
		login(context, null, null);
	}
	
	/**
	 * Blocks the calling thread until the listener receives its first message, or for at most 30
	 * s.
	 */
	public static void loginSync(Context context) {
		final Object lock = new Object();
		SPSDKClient.login(context, null, new SPSDKClient.OnSPortalListener() {
			@Override
			public void onSPortalMessage(int what, String msg) {
				synchronized (lock) {
					try {
						lock.notify();
					} catch (Exception e) { e.printStackTrace(); }
				}
			}
		}, true);

		synchronized (lock) {
			try {
				// Returns after 30 s even with no message. An interruption is printed and also
				// returns.
				lock.wait(30000);
			} catch (Exception e) { e.printStackTrace(); }
		}
	}
	
	public static void logout() {
		SPSDKClient.logout();
	}
}
