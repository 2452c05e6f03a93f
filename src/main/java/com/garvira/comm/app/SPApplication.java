/*
 * Application subclass that stores the application context in a static field and registers the
 * lifecycle handler when it is created. spInitApp can be called from any Application to do the
 * same.
 */
package com.garvira.comm.app;

import android.app.Application;
import android.content.Context;

public class SPApplication extends Application {
	
	private static Context appContext;
	
	public void onCreate() {
		super.onCreate();

        spInitApp(this);
    }
	
	public static void spInitApp(Application app) {
	    if (app != null) {
	        appContext = app.getApplicationContext();
	        SPAppLifecycleHandler.registerToApplication(app);
	    }
	}
	
	/**
	 * Null until spInitApp or setAppContext has run.
	 */
	public static Context appContext() {
	    return appContext;
	}
	
	public static void setAppContext(Context ctx) {
	    if (ctx != null) {
	        appContext = ctx.getApplicationContext();
	    }
	}
	
	public static String getPkgName(Context ctx) {
	    return ctx != null ? ctx.getPackageName() : "";
	}
}
