/*
 * Immutable settings copied from a CrashConfigBuilder; CrashManager and CrashReporter read the
 * package-private fields directly.
 */
package cn.vellador.sdk;

import android.content.Context;

public final class CrashConfig {
	final Context context;
	final String appKey;
	final String userName;
	final boolean wifiOnly;
	
	private CrashConfig(CrashConfigBuilder builder) {
		this.context = builder.context;
		// appKey takes the builder's url, and userName takes the builder's appKey.
		this.appKey = builder.url;
		this.userName = builder.appKey;
		this.wifiOnly = builder.wifiOnly;
	}
	
	CrashConfig(CrashConfigBuilder builder, byte accessFlag) {
		this(builder);
	}

}
