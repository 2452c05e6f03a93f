// Stand-in for Honor push (com.hihonor.push.sdk.HonorMessageService): the app's push service base. A start
// intent with "token" goes to onNewToken, one with "data" to onMessageReceived; only a test sends them.
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.hihonor.push.sdk.bean.DataMessage;

public class HonorMessageService extends Service {
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_DATA = "data";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String token = intent.getStringExtra(EXTRA_TOKEN);
            if (token != null) {
                onNewToken(token);
            }
            String data = intent.getStringExtra(EXTRA_DATA);
            if (data != null) {
                onMessageReceived(new DataMessage(data));
            }
        }
        return START_NOT_STICKY;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(DataMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
