package com.garvira.sportal.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Background worker of the SDK: each action names a registered Doer, which handles the intent on
 * the service's worker thread. An action without a Doer is dropped.
 */
public class SPIntentService extends IntentService {

    public interface Doer {
        void onHandleIntent(Context context, Intent intent);
    }

    private static final Map<String, Doer> DOERS = new HashMap<String, Doer>();

    public SPIntentService() {
        super("SPIntentService");
    }

    /** A null doer unregisters the name. */
    public static void putDoer(String name, Doer doer) {
        synchronized (DOERS) {
            if (doer == null) DOERS.remove(name);
            else DOERS.put(name, doer);
        }
    }

    public static void performAction(Context context, String name, Bundle extras) {
        Intent intent = new Intent(context, SPIntentService.class);
        intent.setAction(name);
        if (extras != null) intent.putExtras(extras);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;
        Doer doer;
        synchronized (DOERS) {
            doer = DOERS.get(intent.getAction());
        }
        if (doer != null) doer.onHandleIntent(this, intent);
    }
}
