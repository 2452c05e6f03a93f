/*
 * Stores the moment the screen turns off, so another part of the app can later measure how long it
 * stayed off.
 */
package cn.velvara.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import cn.velvara.myshared.MyShared;

/**
 * 锁屏广播：屏幕关闭时记下时间，用于判断离开应用的时长
 */
public class ScreenOffBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions delivered to this receiver are ignored.
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            // Uses elapsedRealtime, which keeps counting during deep sleep and ignores wall-clock
            // changes, so a later reading minus this gives real elapsed time.
            MyShared.setCloseTime(SystemClock.elapsedRealtime());
        }
    }
}
