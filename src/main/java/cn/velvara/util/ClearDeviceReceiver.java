/*
 * Wipes the device's data when a broadcast with the expected action arrives, but only while
 * MyDeviceAdminReceiver is an active device admin; otherwise the broadcast is ignored.
 */
package cn.velvara.util;

import android.app.admin.DevicePolicyManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * MDM 清除设备指令：设备管理器已激活时清除设备数据
 */
public class ClearDeviceReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName admin = new ComponentName(context, MyDeviceAdminReceiver.class);
        if ("Android.XiaoYing.ClearDevice".equals(intent.getAction()) && dpm.isAdminActive(admin)) {
            // Flags 0 asks for no extra wipe options, such as also erasing external storage.
            dpm.wipeData(0);
        }
    }
}
