/*
 * Posts work to the main thread's looper and sends broadcasts limited to this app's package.
 */
package com.garvira.comm.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class SPIntentUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runOnMainThread(Runnable task, long delayMillis) {
        // The task runs on the main thread after delayMillis, whichever thread calls this.
        MAIN.postDelayed(task, delayMillis);
    }

    /** A broadcast that only this app's receivers get. */
    public static void sendLocalBroadcast(Context context, String action, Bundle extras) {
        Intent intent = new Intent(action);
        if (extras != null) intent.putExtras(extras);
        // Without a package the intent would reach receivers of any app registered for the action.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
