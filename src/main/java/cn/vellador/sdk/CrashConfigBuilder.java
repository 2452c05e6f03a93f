/*
 * Fluent builder whose setters return this so calls can chain; wifiOnly starts true and only
 * allowMobileData clears it.
 */
package cn.vellador.sdk;

import android.content.Context;

public final class CrashConfigBuilder {
	Context context;
	String url;
	String appKey;
	boolean wifiOnly;
	
	public CrashConfigBuilder(Context context) {
		this.wifiOnly = true;
		// Only the application context is kept; a null context throws here.
		this.context = context.getApplicationContext();
	}
	
	public final CrashConfigBuilder allowMobileData() {
		this.wifiOnly = false;
		return this;
	}
	
	public final CrashConfigBuilder setUrl(String url) {
		this.url = url;

		return this;
	}
	
	public final CrashConfigBuilder setAppKey(String key) {
		this.appKey = key;

		return this;
	}
}
