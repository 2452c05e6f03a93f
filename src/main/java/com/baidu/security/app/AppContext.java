package com.baidu.security.app;

import android.content.Context;

/**
 * Holds the application context for engine parts that are not handed one. The engine sets it when it starts.
 */
public class AppContext {
    private static Context sContext;

    public static void setContext(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return sContext;
    }

    public static Context getInstance() {
        return sContext;
    }
}
