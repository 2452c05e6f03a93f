/*
 * Locks the device screen at once when a broadcast with the custom action below arrives, but only
 * while MyDeviceAdminReceiver is an active device admin for this app; the manager and component
 * are rebuilt on every broadcast.
 */
package cn.velvara.util;

import android.app.admin.DevicePolicyManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class MyLockScreenReceiver extends BroadcastReceiver {

    private DevicePolicyManager mDPM = null;
    private ComponentName mDeviceComponentName = null;
    @Override
    public void onReceive(Context context, Intent intent) {
        mDPM = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        mDeviceComponentName = new ComponentName(context, MyDeviceAdminReceiver.class);
        // Both checks are needed, because lockNow throws SecurityException when the component
        // holds no active admin rights.
        if(intent.getAction().equals("Android.XiaoYing.LockScreen")
                && mDPM.isAdminActive(mDeviceComponentName)){
            mDPM.lockNow();
        }
    }
}
